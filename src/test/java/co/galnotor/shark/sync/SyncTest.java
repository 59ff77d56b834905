package co.galnotor.shark.sync;

import static org.junit.Assert.assertTrue;

import co.galnotor.shark.LoggedInAppTest;

import org.junit.Test;

/** Periodic sync through the sync adapter. */
public class SyncTest extends LoggedInAppTest {

    @Test
    public void login() throws Exception {
        logIn();
        String screen = screen();
        assertTrue(screen, screen.contains("--- Assignment"));
    }
}
