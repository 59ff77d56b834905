/*
 * Builds and caches the Realm configuration for the signed-in auditor's database, and opens Realm
 * instances from it. realmConfiguration reads the auditor id stored on the Android account and
 * uses it as the Realm file name, so each auditor gets a separate file at schema version 58 with
 * one shared migration. The configuration is kept in static state and is rebuilt only when that id
 * changes. realm installs a configuration as Realm's default and returns the default instance.
 */
package co.galnotor.shark.domain;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.text.TextUtils;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;

public final class PersistenceModule {

    private static RealmConfiguration REALM_CONFIGURATION;
    private static RealmMigration REALM_MIGRATION;

    static RealmConfiguration realmConfiguration(Account account, AccountManager accountManager) {
        if (REALM_MIGRATION == null) {
            // Built once; its version argument matches the schemaVersion passed to both builders
            // below.
            REALM_MIGRATION = new SharkRealmMigration(58);
        }

        if (account != null) {
            String realmName = accountManager.getUserData(account, "co.galnotor.shark.auditorId");
            if (!TextUtils.isEmpty(realmName)) {
                if (REALM_CONFIGURATION == null) {
                    REALM_CONFIGURATION = new RealmConfiguration.Builder()
                            .name(realmName)
                            .schemaVersion(58L)
                            .migration(REALM_MIGRATION)
                            .build();
                } else {
                    // A different auditor is signed in: switch to that auditor's realm file
                    if (!REALM_CONFIGURATION.getRealmFileName().equals(accountManager.getUserData(account, "co.galnotor.shark.auditorId"))) {
                        // Clears Realm's default so none points at the previous auditor's file
                        // until realm sets the new one; e.g. cached file "a1" with account id "b2"
                        // rebuilds the configuration under the name "b2".
                        Realm.removeDefaultConfiguration();
                        REALM_CONFIGURATION = new RealmConfiguration.Builder()
                                .name(accountManager.getUserData(account, "co.galnotor.shark.auditorId"))
                                .schemaVersion(58L)
                                .migration(REALM_MIGRATION)
                                .build();
                    }
                }
            }
        }
        // With no account or an empty id, whatever is cached is returned, which is null until a
        // configuration has been built once.
        return REALM_CONFIGURATION;
    }

    static Realm realm(RealmConfiguration realmConfiguration) {
        Realm realm = null;
        // A null configuration yields a null Realm rather than an error; otherwise the given
        // configuration replaces the default before the instance is fetched.
        if (realmConfiguration != null) {
            Realm.setDefaultConfiguration(realmConfiguration);
            realm = Realm.getDefaultInstance();
        }
        return realm;
    }



}
