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

/**
 * Shows a list of help topics; only the image set topic opens a further dialog, and other items do
 * nothing when chosen.
 */
public class HelpDialog {

    private final String[] helpItems;
    private Activity activity;

    public HelpDialog(Activity activity) {
        this.activity = activity;
        helpItems = activity.getResources().getStringArray(R.array.help_items);
    }

    public void show2() {
        final MaterialSimpleListAdapter adapter = new MaterialSimpleListAdapter((dialog, position, listItem) -> {
            // Items are matched by their display text, so the string array entry must equal this
            // string exactly, including in every translation.
            if (helpItems[position].equals(activity.getString(R.string.help_how_to_take_image_set))) {
                Point point = DialogUtils.getDisplaySize(activity);
                MaterialDialog dlg = new MaterialDialog.Builder(activity).a(activity.getString(R.string.help_how_to_take_image_set))
                        .b(ContextCompat.getColor(activity, R.color.info_blue))
                        .a(new GifDisplayView(activity, activity.getString(R.string.help_url_how_to_take_image_set),
                                (int) (point.x * 0.8), (int) (point.y * 0.7)), false)
                        .a((dialog1, which) -> dialog1.dismiss()).c(activity.getString(R.string.button_ok))
                        .a(true)
                        .d();
                // The window size is applied after build() and before show(), so it overrides the
                // builder's default size.
                dlg.getWindow().setLayout((int) (point.x * 0.9), (int) (point.y * 0.8));
                dlg.show();
            }
        });

        for (String item : helpItems) {
            adapter.a(new MaterialSimpleListItem.Builder(activity)
                    .a(item)
                    .a(R.drawable.ic_help_blue)
                    .b(Color.WHITE)
                    .a());
        }

        new MaterialDialog.Builder(activity).a(activity.getString(R.string.button_help))
                .b(ContextCompat.getColor(activity, R.color.info_blue))
                .a(adapter, null)
                .a((dialog, which) -> dialog.dismiss()).c(activity.getString(R.string.button_ok))
                .a(true)
                .d()
                .show();

    }
}
