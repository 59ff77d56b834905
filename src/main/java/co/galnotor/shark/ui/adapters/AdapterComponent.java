/*
 * Declares the injection entry points that the adapters call from their constructors, one per
 * adapter type, implemented by DaggerAdapterComponent.
 */
package co.galnotor.shark.ui.adapters;

import co.galnotor.shark.annotations.PerAdapter;

import javax.inject.Singleton;

@PerAdapter
@Singleton
public interface AdapterComponent {
    void injectActivityListAdapter(ActivityListAdapter activityListAdapter);

    void injectOrderAdapter(OrderAdapter orderAdapter);

    void injectQuestionFragmentAdapter(QuestionFragmentAdapter questionFragmentAdapter);

}
