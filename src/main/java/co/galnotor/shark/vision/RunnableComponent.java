/*
 * Dagger component interface that injects the EventBus into BaseRunnable instances.
 */
package co.galnotor.shark.vision;

import co.galnotor.shark.annotations.PerRunnable;

import javax.inject.Singleton;

@Singleton
@PerRunnable
public interface RunnableComponent {

    void inject(BaseRunnable runnable);

}
