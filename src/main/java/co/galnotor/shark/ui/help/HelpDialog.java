/*
 * Shows a help list dialog built from the help_items string array, each entry drawn with a help
 * icon on white. Tapping the entry whose text equals the image-set help title opens a second
 * dialog holding a GifDisplayView given a URL string resource; other entries do nothing when
 * tapped. Both dialogs close with their OK button or by cancelling.
 */
package co.galnotor.shark.ui.help;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Point;
import android.support.v4.content.ContextCompat;

import co.galnotor.shark.R;
import co.galnotor.shark.ui.views.GifDisplayView;
import co.galnotor.shark.util.DialogUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.simplelist.MaterialSimpleListAdapter;
import com.afollestad.materialdialogs.simplelist.MaterialSimpleListItem;

public class HelpDialog {

    private final String[] helpItems;
    private Activity activity;

    public HelpDialog(Activity activity) {
        this.activity = activity;
        // Read once here; the list rows and the tap handler both index this array, so a tapped
        // position maps to the same text.
        helpItems = activity.getResources().getStringArray(R.array.help_items);
    }

    public void show2() {
        final MaterialSimpleListAdapter adapter = new MaterialSimpleListAdapter((dialog, position, listItem) -> {
            // Entries are matched by their text, not by position, so the help array and the title
            // string must hold exactly the same wording.
            if (helpItems[position].equals(activity.getString(R.string.help_how_to_take_image_set))) {
                Point point = DialogUtils.getDisplaySize(activity);
                MaterialDialog dlg = new MaterialDialog.Builder(activity).title(activity.getString(R.string.help_how_to_take_image_set))
                        .titleColor(ContextCompat.getColor(activity, R.color.info_blue))
                        .customView(new GifDisplayView(activity, activity.getString(R.string.help_url_how_to_take_image_set),
                                (int) (point.x * 0.8), (int) (point.y * 0.7)), false)
                        .onPositive((dialog1, which) -> dialog1.dismiss()).positiveText(activity.getString(R.string.button_ok))
                        .cancelable(true)
                        .build();
                // The view is sized to 80% by 70% of the display and the window to 90% by 80%; on
                // a 1080 by 1920 display that is 864 by 1344 inside 972 by 1536.
                dlg.getWindow().setLayout((int) (point.x * 0.9), (int) (point.y * 0.8));
                dlg.show();
            }
        });

        for (String item : helpItems) {
            adapter.add(new MaterialSimpleListItem.Builder(activity)
                    .content(item)
                    .icon(R.drawable.ic_help_blue)
                    .backgroundColor(Color.WHITE)
                    .build());
        }

        new MaterialDialog.Builder(activity).title(activity.getString(R.string.button_help))
                .titleColor(ContextCompat.getColor(activity, R.color.info_blue))
                .adapter(adapter, null)
                .onPositive((dialog, which) -> dialog.dismiss()).positiveText(activity.getString(R.string.button_ok))
                .cancelable(true)
                .build()
                .show();

    }
}
