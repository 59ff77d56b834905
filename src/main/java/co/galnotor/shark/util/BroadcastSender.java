/*
 * Sends app-wide status broadcasts for setup, upload, visit and error events. Every method sends a
 * generic intent on the shared success or error action, carrying a numeric code extra. The
 * success, upload, visit and store-error methods also send a second intent with its own dedicated
 * action. A receiver can listen to one generic action and switch on the code, or listen to a
 * single dedicated action.
 */
package co.galnotor.shark.util;

import android.content.Context;
import android.content.Intent;

import co.galnotor.shark.AppConstants;

public class BroadcastSender {


    /**
     * Sends the INITIAL success code, then a SETUP_COMPLETE intent with no extras.
     */
    public static void broadcastSetupComplete(Context context){
        final Intent intent = new Intent();
        intent.setAction(AppConstants.Broadcasts.successAction);
        // successCode values come from SyncType and errorCode values come from EventType, so a
        // receiver reads the extra that matches the action it registered for.
        intent.putExtra("co.galnotor.shark.successCode", AppConstants.Broadcasts.SyncType.INITIAL.getValue());
        context.sendBroadcast(intent);
        final Intent intent2 = new Intent();
        intent2.setAction("co.galnotor.shark.broadcast.SETUP_COMPLETE");
        context.sendBroadcast(intent2);
    }

    /**
     * Sends the same two intents as broadcastSetupComplete.
     */
    public static void broadcastInitialSuccess(Context context){
        final Intent intent = new Intent();
        intent.setAction(AppConstants.Broadcasts.successAction);
        intent.putExtra("co.galnotor.shark.successCode", AppConstants.Broadcasts.SyncType.INITIAL.getValue());
        context.sendBroadcast(intent);
        final Intent intent2 = new Intent();
        intent2.setAction("co.galnotor.shark.broadcast.SETUP_COMPLETE");
        context.sendBroadcast(intent2);
    }

    /**
     * The visit id goes under "co.galnotor.shark.visitId" on the generic intent but under plain
     * "visitId" on the UPLOAD_COMPLETE intent, so a receiver must read the key that matches the
     * action it registered.
     */
    public static void broadcastUploadComplete(Context context, String visitId){
        final Intent intent = new Intent();
        intent.setAction(AppConstants.Broadcasts.successAction);
        intent.putExtra("co.galnotor.shark.successCode", AppConstants.Broadcasts.SyncType.UPLOAD.getValue());
        intent.putExtra("co.galnotor.shark.visitId", visitId);
        context.sendBroadcast(intent);
        final Intent intent2 = new Intent();
        intent2.setAction("co.galnotor.shark.broadcast.UPLOAD_COMPLETE");
        intent2.putExtra("visitId", visitId);
        context.sendBroadcast(intent2);
    }

    /**
     * Same pair as broadcastUploadComplete, with the VISIT code and a VISIT_COMPLETE action.
     */
    public static void broadcastVisitComplete(Context context, String visitId){
        final Intent intent = new Intent();
        intent.setAction(AppConstants.Broadcasts.successAction);
        intent.putExtra("co.galnotor.shark.successCode", AppConstants.Broadcasts.SyncType.VISIT.getValue());
        intent.putExtra("co.galnotor.shark.visitId", visitId);
        context.sendBroadcast(intent);
        final Intent intent2 = new Intent();
        intent2.setAction("co.galnotor.shark.broadcast.VISIT_COMPLETE");
        intent2.putExtra("visitId", visitId);
        context.sendBroadcast(intent2);
    }

    /**
     * Error counterpart of the visit broadcasts: the STORE code on the error action, then a
     * STORE_ERROR intent, each carrying the visit id under its own key.
     */
    public static void broadcastStoreError(Context context, String visitId){
        final Intent intent = new Intent();
        intent.setAction(AppConstants.Broadcasts.errorAction);
        intent.putExtra("co.galnotor.shark.errorCode", AppConstants.Broadcasts.EventType.STORE.getValue());
        intent.putExtra("co.galnotor.shark.visitId", visitId);
        context.sendBroadcast(intent);
        final Intent intent2 = new Intent();
        intent2.setAction("co.galnotor.shark.broadcast.STORE_ERROR");
        intent2.putExtra("visitId", visitId);
        context.sendBroadcast(intent2);
    }

    /**
     * Besides the code, carries AppConstants.marketUrl under the playStoreURIString key; no
     * dedicated-action intent follows.
     */
    public static void broadcastVersionError(Context context){
        Intent intent = new Intent();
        intent.setAction(AppConstants.Broadcasts.errorAction);
        intent.putExtra("co.galnotor.shark.errorCode", AppConstants.Broadcasts.EventType.VERSION.getValue());
        intent.putExtra("co.galnotor.shark.playStoreURIString", AppConstants.marketUrl);
        context.sendBroadcast(intent);
    }

    /**
     * Generic error intent with the LOGIN code only; broadcastLoginErrorAgain sends an identical
     * intent.
     */
    public static void broadcastLoginError(Context context){
        Intent intent = new Intent();
        intent.setAction(AppConstants.Broadcasts.errorAction);
        intent.putExtra("co.galnotor.shark.errorCode", AppConstants.Broadcasts.EventType.LOGIN.getValue());
        context.sendBroadcast(intent);
    }

    /**
     * Generic error intent with the DATA code and no other extras.
     */
    public static void broadcastDataError(Context context){
        Intent intent = new Intent();
        intent.setAction(AppConstants.Broadcasts.errorAction);
        intent.putExtra("co.galnotor.shark.errorCode", AppConstants.Broadcasts.EventType.DATA.getValue());
        context.sendBroadcast(intent);
    }

    /**
     * Generic error intent with the CONNECTION code; the Again, Retry, Fallback and Last variants
     * send the same intent, so receivers cannot tell them apart.
     */
    public static void broadcastConnectionError(Context context){
        Intent intent = new Intent();
        intent.setAction(AppConstants.Broadcasts.errorAction);
        intent.putExtra("co.galnotor.shark.errorCode", AppConstants.Broadcasts.EventType.CONNECTION.getValue());
        context.sendBroadcast(intent);
    }

    public static void broadcastConnectionErrorAgain(Context context){
        Intent intent = new Intent();
        intent.setAction(AppConstants.Broadcasts.errorAction);
        intent.putExtra("co.galnotor.shark.errorCode", AppConstants.Broadcasts.EventType.CONNECTION.getValue());
        context.sendBroadcast(intent);
    }

    /**
     * Generic error intent with the PERMISSION code and no other extras.
     */
    public static void broadcastPermissionError(Context context){
        Intent intent = new Intent();
        intent.setAction(AppConstants.Broadcasts.errorAction);
        intent.putExtra("co.galnotor.shark.errorCode", AppConstants.Broadcasts.EventType.PERMISSION.getValue());
        context.sendBroadcast(intent);
    }

    public static void broadcastLoginErrorAgain(Context context){
        Intent intent = new Intent();
        intent.setAction(AppConstants.Broadcasts.errorAction);
        intent.putExtra("co.galnotor.shark.errorCode", AppConstants.Broadcasts.EventType.LOGIN.getValue());
        context.sendBroadcast(intent);
    }

    public static void broadcastConnectionErrorRetry(Context context){
        Intent intent = new Intent();
        intent.setAction(AppConstants.Broadcasts.errorAction);
        intent.putExtra("co.galnotor.shark.errorCode", AppConstants.Broadcasts.EventType.CONNECTION.getValue());
        context.sendBroadcast(intent);
    }

    public static void broadcastConnectionErrorFallback(Context context){
        Intent intent = new Intent();
        intent.setAction(AppConstants.Broadcasts.errorAction);
        intent.putExtra("co.galnotor.shark.errorCode", AppConstants.Broadcasts.EventType.CONNECTION.getValue());
        context.sendBroadcast(intent);
    }

    public static void broadcastConnectionErrorLast(Context context){
        Intent intent = new Intent();
        intent.setAction(AppConstants.Broadcasts.errorAction);
        intent.putExtra("co.galnotor.shark.errorCode", AppConstants.Broadcasts.EventType.CONNECTION.getValue());
        context.sendBroadcast(intent);
    }

}
