package co.galnotor.shark.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.PeriodicSync;

import co.galnotor.shark.Components;
import co.galnotor.shark.LoggedInAppTest;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.domain.enums.SyncStatus;

import io.realm.Realm;

import java.util.List;

import org.junit.Test;

/** Periodic sync through the sync adapter that the start enables. */
public class SyncTest extends LoggedInAppTest {

    private static final String AUTHORITY = "co.galnotor.shark.sync.provider";

    @Test
    public void theSyncAdapterRequeuesAFailedUpload() throws Exception {
        logIn();
        Account account = AccountManager.get(app).getAccountsByType("co.galnotor.shark")[0];
        assertTrue(ContentResolver.getSyncAutomatically(account, AUTHORITY));
        List<PeriodicSync> syncs = ContentResolver.getPeriodicSyncs(account, AUTHORITY);
        assertEquals(600, syncs.get(0).period);

        String visitId = finishedVisit(true, 5);
        try (Realm realm = Components.getJobComponent().realm()) {
            realm.executeTransaction(db -> db.where(Visit.class).equalTo("id", visitId).findFirst()
                    .setSyncStatus(SyncStatus.ERROR.getCode()));
        }
        steps("sync", "idle");
        assertEquals(SyncStatus.SYNCED.getCode(), syncStatus(visitId));
        assertTrue(serverFile("visits.json").contains(visitId) && logText().contains("(toast) 1 sync job added"));
    }
}
