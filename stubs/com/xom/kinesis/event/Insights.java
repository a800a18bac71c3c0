// Stand-in: the insights service; logs sent events.
package com.xom.kinesis.event;

import android.util.Log;
import java.util.HashMap;

public class Insights {
    private static final HashMap<String, String> userProperties = new HashMap<>();

    public static void setUserProperty(String name, String value) { userProperties.put(name, value); }
    public static String getUserProperty(String name) { return userProperties.get(name); }
    public static void send(InsightEvent event) { Log.i("Insights", event + " " + userProperties); }
}
