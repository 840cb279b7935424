/*
 * PreferenceStore over one named SharedPreferences file in private mode, opened once in the
 * constructor and reused for every call.
 */
package preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * {@link PreferenceStore} backed by SharedPreferences.
 */
public class SharedPrefsStore implements PreferenceStore {

    public final SharedPreferences prefs;

    public SharedPrefsStore(Context context, String prefsName) {
        if (context == null) {
            // Fails fast on a null context instead of failing later inside getSharedPreferences.
            throw new IllegalArgumentException("Context must not be null");
        }
        this.prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    @Override
    public SharedPreferences get() {
        return prefs;
    }

    @Override
    public SharedPreferences.Editor edit() {
        return prefs.edit();
    }

    @Override
    public boolean apply(SharedPreferences.Editor editor) {
        // Editor.apply writes to disk asynchronously, so the returned true only means the write
        // was queued.
        editor.apply();
        return true;
    }
}
