/*
 * Stand-in for io.realm.DynamicRealm (realm-android-library): the untyped view of a file that a
 * RealmMigration receives; here it shares the opening Realm's write transaction.
 */
package io.realm;

import io.realm.internal.OsSharedRealm;

public class DynamicRealm extends BaseRealm {

    private final RealmSchema schema;

    DynamicRealm(RealmConfiguration configuration, OsSharedRealm sharedRealm) {
        super(configuration, sharedRealm, false);
        this.schema = new RealmSchema(this, true);
    }

    @Override
    public RealmSchema getSchema() {
        return schema;
    }
}
