/*
 * Wraps one private SharedPreferences file opened by name. Reads fall back to fixed defaults, and
 * each write is its own edit.
 */
package com.telmeno.core.base.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

/** One named SharedPreferences file of the SDK; a missing value reads as ""/0/false. */
public class SharePrefenceUtils {

    private final SharedPreferences prefs;

    public SharePrefenceUtils(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    /**
     * Use this overload where a missing key should read as true.
     */
    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    /**
     * Only contains can tell a stored false, 0 or "" apart from a missing key, which the default
     * getters can't.
     */
    public boolean contains(String key) {
        return prefs.contains(key);
    }

    public void putString(String key, String value) {
        // apply updates memory at once and writes the file in the background, so a read right
        // after sees the new value, but no failure is reported.
        prefs.edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
