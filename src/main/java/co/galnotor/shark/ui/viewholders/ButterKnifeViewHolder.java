/*
 * Abstract base that gets eventBus injected through EventBusViewHolder, then binds its @BindView
 * fields from itemView with ButterKnife.
 */
package co.galnotor.shark.ui.viewholders;

import android.view.View;

import butterknife.ButterKnife;

public abstract class ButterKnifeViewHolder<T> extends EventBusViewHolder implements Bindable<T> {
    public ButterKnifeViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
