/*
 * Stand-in for io.realm.BaseRealm (realm-android-library): what Realm and DynamicRealm share,
 * over an in-memory file (io.realm.internal.MemoryFile): transactions, the thread an instance
 * belongs to, object access for the generated proxies, and change listeners, which are
 * delivered through the Looper of the thread that registered them.
 */
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.internal.ColumnInfo;
import io.realm.internal.MemoryFile;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.Closeable;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Shared base of Realm and DynamicRealm over an in-memory OsSharedRealm. Each instance is bound to
 * the thread that built it, and checkIfValid enforces that before reads and transactions. close
 * counts references down, and only an instance that owns the shared realm releases and closes it.
 * Results listeners add one commit listener to the memory file per instance. They then run on the
 * registering thread's Looper, with the shared realm pinned to one version while they run.
 */
public abstract class BaseRealm implements Closeable {

    /** What a proxy being constructed reads in realm$injectObjectContext. */
    public static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludeFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        BaseRealm getRealm() {
            return realm;
        }

        public Row getRow() {
            return row;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public List<String> getExcludeFields() {
            return excludeFields;
        }

        public void clear() {
            realm = null;
            row = null;
            columnInfo = null;
            acceptDefaultValue = false;
            excludeFields = null;
        }
    }

    static final class ThreadLocalRealmObjectContext extends ThreadLocal<RealmObjectContext> {
        @Override
        protected RealmObjectContext initialValue() {
            return new RealmObjectContext();
        }
    }

    public static final ThreadLocalRealmObjectContext objectContext = new ThreadLocalRealmObjectContext();

    private static final class ResultsListener {
        final RealmResults<?> results;
        final RealmChangeListener<?> listener;

        ResultsListener(RealmResults<?> results, RealmChangeListener<?> listener) {
            this.results = results;
            this.listener = listener;
        }
    }

    final long threadId;
    protected final RealmConfiguration configuration;
    OsSharedRealm sharedRealm;
    int referenceCount = 1;
    private final boolean ownsSharedRealm;
    private final List<ResultsListener> resultsListeners = new CopyOnWriteArrayList<>();
    private Handler handler;
    private MemoryFile.CommitListener commitListener;

    BaseRealm(RealmConfiguration configuration, OsSharedRealm sharedRealm, boolean ownsSharedRealm) {
        this.configuration = configuration;
        this.sharedRealm = sharedRealm;
        this.ownsSharedRealm = ownsSharedRealm;
        this.threadId = Thread.currentThread().getId();
    }

    public abstract RealmSchema getSchema();

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public String getPath() {
        return configuration.getPath();
    }

    public long getVersion() {
        return sharedRealm.getSchemaVersion();
    }

    /**
     * Always false in this stub, unlike Realm, where an instance made by freeze() reports true.
     */
    public boolean isFrozen() {
        return false;
    }

    public boolean isClosed() {
        return sharedRealm.isClosed();
    }

    public boolean isInTransaction() {
        return !sharedRealm.isClosed() && sharedRealm.isInTransaction();
    }

    public boolean isEmpty() {
        checkIfValid();
        for (String table : sharedRealm.tableNames()) {
            if (!sharedRealm.read(table).rows.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    public void beginTransaction() {
        checkIfValid();
        sharedRealm.beginTransaction();
    }

    public void commitTransaction() {
        checkIfValid();
        sharedRealm.commitTransaction();
    }

    public void cancelTransaction() {
        checkIfValid();
        sharedRealm.cancelTransaction();
    }

    /** Reads always see the last commit here, so there is nothing to refresh. */
    public void refresh() {
        checkIfValid();
    }

    public void deleteAll() {
        checkIfValid();
        checkIfInTransaction("deleteAll");
        for (String table : sharedRealm.tableNames()) {
            sharedRealm.getTable(table).clear();
        }
    }

    protected void checkIfValid() {
        if (sharedRealm.isClosed()) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        if (threadId != Thread.currentThread().getId()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    void checkIfInTransaction(String action) {
        if (!sharedRealm.isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction: " + action);
        }
    }

    /** The managed object of a class for an object key, as a generated proxy. */
    <E extends RealmModel> E get(Class<E> clazz, long rowKey, boolean acceptDefaultValue, List<String> excludeFields) {
        Table table = getSchema().getTable(clazz);
        return configuration.getSchemaMediator().newInstance(clazz, this, table.getUncheckedRow(rowKey),
                getSchema().getColumnInfo(clazz), acceptDefaultValue, excludeFields);
    }

    <E extends RealmModel> E get(Class<E> clazz, long rowKey) {
        return get(clazz, rowKey, false, Collections.<String>emptyList());
    }

    void addResultsListener(RealmResults<?> results, RealmChangeListener<?> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        startListening();
        resultsListeners.add(new ResultsListener(results, listener));
    }

    void removeResultsListener(RealmResults<?> results, RealmChangeListener<?> listener) {
        for (ResultsListener entry : resultsListeners) {
            if (entry.results == results && entry.listener == listener) {
                resultsListeners.remove(entry);
            }
        }
    }

    private void startListening() {
        checkIfValid();
        Looper looper = Looper.myLooper();
        if (looper == null) {
            throw new IllegalStateException("Realm cannot be automatically updated on a thread without a looper.");
        }
        if (commitListener == null) {
            handler = new Handler(looper);
            commitListener = changedTables -> handler.post(() -> deliver(changedTables));
            sharedRealm.file.addListener(commitListener);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void deliver(Set<String> changedTables) {
        if (isClosed()) {
            return;
        }
        // Like a Realm on a looper, the listeners read one version: a commit of another thread
        // meanwhile can't delete a row under them.
        sharedRealm.pin();
        try {
            for (ResultsListener entry : resultsListeners) {
                if (entry.results.dependsOn(changedTables)) {
                    ((RealmChangeListener) entry.listener).onChange(entry.results);
                }
            }
        } finally {
            sharedRealm.unpin();
        }
    }

    @Override
    public void close() {
        checkIfValid();
        if (--referenceCount > 0) {
            return;
        }
        if (commitListener != null) {
            sharedRealm.file.removeListener(commitListener);
            commitListener = null;
        }
        resultsListeners.clear();
        if (ownsSharedRealm) {
            Realm.release(this);
            sharedRealm.close();
        }
    }
}
