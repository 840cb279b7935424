/*
 * Binds RoomMemberSummaryEntity objects to rows of a Realm table: this proxy subclass overrides
 * each realmGet$/realmSet$ accessor so reads and writes go straight to the row held in ProxyState,
 * using column keys resolved once into RoomMemberSummaryEntityColumnInfo. Static helpers turn JSON
 * objects, JSON streams or plain in-memory entities into rows, and createDetachedCopy turns rows
 * back into unmanaged entities. A proxy can only be constructed after the thread-local BaseRealm
 * object context has been filled with realm, row and column info, which realm$injectObjectContext
 * reads and the caller clears afterwards. The copy and insert helpers share an identity cache
 * keyed by source object, so linked UserPresenceEntity objects and repeated sources are written
 * once per operation and cycles end.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.presence.UserPresenceEntity;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance stands for one stored row. Every persisted property's accessor is overridden, so
 * the inherited entity fields do not hold the data while the proxy is live. Setter calls made
 * during construction are dropped unless the object context accepted default values.
 */
@SuppressWarnings("all")
public class org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxy extends RoomMemberSummaryEntity
        implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface {

    /**
     * Holds the native column key of each of the ten persisted properties, looked up by name in
     * the schema. Accessors index the row by these keys instead of resolving names on every call.
     */
    public static final class RoomMemberSummaryEntityColumnInfo extends ColumnInfo {
        /**
         * Key of the string primary-key column. The JSON, copyOrUpdate and insert paths use it
         * with findFirstString to locate an existing row.
         */
        long primaryKeyColKey;
        long userIdColKey;
        long roomIdColKey;
        long displayNameColKey;
        long avatarUrlColKey;
        long reasonColKey;
        long isDirectColKey;
        long membershipStrColKey;
        long userTypeStrColKey;
        /**
         * Key of the link column that points at a UserPresenceEntity row. It is read with
         * isNullLink and getLink, never with getString.
         */
        long userPresenceEntityColKey;

        /**
         * Resolves every key against the schema of the opened file. The count passed to super
         * matches the ten addColumnDetails calls below and the ten properties declared in
         * createExpectedObjectSchemaInfo.
         */
        public RoomMemberSummaryEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RoomMemberSummaryEntity");
            // Each call pairs the Java field name with the internal column name. Both are the same
            // string for every property here.
            this.primaryKeyColKey = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.roomIdColKey = addColumnDetails("roomId", "roomId", objectSchemaInfo);
            this.displayNameColKey = addColumnDetails("displayName", "displayName", objectSchemaInfo);
            this.avatarUrlColKey = addColumnDetails("avatarUrl", "avatarUrl", objectSchemaInfo);
            this.reasonColKey = addColumnDetails("reason", "reason", objectSchemaInfo);
            this.isDirectColKey = addColumnDetails("isDirect", "isDirect", objectSchemaInfo);
            this.membershipStrColKey = addColumnDetails("membershipStr", "membershipStr", objectSchemaInfo);
            this.userTypeStrColKey = addColumnDetails("userTypeStr", "userTypeStr", objectSchemaInfo);
            this.userPresenceEntityColKey = addColumnDetails("userPresenceEntity", "userPresenceEntity", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The mutable flag is handed to ColumnInfo, and then every key is
         * copied field by field through copy(src, dst).
         */
        public RoomMemberSummaryEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new RoomMemberSummaryEntityColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RoomMemberSummaryEntityColumnInfo src = (RoomMemberSummaryEntityColumnInfo) rawSrc;
            final RoomMemberSummaryEntityColumnInfo dst = (RoomMemberSummaryEntityColumnInfo) rawDst;
            dst.primaryKeyColKey = src.primaryKeyColKey;
            dst.userIdColKey = src.userIdColKey;
            dst.roomIdColKey = src.roomIdColKey;
            dst.displayNameColKey = src.displayNameColKey;
            dst.avatarUrlColKey = src.avatarUrlColKey;
            dst.reasonColKey = src.reasonColKey;
            dst.isDirectColKey = src.isDirectColKey;
            dst.membershipStrColKey = src.membershipStrColKey;
            dst.userTypeStrColKey = src.userTypeStrColKey;
            dst.userPresenceEntityColKey = src.userPresenceEntityColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded and then handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Assigned only in realm$injectObjectContext from the thread-local context. Every accessor
     * dereferences it.
     */
    private RoomMemberSummaryEntityColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and exclude list of this proxy. It stays null until
     * realm$injectObjectContext runs.
     */
    private ProxyState<RoomMemberSummaryEntity> proxyState;

    /**
     * The constructor dereferences proxyState, so realm$injectObjectContext must already have run
     * with a filled object context. Marking construction finished switches every setter from its
     * under-construction branch to direct row writes, and from then on it makes
     * realmSet$primaryKey throw.
     */
    public org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes repeated calls keep the first binding instead of reading a
        // context that may have been cleared or refilled since.
        if (this.proxyState != null) {
            return;
        }
        // The thread-local context is filled by newProxyInstance, createOrUpdateUsingJsonObject or
        // copyOrUpdate just before they call the constructor. It is cleared right after, so it is
        // meaningful only during construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RoomMemberSummaryEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RoomMemberSummaryEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made while under construction reach the row.
        // Every factory path in this class passes false when it wraps an existing row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names the link fields whose setter must stay inactive during construction. The JSON path
        // adds userPresenceEntity here because it sets that link itself later.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter first calls checkIfValid on the owning realm and only then reads the column by
     * its key. Required string columns such as this one are declared non-null in the schema.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$primaryKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.primaryKeyColKey);
    }

    /**
     * No write is ever applied. During construction the call is ignored, so an initializer value
     * cannot replace the key given when the row was created. After construction it throws
     * RealmException once checkIfValid has passed.
     */
    @Override
    public void realmSet$primaryKey(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be used here.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userIdColKey);
    }

    /**
     * userId is a required column, so null throws IllegalArgumentException in both phases. During
     * construction the value is written through the table with the row's object key, and only when
     * default values are accepted. After construction it is written through the row.
     */
    @Override
    public void realmSet$userId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            }
            row.getTable().setString(columnInfo.userIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.userIdColKey, value);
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
    public String realmGet$displayName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.displayNameColKey);
    }

    /**
     * displayName is nullable, so null clears the column with setNull instead of throwing. The
     * construction gate and the two write routes are the same as in realmSet$userId.
     */
    @Override
    public void realmSet$displayName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.displayNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.displayNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.displayNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.displayNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$avatarUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.avatarUrlColKey);
    }

    /**
     * Same nullable pattern as displayName. Unlike displayName, avatarUrl is not indexed in the
     * schema.
     */
    @Override
    public void realmSet$avatarUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.avatarUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.avatarUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.avatarUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.avatarUrlColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$reason() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reasonColKey);
    }

    /**
     * Nullable and not indexed, like avatarUrl. A null value clears the stored string.
     */
    @Override
    public void realmSet$reason(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reasonColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.reasonColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reasonColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.reasonColKey, value);
    }

    /**
     * The boolean column is required, so this getter has no null case.
     */
    @Override
    public boolean realmGet$isDirect() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDirectColKey);
    }

    /**
     * A primitive cannot be null, so there is no null check. The construction gate still drops the
     * write when default values are not accepted.
     */
    @Override
    public void realmSet$isDirect(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDirectColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isDirectColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$membershipStr() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.membershipStrColKey);
    }

    /**
     * Required like userId, so null is rejected with IllegalArgumentException whether or not
     * construction is finished.
     */
    @Override
    public void realmSet$membershipStr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'membershipStr' to null.");
            }
            row.getTable().setString(columnInfo.membershipStrColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'membershipStr' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.membershipStrColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$userTypeStr() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userTypeStrColKey);
    }

    /**
     * Required string. It follows the same null rule and construction gate as membershipStr.
     */
    @Override
    public void realmSet$userTypeStr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userTypeStr' to null.");
            }
            row.getTable().setString(columnInfo.userTypeStrColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'userTypeStr' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.userTypeStrColKey, value);
    }

    /**
     * An empty link returns null. Otherwise the realm turns the linked object key into a managed
     * UserPresenceEntity, with defaults disabled and no excluded fields.
     */
    @Override
    public UserPresenceEntity realmGet$userPresenceEntity() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.userPresenceEntityColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(UserPresenceEntity.class, proxyState.getRow$realm().getLink(columnInfo.userPresenceEntityColKey), false, Collections.<String> emptyList());
    }

    /**
     * The cast to Realm happens before the construction check, so it applies in both phases.
     */
    @Override
    public void realmSet$userPresenceEntity(UserPresenceEntity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // When the field is excluded the whole write is skipped. A caller that sets the link
            // itself afterwards therefore gets no earlier default-driven write.
            if (!(proxyState.getExcludeFields$realm().contains("userPresenceEntity"))) {
                // An unmanaged target is first stored with copyToRealmOrUpdate, so a row key
                // exists to link to. A managed value is linked as it is.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealmOrUpdate(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.userPresenceEntityColKey);
                } else {
                    // checkValidObject runs before the value's row key is read from its proxy
                    // state.
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.userPresenceEntityColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }
        // After construction no copy is made. The value passes through checkValidObject as given,
        // and then its row key is stored in the link column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.userPresenceEntityColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.userPresenceEntityColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Declares the schema the stored table must match: ten persisted properties and no computed
     * ones. primaryKey is the string key. userId, roomId and displayName are indexed. displayName,
     * avatarUrl and reason are the only optional scalar columns, and userPresenceEntity links to
     * the UserPresenceEntity class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RoomMemberSummaryEntity", false, 10, 0);
        builder.addPersistedProperty("", "primaryKey", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "userId", RealmFieldType.STRING, !Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "roomId", RealmFieldType.STRING, !Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "displayName", RealmFieldType.STRING, !Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "avatarUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "reason", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "isDirect", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "membershipStr", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "userTypeStr", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // A link property takes no required flag, which matches realmSet$userPresenceEntity
        // accepting null and nullifying the link.
        builder.addPersistedLinkProperty("", "userPresenceEntity", RealmFieldType.OBJECT, "UserPresenceEntity");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds new keys from the given schema on each call. The result is what proxies later receive
     * as columnInfo through the object context.
     */
    public static RoomMemberSummaryEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RoomMemberSummaryEntityColumnInfo(schemaInfo);
    }

    /**
     * The returned table name is the same string given to the schema builder and to
     * getObjectSchemaInfo in the column info constructor.
     */
    public static String getSimpleClassName() {
        return "RoomMemberSummaryEntity";
    }

    /**
     * Exposes the same internal name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RoomMemberSummaryEntity";
    }

    /**
     * Creates or updates one row from a JSONObject and returns a proxy for it. Example: with
     * update true, {"primaryKey":"m1","isDirect":true} and no row "m1", a new row "m1" is created,
     * isDirect is set to true, and every column absent from the JSON keeps the value the row was
     * created with.
     */
    @SuppressWarnings("cast")
    public static RoomMemberSummaryEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // Capacity one fits the only field that can be excluded here, the userPresenceEntity link.
        final List<String> excludeFields = new ArrayList<String>(1);
        io.realm.org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxy obj = null;
        // With update, an existing row is reused and only the keys present in the JSON are
        // written. Absent keys keep their stored values.
        if (update) {
            Table table = realm.getTable(RoomMemberSummaryEntity.class);
            long pkColumnKey = ((RoomMemberSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(RoomMemberSummaryEntity.class)).primaryKeyColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true for both a JSON null and a missing key. Either case leaves
            // rowIndex at NO_MATCH and falls through to creation, where a missing key throws
            // below.
            if (!json.isNull("primaryKey")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("primaryKey"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context is cleared in finally, so a failing constructor cannot leave this
                // row bound to the thread for the next construction.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RoomMemberSummaryEntity.class), false, Collections.<String> emptyList());
                    obj = new io.realm.org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding the link stops its setter from acting while the object is constructed. The
            // link is then set once, from the JSON, at the end of this method.
            if (json.has("userPresenceEntity")) {
                excludeFields.add("userPresenceEntity");
            }
            // A JSON null key is passed on as a null primary key. A JSON object with no
            // "primaryKey" key at all throws IllegalArgumentException instead.
            if (json.has("primaryKey")) {
                if (json.isNull("primaryKey")) {
                    // Default values are accepted here, so initializer values of the entity are
                    // written into the new row before the JSON fields below override them.
                    obj = (io.realm.org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxy) realm.createObjectInternal(RoomMemberSummaryEntity.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxy) realm.createObjectInternal(RoomMemberSummaryEntity.class, json.getString("primaryKey"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
            }
        }
        // Each field is written only when its key is present. Explicit nulls go through the
        // setter, which rejects them for required columns such as userId and clears displayName,
        // avatarUrl and reason.
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                obj.realmSet$userId(null);
            } else {
                obj.realmSet$userId((String) json.getString("userId"));
            }
        }
        if (json.has("roomId")) {
            if (json.isNull("roomId")) {
                obj.realmSet$roomId(null);
            } else {
                obj.realmSet$roomId((String) json.getString("roomId"));
            }
        }
        if (json.has("displayName")) {
            if (json.isNull("displayName")) {
                obj.realmSet$displayName(null);
            } else {
                obj.realmSet$displayName((String) json.getString("displayName"));
            }
        }
        if (json.has("avatarUrl")) {
            if (json.isNull("avatarUrl")) {
                obj.realmSet$avatarUrl(null);
            } else {
                obj.realmSet$avatarUrl((String) json.getString("avatarUrl"));
            }
        }
        if (json.has("reason")) {
            if (json.isNull("reason")) {
                obj.realmSet$reason(null);
            } else {
                obj.realmSet$reason((String) json.getString("reason"));
            }
        }
        // A null isDirect is rejected here because a primitive setter cannot receive null.
        if (json.has("isDirect")) {
            if (json.isNull("isDirect")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDirect' to null.");
            } else {
                obj.realmSet$isDirect((boolean) json.getBoolean("isDirect"));
            }
        }
        if (json.has("membershipStr")) {
            if (json.isNull("membershipStr")) {
                obj.realmSet$membershipStr(null);
            } else {
                obj.realmSet$membershipStr((String) json.getString("membershipStr"));
            }
        }
        if (json.has("userTypeStr")) {
            if (json.isNull("userTypeStr")) {
                obj.realmSet$userTypeStr(null);
            } else {
                obj.realmSet$userTypeStr((String) json.getString("userTypeStr"));
            }
        }
        // A nested object is created or updated through the UserPresenceEntity proxy with the same
        // update flag and then linked. Example: {"primaryKey":"a","userPresenceEntity":null}
        // leaves row "a" with an empty link.
        if (json.has("userPresenceEntity")) {
            if (json.isNull("userPresenceEntity")) {
                obj.realmSet$userPresenceEntity(null);
            } else {
                UserPresenceEntity userPresenceEntityObj = io.realm.org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("userPresenceEntity"), update);
                obj.realmSet$userPresenceEntity(userPresenceEntityObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream and stores it as an upsert. It needs the android.util
     * JsonReader, which the annotation ties to API level 11.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RoomMemberSummaryEntity createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Values are collected into a new plain entity first, so no row exists while the stream is
        // read. The single write to the realm happens at the end.
        RoomMemberSummaryEntity obj = new RoomMemberSummaryEntity();
        reader.beginObject();
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Each branch consumes exactly one value, so the reader sits on the next name when the
            // loop repeats.
            if (name.equals("primaryKey")) {
                // peek comes before every read. A NULL token has to be consumed with skipValue, or
                // the reader would stay on it and the following nextName would fail.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$primaryKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$primaryKey(null);
                }
                // Presence is recorded even for a JSON null key. A missing key is reported only
                // after the whole object has been consumed.
                foundPrimaryKey = true;
            } else if (name.equals("userId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$userId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$userId(null);
                }
            } else if (name.equals("roomId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$roomId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$roomId(null);
                }
            } else if (name.equals("displayName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$displayName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$displayName(null);
                }
            } else if (name.equals("avatarUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$avatarUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$avatarUrl(null);
                }
            } else if (name.equals("reason")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$reason((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$reason(null);
                }
            } else if (name.equals("isDirect")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isDirect((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    // The null value is skipped first so the reader position stays consistent,
                    // even though the call then throws.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDirect' to null.");
                }
            } else if (name.equals("membershipStr")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$membershipStr((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$membershipStr(null);
                }
            } else if (name.equals("userTypeStr")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$userTypeStr((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$userTypeStr(null);
                }
            } else if (name.equals("userPresenceEntity")) {
                // The nested object is read from the same reader. The UserPresenceEntity proxy has
                // to leave the reader positioned after that object for this loop to continue.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$userPresenceEntity(null);
                } else {
                    UserPresenceEntity userPresenceEntityObj = io.realm.org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$userPresenceEntity(userPresenceEntityObj);
                }
            } else {
                // Unknown keys are skipped together with any nested value, so extra JSON fields
                // are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so the whole object is consumed before a missing key
        // throws.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
        }
        // copyToRealmOrUpdate stores the collected values as an upsert, overwriting a row with the
        // same primaryKey instead of rejecting it.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * copy calls this after OsObjectBuilder has created the row. The context set here is what
     * realm$injectObjectContext reads during the constructor.
     */
    public static org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RoomMemberSummaryEntity.class), false, Collections.<String>emptyList());
        io.realm.org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxy obj = new io.realm.org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxy();
        // Cleared right after construction, so later constructions on this thread do not pick up
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given source, either the source itself, an earlier result
     * from the cache, an updated existing row, or a newly created row.
     */
    public static RoomMemberSummaryEntity copyOrUpdate(Realm realm, RoomMemberSummaryEntityColumnInfo columnInfo, RoomMemberSummaryEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always treated as data to copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) cachedRealmObject).realmGet$proxyState().getRealm$realm();
                // A managed object that belongs to a realm on another thread is rejected outright.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object is already stored here, so it is returned
                // unchanged without any copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled in this operation returns its earlier result. Shared and cyclic
        // references therefore map to a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RoomMemberSummaryEntity) cachedRealmObject;
        }

        RoomMemberSummaryEntity realmObject = null;
        boolean canUpdate = update;
        // Only with update is the primary key looked up. A hit wraps the existing row and fills it
        // through update, and a miss falls back to copy. Example: update true and key "k" not
        // stored gives canUpdate false, so copy runs with update still true and the nested
        // presence is still upserted.
        if (canUpdate) {
            Table table = realm.getTable(RoomMemberSummaryEntity.class);
            long pkColumnKey = columnInfo.primaryKeyColKey;
            long rowIndex = table.findFirstString(pkColumnKey, ((org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) object).realmGet$primaryKey());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxy();
                    // Cached before update runs, so a nested reference back to the same source
                    // resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject and returns the proxy bound to it. The scalar columns are
     * written in one builder pass, and the link is set afterwards.
     */
    public static RoomMemberSummaryEntity copy(Realm realm, RoomMemberSummaryEntityColumnInfo columnInfo,
            RoomMemberSummaryEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Another path in the same operation may already have created this source's row, in which
        // case that proxy is returned.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RoomMemberSummaryEntity) cachedRealmObject;
        }

        org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface realmObjectSource = (org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) newObject;

        Table table = realm.getTable(RoomMemberSummaryEntity.class);
        // OsObjectBuilder collects the scalar values and creates the row with all of them at once.
        // The caller's import flags are passed through to it.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.primaryKeyColKey, realmObjectSource.realmGet$primaryKey());
        builder.addString(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());
        builder.addString(columnInfo.roomIdColKey, realmObjectSource.realmGet$roomId());
        builder.addString(columnInfo.displayNameColKey, realmObjectSource.realmGet$displayName());
        builder.addString(columnInfo.avatarUrlColKey, realmObjectSource.realmGet$avatarUrl());
        builder.addString(columnInfo.reasonColKey, realmObjectSource.realmGet$reason());
        builder.addBoolean(columnInfo.isDirectColKey, realmObjectSource.realmGet$isDirect());
        builder.addString(columnInfo.membershipStrColKey, realmObjectSource.realmGet$membershipStr());
        builder.addString(columnInfo.userTypeStrColKey, realmObjectSource.realmGet$userTypeStr());

        // The copy is cached before linked objects are set, so cyclic references resolve through the cache.
        org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);

        UserPresenceEntity userPresenceEntityObj = realmObjectSource.realmGet$userPresenceEntity();
        if (userPresenceEntityObj == null) {
            managedCopy.realmSet$userPresenceEntity(null);
        } else {
            // The cache is consulted before recursing, so a presence object shared by several
            // members is stored once per operation.
            UserPresenceEntity cacheuserPresenceEntity = (UserPresenceEntity) cache.get(userPresenceEntityObj);
            if (cacheuserPresenceEntity != null) {
                managedCopy.realmSet$userPresenceEntity(cacheuserPresenceEntity);
            } else {
                // The nested copy runs with the caller's update flag and shares the same cache and
                // flags.
                managedCopy.realmSet$userPresenceEntity(org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxy.UserPresenceEntityColumnInfo) realm.getSchema().getColumnInfo(UserPresenceEntity.class), userPresenceEntityObj, update, cache, flags));
            }
        }

        return managedCopy;
    }

    /**
     * Writes one object through native table calls without creating proxies and returns the object
     * key of its row.
     */
    public static long insert(Realm realm, RoomMemberSummaryEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // A managed object already in this realm file is not written again; its existing key
            // is returned.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RoomMemberSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        RoomMemberSummaryEntityColumnInfo columnInfo = (RoomMemberSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(RoomMemberSummaryEntity.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        String primaryKeyValue = ((org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) object).realmGet$primaryKey();
        long rowIndex = Table.NO_MATCH;
        // A null primary key skips the lookup, so a row is created with a null key. A key that is
        // already stored throws a duplicate-key exception instead of overwriting.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache entry is made before the link is followed, so a cycle back to this object
        // reuses rowIndex.
        cache.put(object, rowIndex);
        String realmGet$userId = ((org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) object).realmGet$userId();
        // Null strings are not written at all, leaving the new row's initial value. insertOrUpdate
        // instead writes explicit nulls.
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, realmGet$userId, false);
        }
        String realmGet$roomId = ((org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) object).realmGet$roomId();
        if (realmGet$roomId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomIdColKey, rowIndex, realmGet$roomId, false);
        }
        String realmGet$displayName = ((org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) object).realmGet$displayName();
        if (realmGet$displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameColKey, rowIndex, realmGet$displayName, false);
        }
        String realmGet$avatarUrl = ((org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) object).realmGet$avatarUrl();
        if (realmGet$avatarUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, realmGet$avatarUrl, false);
        }
        String realmGet$reason = ((org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) object).realmGet$reason();
        if (realmGet$reason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reasonColKey, rowIndex, realmGet$reason, false);
        }
        // isDirect is written unconditionally because a primitive has no null state.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDirectColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) object).realmGet$isDirect(), false);
        String realmGet$membershipStr = ((org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) object).realmGet$membershipStr();
        if (realmGet$membershipStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.membershipStrColKey, rowIndex, realmGet$membershipStr, false);
        }
        String realmGet$userTypeStr = ((org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) object).realmGet$userTypeStr();
        if (realmGet$userTypeStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userTypeStrColKey, rowIndex, realmGet$userTypeStr, false);
        }

        UserPresenceEntity userPresenceEntityObj = ((org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) object).realmGet$userPresenceEntity();
        if (userPresenceEntityObj != null) {
            // A cached presence row is linked directly. Otherwise the presence proxy's insert runs
            // and returns the key to link. A null presence leaves the link unset.
            Long cacheuserPresenceEntity = cache.get(userPresenceEntityObj);
            if (cacheuserPresenceEntity == null) {
                cacheuserPresenceEntity = io.realm.org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxy.insert(realm, userPresenceEntityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userPresenceEntityColKey, rowIndex, cacheuserPresenceEntity, false);
        }

        return rowIndex;
    }

    /**
     * Table, native pointer and column info are looked up once for the whole batch. Each object
     * then goes through the same steps as the single insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RoomMemberSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        RoomMemberSummaryEntityColumnInfo columnInfo = (RoomMemberSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(RoomMemberSummaryEntity.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        RoomMemberSummaryEntity object = null;
        while (objects.hasNext()) {
            object = (RoomMemberSummaryEntity) objects.next();
            // Objects already in the cache are skipped, such as one listed twice or one reached
            // earlier through a link. Each source is therefore written at most once per batch.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this realm is only recorded with its existing key
                        // and is not rewritten.
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) object).realmGet$primaryKey();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // Same duplicate rule as the single insert: a second distinct object with a
                    // stored key throws, and the remaining objects of the iterator are not
                    // processed.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$userId = ((org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) object).realmGet$userId();
                if (realmGet$userId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, realmGet$userId, false);
                }
                String realmGet$roomId = ((org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) object).realmGet$roomId();
                if (realmGet$roomId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.roomIdColKey, rowIndex, realmGet$roomId, false);
                }
                String realmGet$displayName = ((org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) object).realmGet$displayName();
                if (realmGet$displayName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayNameColKey, rowIndex, realmGet$displayName, false);
                }
                String realmGet$avatarUrl = ((org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) object).realmGet$avatarUrl();
                if (realmGet$avatarUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, realmGet$avatarUrl, false);
                }
                String realmGet$reason = ((org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) object).realmGet$reason();
                if (realmGet$reason != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reasonColKey, rowIndex, realmGet$reason, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDirectColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) object).realmGet$isDirect(), false);
                String realmGet$membershipStr = ((org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) object).realmGet$membershipStr();
                if (realmGet$membershipStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.membershipStrColKey, rowIndex, realmGet$membershipStr, false);
                }
                String realmGet$userTypeStr = ((org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) object).realmGet$userTypeStr();
                if (realmGet$userTypeStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userTypeStrColKey, rowIndex, realmGet$userTypeStr, false);
                }

                UserPresenceEntity userPresenceEntityObj = ((org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) object).realmGet$userPresenceEntity();
                if (userPresenceEntityObj != null) {
                    Long cacheuserPresenceEntity = cache.get(userPresenceEntityObj);
                    if (cacheuserPresenceEntity == null) {
                        cacheuserPresenceEntity = io.realm.org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxy.insert(realm, userPresenceEntityObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.userPresenceEntityColKey, rowIndex, cacheuserPresenceEntity, false);
                }

            }
        }
    }

    /**
     * Like insert, but a row with the same primary key is reused and every column is rewritten,
     * including explicit nulls and a cleared link. The stored row then matches the object field
     * for field. Example: a stored "k" with reason "x", given an object "k" whose reason is null,
     * ends with reason null.
     */
    public static long insertOrUpdate(Realm realm, RoomMemberSummaryEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RoomMemberSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        RoomMemberSummaryEntityColumnInfo columnInfo = (RoomMemberSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(RoomMemberSummaryEntity.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        String primaryKeyValue = ((org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) object).realmGet$primaryKey();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing key creates a row; a key that is found is overwritten in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$userId = ((org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) object).realmGet$userId();
        // Null values are written as null instead of being skipped, so a cleared field removes the
        // old stored value.
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, realmGet$userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, rowIndex, false);
        }
        String realmGet$roomId = ((org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) object).realmGet$roomId();
        if (realmGet$roomId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomIdColKey, rowIndex, realmGet$roomId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomIdColKey, rowIndex, false);
        }
        String realmGet$displayName = ((org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) object).realmGet$displayName();
        if (realmGet$displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameColKey, rowIndex, realmGet$displayName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayNameColKey, rowIndex, false);
        }
        String realmGet$avatarUrl = ((org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) object).realmGet$avatarUrl();
        if (realmGet$avatarUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, realmGet$avatarUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, false);
        }
        String realmGet$reason = ((org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) object).realmGet$reason();
        if (realmGet$reason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reasonColKey, rowIndex, realmGet$reason, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reasonColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDirectColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) object).realmGet$isDirect(), false);
        String realmGet$membershipStr = ((org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) object).realmGet$membershipStr();
        if (realmGet$membershipStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.membershipStrColKey, rowIndex, realmGet$membershipStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.membershipStrColKey, rowIndex, false);
        }
        String realmGet$userTypeStr = ((org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) object).realmGet$userTypeStr();
        if (realmGet$userTypeStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userTypeStrColKey, rowIndex, realmGet$userTypeStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userTypeStrColKey, rowIndex, false);
        }

        UserPresenceEntity userPresenceEntityObj = ((org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) object).realmGet$userPresenceEntity();
        if (userPresenceEntityObj != null) {
            Long cacheuserPresenceEntity = cache.get(userPresenceEntityObj);
            if (cacheuserPresenceEntity == null) {
                // The nested presence goes through insertOrUpdate as well, so it is upserted
                // rather than rejected when its key is already stored.
                cacheuserPresenceEntity = io.realm.org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxy.insertOrUpdate(realm, userPresenceEntityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userPresenceEntityColKey, rowIndex, cacheuserPresenceEntity, false);
        } else {
            // Clearing the link stops an earlier presence link from surviving when the field is
            // null.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userPresenceEntityColKey, rowIndex);
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It uses the same cache-based skipping of repeated and
     * already-managed objects as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RoomMemberSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        RoomMemberSummaryEntityColumnInfo columnInfo = (RoomMemberSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(RoomMemberSummaryEntity.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        RoomMemberSummaryEntity object = null;
        while (objects.hasNext()) {
            object = (RoomMemberSummaryEntity) objects.next();
            // A cached object is skipped whole, including its link, since it was written earlier
            // in this batch.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) object).realmGet$primaryKey();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$userId = ((org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) object).realmGet$userId();
                if (realmGet$userId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, realmGet$userId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, rowIndex, false);
                }
                String realmGet$roomId = ((org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) object).realmGet$roomId();
                if (realmGet$roomId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.roomIdColKey, rowIndex, realmGet$roomId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.roomIdColKey, rowIndex, false);
                }
                String realmGet$displayName = ((org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) object).realmGet$displayName();
                if (realmGet$displayName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayNameColKey, rowIndex, realmGet$displayName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.displayNameColKey, rowIndex, false);
                }
                String realmGet$avatarUrl = ((org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) object).realmGet$avatarUrl();
                if (realmGet$avatarUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, realmGet$avatarUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, false);
                }
                String realmGet$reason = ((org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) object).realmGet$reason();
                if (realmGet$reason != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reasonColKey, rowIndex, realmGet$reason, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reasonColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDirectColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) object).realmGet$isDirect(), false);
                String realmGet$membershipStr = ((org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) object).realmGet$membershipStr();
                if (realmGet$membershipStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.membershipStrColKey, rowIndex, realmGet$membershipStr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.membershipStrColKey, rowIndex, false);
                }
                String realmGet$userTypeStr = ((org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) object).realmGet$userTypeStr();
                if (realmGet$userTypeStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userTypeStrColKey, rowIndex, realmGet$userTypeStr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userTypeStrColKey, rowIndex, false);
                }

                UserPresenceEntity userPresenceEntityObj = ((org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) object).realmGet$userPresenceEntity();
                if (userPresenceEntityObj != null) {
                    Long cacheuserPresenceEntity = cache.get(userPresenceEntityObj);
                    if (cacheuserPresenceEntity == null) {
                        cacheuserPresenceEntity = io.realm.org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxy.insertOrUpdate(realm, userPresenceEntityObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.userPresenceEntityColKey, rowIndex, cacheuserPresenceEntity, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.userPresenceEntityColKey, rowIndex);
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy that follows links down to maxDepth. Example: with maxDepth 0 the
     * top object is filled at depth 0, and the presence copy is requested at depth 1, which
     * exceeds 0, so userPresenceEntity comes back null.
     */
    public static RoomMemberSummaryEntity createDetachedCopy(RoomMemberSummaryEntity realmObject,
            int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, the result is null, and the caller stores
        // that as an empty link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RoomMemberSummaryEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RoomMemberSummaryEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An object already filled at the same or a shallower depth is reused as it is. If
                // it was first seen at depth 2 and is now reached at depth 1, minDepth becomes 1
                // and its fields are filled again so its links are followed one level deeper.
                return (RoomMemberSummaryEntity)cachedObject.object;
            }
            unmanagedObject = (RoomMemberSummaryEntity)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) unmanagedObject;
        org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // unmanagedCopy is a plain RoomMemberSummaryEntity, not this proxy, so the throwing
        // primary-key setter above does not apply to it.
        unmanagedCopy.realmSet$primaryKey(realmSource.realmGet$primaryKey());
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
        unmanagedCopy.realmSet$roomId(realmSource.realmGet$roomId());
        unmanagedCopy.realmSet$displayName(realmSource.realmGet$displayName());
        unmanagedCopy.realmSet$avatarUrl(realmSource.realmGet$avatarUrl());
        unmanagedCopy.realmSet$reason(realmSource.realmGet$reason());
        unmanagedCopy.realmSet$isDirect(realmSource.realmGet$isDirect());
        unmanagedCopy.realmSet$membershipStr(realmSource.realmGet$membershipStr());
        unmanagedCopy.realmSet$userTypeStr(realmSource.realmGet$userTypeStr());

        // Deep copy of userPresenceEntity
        unmanagedCopy.realmSet$userPresenceEntity(org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxy.createDetachedCopy(realmSource.realmGet$userPresenceEntity(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Rewrites an existing row from newObject in one builder pass and returns the proxy already
     * bound to that row. Every column is set, including the link, so the source's values replace
     * the stored ones even when they are null or false.
     */
    public static RoomMemberSummaryEntity update(Realm realm, RoomMemberSummaryEntityColumnInfo columnInfo,
            RoomMemberSummaryEntity realmObject, RoomMemberSummaryEntity newObject,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface realmObjectSource = (org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(RoomMemberSummaryEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.primaryKeyColKey, realmObjectSource.realmGet$primaryKey());
        builder.addString(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());
        builder.addString(columnInfo.roomIdColKey, realmObjectSource.realmGet$roomId());
        builder.addString(columnInfo.displayNameColKey, realmObjectSource.realmGet$displayName());
        builder.addString(columnInfo.avatarUrlColKey, realmObjectSource.realmGet$avatarUrl());
        builder.addString(columnInfo.reasonColKey, realmObjectSource.realmGet$reason());
        builder.addBoolean(columnInfo.isDirectColKey, realmObjectSource.realmGet$isDirect());
        builder.addString(columnInfo.membershipStrColKey, realmObjectSource.realmGet$membershipStr());
        builder.addString(columnInfo.userTypeStrColKey, realmObjectSource.realmGet$userTypeStr());

        UserPresenceEntity userPresenceEntityObj = realmObjectSource.realmGet$userPresenceEntity();
        if (userPresenceEntityObj == null) {
            // A null link is written as null, clearing any previous presence link on the row.
            builder.addNull(columnInfo.userPresenceEntityColKey);
        } else {
            UserPresenceEntity cacheuserPresenceEntity = (UserPresenceEntity) cache.get(userPresenceEntityObj);
            if (cacheuserPresenceEntity != null) {
                builder.addObject(columnInfo.userPresenceEntityColKey, cacheuserPresenceEntity);
            } else {
                // The nested presence is always copied with update true here, whatever update
                // value the outer call received.
                builder.addObject(columnInfo.userPresenceEntityColKey, org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxy.UserPresenceEntityColumnInfo) realm.getSchema().getColumnInfo(UserPresenceEntity.class), userPresenceEntityObj, true, cache, flags));
            }
        }

        // Nothing reaches the row before this call, which applies all collected values to the
        // existing object in one step.
        builder.updateExistingTopLevelObject();
        // The proxy passed in is returned, not a new one, so cache entries made by copyOrUpdate
        // stay valid.
        return realmObject;
    }

    /**
     * An invalid proxy prints a fixed marker without touching the row. The three nullable strings
     * print "null" explicitly, and the link prints only its type name, e.g.
     * {userPresenceEntity:UserPresenceEntity} when a presence is set.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RoomMemberSummaryEntity = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("primaryKey:");
        stringBuilder.append(realmGet$primaryKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roomId:");
        stringBuilder.append(realmGet$roomId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayName:");
        stringBuilder.append(realmGet$displayName() != null ? realmGet$displayName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatarUrl:");
        stringBuilder.append(realmGet$avatarUrl() != null ? realmGet$avatarUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reason:");
        stringBuilder.append(realmGet$reason() != null ? realmGet$reason() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDirect:");
        stringBuilder.append(realmGet$isDirect());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{membershipStr:");
        stringBuilder.append(realmGet$membershipStr());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userTypeStr:");
        stringBuilder.append(realmGet$userTypeStr());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userPresenceEntity:");
        // Only the presence of the link is shown; the linked object's fields are never printed.
        stringBuilder.append(realmGet$userPresenceEntity() != null ? "UserPresenceEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Other proxies and the static helpers use this state to get this object's realm and row, for
     * example to read its object key when linking it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derived from realm path, table name and object key only, starting from 17 and multiplying by
     * 31 at each step.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long key is folded into an int by XOR of its two halves. For key 0x100000002 the
        // shifted value is 1, the XOR is 0x100000003, and the int cast keeps 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share class, realm path, frozen state, realm version,
     * table name and object key. The same row read at two versions compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxy aRoomMemberSummaryEntity = (org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRoomMemberSummaryEntity.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live proxy of the same row are unequal. hashCode ignores both this flag
        // and the version, so equal proxies still hash alike.
        if (proxyState.getRealm$realm().isFrozen() != aRoomMemberSummaryEntity.proxyState.getRealm$realm().isFrozen()) return false;
        // The version check compares the exact version each realm is reading, not only the file.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aRoomMemberSummaryEntity.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRoomMemberSummaryEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.getRow$realm().getObjectKey() != aRoomMemberSummaryEntity.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
}
