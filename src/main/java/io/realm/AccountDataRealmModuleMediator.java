/*
 * Routes Realm's per-model operations for a schema module with one model class,
 * UserAccountDataEntity, to the static methods of its proxy class. Each operation first works out
 * the model class, taking the superclass when the object is a RealmObjectProxy subclass. It then
 * either delegates to the proxy or throws the exception built by getMissingProxyClassException.
 * The only shared state is the fixed MODEL_CLASSES set and, in newInstance, the BaseRealm object
 * context, which is filled before a proxy is built and cleared afterwards.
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
class AccountDataRealmModuleMediator extends RealmProxyMediator {

  /**
   * Model classes this module serves, built once in the static block and wrapped unmodifiable so
   * callers of getModelClasses cannot change it; the same instance is returned on every call.
   */
  private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
  static {
    Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(1);
    modelClasses.add(io.valleria.auth.database.model.UserAccountDataEntity.class);
    MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
  }

  @Override
  public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
    // A managed object is a proxy subclass of the entity, so its superclass is the model class; an
    // unmanaged entity is its own class. For a valid object both paths give UserAccountDataEntity,
    // and any other class reaches the exception branch.
    @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) (object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass());

    if (clazz.equals(io.valleria.auth.database.model.UserAccountDataEntity.class)) {
      return io_valleria_auth_database_model_UserAccountDataEntityRealmProxy.insert(realm, (io.valleria.auth.database.model.UserAccountDataEntity) object, cache);
    } else {
      throw getMissingProxyClassException(clazz);
    }
  }

  @Override
  public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
    @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) (obj instanceof RealmObjectProxy ? obj.getClass().getSuperclass() : obj.getClass());

    if (clazz.equals(io.valleria.auth.database.model.UserAccountDataEntity.class)) {
      // Same class resolution as insert. The caller's cache map is passed on unchanged, so one map
      // can span several calls.
      return io_valleria_auth_database_model_UserAccountDataEntityRealmProxy.insertOrUpdate(realm, (io.valleria.auth.database.model.UserAccountDataEntity) obj, cache);
    } else {
      throw getMissingProxyClassException(clazz);
    }
  }

  @Override
  public void insert(Realm realm, Collection<? extends RealmModel> objects) {
    Iterator<? extends RealmModel> iterator = objects.iterator();
    RealmModel object = null;
    // One cache serves both the single insert of the first element and the bulk insert of the
    // rest, and it is sized to the collection. An empty collection skips the whole block and
    // inserts nothing.
    Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
    if (iterator.hasNext()) {
      //  First iteration to get the insertion method.
      object = iterator.next();
      @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) (object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass());

      if (clazz.equals(io.valleria.auth.database.model.UserAccountDataEntity.class)) {
        io_valleria_auth_database_model_UserAccountDataEntityRealmProxy.insert(realm, (io.valleria.auth.database.model.UserAccountDataEntity) object, cache);
      } else {
        throw getMissingProxyClassException(clazz);
      }
      // The first element's class picks the proxy for all remaining elements. The rest of the same
      // iterator is handed over, so the first element is not written twice. With a one-element
      // collection this branch is skipped.
      if (iterator.hasNext()) {
        if (clazz.equals(io.valleria.auth.database.model.UserAccountDataEntity.class)) {
          io_valleria_auth_database_model_UserAccountDataEntityRealmProxy.insert(realm, iterator, cache);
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
    Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
    // Same two-step pattern as the bulk insert above, using the proxy's insertOrUpdate for both
    // the first element and the rest.
    if (iterator.hasNext()) {
      //  First iteration to get the insertion method.
      object = iterator.next();
      @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) (object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass());

      if (clazz.equals(io.valleria.auth.database.model.UserAccountDataEntity.class)) {
        io_valleria_auth_database_model_UserAccountDataEntityRealmProxy.insertOrUpdate(realm, (io.valleria.auth.database.model.UserAccountDataEntity) object, cache);
      } else {
        throw getMissingProxyClassException(clazz);
      }
      if (iterator.hasNext()) {
        if (clazz.equals(io.valleria.auth.database.model.UserAccountDataEntity.class)) {
          io_valleria_auth_database_model_UserAccountDataEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else {
          throw getMissingProxyClassException(clazz);
        }
      }
    }
  }

  public AccountDataRealmModuleMediator() {
  }

  @Override
  @SuppressWarnings("cast")
  public <E extends RealmModel> E copyOrUpdate(Realm realm, E realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // This cast is correct because realmObject is either
    // generated by RealmProxy or the original type extending directly from RealmObject
    @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((realmObject instanceof RealmObjectProxy) ? realmObject.getClass().getSuperclass() : realmObject.getClass());

    if (clazz.equals(io.valleria.auth.database.model.UserAccountDataEntity.class)) {
      // Column info comes from the realm's schema and is cast to the proxy's own column-info type.
      // The update flag, cache and flags pass through unchanged, and clazz.cast turns the result
      // back into E.
      return clazz.cast(io_valleria_auth_database_model_UserAccountDataEntityRealmProxy.copyOrUpdate(realm, (io_valleria_auth_database_model_UserAccountDataEntityRealmProxy.UserAccountDataEntityColumnInfo) realm.getSchema().getColumnInfo(io.valleria.auth.database.model.UserAccountDataEntity.class), (io.valleria.auth.database.model.UserAccountDataEntity) realmObject, update, cache, flags));
    } else {
      throw getMissingProxyClassException(clazz);
    }
  }

  @Override
  public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
    checkClass(clazz);

    if (clazz.equals(io.valleria.auth.database.model.UserAccountDataEntity.class)) {
      return io_valleria_auth_database_model_UserAccountDataEntityRealmProxy.createColumnInfo(schemaInfo);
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

    // The class is always taken from the superclass here, so realmObject must be a proxy instance.
    // A plain UserAccountDataEntity would yield its parent class and reach the exception branch.
    // Depth counting starts at 0 and is limited by maxDepth.
    if (clazz.equals(io.valleria.auth.database.model.UserAccountDataEntity.class)) {
      return clazz.cast(io_valleria_auth_database_model_UserAccountDataEntityRealmProxy.createDetachedCopy((io.valleria.auth.database.model.UserAccountDataEntity) realmObject, 0, maxDepth, cache));
    } else {
      throw getMissingProxyClassException(clazz);
    }
  }

  @Override
  public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
      throws JSONException {
    checkClass(clazz);

    if (clazz.equals(io.valleria.auth.database.model.UserAccountDataEntity.class)) {
      // checkClass runs before any branch. The update flag goes to the proxy, while
      // createUsingJsonStream below takes none.
      return clazz.cast(io_valleria_auth_database_model_UserAccountDataEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    } else {
      throw getMissingProxyClassException(clazz);
    }
  }

  @Override
  public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
      throws IOException {
    checkClass(clazz);

    if (clazz.equals(io.valleria.auth.database.model.UserAccountDataEntity.class)) {
      return clazz.cast(io_valleria_auth_database_model_UserAccountDataEntityRealmProxy.createUsingJsonStream(realm, reader));
    } else {
      throw getMissingProxyClassException(clazz);
    }
  }

  @Override
  public Class<? extends RealmModel> getClazzImpl(String className) {
    checkClassName(className);

    // Matches the simple name only. "UserAccountDataEntity" returns the class; a package-qualified
    // name or any other string throws.
    if (className.equals("UserAccountDataEntity")) {
      return io.valleria.auth.database.model.UserAccountDataEntity.class;
    } else {
      throw getMissingProxyClassException(className);
    }
  }

  @Override
  public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
    Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(1);
    // A new map is built on every call, keyed by the same class held in MODEL_CLASSES.
    map.put(io.valleria.auth.database.model.UserAccountDataEntity.class, io_valleria_auth_database_model_UserAccountDataEntityRealmProxy.getExpectedObjectSchemaInfo());
    return map;
  }

  @Override
  public Set<Class<? extends RealmModel>> getModelClasses() {
    return MODEL_CLASSES;
  }

  @Override
  public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
    checkClass(clazz);

    if (clazz.equals(io.valleria.auth.database.model.UserAccountDataEntity.class)) {
      // Inverse of getClazzImpl: this string is the one getClazzImpl accepts.
      return "UserAccountDataEntity";
    } else {
      throw getMissingProxyClassException(clazz);
    }
  }

  @Override
  public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
    // Answers false for any class, with no class check.
    return false;
  }

  @Override
  public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
    // Known class answers false; an unknown class throws instead of answering false.
    if (clazz.equals(io.valleria.auth.database.model.UserAccountDataEntity.class)) {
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
      // The context holds the realm, row, column info, default-value flag and excluded fields
      // while the proxy is constructed.
      objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
      checkClass(clazz);

      if (clazz.equals(io.valleria.auth.database.model.UserAccountDataEntity.class)) {
        return clazz.cast(new io_valleria_auth_database_model_UserAccountDataEntityRealmProxy());
      } else {
        throw getMissingProxyClassException(clazz);
      }
    } finally {
      // Runs on every exit, including when checkClass or the final branch throws, so the context
      // is never left filled.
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
    @SuppressWarnings("unchecked") final Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) managedDest.getClass().getSuperclass();

    // Every path throws. The known class is not embedded and gets the not-embedded exception
    // naming its fully qualified class; any other class gets the missing-proxy exception.
    if (clazz.equals(io.valleria.auth.database.model.UserAccountDataEntity.class)) {
      throw getNotEmbeddedClassException("io.valleria.auth.database.model.UserAccountDataEntity");
    } else {
      throw getMissingProxyClassException(clazz);
    }
  }
}
