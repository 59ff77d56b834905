package co.galnotor.shark.ui.activities;

import static org.junit.Assert.assertTrue;

import co.galnotor.shark.AppTest;

import org.junit.Test;

/** The app's start (launch to home) against the server stand-in. */
public class StartupTest extends AppTest {

    @Test
    public void withoutAnAccountTheStartOpensTheLoginForm() throws Exception {
        launch("idle");
        String screen = screen();
        assertTrue(screen, screen.contains("--- LoginActivity ---"));
    }
}
