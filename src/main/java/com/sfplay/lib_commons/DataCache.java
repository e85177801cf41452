/*
 * Keeps string values in a private shared-preferences file. initSdk must run before getString or
 * setString, because both use the preferences field, which stays null until then. Writes use
 * apply, so they land in memory at once and reach disk later.
 */
package com.sfplay.lib_commons;

import android.content.Context;
import android.content.SharedPreferences;

public class DataCache {
    private static final DataCache instance = new DataCache();
    private SharedPreferences preferences;

    public static DataCache getInstance() {
        return instance;
    }

    public void initSdk(Context context) {
        preferences = context.getSharedPreferences("data_cache", Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
