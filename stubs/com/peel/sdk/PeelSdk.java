// Stand-in: the Peel SDK; no ad or insight services.
package com.peel.sdk;

import android.app.Application;
import com.peel.prefs.Prefs;
import com.peel.prefs.SharedPrefs;
import com.peel.sdk.analytics.AmplitudeInsightsPlugin.CompanyProdAmplitudeProjectId;
import com.peel.sdk.util.Json;

public class PeelSdk {
    private final Application app;

    public PeelSdk(Application app, boolean debug) { this.app = app; }
    public PeelSdk withAds(boolean on, String adId, String url) { return this; }
    public PeelSdk withAdPrimeChecks(String url) { return this; }
    public PeelSdk withInsights(CompanyProdAmplitudeProjectId id, boolean on, boolean sync) { return this; }
    public void initialize(boolean on) { SharedPrefs.init(new Prefs(app, Json.gson())); }
    public static void onAppTerminate() { SharedPrefs.init(null); }
}
