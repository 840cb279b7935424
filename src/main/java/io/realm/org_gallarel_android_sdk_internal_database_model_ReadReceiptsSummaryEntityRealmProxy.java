/*
 * Binds ReadReceiptsSummaryEntity objects to rows of the ReadReceiptsSummaryEntity table: instance
 * accessors read and write the columns of the row held in proxyState. The static methods move data
 * into that table from a JSONObject, from a JsonReader, by copying an object (copyOrUpdate, which
 * picks copy or update), or by insert and insertOrUpdate, which write rows through native calls
 * without building proxies. Each path finds rows by the eventId primary key and passes every
 * readReceipts element to the matching ReadReceiptEntity method, sharing one cache so a source
 * object maps to a single row. A proxy can only be built after BaseRealm.objectContext is set on
 * the current thread, and createDetachedCopy turns managed objects back into unmanaged ones.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.ReadReceiptsSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.ReadReceiptEntity;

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
 * Managed proxy of ReadReceiptsSummaryEntity: each field is read from and written to its column of the ReadReceiptsSummaryEntity table.
 * Written in the shape of the generated proxies beside it.
 */
@SuppressWarnings("all")
public class org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxy extends ReadReceiptsSummaryEntity
        implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxyInterface {

    /**
     * Holds the column keys of the three persisted fields, looked up once from the schema and then
     * used by every accessor and static writer in place of field names.
     */
    public static final class ReadReceiptsSummaryEntityColumnInfo extends ColumnInfo {
        long eventIdColKey;
        long roomIdColKey;
        long readReceiptsColKey;

        /**
         * Resolves each key by field name in the ReadReceiptsSummaryEntity object schema; super(3)
         * sizes the base class for exactly these three columns.
         */
        ReadReceiptsSummaryEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ReadReceiptsSummaryEntity");
            this.eventIdColKey = addColumnDetails("eventId", "eventId", objectSchemaInfo);
            this.roomIdColKey = addColumnDetails("roomId", "roomId", objectSchemaInfo);
            this.readReceiptsColKey = addColumnDetails("readReceipts", "readReceipts", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base class takes the mutable flag and
         * copy(src, this) then transfers the three keys.
         */
        ReadReceiptsSummaryEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Gives the base class a copy of the same concrete type, so the casts in copy(ColumnInfo,
         * ColumnInfo) always succeed.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ReadReceiptsSummaryEntityColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be ReadReceiptsSummaryEntityColumnInfo, otherwise the casts throw
         * ClassCastException; a column added to this class has to be copied here as well.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ReadReceiptsSummaryEntityColumnInfo src = (ReadReceiptsSummaryEntityColumnInfo) rawSrc;
            final ReadReceiptsSummaryEntityColumnInfo dst = (ReadReceiptsSummaryEntityColumnInfo) rawDst;
            dst.eventIdColKey = src.eventIdColKey;
            dst.roomIdColKey = src.roomIdColKey;
            dst.readReceiptsColKey = src.readReceiptsColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned as-is by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext from the thread's object context; every accessor reads
     * column keys from it.
     */
    private ReadReceiptsSummaryEntityColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; it carries the Realm, the row and the
     * construction-time flags that the setters consult.
     */
    private ProxyState<ReadReceiptsSummaryEntity> proxyState;
    /**
     * Lazily built wrapper around the row's list column, reused by later realmGet$readReceipts
     * calls instead of making a new RealmList each time.
     */
    private RealmList<ReadReceiptEntity> readReceiptsRealmList;

    /**
     * Only used from this class after BaseRealm.objectContext has been set, as in
     * newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject.
     */
    org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxy() {
        // proxyState is assigned only in realm$injectObjectContext, so that method must already
        // have run with the object context filled; marking construction finished switches the
        // setters from their construction branch to their normal, validated branch.
        proxyState.setConstructionFinished();
    }

    /**
     * Returns at once when proxyState exists, so calling it twice keeps the first context;
     * otherwise it copies the realm, row, default-value flag and excluded fields out of the
     * thread-local context the caller set.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ReadReceiptsSummaryEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ReadReceiptsSummaryEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$eventId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eventIdColKey);
    }

    /**
     * eventId is the primary key and is written when the row is created, so during construction
     * the call is ignored and afterwards it always throws, even when the value equals the stored
     * one.
     */
    @Override
    public void realmSet$eventId(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'eventId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$roomId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.roomIdColKey);
    }

    /**
     * Writes roomId straight to the row; null is rejected in both branches because the schema
     * marks roomId as required.
     */
    @Override
    public void realmSet$roomId(String value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false the field keeps whatever the row already holds, so
            // field initialisers run during construction do not overwrite existing data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'roomId' to null.");
            }
            // The final true passes the write to the table as a default value, unlike the plain
            // row.setString used once construction has finished.
            row.getTable().setString(columnInfo.roomIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'roomId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.roomIdColKey, value);
    }

    /**
     * The cached list reads the live OsList, so later changes to the row show through it without
     * rebuilding.
     */
    @Override
    public RealmList<ReadReceiptEntity> realmGet$readReceipts() {
        proxyState.getRealm$realm().checkIfValid();
        if (readReceiptsRealmList != null) {
            return readReceiptsRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.readReceiptsColKey);
        readReceiptsRealmList = new RealmList<ReadReceiptEntity>(ReadReceiptEntity.class, osList, proxyState.getRealm$realm());
        return readReceiptsRealmList;
    }

    /**
     * Replaces the whole list: existing links are removed and then one link is added per element,
     * so a null value leaves the list empty.
     */
    @Override
    public void realmSet$readReceipts(RealmList<ReadReceiptEntity> value) {
        if (proxyState.isUnderConstruction()) {
            // Skipped when defaults are not accepted or when the caller listed readReceipts among
            // the excluded fields.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("readReceipts")) {
                return;
            }
            // Links can only point at rows, so unmanaged elements are copied into the Realm first;
            // null and already managed elements are kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ReadReceiptEntity> managedCopy = new RealmList<ReadReceiptEntity>();
                for (ReadReceiptEntity item : value) {
                    if (item == null || RealmObject.isManaged(item)) {
                        managedCopy.add(item);
                    } else {
                        managedCopy.add((ReadReceiptEntity) realm.copyToRealm(item));
                    }
                }
                value = managedCopy;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.readReceiptsColKey);
        // Clearing before adding means duplicates in value become duplicate links rather than
        // merging with old entries.
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Each element must be a managed object of this Realm, which checkValidObject checks,
        // because only its object key is stored in the list.
        for (int i = 0; i < value.size(); i++) {
            ReadReceiptEntity linkedObject = value.get(i);
            proxyState.checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Declares three persisted properties and no computed ones: eventId as required string primary
     * key, roomId as required string, and readReceipts as a list of links to ReadReceiptEntity.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ReadReceiptsSummaryEntity", false, 3, 0);
        builder.addPersistedProperty(NO_ALIAS, "eventId", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "roomId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedLinkProperty(NO_ALIAS, "readReceipts", RealmFieldType.LIST, "ReadReceiptEntity");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Reads the column keys from a live schema, whereas getExpectedObjectSchemaInfo describes the
     * schema this class expects.
     */
    public static ReadReceiptsSummaryEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ReadReceiptsSummaryEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ReadReceiptsSummaryEntity";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ReadReceiptsSummaryEntity";
    }

    /**
     * With update true an existing row whose eventId matches is reused; otherwise, or when no row
     * matches, a new row is created with that eventId and defaults accepted.
     */
    public static ReadReceiptsSummaryEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        ReadReceiptsSummaryEntity obj = null;
        if (update) {
            Table table = realm.getTable(ReadReceiptsSummaryEntity.class);
            ReadReceiptsSummaryEntityColumnInfo columnInfo = (ReadReceiptsSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(ReadReceiptsSummaryEntity.class);
            // JSONObject.isNull is true for a missing key as well as an explicit null, so in both
            // cases no lookup happens and a new object is created.
            long rowIndex = json.isNull("eventId") ? Table.NO_MATCH : table.findFirstString(columnInfo.eventIdColKey, json.getString("eventId"));
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context must hold the found row while the proxy is constructed, and
                    // finally clears it so no later construction on this thread picks it up.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    obj = new org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // The primary key is passed at creation time because realmSet$eventId on a proxy
            // refuses to change it later.
            obj = realm.createObjectInternal(ReadReceiptsSummaryEntity.class, json.isNull("eventId") ? null : json.getString("eventId"), true, Collections.<String>emptyList());
        }
        final org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxyInterface) obj;
        // roomId is only touched when the key is present; an explicit null reaches realmSet$roomId
        // and throws IllegalArgumentException there.
        if (json.has("roomId")) {
            objProxy.realmSet$roomId(json.isNull("roomId") ? null : json.getString("roomId"));
        }
        // A null array clears the list; an array replaces it, each element being created or
        // updated through ReadReceiptEntity with the same update flag, so {"readReceipts":[a,b]}
        // leaves exactly two links in JSON order.
        if (json.has("readReceipts")) {
            if (json.isNull("readReceipts")) {
                objProxy.realmSet$readReceipts(null);
            } else {
                objProxy.realmGet$readReceipts().clear();
                JSONArray array = json.getJSONArray("readReceipts");
                for (int i = 0; i < array.length(); i++) {
                    ReadReceiptEntity item = org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$readReceipts().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged object field by field from the stream, then copyToRealmOrUpdate writes
     * it, so a row with the same eventId is updated rather than duplicated.
     */
    public static ReadReceiptsSummaryEntity createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final ReadReceiptsSummaryEntity obj = new ReadReceiptsSummaryEntity();
        final org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null eventId or roomId token fails these tests, reaches the final else and is
            // skipped, leaving the field at its default.
            if (name.equals("eventId") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$eventId((String) reader.nextString());
            } else if (name.equals("roomId") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$roomId((String) reader.nextString());
            } else if (name.equals("readReceipts")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$readReceipts(null);
                } else {
                    // A fresh unmanaged list is set first so that the elements read below have
                    // somewhere to be appended.
                    objProxy.realmSet$readReceipts(new RealmList<ReadReceiptEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ReadReceiptEntity item = org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$readReceipts().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped whole, nested objects included, keeping the reader
                // aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Sets the thread's object context with defaults not accepted, constructs the proxy (which
     * reads that context in realm$injectObjectContext), then clears the context.
     */
    static org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ReadReceiptsSummaryEntity.class), false, Collections.<String>emptyList());
        org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxy obj = new org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is live in this Realm file, a cached copy when this call
     * tree already handled it, and otherwise either updates the row with the same eventId or
     * creates a new one.
     */
    public static ReadReceiptsSummaryEntity copyOrUpdate(Realm realm, ReadReceiptsSummaryEntityColumnInfo columnInfo, ReadReceiptsSummaryEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and objects with no Realm skip this check and are copied like unmanaged
        // ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Managed objects cannot be read on a thread other than their own, so mixing threads
            // is refused before any field is touched.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file means the object already lives here and needs no copy.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies, so an object reached twice, or
        // through a cycle, yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ReadReceiptsSummaryEntity) cachedRealmObject;
        }

        ReadReceiptsSummaryEntity realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ReadReceiptsSummaryEntity.class);
            long pkColumnKey = columnInfo.eventIdColKey;
            long rowIndex = table.findFirstString(pkColumnKey, ((org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxyInterface) object).realmGet$eventId());
            // No matching eventId turns the update into a plain copy, which creates the row.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxy();
                    // Cached before update runs so that list elements pointing back at this object
                    // resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row with eventId and roomId through OsObjectBuilder, then fills the list; the
     * cache is checked first so the same source never creates a second row.
     */
    public static ReadReceiptsSummaryEntity copy(Realm realm, ReadReceiptsSummaryEntityColumnInfo columnInfo, ReadReceiptsSummaryEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ReadReceiptsSummaryEntity) cachedRealmObject;
        }
        org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxyInterface realmObjectSource = (org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(ReadReceiptsSummaryEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.eventIdColKey, realmObjectSource.realmGet$eventId());
        builder.addString(columnInfo.roomIdColKey, realmObjectSource.realmGet$roomId());
        org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before the list is copied so a nested reference back to newObject reuses
        // managedCopy instead of recursing forever.
        cache.put(newObject, managedCopy);
        RealmList<ReadReceiptEntity> readReceiptsList = realmObjectSource.realmGet$readReceipts();
        RealmList<ReadReceiptEntity> readReceiptsManagedCopy = managedCopy.realmGet$readReceipts();
        // A new row's list is normally empty already; clearing makes the result independent of
        // that.
        readReceiptsManagedCopy.clear();
        if (readReceiptsList != null) {
            for (int i = 0; i < readReceiptsList.size(); i++) {
                ReadReceiptEntity readReceiptsItem = readReceiptsList.get(i);
                ReadReceiptEntity cachereadReceipts = (ReadReceiptEntity) cache.get(readReceiptsItem);
                // Elements already copied in this call tree are linked from the cache; others go
                // through ReadReceiptEntity.copyOrUpdate with the caller's update flag.
                readReceiptsManagedCopy.add(cachereadReceipts != null ? cachereadReceipts : org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy.ReadReceiptEntityColumnInfo) realm.getSchema().getColumnInfo(ReadReceiptEntity.class), readReceiptsItem, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /**
     * Overwrites the existing row realmObject with newObject's fields and rebuilds its list; the
     * primary key is added to the builder so it can locate that row.
     */
    static ReadReceiptsSummaryEntity update(Realm realm, ReadReceiptsSummaryEntityColumnInfo columnInfo, ReadReceiptsSummaryEntity realmObject, ReadReceiptsSummaryEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxyInterface realmObjectSource = (org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(ReadReceiptsSummaryEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.eventIdColKey, realmObjectSource.realmGet$eventId());
        builder.addString(columnInfo.roomIdColKey, realmObjectSource.realmGet$roomId());
        // Writes the builder's scalar values onto the existing row; the list is not part of the
        // builder and is handled below.
        builder.updateExistingTopLevelObject();
        org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxyInterface managedObject = (org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxyInterface) realmObject;
        RealmList<ReadReceiptEntity> readReceiptsList = realmObjectSource.realmGet$readReceipts();
        RealmList<ReadReceiptEntity> readReceiptsManagedCopy = managedObject.realmGet$readReceipts();
        // The old links are dropped so the row ends with exactly the source list's elements, in
        // order.
        readReceiptsManagedCopy.clear();
        if (readReceiptsList != null) {
            for (int i = 0; i < readReceiptsList.size(); i++) {
                ReadReceiptEntity readReceiptsItem = readReceiptsList.get(i);
                ReadReceiptEntity cachereadReceipts = (ReadReceiptEntity) cache.get(readReceiptsItem);
                // Nested elements are always copied in update mode here, whatever flag
                // copyOrUpdate got.
                readReceiptsManagedCopy.add(cachereadReceipts != null ? cachereadReceipts : org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy.ReadReceiptEntityColumnInfo) realm.getSchema().getColumnInfo(ReadReceiptEntity.class), readReceiptsItem, true, cache, flags));
            }
        }
        return realmObject;
    }

    /**
     * Writes one object as a new row through native calls and returns its object key, without
     * creating a proxy; an object already managed by this Realm file is not written again and its
     * existing key is returned.
     */
    public static long insert(Realm realm, ReadReceiptsSummaryEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ReadReceiptsSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        ReadReceiptsSummaryEntityColumnInfo columnInfo = (ReadReceiptsSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(ReadReceiptsSummaryEntity.class);
        String primaryKeyValue = ((org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxyInterface) object).realmGet$eventId();
        long rowIndex = Table.NO_MATCH;
        // A null primary key skips the lookup and creates a row with a null eventId.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.eventIdColKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.eventIdColKey, primaryKeyValue);
        } else {
            // insert never overwrites: a second object with an eventId already in the table makes
            // this throw.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the list is written so elements that refer back to this object reuse the
        // row key.
        cache.put(object, rowIndex);
        String roomIdValue = ((org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxyInterface) object).realmGet$roomId();
        // A null roomId is not written, so the new row keeps the column's default.
        if (roomIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomIdColKey, rowIndex, roomIdValue, false);
        }
        OsList readReceiptsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.readReceiptsColKey);
        RealmList<ReadReceiptEntity> readReceiptsList = ((org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxyInterface) object).realmGet$readReceipts();
        if (readReceiptsList != null) {
            for (ReadReceiptEntity readReceiptsItem : readReceiptsList) {
                // An element inserted earlier in this call is linked by its cached key, so two
                // references to one element create one row and two links.
                Long cacheItemIndexreadReceipts = cache.get(readReceiptsItem);
                if (cacheItemIndexreadReceipts == null) {
                    cacheItemIndexreadReceipts = org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy.insert(realm, readReceiptsItem, cache);
                }
                readReceiptsOsList.addRow(cacheItemIndexreadReceipts);
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: table, native pointer and column info are fetched once for all objects,
     * and the rules per object match the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ReadReceiptsSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        ReadReceiptsSummaryEntityColumnInfo columnInfo = (ReadReceiptsSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(ReadReceiptsSummaryEntity.class);
        while (objects.hasNext()) {
            ReadReceiptsSummaryEntity object = (ReadReceiptsSummaryEntity) objects.next();
            // Objects already in the cache were written earlier in this run, whether as list
            // elements or as duplicates in the iterator, and are skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            // Objects already managed by this Realm file are only recorded in the cache with their
            // key, so later list references can link to them.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxyInterface) object).realmGet$eventId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.eventIdColKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.eventIdColKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String roomIdValue = ((org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxyInterface) object).realmGet$roomId();
            if (roomIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roomIdColKey, rowIndex, roomIdValue, false);
            }
            OsList readReceiptsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.readReceiptsColKey);
            RealmList<ReadReceiptEntity> readReceiptsList = ((org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxyInterface) object).realmGet$readReceipts();
            if (readReceiptsList != null) {
                for (ReadReceiptEntity readReceiptsItem : readReceiptsList) {
                    Long cacheItemIndexreadReceipts = cache.get(readReceiptsItem);
                    if (cacheItemIndexreadReceipts == null) {
                        cacheItemIndexreadReceipts = org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy.insert(realm, readReceiptsItem, cache);
                    }
                    readReceiptsOsList.addRow(cacheItemIndexreadReceipts);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same eventId is reused and overwritten instead of
     * raising a duplicate primary key error.
     */
    public static long insertOrUpdate(Realm realm, ReadReceiptsSummaryEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ReadReceiptsSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        ReadReceiptsSummaryEntityColumnInfo columnInfo = (ReadReceiptsSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(ReadReceiptsSummaryEntity.class);
        String primaryKeyValue = ((org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxyInterface) object).realmGet$eventId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.eventIdColKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.eventIdColKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String roomIdValue = ((org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxyInterface) object).realmGet$roomId();
        if (roomIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomIdColKey, rowIndex, roomIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomIdColKey, rowIndex, false);
        }
        OsList readReceiptsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.readReceiptsColKey);
        // The row may already hold links from before, so they are removed first and the list ends
        // as a copy of the source list.
        readReceiptsOsList.removeAll();
        RealmList<ReadReceiptEntity> readReceiptsList = ((org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxyInterface) object).realmGet$readReceipts();
        if (readReceiptsList != null) {
            for (ReadReceiptEntity readReceiptsItem : readReceiptsList) {
                // Elements not yet in the cache go through ReadReceiptEntity.insertOrUpdate, so
                // existing receipts are updated rather than rejected.
                Long cacheItemIndexreadReceipts = cache.get(readReceiptsItem);
                if (cacheItemIndexreadReceipts == null) {
                    cacheItemIndexreadReceipts = org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy.insertOrUpdate(realm, readReceiptsItem, cache);
                }
                readReceiptsOsList.addRow(cacheItemIndexreadReceipts);
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, fetching the table and column info once; cache checks and
     * per-object writes match the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ReadReceiptsSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        ReadReceiptsSummaryEntityColumnInfo columnInfo = (ReadReceiptsSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(ReadReceiptsSummaryEntity.class);
        while (objects.hasNext()) {
            ReadReceiptsSummaryEntity object = (ReadReceiptsSummaryEntity) objects.next();
            // Skipping cached objects keeps an object that appears twice in the iterator from
            // being written twice.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxyInterface) object).realmGet$eventId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.eventIdColKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.eventIdColKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String roomIdValue = ((org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxyInterface) object).realmGet$roomId();
            if (roomIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roomIdColKey, rowIndex, roomIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.roomIdColKey, rowIndex, false);
            }
            OsList readReceiptsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.readReceiptsColKey);
            readReceiptsOsList.removeAll();
            RealmList<ReadReceiptEntity> readReceiptsList = ((org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxyInterface) object).realmGet$readReceipts();
            if (readReceiptsList != null) {
                for (ReadReceiptEntity readReceiptsItem : readReceiptsList) {
                    Long cacheItemIndexreadReceipts = cache.get(readReceiptsItem);
                    if (cacheItemIndexreadReceipts == null) {
                        cacheItemIndexreadReceipts = org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy.insertOrUpdate(realm, readReceiptsItem, cache);
                    }
                    readReceiptsOsList.addRow(cacheItemIndexreadReceipts);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy reaching at most maxDepth levels of links; returns null for a null
     * object or when currentDepth exceeds maxDepth.
     */
    public static ReadReceiptsSummaryEntity createDetachedCopy(ReadReceiptsSummaryEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache keys on the managed object and remembers the shallowest depth at which its
        // copy was filled.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ReadReceiptsSummaryEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ReadReceiptsSummaryEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy filled at this depth or a shallower one already reaches at least as far, so
            // it is reused as-is.
            if (currentDepth >= cachedObject.minDepth) {
                return (ReadReceiptsSummaryEntity) cachedObject.object;
            }
            // Reached again at a shallower depth, the existing copy is refilled so its links go
            // deeper; for example a copy first filled at depth 2 with maxDepth 2 has a null list,
            // and refilling it at depth 1 gives it its receipts.
            unmanagedObject = (ReadReceiptsSummaryEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxyInterface) unmanagedObject;
        org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$eventId(realmSource.realmGet$eventId());
        unmanagedCopy.realmSet$roomId(realmSource.realmGet$roomId());
        // At the depth limit the list is set to null rather than copied, so maxDepth 0 yields only
        // eventId and roomId.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$readReceipts(null);
        } else {
            RealmList<ReadReceiptEntity> managedreadReceiptsList = realmSource.realmGet$readReceipts();
            RealmList<ReadReceiptEntity> unmanagedreadReceiptsList = new RealmList<ReadReceiptEntity>();
            unmanagedCopy.realmSet$readReceipts(unmanagedreadReceiptsList);
            for (int i = 0; i < managedreadReceiptsList.size(); i++) {
                // Each element goes one level deeper through ReadReceiptEntity.createDetachedCopy
                // with the shared cache, so repeated elements map to one unmanaged copy.
                unmanagedreadReceiptsList.add(org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy.createDetachedCopy(managedreadReceiptsList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for a deleted or closed object instead of reading its row; the list
     * is shown only by its size.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ReadReceiptsSummaryEntity = proxy[");
        stringBuilder.append("{eventId:").append(realmGet$eventId()).append("}").append(",");
        stringBuilder.append("{roomId:").append(realmGet$roomId()).append("}").append(",");
        stringBuilder.append("{readReceipts:").append("RealmList<ReadReceiptEntity>[" + realmGet$readReceipts().size() + "]").append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and object key, the identity that equals compares; the
     * key's 64 bits are folded into an int by XOR of its two halves, so key 5 adds 5 while key
     * 4294967297 folds to 0.
     */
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

    /**
     * Two proxies are equal only when they share class, Realm path, frozen state, Realm version,
     * table name and object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxy other = (org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxy) o;
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.getRealm$realm().isFrozen() != other.proxyState.getRealm$realm().isFrozen()) return false;
        // Proxies of the same row seen from Realm instances at different versions compare unequal.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(other.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
