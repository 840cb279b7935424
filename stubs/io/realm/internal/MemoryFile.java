/*
 * Stand-in for Realm's native storage (the realm file and its shared group): the tables of one
 * realm path, kept in memory for the life of the process. Readers see the last committed
 * snapshot; a write transaction works on its own copy and publishes it on commit.
 */
package io.realm.internal;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

public final class MemoryFile {

    /** Called after each commit with the names of the tables it changed. */
    public interface CommitListener {
        void onCommit(Set<String> changedTables);
    }

    /** One committed (or in-progress) state of the file. */
    public static final class Snapshot {
        public final Map<String, TableData> tables;
        public long version;
        public long schemaVersion;

        Snapshot(Map<String, TableData> tables, long version, long schemaVersion) {
            this.tables = tables;
            this.version = version;
            this.schemaVersion = schemaVersion;
        }
    }

    private static final Map<String, MemoryFile> FILES = new HashMap<>();

    public static synchronized MemoryFile open(String path) {
        MemoryFile file = FILES.get(path);
        if (file == null) {
            file = new MemoryFile(path);
            FILES.put(path, file);
        }
        return file;
    }

    public static synchronized boolean exists(String path) {
        MemoryFile file = FILES.get(path);
        return file != null && file.current.schemaVersion >= 0;
    }

    public final String path;
    final ReentrantLock writeLock = new ReentrantLock();
    private volatile Snapshot current = new Snapshot(new LinkedHashMap<String, TableData>(), 0, -1);
    private final CopyOnWriteArrayList<CommitListener> listeners = new CopyOnWriteArrayList<>();

    private MemoryFile(String path) {
        this.path = path;
    }

    public Snapshot current() {
        return current;
    }

    Snapshot beginWrite() {
        writeLock.lock();
        Snapshot base = current;
        return new Snapshot(new LinkedHashMap<>(base.tables), base.version, base.schemaVersion);
    }

    void commit(Snapshot working, Set<String> changedTables) {
        working.version = current.version + 1;
        current = working;
        writeLock.unlock();
        for (CommitListener listener : listeners) {
            listener.onCommit(changedTables);
        }
    }

    void cancel() {
        writeLock.unlock();
    }

    public void addListener(CommitListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(CommitListener listener) {
        listeners.remove(listener);
    }
}
