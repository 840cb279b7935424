/*
 * Stand-in for com.zhuinden.monarchy.Monarchy (not served by a registry), over the Realm
 * stand-in: synchronous reads and writes on the calling thread, and LiveData whose list is
 * queried and mapped on Monarchy's own looper thread, then posted again after every change.
 */
package com.zhuinden.monarchy;

import android.os.Handler;
import android.os.HandlerThread;

import androidx.lifecycle.LiveData;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmConfiguration;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder.build throws IllegalStateException when no RealmConfiguration was set. Reads and
 * transactions open a Realm per call and close it on return. Every LiveData shares one looper
 * thread, started by the first onActive, and opens its Realm and async query there; onInactive
 * removes the listener and closes that Realm, also on that thread.
 */
public final class Monarchy {

    public interface Query<T extends RealmModel> {
        RealmQuery<T> createQuery(Realm realm);
    }

    public interface Mapper<R, T> {
        R map(T from);
    }

    public static class Builder {
        private RealmConfiguration realmConfiguration;

        public Builder setRealmConfiguration(RealmConfiguration realmConfiguration) {
            this.realmConfiguration = realmConfiguration;
            return this;
        }

        public Monarchy build() {
            if (realmConfiguration == null) {
                throw new IllegalStateException("A RealmConfiguration is required.");
            }
            return new Monarchy(realmConfiguration);
        }
    }

    private final RealmConfiguration realmConfiguration;
    private Handler handler;

    private Monarchy(RealmConfiguration realmConfiguration) {
        this.realmConfiguration = realmConfiguration;
    }

    public RealmConfiguration getRealmConfiguration() {
        return realmConfiguration;
    }

    private synchronized Handler handler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("MONARCHY_REALM-#" + Integer.toHexString(hashCode()));
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }

    /** Runs the transaction on the calling thread, in a Realm opened for it. */
    public void runTransactionSync(Realm.Transaction transaction) {
        try (Realm realm = Realm.getInstance(realmConfiguration)) {
            realm.executeTransaction(transaction);
        }
    }

    public <T extends RealmModel, R> List<R> fetchAllMappedSync(Query<T> query, Mapper<R, T> mapper) {
        try (Realm realm = Realm.getInstance(realmConfiguration)) {
            return map(query.createQuery(realm).findAll(), mapper);
        }
    }

    public <T extends RealmModel, R> LiveData<List<R>> findAllMappedWithChanges(Query<T> query, Mapper<R, T> mapper) {
        return new MappedLiveData<>(query, mapper);
    }

    private static <T, R> List<R> map(List<T> results, Mapper<R, T> mapper) {
        List<R> mapped = new ArrayList<>(results.size());
        for (T item : results) {
            mapped.add(mapper.map(item));
        }
        return mapped;
    }

    /** While observed, holds a Realm and the query's results on Monarchy's thread. */
    private final class MappedLiveData<T extends RealmModel, R> extends LiveData<List<R>> {
        private final Query<T> query;
        private final Mapper<R, T> mapper;
        private Realm realm;
        private RealmResults<T> results;
        private RealmChangeListener<RealmResults<T>> listener;

        MappedLiveData(Query<T> query, Mapper<R, T> mapper) {
            this.query = query;
            this.mapper = mapper;
        }

        @Override
        protected void onActive() {
            handler().post(() -> {
                if (realm != null) {
                    return;
                }
                realm = Realm.getInstance(realmConfiguration);
                results = query.createQuery(realm).findAllAsync();
                listener = changed -> postValue(map(changed, mapper));
                results.addChangeListener(listener);
                postValue(map(results, mapper));
            });
        }

        @Override
        protected void onInactive() {
            handler().post(() -> {
                if (realm == null) {
                    return;
                }
                results.removeChangeListener(listener);
                realm.close();
                realm = null;
                results = null;
            });
        }
    }
}
