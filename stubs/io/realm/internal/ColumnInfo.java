/*
 * Stand-in for io.realm.internal.ColumnInfo (realm-android-library): the column keys of one
 * class in an opened file. Generated proxies subclass it with a field per key.
 */
package io.realm.internal;

public abstract class ColumnInfo {

    protected ColumnInfo(int mapSize) {
    }

    protected ColumnInfo(ColumnInfo src, boolean mutable) {
    }

    protected abstract ColumnInfo copy(boolean mutable);

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);

    protected final long addColumnDetails(String javaFieldName, String internalFieldName, OsObjectSchemaInfo objectSchemaInfo) {
        return objectSchemaInfo.getProperty(internalFieldName).getColumnKey();
    }

    /** A backlink field has no column of its own: its source field must exist in the source class. */
    protected final void addBacklinkDetails(OsSchemaInfo schemaInfo, String javaFieldName, String sourceClassName, String sourceFieldName) {
        schemaInfo.getObjectSchemaInfo(sourceClassName).getProperty(sourceFieldName).getColumnKey();
    }
}
