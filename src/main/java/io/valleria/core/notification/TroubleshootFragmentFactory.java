/*
 * Builds a Troubleshooter for a given fragment; each implementation decides which one.
 */
package io.valleria.core.notification;

import androidx.fragment.app.Fragment;
import io.valleria.core.troubleshoot.Troubleshooter;

public interface TroubleshootFragmentFactory {
    Troubleshooter createTroubleshooter(Fragment fragment);
}
