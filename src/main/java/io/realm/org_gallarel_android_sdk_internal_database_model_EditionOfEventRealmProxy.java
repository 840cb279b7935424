/*
 * Maps the model EditionOfEvent onto its table. The schema it expects has no properties and is
 * flagged as embedded. Each path that makes a row, whether from JSON, by copy or by insert, makes
 * an empty row, and the JSON and insert paths attach it to a parent object's column.
 * newProxyInstance fills a thread-local object context, builds the proxy and then clears the
 * context; the proxy's realm$injectObjectContext reads that context to get its column info and
 * ProxyState. equals and hashCode identify a proxy by realm path, table name and object key.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.EditionOfEvent;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy of EditionOfEvent: each field is read from and written to its column of the EditionOfEvent table.
 * Written in the shape of the generated proxies beside it.
 */
@SuppressWarnings("all")
public class org_gallarel_android_sdk_internal_database_model_EditionOfEventRealmProxy extends EditionOfEvent
        implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_EditionOfEventRealmProxyInterface {

    /**
     * Column keys for the EditionOfEvent table. The schema has no columns, so this adds no keys to
     * the base ColumnInfo state.
     */
    public static final class EditionOfEventColumnInfo extends ColumnInfo {

        /**
         * Builds the column map from the live schema; there are no columns to register.
         */
        EditionOfEventColumnInfo(OsSchemaInfo schemaInfo) {
            // Zero capacity, because no addColumnDetails call follows.
            super(0);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EditionOfEvent");
        }

        /**
         * Copy constructor reached through copy(boolean). It copies the base state first and then
         * this class's own keys, of which there are none.
         */
        EditionOfEventColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Gives the base class a copy of this column info with the requested mutability, keeping
         * the concrete type.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new EditionOfEventColumnInfo(this, mutable);
        }

        /**
         * Transfers this class's own column keys from src to dst. There are none, so only the two
         * casts run, and they throw ClassCastException if either argument is another ColumnInfo
         * subtype.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final EditionOfEventColumnInfo src = (EditionOfEventColumnInfo) rawSrc;
            final EditionOfEventColumnInfo dst = (EditionOfEventColumnInfo) rawDst;
        }
    }

    /**
     * Passed as the public-name argument of the schema builder below.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo for schema
     * validation.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; null before that call.
     */
    private EditionOfEventColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction flags for this proxy; null until
     * realm$injectObjectContext runs.
     */
    private ProxyState<EditionOfEvent> proxyState;

    /**
     * Package-private, so proxies come from newProxyInstance. proxyState must already be set by
     * realm$injectObjectContext when this body runs, or the call throws NullPointerException.
     */
    org_gallarel_android_sdk_internal_database_model_EditionOfEventRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, default-value flag and excluded fields from the thread-local
     * object context into this proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes repeated calls no-ops, so a proxy keeps the context it first saw even if the
        // thread-local context changes later.
        if (this.proxyState != null) {
            return;
        }
        // The context is the one newProxyInstance filled just before constructing this proxy on
        // the same thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (EditionOfEventColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<EditionOfEvent>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Arguments are the public alias, the internal class name, the embedded flag set to true, and
     * capacities of zero persisted and zero computed properties.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "EditionOfEvent", true, 0, 0);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static EditionOfEventColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EditionOfEventColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "EditionOfEvent";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "EditionOfEvent";
    }

    /**
     * Makes a new embedded EditionOfEvent owned by parent under parentProperty. The json and
     * update arguments are not read, because the class has no fields to fill.
     */
    public static EditionOfEvent createOrUpdateEmbeddedUsingJsonObject(Realm realm, RealmModel parent, String parentProperty, JSONObject json, boolean update)
            throws JSONException {
        final EditionOfEvent obj = realm.createEmbeddedObject(EditionOfEvent.class, parent, parentProperty);
        return obj;
    }

    /**
     * Parses one JSON object from the stream into an unmanaged EditionOfEvent. Every member is
     * skipped; for {"a":1,"b":[2]} it reads name "a", skips 1, reads name "b" and skips the whole
     * array.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static EditionOfEvent createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final EditionOfEvent obj = new EditionOfEvent();
        final org_gallarel_android_sdk_internal_database_model_EditionOfEventRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_database_model_EditionOfEventRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // skipValue consumes nested arrays and objects whole, so the reader stays aligned on
            // the next name.
            reader.skipValue();
        }
        reader.endObject();
        // The object is returned unmanaged; nothing here copies it into the realm.
        return obj;
    }

    /**
     * Sets the thread-local context, constructs the proxy and then clears the context. The proxy's
     * realm$injectObjectContext picks up realm and row during construction, and clearing
     * afterwards stops a later construction from reusing this row.
     */
    static org_gallarel_android_sdk_internal_database_model_EditionOfEventRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Default values are not accepted (false) and no field is excluded, so construction writes
        // nothing to the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(EditionOfEvent.class), false, Collections.<String>emptyList());
        org_gallarel_android_sdk_internal_database_model_EditionOfEventRealmProxy obj = new org_gallarel_android_sdk_internal_database_model_EditionOfEventRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is already managed by a realm at the same path, returns a
     * copy already made in this pass when the cache has one, and otherwise makes a new copy.
     * Frozen objects skip the first check and are always copied.
     */
    public static EditionOfEvent copyOrUpdate(Realm realm, EditionOfEventColumnInfo columnInfo, EditionOfEvent object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A live managed object from a realm on another thread is refused with
            // IllegalArgumentException instead of being read across threads.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same path on the same thread means the object already lives in this realm, so it is
            // returned unchanged.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies made for them in the current operation, so
        // a source met twice yields one copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EditionOfEvent) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Makes a new row through OsObjectBuilder and wraps it in a proxy. With no columns, the
     * builder is given no values before createNewObject.
     */
    public static EditionOfEvent copy(Realm realm, EditionOfEventColumnInfo columnInfo, EditionOfEvent newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can also be reached without copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EditionOfEvent) cachedRealmObject;
        }

        org_gallarel_android_sdk_internal_database_model_EditionOfEventRealmProxyInterface unmanagedSource = (org_gallarel_android_sdk_internal_database_model_EditionOfEventRealmProxyInterface) newObject;

        Table table = realm.getTable(EditionOfEvent.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);


        Row row = builder.createNewObject();
        org_gallarel_android_sdk_internal_database_model_EditionOfEventRealmProxy managedCopy = newProxyInstance(realm, row);
        // Recorded so later references to the same source within this operation reuse this copy.
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Writes the object as an embedded child of the given parent row and column, and returns its
     * object key. An object already managed by a realm at this path is not copied; its existing
     * key is returned.
     */
    public static long insert(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, EditionOfEvent object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(EditionOfEvent.class);
        long tableNativePtr = table.getNativePtr();
        EditionOfEventColumnInfo columnInfo = (EditionOfEventColumnInfo) realm.getSchema().getColumnInfo(EditionOfEvent.class);
        // The arguments are parent table, parent object key and parent column key, in that order.
        long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
        // Records the new key so other references to the same object in this operation resolve to
        // this row.
        cache.put(object, objKey);
        return objKey;
    }

    /**
     * Same steps as insert. There are no fields whose nulls could need writing, so the two methods
     * behave alike.
     */
    public static long insertOrUpdate(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, EditionOfEvent object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(EditionOfEvent.class);
        long tableNativePtr = table.getNativePtr();
        EditionOfEventColumnInfo columnInfo = (EditionOfEventColumnInfo) realm.getSchema().getColumnInfo(EditionOfEvent.class);
        long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
        cache.put(object, objKey);
        return objKey;
    }

    /**
     * Builds an unmanaged EditionOfEvent for a managed one, limited by depth. Past maxDepth or for
     * null input it returns null. For example, with maxDepth 1, a call at depth 2 returns null,
     * while a call at depth 0 or 1 returns a copy.
     */
    public static EditionOfEvent createDetachedCopy(EditionOfEvent realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache holds each source's copy and the lowest depth it was copied at, so shared
        // objects are copied once.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EditionOfEvent unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new EditionOfEvent();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object, or fill it again when it is met at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Met again at the same or a deeper level, so the earlier copy already holds at
                // least as much.
                return (EditionOfEvent) cachedObject.object;
            }
            unmanagedObject = (EditionOfEvent) cachedObject.object;
            // Records the shallower depth so a later visit at this depth returns early.
            cachedObject.minDepth = currentDepth;
        }
        org_gallarel_android_sdk_internal_database_model_EditionOfEventRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_EditionOfEventRealmProxyInterface) unmanagedObject;
        org_gallarel_android_sdk_internal_database_model_EditionOfEventRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_EditionOfEventRealmProxyInterface) realmObject;

        // There are no fields to transfer, so the copy is returned as created.
        return unmanagedObject;
    }

    /**
     * Applies an unmanaged object's values onto an existing managed embedded object through
     * OsObjectBuilder. With no columns added, the builder carries no values.
     */
    static void updateEmbeddedObject(Realm realm, EditionOfEvent unmanagedObject, EditionOfEvent managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        EditionOfEventColumnInfo columnInfo = (EditionOfEventColumnInfo) realm.getSchema().getColumnInfo(EditionOfEvent.class);
        Table table = realm.getTable(EditionOfEvent.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.updateExistingEmbeddedObject((RealmObjectProxy) managedObject);
    }

    /**
     * A valid proxy prints as "EditionOfEvent = proxy[]" because there are no fields; a deleted
     * object or closed realm gives "Invalid object".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EditionOfEvent = proxy[");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines realm path, table name and object key in the usual 31-multiplier chain, matching
     * the fields equals compares. The key is folded to 32 bits by XOR with its upper half; for key
     * 0x100000002 that gives 0x100000003, which the cast to int turns into 3.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class, come from realms at the same path with
     * the same frozen state and version, and point at the same table and object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        org_gallarel_android_sdk_internal_database_model_EditionOfEventRealmProxy aEditionOfEvent = (org_gallarel_android_sdk_internal_database_model_EditionOfEventRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aEditionOfEvent.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies for the same row read at different realm versions are unequal, so a frozen
        // snapshot never equals a live object.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aEditionOfEvent.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aEditionOfEvent.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
