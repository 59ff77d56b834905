package co.galnotor.shark.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;

import co.galnotor.shark.Components;
import co.galnotor.shark.EventBusFactory;
import co.galnotor.shark.domain.dtos.Version;
import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.events.InitialDataDownloadFailedEvent;
import co.galnotor.shark.events.InitialDataDownloadedEvent;
import co.galnotor.shark.events.VersionHolder;
import co.galnotor.shark.miscellaneous.ObjectMapperFactory;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.realm.Realm;

import java.util.Collections;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The startup download jobs, queued on the app's job manager as the landing screen queues them,
 * against a local server on the port the app's environment setting names.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadJobsTest {

  private static final long TIMEOUT_MS = 20000;

  private final MockWebServer server = new MockWebServer();
  private final ObjectMapper mapper = ObjectMapperFactory.create().get();
  private EventBus eventBus;
  private volatile String versionBody;
  private volatile MockResponse assignmentsResponse;

  @Before public void setUp() throws Exception {
    AccountManager accountManager = AccountManager.get(RuntimeEnvironment.getApplication());
    Account account = new Account("auditor", "co.galnotor.shark");
    accountManager.addAccountExplicitly(account, null, null);
    accountManager.setUserData(account, "co.galnotor.shark.auditorId", "42");
    accountManager.setAuthToken(account, "co.galnotor.shark", "token");

    eventBus = EventBusFactory.create().get();
    eventBus.removeAllStickyEvents();

    server.setDispatcher(new Dispatcher() {
      @Override public MockResponse dispatch(RecordedRequest request) {
        String path = request.getPath();
        if (path.endsWith("data/version")) {
          return new MockResponse().setHeader("Content-Type", "application/json").setBody(versionBody);
        }
        if (path.endsWith("assignments")) {
          return assignmentsResponse;
        }
        return new MockResponse().setResponseCode(404);
      }
    });
    server.start(8089);
    // The job manager may not be cleared from the main thread.
    Thread clear = new Thread(() -> Components.getJobComponent().jobManager().clear());
    clear.start();
    clear.join();
  }

  @After public void tearDown() throws Exception {
    server.shutdown();
  }

  @Test public void downloadVersionPostsTheServersVersion() throws Exception {
    versionBody = mapper.writeValueAsString(version("resources-2", 750));

    Components.getJobComponent().jobManager().addJobInBackground(new DownloadVersion());

    VersionHolder holder = await(VersionHolder.class);
    assertEquals("resources-2", holder.getVersion().getResourceKey());
    assertEquals(750, holder.getVersion().getMinVersionCode());
  }

  @Test public void downloadInitialDataStoresAssignmentsAndVersion() throws Exception {
    Assignment assignment = new Assignment();
    assignment.setId(7);
    assignment.setName("Shelf audit");
    assignment.setActive(true);
    assignmentsResponse = new MockResponse().setHeader("Content-Type", "application/json")
        .setBody(mapper.writeValueAsString(Collections.singletonList(assignment)));

    Components.getJobComponent().jobManager()
        .addJobInBackground(new DownloadInitialData(version("resources-3", 751)));

    await(InitialDataDownloadedEvent.class);
    Realm realm = Components.getJobComponent().realm();
    try {
      Assignment stored = realm.where(Assignment.class).equalTo("id", 7).findFirst();
      assertNotNull(stored);
      assertEquals("Shelf audit", stored.getName());
      assertTrue(stored.isActive());
      assertEquals("resources-3", realm.where(Version.class).findFirst().getResourceKey());
    } finally {
      realm.close();
    }
  }

  @Test public void downloadInitialDataPostsFailureOnServerError() throws Exception {
    assignmentsResponse = new MockResponse().setResponseCode(500);

    Components.getJobComponent().jobManager()
        .addJobInBackground(new DownloadInitialData(version("resources-4", 752)));

    await(InitialDataDownloadFailedEvent.class);
    assertNull(eventBus.getStickyEvent(InitialDataDownloadedEvent.class));
  }

  private static Version version(String resourceKey, int minVersionCode) {
    Version version = new Version();
    version.setResourceKey(resourceKey);
    version.setMinVersionCode(minVersionCode);
    return version;
  }

  private <T> T await(Class<T> eventType) throws InterruptedException {
    long deadline = System.currentTimeMillis() + TIMEOUT_MS;
    T event;
    while ((event = eventBus.getStickyEvent(eventType)) == null && System.currentTimeMillis() < deadline) {
      Thread.sleep(20);
    }
    assertNotNull("no " + eventType.getSimpleName() + " posted", event);
    return event;
  }
}
