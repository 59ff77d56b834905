package co.galnotor.shark;

import android.app.Application;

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
     * The running application; null until onCreate has run.
     */
    public static Shark getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Realm.init(this);
        Timber.plant(new CrashlyticsTree());
    }
}
