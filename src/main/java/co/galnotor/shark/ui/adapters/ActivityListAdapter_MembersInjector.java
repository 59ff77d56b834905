/*
 * Dagger members injector that fills ActivityListAdapter's context field from the given provider;
 * injectMembers casts its argument, and injectContext rejects a null adapter with
 * NullPointerException.
 */
package co.galnotor.shark.ui.adapters;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityListAdapter_MembersInjector implements MembersInjector {
  private final Provider<Context> contextProvider;

  @Override
@SuppressWarnings("unchecked") public void injectMembers(Object arg0) {
    injectContext((ActivityListAdapter) arg0);
  }

  public ActivityListAdapter_MembersInjector(Provider<Context> contextProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ActivityListAdapter> create(Provider<Context> contextProvider) {  
    return new ActivityListAdapter_MembersInjector(contextProvider);
  }

  public void injectContext(ActivityListAdapter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls the provider on every injection; with the DoubleCheck provider built by
    // DaggerAdapterComponent, each adapter receives the same Context.
    instance.context = contextProvider.get();
  }
}
