// Stand-in: Peel SDK utilities.
package com.peel.sdk.util;

import android.content.Context;
import com.xom.kinesis.event.Insights;

public class Util {
    public static String getFcmId(Context context) { return Insights.getUserProperty("fcm_token"); }
}
