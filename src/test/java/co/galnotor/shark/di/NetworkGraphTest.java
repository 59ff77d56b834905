package co.galnotor.shark.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import co.galnotor.shark.AppVersionFactory;
import co.galnotor.shark.AppTest;
import co.galnotor.shark.ContextFactory;
import co.galnotor.shark.ImeiFactory;
import co.galnotor.shark.MacFactory;
import co.galnotor.shark.Shark;
import co.galnotor.shark.start.ShadowDeviceAccountManager;
import co.galnotor.shark.api.PingApi;
import co.galnotor.shark.authentication.AccountManagerFactory;
import co.galnotor.shark.authentication.AccountStoreFactory;
import co.galnotor.shark.miscellaneous.ObjectMapperFactory;
import co.galnotor.shark.util.AppPreferences;
import co.galnotor.shark.util.AppPreferencesFactory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The network stack NetworkModule builds, wired by the app's own factories as the components wire
 * them, against a local server on the port the app's environment setting names: the headers and host
 * of a request, and renewing the access token on a 401 through the account and the app's
 * authenticator service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Shark.class)
public class NetworkGraphTest {

  private static final String TYPE = "co.galnotor.shark";

  private final MockWebServer server = new MockWebServer();
  private AccountManager accountManager;
  private Account account;
  private Retrofit retrofit;

  @Before public void setUp() throws Exception {
    // One process per test: the components and NetworkModule keep what they built in static fields.
    AppTest.resetProcessState();
    server.start(8089);

    Provider<Context> context = ContextFactory.create();
    Provider<AccountManager> accounts = AccountManagerFactory.create(context);
    Provider<AppPreferences> preferences = AppPreferencesFactory.create(context);
    retrofit = ShortTimeoutRetrofitFactory.create(
        ShortTimeoutOkHttpClientFactory.create(context, AccountStoreFactory.create(accounts),
            HeadersInterceptorFactory.create(accounts, ImeiFactory.create(context),
                MacFactory.create(context), AppVersionFactory.create(context)),
            HostSelectionInterceptorFactory.create(preferences), preferences,
            CacheFactory.create(context)),
        ObjectMapperFactory.create(), preferences).get();

    accountManager = accounts.get();
    account = new Account("auditor", TYPE);
    accountManager.addAccountExplicitly(account, null, null);
    accountManager.setAuthToken(account, TYPE, "old-token");
    accountManager.setUserData(account, "co.galnotor.shark.resfreshtoken", "refresh-1");
  }

  @After public void tearDown() throws Exception {
    server.shutdown();
  }

  @Test public void requestCarriesTheHeadersAndGoesToTheSelectedHost() throws Exception {
    server.enqueue(new MockResponse().setResponseCode(204));
    server.enqueue(new MockResponse().setResponseCode(204));
    String host = AppPreferencesFactory.create(ContextFactory.create()).get().getOceanConfig().getHost();

    Response<Void> response = retrofit.create(PingApi.class).ping().execute();
    assertTrue(response.isSuccessful());
    RecordedRequest ping = server.takeRequest();
    assertEquals("Bearer old-token", ping.getHeader("Authorization"));
    assertEquals("application/json; charset=UTF-8", ping.getHeader("Accept"));
    assertNotNull(ping.getHeader("X-App-Version"));
    assertEquals(host + ":8089", ping.getHeader("Host"));

    // A request aimed at another host is sent to the environment's host.
    OkHttpClient client = (OkHttpClient) retrofit.callFactory();
    client.newCall(new Request.Builder().url("http://shark-test.invalid:8089/api/v1/pings").build()).execute().close();
    assertEquals(host + ":8089", server.takeRequest().getHeader("Host"));
  }

  @Test @Config(shadows = ShadowDeviceAccountManager.class)
  public void unauthorizedRequestRenewsTheTokenThroughTheAccountAndIsRetried() throws Exception {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCOUNT_MANAGER);
    server.setDispatcher(new Dispatcher() {
      @Override public MockResponse dispatch(RecordedRequest request) {
        if (request.getPath().equals("/oauth/token")) {
          return new MockResponse().setHeader("Content-Type", "application/json")
              .setBody("{\"access_token\":\"new-token\",\"refresh_token\":\"refresh-2\","
                  + "\"token_type\":\"Bearer\",\"expires_in\":3600}");
        }
        if ("Bearer new-token".equals(request.getHeader("Authorization"))) {
          return new MockResponse().setResponseCode(204);
        }
        return new MockResponse().setResponseCode(401).setHeader("WWW-Authenticate", "Bearer realm=\"shark\"");
      }
    });

    Response<Void> response = retrofit.create(PingApi.class).ping().execute();

    assertTrue(response.isSuccessful());
    assertEquals(3, server.getRequestCount());
    server.takeRequest();
    String form = server.takeRequest().getBody().readUtf8();
    assertTrue(form, form.contains("grant_type=refresh_token") && form.contains("refresh_token=refresh-1"));
    assertEquals("Bearer new-token", server.takeRequest().getHeader("Authorization"));
    assertEquals("refresh-2", accountManager.getUserData(account, "co.galnotor.shark.resfreshtoken"));
  }
}
