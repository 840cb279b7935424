/*
 * Stand-in for io.realm.internal.OsList (realm-android-library): the list held in one list
 * column of one object, either of object keys (LIST) or of plain values (value lists).
 */
package io.realm.internal;

import java.util.List;

public class OsList {

    private final Table table;
    private final long objectKey;
    private final long columnKey;

    public OsList(UncheckedRow row, long columnKey) {
        this.table = row.getTable();
        this.objectKey = row.getObjectKey();
        this.columnKey = columnKey;
    }

    private List<Object> read() {
        return table.readList(columnKey, objectKey);
    }

    private List<Object> write() {
        return table.writableList(columnKey, objectKey);
    }

    private boolean embeddedTarget() {
        TableData.Column column = table.data().column(columnKey);
        return column.linkTarget != null && table.getSharedRealm().read(column.linkTarget).embedded;
    }

    public Table getTargetTable() {
        return table.getLinkTarget(columnKey);
    }

    public UncheckedRow getUncheckedRow(long index) {
        return getTargetTable().getUncheckedRow((Long) read().get((int) index));
    }

    public long size() {
        return read().size();
    }

    public boolean isEmpty() {
        return read().isEmpty();
    }

    public boolean isValid() {
        return table.isValid() && table.data().rows.containsKey(objectKey);
    }

    public Object getValue(long index) {
        return read().get((int) index);
    }

    public void addRow(long key) {
        write().add(key);
    }

    public void insertRow(long index, long key) {
        write().add((int) index, key);
    }

    public void setRow(long index, long key) {
        Object old = write().set((int) index, key);
        if (embeddedTarget() && old != null && !old.equals(key)) {
            table.getSharedRealm().deleteObject(table.data().column(columnKey).linkTarget, (Long) old);
        }
    }

    /**
     * No nullability check is made here: null is appended even to a list whose values are
     * required, where the library refuses it.
     */
    public void addNull() {
        write().add(null);
    }

    public void setNull(long index) {
        write().set((int) index, null);
    }

    public void addLong(long value) {
        write().add(value);
    }

    public void setLong(long index, long value) {
        write().set((int) index, value);
    }

    public void addDouble(double value) {
        write().add(value);
    }

    public void addFloat(float value) {
        write().add(value);
    }

    public void addBoolean(boolean value) {
        write().add(value);
    }

    public void addString(String value) {
        write().add(value);
    }

    public void setString(long index, String value) {
        write().set((int) index, value);
    }

    /** Stores a plain value of any supported type. */
    public void insertValue(long index, Object value) {
        write().add((int) index, value);
    }

    public void setValue(long index, Object value) {
        write().set((int) index, value);
    }

    public void move(long sourceIndex, long targetIndex) {
        List<Object> list = write();
        list.add((int) targetIndex, list.remove((int) sourceIndex));
    }

    public void remove(long index) {
        Object old = write().remove((int) index);
        if (embeddedTarget() && old != null) {
            table.getSharedRealm().deleteObject(table.data().column(columnKey).linkTarget, (Long) old);
        }
    }

    public void removeAll() {
        List<Object> list = write();
        List<Object> old = new java.util.ArrayList<>(list);
        list.clear();
        if (embeddedTarget()) {
            String target = table.data().column(columnKey).linkTarget;
            for (Object key : old) {
                table.getSharedRealm().deleteObject(target, (Long) key);
            }
        }
    }

    /** Deletes the object at the index from the Realm (which also takes it out of the list). */
    public void delete(long index) {
        String target = table.data().column(columnKey).linkTarget;
        table.getSharedRealm().deleteObject(target, (Long) read().get((int) index));
    }

    public void deleteAll() {
        String target = table.data().column(columnKey).linkTarget;
        for (Object key : new java.util.ArrayList<>(read())) {
            table.getSharedRealm().deleteObject(target, (Long) key);
        }
        write().clear();
    }

    /** Appends a new embedded object and returns its key. */
    public long createAndAddEmbeddedObject() {
        Table target = getTargetTable();
        long key = target.writable().addRow();
        write().add(key);
        return key;
    }
}
