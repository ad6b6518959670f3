/*
 * Wraps one private SharedPreferences file and a single Editor that is created once in the
 * constructor and shared by every write. setString puts the value and calls apply() on that
 * editor, so any other pending change on the same editor is written with it.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings file "app_preferences" with one editor. sharedPreferences names the same
 * object as preferences.
 */
public final class PreferenceStore {
    public static final String NAME = "app_preferences";

    public final SharedPreferences preferences;
    public final SharedPreferences sharedPreferences;
    public final SharedPreferences.Editor editor;

    public PreferenceStore(Context context) {
        preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        sharedPreferences = preferences;
        editor = preferences.edit();
    }

    public final void setString(String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read through preferences right after this call already sees the new value.
        editor.putString(key, value).apply();
    }
}
