// Stand-in: Peel SDK push handling; logs what it gets.
package com.peel.sdk.notifications;

import android.content.Context;
import android.util.Log;
import java.util.Map;

public class NotificationUtil {
    public static void processDataNotification(Map<String, String> data) { Log.i("NotificationUtil", "data " + data); }
    public static void processMessageNotification(String body) { Log.i("NotificationUtil", "message " + body); }
    public static void processNewToken(Context context) { Log.i("NotificationUtil", "new token"); }
}
