package co.galnotor.shark.services;

import android.text.TextUtils;

import timber.log.Timber;

import co.galnotor.shark.Injector;
import co.galnotor.shark.R;
import co.galnotor.shark.events.DataAvailableEvent;
import co.galnotor.shark.events.ReportsAvailableEvent;
import co.galnotor.shark.util.AppState;
import co.galnotor.shark.util.NotificationHelper;
import co.galnotor.shark.domain.entities.Message;
import co.galnotor.shark.domain.entities.Store;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.ui.activities.MessageListActivity;
import co.galnotor.shark.ui.activities.ReportListActivity;
import co.galnotor.shark.ui.activities.SplashActivity;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import io.realm.Realm;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * Routes incoming push messages by their collapse key.
 */
public class SharkFcmListenerService extends FirebaseMessagingService {

    @Inject protected EventBus eventBus;

    @Override
    public void onCreate() {
        super.onCreate();
        Injector.get().injectFcmListenerService(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Timber.d("Message received");
        // Every throwable is caught and logged, so a malformed message never crashes the service.
        try {
            String collapseKey = remoteMessage.getCollapseKey();
            if (TextUtils.isEmpty(collapseKey)) {
                return;
            }
            switch (collapseKey) {
                case "data_available":
                    eventBus.postSticky(new DataAvailableEvent());
                    // The data notification is shown only while the app is in the background; the
                    // event is posted either way.
                    if (!AppState.isInForeground(getApplicationContext())) {
                        NotificationHelper.showTaggedNotification(SharkFcmListenerService.this,
                                getString(R.string.notification_title_data_available),
                                getString(R.string.notification_default_message_data_available),
                                SplashActivity.class, collapseKey);
                    }
                    break;
                case "message":
                    handleMessage(remoteMessage);
                    break;
                case "reports_available":
                    handleReportsAvailable(remoteMessage);
                    break;
                case "info":
                    NotificationHelper.showSimpleNotification(this,
                            "Info",
                            remoteMessage.getData().get("message"));
                    break;
                case "test":
                    NotificationHelper.showSimpleNotification(this,
                            "Test",
                            remoteMessage.getData().get("message"));
                    break;
                default:
                    Timber.d("Unknown Collapse Key : %s", collapseKey);
                    break;
            }
        } catch (Throwable t) {
            Timber.i(t, "Unexpected error while processing notification.");
        }
    }

    /**
     * The notification is shown before the message is stored, so it still appears when no Realm
     * can be provided.
     */
    private void handleMessage(RemoteMessage remoteMessage) throws JSONException {
        NotificationHelper.showNotification(this,
                remoteMessage.getData().get("title"),
                remoteMessage.getData().get("content"),
                MessageListActivity.class);

        Message message = new Message(remoteMessage.getData().get("message_id"),
                remoteMessage.getData().get("title"),
                remoteMessage.getData().get("content"));

        Realm realm = Injector.get().getRealm();
        try {
            if (realm != null) {
                realm.executeTransactionAsync(realm1 -> realm1.copyToRealmOrUpdate(message));
            }
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    /**
     * A store-specific notification is shown and returns early only when both ids are present and
     * the visit and store are found; every other case falls through to the generic one.
     */
    private void handleReportsAvailable(RemoteMessage remoteMessage) throws Throwable {
        Realm realm = Injector.get().getRealm();
        try {
            String visitId = remoteMessage.getData().get("visit_id");
            String imageSetId = remoteMessage.getData().get("image_set_id");
            if (!TextUtils.isEmpty(visitId) && !TextUtils.isEmpty(imageSetId)) {
                Visit visit = realm.where(Visit.class).equalTo("id", visitId).findFirst();
                if (visit != null) {
                    Store s = realm.where(Store.class).equalTo("code", visit.getStoreCode()).findFirst();
                    if (s != null) {
                        NotificationHelper.showNotification(this,
                                getString(R.string.notification_title_new_report),
                                String.format(getString(R.string.notification_message_new_report_with_store), s.getName()),
                                ReportListActivity.class);
                        eventBus.post(new ReportsAvailableEvent());
                        // The finally block still closes the Realm on this return.
                        return;
                    }
                }
            }
        } catch (Exception e) {
            Timber.i(e, "Un-handled exception");
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
        NotificationHelper.showNotification(this,
                getString(R.string.notification_title_new_report),
                getString(R.string.notification_default_message_new_report),
                ReportListActivity.class);
        eventBus.post(new ReportsAvailableEvent());
    }

}
