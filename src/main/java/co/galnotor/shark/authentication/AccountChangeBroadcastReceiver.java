/*
 * Broadcast receiver that gets a JobManager and an Executor injected from the job component when
 * it is constructed, but onReceive ignores every broadcast.
 */
package co.galnotor.shark.authentication;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import co.galnotor.shark.Components;

import com.birbit.android.jobqueue.JobManager;

import java.util.concurrent.Executor;

import javax.inject.Inject;

/**
 * Receives account changed broadcasts; currently does nothing with them.
 */
public class AccountChangeBroadcastReceiver extends BroadcastReceiver {

  @Inject protected JobManager jobManager;
  @Inject protected Executor executor;

  @Override
  public void onReceive(Context context, Intent intent) {
  }

  public AccountChangeBroadcastReceiver() {
    // Injection runs in the constructor, so the job component must already exist when Android
    // instantiates the receiver.
    Components.getJobComponent().inject(this);
  }
}
