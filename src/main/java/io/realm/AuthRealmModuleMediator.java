/*
 * Routes Realm's per-model operations for a schema module with two model classes,
 * SessionParamsEntity and PendingSessionEntity, to the static methods of the matching proxy class.
 * Each method resolves the model class, using the superclass when given a RealmObjectProxy
 * instance. It tests SessionParamsEntity first and PendingSessionEntity second, and throws the
 * missing-proxy exception for anything else. The two classes differ in hasPrimaryKeyImpl, where
 * only SessionParamsEntity and its subclasses report a primary key. Bulk writes choose one proxy
 * from the first element, and newInstance fills and then clears the BaseRealm object context
 * around proxy construction.
 */
package io.realm;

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

@RealmModule
class AuthRealmModuleMediator extends RealmProxyMediator {

  /**
   * Both model classes of this module, built once with capacity 2 and wrapped unmodifiable.
   * getModelClasses returns this same instance, and getExpectedObjectSchemaInfoMap and
   * getClazzImpl cover the same two classes.
   */
  private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
  static {
    Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(2);
    modelClasses.add(org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity.class);
    modelClasses.add(org.gallarel.android.sdk.internal.auth.db.PendingSessionEntity.class);
    MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
  }

  @Override
  public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
    // A proxy instance is a subclass of its entity, so the superclass gives the model class; an
    // unmanaged entity already is it. For example, a managed PendingSessionEntity proxy resolves
    // to PendingSessionEntity and takes the second branch.
    @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) (object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass());

    if (clazz.equals(org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity.class)) {
      return org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxy.insert(realm, (org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity) object, cache);
    } else if (clazz.equals(org.gallarel.android.sdk.internal.auth.db.PendingSessionEntity.class)) {
      return org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy.insert(realm, (org.gallarel.android.sdk.internal.auth.db.PendingSessionEntity) object, cache);
    } else {
      throw getMissingProxyClassException(clazz);
    }
  }

  @Override
  public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
    // Same resolution and branch order as insert. The caller's cache map is handed to whichever
    // proxy matches, so one map can span several calls.
    @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) (obj instanceof RealmObjectProxy ? obj.getClass().getSuperclass() : obj.getClass());

    if (clazz.equals(org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity.class)) {
      return org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity) obj, cache);
    } else if (clazz.equals(org.gallarel.android.sdk.internal.auth.db.PendingSessionEntity.class)) {
      return org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.auth.db.PendingSessionEntity) obj, cache);
    } else {
      throw getMissingProxyClassException(clazz);
    }
  }

  @Override
  public void insert(Realm realm, Collection<? extends RealmModel> objects) {
    Iterator<? extends RealmModel> iterator = objects.iterator();
    RealmModel object = null;
    // A single cache, sized to the collection, is shared by the first element's insert and the
    // bulk insert of the rest. An empty collection skips the block and writes nothing.
    Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
    if (iterator.hasNext()) {
      //  First iteration to get the insertion method.
      object = iterator.next();
      @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) (object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass());

      if (clazz.equals(org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity.class)) {
        org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxy.insert(realm, (org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity) object, cache);
      } else if (clazz.equals(org.gallarel.android.sdk.internal.auth.db.PendingSessionEntity.class)) {
        org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy.insert(realm, (org.gallarel.android.sdk.internal.auth.db.PendingSessionEntity) object, cache);
      } else {
        throw getMissingProxyClassException(clazz);
      }
      // The first element's class alone picks the proxy for every remaining element. With a first
      // element of SessionParamsEntity, the rest of the iterator goes to the SessionParamsEntity
      // proxy's bulk insert. The first element was already consumed, so it is not written twice. A
      // one-element collection skips this branch.
      if (iterator.hasNext()) {
        if (clazz.equals(org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity.class)) {
          org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxy.insert(realm, iterator, cache);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.auth.db.PendingSessionEntity.class)) {
          org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy.insert(realm, iterator, cache);
        } else {
          throw getMissingProxyClassException(clazz);
        }
      }
    }
  }

  @Override
  public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
    Iterator<? extends RealmModel> iterator = objects.iterator();
    RealmModel object = null;
    // Mirrors the bulk insert above: the first element is written alone to fix its class, then the
    // remaining iterator and the shared cache go to that proxy's bulk insertOrUpdate.
    Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
    if (iterator.hasNext()) {
      //  First iteration to get the insertion method.
      object = iterator.next();
      @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) (object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass());

      if (clazz.equals(org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity.class)) {
        org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity) object, cache);
      } else if (clazz.equals(org.gallarel.android.sdk.internal.auth.db.PendingSessionEntity.class)) {
        org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.auth.db.PendingSessionEntity) object, cache);
      } else {
        throw getMissingProxyClassException(clazz);
      }
      if (iterator.hasNext()) {
        if (clazz.equals(org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity.class)) {
          org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.auth.db.PendingSessionEntity.class)) {
          org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else {
          throw getMissingProxyClassException(clazz);
        }
      }
    }
  }

  public AuthRealmModuleMediator() {
  }

  @Override
  @SuppressWarnings("cast")
  public <E extends RealmModel> E copyOrUpdate(Realm realm, E realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // This cast is correct because realmObject is either
    // generated by RealmProxy or the original type extending directly from RealmObject
    @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((realmObject instanceof RealmObjectProxy) ? realmObject.getClass().getSuperclass() : realmObject.getClass());

    // Each branch reads its own class's column info from the realm schema and casts it to that
    // proxy's column-info type. Using the other class's info here would fail the cast. The update
    // flag, cache and flags pass through unchanged.
    if (clazz.equals(org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity.class)) {
      return clazz.cast(org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxy.SessionParamsEntityColumnInfo) realm.getSchema().getColumnInfo(org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity.class), (org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity) realmObject, update, cache, flags));
    } else if (clazz.equals(org.gallarel.android.sdk.internal.auth.db.PendingSessionEntity.class)) {
      return clazz.cast(org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy.PendingSessionEntityColumnInfo) realm.getSchema().getColumnInfo(org.gallarel.android.sdk.internal.auth.db.PendingSessionEntity.class), (org.gallarel.android.sdk.internal.auth.db.PendingSessionEntity) realmObject, update, cache, flags));
    } else {
      throw getMissingProxyClassException(clazz);
    }
  }

  @Override
  public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
    // checkClass runs before either comparison, and each branch asks its own proxy to build column
    // info from the shared schemaInfo.
    checkClass(clazz);

    if (clazz.equals(org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity.class)) {
      return org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxy.createColumnInfo(schemaInfo);
    } else if (clazz.equals(org.gallarel.android.sdk.internal.auth.db.PendingSessionEntity.class)) {
      return org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy.createColumnInfo(schemaInfo);
    } else {
      throw getMissingProxyClassException(clazz);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // This cast is correct because realmObject is either
    // generated by RealmProxy or the original type extending directly from RealmObject
    @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

    // The class comes from the superclass without the proxy check used in copyOrUpdate, so
    // realmObject must be a proxy instance; otherwise no branch matches and the exception is
    // thrown. Depth counting starts at 0 and is limited by maxDepth.
    if (clazz.equals(org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity.class)) {
      return clazz.cast(org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxy.createDetachedCopy((org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity) realmObject, 0, maxDepth, cache));
    } else if (clazz.equals(org.gallarel.android.sdk.internal.auth.db.PendingSessionEntity.class)) {
      return clazz.cast(org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy.createDetachedCopy((org.gallarel.android.sdk.internal.auth.db.PendingSessionEntity) realmObject, 0, maxDepth, cache));
    } else {
      throw getMissingProxyClassException(clazz);
    }
  }

  @Override
  public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
      throws JSONException {
    checkClass(clazz);

    if (clazz.equals(org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity.class)) {
      // The update flag reaches the proxy. For SessionParamsEntity, the class with a primary key,
      // the proxy can tell new rows from existing ones; createUsingJsonStream below takes no such
      // flag.
      return clazz.cast(org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    } else if (clazz.equals(org.gallarel.android.sdk.internal.auth.db.PendingSessionEntity.class)) {
      return clazz.cast(org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    } else {
      throw getMissingProxyClassException(clazz);
    }
  }

  @Override
  public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
      throws IOException {
    checkClass(clazz);

    if (clazz.equals(org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity.class)) {
      return clazz.cast(org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(org.gallarel.android.sdk.internal.auth.db.PendingSessionEntity.class)) {
      return clazz.cast(org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy.createUsingJsonStream(realm, reader));
    } else {
      throw getMissingProxyClassException(clazz);
    }
  }

  @Override
  public Class<? extends RealmModel> getClazzImpl(String className) {
    checkClassName(className);

    // Compares against simple names only. "PendingSessionEntity" returns that class; a
    // package-qualified form or a name with other casing matches neither branch and throws.
    if (className.equals("SessionParamsEntity")) {
      return org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity.class;
    } else if (className.equals("PendingSessionEntity")) {
      return org.gallarel.android.sdk.internal.auth.db.PendingSessionEntity.class;
    } else {
      throw getMissingProxyClassException(className);
    }
  }

  @Override
  public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
    // A fresh two-entry map on every call, keyed by the same classes as MODEL_CLASSES and holding
    // each proxy's expected schema.
    Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(2);
    map.put(org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity.class, org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxy.getExpectedObjectSchemaInfo());
    map.put(org.gallarel.android.sdk.internal.auth.db.PendingSessionEntity.class, org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy.getExpectedObjectSchemaInfo());
    return map;
  }

  @Override
  public Set<Class<? extends RealmModel>> getModelClasses() {
    return MODEL_CLASSES;
  }

  @Override
  public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
    checkClass(clazz);

    // Inverse of getClazzImpl: each string returned here is the one getClazzImpl maps back to the
    // same class.
    if (clazz.equals(org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity.class)) {
      return "SessionParamsEntity";
    } else if (clazz.equals(org.gallarel.android.sdk.internal.auth.db.PendingSessionEntity.class)) {
      return "PendingSessionEntity";
    } else {
      throw getMissingProxyClassException(clazz);
    }
  }

  @Override
  public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
    // Uses isAssignableFrom rather than equals, so SessionParamsEntity and any subclass of it
    // answer true. PendingSessionEntity and any unrelated class answer false, with no
    // missing-proxy exception.
    return org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity.class.isAssignableFrom(clazz);
  }

  @Override
  public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
    // Both known classes answer false. Any other class throws rather than answering false, unlike
    // hasPrimaryKeyImpl.
    if (clazz.equals(org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity.class)) {
      return false;
    } else if (clazz.equals(org.gallarel.android.sdk.internal.auth.db.PendingSessionEntity.class)) {
      return false;
    } else {
      throw getMissingProxyClassException(clazz);
    }
  }

  @Override
  public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row,
      ColumnInfo columnInfo, boolean acceptDefaultValue,
      List<String> excludeFields) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    try {
      // The context must be set before the proxy constructor runs, so the new proxy is created
      // while the context holds the realm, row, column info, default-value flag and excluded
      // fields.
      objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
      checkClass(clazz);

      if (clazz.equals(org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity.class)) {
        return clazz.cast(new org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxy());
      } else if (clazz.equals(org.gallarel.android.sdk.internal.auth.db.PendingSessionEntity.class)) {
        return clazz.cast(new org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy());
      } else {
        throw getMissingProxyClassException(clazz);
      }
    } finally {
      // Clears the context on every exit, including when checkClass or the final branch throws, so
      // no filled context is left behind for a later construction.
      objectContext.clear();
    }
  }

  @Override
  public boolean transformerApplied() {
    return true;
  }

  @Override
  public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedSrc,
      E managedDest, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Taken from the superclass, so managedDest is expected to be a proxy instance.
    @SuppressWarnings("unchecked") final Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) managedDest.getClass().getSuperclass();

    // Every path throws. Neither class is embedded, so each gets the not-embedded exception naming
    // its fully qualified class, and an unknown class gets the missing-proxy exception.
    if (clazz.equals(org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity.class)) {
      throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity");
    } else if (clazz.equals(org.gallarel.android.sdk.internal.auth.db.PendingSessionEntity.class)) {
      throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.auth.db.PendingSessionEntity");
    } else {
      throw getMissingProxyClassException(clazz);
    }
  }
}
