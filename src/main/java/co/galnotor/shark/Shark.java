package co.galnotor.shark;

import android.app.Application;
import android.content.Context;

import co.galnotor.shark.util.CrashlyticsTree;

import io.realm.Realm;

import timber.log.Timber;

/**
 * The application: keeps the process-wide instance that the object graph hands out as its Context,
 * and sets up the libraries before any component is built.
 */
public class Shark extends Application {

    private static Shark instance;

    /**
     * The running application; null until the application is attached to its context.
     */
    public static Shark getInstance() {
        return instance;
    }

    /**
     * The instance is kept as soon as the application has its context, so a manifest receiver that
     * injects itself in its constructor finds it even when it is made before onCreate (as
     * Robolectric does).
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Realm.init(this);
        Timber.plant(new CrashlyticsTree());
        com.facebook.drawee.backends.pipeline.Fresco.initialize(this);
    }
}
