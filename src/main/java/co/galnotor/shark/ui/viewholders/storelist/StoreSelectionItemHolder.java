/*
 * Shows a store's name and detail in a list row and, when clicked, posts a StoreLabel carrying
 * that store and the label "Visit List".
 */
package co.galnotor.shark.ui.viewholders.storelist;

import co.galnotor.shark.R;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import co.galnotor.shark.events.StoreLabel;
import co.galnotor.shark.domain.entities.Store;
import co.galnotor.shark.ui.viewholders.ClickableViewHolder;

public class StoreSelectionItemHolder extends ClickableViewHolder<Store> {

  @BindView(R.id.text_store_name)
  protected TextView storeNameTextView;
  @BindView(R.id.text_store_hint)
  protected TextView storeHintTextView;

  /**
   * Set by bind; a click before the first bind would post a StoreLabel with a null store.
   */
  private Store store;

  public StoreSelectionItemHolder(View itemView) {
    super(itemView);
  }

  @Override
  public void bind(Store store, int itemPosition) {
    // Stored so that onClick sends the store this recycled row currently shows.
    this.store = store;
    storeNameTextView.setText(store.getName());
    storeHintTextView.setText(store.getDetail());
  }

  @Override
  public void onClick(View view) {
    eventBus.post(
        new StoreLabel(store, "Visit List")
    );
  }
}
