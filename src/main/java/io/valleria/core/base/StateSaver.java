/*
 * Saves state into an Android Bundle and restores it from one.
 */
package io.valleria.core.base;

import android.os.Bundle;

public interface StateSaver {
    void onRestoreInstanceState(Bundle bundle);

    void onSaveInstanceState(Bundle bundle);
}
