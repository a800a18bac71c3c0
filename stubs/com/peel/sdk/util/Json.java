// Stand-in: the Peel SDK's shared Gson.
package com.peel.sdk.util;

import com.google.gson.Gson;

public class Json {
    private static final Gson GSON = new Gson();

    public static Gson gson() { return GSON; }
}
