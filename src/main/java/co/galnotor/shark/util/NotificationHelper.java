/*
 * Posts system notifications of three kinds: message notices that open a chosen activity when
 * tapped, a foreground notification a Service keeps while downloading, and error or update notices
 * built from string resources. Untagged notices take ids from one process-wide atomic counter, so
 * each post adds a new entry instead of replacing an earlier one. Tagged notices use the tag's
 * hash, so posting the same tag again replaces the previous one. The download notification always
 * uses one fixed id, so each status update replaces the foreground notification in place.
 */
package co.galnotor.shark.util;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import co.galnotor.shark.AppConstants;
import co.galnotor.shark.R;

import java.util.concurrent.atomic.AtomicInteger;

public final class NotificationHelper {

    /**
     * Starts at 1 and is shared by showNotification, showSimpleNotification and
     * ErrorNotifications. AtomicInteger hands out distinct ids even when posts come from several
     * threads.
     */
    private final static AtomicInteger notificationIds = new AtomicInteger(1);

    private static int nextNotificationId() {
        return notificationIds.getAndIncrement();
    }

    /**
     * Each call gets a fresh id from the counter, so repeated calls stack as separate
     * notifications.
     */
    public static <T extends Activity> void showNotification(
            Context context, String contentTitle, String contentText, Class<T> activityClazz) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent notificationIntent = new Intent(context, activityClazz);
        // With request code 0, every notification for the same activity class shares one
        // PendingIntent, and FLAG_UPDATE_CURRENT keeps that shared instance and refreshes its
        // extras.
        PendingIntent notificationPendingIntent =
                PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = new NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(contentTitle)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(contentText))
                .setContentText(contentText)
                .setContentIntent(notificationPendingIntent)
                .setAutoCancel(true)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setPriority(Notification.PRIORITY_HIGH)
                .setDefaults(Notification.DEFAULT_ALL)
                .build();

        int id = nextNotificationId();
        notificationManager.notify(id, notification);
    }

    /**
     * tag must be non-null, since its hashCode becomes the id. Posting "sync" twice therefore
     * shows one notification, with the second replacing the first.
     */
    public static <T extends Activity> void showTaggedNotification(
            Context context, String contentTitle, String contentText, Class<T> activityClazz, String tag) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent notificationIntent = new Intent(context, activityClazz);

        // Same value as Navigator.getTaskFlags: tapping opens the activity as the root of a new,
        // cleared task.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        PendingIntent notificationPendingIntent =
                PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = new NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(contentTitle)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(contentText))
                .setContentText(contentText)
                .setContentIntent(notificationPendingIntent)
                .setAutoCancel(true)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setPriority(Notification.PRIORITY_HIGH)
                .setDefaults(Notification.DEFAULT_ALL)
                .build();

        notificationManager.notify(tag.hashCode(), notification);
    }

    /**
     * No content intent is set, so tapping the notification opens no screen.
     */
    public static void showSimpleNotification(Context context, String contentTitle, String contentText) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Notification notification = new NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(contentTitle)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(contentText))
                .setContentText(contentText)
                .setAutoCancel(true)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setPriority(Notification.PRIORITY_HIGH)
                .setDefaults(Notification.DEFAULT_ALL)
                .build();

        notificationManager.notify(nextNotificationId(), notification);
    }

    /**
     * All methods here share the fixed id 1337, so the service owns a single foreground
     * notification whose text changes over time.
     */
    public static class DownloadNotifications {

        private static Notification buildDownloadNotification(Context context) {
            return createDownloadBuilder(context).build();
        }

        private static NotificationCompat.Builder createDownloadBuilder(Context context) {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            // setOngoing keeps the notification from being swiped away while the service is in the
            // foreground.
            builder
                    .setOngoing(true)
                    .setContentTitle(context.getString(R.string.download_notification_title))
                    .setContentText(context.getString(R.string.download_notification_text))
                    .setSmallIcon(android.R.drawable.stat_sys_download)
                    .setTicker(context.getString(R.string.download_notification_ticker));
            return builder;
        }

        /**
         * A new builder is made on each call, so only the content text differs from the initial
         * notification. Calling startForeground again with the same id replaces the visible
         * notification.
         */
        private static void updateForegroundText(Service context, String text) {
            context.startForeground(1337,
                    createDownloadBuilder(context).setContentText(text).build());
        }

        /**
         * Must be called on a Service, because startForeground ties the notification to that
         * service's lifetime.
         */
        public static void startForegroundDownload(Service context) {
            context.startForeground(1337,
                    buildDownloadNotification(context));
        }

        public static void showDownloadingData(Service context) {
            updateForegroundText(context, context.getString(
                    R.string.download_notification_downloading_data_text));
        }

        public static void showLoggedIn(Service context) {
            updateForegroundText(context, context.getString(R.string.download_notification_logged_in_text));
        }
    }

    /**
     * Error notices take ids from the shared counter, so separate errors appear side by side.
     */
    public static class ErrorNotifications {

        /**
         * Returns the builder unbuilt so that callers such as showAppUpdateNotification can add a
         * content intent before calling build. Title and ticker come from the same resource.
         */
        private static NotificationCompat.Builder buildErrorNotification(
                Context context, int titleTextResId, int textResId) {
            return new NotificationCompat.Builder(context)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(context.getString(textResId)))
                    .setAutoCancel(true)
                    .setCategory(NotificationCompat.CATEGORY_RECOMMENDATION)
                    .setContentTitle(context.getString(titleTextResId))
                    .setTicker(context.getString(titleTextResId))
                    .setContentText(context.getString(textResId))
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setDefaults(Notification.DEFAULT_ALL);
        }

        public static void showPermissionMissingError(Context context) {
            postNotification(context, buildErrorNotification(context, R.string.notification_error_title,
                    R.string.notification_login_error_permission_missing).build());
        }

        public static void showAuditorIdMissingError(Context context) {
            postNotification(context, buildErrorNotification(context, R.string.notification_error_title,
                    R.string.notification_login_error_auditor_id_missing).build());
        }

        public static void showOfflineNotAuthorizedError(Context context) {
            postNotification(context, buildErrorNotification(context, R.string.notification_error_title,
                    R.string.notification_login_error_offline_not_autherized).build());
        }

        public static void showLoginFailedError(Context context) {
            postNotification(context, buildErrorNotification(context, R.string.notification_error_title,
                    R.string.notification_login_error_login_failed).build());
        }

        public static void showOfflineDiffAuditorError(Context context) {
            postNotification(context, buildErrorNotification(context, R.string.notification_error_title,
                    R.string.notification_login_error_offline_diff_auditor).build());
        }

        /**
         * The only notice here that does something when tapped: it opens AppConstants.marketUrl
         * with ACTION_VIEW. NEW_TASK is added because the intent starts outside any existing
         * activity task.
         */
        public static void showAppUpdateNotification(Context context) {
            Intent notificationIntent = new Intent(Intent.ACTION_VIEW);
            notificationIntent.setData(Uri.parse(AppConstants.marketUrl));
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PendingIntent p = PendingIntent.getActivity(context, 0, notificationIntent, 0);

            postNotification(context, buildErrorNotification(context,
                    R.string.notification_app_update_title, R.string.notification_app_update_text)
                    .setContentIntent(p).build());
        }

        public static void showNoAssignmentError(Context context) {
            postNotification(context, buildErrorNotification(context, R.string.notification_error_title,
                    R.string.notification_login_error_no_assignment).build());
        }

        public static void showTimeError(Context context) {
            postNotification(context, buildErrorNotification(context, R.string.notification_error_title,
                    R.string.notification_time_error).build());
        }

        private static void postNotification(Context context, Notification notification) {
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(nextNotificationId(), notification);
        }
    }
}
