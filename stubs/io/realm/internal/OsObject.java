/*
 * Stand-in for io.realm.internal.OsObject (realm-android-library): creation of objects (rows).
 */
package io.realm.internal;

import io.realm.RealmFieldType;

public class OsObject {

    private OsObject() {
    }

    public static long createRow(Table table) {
        return table.writable().addRow();
    }

    public static UncheckedRow create(Table table) {
        return table.getUncheckedRow(createRow(table));
    }

    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnKey, Object primaryKeyValue) {
        Object value = primaryKeyValue instanceof Number ? (Object) ((Number) primaryKeyValue).longValue() : primaryKeyValue;
        if (table.data().findFirst(primaryKeyColumnKey, value) != Table.NO_MATCH) {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        long key = createRow(table);
        table.set(primaryKeyColumnKey, key, value);
        return key;
    }

    public static UncheckedRow createWithPrimaryKey(Table table, Object primaryKeyValue) {
        TableData.Column primaryKey = table.data().primaryKey();
        if (primaryKey == null) {
            throw new IllegalStateException(table.getClassName() + " has no primary key defined.");
        }
        return table.getUncheckedRow(createRowWithPrimaryKey(table, primaryKey.key, primaryKeyValue));
    }

    /** Creates an embedded object held by the parent's OBJECT column, or appended to its list. */
    public static long createEmbeddedObject(Table parentTable, long parentObjectKey, long parentColumnKey) {
        TableData.Column column = parentTable.data().column(parentColumnKey);
        if (column.type == RealmFieldType.LIST) {
            return new OsList(parentTable.getUncheckedRow(parentObjectKey), parentColumnKey).createAndAddEmbeddedObject();
        }
        long key = parentTable.getLinkTarget(parentColumnKey).writable().addRow();
        parentTable.set(parentColumnKey, parentObjectKey, key);
        return key;
    }
}
