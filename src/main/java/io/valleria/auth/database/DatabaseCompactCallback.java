/*
 * Realm's default compact-on-launch callback with value equality: any two instances are equal and
 * share one hash code.
 */
package io.valleria.auth.database;

import io.realm.DefaultCompactOnLaunchCallback;

public final class DatabaseCompactCallback extends DefaultCompactOnLaunchCallback {
    @Override
    public boolean equals(Object obj) {
        return obj instanceof DatabaseCompactCallback;
    }

    @Override
    public int hashCode() {
        // A constant hash keeps hashCode consistent with the type-only equals.
        return 4096;
    }
}
