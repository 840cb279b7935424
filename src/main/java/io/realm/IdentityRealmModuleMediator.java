/*
 * Realm calls this mediator with a model class, a table name or an object, and most methods first
 * confirm the class is IdentityPendingBindingEntity, then hand off to the matching static method
 * of that class's proxy. Objects are mapped back to their model class before the check, because a
 * managed object is an instance of the proxy subclass. The collection inserts loop over the
 * single-object inserts. newInstance sets the thread-local object context around the proxy's
 * construction and clears it afterwards.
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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.gallarel.android.sdk.internal.session.identity.db.IdentityPendingBindingEntity;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Routes every Realm operation for the identity database's one model class,
 * IdentityPendingBindingEntity, to its proxy class; any other class is refused.
 */
@RealmModule
class IdentityRealmModuleMediator extends RealmProxyMediator {

  /**
   * The single class that getModelClasses reports, held in an unmodifiable singleton set.
   */
  private static final Set<Class<? extends RealmModel>> MODEL_CLASSES =
      Collections.<Class<? extends RealmModel>>singleton(IdentityPendingBindingEntity.class);

  /**
   * Internal table name of the model, taken from its proxy; getClazzImpl matches names against it
   * and getSimpleClassNameImpl returns it.
   */
  private static final String NAME = org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxy.ClassNameHelper.INTERNAL_CLASS_NAME;

  /**
   * A managed object is an instance of the proxy, which extends the model, so its superclass is
   * taken; an unmanaged object is already the model class. Example: for a managed entity the proxy
   * class maps to IdentityPendingBindingEntity, so check accepts it.
   */
  @SuppressWarnings("unchecked")
  private static Class<? extends RealmModel> classOf(RealmModel object) {
    return (Class<? extends RealmModel>) (object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass());
  }

  /**
   * Gate used by most methods below: any class but IdentityPendingBindingEntity throws the base
   * class's missing-proxy exception before the casts that follow are reached.
   */
  private void check(Class<? extends RealmModel> clazz) {
    if (!clazz.equals(IdentityPendingBindingEntity.class)) {
      throw getMissingProxyClassException(clazz);
    }
  }

  @Override
  public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
    check(classOf(object));
    // The cast to the model holds once check has passed.
    return org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxy.insert(realm, (IdentityPendingBindingEntity) object, cache);
  }

  @Override
  public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
    check(classOf(object));
    return org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxy.insertOrUpdate(realm, (IdentityPendingBindingEntity) object, cache);
  }

  @Override
  public void insert(Realm realm, Collection<? extends RealmModel> objects) {
    // One cache is shared by the whole collection and sized to it, so an object that appears twice
    // is inserted only once.
    Map<RealmModel, Long> cache = new java.util.HashMap<RealmModel, Long>(objects.size());
    for (RealmModel object : objects) {
      if (!cache.containsKey(object)) {
        insert(realm, object, cache);
      }
    }
  }

  @Override
  public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
    for (RealmModel object : objects) {
      // Each object gets a fresh cache, so nothing recorded while writing one object is seen when
      // the next is written.
      insertOrUpdate(realm, object, new java.util.HashMap<RealmModel, Long>());
    }
  }

  @Override
  public <E extends RealmModel> E copyOrUpdate(Realm realm, E realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    check(classOf(realmObject));
    // Passes the column info that the Realm's schema already resolved for this class.
    return (E) org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxy.copyOrUpdate(realm,
        (org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxy.IdentityPendingBindingEntityColumnInfo) realm.getSchema().getColumnInfo(IdentityPendingBindingEntity.class),
        (IdentityPendingBindingEntity) realmObject, update, cache, flags);
  }

  @Override
  public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
    check(clazz);
    return org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxy.createColumnInfo(schemaInfo);
  }

  @Override
  public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    check(classOf(realmObject));
    // The detached copy starts at depth 0, with maxDepth handed through unchanged.
    return (E) org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxy.createDetachedCopy((IdentityPendingBindingEntity) realmObject, 0, maxDepth, cache);
  }

  @Override
  public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update) throws JSONException {
    check(clazz);
    return clazz.cast(org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
  }

  @Override
  public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws IOException {
    check(clazz);
    return clazz.cast(org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxy.createUsingJsonStream(realm, reader));
  }

  @Override
  public Class<? extends RealmModel> getClazzImpl(String className) {
    // Matched by internal table name, not by class; any other name throws.
    if (!className.equals(NAME)) {
      throw getMissingProxyClassException(className);
    }
    return IdentityPendingBindingEntity.class;
  }

  @Override
  public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
    return Collections.<Class<? extends RealmModel>, OsObjectSchemaInfo>singletonMap(IdentityPendingBindingEntity.class,
        org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxy.getExpectedObjectSchemaInfo());
  }

  @Override
  public Set<Class<? extends RealmModel>> getModelClasses() {
    return MODEL_CLASSES;
  }

  @Override
  public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
    check(clazz);
    return NAME;
  }

  @Override
  public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
    // Fixed answers for the single model: it has a primary key and is not embedded, but the class
    // is still checked first.
    check(clazz);
    return true;
  }

  @Override
  public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
    check(clazz);
    return false;
  }

  @Override
  public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    try {
      // The proxy pulls its realm, row, column info and flags from this thread-local context while
      // it is constructed, so they are set before the constructor runs.
      objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
      check(clazz);
      return clazz.cast(new org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxy());
    } finally {
      // Cleared in finally, even when check or construction throws, so a later construction on
      // this thread does not pick up this row.
      objectContext.clear();
    }
  }

  @Override
  public boolean transformerApplied() {
    return true;
  }

  @Override
  public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedSrc, E managedDest, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    check(classOf(managedDest));
    // The model is not embedded, so once check passes this throws; any other class throws from
    // check instead.
    throw getNotEmbeddedClassException(IdentityPendingBindingEntity.class.getName());
  }
}
