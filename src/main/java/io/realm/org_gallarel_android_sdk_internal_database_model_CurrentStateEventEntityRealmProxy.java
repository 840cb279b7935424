/*
 * Maps CurrentStateEventEntity objects onto rows of the CurrentStateEventEntity table. The
 * accessor overrides read and write columns through a Row, using the column keys held in
 * CurrentStateEventEntityColumnInfo. A managed instance is built by newProxyInstance, which puts
 * the realm, row and column info in the thread-local object context; realm$injectObjectContext
 * then copies them into proxyState. The static methods bring outside data in four ways: from a
 * JSON object, from a JSON stream, by copying an unmanaged object graph, or by raw insert through
 * native table calls. createDetachedCopy goes the other way, and the copy and insert paths pass
 * their cache along so shared or cyclic references map to one row.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.CurrentStateEventEntity;
import org.gallarel.android.sdk.internal.database.model.EventEntity;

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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy of CurrentStateEventEntity: each field is read from and written to its column of the CurrentStateEventEntity table.
 * Written in the shape of the generated proxies beside it.
 */
@SuppressWarnings("all")
public class org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxy extends CurrentStateEventEntity
        implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxyInterface {

    /**
     * Column keys of the five CurrentStateEventEntity columns, resolved against the schema of one
     * open Realm. The accessors and the static copy and insert methods use these keys rather than
     * column names.
     */
    public static final class CurrentStateEventEntityColumnInfo extends ColumnInfo {
        long eventIdColKey;
        long rootColKey;
        long roomIdColKey;
        long typeColKey;
        long stateKeyColKey;

        /**
         * Looks each column up by name in the CurrentStateEventEntity object schema. The two name
         * arguments are identical for every column, and super(5) matches the five columns added
         * here.
         */
        CurrentStateEventEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CurrentStateEventEntity");
            this.eventIdColKey = addColumnDetails("eventId", "eventId", objectSchemaInfo);
            this.rootColKey = addColumnDetails("root", "root", objectSchemaInfo);
            this.roomIdColKey = addColumnDetails("roomId", "roomId", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.stateKeyColKey = addColumnDetails("stateKey", "stateKey", objectSchemaInfo);
        }

        /**
         * Builds a snapshot of another column info by copying its keys through copy(src, this);
         * mutable is handed to the base class.
         */
        CurrentStateEventEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CurrentStateEventEntityColumnInfo(this, mutable);
        }

        /**
         * Casts both sides to this class, so it must only be given column infos of
         * CurrentStateEventEntity; any other type fails with ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CurrentStateEventEntityColumnInfo src = (CurrentStateEventEntityColumnInfo) rawSrc;
            final CurrentStateEventEntityColumnInfo dst = (CurrentStateEventEntityColumnInfo) rawDst;
            dst.eventIdColKey = src.eventIdColKey;
            dst.rootColKey = src.rootColKey;
            dst.roomIdColKey = src.roomIdColKey;
            dst.typeColKey = src.typeColKey;
            dst.stateKeyColKey = src.stateKeyColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads. It must agree with the names used by the ColumnInfo
     * constructor, since keys are looked up by those same names.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them, so only an instance made through newProxyInstance is usable.
     */
    private CurrentStateEventEntityColumnInfo columnInfo;
    private ProxyState<CurrentStateEventEntity> proxyState;

    /**
     * The body relies on proxyState already being set by realm$injectObjectContext. Marking
     * construction finished moves every setter from the under-construction branch to the checked
     * write branch.
     */
    org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The guard keeps a second call from replacing the state with whatever the thread-local
        // context holds at that later moment.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that newProxyInstance set just before constructing. The context is per
        // thread, so construction and injection must happen on one thread with no other proxy
        // built in between.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CurrentStateEventEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CurrentStateEventEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$eventId() {
        // checkIfValid runs before the row is touched, so a closed or otherwise unusable Realm
        // fails here rather than in the row read.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eventIdColKey);
    }

    @Override
    public void realmSet$eventId(String value) {
        // While under construction, setters write only if the context allowed default values.
        // newProxyInstance passes false, so any setter call made while that proxy is being
        // constructed leaves the stored row untouched.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The column is required, so null is rejected in both branches with
            // IllegalArgumentException and nothing is written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'eventId' to null.");
            }
            // During construction the write goes through the table with the final flag set to
            // true, unlike the row setter used once construction is finished.
            row.getTable().setString(columnInfo.eventIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'eventId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.eventIdColKey, value);
    }

    @Override
    public EventEntity realmGet$root() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link maps to null. Otherwise a proxy for the linked EventEntity row is looked up
        // from the link's object key on each call.
        if (proxyState.getRow$realm().isNullLink(columnInfo.rootColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(EventEntity.class, proxyState.getRow$realm().getLink(columnInfo.rootColKey), false, Collections.<String> emptyList());
    }

    @Override
    public void realmSet$root(EventEntity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in the exclude set are left untouched during construction.
            if (!(proxyState.getExcludeFields$realm().contains("root"))) {
                // An unmanaged EventEntity is first copied into this Realm so the link can point
                // at its new row. The copy's key is stored, not the original object.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.rootColKey);
                } else {
                    // checkValidObject checks the linked object before its row key is read through
                    // the RealmObjectProxy cast.
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.rootColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.rootColKey);
            return;
        }
        // In this branch nothing copies the value in first, so the cast to RealmObjectProxy needs
        // an object that is already managed.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.rootColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$roomId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.roomIdColKey);
    }

    @Override
    public void realmSet$roomId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'roomId' to null.");
            }
            row.getTable().setString(columnInfo.roomIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'roomId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.roomIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$stateKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stateKeyColKey);
    }

    @Override
    public void realmSet$stateKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'stateKey' to null.");
            }
            row.getTable().setString(columnInfo.stateKeyColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'stateKey' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.stateKeyColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the table the proxy expects: five persisted properties and no computed ones,
        // matching the five add calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "CurrentStateEventEntity", false, 5, 0);
        // Four string columns are required, none is a primary key and none is indexed. root, a
        // link to EventEntity, is the only column without the required flag.
        builder.addPersistedProperty(NO_ALIAS, "eventId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedLinkProperty(NO_ALIAS, "root", RealmFieldType.OBJECT, "EventEntity");
        builder.addPersistedProperty(NO_ALIAS, "roomId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "stateKey", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CurrentStateEventEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CurrentStateEventEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CurrentStateEventEntity";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CurrentStateEventEntity";
    }

    /**
     * Creates a new row on each call, since the table has no primary key to match against; update
     * only reaches the nested root import. A JSON null for a string reaches the setter and throws
     * IllegalArgumentException, while an absent key leaves that column as creation left it.
     */
    public static CurrentStateEventEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Passing true lets the setters below write while the object is still under construction.
        CurrentStateEventEntity obj = realm.createObjectInternal(CurrentStateEventEntity.class, true, Collections.<String>emptyList());
        final org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxyInterface) obj;
        if (json.has("eventId")) {
            objProxy.realmSet$eventId(json.isNull("eventId") ? null : json.getString("eventId"));
        }
        if (json.has("roomId")) {
            objProxy.realmSet$roomId(json.isNull("roomId") ? null : json.getString("roomId"));
        }
        if (json.has("type")) {
            objProxy.realmSet$type(json.isNull("type") ? null : json.getString("type"));
        }
        if (json.has("stateKey")) {
            objProxy.realmSet$stateKey(json.isNull("stateKey") ? null : json.getString("stateKey"));
        }
        // root is handled after the strings. A JSON object is imported as its own EventEntity row
        // and then linked.
        if (json.has("root")) {
            if (json.isNull("root")) {
                objProxy.realmSet$root(null);
            } else {
                EventEntity rootObj = org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("root"), update);
                objProxy.realmSet$root(rootObj);
            }
        }
        return obj;
    }

    /**
     * Parses into an unmanaged object and copies it into the Realm at the end, so the four strings
     * reach the Realm only after the whole object has been read.
     */
    public static CurrentStateEventEntity createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final CurrentStateEventEntity obj = new CurrentStateEventEntity();
        final org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // For the four strings, a JSON null falls through to the final else and is skipped, so
            // the field keeps the value the unmanaged object was constructed with.
            if (name.equals("eventId") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$eventId((String) reader.nextString());
            } else if (name.equals("roomId") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$roomId((String) reader.nextString());
            } else if (name.equals("type") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$type((String) reader.nextString());
            } else if (name.equals("stateKey") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$stateKey((String) reader.nextString());
            } else if (name.equals("root")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$root(null);
                } else {
                    // The nested object is parsed from the same reader, which moves the reader
                    // past the root value.
                    EventEntity rootObj = org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$root(rootObj);
                }
            } else {
                // Unknown names are skipped along with their values, so extra JSON fields are
                // ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * The context must be set before the constructor runs, because realm$injectObjectContext reads
     * it there. Passing false for default values turns construction-time setters into no-ops, and
     * clear() drops the references afterwards.
     */
    static org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CurrentStateEventEntity.class), false, Collections.<String>emptyList());
        org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxy obj = new org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static CurrentStateEventEntity copyOrUpdate(Realm realm, CurrentStateEventEntityColumnInfo columnInfo, CurrentStateEventEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen and unmanaged objects skip this block and are copied. A live object from another
        // thread is rejected, and one already in a Realm with the same path is returned unchanged.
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
        // The cache maps source objects to managed copies made in this same operation, so an
        // object reached twice is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CurrentStateEventEntity) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the four strings into a new row in one builder call, wraps the row in a proxy, and
     * only then sets root.
     */
    public static CurrentStateEventEntity copy(Realm realm, CurrentStateEventEntityColumnInfo columnInfo, CurrentStateEventEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CurrentStateEventEntity) cachedRealmObject;
        }
        org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxyInterface realmObjectSource = (org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(CurrentStateEventEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.eventIdColKey, realmObjectSource.realmGet$eventId());
        builder.addString(columnInfo.roomIdColKey, realmObjectSource.realmGet$roomId());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.stateKeyColKey, realmObjectSource.realmGet$stateKey());
        org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // The source is cached before root is followed, so a cycle back to this object resolves to
        // managedCopy instead of recursing again.
        cache.put(newObject, managedCopy);
        EventEntity rootObj = realmObjectSource.realmGet$root();
        if (rootObj == null) {
            // managedCopy has finished construction, so these calls take the normal setter path
            // and write directly.
            managedCopy.realmSet$root(null);
        } else {
            EventEntity cacheroot = (EventEntity) cache.get(rootObj);
            // root comes from the cache if it was already copied. Otherwise it goes to the
            // EventEntity proxy's copyOrUpdate with the same cache and flags.
            managedCopy.realmSet$root(cacheroot != null ? cacheroot : org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.EventEntityColumnInfo) realm.getSchema().getColumnInfo(EventEntity.class), rootObj, update, cache, flags));
        }
        return managedCopy;
    }

    /**
     * Writes the object through native table calls and returns its object key. An object already
     * managed by a Realm with the same path is not written again; its existing key is returned.
     */
    public static long insert(Realm realm, CurrentStateEventEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CurrentStateEventEntity.class);
        long tableNativePtr = table.getNativePtr();
        CurrentStateEventEntityColumnInfo columnInfo = (CurrentStateEventEntityColumnInfo) realm.getSchema().getColumnInfo(CurrentStateEventEntity.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before root is followed, so a cycle that reaches this object again finds its key
        // instead of inserting a second row.
        cache.put(object, rowIndex);
        String eventIdValue = ((org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxyInterface) object).realmGet$eventId();
        // A null string is simply not written, so the column keeps whatever the new row was
        // created with.
        if (eventIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIdColKey, rowIndex, eventIdValue, false);
        }
        EventEntity rootObj = ((org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxyInterface) object).realmGet$root();
        if (rootObj != null) {
            // The cache holds object keys, so an EventEntity already inserted in this operation is
            // linked rather than inserted again. A null root leaves the link unset.
            Long cacheroot = cache.get(rootObj);
            if (cacheroot == null) {
                cacheroot = org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.insert(realm, rootObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.rootColKey, rowIndex, cacheroot, false);
        }
        String roomIdValue = ((org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxyInterface) object).realmGet$roomId();
        if (roomIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomIdColKey, rowIndex, roomIdValue, false);
        }
        String typeValue = ((org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxyInterface) object).realmGet$type();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, typeValue, false);
        }
        String stateKeyValue = ((org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxyInterface) object).realmGet$stateKey();
        if (stateKeyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateKeyColKey, rowIndex, stateKeyValue, false);
        }
        return rowIndex;
    }

    /**
     * Batch form: the table, native pointer and column info are fetched once for the whole
     * iterator. Each object then goes through the same steps as the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CurrentStateEventEntity.class);
        long tableNativePtr = table.getNativePtr();
        CurrentStateEventEntityColumnInfo columnInfo = (CurrentStateEventEntityColumnInfo) realm.getSchema().getColumnInfo(CurrentStateEventEntity.class);
        while (objects.hasNext()) {
            CurrentStateEventEntity object = (CurrentStateEventEntity) objects.next();
            // Objects already in the cache are skipped, such as ones inserted earlier in the batch
            // as a link target.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // An already-managed object is recorded with its existing key, so later links to
                // it resolve without a new row.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String eventIdValue = ((org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxyInterface) object).realmGet$eventId();
            if (eventIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eventIdColKey, rowIndex, eventIdValue, false);
            }
            EventEntity rootObj = ((org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxyInterface) object).realmGet$root();
            if (rootObj != null) {
                Long cacheroot = cache.get(rootObj);
                if (cacheroot == null) {
                    cacheroot = org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.insert(realm, rootObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.rootColKey, rowIndex, cacheroot, false);
            }
            String roomIdValue = ((org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxyInterface) object).realmGet$roomId();
            if (roomIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roomIdColKey, rowIndex, roomIdValue, false);
            }
            String typeValue = ((org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxyInterface) object).realmGet$type();
            if (typeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, typeValue, false);
            }
            String stateKeyValue = ((org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxyInterface) object).realmGet$stateKey();
            if (stateKeyValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stateKeyColKey, rowIndex, stateKeyValue, false);
            }
        }
    }

    /**
     * Differs from insert only in writing nulls explicitly: a null string sets the column to null,
     * and a null root clears the link. The table has no primary key, so each unmanaged object
     * still gets a new row from createRow.
     */
    public static long insertOrUpdate(Realm realm, CurrentStateEventEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CurrentStateEventEntity.class);
        long tableNativePtr = table.getNativePtr();
        CurrentStateEventEntityColumnInfo columnInfo = (CurrentStateEventEntityColumnInfo) realm.getSchema().getColumnInfo(CurrentStateEventEntity.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String eventIdValue = ((org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxyInterface) object).realmGet$eventId();
        if (eventIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIdColKey, rowIndex, eventIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIdColKey, rowIndex, false);
        }
        EventEntity rootObj = ((org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxyInterface) object).realmGet$root();
        if (rootObj != null) {
            Long cacheroot = cache.get(rootObj);
            if (cacheroot == null) {
                // The linked EventEntity goes through its own insertOrUpdate, so the nested object
                // gets the same null handling.
                cacheroot = org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.insertOrUpdate(realm, rootObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.rootColKey, rowIndex, cacheroot, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.rootColKey, rowIndex);
        }
        String roomIdValue = ((org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxyInterface) object).realmGet$roomId();
        if (roomIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomIdColKey, rowIndex, roomIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomIdColKey, rowIndex, false);
        }
        String typeValue = ((org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxyInterface) object).realmGet$type();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, typeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
        }
        String stateKeyValue = ((org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxyInterface) object).realmGet$stateKey();
        if (stateKeyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateKeyColKey, rowIndex, stateKeyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stateKeyColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skip and same-Realm check as the batch
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CurrentStateEventEntity.class);
        long tableNativePtr = table.getNativePtr();
        CurrentStateEventEntityColumnInfo columnInfo = (CurrentStateEventEntityColumnInfo) realm.getSchema().getColumnInfo(CurrentStateEventEntity.class);
        while (objects.hasNext()) {
            CurrentStateEventEntity object = (CurrentStateEventEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String eventIdValue = ((org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxyInterface) object).realmGet$eventId();
            if (eventIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eventIdColKey, rowIndex, eventIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eventIdColKey, rowIndex, false);
            }
            EventEntity rootObj = ((org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxyInterface) object).realmGet$root();
            if (rootObj != null) {
                Long cacheroot = cache.get(rootObj);
                if (cacheroot == null) {
                    cacheroot = org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.insertOrUpdate(realm, rootObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.rootColKey, rowIndex, cacheroot, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.rootColKey, rowIndex);
            }
            String roomIdValue = ((org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxyInterface) object).realmGet$roomId();
            if (roomIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roomIdColKey, rowIndex, roomIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.roomIdColKey, rowIndex, false);
            }
            String typeValue = ((org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxyInterface) object).realmGet$type();
            if (typeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, typeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
            }
            String stateKeyValue = ((org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxyInterface) object).realmGet$stateKey();
            if (stateKeyValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stateKeyColKey, rowIndex, stateKeyValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.stateKeyColKey, rowIndex, false);
            }
        }
    }

    /**
     * Returns an unmanaged copy that follows root at most maxDepth links deep. With maxDepth 0 the
     * copy's root is null, because the recursive call starts at depth 1 and 1 > 0 returns null.
     */
    public static CurrentStateEventEntity createDetachedCopy(CurrentStateEventEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CurrentStateEventEntity unmanagedObject;
        // On the first visit the copy is created and the depth it was reached at is recorded.
        if (cachedObject == null) {
            unmanagedObject = new CurrentStateEventEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A later visit at the same or a greater depth reuses the copy unchanged. A visit at a
            // smaller depth refills it, since more levels now fit under maxDepth: first reached at
            // depth 2 with maxDepth 2, root was cut off, but reached again at depth 1, root is
            // copied.
            if (currentDepth >= cachedObject.minDepth) {
                return (CurrentStateEventEntity) cachedObject.object;
            }
            unmanagedObject = (CurrentStateEventEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxyInterface) unmanagedObject;
        org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$eventId(realmSource.realmGet$eventId());
        // root recurses with depth plus one and the shared cache, so a cycle ends at an
        // already-cached copy.
        unmanagedCopy.realmSet$root(org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.createDetachedCopy(realmSource.realmGet$root(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$roomId(realmSource.realmGet$roomId());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$stateKey(realmSource.realmGet$stateKey());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An object whose row is gone or whose Realm is closed prints a fixed marker instead of
        // reading columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CurrentStateEventEntity = proxy[");
        stringBuilder.append("{eventId:").append(realmGet$eventId()).append("}").append(",");
        // The linked object is shown only by its type name, so printing never walks into
        // EventEntity.
        stringBuilder.append("{root:").append(realmGet$root() != null ? "EventEntity" : "null").append("}").append(",");
        stringBuilder.append("{roomId:").append(realmGet$roomId()).append("}").append(",");
        stringBuilder.append("{type:").append(realmGet$type()).append("}").append(",");
        stringBuilder.append("{stateKey:").append(realmGet$stateKey()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and object key. The 64-bit key is folded to an int by
     * XORing its upper half into the lower half. Objects that equals accepts share all three
     * values, so their hashes match.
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of exactly this class can be equal, so an unmanaged
        // CurrentStateEventEntity never equals a managed one.
        if (o == null || getClass() != o.getClass()) return false;
        org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxy other = (org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxy) o;
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Frozen state and version ID must also match. The same row seen from a live Realm and
        // from a frozen one, or from two different versions, is not equal.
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
