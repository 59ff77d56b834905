/*
 * Fills each injected field of a VisionCaptureCallback from the six providers it holds. This
 * covers the callback's own account, executor, job manager, sensor manager and context2 fields,
 * plus the event bus and context inherited from BaseCameraCallback. injectMembers and injectFields
 * do the same work, so either can be called.
 */
package co.galnotor.shark.ui.camera;

import android.accounts.Account;
import android.content.Context;
import android.hardware.SensorManager;

import dagger.MembersInjector;

import com.birbit.android.jobqueue.JobManager;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class VisionCaptureCallbackMembersInjector implements MembersInjector<VisionCaptureCallback> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<Context> contextProvider;
  private final Provider<Account> accountProvider;
  private final Provider<Executor> executorProvider;
  private final Provider<JobManager> jobManagerProvider;
  private final Provider<SensorManager> sensorManagerProvider;

  /**
   * The asserts only run when assertions are enabled.
   */
  public VisionCaptureCallbackMembersInjector(Provider<EventBus> eventBusProvider, Provider<Context> contextProvider, Provider<Account> accountProvider, Provider<Executor> executorProvider, Provider<JobManager> jobManagerProvider, Provider<SensorManager> sensorManagerProvider) {  
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert jobManagerProvider != null;
    this.jobManagerProvider = jobManagerProvider;
    assert sensorManagerProvider != null;
    this.sensorManagerProvider = sensorManagerProvider;
  }

  public static MembersInjector<VisionCaptureCallback> create(Provider<EventBus> eventBusProvider, Provider<Context> contextProvider, Provider<Account> accountProvider, Provider<Executor> executorProvider, Provider<JobManager> jobManagerProvider, Provider<SensorManager> sensorManagerProvider) {  
    return new VisionCaptureCallbackMembersInjector(eventBusProvider, contextProvider, accountProvider, executorProvider, jobManagerProvider, sensorManagerProvider);
  }

  @Override
  public void injectMembers(VisionCaptureCallback instance) {  
    injectFields(instance);
  }

  public void injectFields(VisionCaptureCallback instance) {  
    // A null instance throws NullPointerException instead of being ignored.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
    // Both context fields read the same provider; with the cached context provider from
    // DaggerDelegateComponent they receive the same instance.
    instance.context = contextProvider.get();
    instance.context2 = contextProvider.get();
    instance.account = accountProvider.get();
    instance.executor = executorProvider.get();
    instance.jobManager = jobManagerProvider.get();
    // Every field is set on each call, so injecting the same instance twice replaces the earlier
    // values.
    instance.sensorManager = sensorManagerProvider.get();
  }
}
