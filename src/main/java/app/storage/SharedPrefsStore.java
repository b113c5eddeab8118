/*
 * Stores each value as Gson JSON in the private "SHARED_PREFERENCES" file and reads it back with
 * the Type the caller supplies.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class SharedPrefsStore implements KeyValueStore {
    public SharedPreferences prefs;

    public SharedPrefsStore(Context context) {
        prefs = context.getSharedPreferences("SHARED_PREFERENCES", Context.MODE_PRIVATE);
    }

    @Override
    public <T> void put(String key, T value) {
        SharedPreferences.Editor editor = prefs.edit();
        String json = new Gson().toJson(value);
        editor.putString(key, json);
        // apply writes to disk in the background, but the new value is visible to get at once.
        editor.apply();
    }

    @Override
    public boolean contains(String key) {
        return prefs.contains(key);
    }

    @Override
    public <T> T get(String key, Type type) {
        // A missing key yields the empty default, which Gson reads as null; callers can use
        // contains to tell a missing key apart from a stored null.
        String json = prefs.getString(key, "");
        return new Gson().fromJson(json, type);
    }
}
