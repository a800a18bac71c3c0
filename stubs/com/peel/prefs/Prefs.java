// Stand-in: Peel SDK prefs, JSON in the file "prefs".
package com.peel.prefs;

import android.content.Context;
import com.google.gson.Gson;

public class Prefs {
    final Context context;
    private final Gson gson;

    public Prefs(Context context, Gson gson) {
        this.context = context;
        this.gson = gson;
    }

    <T> void put(TypedKey<T> key, T value) {
        context.getSharedPreferences("prefs", 0).edit().putString(key.name, gson.toJson(value)).apply();
    }
}
