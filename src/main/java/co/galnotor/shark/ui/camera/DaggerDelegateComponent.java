/*
 * Builds and holds the object graph for the camera callbacks. initialize creates one provider per
 * dependency and one members injector per injectable class, and each inject method hands an
 * instance to its injector to fill its fields. Providers wrapped by DoubleCheck.provider create
 * their value once and return it afterwards. The event bus, context, job manager, sensor manager,
 * Google API client and object mapper are therefore shared by every object injected through the
 * same component. A component takes no configuration, so create() and builder().build() produce
 * the same thing.
 */
package co.galnotor.shark.ui.camera;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.hardware.SensorManager;

import co.galnotor.shark.ApiClientFactory;
import co.galnotor.shark.ContextFactory;
import co.galnotor.shark.EventBusFactory;
import co.galnotor.shark.SensorManagerFactory;
import co.galnotor.shark.authentication.AccountFactory;
import co.galnotor.shark.authentication.AccountManagerFactory;
import co.galnotor.shark.jobs.JobModule_ExecutorFactory;
import co.galnotor.shark.jobs.JobModule_JobManagerFactory;
import co.galnotor.shark.miscellaneous.GoogleApiClientManager;
import co.galnotor.shark.miscellaneous.GoogleApiClientManagerFactory;
import co.galnotor.shark.miscellaneous.ObjectMapperFactory;

import dagger.MembersInjector;

import com.birbit.android.jobqueue.JobManager;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DaggerDelegateComponent implements DelegateComponent {
  /**
   * Each field is set once in initialize and only read afterwards.
   */
  private Provider<EventBus> eventBusProvider;
  private Provider<Context> contextProvider;
  private Provider<AccountManager> accountManagerProvider;
  private Provider<Account> accountProvider;
  private Provider<Executor> executorProvider;
  private Provider<JobManager> jobManagerProvider;
  private Provider<SensorManager> sensorManagerProvider;
  private MembersInjector<VisionCaptureCallback> visionCaptureInjector;
  private Provider<GoogleApiClientManager> googleApiClientManagerProvider;
  private Provider<com.google.android.gms.common.api.GoogleApiClient> googleApiClientProvider;
  private MembersInjector<PhotoCapture> photoCaptureInjector;
  private MembersInjector<PhotoCallback> photoCallbackInjector;
  private MembersInjector<VideoRecorder> videoRecorderInjector;
  private Provider<ObjectMapper> objectMapperProvider;

  /**
   * The assert only runs when assertions are enabled; the builder carries no state.
   */
  private DaggerDelegateComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  public static DelegateComponent create() {  
    return builder().build();
  }

  private void initialize(final Builder builder) {  
    // Most providers are wrapped by DoubleCheck.provider. The executor uses SingleCheck.provider instead, and the account
    // and Google API client manager providers are not wrapped.
    this.eventBusProvider = dagger.internal.DoubleCheck.provider(EventBusFactory.create());
    this.contextProvider = dagger.internal.DoubleCheck.provider(ContextFactory.create());
    // Providers are built in dependency order because each factory receives the providers it
    // needs. For example, contextProvider must be assigned before the account manager, job manager
    // and sensor manager providers are created.
    this.accountManagerProvider = dagger.internal.DoubleCheck.provider(AccountManagerFactory.create(contextProvider));
    // Not wrapped, so each get() goes back to the factory instead of reusing a cached account.
    this.accountProvider = AccountFactory.create(accountManagerProvider);
    // SingleCheck also caches its first value, but without the locking that DoubleCheck uses.
    this.executorProvider = dagger.internal.SingleCheck.provider(JobModule_ExecutorFactory.create());
    this.jobManagerProvider = dagger.internal.DoubleCheck.provider(JobModule_JobManagerFactory.create(contextProvider));
    this.sensorManagerProvider = dagger.internal.DoubleCheck.provider(SensorManagerFactory.create(contextProvider));
    // The vision injector takes six providers, matching the fields it fills on
    // VisionCaptureCallback.
    this.visionCaptureInjector = VisionCaptureCallbackMembersInjector.create(eventBusProvider, contextProvider, accountProvider, executorProvider, jobManagerProvider, sensorManagerProvider);
    this.googleApiClientManagerProvider = GoogleApiClientManagerFactory.create(contextProvider);
    // The manager provider is not cached, but the client built from it is, so one client is
    // created per component.
    this.googleApiClientProvider = dagger.internal.DoubleCheck.provider(ApiClientFactory.create(googleApiClientManagerProvider));
    this.photoCaptureInjector = PhotoCaptureInjector.create(eventBusProvider, contextProvider, googleApiClientProvider);
    this.photoCallbackInjector = PhotoCallbackMembersInjector.create(eventBusProvider, contextProvider);
    this.videoRecorderInjector = VideoRecorderInjector.create(eventBusProvider, contextProvider);
    this.objectMapperProvider = dagger.internal.DoubleCheck.provider(ObjectMapperFactory.create());
  }

  @Override
  public void injectVisionCallback(VisionCaptureCallback visionCaptureCallback) {  
    visionCaptureInjector.injectMembers(visionCaptureCallback);
  }

  @Override
  public void injectPhotoCapture(PhotoCapture photoCapture) {  
    photoCaptureInjector.injectMembers(photoCapture);
  }

  @Override
  public void injectPhotoCallback(PhotoCallback photoCallback) {  
    photoCallbackInjector.injectMembers(photoCallback);
  }

  @Override
  public void injectVideoRecorder(VideoRecorder videoRecorder) {  
    videoRecorderInjector.injectMembers(videoRecorder);
  }

  @Override
  public ObjectMapper objectMapper() {  
    return objectMapperProvider.get();
  }

  /**
   * Holds no settings; its private constructor means callers obtain it through builder().
   */
  public static final class Builder {
    private Builder() {  
    }

    public DelegateComponent build() {  
      return new DaggerDelegateComponent(this);
    }
  }
}
