/*
 * Stand-in for io.realm.internal.OsSharedRealm (realm-android-library): one Realm instance's
 * handle on a MemoryFile. Outside a transaction it reads the last committed snapshot; inside
 * one it works on a private copy (tables are copied on their first write) that commit publishes.
 */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class OsSharedRealm {

    /** Identifies a committed version of the file. */
    public static final class VersionID {
        /**
         * Only a version number is kept, and equals and hashCode compare it alone. Realm's
         * VersionID also holds an index and is Comparable.
         */
        public final long version;

        VersionID(long version) {
            this.version = version;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof VersionID && ((VersionID) other).version == version;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(version);
        }
    }

    public final MemoryFile file;
    private MemoryFile.Snapshot working;
    private MemoryFile.Snapshot pinned;
    private final Set<String> copied = new HashSet<>();
    private final Set<String> changed = new HashSet<>();
    private final Map<String, Table> tables = new HashMap<>();
    private boolean closed;
    private long modCount;

    public OsSharedRealm(MemoryFile file) {
        this.file = file;
    }

    /** Changes whenever this instance writes, begins, commits or cancels. */
    public long modCount() {
        return modCount;
    }

    public MemoryFile.Snapshot snapshot() {
        return working != null ? working : pinned != null ? pinned : file.current();
    }

    /** Outside a transaction, reads stay on the version last committed now, until [unpin]. */
    public void pin() {
        pinned = file.current();
    }

    public void unpin() {
        pinned = null;
    }

    public VersionID getVersionID() {
        return new VersionID(snapshot().version);
    }

    public boolean isInTransaction() {
        return working != null;
    }

    public void beginTransaction() {
        if (working != null) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + file.path);
        }
        working = file.beginWrite();
        modCount++;
    }

    public void commitTransaction() {
        if (working == null) {
            throw new IllegalStateException("Can't commit a non-existing write transaction");
        }
        MemoryFile.Snapshot done = working;
        Set<String> doneTables = new HashSet<>(changed);
        working = null;
        copied.clear();
        changed.clear();
        file.commit(done, doneTables);
        if (pinned != null) {
            pinned = file.current();
        }
        modCount++;
    }

    public void cancelTransaction() {
        if (working == null) {
            throw new IllegalStateException("Can't cancel a non-existing write transaction");
        }
        working = null;
        copied.clear();
        changed.clear();
        file.cancel();
        modCount++;
    }

    public long getSchemaVersion() {
        return snapshot().schemaVersion;
    }

    public void setSchemaVersion(long version) {
        requireTransaction();
        working.schemaVersion = version;
    }

    public boolean hasTable(String name) {
        return snapshot().tables.containsKey(name);
    }

    public List<String> tableNames() {
        return new ArrayList<>(snapshot().tables.keySet());
    }

    public TableData read(String name) {
        TableData data = snapshot().tables.get(name);
        if (data == null) {
            throw new IllegalArgumentException("The class '" + name + "' doesn't exist in this Realm.");
        }
        return data;
    }

    public TableData write(String name) {
        requireTransaction();
        if (!copied.contains(name)) {
            working.tables.put(name, read(name).copy());
            copied.add(name);
        }
        changed.add(name);
        modCount++;
        return working.tables.get(name);
    }

    public TableData createTable(String name, boolean embedded) {
        requireTransaction();
        TableData data = new TableData(name, embedded);
        working.tables.put(name, data);
        copied.add(name);
        changed.add(name);
        modCount++;
        return data;
    }

    public void removeTable(String name) {
        requireTransaction();
        working.tables.remove(name);
        changed.add(name);
    }

    /** Drops every table and the schema version, as for a new file. */
    public void clear() {
        requireTransaction();
        changed.addAll(working.tables.keySet());
        working.tables.clear();
        working.schemaVersion = -1;
    }

    public Table getTable(String name) {
        Table table = tables.get(name);
        if (table == null) {
            read(name);
            table = new Table(this, name);
            tables.put(name, table);
        }
        return table;
    }

    /**
     * Deletes an object, the embedded objects that it owns, and every link and list entry that
     * points at it.
     */
    public void deleteObject(String tableName, long key) {
        TableData table = write(tableName);
        Map<Long, Object> row = table.rows.remove(key);
        if (row == null) {
            return;
        }
        for (TableData.Column column : table.columns.values()) {
            if (column.linkTarget != null && hasTable(column.linkTarget) && read(column.linkTarget).embedded) {
                Object value = row.get(column.key);
                if (value instanceof Long) {
                    deleteObject(column.linkTarget, (Long) value);
                } else if (value instanceof List) {
                    for (Object child : new ArrayList<>((List<?>) value)) {
                        deleteObject(column.linkTarget, (Long) child);
                    }
                }
            }
        }
        for (String other : tableNames()) {
            TableData source = read(other);
            for (TableData.Column column : source.columns.values()) {
                if (!tableName.equals(column.linkTarget)) {
                    continue;
                }
                for (Map.Entry<Long, Map<Long, Object>> entry : source.rows.entrySet()) {
                    Object value = entry.getValue().get(column.key);
                    boolean points = column.type == RealmFieldType.OBJECT
                            ? Long.valueOf(key).equals(value)
                            : value instanceof List && ((List<?>) value).contains(key);
                    if (points) {
                        Map<Long, Object> writable = write(other).row(entry.getKey());
                        if (column.type == RealmFieldType.OBJECT) {
                            writable.put(column.key, null);
                        } else {
                            ((List<?>) writable.get(column.key)).removeIf(item -> Long.valueOf(key).equals(item));
                        }
                    }
                }
            }
        }
    }

    public void requireTransaction() {
        if (working == null) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    public boolean isClosed() {
        return closed;
    }

    public void close() {
        if (working != null) {
            cancelTransaction();
        }
        for (Table table : tables.values()) {
            Table.release(table);
        }
        tables.clear();
        closed = true;
    }
}
