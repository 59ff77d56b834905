/*
 * Displays an ExtraInformation as styled text by parsing its toString output as HTML, with line
 * spacing at 1.5 times the normal height.
 */
package co.galnotor.shark.ui.views;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;

import co.galnotor.shark.domain.entities.ExtraInformation;

public class InformationTextView extends AppCompatTextView {

    public InformationTextView(final Context context, final ExtraInformation information) {
        super( context );

        showInformation( information );
    }

    private void showInformation(final ExtraInformation information) {
        setText(Html.fromHtml(information.toString()));
        setLineSpacing(0, 1.5f);
    }
}
