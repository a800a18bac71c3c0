/*
 * Starts Firebase and the Peel SDK when the process starts, with ads, ad checks and insights
 * enabled. It then copies any FCM id the SDK utility already reports into shared prefs under
 * FCM_TOKEN_VALUE. BikeNotificationService writes the same key when a new token arrives. On
 * terminate, the SDK is notified before the platform callback.
 */
package com.fentefen.dressup.glam.salon;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.FirebaseApp;
import com.peel.prefs.SharedPrefs;
import com.peel.prefs.TypedKey;
import com.peel.sdk.PeelSdk;
import com.peel.sdk.analytics.AmplitudeInsightsPlugin;
import com.peel.sdk.util.Util;

public class ApplicationBase extends Application {

    /**
     * Typed pref key for the FCM token, shared with the messaging service, which writes to it too.
     */
    public static final TypedKey<String> FCM_TOKEN_VALUE = new TypedKey<>("fcmTokenValue", String.class, new String[]{"insightsSyncedProperty"});

    @Override
    public void onCreate() {
        super.onCreate();

        FirebaseApp.initializeApp(getApplicationContext());
        new PeelSdk(this, false)
                .withAds(true, getString(R.string.app_admob_id), "http://target-cdn.company.example")
                .withAdPrimeChecks("http://geo.company.example")
                .withInsights(AmplitudeInsightsPlugin.CompanyProdAmplitudeProjectId.PROCTURE, true, true)
                .initialize(true);

        // Runs after initialize(true), so the lookup happens once the SDK is set up.
        setFcmTokenValue(getApplicationContext());
    }

    private static void setFcmTokenValue(final Context context) {
        String token = Util.getFcmId(context);
        // A null or empty id returns early and leaves any stored token in place rather than
        // clearing it.
        if (TextUtils.isEmpty(token)) {
            return;
        }

        SharedPrefs.put(FCM_TOKEN_VALUE, token);
    }

    @Override
    public void onTerminate() {
        PeelSdk.onAppTerminate();
        super.onTerminate();
    }

}
