/*
 * Binds each PushRulesEntity field to a column of the PushRulesEntity table, using column keys
 * that are resolved once into PushRulesEntityColumnInfo. Proxies are made only by
 * newProxyInstance, which fills the thread's object context that realm$injectObjectContext reads
 * while the object is being built. The static helpers import from JSON, copy into a Realm, insert
 * rows or make detached copies. For the pushRules list they call the matching
 * PushRuleEntityRealmProxy helper on each item. They share one cache per operation, so an item
 * reached twice is written or copied only once and cycles end.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.PushRulesEntity;
import org.gallarel.android.sdk.internal.database.model.PushRuleEntity;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy of PushRulesEntity: each field is read from and written to its column of the PushRulesEntity table.
 * Written in the shape of the generated proxies beside it.
 */
@SuppressWarnings("all")
public class org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxy extends PushRulesEntity
        implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxyInterface {

    /**
     * Holds the column keys of the three persisted fields. The copy constructor and the copy
     * methods keep these keys in step, so a mutable or immutable copy of this info addresses the
     * same columns.
     */
    public static final class PushRulesEntityColumnInfo extends ColumnInfo {
        long scopeColKey;
        long kindStrColKey;
        long pushRulesColKey;

        /**
         * super(3) sizes the base info for three columns. Each addColumnDetails call looks up a
         * property by name in the PushRulesEntity schema and returns its key, so these names must
         * match those in createExpectedObjectSchemaInfo.
         */
        PushRulesEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PushRulesEntity");
            this.scopeColKey = addColumnDetails("scope", "scope", objectSchemaInfo);
            this.kindStrColKey = addColumnDetails("kindStr", "kindStr", objectSchemaInfo);
            this.pushRulesColKey = addColumnDetails("pushRules", "pushRules", objectSchemaInfo);
        }

        /**
         * The base constructor copies only what ColumnInfo itself tracks, so copy(src, this) must
         * then carry over the three keys of this subclass.
         */
        PushRulesEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PushRulesEntityColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PushRulesEntityColumnInfo src = (PushRulesEntityColumnInfo) rawSrc;
            final PushRulesEntityColumnInfo dst = (PushRulesEntityColumnInfo) rawDst;
            dst.scopeColKey = src.scopeColKey;
            dst.kindStrColKey = src.kindStrColKey;
            dst.pushRulesColKey = src.pushRulesColKey;
        }
    }

    /**
     * Passed as the first name argument of every schema-builder call in
     * createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by all callers of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext; every accessor reads its column keys from here.
     */
    private PushRulesEntityColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; it carries the Realm, the row, the construction
     * flags and the excluded field names.
     */
    private ProxyState<PushRulesEntity> proxyState;
    /**
     * Lazily created by realmGet$pushRules and then returned on every later call, so callers share
     * one wrapper over the native list.
     */
    private RealmList<PushRuleEntity> pushRulesRealmList;

    /**
     * proxyState must already be set when this body runs, as realm$injectObjectContext does from
     * the thread's object context. Until setConstructionFinished is called, the setters take their
     * under-construction branch.
     */
    org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PushRulesEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PushRulesEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$scope() {
        // checkIfValid throws if the Realm can no longer be used from this thread, before any
        // native read is tried.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.scopeColKey);
    }

    @Override
    public void realmSet$scope(String value) {
        // While the proxy is being built, a value is written only if the context accepted default
        // values. newProxyInstance passes false, so assignments made then are dropped and the
        // stored row is kept.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The column is REQUIRED in the schema, so null is rejected on both paths with
            // IllegalArgumentException instead of reaching native code.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'scope' to null.");
            }
            // Writes through the table by object key, with the last argument true marking the
            // value as a default.
            row.getTable().setString(columnInfo.scopeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'scope' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.scopeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$kindStr() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.kindStrColKey);
    }

    @Override
    public void realmSet$kindStr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'kindStr' to null.");
            }
            row.getTable().setString(columnInfo.kindStrColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'kindStr' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.kindStrColKey, value);
    }

    @Override
    public RealmList<PushRuleEntity> realmGet$pushRules() {
        // The validity check runs on every call, even when the cached wrapper is returned, so a
        // closed Realm still throws here.
        proxyState.getRealm$realm().checkIfValid();
        if (pushRulesRealmList != null) {
            return pushRulesRealmList;
        }
        // Binds the wrapper to the row's native list. Later reads and writes go through osList, so
        // the cached wrapper reflects the current list contents.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.pushRulesColKey);
        pushRulesRealmList = new RealmList<PushRuleEntity>(PushRuleEntity.class, osList, proxyState.getRealm$realm());
        return pushRulesRealmList;
    }

    @Override
    public void realmSet$pushRules(RealmList<PushRuleEntity> value) {
        // During construction the list is left alone when defaults are refused or when pushRules
        // is named in the excluded fields. Unlike the string setters, this branch does not return
        // after its copy step but falls through to the native write below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("pushRules")) {
                return;
            }
            // A plain, unmanaged list cannot be linked, so each unmanaged item is copied in with
            // copyToRealm. Null items and items that are already managed are put into the new list
            // as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PushRuleEntity> managedCopy = new RealmList<PushRuleEntity>();
                for (PushRuleEntity item : value) {
                    if (item == null || RealmObject.isManaged(item)) {
                        managedCopy.add(item);
                    } else {
                        managedCopy.add((PushRuleEntity) realm.copyToRealm(item));
                    }
                }
                value = managedCopy;
            }
        }
        // Outside construction an unmanaged list is not copied. Each item must already be a
        // managed object that checkValidObject accepts, or the cast to RealmObjectProxy and the
        // key lookup cannot work.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.pushRulesColKey);
        // When the sizes match, links are overwritten in place with setRow instead of clearing the
        // list. For example, three items into a three-entry list give three setRow calls and no
        // removals.
        if (value != null && value.size() == osList.size()) {
            for (int i = 0; i < value.size(); i++) {
                PushRuleEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
            return;
        }
        // If the sizes differ, or the value is null, the list is emptied first. A null value
        // leaves it empty, while a two-item value for a three-entry list clears it and then makes
        // two addRow calls.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (int i = 0; i < value.size(); i++) {
            PushRuleEntity linkedObject = value.get(i);
            proxyState.checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares three persisted and zero computed properties: two required, non-indexed,
        // non-primary-key strings and a LIST link to PushRuleEntity. With no primary key, rows can
        // never be matched by key for update.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "PushRulesEntity", false, 3, 0);
        builder.addPersistedProperty(NO_ALIAS, "scope", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "kindStr", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedLinkProperty(NO_ALIAS, "pushRules", RealmFieldType.LIST, "PushRuleEntity");
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, not a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the live schema; the result is what newProxyInstance and
     * the copy and insert helpers read keys from.
     */
    public static PushRulesEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PushRulesEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "PushRulesEntity";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PushRulesEntity";
    }

    /**
     * A managed row is created first, so every setter below takes the managed path. Keys that are
     * absent leave the row's defaults. An explicit JSON null for scope or kindStr reaches the
     * setter and throws IllegalArgumentException.
     */
    public static PushRulesEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        PushRulesEntity obj = realm.createObjectInternal(PushRulesEntity.class, true, Collections.<String>emptyList());
        final org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxyInterface) obj;
        if (json.has("scope")) {
            objProxy.realmSet$scope(json.isNull("scope") ? null : json.getString("scope"));
        }
        if (json.has("kindStr")) {
            objProxy.realmSet$kindStr(json.isNull("kindStr") ? null : json.getString("kindStr"));
        }
        // A null or missing pushRules leaves the list empty. Otherwise each array element is built
        // by PushRuleEntityRealmProxy in order and appended. The update flag is only passed on to
        // those children, since this object is always newly created.
        if (json.has("pushRules") && !json.isNull("pushRules")) {
            JSONArray array = json.getJSONArray("pushRules");
            for (int i = 0; i < array.length(); i++) {
                objProxy.realmGet$pushRules().add(org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
            }
        }
        return obj;
    }

    /**
     * Unlike the JSONObject variant, JSON nulls are skipped for every field here, so they never
     * reach a setter. Unknown names are consumed with skipValue so the reader stays in step.
     */
    public static PushRulesEntity createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // A plain object is filled first, so the realmSet$ calls run on PushRulesEntity itself.
        // The cast requires the model class to implement the proxy interface.
        final PushRulesEntity obj = new PushRulesEntity();
        final org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("scope") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$scope((String) reader.nextString());
            } else if (name.equals("kindStr") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$kindStr((String) reader.nextString());
            } else if (name.equals("pushRules") && reader.peek() != JsonToken.NULL) {
                RealmList<PushRuleEntity> pushRulesList = new RealmList<PushRuleEntity>();
                reader.beginArray();
                while (reader.hasNext()) {
                    // Each element is produced by the schema mediator for PushRuleEntity, reading
                    // from the same reader, so the array is read fully before endArray.
                    pushRulesList.add(realm.getConfiguration().getSchemaMediator().createUsingJsonStream(PushRuleEntity.class, realm, reader));
                }
                reader.endArray();
                objProxy.realmSet$pushRules(pushRulesList);
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The filled plain object, with its pushRules list, is copied into the Realm in one step,
        // and the managed copy is returned.
        return realm.copyToRealm(obj);
    }

    static org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The context gets this Realm, the row, its column info, false for accepting defaults and
        // no excluded fields. The constructor then reads these through realm$injectObjectContext.
        // clear() afterwards keeps the values from leaking into the next object built on this
        // thread.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PushRulesEntity.class), false, Collections.<String>emptyList());
        org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxy obj = new org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static PushRulesEntity copyOrUpdate(Realm realm, PushRulesEntityColumnInfo columnInfo, PushRulesEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy from another thread's Realm is refused. One from the same Realm file is
        // returned as it is, with no copy. Frozen objects, plain objects and proxies from other
        // files are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this object was already copied during the current operation, so the earlier
        // copy is returned to keep shared references shared.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PushRulesEntity) cachedRealmObject;
        }

        // The update flag has no effect on this object's own row, because copy always creates a
        // new one; it only reaches the list items.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Copies a plain or foreign PushRulesEntity into a new row of this Realm and returns the
     * managed proxy for it. Nested PushRuleEntity items are copied or reused through the shared
     * cache.
     */
    public static PushRulesEntity copy(Realm realm, PushRulesEntityColumnInfo columnInfo, PushRulesEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PushRulesEntity) cachedRealmObject;
        }
        org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxyInterface realmObjectSource = (org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(PushRulesEntity.class);
        // The builder collects the two string values so the row is created with them in one
        // createNewObject call. flags is passed on to it unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.scopeColKey, realmObjectSource.realmGet$scope());
        builder.addString(columnInfo.kindStrColKey, realmObjectSource.realmGet$kindStr());
        org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // The copy is cached before the list is copied, so an item that leads back to this object
        // finds the cached copy instead of recursing without end.
        cache.put(newObject, managedCopy);
        RealmList<PushRuleEntity> pushRulesList = realmObjectSource.realmGet$pushRules();
        RealmList<PushRuleEntity> pushRulesManagedCopy = managedCopy.realmGet$pushRules();
        // Empties the new row's list so that it holds exactly the source items in source order
        // once the loop below finishes.
        pushRulesManagedCopy.clear();
        if (pushRulesList != null) {
            for (int i = 0; i < pushRulesList.size(); i++) {
                PushRuleEntity pushRulesItem = pushRulesList.get(i);
                PushRuleEntity cachepushRules = (PushRuleEntity) cache.get(pushRulesItem);
                // An item already copied in this operation is linked again rather than copied
                // twice. For example, the same rule listed twice yields two links to one row.
                pushRulesManagedCopy.add(cachepushRules != null ? cachepushRules : org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy.PushRuleEntityColumnInfo) realm.getSchema().getColumnInfo(PushRuleEntity.class), pushRulesItem, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /**
     * Inserts without creating proxies and returns the row's object key. A live object from the
     * same Realm file is not written again; its existing key is returned.
     */
    public static long insert(Realm realm, PushRulesEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PushRulesEntity.class);
        long tableNativePtr = table.getNativePtr();
        PushRulesEntityColumnInfo columnInfo = (PushRulesEntityColumnInfo) realm.getSchema().getColumnInfo(PushRulesEntity.class);
        long rowIndex = OsObject.createRow(table);
        // The key is cached before the list is written, so nested items that lead back here reuse
        // this row.
        cache.put(object, rowIndex);
        String scopeValue = ((org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxyInterface) object).realmGet$scope();
        // A null string is skipped rather than written, which leaves the column's default in the
        // new row. The false argument marks the value as not a default.
        if (scopeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scopeColKey, rowIndex, scopeValue, false);
        }
        String kindStrValue = ((org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxyInterface) object).realmGet$kindStr();
        if (kindStrValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.kindStrColKey, rowIndex, kindStrValue, false);
        }
        // The row is new, so its list starts empty, and items are appended without clearing it
        // first.
        OsList pushRulesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pushRulesColKey);
        RealmList<PushRuleEntity> pushRulesList = ((org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxyInterface) object).realmGet$pushRules();
        if (pushRulesList != null) {
            for (PushRuleEntity pushRulesItem : pushRulesList) {
                // Items already in the cache reuse their row key, and the rest are inserted
                // recursively. For example, one rule appearing in two lists gets one row and two
                // links.
                Long cacheItemIndexpushRules = cache.get(pushRulesItem);
                if (cacheItemIndexpushRules == null) {
                    cacheItemIndexpushRules = org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy.insert(realm, pushRulesItem, cache);
                }
                pushRulesOsList.addRow(cacheItemIndexpushRules);
            }
        }
        return rowIndex;
    }

    /**
     * The table, native pointer and column info are looked up once for the whole batch. Each
     * element must be a PushRulesEntity, or the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PushRulesEntity.class);
        long tableNativePtr = table.getNativePtr();
        PushRulesEntityColumnInfo columnInfo = (PushRulesEntityColumnInfo) realm.getSchema().getColumnInfo(PushRulesEntity.class);
        while (objects.hasNext()) {
            PushRulesEntity object = (PushRulesEntity) objects.next();
            // Objects already in the cache are skipped, so an object that occurs twice in the
            // iterator is inserted once.
            if (cache.containsKey(object)) {
                continue;
            }
            // A live object from this Realm file is only recorded with its existing key, so later
            // list items can link to it without a new row.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String scopeValue = ((org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxyInterface) object).realmGet$scope();
            if (scopeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scopeColKey, rowIndex, scopeValue, false);
            }
            String kindStrValue = ((org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxyInterface) object).realmGet$kindStr();
            if (kindStrValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.kindStrColKey, rowIndex, kindStrValue, false);
            }
            OsList pushRulesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pushRulesColKey);
            RealmList<PushRuleEntity> pushRulesList = ((org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxyInterface) object).realmGet$pushRules();
            if (pushRulesList != null) {
                for (PushRuleEntity pushRulesItem : pushRulesList) {
                    Long cacheItemIndexpushRules = cache.get(pushRulesItem);
                    if (cacheItemIndexpushRules == null) {
                        cacheItemIndexpushRules = org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy.insert(realm, pushRulesItem, cache);
                    }
                    pushRulesOsList.addRow(cacheItemIndexpushRules);
                }
            }
        }
    }

    /**
     * Like insert, it always creates a new row once the early return is passed, because the type
     * has no primary key. It differs in writing explicit nulls for null strings, clearing the list
     * before filling it, and using insertOrUpdate for the nested items.
     */
    public static long insertOrUpdate(Realm realm, PushRulesEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PushRulesEntity.class);
        long tableNativePtr = table.getNativePtr();
        PushRulesEntityColumnInfo columnInfo = (PushRulesEntityColumnInfo) realm.getSchema().getColumnInfo(PushRulesEntity.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String scopeValue = ((org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxyInterface) object).realmGet$scope();
        if (scopeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scopeColKey, rowIndex, scopeValue, false);
        } else {
            // nativeSetNull writes null into the column rather than leaving the default as insert
            // does.
            Table.nativeSetNull(tableNativePtr, columnInfo.scopeColKey, rowIndex, false);
        }
        String kindStrValue = ((org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxyInterface) object).realmGet$kindStr();
        if (kindStrValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.kindStrColKey, rowIndex, kindStrValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.kindStrColKey, rowIndex, false);
        }
        OsList pushRulesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pushRulesColKey);
        // The list is cleared before items are appended, so it ends up holding exactly the source
        // items.
        pushRulesOsList.removeAll();
        RealmList<PushRuleEntity> pushRulesList = ((org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxyInterface) object).realmGet$pushRules();
        if (pushRulesList != null) {
            for (PushRuleEntity pushRulesItem : pushRulesList) {
                Long cacheItemIndexpushRules = cache.get(pushRulesItem);
                if (cacheItemIndexpushRules == null) {
                    // Nested items go through PushRuleEntityRealmProxy.insertOrUpdate, so the
                    // update rules of that type apply to them.
                    cacheItemIndexpushRules = org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy.insertOrUpdate(realm, pushRulesItem, cache);
                }
                pushRulesOsList.addRow(cacheItemIndexpushRules);
            }
        }
        return rowIndex;
    }

    /**
     * This is the batch form of insertOrUpdate, which shares one cache across all elements.
     * Elements already cached or already live in this file are skipped, and each other element
     * gets a new row with nulls written and its list rebuilt.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PushRulesEntity.class);
        long tableNativePtr = table.getNativePtr();
        PushRulesEntityColumnInfo columnInfo = (PushRulesEntityColumnInfo) realm.getSchema().getColumnInfo(PushRulesEntity.class);
        while (objects.hasNext()) {
            PushRulesEntity object = (PushRulesEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String scopeValue = ((org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxyInterface) object).realmGet$scope();
            if (scopeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scopeColKey, rowIndex, scopeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.scopeColKey, rowIndex, false);
            }
            String kindStrValue = ((org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxyInterface) object).realmGet$kindStr();
            if (kindStrValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.kindStrColKey, rowIndex, kindStrValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.kindStrColKey, rowIndex, false);
            }
            OsList pushRulesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pushRulesColKey);
            pushRulesOsList.removeAll();
            RealmList<PushRuleEntity> pushRulesList = ((org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxyInterface) object).realmGet$pushRules();
            if (pushRulesList != null) {
                for (PushRuleEntity pushRulesItem : pushRulesList) {
                    Long cacheItemIndexpushRules = cache.get(pushRulesItem);
                    if (cacheItemIndexpushRules == null) {
                        cacheItemIndexpushRules = org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy.insertOrUpdate(realm, pushRulesItem, cache);
                    }
                    pushRulesOsList.addRow(cacheItemIndexpushRules);
                }
            }
        }
    }

    /**
     * Returns null for null input or once currentDepth passes maxDepth. The cache maps each
     * managed object to its single plain copy and the shallowest depth at which it was filled.
     */
    public static PushRulesEntity createDetachedCopy(PushRulesEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PushRulesEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PushRulesEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy filled at the same or a shallower depth is reused as it is. If this visit is
            // shallower, the same copy is filled again with more depth allowed, and minDepth is
            // lowered. For example, an object first reached at depth 2 and then at depth 1 is
            // refilled at depth 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (PushRulesEntity) cachedObject.object;
            }
            unmanagedObject = (PushRulesEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxyInterface) unmanagedObject;
        org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$scope(realmSource.realmGet$scope());
        unmanagedCopy.realmSet$kindStr(realmSource.realmGet$kindStr());
        // At the depth limit the list is set to null rather than empty, so a null pushRules on a
        // detached copy means it was cut off, not that the list was empty.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$pushRules(null);
        } else {
            RealmList<PushRuleEntity> managedpushRulesList = realmSource.realmGet$pushRules();
            RealmList<PushRuleEntity> unmanagedpushRulesList = new RealmList<PushRuleEntity>();
            // The empty list is attached before it is filled, so the loop's additions land in the
            // list the copy already holds.
            unmanagedCopy.realmSet$pushRules(unmanagedpushRulesList);
            for (int i = 0; i < managedpushRulesList.size(); i++) {
                // Each item is detached one level deeper, with the same cache and limit. With
                // maxDepth 1 and this object at depth 0, the items are copied at depth 1.
                unmanagedpushRulesList.add(org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy.createDetachedCopy(managedpushRulesList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object returns a fixed text instead of throwing from the getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PushRulesEntity = proxy[");
        stringBuilder.append("{scope:").append(realmGet$scope()).append("}").append(",");
        stringBuilder.append("{kindStr:").append(realmGet$kindStr()).append("}").append(",");
        // Only the list's size is shown, not its items, so printing does not walk the nested
        // objects.
        stringBuilder.append("{pushRules:").append("RealmList<PushRuleEntity>[" + realmGet$pushRules().size() + "]").append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns the state set by realm$injectObjectContext; the copy and insert helpers use it
        // to reach the Realm and row of a proxy.
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxy other = (org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxy) o;
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.getRealm$realm().isFrozen() != other.proxyState.getRealm$realm().isFrozen()) return false;
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(other.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
