/*
 * A RelativeLayout row that shows one String in a combo spinner list. Once its children are
 * inflated, textViewSpinner is bound, and bind then copies each item's text into it.
 */
package co.galnotor.shark.ui.views.items;

import co.galnotor.shark.R;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ComboSpinnerItemView extends RelativeLayout implements ItemBinder<String> {

    @BindView(R.id.text_view_spinner_item)
    protected TextView textViewSpinner;

    public ComboSpinnerItemView(Context context) {
        super(context);
    }

    public ComboSpinnerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ComboSpinnerItemView(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding has to wait until inflation ends, because textViewSpinner is looked up among the
        // children that exist only now. Calling bind before this point hits a null field.
        ButterKnife.bind(this);
    }

    @Override
    public void bind(int position, String item) {
        // Null or empty items skip setText, so the view keeps whatever text it already shows.
        if (!TextUtils.isEmpty(item))
            textViewSpinner.setText(item);
    }
}
