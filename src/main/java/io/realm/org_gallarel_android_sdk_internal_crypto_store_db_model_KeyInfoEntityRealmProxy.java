/*
 * Maps KeyInfoEntity objects onto rows of the "KeyInfoEntity" table, which has four columns: a
 * publicKeyBase64 string, a usages string list, a signatures string and a trustLevelEntity link to
 * a TrustLevelEntity row. The instance accessors read and write the bound row through proxyState,
 * using the column keys in columnInfo. Both fields are filled by realm$injectObjectContext from
 * the thread-local object context, which newProxyInstance sets just before construction and clears
 * right after. The static methods build rows from unmanaged objects, JSON objects or JSON streams.
 * They hand the trustLevelEntity link to the TrustLevelEntity proxy's matching method and share an
 * identity cache, so each source object yields one row even in a cycle. createDetachedCopy goes
 * the other way and builds unmanaged copies of managed objects down to a depth limit.
 */
package io.realm;

import org.gallarel.android.sdk.internal.crypto.store.db.model.KeyInfoEntity;
import org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxy extends KeyInfoEntity
    implements RealmObjectProxy, org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxyInterface {

    /**
     * Holds the column key of each of the four KeyInfoEntity properties, resolved by name against
     * a live schema. Accessors and bulk writers address columns only by these keys, never by
     * property name.
     */
    public static final class KeyInfoEntityColumnInfo extends ColumnInfo {
        long publicKeyBase64ColKey;
        long usagesColKey;
        long signaturesColKey;
        long trustLevelEntityColKey;

        /**
         * super(4) sizes the base info for four columns. Each addColumnDetails call resolves a
         * property to its key in the "KeyInfoEntity" object schema, and here the internal and
         * public names are the same string.
         */
        public KeyInfoEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("KeyInfoEntity");
            this.publicKeyBase64ColKey = addColumnDetails("publicKeyBase64", "publicKeyBase64", objectSchemaInfo);
            this.usagesColKey = addColumnDetails("usages", "usages", objectSchemaInfo);
            this.signaturesColKey = addColumnDetails("signatures", "signatures", objectSchemaInfo);
            this.trustLevelEntityColKey = addColumnDetails("trustLevelEntity", "trustLevelEntity", objectSchemaInfo);
        }

        /**
         * The base constructor carries over the shared column details and the mutability flag.
         * copy(src, this) then fills in the four key fields, which the base class does not know
         * about.
         */
        public KeyInfoEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Produces an independent copy with the requested mutability, via the copy constructor
            // above.
            return new KeyInfoEntityColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast, so passing column info of any other model class throws
            // ClassCastException.
            final KeyInfoEntityColumnInfo src = (KeyInfoEntityColumnInfo) rawSrc;
            final KeyInfoEntityColumnInfo dst = (KeyInfoEntityColumnInfo) rawDst;
            dst.publicKeyBase64ColKey = src.publicKeyBase64ColKey;
            dst.usagesColKey = src.usagesColKey;
            dst.signaturesColKey = src.signaturesColKey;
            dst.trustLevelEntityColKey = src.trustLevelEntityColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once, when the class is initialised, and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs. Every accessor
     * below dereferences them without a check.
     */
    private KeyInfoEntityColumnInfo columnInfo;
    private ProxyState<KeyInfoEntity> proxyState;
    /**
     * Lazily built wrapper around the native usages list, kept so that repeated realmGet$usages
     * calls on this proxy return the same RealmList instance.
     */
    private RealmList<java.lang.String> usagesRealmList;

    public org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxy() {
        // proxyState must already have been set by realm$injectObjectContext when this line runs,
        // or it throws NullPointerException. Marking construction finished switches the setters
        // from their default-value path to their normal write path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so a proxy stays bound to the realm and row it was first
        // given.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context must hold KeyInfoEntity column info, as newProxyInstance arranges, or this
        // cast throws ClassCastException.
        this.columnInfo = (KeyInfoEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<KeyInfoEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag and the excluded field names decide what the setters write while
        // the proxy is still under construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$publicKeyBase64() {
        // Every read first checks that the owning realm can still be used, then reads the cell by
        // column key; a null cell comes back as null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.publicKeyBase64ColKey);
    }

    @Override
    public void realmSet$publicKeyBase64(String value) {
        // While under construction, nothing is written unless defaults are accepted. When they
        // are, the write goes through the Table with a final true argument, unlike the normal path
        // below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null value is written as a null cell with setNull, because setString is only ever
            // given non-null strings.
            if (value == null) {
                row.getTable().setNull(columnInfo.publicKeyBase64ColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.publicKeyBase64ColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // After construction, the realm is checked first and the write goes straight through the
        // bound row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.publicKeyBase64ColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.publicKeyBase64ColKey, value);
        }
    }

    @Override
    public RealmList<java.lang.String> realmGet$usages() {
        // The realm is checked even when the cached list is returned, so a closed realm still
        // fails here.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (usagesRealmList != null) {
            return usagesRealmList;
        } else {
            // The native list is fetched as a STRING_LIST. The RealmList wraps it with this
            // proxy's realm, and the wrapper is cached for later calls.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.usagesColKey, RealmFieldType.STRING_LIST);
            usagesRealmList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return usagesRealmList;
        }
    }

    @Override
    public void realmSet$usages(RealmList<java.lang.String> value) {
        // Under construction, the method returns without writing unless defaults are accepted and
        // "usages" is not excluded. When both hold, it falls through to the same full-replacement
        // path as a normal write.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()
                    || proxyState.getExcludeFields$realm().contains("usages")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.usagesColKey, RealmFieldType.STRING_LIST);
        // The stored list is cleared before anything is added, so the call replaces the list
        // rather than appending. Example: setting [a, null] on a row holding [x, y, z] leaves [a,
        // null], and setting null leaves an empty list.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (java.lang.String item : value) {
            if (item == null) {
                // Null items are kept as null entries instead of being dropped, so the list keeps
                // its length and order.
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @Override
    public String realmGet$signatures() {
        // Reads the signatures cell the same way realmGet$publicKeyBase64 reads its column.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.signaturesColKey);
    }

    @Override
    public void realmSet$signatures(String value) {
        // Follows the same two-path write as realmSet$publicKeyBase64, on the signatures column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.signaturesColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.signaturesColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.signaturesColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.signaturesColKey, value);
        }
    }

    @Override
    public TrustLevelEntity realmGet$trustLevelEntity() {
        proxyState.getRealm$realm().checkIfValid();
        // An unset link returns null instead of asking the realm for an object.
        if (proxyState.getRow$realm().isNullLink(columnInfo.trustLevelEntityColKey)) {
            return null;
        }
        // Wraps the linked object key in a managed TrustLevelEntity proxy, with no excluded
        // fields.
        return proxyState.getRealm$realm().get(TrustLevelEntity.class, proxyState.getRow$realm().getLink(columnInfo.trustLevelEntityColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$trustLevelEntity(TrustLevelEntity value) {
        // The realm is cast to Realm, so this setter works only on proxies that belong to a Realm
        // instance.
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // Under construction, both a refused default and an excluded "trustLevelEntity" field
            // leave the link untouched.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("trustLevelEntity")) {
                return;
            }
            // An unmanaged value is first copied into the realm, because a link needs the object
            // key of a managed row. The link then points at the managed copy, not at the caller's
            // object.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(this.columnInfo.trustLevelEntityColKey);
            } else {
                // The value is vetted by checkValidObject before its row key is read through the
                // RealmObjectProxy cast.
                this.proxyState.checkValidObject(value);
                row.getTable().setLink(this.columnInfo.trustLevelEntityColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null clears the link instead of pointing it at any row.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.trustLevelEntityColKey);
            return;
        }
        // Unlike the construction path, nothing is copied here, so the value must already be a
        // managed RealmObjectProxy that checkValidObject accepts.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.trustLevelEntityColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 4 is the number of persisted properties added below and the 0 the number of computed
        // ones; the first must change if a property is added or removed.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "KeyInfoEntity", false, 4, 0);
        // Both string properties pass false for all three flags, while usages is declared as a
        // string value list and trustLevelEntity as an object link targeting "TrustLevelEntity".
        builder.addPersistedProperty("", "publicKeyBase64", RealmFieldType.STRING, false, false, false);
        builder.addPersistedValueListProperty("", "usages", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("", "signatures", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "trustLevelEntity", RealmFieldType.OBJECT, "TrustLevelEntity");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static KeyInfoEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // The keys come from the schema passed in, which is the live one, not from
        // expectedObjectSchemaInfo.
        return new KeyInfoEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // This class name has to match the "KeyInfoEntity" strings used in the column info and the
        // schema builder.
        return "KeyInfoEntity";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "KeyInfoEntity";
    }

    public static KeyInfoEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The list can hold at most two names, one for each property that is set from JSON after
        // the object is created.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("usages")) {
            // A present "usages" key is excluded so that construction-time setters skip it; the
            // list is filled from the JSON just below.
            excludeFields.add("usages");
        }
        if (json.has("trustLevelEntity")) {
            excludeFields.add("trustLevelEntity");
        }
        // Creates a new managed row at once, and every later setter call writes straight to it.
        KeyInfoEntity obj = realm.createObjectInternal(KeyInfoEntity.class, true, excludeFields);

        final org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxyInterface) obj;
        // A JSON null clears the column, while an absent key leaves whatever value construction
        // wrote.
        if (json.has("publicKeyBase64")) {
            if (json.isNull("publicKeyBase64")) {
                objProxy.realmSet$publicKeyBase64(null);
            } else {
                objProxy.realmSet$publicKeyBase64((String) json.getString("publicKeyBase64"));
            }
        }
        // Called whether or not the key is present, so the helper, given the key name and the
        // update flag, decides how an absent or null "usages" is handled.
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$usages(), json, "usages", update);
        if (json.has("signatures")) {
            if (json.isNull("signatures")) {
                objProxy.realmSet$signatures(null);
            } else {
                objProxy.realmSet$signatures((String) json.getString("signatures"));
            }
        }
        // A JSON null clears the link. A JSON object is built into a TrustLevelEntity by that
        // proxy's own JSON method and then linked, and the update flag is passed on to that call.
        if (json.has("trustLevelEntity")) {
            if (json.isNull("trustLevelEntity")) {
                objProxy.realmSet$trustLevelEntity(null);
            } else {
                TrustLevelEntity trustLevelEntityObj = org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy.createOrUpdateUsingJsonObject(realm, (JSONObject) json.getJSONObject("trustLevelEntity"), update);
                objProxy.realmSet$trustLevelEntity(trustLevelEntityObj);
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static KeyInfoEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fills a plain unmanaged KeyInfoEntity while reading and turns it into a managed one only
        // at the end, so the setters below act on the plain object.
        KeyInfoEntity obj = new KeyInfoEntity();
        final org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxyInterface) obj;
        // The reader must sit at the start of a JSON object; beginObject and endObject consume its
        // braces.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("publicKeyBase64")) {
                // A null token is consumed with skipValue before the field is set to null, so that
                // the next nextName call sees a name and not the leftover null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$publicKeyBase64((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$publicKeyBase64(null);
                }
            } else if (name.equals("usages")) {
                // ProxyUtils reads the JSON array from the stream into a new string RealmList,
                // which replaces the field.
                objProxy.realmSet$usages(ProxyUtils.<java.lang.String>createRealmListWithJsonStream(java.lang.String.class, reader));
            } else if (name.equals("signatures")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$signatures((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$signatures(null);
                }
            } else if (name.equals("trustLevelEntity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$trustLevelEntity(null);
                } else {
                    // The nested object is read from the same reader by the TrustLevelEntity
                    // proxy, and the result is stored on the unmanaged parent so the final
                    // copyToRealm handles it.
                    TrustLevelEntity trustLevelEntityObj = org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$trustLevelEntity(trustLevelEntityObj);
                }
            } else {
                // Unknown keys are skipped whole, nested values included, so the reader stays
                // aligned with the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The managed copy is returned, while the local obj stays unmanaged.
        return realm.copyToRealm(obj);
    }

    public static KeyInfoEntity copyOrUpdate(Realm realm, KeyInfoEntityColumnInfo columnInfo, KeyInfoEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks, so they are always copied into a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // The thread check comes before the path check, so an object from another thread
                // throws IllegalArgumentException even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A live proxy already in a realm at this path is returned as is, with no copy
                // made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied during this operation returns its earlier copy instead of
        // creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (KeyInfoEntity) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Copies an unmanaged object into a new row. Scalar and list values are written first, then
     * the new proxy is cached, and only then is the link followed.
     */
    public static KeyInfoEntity copy(Realm realm, KeyInfoEntityColumnInfo columnInfo, KeyInfoEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (KeyInfoEntity) cachedRealmObject;
        } else {
            Table table = realm.getTable(KeyInfoEntity.class);
            // The import flags are passed to the builder, which creates the row in a single step.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.publicKeyBase64ColKey, ((org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxyInterface) newObject).realmGet$publicKeyBase64());
            builder.addStringList(columnInfo.usagesColKey, ((org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxyInterface) newObject).realmGet$usages());
            builder.addString(columnInfo.signaturesColKey, ((org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxyInterface) newObject).realmGet$signatures());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            Row row = builder.createNewObject();
            // The proxy is bound to the new row through the thread-local context in
            // newProxyInstance.
            org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            // Caching before the link is followed means that a cycle leading back to newObject
            // finds realmObjectCopy in the cache instead of recursing without end.
            cache.put(newObject, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            TrustLevelEntity trustLevelEntityObj = ((org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxyInterface) newObject).realmGet$trustLevelEntity();
            // The link is set through the new proxy's setter after construction has finished, so
            // it takes the checkValidObject path. The value is always managed, since it comes from
            // the cache or from copyOrUpdate.
            if (trustLevelEntityObj == null) {
                ((org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxyInterface) realmObjectCopy).realmSet$trustLevelEntity(null);
            } else {
                TrustLevelEntity cachetrustLevelEntity = (TrustLevelEntity) cache.get(trustLevelEntityObj);
                if (cachetrustLevelEntity != null) {
                    ((org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxyInterface) realmObjectCopy).realmSet$trustLevelEntity(cachetrustLevelEntity);
                } else {
                    // TrustLevelEntity column info is looked up in the schema only when a copy of
                    // the linked object is needed.
                    org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy.TrustLevelEntityColumnInfo columnInfotrustLevelEntity = (org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy.TrustLevelEntityColumnInfo) realm.getSchema().getColumnInfo(TrustLevelEntity.class);
                    ((org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxyInterface) realmObjectCopy).realmSet$trustLevelEntity(org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy.copyOrUpdate(realm, columnInfotrustLevelEntity, trustLevelEntityObj, update, cache, flags));
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Writes an unmanaged object straight into the native table without creating a proxy, and
     * returns the new object key. A non-frozen proxy already in a realm at this path returns its
     * existing key instead.
     */
    public static long insert(Realm realm, KeyInfoEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) (object);
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(KeyInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        KeyInfoEntityColumnInfo columnInfo = (KeyInfoEntityColumnInfo) realm.getSchema().getColumnInfo(KeyInfoEntity.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the link is followed, so a cycle back to this object resolves
        // to objKey.
        cache.put(object, objKey);
        String realmGet$publicKeyBase64 = ((org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxyInterface) object).realmGet$publicKeyBase64();
        // Null strings are skipped, so those cells keep whatever the new row was created with.
        if (realmGet$publicKeyBase64 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.publicKeyBase64ColKey, objKey, realmGet$publicKeyBase64, false);
        }

        RealmList<java.lang.String> realmGet$usages = ((org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxyInterface) object).realmGet$usages();
        // The native list is touched only when the source list is non-null. Items are appended in
        // order, with nulls kept as null entries as in realmSet$usages.
        if (realmGet$usages != null) {
            OsList usagesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.usagesColKey);
            for (java.lang.String usagesItem : realmGet$usages) {
                if (usagesItem == null) {
                    usagesOsList.addNull();
                } else {
                    usagesOsList.addString(usagesItem);
                }
            }
        }

        String realmGet$signatures = ((org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxyInterface) object).realmGet$signatures();
        if (realmGet$signatures != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signaturesColKey, objKey, realmGet$signatures, false);
        }

        TrustLevelEntity trustLevelEntityObj = ((org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxyInterface) object).realmGet$trustLevelEntity();
        if (trustLevelEntityObj != null) {
            // A linked TrustLevelEntity that was already inserted reuses its cached key; otherwise
            // it is inserted now and its key is linked.
            Long cachetrustLevelEntity = cache.get(trustLevelEntityObj);
            if (cachetrustLevelEntity == null) {
                cachetrustLevelEntity = org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy.insert(realm, trustLevelEntityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.trustLevelEntityColKey, objKey, cachetrustLevelEntity, false);
        }

        return objKey;
    }

    /**
     * The batch form looks up the table, its native pointer and the column info once and reuses
     * them for every element.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(KeyInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        KeyInfoEntityColumnInfo columnInfo = (KeyInfoEntityColumnInfo) realm.getSchema().getColumnInfo(KeyInfoEntity.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            // Each element is cast to KeyInfoEntity, so an element of another type throws
            // ClassCastException.
            object = (KeyInfoEntity) objects.next();
            // Elements already in the cache are skipped, such as an object inserted earlier as
            // someone's link or listed twice, so each one is written at most once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) (object);
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from a realm at the same path is only recorded under its
                    // existing key and is not written again.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here the steps match the single-object insert, applied to the current element.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$publicKeyBase64 = ((org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxyInterface) object).realmGet$publicKeyBase64();
            if (realmGet$publicKeyBase64 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.publicKeyBase64ColKey, objKey, realmGet$publicKeyBase64, false);
            }

            RealmList<java.lang.String> realmGet$usages = ((org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxyInterface) object).realmGet$usages();
            if (realmGet$usages != null) {
                OsList usagesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.usagesColKey);
                for (java.lang.String usagesItem : realmGet$usages) {
                    if (usagesItem == null) {
                        usagesOsList.addNull();
                    } else {
                        usagesOsList.addString(usagesItem);
                    }
                }
            }

            String realmGet$signatures = ((org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxyInterface) object).realmGet$signatures();
            if (realmGet$signatures != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.signaturesColKey, objKey, realmGet$signatures, false);
            }

            TrustLevelEntity trustLevelEntityObj = ((org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxyInterface) object).realmGet$trustLevelEntity();
            if (trustLevelEntityObj != null) {
                Long cachetrustLevelEntity = cache.get(trustLevelEntityObj);
                if (cachetrustLevelEntity == null) {
                    cachetrustLevelEntity = org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy.insert(realm, trustLevelEntityObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.trustLevelEntityColKey, objKey, cachetrustLevelEntity, false);
            }
        }
    }

    /**
     * Works like insert, except that every column is written even for null values: null strings
     * become null cells, the list is emptied before it is refilled, and a null link is cleared.
     * The row is created with OsObject.createRow, as in insert.
     */
    public static long insertOrUpdate(Realm realm, KeyInfoEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) (object);
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(KeyInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        KeyInfoEntityColumnInfo columnInfo = (KeyInfoEntityColumnInfo) realm.getSchema().getColumnInfo(KeyInfoEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$publicKeyBase64 = ((org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxyInterface) object).realmGet$publicKeyBase64();
        if (realmGet$publicKeyBase64 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.publicKeyBase64ColKey, objKey, realmGet$publicKeyBase64, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.publicKeyBase64ColKey, objKey, false);
        }

        // Emptying the list first leaves it holding exactly the source items, and an empty list
        // when the source list is null.
        OsList usagesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.usagesColKey);
        usagesOsList.removeAll();
        RealmList<java.lang.String> realmGet$usages = ((org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxyInterface) object).realmGet$usages();
        if (realmGet$usages != null) {
            for (java.lang.String usagesItem : realmGet$usages) {
                if (usagesItem == null) {
                    usagesOsList.addNull();
                } else {
                    usagesOsList.addString(usagesItem);
                }
            }
        }

        String realmGet$signatures = ((org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxyInterface) object).realmGet$signatures();
        if (realmGet$signatures != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signaturesColKey, objKey, realmGet$signatures, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.signaturesColKey, objKey, false);
        }

        TrustLevelEntity trustLevelEntityObj = ((org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxyInterface) object).realmGet$trustLevelEntity();
        if (trustLevelEntityObj != null) {
            Long cachetrustLevelEntity = cache.get(trustLevelEntityObj);
            if (cachetrustLevelEntity == null) {
                // The linked object goes through the TrustLevelEntity proxy's insertOrUpdate,
                // keeping the same write semantics for the whole graph.
                cachetrustLevelEntity = org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy.insertOrUpdate(realm, trustLevelEntityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.trustLevelEntityColKey, objKey, cachetrustLevelEntity, false);
        } else {
            // A null source link clears the column instead of leaving it as it was.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.trustLevelEntityColKey, objKey);
        }

        return objKey;
    }

    /**
     * The batch form follows the same skip rules as the batch insert: cached elements and
     * same-path managed proxies get no new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(KeyInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        KeyInfoEntityColumnInfo columnInfo = (KeyInfoEntityColumnInfo) realm.getSchema().getColumnInfo(KeyInfoEntity.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (KeyInfoEntity) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) (object);
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here the steps match the single-object insertOrUpdate for the current element.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$publicKeyBase64 = ((org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxyInterface) object).realmGet$publicKeyBase64();
            if (realmGet$publicKeyBase64 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.publicKeyBase64ColKey, objKey, realmGet$publicKeyBase64, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.publicKeyBase64ColKey, objKey, false);
            }

            OsList usagesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.usagesColKey);
            usagesOsList.removeAll();
            RealmList<java.lang.String> realmGet$usages = ((org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxyInterface) object).realmGet$usages();
            if (realmGet$usages != null) {
                for (java.lang.String usagesItem : realmGet$usages) {
                    if (usagesItem == null) {
                        usagesOsList.addNull();
                    } else {
                        usagesOsList.addString(usagesItem);
                    }
                }
            }

            String realmGet$signatures = ((org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxyInterface) object).realmGet$signatures();
            if (realmGet$signatures != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.signaturesColKey, objKey, realmGet$signatures, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.signaturesColKey, objKey, false);
            }

            TrustLevelEntity trustLevelEntityObj = ((org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxyInterface) object).realmGet$trustLevelEntity();
            if (trustLevelEntityObj != null) {
                Long cachetrustLevelEntity = cache.get(trustLevelEntityObj);
                if (cachetrustLevelEntity == null) {
                    cachetrustLevelEntity = org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy.insertOrUpdate(realm, trustLevelEntityObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.trustLevelEntityColKey, objKey, cachetrustLevelEntity, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.trustLevelEntityColKey, objKey);
            }
        }
    }

    public static org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Fills the thread-local context with this realm, row and KeyInfoEntity column info, with
        // defaults refused and no fields excluded. Because defaults are refused, any setter called
        // during construction writes nothing to the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(KeyInfoEntity.class), false, Collections.<String> emptyList());
        org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxy obj = new org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxy();
        // The context is cleared right after construction, so a later construction on this thread
        // cannot pick up this row.
        objectContext.clear();
        return obj;
    }

    public static KeyInfoEntity createDetachedCopy(KeyInfoEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null once currentDepth exceeds maxDepth, or for null input, which is how links
        // past the depth limit come out as null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its unmanaged copy and to the shallowest depth at
        // which it was copied.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        KeyInfoEntity unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (KeyInfoEntity) cachedObject.object;
            }
            unmanagedObject = (KeyInfoEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new KeyInfoEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxyInterface) unmanagedObject;
        org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$publicKeyBase64(realmSource.realmGet$publicKeyBase64());

        // Deep copy of usages
        unmanagedCopy.realmSet$usages(new RealmList<java.lang.String>());
        unmanagedCopy.realmGet$usages().addAll(realmSource.realmGet$usages());

        unmanagedCopy.realmSet$signatures(realmSource.realmGet$signatures());

        // Deep copy of trustLevelEntity
        unmanagedCopy.realmSet$trustLevelEntity(org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy.createDetachedCopy(realmSource.realmGet$trustLevelEntity(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so a proxy is never equal to an unmanaged KeyInfoEntity or
        // to another class's proxy.
        if (o == null || getClass() != o.getClass()) return false;

        org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxy aCrossSigningInfoEntity = (org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCrossSigningInfoEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely, so two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Both proxies must also share frozen state and the realm version they read at, so the
        // same row seen in two different snapshots is unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCrossSigningInfoEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Once realm and table match, the object key decides equality.
        if (proxyState.getRow$realm().getObjectKey() != aCrossSigningInfoEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int by XOR-ing its high half into its low half.
        // Example: a key of 5 contributes 5 ^ 0 = 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // A proxy that is no longer valid prints a fixed text instead of trying to read its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The list is shown only by its size and the link only by its type name. Example:
        // KeyInfoEntity =
        // proxy[{publicKeyBase64:abc},{usages:RealmList<String>[2]},{signatures:null},{trustLevelEntity:null}].
        StringBuilder stringBuilder = new StringBuilder("KeyInfoEntity = proxy[");
        stringBuilder.append("{publicKeyBase64:");
        stringBuilder.append(realmGet$publicKeyBase64() != null ? realmGet$publicKeyBase64() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{usages:");
        stringBuilder.append("RealmList<String>[").append(realmGet$usages().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{signatures:");
        stringBuilder.append(realmGet$signatures() != null ? realmGet$signatures() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trustLevelEntity:");
        stringBuilder.append(realmGet$trustLevelEntity() != null ? "TrustLevelEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
