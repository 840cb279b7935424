/*
 * Stand-in for io.realm.internal.ColumnInfo (realm-android-library): the column keys of one
 * class in an opened file, by field name. Generated proxies subclass it with a field per key.
 */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.HashMap;
import java.util.Map;

public abstract class ColumnInfo {

    public static final class ColumnDetails {
        public final long columnKey;
        public final RealmFieldType columnType;
        public final String linkedClassName;

        ColumnDetails(long columnKey, RealmFieldType columnType, String linkedClassName) {
            this.columnKey = columnKey;
            this.columnType = columnType;
            this.linkedClassName = linkedClassName;
        }
    }

    private final Map<String, ColumnDetails> columnDetails;
    private final boolean mutable;

    protected ColumnInfo(int mapSize) {
        this.columnDetails = new HashMap<>(mapSize);
        this.mutable = true;
    }

    protected ColumnInfo(ColumnInfo src, boolean mutable) {
        this.columnDetails = new HashMap<>(src == null ? new HashMap<String, ColumnDetails>() : src.columnDetails);
        this.mutable = mutable;
    }

    public final boolean isMutable() {
        return mutable;
    }

    public long getColumnKey(String javaFieldName) {
        ColumnDetails details = columnDetails.get(javaFieldName);
        return details == null ? -1 : details.columnKey;
    }

    public ColumnDetails getColumnDetails(String javaFieldName) {
        return columnDetails.get(javaFieldName);
    }

    protected abstract ColumnInfo copy(boolean mutable);

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);

    protected final long addColumnDetails(String javaFieldName, String internalFieldName, OsObjectSchemaInfo objectSchemaInfo) {
        Property property = objectSchemaInfo.getProperty(internalFieldName);
        columnDetails.put(javaFieldName, new ColumnDetails(property.getColumnKey(), property.getType(), property.getLinkedObjectName()));
        return property.getColumnKey();
    }

    protected final void addBacklinkDetails(OsSchemaInfo schemaInfo, String javaFieldName, String sourceClassName, String sourceFieldName) {
        long sourceKey = schemaInfo.getObjectSchemaInfo(sourceClassName).getProperty(sourceFieldName).getColumnKey();
        columnDetails.put(javaFieldName, new ColumnDetails(sourceKey, RealmFieldType.LINKING_OBJECTS, sourceClassName));
    }
}
