// Stand-in: Peel SDK shared prefs.
package com.peel.prefs;

import android.content.Context;

public class SharedPrefs {
    private static Prefs prefs;

    public static void init(Prefs prefs) { SharedPrefs.prefs = prefs; }
    public static Context context() { return prefs == null ? null : prefs.context; }
    public static <T> void put(TypedKey<T> key, T value) { prefs.put(key, value); }
}
