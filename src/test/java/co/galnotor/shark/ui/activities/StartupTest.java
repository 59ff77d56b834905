package co.galnotor.shark.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import co.galnotor.shark.AppTest;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

/** The app's start (launch to home) against the server stand-in. */
public class StartupTest extends AppTest {

    /** The form filled in and sent for EXT-1002, who has one assignment. */
    public static final String[] LOG_IN = {"idle", "type edit_text_login_username EXT-1002",
            "type edit_text_login_password EXT-1002SALT_PLACEHOLDEREXT-1002", "click button_login", "idle 60"};

    @Test
    public void withoutAnAccountTheStartOpensTheLoginForm() throws Exception {
        launch("idle");
        String screen = screen();
        assertTrue(screen, screen.contains("--- LoginActivity ---"));
    }

    @Test
    public void aStartWithAnAccountDownloadsTheDataAgainWhenTheResourceKeyChangedAndOpensTheAssignment() throws Exception {
        launch(LOG_IN);
        assertTrue(logText(), screen().contains("--- AssignmentActivity ---"));
        editVersion("sample-data-1", "sample-data-2");
        launch("idle 60");
        assertEquals(logText(), 2, count(logText(), "(toast) Update successful."));
        assertTrue(logText(), screen().contains("--- AssignmentActivity ---"));
    }

    @Test
    public void aServerThatNeedsANewerAppShowsTheUpdateDialog() throws Exception {
        editVersion("\"min_version_code\": 1", "\"min_version_code\": 99999");
        launch(LOG_IN);
        String screen = screen();
        assertTrue(screen, screen.contains("--- LoginActivity ---") && screen.contains("update"));
    }

    @Test
    public void offlineWithoutAnAccountTheStartSaysThereIsNoData() throws Exception {
        stubServer.stop();
        launch("idle");
        assertTrue(logText(), screen().contains("No internet connection and no data"));
    }

    @Test
    public void offlineAfterALoginTheStartOpensTheLocalData() throws Exception {
        launch(LOG_IN);
        host.close();
        stubServer.stop();
        launch("idle");
        assertTrue(logText(), logText().contains("(toast) Offline mode") && screen().contains("--- AssignmentActivity ---"));
    }

    private void editVersion(String from, String to) throws Exception {
        Path version = stubServer.dataDir().resolve("version.json");
        String json = new String(Files.readAllBytes(version), "UTF-8");
        assertTrue(json, json.contains(from));
        Files.write(version, json.replace(from, to).getBytes("UTF-8"));
    }

    public static int count(String text, String part) {
        return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }
}
