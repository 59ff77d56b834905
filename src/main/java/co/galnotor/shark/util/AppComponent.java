/*
 * Contract for the dependency graph: it injects the sync adapter and the visibility evaluator, and
 * exposes the shared object mapper, account and Realm, and DaggerAppComponent implements it.
 */
package co.galnotor.shark.util;

import android.accounts.Account;

import co.galnotor.shark.annotations.Application;
import co.galnotor.shark.miscellaneous.VisibilityRuleEvaluator;
import co.galnotor.shark.sync.SharkSyncAdapter;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.realm.Realm;

import javax.inject.Singleton;

@Singleton
@Application
public interface AppComponent {

    void injectSync(SharkSyncAdapter target);

    void injectMiscellaneous(VisibilityRuleEvaluator evaluator);

    ObjectMapper getObjectMapper();

    Account getAccount();

    Realm getRealm();
}
