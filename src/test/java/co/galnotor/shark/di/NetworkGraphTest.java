package co.galnotor.shark.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import co.galnotor.shark.AppVersionFactory;
import co.galnotor.shark.ContextFactory;
import co.galnotor.shark.ImeiFactory;
import co.galnotor.shark.MacFactory;
import co.galnotor.shark.Shark;
import co.galnotor.shark.api.PingApi;
import co.galnotor.shark.authentication.AccountManagerFactory;
import co.galnotor.shark.authentication.AccountStoreFactory;
import co.galnotor.shark.miscellaneous.ObjectMapperFactory;
import co.galnotor.shark.util.AppPreferences;
import co.galnotor.shark.util.AppPreferencesFactory;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The network stack NetworkModule builds, wired by the app's own factories as the components wire
 * them, against a local server on the port the app's environment setting names.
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
    // One process per test: NetworkModule keeps what it built in static fields.
    clearStatics(NetworkModule.class);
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

  private static void clearStatics(Class<?> type) throws IllegalAccessException {
    for (Field field : type.getDeclaredFields()) {
      if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
        field.setAccessible(true);
        field.set(null, null);
      }
    }
  }
}
