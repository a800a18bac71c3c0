// Stand-in: a Peel SDK pref key.
package com.peel.prefs;

public class TypedKey<T> {
    final String name;

    public TypedKey(String name, Class<T> type, String[] tags) { this.name = name; }
}
