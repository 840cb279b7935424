/*
 * Binds one string key in a PreferenceStore to a ValueConverter, so callers load and save objects
 * instead of raw strings.
 */
package preferences;

import android.content.SharedPreferences;

/**
 * Store/Load a value using converter.
 */
public class PreferenceValue {

    public final PreferenceStore store;
    public final ValueConverter converter;
    public final String key;

    public PreferenceValue(PreferenceStore store, ValueConverter converter, String key) {
        this.store = store;
        this.converter = converter;
        this.key = key;
    }

    public Object load() {
        SharedPreferences prefs = store.get();
        // A missing key reads as null, and that null still goes to deserialize, so the converter
        // decides what an absent value becomes.
        String value = prefs.getString(key, null);
        return converter.deserialize(value);
    }

    public void save(Object v) {
        String serialized = converter.serialize(v);
        // Each save opens a new editor and hands it to store.apply, whose boolean result is
        // ignored.
        store.apply(store.edit().putString(key, serialized));
    }
}
