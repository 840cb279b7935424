/*
 * Part of the in-memory Realm stand-in (see MemoryFile): the columns and rows of one table.
 * Row values are held per column key: String, Long, Boolean, Double, Float, Date, byte[]; a link
 * is the target's object key (Long); a list holds object keys or plain values.
 */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TableData {

    public static final class Column {
        public final long key;
        public String name;
        public final RealmFieldType type;
        /** Class name of the linked table, for OBJECT and LIST columns. */
        public final String linkTarget;
        public boolean required;
        public boolean indexed;
        public boolean primaryKey;

        public Column(long key, String name, RealmFieldType type, String linkTarget,
                      boolean required, boolean indexed, boolean primaryKey) {
            this.key = key;
            this.name = name;
            this.type = type;
            this.linkTarget = linkTarget;
            this.required = required;
            this.indexed = indexed;
            this.primaryKey = primaryKey;
        }

        Column copy() {
            return new Column(key, name, type, linkTarget, required, indexed, primaryKey);
        }

        /** The value a new row holds in this column. */
        public Object defaultValue() {
            if (type == RealmFieldType.LIST || type.isValueList()) {
                return new ArrayList<Object>();
            }
            if (!required) {
                return null;
            }
            switch (type) {
                case INTEGER: return 0L;
                case BOOLEAN: return Boolean.FALSE;
                case STRING: return "";
                case DOUBLE: return 0d;
                case FLOAT: return 0f;
                case BINARY: return new byte[0];
                case DATE: return new java.util.Date(0);
                default: return null;
            }
        }
    }

    /** A computed property: the objects of sourceTable whose sourceField links here. */
    public static final class Backlink {
        public final String name;
        public final String sourceTable;
        public final String sourceField;

        public Backlink(String name, String sourceTable, String sourceField) {
            this.name = name;
            this.sourceTable = sourceTable;
            this.sourceField = sourceField;
        }
    }

    public final String name;
    public boolean embedded;
    public final LinkedHashMap<Long, Column> columns = new LinkedHashMap<>();
    public final List<Backlink> backlinks = new ArrayList<>();
    public final LinkedHashMap<Long, Map<Long, Object>> rows = new LinkedHashMap<>();
    long nextRowKey;
    long nextColumnKey;

    public TableData(String name, boolean embedded) {
        this.name = name;
        this.embedded = embedded;
    }

    /** A copy whose rows can be changed without touching this one. */
    TableData copy() {
        TableData copy = new TableData(name, embedded);
        for (Column column : columns.values()) {
            copy.columns.put(column.key, column.copy());
        }
        copy.backlinks.addAll(backlinks);
        for (Map.Entry<Long, Map<Long, Object>> row : rows.entrySet()) {
            copy.rows.put(row.getKey(), copyRow(row.getValue()));
        }
        copy.nextRowKey = nextRowKey;
        copy.nextColumnKey = nextColumnKey;
        return copy;
    }

    static Map<Long, Object> copyRow(Map<Long, Object> row) {
        Map<Long, Object> copy = new HashMap<>(row);
        for (Map.Entry<Long, Object> cell : copy.entrySet()) {
            if (cell.getValue() instanceof List) {
                cell.setValue(new ArrayList<>((List<?>) cell.getValue()));
            }
        }
        return copy;
    }

    public Column column(String fieldName) {
        for (Column column : columns.values()) {
            if (column.name.equals(fieldName)) {
                return column;
            }
        }
        return null;
    }

    public Column column(long key) {
        Column column = columns.get(key);
        if (column == null) {
            throw new IllegalArgumentException("No column with key " + key + " in " + name);
        }
        return column;
    }

    public Backlink backlink(String fieldName) {
        for (Backlink backlink : backlinks) {
            if (backlink.name.equals(fieldName)) {
                return backlink;
            }
        }
        return null;
    }

    public Column primaryKey() {
        for (Column column : columns.values()) {
            if (column.primaryKey) {
                return column;
            }
        }
        return null;
    }

    public Column addColumn(String fieldName, RealmFieldType type, String linkTarget,
                            boolean required, boolean indexed, boolean primaryKey) {
        Column column = new Column(nextColumnKey++, fieldName, type, linkTarget, required, indexed, primaryKey);
        columns.put(column.key, column);
        for (Map<Long, Object> row : rows.values()) {
            row.put(column.key, column.defaultValue());
        }
        return column;
    }

    public void removeColumn(long key) {
        columns.remove(key);
        for (Map<Long, Object> row : rows.values()) {
            row.remove(key);
        }
    }

    public long addRow() {
        long key = nextRowKey++;
        Map<Long, Object> row = new HashMap<>();
        for (Column column : columns.values()) {
            row.put(column.key, column.defaultValue());
        }
        rows.put(key, row);
        return key;
    }

    public Map<Long, Object> row(long key) {
        Map<Long, Object> row = rows.get(key);
        if (row == null) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        return row;
    }

    /** First row whose column holds the value (equals), or -1. */
    public long findFirst(long columnKey, Object value) {
        for (Map.Entry<Long, Map<Long, Object>> row : rows.entrySet()) {
            Object cell = row.getValue().get(columnKey);
            if (value == null ? cell == null : value.equals(cell)) {
                return row.getKey();
            }
        }
        return -1;
    }
}
