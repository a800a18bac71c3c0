/*
 * Robolectric tests that run the app's start and stop hooks and the push service's token and
 * message callbacks. They check the results through the "prefs" SharedPreferences file and the
 * logs written under the "Insights" and "NotificationUtil" tags.
 */
package com.fentefen.dressup.glam.salon;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.setupService;
import static org.robolectric.shadows.ShadowLog.getLogsForTag;

import android.os.Bundle;
import com.google.firebase.messaging.RemoteMessage;
import com.peel.prefs.SharedPrefs;
import com.xom.kinesis.event.Insights;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {

    /**
     * The cast only works if Robolectric built the manifest's application as an ApplicationBase.
     */
    private final ApplicationBase app = (ApplicationBase) RuntimeEnvironment.getApplication();
    /**
     * Robolectric's setupService builds the service and runs its onCreate before any test uses it.
     */
    private final BikeNotificationService service = setupService(BikeNotificationService.class);

    /**
     * Values reach this file through Gson, so a stored token "a" reads back as "\"a\"". The method
     * returns null when nothing has been stored.
     */
    private String stored() {
        return app.getSharedPreferences("prefs", 0).getString("fcmTokenValue", null);
    }

    @Test
    public void start() {
        Insights.setUserProperty("fcm_token", "a");
        app.onCreate();
        // A second start with an empty token must leave the earlier "a" in place.
        Insights.setUserProperty("fcm_token", "");
        app.onCreate();
        assertEquals("\"a\"", stored());
    }

    @Test
    public void terminate() {
        // Terminating must clear whatever Prefs the start set, so context() reports null.
        app.onTerminate();
        assertNull(SharedPrefs.context());
    }

    @Test
    public void newToken() {
        // Clears the prefs holder, so the token below has to be stored without a Prefs already
        // set.
        SharedPrefs.init(null);
        service.onNewToken("b");
        service.onNewToken("");
        assertEquals("\"b\"", stored());
        // Insights.send logs the event text, then the user-property map. An event "1042" with
        // fcm_token set to "" yields "1042 fcm_token=", and the map prints as {fcm_token=}.
        assertTrue(getLogsForTag("Insights").toString().contains("1042 fcm_token= {fcm_token=}"));
    }

    @Test
    public void message() {
        Bundle data = new Bundle();
        data.putString("k", "v");
        // Firebase's RemoteMessage keeps keys that start with "gcm." out of getData, so only k=v
        // reaches the data handler. Here gcm.n.body gives the notification body "hi".
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.body", "hi");
        service.onMessageReceived(new RemoteMessage(data));
        String got = getLogsForTag("NotificationUtil").toString();
        assertTrue(got.contains("data {k=v}") && got.contains("message hi"));
    }
}
