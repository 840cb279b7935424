/*
 * Wraps SharedPreferences access: reading, opening an editor, and committing an editor's changes.
 */
package preferences;

import android.content.SharedPreferences;

public interface PreferenceStore {

    SharedPreferences get();

    SharedPreferences.Editor edit();

    boolean apply(SharedPreferences.Editor editor);
}
