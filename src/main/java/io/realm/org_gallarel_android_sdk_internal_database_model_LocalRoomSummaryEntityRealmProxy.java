/*
 * Maps the LocalRoomSummaryEntity model onto a Realm table row with five columns: a string primary
 * key roomId, a link to a RoomSummaryEntity row, and three strings, of which only stateStr is
 * required. A managed instance reads and writes its row through a ProxyState that
 * realm$injectObjectContext fills from the thread's object context. The constructor then marks
 * construction finished, and the getters and setters take their normal path from that point. The
 * static methods bring data in from JSON objects, JSON streams, unmanaged copies through
 * OsObjectBuilder, or direct native inserts, and createDetachedCopy copies rows back out to
 * unmanaged objects. Every path that follows the link calls into the RoomSummaryEntity proxy and
 * passes one shared cache map, so within one operation each source object maps to a single row or
 * copy.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.LocalRoomSummaryEntity;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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
 * Managed subclass of LocalRoomSummaryEntity. Each getter and setter is overridden to reach the
 * stored row instead of Java fields, and the static half holds the schema and the import and
 * export routines for this class.
 */
public class org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxy extends LocalRoomSummaryEntity
    implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxyInterface {

    /**
     * Holds the column keys that the getters, setters and static routines pass to Row and Table
     * calls. It is built from the live schema, so the keys follow the actual table layout and not
     * the declaration order.
     */
    public static final class LocalRoomSummaryEntityColumnInfo extends ColumnInfo {
        /**
         * One key per persisted field, each filled by addColumnDetails from the schema property of
         * the same name.
         */
        long roomIdColKey;
        long roomSummaryEntityColKey;
        long replacementRoomIdColKey;
        long stateStrColKey;
        long createRoomParamsStrColKey;

        public LocalRoomSummaryEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 5 matches the five addColumnDetails calls below, one per persisted
            // property.
            super(5);
            // The schema is looked up by the same internal class name that getSimpleClassName and
            // ClassNameHelper return.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalRoomSummaryEntity");
            this.roomIdColKey = addColumnDetails("roomId", "roomId", objectSchemaInfo);
            this.roomSummaryEntityColKey = addColumnDetails("roomSummaryEntity", "roomSummaryEntity", objectSchemaInfo);
            this.replacementRoomIdColKey = addColumnDetails("replacementRoomId", "replacementRoomId", objectSchemaInfo);
            this.stateStrColKey = addColumnDetails("stateStr", "stateStr", objectSchemaInfo);
            this.createRoomParamsStrColKey = addColumnDetails("createRoomParamsStr", "createRoomParamsStr", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class takes the mutability flag, then
         * copy(src, this) transfers the five keys.
         */
        public LocalRoomSummaryEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new LocalRoomSummaryEntityColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LocalRoomSummaryEntityColumnInfo src = (LocalRoomSummaryEntityColumnInfo) rawSrc;
            final LocalRoomSummaryEntityColumnInfo dst = (LocalRoomSummaryEntityColumnInfo) rawDst;
            dst.roomIdColKey = src.roomIdColKey;
            dst.roomSummaryEntityColKey = src.roomSummaryEntityColKey;
            dst.replacementRoomIdColKey = src.replacementRoomIdColKey;
            dst.stateStrColKey = src.stateStrColKey;
            dst.createRoomParamsStrColKey = src.createRoomParamsStrColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo returns the same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext, and read by every accessor to turn a field into a
     * column key.
     */
    private LocalRoomSummaryEntityColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. Afterwards it carries the realm, the row and the
     * flags that control setter behaviour during construction.
     */
    private ProxyState<LocalRoomSummaryEntity> proxyState;

    public org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxy() {
        // From here on isUnderConstruction is false, so every setter takes its managed path, with
        // the validity check and a direct row write.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LocalRoomSummaryEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LocalRoomSummaryEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$roomId() {
        // Checks that the realm is still usable before the row is read. Every getter and every
        // managed setter path does this first.
        proxyState.getRealm$realm().checkIfValid();
        // A null cell in this column comes back as null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.roomIdColKey);
    }

    @Override
    public void realmSet$roomId(String value) {
        // During construction the call is ignored, because the primary key value was already
        // passed when the row was created, for example by createObjectInternal or
        // createRowWithPrimaryKey.
        if (proxyState.isUnderConstruction()) {
            return;
        }

        // Primary key fields are not allowed to be changed once set.
        proxyState.getRealm$realm().checkIfValid();
        // Once the object is built, any call throws, including one that passes the current value,
        // so roomId can only be set at row creation.
        throw new RealmException("Primary key field 'roomId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public RoomSummaryEntity realmGet$roomSummaryEntity() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link is checked first, so a missing target gives null rather than a lookup with
        // an empty key.
        if (proxyState.getRow$realm().isNullLink(columnInfo.roomSummaryEntityColKey)) {
            return null;
        }
        // Builds a RoomSummaryEntity proxy in the same realm for the linked row's key, with no
        // excluded fields.
        return (RoomSummaryEntity) proxyState.getRealm$realm().get(RoomSummaryEntity.class, proxyState.getRow$realm().getLink(columnInfo.roomSummaryEntityColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$roomSummaryEntity(RoomSummaryEntity value) {
        // The cast assumes the proxy belongs to a Realm, which copyToRealmOrUpdate below needs.
        Realm realm = (Realm) proxyState.getRealm$realm();
        // The construction path handles values assigned while the model object is being built,
        // such as field initializers.
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, a value set during construction is dropped and the
            // row keeps what it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in the exclude list, as createOrUpdateUsingJsonObject does when the
            // JSON carries roomSummaryEntity, skip the default here because the caller writes the
            // field itself right after.
            if (proxyState.getExcludeFields$realm().contains("roomSummaryEntity")) {
                return;
            }
            RealmModel $realmValue = value;
            // An unmanaged target is first copied into the realm, in update mode, so that the link
            // can point to a real row.
            if (value != null && !RealmObject.isManaged(value)) {
                $realmValue = (RoomSummaryEntity) realm.copyToRealmOrUpdate(value);
            }

            final Row row$realm = proxyState.getRow$realm();
            if ($realmValue == null) {
                row$realm.nullifyLink(columnInfo.roomSummaryEntityColKey);
            } else {
                proxyState.checkValidObject($realmValue);
                // Writes through the table with the default flag set to true, marking this link as
                // a default value and not an explicit change.
                row$realm.getTable().setLink(columnInfo.roomSummaryEntityColKey, row$realm.getObjectKey(), ((RealmObjectProxy) $realmValue).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Managed path: unlike the construction path, an unmanaged value is not copied here. It
        // goes straight to checkValidObject.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.roomSummaryEntityColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // Links this row to the target's object key. The target row must already exist in the same
        // realm.
        proxyState.getRow$realm().setLink(columnInfo.roomSummaryEntityColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$replacementRoomId() {
        proxyState.getRealm$realm().checkIfValid();
        // replacementRoomId is nullable, so a null cell is returned as null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.replacementRoomIdColKey);
    }

    @Override
    public void realmSet$replacementRoomId(String value) {
        // During construction the value is written through the table with the default flag true. A
        // null value clears the cell instead of writing a string.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.replacementRoomIdColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.replacementRoomIdColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        // Managed path: null goes to setNull and any other value is stored as given. Both are
        // allowed because the schema marks the column nullable.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.replacementRoomIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.replacementRoomIdColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$stateStr() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stateStrColKey);
    }

    @Override
    public void realmSet$stateStr(String value) {
        // stateStr is required, so null throws IllegalArgumentException in both the construction
        // path and the managed path.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // Rejects null even during construction, so a model constructor that leaves stateStr
            // null while defaults are accepted fails here.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'stateStr' to null.");
            }
            row$realm.getTable().setString(columnInfo.stateStrColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Same rule after construction: a null value never reaches the row.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'stateStr' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.stateStrColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$createRoomParamsStr() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createRoomParamsStrColKey);
    }

    @Override
    public void realmSet$createRoomParamsStr(String value) {
        // Same handling as replacementRoomId. createRoomParamsStr is nullable, so null clears the
        // cell in both paths.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.createRoomParamsStrColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.createRoomParamsStrColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createRoomParamsStrColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.createRoomParamsStrColKey, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The arguments give the class name, not embedded, five persisted properties and no
        // computed properties. Each count must match the add calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "LocalRoomSummaryEntity", false, 5, 0);
        // flags: primary key, indexed, required
        builder.addPersistedProperty(NO_ALIAS, "roomId", RealmFieldType.STRING, true, false, true);
        // A link property carries no required flag. The link may be null, and it must name the
        // target class's internal name.
        builder.addPersistedLinkProperty(NO_ALIAS, "roomSummaryEntity", RealmFieldType.OBJECT, "RoomSummaryEntity");
        // Nullable plain string: not a primary key, not indexed, not required.
        builder.addPersistedProperty(NO_ALIAS, "replacementRoomId", RealmFieldType.STRING, false, false, false);
        // The only required plain string, which is why its setter rejects null.
        builder.addPersistedProperty(NO_ALIAS, "stateStr", RealmFieldType.STRING, false, false, true);
        // Nullable, like replacementRoomId.
        builder.addPersistedProperty(NO_ALIAS, "createRoomParamsStr", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Gives the schema this class expects, built once by createExpectedObjectSchemaInfo.
        return expectedObjectSchemaInfo;
    }

    public static LocalRoomSummaryEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds fresh column keys from the given schema. The constructor throws nothing of its
        // own, but it reads the "LocalRoomSummaryEntity" entry of that schema.
        return new LocalRoomSummaryEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // The internal class name, the same string used in the schema and in ClassNameHelper.
        return "LocalRoomSummaryEntity";
    }

    public static final class ClassNameHelper {
        /**
         * The same name as a compile-time constant, for code that needs it without calling a
         * method.
         */
        public static final String INTERNAL_CLASS_NAME = "LocalRoomSummaryEntity";
    }

    @SuppressWarnings("cast")
    public static LocalRoomSummaryEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // Capacity 1 because roomSummaryEntity is the only field that can be added to the exclude
        // list.
        final List<String> excludeFields = new ArrayList<String>(1);
        org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(LocalRoomSummaryEntity.class);
            LocalRoomSummaryEntityColumnInfo columnInfo = (LocalRoomSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(LocalRoomSummaryEntity.class);
            // The primary key column used to find the stored row.
            long pkColumnKey = columnInfo.roomIdColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true for both a missing key and an explicit null, so in either
            // case the lookup is skipped and rowIndex stays NO_MATCH.
            if (!json.isNull("roomId")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("roomId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The thread-local context is filled so that the proxy constructor picks up
                    // this row. The finally block clears it even if construction throws, so no
                    // stale context stays behind.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(LocalRoomSummaryEntity.class), false, Collections.<String> emptyList());
                    obj = new io.realm.org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no stored row matched. A new row is created with its
        // primary key and defaults accepted.
        if (obj == null) {
            if (json.has("roomSummaryEntity")) {
                // Excluding the link keeps the model's default for roomSummaryEntity from being
                // written, since the JSON value is set further below.
                excludeFields.add("roomSummaryEntity");
            }
            if (json.has("roomId")) {
                if (json.isNull("roomId")) {
                    // An explicit JSON null creates the row with a null primary key.
                    obj = (io.realm.org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxy) realm.createObjectInternal(LocalRoomSummaryEntity.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxy) realm.createObjectInternal(LocalRoomSummaryEntity.class, json.getString("roomId"), true, excludeFields);
                }
            } else {
                // A missing roomId always fails, even in update mode, because no row can be
                // created without a primary key value.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'roomId'.");
            }
        }

        // Cast to the accessor interface so that the same setter calls work whether obj was found
        // or newly created.
        final org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxyInterface) obj;
        if (json.has("roomSummaryEntity")) {
            if (json.isNull("roomSummaryEntity")) {
                // An explicit null in the JSON clears the link; an absent key leaves it untouched.
                objProxy.realmSet$roomSummaryEntity(null);
            } else {
                // The nested JSON object goes through the RoomSummaryEntity proxy with the same
                // update flag and may match or create a row there.
                RoomSummaryEntity roomSummaryEntityObj = org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("roomSummaryEntity"), update);
                objProxy.realmSet$roomSummaryEntity(roomSummaryEntityObj);
            }
        }
        if (json.has("replacementRoomId")) {
            if (json.isNull("replacementRoomId")) {
                objProxy.realmSet$replacementRoomId(null);
            } else {
                objProxy.realmSet$replacementRoomId((String) json.getString("replacementRoomId"));
            }
        }
        if (json.has("stateStr")) {
            if (json.isNull("stateStr")) {
                // A JSON null for stateStr reaches the setter, which throws
                // IllegalArgumentException because the field is required.
                objProxy.realmSet$stateStr(null);
            } else {
                objProxy.realmSet$stateStr((String) json.getString("stateStr"));
            }
        }
        if (json.has("createRoomParamsStr")) {
            if (json.isNull("createRoomParamsStr")) {
                objProxy.realmSet$createRoomParamsStr(null);
            } else {
                objProxy.realmSet$createRoomParamsStr((String) json.getString("createRoomParamsStr"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static LocalRoomSummaryEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // The setters below run on this object before it belongs to any realm, so none of the
        // managed checks in this proxy apply.
        final LocalRoomSummaryEntity obj = new LocalRoomSummaryEntity();
        final org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("roomId")) {
                // peek distinguishes a JSON null, which must be consumed with skipValue before the
                // field is set to null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$roomId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$roomId(null);
                }
                // Marks the key as present even when its value was null, so a null roomId passes
                // the check after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("roomSummaryEntity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$roomSummaryEntity(null);
                } else {
                    // The nested object is read from the same reader, which afterwards stands just
                    // after that object, so the loop continues with the next name.
                    RoomSummaryEntity roomSummaryEntityObj = org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$roomSummaryEntity(roomSummaryEntityObj);
                }
            } else if (name.equals("replacementRoomId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$replacementRoomId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$replacementRoomId(null);
                }
            } else if (name.equals("stateStr")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$stateStr((String) reader.nextString());
                } else {
                    reader.skipValue();
                    // A null stateStr is passed to the setter of the unmanaged object, and the
                    // required rule is enforced when the object is copied into the realm.
                    objProxy.realmSet$stateStr(null);
                }
            } else if (name.equals("createRoomParamsStr")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$createRoomParamsStr((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$createRoomParamsStr(null);
                }
            } else {
                // Unknown names are skipped with their whole value, so extra keys in the input are
                // ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so the position of roomId in the
        // stream does not matter.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'roomId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Makes a managed version of object in realm. An object already stored in this realm file
     * comes back as it is. Otherwise, with update true and a stored row holding the same roomId,
     * that row is overwritten through update. In every other case a new row is built through copy.
     */
    public static LocalRoomSummaryEntity copyOrUpdate(Realm realm, LocalRoomSummaryEntityColumnInfo columnInfo, LocalRoomSummaryEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live managed objects are checked here. Frozen or unmanaged objects go straight to
        // the copy or update logic.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object from a realm on another thread cannot be read on this one, so the
            // call throws instead of copying.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same file path means the object already lives in this realm. An object from
            // another file falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("cast")
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        // A hit means this source was already copied earlier in the same operation. Returning that
        // copy keeps shared references and cycles pointing to one row.
        if (cachedRealmObject != null) {
            return (LocalRoomSummaryEntity) cachedRealmObject;
        }

        LocalRoomSummaryEntity realmObject = null;
        // canUpdate turns false when no row has this primary key, so update mode then falls back
        // to creating a new row.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(LocalRoomSummaryEntity.class);
            long pkColumnKey = columnInfo.roomIdColKey;
            long rowIndex = table.findFirstString(pkColumnKey, ((org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxyInterface) object).realmGet$roomId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxy();
                    // The proxy is cached before update runs, so a nested reference back to this
                    // object resolves to the existing row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // The same cache and flags are passed on, so nested objects share the bookkeeping of this
        // call.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's values and returns a proxy for it. The link field is set
     * after the row exists, which the cache needs when RoomSummaryEntity refers back here.
     */
    public static LocalRoomSummaryEntity copy(Realm realm, LocalRoomSummaryEntityColumnInfo columnInfo, LocalRoomSummaryEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("cast")
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        // Returns an earlier copy of the same source from this operation instead of creating a
        // second row.
        if (cachedRealmObject != null) {
            return (LocalRoomSummaryEntity) cachedRealmObject;
        }

        Table table = realm.getTable(LocalRoomSummaryEntity.class);
        // The builder collects column values and writes them together when createNewObject runs,
        // using the import flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.roomIdColKey, ((org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxyInterface) newObject).realmGet$roomId());
        // Null strings are passed as given, and the builder stores null for them.
        builder.addString(columnInfo.replacementRoomIdColKey, ((org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxyInterface) newObject).realmGet$replacementRoomId());
        builder.addString(columnInfo.stateStrColKey, ((org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxyInterface) newObject).realmGet$stateStr());
        builder.addString(columnInfo.createRoomParamsStrColKey, ((org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxyInterface) newObject).realmGet$createRoomParamsStr());

        // Create the underlying object and cache it before setting any object references
        org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // If RoomSummaryEntity's copy meets this same source again, it finds this copy in the
        // cache instead of recursing.
        cache.put(newObject, realmObjectCopy);

        // Finally add any object fields that should be handled by references in the secondary pass
        RoomSummaryEntity roomSummaryEntityObj = ((org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxyInterface) newObject).realmGet$roomSummaryEntity();
        // A null source link is written as a null link on the new row.
        if (roomSummaryEntityObj == null) {
            ((org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxyInterface) realmObjectCopy).realmSet$roomSummaryEntity(null);
        } else {
            // A cached target is a RoomSummaryEntity already copied in this operation and is
            // linked directly.
            RoomSummaryEntity cachedroomSummaryEntity = (RoomSummaryEntity) cache.get(roomSummaryEntityObj);
            if (cachedroomSummaryEntity != null) {
                ((org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxyInterface) realmObjectCopy).realmSet$roomSummaryEntity(cachedroomSummaryEntity);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxyInterface) realmObjectCopy).realmSet$roomSummaryEntity(org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy.RoomSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(RoomSummaryEntity.class), roomSummaryEntityObj, update, cache, flags));
            }
        }

        // The returned proxy is managed and linked, and it stays in the cache for the rest of the
        // operation.
        return realmObjectCopy;
    }

    /**
     * Writes object straight into the table through native calls, without creating proxies, and
     * returns the row key. An object already stored in this realm returns its own key. A stored
     * row with the same roomId is an error here, not an update.
     */
    public static long insert(Realm realm, LocalRoomSummaryEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(LocalRoomSummaryEntity.class);
        // The native table pointer is fetched once and used for every field write below.
        long tableNativePtr = table.getNativePtr();
        LocalRoomSummaryEntityColumnInfo columnInfo = (LocalRoomSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(LocalRoomSummaryEntity.class);
        long pkColumnKey = columnInfo.roomIdColKey;
        String primaryKeyValue = ((org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxyInterface) object).realmGet$roomId();
        long rowIndex = Table.NO_MATCH;
        // A null primary key skips the lookup, and a row is created with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // insert never overwrites: an existing roomId throws a duplicate primary key
            // exception.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the link is followed, so a nested insert that reaches this object again
        // finds its key instead of inserting it twice.
        cache.put(object, rowIndex);

        RoomSummaryEntity roomSummaryEntityObj = ((org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxyInterface) object).realmGet$roomSummaryEntity();
        // A null link is simply not written, leaving the new row's link empty.
        if (roomSummaryEntityObj != null) {
            Long cacheroomSummaryEntity = cache.get(roomSummaryEntityObj);
            if (cacheroomSummaryEntity == null) {
                // A target not yet in the cache is inserted first, and its returned key is used
                // for the link.
                cacheroomSummaryEntity = org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy.insert(realm, roomSummaryEntityObj, cache);
            }
            // The final false marks this as an explicit value, not a default.
            Table.nativeSetLink(tableNativePtr, columnInfo.roomSummaryEntityColKey, rowIndex, cacheroomSummaryEntity, false);
        }
        String realmGet$replacementRoomId = ((org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxyInterface) object).realmGet$replacementRoomId();
        // Null strings are skipped, so the new row keeps its initial value for those columns.
        if (realmGet$replacementRoomId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.replacementRoomIdColKey, rowIndex, realmGet$replacementRoomId, false);
        }
        String realmGet$stateStr = ((org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxyInterface) object).realmGet$stateStr();
        if (realmGet$stateStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateStrColKey, rowIndex, realmGet$stateStr, false);
        }
        String realmGet$createRoomParamsStr = ((org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxyInterface) object).realmGet$createRoomParamsStr();
        if (realmGet$createRoomParamsStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createRoomParamsStrColKey, rowIndex, realmGet$createRoomParamsStr, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, pointer and column keys are resolved once for the whole
     * iterator, and each element gets the same per-object steps.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LocalRoomSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        LocalRoomSummaryEntityColumnInfo columnInfo = (LocalRoomSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(LocalRoomSummaryEntity.class);
        long pkColumnKey = columnInfo.roomIdColKey;
        LocalRoomSummaryEntity object = null;
        while (objects.hasNext()) {
            object = (LocalRoomSummaryEntity) objects.next();
            // Objects already in the cache, for example ones inserted earlier as link targets, are
            // skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            // An object already stored in this realm is recorded with its own key and not
            // rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxyInterface) object).realmGet$roomId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // As in the single insert, a repeated roomId throws, including one repeated within
                // this iterator when the earlier object was inserted already.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            RoomSummaryEntity roomSummaryEntityObj = ((org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxyInterface) object).realmGet$roomSummaryEntity();
            if (roomSummaryEntityObj != null) {
                Long cacheroomSummaryEntity = cache.get(roomSummaryEntityObj);
                if (cacheroomSummaryEntity == null) {
                    cacheroomSummaryEntity = org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy.insert(realm, roomSummaryEntityObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.roomSummaryEntityColKey, rowIndex, cacheroomSummaryEntity, false);
            }
            String realmGet$replacementRoomId = ((org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxyInterface) object).realmGet$replacementRoomId();
            if (realmGet$replacementRoomId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.replacementRoomIdColKey, rowIndex, realmGet$replacementRoomId, false);
            }
            String realmGet$stateStr = ((org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxyInterface) object).realmGet$stateStr();
            if (realmGet$stateStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stateStrColKey, rowIndex, realmGet$stateStr, false);
            }
            String realmGet$createRoomParamsStr = ((org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxyInterface) object).realmGet$createRoomParamsStr();
            if (realmGet$createRoomParamsStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createRoomParamsStrColKey, rowIndex, realmGet$createRoomParamsStr, false);
            }
        }
    }

    /**
     * Like insert, but a stored row with the same roomId is reused and not rejected. Every field
     * is then written, nulls included, so values missing from object clear what the row held
     * before.
     */
    public static long insertOrUpdate(Realm realm, LocalRoomSummaryEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(LocalRoomSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        LocalRoomSummaryEntityColumnInfo columnInfo = (LocalRoomSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(LocalRoomSummaryEntity.class);
        long pkColumnKey = columnInfo.roomIdColKey;
        String primaryKeyValue = ((org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxyInterface) object).realmGet$roomId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A new row is made only when no row with this roomId exists; otherwise the found row is
        // overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        RoomSummaryEntity roomSummaryEntityObj = ((org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxyInterface) object).realmGet$roomSummaryEntity();
        if (roomSummaryEntityObj != null) {
            Long cacheroomSummaryEntity = cache.get(roomSummaryEntityObj);
            if (cacheroomSummaryEntity == null) {
                // Nested targets are also upserted, so their stored rows are updated instead of
                // raising duplicate errors.
                cacheroomSummaryEntity = org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy.insertOrUpdate(realm, roomSummaryEntityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.roomSummaryEntityColKey, rowIndex, cacheroomSummaryEntity, false);
        } else {
            // A null link on the source clears any link the reused row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.roomSummaryEntityColKey, rowIndex);
        }
        String realmGet$replacementRoomId = ((org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxyInterface) object).realmGet$replacementRoomId();
        if (realmGet$replacementRoomId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.replacementRoomIdColKey, rowIndex, realmGet$replacementRoomId, false);
        } else {
            // Unlike insert, null strings are written as nulls so that older values do not survive
            // an update.
            Table.nativeSetNull(tableNativePtr, columnInfo.replacementRoomIdColKey, rowIndex, false);
        }
        String realmGet$stateStr = ((org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxyInterface) object).realmGet$stateStr();
        if (realmGet$stateStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateStrColKey, rowIndex, realmGet$stateStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stateStrColKey, rowIndex, false);
        }
        String realmGet$createRoomParamsStr = ((org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxyInterface) object).realmGet$createRoomParamsStr();
        if (realmGet$createRoomParamsStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createRoomParamsStrColKey, rowIndex, realmGet$createRoomParamsStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createRoomParamsStrColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with shared lookups done once and the same per-object steps as
     * the single version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LocalRoomSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        LocalRoomSummaryEntityColumnInfo columnInfo = (LocalRoomSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(LocalRoomSummaryEntity.class);
        long pkColumnKey = columnInfo.roomIdColKey;
        LocalRoomSummaryEntity object = null;
        while (objects.hasNext()) {
            object = (LocalRoomSummaryEntity) objects.next();
            // Objects already handled in this operation, including earlier link targets, are
            // skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            // An object already managed in this realm is recorded by its key and left unchanged.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxyInterface) object).realmGet$roomId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            RoomSummaryEntity roomSummaryEntityObj = ((org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxyInterface) object).realmGet$roomSummaryEntity();
            if (roomSummaryEntityObj != null) {
                Long cacheroomSummaryEntity = cache.get(roomSummaryEntityObj);
                if (cacheroomSummaryEntity == null) {
                    cacheroomSummaryEntity = org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy.insertOrUpdate(realm, roomSummaryEntityObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.roomSummaryEntityColKey, rowIndex, cacheroomSummaryEntity, false);
            } else {
                // Clears a previous link when the source object has none.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.roomSummaryEntityColKey, rowIndex);
            }
            String realmGet$replacementRoomId = ((org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxyInterface) object).realmGet$replacementRoomId();
            if (realmGet$replacementRoomId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.replacementRoomIdColKey, rowIndex, realmGet$replacementRoomId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.replacementRoomIdColKey, rowIndex, false);
            }
            String realmGet$stateStr = ((org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxyInterface) object).realmGet$stateStr();
            if (realmGet$stateStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stateStrColKey, rowIndex, realmGet$stateStr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.stateStrColKey, rowIndex, false);
            }
            String realmGet$createRoomParamsStr = ((org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxyInterface) object).realmGet$createRoomParamsStr();
            if (realmGet$createRoomParamsStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createRoomParamsStrColKey, rowIndex, realmGet$createRoomParamsStr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createRoomParamsStrColKey, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed object into an unmanaged one, following the link down to maxDepth. Example:
     * with maxDepth 0 the root is copied at depth 0, the nested call gets depth 1, which is
     * greater than 0, and returns null, so the copy's roomSummaryEntity is null while its strings
     * are filled.
     */
    public static LocalRoomSummaryEntity createDetachedCopy(LocalRoomSummaryEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Too deep, or no object: null, which a caller one level up stores as an empty link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed source to its unmanaged copy and the smallest depth at which
        // that copy was filled.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LocalRoomSummaryEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LocalRoomSummaryEntity();
            // A first visit records its depth so that later visits can compare against it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, (RealmModel) unmanagedObject));
        } else {
            // Reached again at the same or a greater depth, the existing copy already holds at
            // least as many levels and is returned.
            if (currentDepth >= cachedObject.minDepth) {
                return (LocalRoomSummaryEntity) cachedObject.object;
            } else {
                // Reached at a smaller depth than before, the same copy is filled again so its
                // link goes deeper. Example: first met at depth 2, now at depth 1, it gets one
                // more level.
                unmanagedObject = (LocalRoomSummaryEntity) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxyInterface unmanagedRealmObject = (org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxyInterface) unmanagedObject;
        org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxyInterface) realmObject;
        // Set on the unmanaged copy, where the primary key rule of managed proxies does not apply.
        unmanagedRealmObject.realmSet$roomId(realmSource.realmGet$roomId());

        // Deep copy of roomSummaryEntity
        unmanagedRealmObject.realmSet$roomSummaryEntity(org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy.createDetachedCopy(realmSource.realmGet$roomSummaryEntity(), currentDepth + 1, maxDepth, cache));
        // The plain strings are copied by value. Only the link goes through the depth-limited
        // recursion.
        unmanagedRealmObject.realmSet$replacementRoomId(realmSource.realmGet$replacementRoomId());
        unmanagedRealmObject.realmSet$stateStr(realmSource.realmGet$stateStr());
        unmanagedRealmObject.realmSet$createRoomParamsStr(realmSource.realmGet$createRoomParamsStr());

        return unmanagedObject;
    }

    /**
     * Wraps row in a new proxy by filling the thread-local context for the constructor to read,
     * then clearing it so later constructions do not reuse this row.
     */
    public static org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info comes from the realm's schema, so the proxy's keys match that realm's table.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LocalRoomSummaryEntity.class), false, Collections.<String>emptyList());
        io.realm.org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxy obj = new io.realm.org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject, nulls
     * included, and returns realmObject. Nested RoomSummaryEntity values are always copied with
     * update true, whatever the caller's mode.
     */
    public static LocalRoomSummaryEntity update(Realm realm, LocalRoomSummaryEntityColumnInfo columnInfo, LocalRoomSummaryEntity realmObject, LocalRoomSummaryEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(LocalRoomSummaryEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The primary key is passed too, which lets the builder find the row to overwrite.
        builder.addString(columnInfo.roomIdColKey, ((org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxyInterface) newObject).realmGet$roomId());

        RoomSummaryEntity roomSummaryEntityObj = ((org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxyInterface) newObject).realmGet$roomSummaryEntity();
        if (roomSummaryEntityObj == null) {
            // A null source link is written as null, clearing any stored link.
            builder.addNull(columnInfo.roomSummaryEntityColKey);
        } else {
            RoomSummaryEntity cacheroomSummaryEntity = (RoomSummaryEntity) cache.get(roomSummaryEntityObj);
            if (cacheroomSummaryEntity != null) {
                // A target already handled in this operation is linked directly.
                builder.addObject(columnInfo.roomSummaryEntityColKey, cacheroomSummaryEntity);
            } else {
                builder.addObject(columnInfo.roomSummaryEntityColKey, org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy.RoomSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(RoomSummaryEntity.class), roomSummaryEntityObj, true, cache, flags));
            }
        }

        builder.addString(columnInfo.replacementRoomIdColKey, ((org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxyInterface) newObject).realmGet$replacementRoomId());
        builder.addString(columnInfo.stateStrColKey, ((org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxyInterface) newObject).realmGet$stateStr());
        builder.addString(columnInfo.createRoomParamsStrColKey, ((org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxyInterface) newObject).realmGet$createRoomParamsStr());

        // Writes all collected values onto the stored object that has this primary key.
        builder.updateExistingTopLevelObject();
        // Returns the proxy that copyOrUpdate created and cached for the existing row.
        return realmObject;
    }

    @Override
    public String toString() {
        // A deleted object or one in a closed realm gives this fixed text instead of reading its
        // row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Format: each field in braces, separated by commas, inside "proxy[...]".
        StringBuilder stringBuilder = new StringBuilder("LocalRoomSummaryEntity = proxy[");
        stringBuilder.append("{roomId:");
        stringBuilder.append(realmGet$roomId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roomSummaryEntity:");
        // The link appears only as its type name or "null", so printing does not descend into the
        // linked object.
        stringBuilder.append(realmGet$roomSummaryEntity() != null ? "RoomSummaryEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{replacementRoomId:");
        // Nullable strings print as "null" when empty.
        stringBuilder.append(realmGet$replacementRoomId() != null ? realmGet$replacementRoomId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stateStr:");
        // No null branch because stateStr is required.
        stringBuilder.append(realmGet$stateStr());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createRoomParamsStr:");
        stringBuilder.append(realmGet$createRoomParamsStr() != null ? realmGet$createRoomParamsStr() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Lets the static routines and other proxies reach this object's realm and row.
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        // A null path or table name adds 0.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared, so only proxies of this exact class can be equal.
        if (o == null || getClass() != o.getClass()) return false;
        org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxy aLocalRoomSummaryEntity = (org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxy)o;

        BaseRealm otherRealm = aLocalRoomSummaryEntity.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Compares the paths with a null check, so two null paths count as the same.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live view of the same row are not equal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different snapshot versions are unequal even for the same row. hashCode
        // ignores the version, which still holds because equal objects also share every part of
        // the hash.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLocalRoomSummaryEntity.proxyState.getRow$realm().getTable().getName();
        // Same null-aware comparison for the table names.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The last check: both proxies must point at the same object key.
        if (proxyState.getRow$realm().getObjectKey() != aLocalRoomSummaryEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
