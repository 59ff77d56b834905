// Stand-in for Firebase's com.google.firebase.iid.FirebaseInstanceId. Like Firebase, the instance id is made on
// the device once and kept in the app's preferences. With no FCM server to exchange it, the id is also the
// token the app registers: messages reach the app through the stand-in FirebaseMessagingService.
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.FirebaseApp;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final String PREFS = "com.google.android.gms.appid";
    private static final String KEY_ID = "|S|id";
    private static volatile FirebaseInstanceId instance;
    private final SharedPreferences preferences;

    private FirebaseInstanceId(Context context) {
        preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static FirebaseInstanceId getInstance() {
        if (instance == null) {
            synchronized (FirebaseInstanceId.class) {
                if (instance == null) {
                    instance = new FirebaseInstanceId(FirebaseApp.getInstance().getApplicationContext());
                }
            }
        }
        return instance;
    }

    public synchronized String getId() {
        String id = preferences.getString(KEY_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString(KEY_ID, id).apply();
        }
        return id;
    }

    public String getToken() {
        return getId();
    }

    public synchronized void deleteInstanceId() {
        preferences.edit().remove(KEY_ID).apply();
    }
}
