package co.galnotor.shark.jobs;

import android.content.Context;

import co.galnotor.shark.Components;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.config.Configuration;
import com.birbit.android.jobqueue.di.DependencyInjector;
import com.birbit.android.jobqueue.network.NetworkUtilImpl;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The app's job queue. Every job is injected through the job component when it is added, and
 * again when a persisted job is read back, so its transient fields are set before it runs.
 */
public class SharkJobManager extends JobManager {

  public SharkJobManager(Context context) {
    super(new Configuration.Builder(context)
        .injector(new JobInjector())
        .networkUtil(new NetworkUtilImpl(context))
        .minConsumerCount(1)
        .maxConsumerCount(3)
        .loadFactor(3)
        .consumerKeepAlive(120)
        .build());
  }

  /**
   * Hands each job to the JobComponent.inject overload for its class.
   */
  static final class JobInjector implements DependencyInjector {
    @Override
    public void inject(Job job) {
      final JobComponent component = Components.getJobComponent();
      try {
        final Method inject = JobComponent.class.getMethod("inject", job.getClass());
        inject.invoke(component, job);
      } catch (NoSuchMethodException e) {
        throw new IllegalStateException("No inject method for " + job.getClass().getName(), e);
      } catch (IllegalAccessException | InvocationTargetException e) {
        throw new IllegalStateException("Cannot inject " + job.getClass().getName(), e);
      }
    }
  }
}
