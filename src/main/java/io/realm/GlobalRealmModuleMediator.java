/*
 * Routes Realm's per-model operations (inserting, copying, detaching, JSON import, schema lookup
 * and creating instances) to the static helpers of the proxy class for one of two models,
 * RawCacheEntity or KnownServerUrlEntity. Most methods first resolve the caller's class, treating
 * a RealmObjectProxy instance as the model class it extends. They then walk an equals chain that
 * calls the matching proxy's method or throws the base mediator's missing-proxy exception. The
 * only state is the fixed MODEL_CLASSES set, while newInstance also sets the shared BaseRealm
 * object context around each construction and clears it afterwards.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.RawCacheEntity;
import org.gallarel.android.sdk.internal.database.model.KnownServerUrlEntity;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every dispatch chain here covers exactly RawCacheEntity and KnownServerUrlEntity, so adding a
 * model means adding a branch to each method and an entry to MODEL_CLASSES and the schema map.
 */
@RealmModule
class GlobalRealmModuleMediator extends RealmProxyMediator {

    /**
     * Fixed set returned by getModelClasses; wrapped unmodifiable, so callers cannot add a class
     * that none of the dispatch chains handles.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Initial capacity 2 matches the two classes added just below.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(2);
        modelClasses.add(RawCacheEntity.class);
        modelClasses.add(KnownServerUrlEntity.class);
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Returns whatever long the proxy's insert produces; the cache map is handed through untouched
     * so the proxy can record or reuse entries for this call.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // A managed object is an instance of a proxy subclass, so getSuperclass yields the model
        // class, e.g. a RawCacheEntity proxy resolves to RawCacheEntity; an unmanaged object is
        // already the model class.
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(RawCacheEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy.insert(realm, (RawCacheEntity) object, cache);
        } else if (clazz.equals(KnownServerUrlEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxy.insert(realm, (KnownServerUrlEntity) object, cache);
        } else {
            // Reached for any class other than the two models, e.g. a model belonging to a
            // different module.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Same class resolution as insert, but forwards to each proxy's insertOrUpdate.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel realmObject, Map<RealmModel, Long> cache) {
        Class<?> clazz = (realmObject instanceof RealmObjectProxy) ? realmObject.getClass().getSuperclass() : realmObject.getClass();

        if (clazz.equals(RawCacheEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy.insertOrUpdate(realm, (RawCacheEntity) realmObject, cache);
        } else if (clazz.equals(KnownServerUrlEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxy.insertOrUpdate(realm, (KnownServerUrlEntity) realmObject, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * An empty collection does nothing and throws nothing, since the iterator has no first
     * element.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object;
        // One cache, sized to the collection, is shared by the single-object call and the iterator
        // call so both see the same entries.
        Map<RealmModel,Long> cache = new HashMap<RealmModel,Long>(objects.size());
        if (iterator.hasNext()) {
            // The class of the first object decides which proxy handles the rest
            object = iterator.next();
            Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            if (clazz.equals(RawCacheEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy.insert(realm, (RawCacheEntity) object, cache);
            } else if (clazz.equals(KnownServerUrlEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxy.insert(realm, (KnownServerUrlEntity) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // The iterator has already moved past the first object, so the proxy's iterator
            // overload receives only the remainder; with three objects, the first goes through the
            // single-object insert and the other two through this call.
            if (iterator.hasNext()) {
                if (clazz.equals(RawCacheEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(KnownServerUrlEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Mirrors the batch insert above step for step, using each proxy's insertOrUpdate for both the
     * first object and the remainder.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object;
        Map<RealmModel,Long> cache = new HashMap<RealmModel,Long>(objects.size());
        if (iterator.hasNext()) {
            // The class of the first object decides which proxy handles the rest
            object = iterator.next();
            Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            if (clazz.equals(RawCacheEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy.insertOrUpdate(realm, (RawCacheEntity) object, cache);
            } else if (clazz.equals(KnownServerUrlEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxy.insertOrUpdate(realm, (KnownServerUrlEntity) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            if (iterator.hasNext()) {
                if (clazz.equals(RawCacheEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(KnownServerUrlEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Holds no instance state; the only data the mediator keeps is the static MODEL_CLASSES set.
     */
    public GlobalRealmModuleMediator() {}

    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E realmObject, boolean update,
                                                 Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Proxies are resolved to the model class they extend
        @SuppressWarnings("cast")
        Class<E> clazz = (Class<E>) ((realmObject instanceof RealmObjectProxy)
                ? realmObject.getClass().getSuperclass()
                : realmObject.getClass());

        // Looks up the class's column info from the realm's schema and casts it to the proxy's own
        // ColumnInfo subtype before forwarding update and flags; clazz.cast turns the result back
        // into E.
        if (clazz.equals(RawCacheEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy.RawCacheEntityColumnInfo) realm.getSchema().getColumnInfo(RawCacheEntity.class), (RawCacheEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(KnownServerUrlEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxy.KnownServerUrlEntityColumnInfo) realm.getSchema().getColumnInfo(KnownServerUrlEntity.class), (KnownServerUrlEntity) realmObject, update, cache, flags));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds column info for the class from the given schema info by delegating to the proxy's
     * static createColumnInfo; checkClass runs before any branch is chosen.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends  RealmModel> clazz, OsSchemaInfo schemaInfo) {
        checkClass(clazz);

        if (clazz.equals(RawCacheEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(KnownServerUrlEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxy.createColumnInfo(schemaInfo);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth,
                                                       Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Unlike the other methods, this always takes the superclass, so realmObject is expected
        // to be a managed proxy; an unmanaged model instance would resolve to its parent class
        // rather than itself and miss its own branch.
        @SuppressWarnings("unchecked")
        Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(RawCacheEntity.class)) {
            // Copying starts at depth 0 and is bounded by maxDepth; the cache is passed so the
            // proxy can share entries for objects it has already copied.
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy.createDetachedCopy((RawCacheEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(KnownServerUrlEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxy.createDetachedCopy((KnownServerUrlEntity) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * The update flag and the JSON object go straight to the proxy; any JSONException it raises
     * propagates to the caller.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
            throws JSONException {
        checkClass(clazz);

        if (clazz.equals(RawCacheEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(KnownServerUrlEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Only creates, with no update flag, reading from the stream; an IOException from the reader
     * propagates unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
            throws IOException {
        checkClass(clazz);

        if (clazz.equals(RawCacheEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(KnownServerUrlEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a simple class name to its model class by exact, case-sensitive match, so
     * "RawCacheEntity" succeeds while "rawCacheEntity" throws; getSimpleClassNameImpl performs the
     * reverse mapping.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        checkClassName(className);

        if (className.equals("RawCacheEntity")) {
            return RawCacheEntity.class;
        } else if (className.equals("KnownServerUrlEntity")) {
            return KnownServerUrlEntity.class;
        } else {
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Builds a fresh map on every call, keyed by the same two classes held in MODEL_CLASSES, with
     * each value taken from that proxy's expected schema.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<>(2);
        map.put(RawCacheEntity.class, org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(KnownServerUrlEntity.class, org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxy.getExpectedObjectSchemaInfo());
        return map;
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Inverse of getClazzImpl; the returned names must match the strings getClazzImpl compares
     * against, or the round trip from class to name to class breaks.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(RawCacheEntity.class)) {
            return "RawCacheEntity";
        } else if (clazz.equals(KnownServerUrlEntity.class)) {
            return "KnownServerUrlEntity";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Uses isAssignableFrom rather than equals, so a subclass such as a proxy also yields true;
     * any unrelated class yields false instead of throwing.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        return RawCacheEntity.class.isAssignableFrom(clazz)
            || KnownServerUrlEntity.class.isAssignableFrom(clazz);
    }

    /**
     * Neither model is embedded; a class outside the two throws instead of returning false, unlike
     * hasPrimaryKeyImpl.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(RawCacheEntity.class)) {
            return false;
        } else if (clazz.equals(KnownServerUrlEntity.class)) {
            return false;
        } else {
            throw getMissingProxyClassException(clazz);
        }

    }

    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row,
                                                ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched once so that the same object is both set and cleared.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Realm, row, column info, default-value flag and excluded fields are stored before
            // the proxy is constructed; the finally block clears them whether construction
            // succeeds or checkClass and the missing-proxy branch throw, so nothing set here
            // lingers into the next call.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            if (clazz.equals(RawCacheEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy());
            } else if (clazz.equals(KnownServerUrlEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            objectContext.clear();
        }
    }

    @Override
    public boolean transformerApplied() {
        return true;
    }

    /**
     * Both models are non-embedded, as isEmbedded reports, so every branch throws and the method
     * never returns normally.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedSrcObject, E managedDestObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Class<E> clazz = (Class<E>) managedDestObject.getClass().getSuperclass();

        if (clazz.equals(RawCacheEntity.class)) {
            // The fully qualified model name is passed so the exception identifies which
            // non-embedded class was used.
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.RawCacheEntity");
        } else if (clazz.equals(KnownServerUrlEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.KnownServerUrlEntity");
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }
}
