package co.galnotor.shark;

import co.galnotor.shark.di.NetworkModule;
import co.galnotor.shark.jobs.JobModule;
import co.galnotor.shark.start.Host;

import com.birbit.android.jobqueue.JobManager;

import io.realm.Realm;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the job tests. Each test starts the app as Android would, from its launcher, on the
 * {@link co.galnotor.shark.start.Device} shared with StartApp, against the
 * server stand-in (server.StubServer) with a fresh copy of its data on the port that the app's
 * environment setting names, and takes a user's steps through {@link Host}. The app's process-wide
 * state (the cached components, job manager, network clients and Realm stores) is reset first, as a
 * new process would have it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest extends co.galnotor.shark.start.Device {

    protected server.StubServer stubServer;
    protected Host host;
    /** What the host printed: screens shown, requests served, texts, toasts. */
    protected final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @Before
    public void startApp() throws Exception {
        resetProcessState();
        stubServer = server.StubServer.startFresh(8089);
        PrintStream out = new PrintStream(new Tee(System.out, log), true, "UTF-8");
        host = new Host(out);
    }

    @After
    public void stopApp() throws Exception {
        try {
            if (host != null) {
                host.close();
            }
        } finally {
            if (stubServer != null) {
                stubServer.stop();
            }
        }
    }

    /** Starts the app from its launcher, then takes each step (see {@link Host#step(String)}). */
    protected void launch(String... steps) throws Exception {
        host.launch();
        steps(steps);
    }

    protected void steps(String... steps) throws Exception {
        for (String step : steps) {
            host.step(step);
        }
    }

    /** The visible texts of the current screen, dialogs included, as the `texts` step prints them. */
    protected String screen() throws Exception {
        int from = logText().length();
        host.step("texts");
        byte[] bytes = log.toByteArray(); // from counts bytes, not characters
        return new String(bytes, from, bytes.length - from, "UTF-8");
    }

    protected String logText() throws Exception {
        return log.toString("UTF-8");
    }

    /** Resets what the app keeps in static fields, as a new process would have it. */
    public static void resetProcessState() throws Exception {
        Field field = JobModule.class.getDeclaredField("JOB_MANAGER");
        field.setAccessible(true);
        JobManager jobManager = (JobManager) field.get(null);
        if (jobManager != null) {
            jobManager.stop();
        }
        clearStatics(JobModule.class);
        clearStatics(Components.class);
        clearStatics(NetworkModule.class);
        Field stores = Realm.class.getDeclaredField("STORES");
        stores.setAccessible(true);
        ((Map<?, ?>) stores.get(null)).clear();
        Realm.removeDefaultConfiguration();
        EventBusFactory.create().get().removeAllStickyEvents();
    }

    private static void clearStatics(Class<?> type) throws IllegalAccessException {
        for (Field field : type.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers) && !field.getType().isPrimitive()) {
                field.setAccessible(true);
                field.set(null, null);
            }
        }
    }

    private static final class Tee extends OutputStream {
        private final OutputStream a;
        private final OutputStream b;

        Tee(OutputStream a, OutputStream b) {
            this.a = a;
            this.b = b;
        }

        @Override
        public void write(int c) throws java.io.IOException {
            a.write(c);
            b.write(c);
        }

        @Override
        public void write(byte[] bytes, int off, int len) throws java.io.IOException {
            a.write(bytes, off, len);
            b.write(bytes, off, len);
        }
    }
}
