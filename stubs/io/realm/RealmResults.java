/*
 * Stand-in for io.realm.RealmResults (realm-android-library): the live result of a query. It is
 * evaluated again whenever the Realm's data has changed since the last evaluation; iterators
 * walk the result as it was when they were made.
 */
package io.realm;

import io.realm.internal.MemoryFile;
import io.realm.internal.Row;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class RealmResults<E> extends AbstractList<E> {

    final BaseRealm realm;
    final Class<E> classSpec;
    final String className;
    private final RealmQuery<E> query;
    private List<Long> keys;
    private MemoryFile.Snapshot evaluatedSnapshot;
    private long evaluatedModCount;

    RealmResults(BaseRealm realm, Class<E> classSpec, String className, RealmQuery<E> query) {
        this.realm = realm;
        this.classSpec = classSpec;
        this.className = className;
        this.query = query;
    }

    /** The objects of sourceClass whose field sourceFieldName links to the row. */
    static <T extends RealmModel> RealmResults<T> createBacklinkResults(BaseRealm realm, Row row, Class<T> sourceClass,
                                                                      String sourceFieldName) {
        String sourceName = realm.getConfiguration().getSchemaMediator().getSimpleClassName(sourceClass);
        RealmQuery<T> query = new RealmQuery<>(realm, sourceClass, sourceName, null);
        query.linksTo(sourceFieldName, row.getObjectKey());
        return new RealmResults<>(realm, sourceClass, sourceName, query);
    }

    List<Long> keys() {
        realm.checkIfValid();
        MemoryFile.Snapshot snapshot = realm.sharedRealm.snapshot();
        long modCount = realm.sharedRealm.modCount();
        if (keys == null || snapshot != evaluatedSnapshot || modCount != evaluatedModCount) {
            keys = query.evaluate();
            evaluatedSnapshot = snapshot;
            evaluatedModCount = modCount;
        }
        return keys;
    }

    boolean dependsOn(Set<String> changedTables) {
        for (String table : query.dependencies()) {
            if (changedTables.contains(table)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public E get(int location) {
        return query.objectAt(keys().get(location));
    }

    @Override
    public int size() {
        return keys().size();
    }

    @Override
    public Iterator<E> iterator() {
        List<Long> snapshot = new ArrayList<>(keys());
        return new Iterator<E>() {
            private int next;

            @Override
            public boolean hasNext() {
                return next < snapshot.size();
            }

            @Override
            public E next() {
                if (!hasNext()) {
                    throw new java.util.NoSuchElementException();
                }
                return query.objectAt(snapshot.get(next++));
            }
        };
    }

    public E first() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(0);
    }

    public E first(E defaultValue) {
        return isEmpty() ? defaultValue : get(0);
    }

    public E last() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(size() - 1);
    }

    public E last(E defaultValue) {
        return isEmpty() ? defaultValue : get(size() - 1);
    }

    /**
     * Always returns true and never waits, because results here are computed on demand when read.
     * In Realm, load blocks until an asynchronous query has finished.
     */
    public boolean load() {
        return true;
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    public boolean isManaged() {
        return true;
    }

    /** Deletes every object of the result; true when there was any. */
    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        realm.checkIfInTransaction("deleteAllFromRealm");
        List<Long> snapshot = new ArrayList<>(keys());
        for (Long key : snapshot) {
            realm.sharedRealm.deleteObject(className, key);
        }
        return !snapshot.isEmpty();
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        realm.addResultsListener(this, listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        realm.removeResultsListener(this, listener);
    }
}
