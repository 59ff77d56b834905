package co.galnotor.shark.start;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runner.notification.RunNotifier;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as Android would and takes a user's steps: the server stand-in (server.StubServer)
 * on localhost:8089 with a fresh copy of its data, then, under Robolectric, the manifest's
 * Application and the activity of the manifest's MAIN/LAUNCHER intent, on the {@link Device}. The steps come from the
 * file named by -Dsteps=FILE (or stdin, outside Maven), one per line; see {@link Host#step(String)}.
 *
 * Not part of `mvn test` (surefire excludes start/**). Run it with
 * {@code mvn -q test -Dtest=StartApp -Dsteps=src/test/resources/start/example-steps.txt}.
 */
@RunWith(StartApp.AppRunner.class)
public class StartApp extends Device {

    /** Port of the server stand-in; the app's server setting points at http://localhost:8089/. */
    static final int SERVER_PORT = 8089;

    /**
     * Robolectric's runner, given the app's manifest and resources (those aapt builds) when no
     * com/android/tools/test_config.properties is on the class path, and running the server
     * stand-in around the test, so that it is up before the Application is created.
     */
    public static class AppRunner extends RobolectricTestRunner {
        public AppRunner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected Properties getBuildSystemApiProperties() {
            Properties properties = super.getBuildSystemApiProperties();
            if (properties == null) {
                properties = new Properties();
                properties.setProperty("android_merged_manifest", "src/main/AndroidManifest.xml");
                properties.setProperty("android_resource_apk", "target/resources.ap_");
                properties.setProperty("android_custom_package", "co.galnotor.shark");
            }
            return properties;
        }

        @Override
        public void run(RunNotifier notifier) {
            server.StubServer stubServer;
            try {
                stubServer = server.StubServer.startFresh(SERVER_PORT);
            } catch (IOException e) {
                throw new IllegalStateException("The server stand-in did not start on port " + SERVER_PORT, e);
            }
            System.out.println("(server stand-in: " + stubServer.baseUrl() + ", data in " + stubServer.dataDir() + ")");
            try {
                super.run(notifier);
            } finally {
                stubServer.stop();
            }
        }
    }

    @Test
    public void run() throws Exception {
        List<String> steps = readSteps();
        Host host = new Host(System.out);
        try {
            host.launch();
            for (int i = 0; i < steps.size(); i++) {
                String line = steps.get(i).trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                System.out.println("> " + line);
                try {
                    host.step(line);
                } catch (Host.StepError e) {
                    throw new AssertionError("step " + (i + 1) + " (" + line + "): " + e.getMessage(), e.getCause());
                }
            }
        } catch (Throwable e) {
            try {
                host.close();
            } catch (Throwable closing) {
                e.addSuppressed(closing);
            }
            throw e;
        }
        host.close();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The steps file of -Dsteps=FILE; stdin for -Dsteps=- or no -Dsteps outside Maven (under
     * Maven's surefire the test's stdin is surefire's own channel, so a file is needed there).
     */
    private static List<String> readSteps() throws IOException {
        String file = System.getProperty("steps", "");
        if (!file.isEmpty() && !file.equals("-")) {
            return Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8);
        }
        if (file.isEmpty() && System.getProperty("surefire.test.class.path") != null) {
            throw new IllegalArgumentException("No steps: give them in a file, -Dsteps=FILE");
        }
        List<String> lines = new ArrayList<>();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            lines.add(line);
        }
        return lines;
    }
}
