/*
 * Dagger component contract with two injection entry points, one for EventBusViewHolder and one
 * for BaseChoiceViewHolder. DaggerViewHolderComponent implements it.
 */
package co.galnotor.shark.ui.viewholders;

import co.galnotor.shark.annotations.PerView;
import co.galnotor.shark.ui.viewholders.questionnaire.BaseChoiceViewHolder;

import javax.inject.Singleton;

@PerView
@Singleton
public interface ViewHolderComponent {
    void injectEventBusHolder(EventBusViewHolder eventBusViewHolder);

    void injectChoiceHolder(BaseChoiceViewHolder baseChoiceViewHolder);
}
