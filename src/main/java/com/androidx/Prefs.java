/*
 * Stores each value as its Gson JSON text under the key in the private "prefs" shared preferences,
 * and get parses it back by the default value's runtime class, so put and get must agree on the
 * type.
 */
package com.androidx;

import android.content.Context;
import android.content.SharedPreferences;

import com.github.tvbox.osc.base.App;
import com.google.gson.Gson;

/**
 * Key-value settings of the app, kept as JSON in the app's shared preferences.
 */
public final class Prefs {
    private static final Gson GSON = new Gson();

    private Prefs() {
    }

    private static SharedPreferences store() {
        return App.Companion.getInstance().getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defaultValue) {
        String raw = store().getString(key, null);
        if (raw == null) {
            return defaultValue;
        }
        // With a null default, the stored JSON text comes back unparsed. Otherwise a
        // StorageDrive[0] default, for example, yields a parsed StorageDrive[].
        return defaultValue == null ? (T) raw : (T) GSON.fromJson(raw, defaultValue.getClass());
    }

    public static void put(String key, Object value) {
        store().edit().putString(key, GSON.toJson(value)).apply();
    }
}
