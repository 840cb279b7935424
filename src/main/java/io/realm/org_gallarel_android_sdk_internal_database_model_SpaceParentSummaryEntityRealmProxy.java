/*
 * Binds the SpaceParentSummaryEntity model to a Realm table row. Each persisted field (a nullable
 * Boolean, a String, a link to a RoomSummaryEntity and a list of strings) is read and written
 * through a ProxyState that holds the owning Realm and Row, using column keys resolved once into a
 * ColumnInfo. Static helpers bring data into the database from a JSONObject, from a JsonReader
 * stream, by copying an unmanaged object through an OsObjectBuilder, or by direct row inserts
 * through native table setters. createDetachedCopy goes the other way and builds an unmanaged copy
 * down to a depth limit. The copy and insert paths share an identity cache keyed by source object,
 * so an object reached twice, or through a cycle, maps to one row.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.SpaceParentSummaryEntity;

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

/**
 * Managed proxy for SpaceParentSummaryEntity: every realmGet$/realmSet$ override redirects the
 * model's fields to the underlying Row instead of Java fields, so a proxy only works once its
 * proxyState has been injected.
 */
@SuppressWarnings("all")
public class org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxy extends SpaceParentSummaryEntity
    implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxyInterface {

    /**
     * Native column keys for the four persisted properties, resolved by name from the schema so
     * accessors never look columns up per call.
     */
    public static final class SpaceParentSummaryEntityColumnInfo extends ColumnInfo {
        long canonicalColKey;
        long parentRoomIdColKey;
        long parentSummaryEntityColKey;
        long viaServersColKey;

        /**
         * Looks up each column in the "SpaceParentSummaryEntity" object schema; the Java field
         * name and the stored column name passed to addColumnDetails are identical for all four
         * properties.
         */
        public SpaceParentSummaryEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SpaceParentSummaryEntity");
            this.canonicalColKey = addColumnDetails("canonical", "canonical", objectSchemaInfo);
            this.parentRoomIdColKey = addColumnDetails("parentRoomId", "parentRoomId", objectSchemaInfo);
            this.parentSummaryEntityColKey = addColumnDetails("parentSummaryEntity", "parentSummaryEntity", objectSchemaInfo);
            this.viaServersColKey = addColumnDetails("viaServers", "viaServers", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class copies its shared state, then
         * copy(src, this) transfers the four keys.
         */
        public SpaceParentSummaryEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new SpaceParentSummaryEntityColumnInfo(this, mutable);
        }

        /**
         * Both casts throw ClassCastException if either argument is a ColumnInfo of another model,
         * so callers must pair infos of this class only.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SpaceParentSummaryEntityColumnInfo src = (SpaceParentSummaryEntityColumnInfo) rawSrc;
            final SpaceParentSummaryEntityColumnInfo dst = (SpaceParentSummaryEntityColumnInfo) rawDst;
            dst.canonicalColKey = src.canonicalColKey;
            dst.parentRoomIdColKey = src.parentRoomIdColKey;
            dst.parentSummaryEntityColKey = src.parentSummaryEntityColKey;
            dst.viaServersColKey = src.viaServersColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; all accessors dereference columnInfo and proxyState
     * without null checks.
     */
    private SpaceParentSummaryEntityColumnInfo columnInfo;
    private ProxyState<SpaceParentSummaryEntity> proxyState;
    /**
     * Lazily filled by realmGet$viaServers so repeated reads return the same RealmList wrapper
     * instead of building a new one each call.
     */
    private RealmList<String> viaServersRealmList;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run before
     * it; newProxyInstance arranges the thread-local context that injection reads.
     */
    public org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies Realm, Row, column info, default-value policy and excluded fields from the
     * thread-local object context into a new ProxyState; the early return keeps a second call from
     * replacing state that is already set.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SpaceParentSummaryEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SpaceParentSummaryEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$canonical() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so the null check must come first: getBoolean yields a primitive
        // and cannot express a missing value.
        if (proxyState.getRow$realm().isNull(columnInfo.canonicalColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.canonicalColKey);
    }

    @Override
    public void realmSet$canonical(Boolean value) {
        // While the proxy is under construction, writes go through the Table with the default flag
        // set, and are dropped entirely when the context does not accept default values
        // (newProxyInstance passes false), so construction-time assignments cannot overwrite the
        // row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.canonicalColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.canonicalColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Normal path after construction: the Realm must still be valid, otherwise the row access
        // below would touch a closed or wrong-thread instance.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.canonicalColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.canonicalColKey, value);
        }
    }

    @Override
    public String realmGet$parentRoomId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.parentRoomIdColKey);
    }

    @Override
    public void realmSet$parentRoomId(String value) {
        // Same construction rules as canonical: skipped without default acceptance, otherwise
        // written with the default flag through the table.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.parentRoomIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.parentRoomIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.parentRoomIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.parentRoomIdColKey, value);
        }
    }

    @Override
    public RoomSummaryEntity realmGet$parentSummaryEntity() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link returns null; otherwise realm.get builds a fresh proxy for the linked
        // RoomSummaryEntity on every call, unlike viaServers which is cached.
        if (proxyState.getRow$realm().isNullLink(columnInfo.parentSummaryEntityColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RoomSummaryEntity.class, proxyState.getRow$realm().getLink(columnInfo.parentSummaryEntityColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$parentSummaryEntity(RoomSummaryEntity value) {
        // The cast requires a typed Realm; a proxy living in any other BaseRealm subtype fails
        // here with ClassCastException before any branch runs.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // The field is skipped during construction when defaults are not accepted or when it
            // is in excludeFields, which the JSON path fills with keys it is about to set itself.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("parentSummaryEntity")) {
                return;
            }
            // Only during construction is an unmanaged value copied into the Realm first, so the
            // link below can use its object key.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.parentSummaryEntityColKey);
            } else {
                // checkValidObject vets the value before its object key is read and written as the
                // link target with the default flag.
                this.proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.parentSummaryEntityColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.parentSummaryEntityColKey);
        } else {
            // No automatic copy happens on this path: the value must already be a managed proxy,
            // because the cast to RealmObjectProxy on the next line needs it.
            this.proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.parentSummaryEntityColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public RealmList<String> realmGet$viaServers() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (viaServersRealmList != null) {
            return viaServersRealmList;
        } else {
            // First access wraps the native string list of this row; the wrapper is stored so
            // later calls skip this lookup.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.viaServersColKey, RealmFieldType.STRING_LIST);
            viaServersRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return viaServersRealmList;
        }
    }

    @Override
    public void realmSet$viaServers(RealmList<String> value) {
        // Setting replaces the stored list contents rather than the wrapper, so a cached
        // viaServersRealmList keeps pointing at the same column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded during construction when the JSON input supplies viaServers itself; then
            // the existing list is left untouched.
            if (!proxyState.getExcludeFields$realm().contains("viaServers")) {
                proxyState.getRealm$realm().checkIfValid();
                OsList osList = proxyState.getRow$realm().getValueList(columnInfo.viaServersColKey, RealmFieldType.STRING_LIST);

                // Clearing before appending gives replace semantics: a list holding [a, b] set to
                // [c] ends as [c], and a null value leaves it empty, never null.
                osList.removeAll();
                if (value == null) {
                    return;
                }

                for (String linkedObject : value) {
                    // Null elements are kept as null entries; the schema marks list elements as
                    // not required, so the column accepts them.
                    if (linkedObject == null) {
                        osList.addNull();
                    } else {
                        osList.addString(linkedObject);
                    }
                }
            }
        } else {
            // Outside construction the same clear-then-append sequence runs with no default-value
            // or exclusion checks.
            proxyState.getRealm$realm().checkIfValid();
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.viaServersColKey, RealmFieldType.STRING_LIST);
            osList.removeAll();
            if (value == null) {
                return;
            }

            for (String linkedObject : value) {
                if (linkedObject == null) {
                    osList.addNull();
                } else {
                    osList.addString(linkedObject);
                }
            }
        }
    }

    /**
     * Schema the Realm expects for this class, used when validating or creating the table.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the live schema; the result is what realm$injectObjectContext
     * later receives through the object context.
     */
    public static SpaceParentSummaryEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SpaceParentSummaryEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "SpaceParentSummaryEntity";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SpaceParentSummaryEntity";
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the class "SpaceParentSummaryEntity" as not embedded, sized for four persisted
        // and zero computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "SpaceParentSummaryEntity", false, 4, 0);
        // The three false flags mean not primary key, not indexed and not required, so canonical
        // and parentRoomId may be null.
        builder.addPersistedProperty(NO_ALIAS, "canonical", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "parentRoomId", RealmFieldType.STRING, false, false, false);
        // Link property pointing at the RoomSummaryEntity table; links are nullable, matching the
        // null handling in the accessors.
        builder.addPersistedLinkProperty(NO_ALIAS, "parentSummaryEntity", RealmFieldType.OBJECT, "RoomSummaryEntity");
        // The trailing false makes list elements optional, which is why every writer calls addNull
        // for null items.
        builder.addPersistedValueListProperty(NO_ALIAS, "viaServers", RealmFieldType.STRING_LIST, false);
        return builder.build();
    }

    /**
     * The table has no primary key, so a new row is always created; update is only forwarded to
     * the nested RoomSummaryEntity creation and the list helper.
     */
    public static SpaceParentSummaryEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Link and list keys present in the JSON are excluded so construction does not write
        // defaults into columns that are filled right after.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("parentSummaryEntity")) {
            excludeFields.add("parentSummaryEntity");
        }
        if (json.has("viaServers")) {
            excludeFields.add("viaServers");
        }
        // The object is created with default values accepted, so fields absent from the JSON keep
        // whatever the model assigns during construction.
        SpaceParentSummaryEntity obj = realm.createObjectInternal(SpaceParentSummaryEntity.class, true, excludeFields);

        if (json.has("canonical")) {
            // A key present with JSON null stores null; a key absent from the JSON leaves the
            // column as created.
            if (json.isNull("canonical")) {
                ((org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxyInterface) obj).realmSet$canonical(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxyInterface) obj).realmSet$canonical((boolean) json.getBoolean("canonical"));
            }
        }
        if (json.has("parentRoomId")) {
            if (json.isNull("parentRoomId")) {
                ((org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxyInterface) obj).realmSet$parentRoomId(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxyInterface) obj).realmSet$parentRoomId((String) json.getString("parentRoomId"));
            }
        }
        // A nested JSON object is turned into a RoomSummaryEntity first and then linked; JSON null
        // clears the link.
        if (json.has("parentSummaryEntity")) {
            if (json.isNull("parentSummaryEntity")) {
                ((org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxyInterface) obj).realmSet$parentSummaryEntity(null);
            } else {
                // Recursion uses the same Realm and update flag, so a nested object's own
                // primary-key rules apply there, not here.
                RoomSummaryEntity parentSummaryEntityObj = org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("parentSummaryEntity"), update);
                ((org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxyInterface) obj).realmSet$parentSummaryEntity(parentSummaryEntityObj);
            }
        }
        // Called unconditionally with the field name; the helper reads the "viaServers" key from
        // the JSON itself and writes into this row's managed list.
        ProxyUtils.setRealmListWithJsonObject(realm, ((org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxyInterface) obj).realmGet$viaServers(), json, "viaServers", update);
        return obj;
    }

    /**
     * The reader must be positioned at the start of an object; fields are collected into an
     * unmanaged instance and persisted only after the whole object has been read.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static SpaceParentSummaryEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        SpaceParentSummaryEntity obj = new SpaceParentSummaryEntity();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("canonical")) {
                // A JSON null must be consumed with skipValue before storing null, otherwise the
                // reader would still sit on the value and the next nextName call would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxyInterface) obj).realmSet$canonical(null);
                } else {
                    ((org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxyInterface) obj).realmSet$canonical((boolean) reader.nextBoolean());
                }
            } else if (name.equals("parentRoomId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxyInterface) obj).realmSet$parentRoomId(null);
                } else {
                    ((org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxyInterface) obj).realmSet$parentRoomId((String) reader.nextString());
                }
            } else if (name.equals("parentSummaryEntity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxyInterface) obj).realmSet$parentSummaryEntity(null);
                } else {
                    // The nested object is parsed from the same reader, which consumes its tokens
                    // so the loop resumes at the next key of this object.
                    RoomSummaryEntity parentSummaryEntityObj = org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy.createUsingJsonStream(realm, reader);
                    ((org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxyInterface) obj).realmSet$parentSummaryEntity(parentSummaryEntityObj);
                }
            } else if (name.equals("viaServers")) {
                ((org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxyInterface) obj).realmSet$viaServers(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else {
                // Unknown keys are skipped, value and all, so extra fields in the input do not
                // break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The unmanaged obj built above is not what is returned; copyToRealm persists it and
        // returns the managed counterpart.
        return realm.copyToRealm(obj);
    }

    /**
     * The context is set before construction so injection can read it, and cleared afterward so a
     * later construction on this thread cannot pick up this Realm and Row.
     */
    public static org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted for the new proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Default values are refused and no fields are excluded, so nothing assigned during
        // construction reaches the existing row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SpaceParentSummaryEntity.class), false, Collections.<String>emptyList());
        org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxy obj = new org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A non-frozen managed object from the same Realm file is returned as is, while one owned by
     * another thread's Realm throws; frozen objects always fall through to copying.
     */
    public static SpaceParentSummaryEntity copyOrUpdate(Realm realm, SpaceParentSummaryEntityColumnInfo columnInfo, SpaceParentSummaryEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Already-copied sources are returned from the cache, which is what lets object graphs
        // with cycles terminate.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SpaceParentSummaryEntity) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Scalars and the string list are written in one OsObjectBuilder call, the proxy is created
     * and cached, and only then is the link resolved, possibly recursing into RoomSummaryEntity.
     */
    public static SpaceParentSummaryEntity copy(Realm realm, SpaceParentSummaryEntityColumnInfo columnInfo, SpaceParentSummaryEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SpaceParentSummaryEntity) cachedRealmObject;
        } else {
            org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxyInterface unmanagedSource = (org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxyInterface) newObject;

            Table table = realm.getTable(SpaceParentSummaryEntity.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.addBoolean(columnInfo.canonicalColKey, unmanagedSource.realmGet$canonical());
            builder.addString(columnInfo.parentRoomIdColKey, unmanagedSource.realmGet$parentRoomId());
            // The string list goes into the builder with the other plain values, so it exists on
            // the row before the proxy is created.
            builder.addStringList(columnInfo.viaServersColKey, unmanagedSource.realmGet$viaServers());

            // The new object is cached before its link is set
            org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            cache.put(newObject, realmObjectCopy);

            // The linked RoomSummaryEntity is reused from the cache when that source was already
            // copied in this operation, otherwise it is copied or updated with the same update
            // flag and flags.
            RoomSummaryEntity parentSummaryEntityObj = unmanagedSource.realmGet$parentSummaryEntity();
            if (parentSummaryEntityObj == null) {
                realmObjectCopy.realmSet$parentSummaryEntity(null);
            } else {
                RoomSummaryEntity cacheparentSummaryEntity = (RoomSummaryEntity) cache.get(parentSummaryEntityObj);
                if (cacheparentSummaryEntity != null) {
                    realmObjectCopy.realmSet$parentSummaryEntity(cacheparentSummaryEntity);
                } else {
                    realmObjectCopy.realmSet$parentSummaryEntity(org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy.RoomSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(RoomSummaryEntity.class), parentSummaryEntityObj, update, cache, flags));
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Returns the row key: an existing managed object of the same Realm file reports its own key
     * and nothing is written; otherwise a new row is filled from the object's getters.
     */
    public static long insert(Realm realm, SpaceParentSummaryEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy  && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SpaceParentSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        SpaceParentSummaryEntityColumnInfo columnInfo = (SpaceParentSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(SpaceParentSummaryEntity.class);
        long rowIndex = OsObject.createRow(table);
        // The key is cached before the link is followed, so a cycle back to this object finds the
        // key instead of inserting again.
        cache.put(object, rowIndex);
        Boolean realmGet$canonical = ((org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxyInterface) object).realmGet$canonical();
        // Null values are skipped rather than written, leaving the column at its value from row
        // creation; the trailing false marks each write as not a default.
        if (realmGet$canonical != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canonicalColKey, rowIndex, realmGet$canonical, false);
        }
        String realmGet$parentRoomId = ((org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxyInterface) object).realmGet$parentRoomId();
        if (realmGet$parentRoomId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentRoomIdColKey, rowIndex, realmGet$parentRoomId, false);
        }

        RoomSummaryEntity parentSummaryEntityObj = ((org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxyInterface) object).realmGet$parentSummaryEntity();
        if (parentSummaryEntityObj != null) {
            // The link target is taken from the cache when present, otherwise inserted
            // recursively, and its returned key is stored as the link.
            Long cacheparentSummaryEntity = cache.get(parentSummaryEntityObj);
            if (cacheparentSummaryEntity == null) {
                cacheparentSummaryEntity = org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy.insert(realm, parentSummaryEntityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.parentSummaryEntityColKey, rowIndex, cacheparentSummaryEntity, false);
        }

        RealmList<String> viaServersList = ((org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxyInterface) object).realmGet$viaServers();
        if (viaServersList != null) {
            // Wraps the string list column of the new row so the items can be appended one by one;
            // a null source list leaves the column empty.
            OsList viaServersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.viaServersColKey);
            for (String viaServersItem : viaServersList) {
                if (viaServersItem == null) {
                    viaServersOsList.addNull();
                } else {
                    viaServersOsList.addString(viaServersItem);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table pointer and column info are fetched once, and objects
     * already in the cache, including duplicates in the iterator, are not inserted again.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SpaceParentSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        SpaceParentSummaryEntityColumnInfo columnInfo = (SpaceParentSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(SpaceParentSummaryEntity.class);
        SpaceParentSummaryEntity object = null;
        while (objects.hasNext()) {
            object = (SpaceParentSummaryEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of the same Realm file is only recorded with its
                        // existing key, so links to it from later objects resolve without a new
                        // row.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Boolean realmGet$canonical = ((org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxyInterface) object).realmGet$canonical();
                if (realmGet$canonical != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.canonicalColKey, rowIndex, realmGet$canonical, false);
                }
                String realmGet$parentRoomId = ((org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxyInterface) object).realmGet$parentRoomId();
                if (realmGet$parentRoomId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.parentRoomIdColKey, rowIndex, realmGet$parentRoomId, false);
                }

                RoomSummaryEntity parentSummaryEntityObj = ((org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxyInterface) object).realmGet$parentSummaryEntity();
                if (parentSummaryEntityObj != null) {
                    Long cacheparentSummaryEntity = cache.get(parentSummaryEntityObj);
                    if (cacheparentSummaryEntity == null) {
                        cacheparentSummaryEntity = org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy.insert(realm, parentSummaryEntityObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.parentSummaryEntityColKey, rowIndex, cacheparentSummaryEntity, false);
                }

                RealmList<String> viaServersList = ((org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxyInterface) object).realmGet$viaServers();
                if (viaServersList != null) {
                    OsList viaServersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.viaServersColKey);
                    for (String viaServersItem : viaServersList) {
                        if (viaServersItem == null) {
                            viaServersOsList.addNull();
                        } else {
                            viaServersOsList.addString(viaServersItem);
                        }
                    }
                }
            }
        }
    }

    /**
     * Differs from insert by writing explicit nulls, nullifying the link and clearing the list, so
     * every column is set from the source object instead of being left as created.
     */
    public static long insertOrUpdate(Realm realm, SpaceParentSummaryEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy  && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SpaceParentSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        SpaceParentSummaryEntityColumnInfo columnInfo = (SpaceParentSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(SpaceParentSummaryEntity.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Boolean realmGet$canonical = ((org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxyInterface) object).realmGet$canonical();
        if (realmGet$canonical != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canonicalColKey, rowIndex, realmGet$canonical, false);
        } else {
            // A null canonical is stored as an explicit null; the parentRoomId and link branches
            // below follow the same rule.
            Table.nativeSetNull(tableNativePtr, columnInfo.canonicalColKey, rowIndex, false);
        }
        String realmGet$parentRoomId = ((org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxyInterface) object).realmGet$parentRoomId();
        if (realmGet$parentRoomId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentRoomIdColKey, rowIndex, realmGet$parentRoomId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parentRoomIdColKey, rowIndex, false);
        }

        RoomSummaryEntity parentSummaryEntityObj = ((org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxyInterface) object).realmGet$parentSummaryEntity();
        if (parentSummaryEntityObj != null) {
            Long cacheparentSummaryEntity = cache.get(parentSummaryEntityObj);
            if (cacheparentSummaryEntity == null) {
                // The link target goes through insertOrUpdate, so a nested object with a primary
                // key can update its existing row.
                cacheparentSummaryEntity = org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy.insertOrUpdate(realm, parentSummaryEntityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.parentSummaryEntityColKey, rowIndex, cacheparentSummaryEntity, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.parentSummaryEntityColKey, rowIndex);
        }

        OsList viaServersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.viaServersColKey);
        // The list is cleared before items are appended, giving replace semantics even when the
        // source list is null.
        viaServersOsList.removeAll();
        RealmList<String> viaServersList = ((org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxyInterface) object).realmGet$viaServers();
        if (viaServersList != null) {
            for (String viaServersItem : viaServersList) {
                if (viaServersItem == null) {
                    viaServersOsList.addNull();
                } else {
                    viaServersOsList.addString(viaServersItem);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same skip rules as the batch insert: cached objects
     * are ignored and same-Realm managed objects only have their key recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SpaceParentSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        SpaceParentSummaryEntityColumnInfo columnInfo = (SpaceParentSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(SpaceParentSummaryEntity.class);
        SpaceParentSummaryEntity object = null;
        while (objects.hasNext()) {
            object = (SpaceParentSummaryEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Boolean realmGet$canonical = ((org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxyInterface) object).realmGet$canonical();
                if (realmGet$canonical != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.canonicalColKey, rowIndex, realmGet$canonical, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.canonicalColKey, rowIndex, false);
                }
                String realmGet$parentRoomId = ((org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxyInterface) object).realmGet$parentRoomId();
                if (realmGet$parentRoomId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.parentRoomIdColKey, rowIndex, realmGet$parentRoomId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.parentRoomIdColKey, rowIndex, false);
                }

                RoomSummaryEntity parentSummaryEntityObj = ((org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxyInterface) object).realmGet$parentSummaryEntity();
                if (parentSummaryEntityObj != null) {
                    Long cacheparentSummaryEntity = cache.get(parentSummaryEntityObj);
                    if (cacheparentSummaryEntity == null) {
                        cacheparentSummaryEntity = org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy.insertOrUpdate(realm, parentSummaryEntityObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.parentSummaryEntityColKey, rowIndex, cacheparentSummaryEntity, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.parentSummaryEntityColKey, rowIndex);
                }

                OsList viaServersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.viaServersColKey);
                viaServersOsList.removeAll();
                RealmList<String> viaServersList = ((org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxyInterface) object).realmGet$viaServers();
                if (viaServersList != null) {
                    for (String viaServersItem : viaServersList) {
                        if (viaServersItem == null) {
                            viaServersOsList.addNull();
                        } else {
                            viaServersOsList.addString(viaServersItem);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null beyond maxDepth, so with maxDepth 1 this object at depth 0 is copied, its
     * parentSummaryEntity at depth 1 is copied, and that object's links at depth 2 become null.
     */
    public static SpaceParentSummaryEntity createDetachedCopy(SpaceParentSummaryEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SpaceParentSummaryEntity unmanagedObject;
        // The first visit records the depth in the cache; an object first seen at depth 2 and
        // later at depth 1 is refilled because 1 < 2, while a later visit at depth 3 returns the
        // cached copy unchanged.
        if (cachedObject == null) {
            unmanagedObject = new SpaceParentSummaryEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object, refilling it when it is reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (SpaceParentSummaryEntity) cachedObject.object;
            }
            unmanagedObject = (SpaceParentSummaryEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxyInterface) unmanagedObject;
        org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$canonical(realmSource.realmGet$canonical());
        unmanagedCopy.realmSet$parentRoomId(realmSource.realmGet$parentRoomId());
        // The link is copied one level deeper with the same cache and limit, so a shared or cyclic
        // RoomSummaryEntity yields one unmanaged instance.
        unmanagedCopy.realmSet$parentSummaryEntity(org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy.createDetachedCopy(realmSource.realmGet$parentSummaryEntity(), currentDepth + 1, maxDepth, cache));

        // A fresh unmanaged RealmList is installed and filled with the string elements, so the
        // detached copy does not share the managed list.
        unmanagedCopy.realmSet$viaServers(new RealmList<String>());
        unmanagedCopy.realmGet$viaServers().addAll(realmSource.realmGet$viaServers());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Invalid (deleted or closed) objects are described without touching the row, which would
        // otherwise throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SpaceParentSummaryEntity = proxy[");
        stringBuilder.append("{canonical:");
        stringBuilder.append(realmGet$canonical() != null ? realmGet$canonical() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentRoomId:");
        stringBuilder.append(realmGet$parentRoomId() != null ? realmGet$parentRoomId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentSummaryEntity:");
        // The link prints only the target type name and the list only its size, for example
        // "SpaceParentSummaryEntity =
        // proxy[{canonical:true},{parentRoomId:null},{parentSummaryEntity:null},{viaServers:RealmList<String>[2]}]".
        stringBuilder.append(realmGet$parentSummaryEntity() != null ? "RoomSummaryEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{viaServers:");
        stringBuilder.append("RealmList<String>[").append(realmGet$viaServers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines the Realm file path, table name and object key, the same identity
        // fields equals compares, so equal proxies get equal hashes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves; a key of 5
        // contributes 5, while a key of 2^32 + 5 contributes 4 because the halves 1 and 5 combine
        // to 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal; an unmanaged SpaceParentSummaryEntity
        // never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxy aSpaceParentSummaryEntity = (org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aSpaceParentSummaryEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Proxies of the same row still differ if one is frozen and the other live, or if their
        // Realms sit at different versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSpaceParentSummaryEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After path, state and table match, identity comes down to the row's object key.
        if (proxyState.getRow$realm().getObjectKey() != aSpaceParentSummaryEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
