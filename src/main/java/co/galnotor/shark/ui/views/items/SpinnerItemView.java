/*
 * A RelativeLayout row that shows one String in a spinner list. After inflation textViewSpinner is
 * bound, and bind then puts each non-empty item's text into it.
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

public class SpinnerItemView extends RelativeLayout implements ItemBinder<String> {

    @BindView(R.id.text_view_spinner_item)
    protected TextView textViewSpinner;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after super.onFinishInflate so that the child text view exists when it is looked
        // up.
        ButterKnife.bind(this);
    }

    @Override
    public void bind(int position, String item) {
        // Null or empty items leave the current text unchanged.
        if (!TextUtils.isEmpty(item))
            textViewSpinner.setText(item);
    }

    protected SpinnerItemView() {
        super(null);
    }

    /**
     * This is the constructor that XML inflation uses, since it takes the attribute set.
     */
    public SpinnerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
