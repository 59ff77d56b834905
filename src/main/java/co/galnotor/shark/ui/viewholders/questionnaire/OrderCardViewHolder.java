/*
 * Presents one choice as a card in a reorderable list, showing the choice phrase in a WebView.
 * Getters expose the container and the drag handle. It meets the drag library's
 * DraggableItemViewHolder contract by storing the drag state flags and handing them back.
 */
package co.galnotor.shark.ui.viewholders.questionnaire;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import co.galnotor.shark.R;
import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.Choice;
import co.galnotor.shark.domain.entities.Question;
import co.galnotor.shark.domain.entities.Section;

import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemViewHolder;

public class OrderCardViewHolder extends BaseChoiceViewHolder
        implements DraggableItemViewHolder {

    @BindView(R.id.order_choice_container)
    protected FrameLayout orderContainer;

    @BindView(R.id.order_choice_handle)
    protected ImageView dragHandle;

    @BindView(R.id.choice_phrase_web_view)
    protected WebView choicePhraseWebView;

    /**
     * Holds the last value passed to setDragStateFlags; bindChoice does not set it.
     */
    private int position;

    public OrderCardViewHolder(View itemView) {
        super(itemView);
    }

    public FrameLayout getOrderContainer() {
        return orderContainer;
    }

    public ImageView getDragHandle() {
        return dragHandle;
    }

    @Override
    public void bindChoice(Question question, Section section, Choice choice, Answer answer, int position) {
        this.question = question;

        // The phrase is loaded as HTML in UTF-8 with no base URL.
        choicePhraseWebView.loadDataWithBaseURL(null, choice.getPhrase(), "text/html", "utf-8", null);
    }

    // DraggableItemViewHolder Methods
    @Override
    public void setDragStateFlags(int position) {
        // The flags value is kept exactly as given and returned unchanged by getDragStateFlags.
        this.position = position;
    }

    @Override
    public int getDragStateFlags() {
        return position;
    }
}
