/*
 * Shows a report row in one of two forms, chosen by whether the report has an image set type: a
 * numbered image set entry, or a store visit entry with an icon and bold text. bind caches the
 * image set id, the label and the url, and onClick sends them in a ReportCardClickedEvent, so a
 * click always reports what the last bind displayed.
 */
package co.galnotor.shark.ui.viewholders.reportlist;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import co.galnotor.shark.Config;
import co.galnotor.shark.R;
import co.galnotor.shark.events.ReportCardClickedEvent;
import co.galnotor.shark.domain.dtos.Report;
import co.galnotor.shark.ui.viewholders.ExpandableViewHolder;
import co.galnotor.shark.util.DateUtils;

public class ReportItemHolder extends ExpandableViewHolder<Report> {

  @BindView(R.id.text_view_report_enumeration)
  protected TextView textViewReportEnumeration;

  @BindView(R.id.text_view_report_info)
  protected TextView textViewReportInfo;

  @BindView(R.id.image_view_store_icon)
  protected View storeIcon;

  private String imageSetId;
  /**
   * Both fields are reassigned on every bind, in either branch, so no value from an earlier report
   * survives recycling.
   */
  private String label, url;

  public ReportItemHolder(View itemView) {
    super(itemView);
    // Sends clicks anywhere on the row to onClick below.
    itemView.setOnClickListener(this);
  }

  @Override
  public void bind(Report object, int itemPosition) {
    // For example, type "A" at position 2 gives the label "Image Set A" and the number "3"; a null
    // or empty type gives "Visit " followed by the store name, with no number.
    if (object.getImageSetType() != null && !(object.getImageSetType().isEmpty())) {
      imageSetId = object.getImageSetId();
      label = "Image Set " + object.getImageSetType();
      textViewReportEnumeration.setText(String.valueOf(itemPosition + 1));
      storeIcon.setVisibility(View.GONE);
      // Icon visibility and typeface are set in both branches so a recycled row drops the styling
      // of the other form.
      textViewReportInfo.setTypeface(null, Typeface.NORMAL);
    } else {
      // a recycled holder must not keep the image set of its previous report
      imageSetId = null;
      label = "Visit " + object.getStoreName();
      textViewReportEnumeration.setText("");
      storeIcon.setVisibility(View.VISIBLE);
      textViewReportInfo.setTypeface(null, Typeface.BOLD);
    }
    // Read outside the branch because both row forms pass the url on when clicked.
    url = object.getUrl();
    textViewReportInfo.setText(
        itemView.getContext()
            .getString(R.string.two_line_text, label,
                DateUtils.formatDate(object.getUpdatedAt(), Config.DateFormats.longDateTimeFormat)));
  }

  @Override
  public void onClick(View view) {
    // imageSetId is null for visit rows, so receivers can tell the two forms apart from the event.
    eventBus.post(new ReportCardClickedEvent(imageSetId,label, url));
  }
}
