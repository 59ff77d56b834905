/*
 * Builds the application dependency graph behind AppComponent. initialize creates the providers in
 * dependency order: first the context, then the job manager and account manager from it, and the
 * account from the account manager. The Realm configuration comes from both account providers, and
 * Realm comes from that configuration. Each interface method then only reads a provider or runs a
 * members injector, so the component must be built through builder or create before use.
 */
package co.galnotor.shark.util;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import co.galnotor.shark.ContextFactory;
import co.galnotor.shark.authentication.AccountFactory;
import co.galnotor.shark.authentication.AccountManagerFactory;
import co.galnotor.shark.domain.PersistenceModule_RealmConfigurationFactory;
import co.galnotor.shark.domain.PersistenceModule_RealmFactory;
import co.galnotor.shark.jobs.JobModule_JobManagerFactory;
import co.galnotor.shark.miscellaneous.ObjectMapperFactory;
import co.galnotor.shark.miscellaneous.VisibilityRuleEvaluator;
import co.galnotor.shark.sync.SharkSyncAdapter;
import co.galnotor.shark.sync.SharkSyncAdapterMembersInjector;

import com.birbit.android.jobqueue.JobManager;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Assigned once in initialize and only read afterwards.
   */
  private Provider<Account> accountProvider;

  private Provider<Context> contextProvider;

  private dagger.MembersInjector<SharkSyncAdapter> syncInjectorProvider;

  private Provider<JobManager> jobManagerProvider;

  private Provider<RealmConfiguration> realmConfigurationProvider;

  private Provider<Realm> realmProvider;

  private Provider<ObjectMapper> objectMapperProvider;

  private Provider<AccountManager> accountManagerProvider;

  /**
   * Private, so instances come only from Builder.build; the assert runs only when assertions are
   * enabled.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * The Builder takes no modules or arguments; build only calls the private constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  /** Creates a new {@link AppComponent} using this builder. */
  public static AppComponent create() {
    return builder().build();
  }

  /**
   * Providers wrapped with dagger.internal.DoubleCheck.provider are set up once and reused; account, realm configuration and
   * realm are not, so each get can produce a new instance.
   */
  private void initialize(final Builder builder) {

    // The context is wrapped once, so the job manager and account manager factories share one
    // instance.
    this.contextProvider = dagger.internal.DoubleCheck.provider(ContextFactory.create());

    this.jobManagerProvider =
        dagger.internal.DoubleCheck.provider(JobModule_JobManagerFactory.create(contextProvider));

    this.syncInjectorProvider = SharkSyncAdapterMembersInjector.create(jobManagerProvider);

    this.objectMapperProvider = dagger.internal.DoubleCheck.provider(ObjectMapperFactory.create());

    this.accountManagerProvider = dagger.internal.DoubleCheck.provider(AccountManagerFactory.create(contextProvider));

    this.accountProvider = AccountFactory.create(accountManagerProvider);

    // The Realm configuration takes both the account and the account manager providers, so it must
    // be created after both of them here.
    this.realmConfigurationProvider =
        PersistenceModule_RealmConfigurationFactory.create(accountProvider, accountManagerProvider);

    this.realmProvider = PersistenceModule_RealmFactory.create(realmConfigurationProvider);
  }

  @Override
  public void injectSync(SharkSyncAdapter target) {
    syncInjectorProvider.injectMembers(target);
  }

  @Override
  public void injectMiscellaneous(VisibilityRuleEvaluator evaluator) {
    // Passes the evaluator to dagger.internal.MembersInjectors.noOp() and never to a field provider, so nothing in this graph
    // reaches its members.
    dagger.internal.MembersInjectors.noOp().injectMembers(evaluator);
  }

  @Override
  public ObjectMapper getObjectMapper() {
    return objectMapperProvider.get();
  }

  @Override
  public Account getAccount() {
    return accountProvider.get();
  }

  @Override
  public Realm getRealm() {
    // Each call runs the Realm factory, which was handed the configuration provider and, through
    // it, the account providers.
    return realmProvider.get();
  }

  public static final class Builder {
    private Builder() {}

    public AppComponent build() {
      return new DaggerAppComponent(this);
    }
  }
}
