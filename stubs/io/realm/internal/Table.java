/*
 * Stand-in for io.realm.internal.Table (realm-android-library): one class's table as seen by
 * one Realm instance. The static native* calls that the generated proxies make take the table's
 * "native pointer", which here is a key into a registry of live Table objects.
 */
package io.realm.internal;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class Table {

    public static final int NO_MATCH = -1;
    private static final String TABLE_PREFIX = "class_";
    private static final AtomicLong NEXT_POINTER = new AtomicLong(1);
    private static final Map<Long, Table> POINTERS = new ConcurrentHashMap<>();

    private final OsSharedRealm sharedRealm;
    private final String className;
    private final long nativePtr;

    Table(OsSharedRealm sharedRealm, String className) {
        this.sharedRealm = sharedRealm;
        this.className = className;
        this.nativePtr = NEXT_POINTER.getAndIncrement();
        POINTERS.put(nativePtr, this);
    }

    static void release(Table table) {
        POINTERS.remove(table.nativePtr);
    }

    private static Table of(long nativePtr) {
        Table table = POINTERS.get(nativePtr);
        if (table == null) {
            throw new IllegalStateException("The Realm of this table has been closed.");
        }
        return table;
    }

    public OsSharedRealm getSharedRealm() {
        return sharedRealm;
    }

    public TableData data() {
        return sharedRealm.read(className);
    }

    public TableData writable() {
        return sharedRealm.write(className);
    }

    public long getNativePtr() {
        return nativePtr;
    }

    public String getName() {
        return TABLE_PREFIX + className;
    }

    public String getClassName() {
        return className;
    }

    public boolean isValid() {
        return !sharedRealm.isClosed() && sharedRealm.hasTable(className);
    }

    public long size() {
        return data().rows.size();
    }

    public long getColumnKey(String columnName) {
        TableData.Column column = data().column(columnName);
        return column == null ? NO_MATCH : column.key;
    }

    public RealmFieldType getColumnType(long columnKey) {
        return data().column(columnKey).type;
    }

    public boolean isEmbedded() {
        return data().embedded;
    }

    public UncheckedRow getUncheckedRow(long key) {
        return new UncheckedRow(this, key);
    }

    /** The table that a link or list column points to. */
    public Table getLinkTarget(long columnKey) {
        return sharedRealm.getTable(data().column(columnKey).linkTarget);
    }

    void set(long columnKey, long rowKey, Object value) {
        TableData data = writable();
        TableData.Column column = data.column(columnKey);
        Map<Long, Object> row = data.row(rowKey);
        Object old = row.put(columnKey, value);
        if (column.type == RealmFieldType.OBJECT && old != null && !old.equals(value)
                && sharedRealm.hasTable(column.linkTarget) && sharedRealm.read(column.linkTarget).embedded) {
            sharedRealm.deleteObject(column.linkTarget, (Long) old);
        }
    }

    Object get(long columnKey, long rowKey) {
        return data().row(rowKey).get(columnKey);
    }

    public void setLong(long columnKey, long rowKey, long value, boolean isDefault) {
        set(columnKey, rowKey, value);
    }

    public void setBoolean(long columnKey, long rowKey, boolean value, boolean isDefault) {
        set(columnKey, rowKey, value);
    }

    public void setDouble(long columnKey, long rowKey, double value, boolean isDefault) {
        set(columnKey, rowKey, value);
    }

    public void setString(long columnKey, long rowKey, String value, boolean isDefault) {
        set(columnKey, rowKey, value);
    }

    public void setLink(long columnKey, long rowKey, long value, boolean isDefault) {
        set(columnKey, rowKey, value);
    }

    public void setNull(long columnKey, long rowKey, boolean isDefault) {
        if (data().column(columnKey).required) {
            throw new IllegalArgumentException("Trying to set a non-nullable field to null.");
        }
        set(columnKey, rowKey, null);
    }

    public long findFirstString(long columnKey, String value) {
        return data().findFirst(columnKey, value);
    }

    public void clear() {
        for (Long key : new java.util.ArrayList<>(data().rows.keySet())) {
            sharedRealm.deleteObject(className, key);
        }
    }

    public static void nativeSetLong(long nativePtr, long columnKey, long rowKey, long value, boolean isDefault) {
        of(nativePtr).setLong(columnKey, rowKey, value, isDefault);
    }

    public static void nativeSetBoolean(long nativePtr, long columnKey, long rowKey, boolean value, boolean isDefault) {
        of(nativePtr).setBoolean(columnKey, rowKey, value, isDefault);
    }

    public static void nativeSetDouble(long nativePtr, long columnKey, long rowKey, double value, boolean isDefault) {
        of(nativePtr).setDouble(columnKey, rowKey, value, isDefault);
    }

    public static void nativeSetString(long nativePtr, long columnKey, long rowKey, String value, boolean isDefault) {
        of(nativePtr).setString(columnKey, rowKey, value, isDefault);
    }

    public static void nativeSetNull(long nativePtr, long columnKey, long rowKey, boolean isDefault) {
        // Unlike setNull above, this skips the required-column check and stores null even in a
        // non-nullable column, while the real native call throws IllegalArgumentException for such
        // a column.
        of(nativePtr).set(columnKey, rowKey, null);
    }

    public static void nativeSetLink(long nativePtr, long columnKey, long rowKey, long value, boolean isDefault) {
        of(nativePtr).setLink(columnKey, rowKey, value, isDefault);
    }

    public static void nativeNullifyLink(long nativePtr, long columnKey, long rowKey) {
        of(nativePtr).set(columnKey, rowKey, null);
    }

    public static long nativeFindFirstString(long nativePtr, long columnKey, String value) {
        return of(nativePtr).findFirstString(columnKey, value);
    }

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new RealmPrimaryKeyConstraintException("Value already exists: " + value);
    }

    /** The list held in a list column of a row, made if the row has none yet. */
    @SuppressWarnings("unchecked")
    List<Object> writableList(long columnKey, long rowKey) {
        Map<Long, Object> row = writable().row(rowKey);
        Object list = row.get(columnKey);
        if (list == null) {
            list = new java.util.ArrayList<Object>();
            row.put(columnKey, list);
        }
        return (List<Object>) list;
    }

    @SuppressWarnings("unchecked")
    List<Object> readList(long columnKey, long rowKey) {
        Object list = get(columnKey, rowKey);
        return list == null ? java.util.Collections.emptyList() : (List<Object>) list;
    }
}
