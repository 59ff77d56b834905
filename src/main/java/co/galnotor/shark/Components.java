/*
 * Lazily builds and caches one instance of each dependency-injection component, so every caller of
 * a getter receives the same object graph for the life of the process. Each getter tests its own
 * static field for null, creates the component through the matching create() factory on the first
 * call, and returns the stored instance on later calls. The fields are independent: asking for one
 * component never builds another, and nothing here resets a field back to null.
 */
package co.galnotor.shark;

import co.galnotor.shark.util.AppComponent;
import co.galnotor.shark.util.DaggerAppComponent;
import co.galnotor.shark.jobs.DaggerJobComponent;
import co.galnotor.shark.jobs.JobComponent;
import co.galnotor.shark.services.DaggerServiceComponent;
import co.galnotor.shark.services.ServiceComponent;
import co.galnotor.shark.ui.activities.ActivityComponent;
import co.galnotor.shark.ui.activities.InjectorComponent;
import co.galnotor.shark.ui.adapters.AdapterComponent;
import co.galnotor.shark.ui.adapters.DaggerAdapterComponent;
import co.galnotor.shark.ui.camera.DaggerDelegateComponent;
import co.galnotor.shark.ui.camera.DelegateComponent;
import co.galnotor.shark.ui.fragments.FragmentComponent;
import co.galnotor.shark.ui.fragments.SharkComponent;
import co.galnotor.shark.ui.viewholders.DaggerViewHolderComponent;
import co.galnotor.shark.ui.viewholders.ViewHolderComponent;
import co.galnotor.shark.vision.DaggerRunnableComponent;
import co.galnotor.shark.vision.RunnableComponent;

public final class Components {

    private static AppComponent appComponent;

    private static ActivityComponent activityComponent;

    /**
     * Backs getViewComponent and holds an AdapterComponent; the field and getter names differ from
     * the type they store.
     */
    private static AdapterComponent viewComponent;

    private static DelegateComponent cameraComponent;

    private static FragmentComponent fragmentComponent;

    private static JobComponent jobComponent;

    private static ServiceComponent serviceComponent;

    private static ViewHolderComponent viewHolderComponent;

    private static RunnableComponent runnableComponent;

    /**
     * The first call builds the component through DaggerAppComponent.create(); later calls return
     * that cached instance, so anything the component keeps is shared by all callers.
     */
    public static AppComponent getAppComponent() {
        if (appComponent == null) {
            appComponent = DaggerAppComponent.create();
        }
        return appComponent;
    }

    public static ActivityComponent getActivityComponent() {
        if (activityComponent == null) {
            // Unlike most getters here, the instance comes from InjectorComponent.create() rather
            // than a Dagger-prefixed class.
            activityComponent = InjectorComponent.create();
        }
        return activityComponent;
    }

    public static AdapterComponent getViewComponent() {
        if (viewComponent == null) {
            viewComponent = DaggerAdapterComponent.create();
        }
        return viewComponent;
    }

    public static DelegateComponent getCameraComponent() {
        if (cameraComponent == null) {
            cameraComponent = DaggerDelegateComponent.create();
        }
        return cameraComponent;
    }

    public static FragmentComponent getFragmentComponent() {
        if (fragmentComponent == null) {
            // Built through SharkComponent.create(), the other factory here without the Dagger
            // prefix.
            fragmentComponent = SharkComponent.create();
        }
        return fragmentComponent;
    }

    public static JobComponent getJobComponent() {
        if (jobComponent == null) {
            jobComponent = DaggerJobComponent.create();
        }
        return jobComponent;
    }

    public static ServiceComponent getServiceComponent() {
        if (serviceComponent == null) {
            serviceComponent = DaggerServiceComponent.create();
        }
        return serviceComponent;
    }

    public static ViewHolderComponent getViewHolderComponent() {
        if (viewHolderComponent == null) {
            viewHolderComponent = DaggerViewHolderComponent.create();
        }
        return viewHolderComponent;
    }

    public static RunnableComponent getRunnableComponent() {
        if (runnableComponent == null) {
            runnableComponent = DaggerRunnableComponent.create();
        }
        return runnableComponent;
    }
}
