/*
 * Stand-in for io.realm.RealmSchema (realm-android-library): the classes of an opened file.
 * A Realm's schema only reads; a DynamicRealm's schema (in a migration) can change it.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Map;

public class RealmSchema {

    final BaseRealm realm;
    private final boolean mutable;
    private Map<Class<? extends RealmModel>, ColumnInfo> columnInfo = Collections.emptyMap();

    RealmSchema(BaseRealm realm, boolean mutable) {
        this.realm = realm;
        this.mutable = mutable;
    }

    void setColumnInfo(Map<Class<? extends RealmModel>, ColumnInfo> columnInfo) {
        this.columnInfo = columnInfo;
    }

    void checkMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException("This 'RealmSchema' is immutable. Please use 'DynamicRealm.getSchema() to get a mutable instance.");
        }
        realm.sharedRealm.requireTransaction();
    }

    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        ColumnInfo info = columnInfo.get(RealmProxyMediator.originalClass(clazz));
        if (info == null) {
            throw new IllegalStateException("No validated schema information found for " + clazz);
        }
        return info;
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        return realm.sharedRealm.getTable(realm.configuration.getSchemaMediator().getSimpleClassName(clazz));
    }

    Table getTable(String className) {
        return realm.sharedRealm.getTable(className);
    }

    public RealmObjectSchema get(String className) {
        return contains(className) ? new RealmObjectSchema(this, className) : null;
    }


    public boolean contains(String className) {
        return realm.sharedRealm.hasTable(className);
    }

    public RealmObjectSchema create(String className) {
        checkMutable();
        if (contains(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        realm.sharedRealm.createTable(className, false);
        return new RealmObjectSchema(this, className);
    }


    public void remove(String className) {
        checkMutable();
        if (!contains(className)) {
            throw new IllegalArgumentException("Cannot remove class because it is not in this Realm: " + className);
        }
        realm.sharedRealm.removeTable(className);
    }

}
