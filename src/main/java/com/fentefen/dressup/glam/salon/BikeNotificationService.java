/*
 * Handles Firebase Cloud Messaging callbacks and passes them to the SDK's notification utilities.
 * Each incoming message goes through handleSdk, which forwards the data map and the notification
 * body separately, so a message with both parts is processed once per part. A refreshed token is
 * set as an insights user property, stored in shared prefs under ApplicationBase.FCM_TOKEN_VALUE,
 * and sent as an insights event. The SDK is told about it last.
 */
package com.fentefen.dressup.glam.salon;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.peel.prefs.Prefs;
import com.peel.prefs.SharedPrefs;
import com.peel.sdk.notifications.NotificationUtil;
import com.peel.sdk.util.Json;
import com.xom.kinesis.event.InsightEvent;
import com.xom.kinesis.event.Insights;

import java.util.Map;

public class BikeNotificationService extends FirebaseMessagingService {

    private final static String LOG_TAG = BikeNotificationService.class.getName();

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(LOG_TAG, "From: " + remoteMessage.getFrom());

        handleSdk(remoteMessage);
    }

    @Override
    public void onNewToken(String token) {
        Log.d(LOG_TAG, "Refreshed token");

        Insights.setUserProperty("fcm_token", token);
        setFcmTokenKey(getApplicationContext(), token);

        Insights.send(new InsightEvent("1042")
                .set("fcm_token", token));

        // Called only after the token has been stored and reported.
        NotificationUtil.processNewToken(getApplicationContext());
    }

    private void setFcmTokenKey(final Context context, final String token) {
        // Null or empty tokens are ignored, so a previously stored token is kept.
        if (TextUtils.isEmpty(token)) {
            return;
        }

        // The service may run before the application has set up shared prefs.
        if (SharedPrefs.context() == null) {
            SharedPrefs.init(new Prefs(context, Json.gson()));
        }

        SharedPrefs.put(ApplicationBase.FCM_TOKEN_VALUE, token);
    }

    private static void handleSdk(RemoteMessage remoteMessage) {
        // Catching Exception stops a bad payload from propagating out of onMessageReceived; the
        // failure is only logged.
        try {
            // Check if message contains a data payload.
            if (remoteMessage.getData().size() > 0) {
                Map<String, String> message = remoteMessage.getData();
                Log.d(LOG_TAG, "Message data payload: " + message);
                // Reached only when the data map has at least one entry; an empty map is not
                // forwarded.
                NotificationUtil.processDataNotification(message);
            }

            // Check if message contains a notification payload.
            if (remoteMessage.getNotification() != null) {
                // getNotification() is called again here, after the null check above.
                String messageBody = remoteMessage.getNotification()
                        .getBody();
                Log.d(LOG_TAG, "Message Notification Body: " + messageBody);
                NotificationUtil.processMessageNotification(messageBody);
            }
        }
        catch (Exception e) {
            Log.e(LOG_TAG, "handleSdk() got exception:", e);
        }
    }
}
