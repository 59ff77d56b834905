/*
 * Base for the vision tasks: the constructor fills eventBus from the runnable component before any
 * subclass constructor body runs, so run() can post results.
 */
package co.galnotor.shark.vision;

import co.galnotor.shark.Components;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseRunnable implements Runnable {

    @Inject
    protected transient EventBus eventBus;

    public BaseRunnable() {
        Components.getRunnableComponent().inject(this);
    }

}
