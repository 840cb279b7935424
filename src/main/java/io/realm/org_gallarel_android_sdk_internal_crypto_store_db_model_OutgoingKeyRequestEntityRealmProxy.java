/*
 * Maps the OutgoingKeyRequestEntity model onto a Realm table of nine columns, one of which is a
 * list of links to KeyRequestReplyEntity rows. A proxy instance wraps one table row:
 * newProxyInstance fills the thread-local object context, realm$injectObjectContext copies the
 * realm, row and column keys out of it, and every realmGet$/realmSet$ accessor then reads or
 * writes that row by column key. The static helpers move data in both directions: the JSON
 * readers, copy/copyOrUpdate, insert and insertOrUpdate turn unmanaged objects into rows, and
 * createDetachedCopy turns rows back into unmanaged objects. A cache map passed through each call
 * tracks objects that are already handled, so nested reply handling reuses them.
 */
package io.realm;

import org.gallarel.android.sdk.internal.crypto.store.db.model.KeyRequestReplyEntity;
import org.gallarel.android.sdk.internal.crypto.store.db.model.OutgoingKeyRequestEntity;

import android.annotation.TargetApi;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model class, so code that holds an OutgoingKeyRequestEntity can be given this
 * row-backed instance. Each accessor override goes to the table row instead of to fields inherited
 * from the superclass.
 */
public class org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingKeyRequestEntityRealmProxy extends OutgoingKeyRequestEntity
    implements RealmObjectProxy, org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingKeyRequestEntityRealmProxyInterface {

    /**
     * Holds the native column key for each of the nine persisted properties. The keys are resolved
     * by name from the schema. Every accessor indexes the wrapped row with these keys, so they
     * must come from the same schema as the table that the row lives in.
     */
    public static final class OutgoingKeyRequestEntityColumnInfo extends ColumnInfo {
        /**
         * Each ...ColKey field holds the value that addColumnDetails returned for the property of
         * the same name. A new field must also be assigned in copy(ColumnInfo, ColumnInfo), or a
         * copied ColumnInfo keeps the Java default of zero for it.
         */
        long requestIdColKey;
        long requestedIndexColKey;
        long recipientsDataColKey;
        long requestedInfoStrColKey;
        long creationTimeStampColKey;
        long roomIdColKey;
        long megolmSessionIdColKey;
        long repliesColKey;
        long requestStateStrColKey;

        /**
         * Looks up the object schema named "OutgoingKeyRequestEntity" and registers each property
         * under the same string for both name arguments. The order of the calls below follows the
         * order used in createExpectedObjectSchemaInfo.
         */
        public OutgoingKeyRequestEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Nine matches the number of addColumnDetails calls that follow.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OutgoingKeyRequestEntity");
            this.requestIdColKey = addColumnDetails("requestId", "requestId", objectSchemaInfo);
            this.requestedIndexColKey = addColumnDetails("requestedIndex", "requestedIndex", objectSchemaInfo);
            this.recipientsDataColKey = addColumnDetails("recipientsData", "recipientsData", objectSchemaInfo);
            this.requestedInfoStrColKey = addColumnDetails("requestedInfoStr", "requestedInfoStr", objectSchemaInfo);
            this.creationTimeStampColKey = addColumnDetails("creationTimeStamp", "creationTimeStamp", objectSchemaInfo);
            this.roomIdColKey = addColumnDetails("roomId", "roomId", objectSchemaInfo);
            this.megolmSessionIdColKey = addColumnDetails("megolmSessionId", "megolmSessionId", objectSchemaInfo);
            this.repliesColKey = addColumnDetails("replies", "replies", objectSchemaInfo);
            this.requestStateStrColKey = addColumnDetails("requestStateStr", "requestStateStr", objectSchemaInfo);
        }

        /**
         * Builds a copy of an existing ColumnInfo. super handles the shared state and the
         * mutability flag, and copy(src, this) then transfers the nine column keys.
         */
        public OutgoingKeyRequestEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh instance that carries this object's column keys and the requested
         * mutability. It is used where a separate ColumnInfo is needed instead of a shared one.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new OutgoingKeyRequestEntityColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so passing a ColumnInfo of any other model throws
         * ClassCastException before a key is copied.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OutgoingKeyRequestEntityColumnInfo src = (OutgoingKeyRequestEntityColumnInfo) rawSrc;
            final OutgoingKeyRequestEntityColumnInfo dst = (OutgoingKeyRequestEntityColumnInfo) rawDst;
            dst.requestIdColKey = src.requestIdColKey;
            dst.requestedIndexColKey = src.requestedIndexColKey;
            dst.recipientsDataColKey = src.recipientsDataColKey;
            dst.requestedInfoStrColKey = src.requestedInfoStrColKey;
            dst.creationTimeStampColKey = src.creationTimeStampColKey;
            dst.roomIdColKey = src.roomIdColKey;
            dst.megolmSessionIdColKey = src.megolmSessionIdColKey;
            dst.repliesColKey = src.repliesColKey;
            dst.requestStateStrColKey = src.requestStateStrColKey;
        }
    }

    /**
     * Exposes the internal table name as a constant. It is the same string used for the schema
     * lookup, the expected schema and getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "OutgoingKeyRequestEntity";
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once, when the class is initialised, and returned unchanged by
     * getExpectedObjectSchemaInfo on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set only by realm$injectObjectContext from the thread-local object context, so accessors
     * depend on that injection having happened first.
     */
    private OutgoingKeyRequestEntityColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. After that it carries the realm, the row,
     * the default-value flag and the excluded field names that every accessor consults.
     */
    private ProxyState<OutgoingKeyRequestEntity> proxyState;
    /**
     * Caches the RealmList built by realmGet$replies, so repeated calls return one list object
     * over the same OsList instead of wrapping it again.
     */
    private RealmList<KeyRequestReplyEntity> repliesRealmList;

    /**
     * This line dereferences proxyState, so realm$injectObjectContext must already have filled it
     * from the thread-local context. Once construction is marked finished, later setter calls take
     * the managed path instead of the under-construction path.
     */
    public org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingKeyRequestEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the context that newProxyInstance placed in BaseRealm.objectContext and binds this
     * proxy to that realm, row and column info.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the existing binding, so the proxy stays attached to the row it was
        // first given.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so this has to run on the thread that called newProxyInstance
        // and before that method clears the context.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OutgoingKeyRequestEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OutgoingKeyRequestEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // newProxyInstance passes false here, which makes the setters ignore writes while the
        // object is still being constructed. The row that is loaded therefore keeps its stored
        // values.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks validity first, so using a proxy whose realm is closed or invalid raises an exception
     * instead of reading the row. A null string column is returned as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$requestId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.requestIdColKey);
    }

    /**
     * Setters have two paths. While the proxy is under construction, writes go through the table
     * with the default flag. Afterwards, they go straight to the row once the realm has been
     * checked for validity. For example, a null value stores a database null rather than an empty
     * string.
     */
    @Override
    public void realmSet$requestId(String value) {
        if (proxyState.isUnderConstruction()) {
            // With default values turned off, a call made during construction is dropped, and the
            // row keeps what it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.requestIdColKey, row.getObjectKey(), true);
                return;
            }
            // The trailing true marks the write as a default value, so a default assigned during
            // construction is recorded differently from an ordinary update.
            row.getTable().setString(columnInfo.requestIdColKey, row.getObjectKey(), value, true);
            return;
        }
        // Managed writes are validated like the reads. The caller is expected to be in a write
        // transaction for the row setter to succeed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.requestIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.requestIdColKey, value);
        }
    }

    /**
     * Maps a null cell to a null Integer. Otherwise it narrows the stored long to int.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$requestedIndex() {
        proxyState.getRealm$realm().checkIfValid();
        // The null test has to come before getLong, because a null cell has no long to return and
        // the boxed result has to carry the absence.
        if (proxyState.getRow$realm().isNull(columnInfo.requestedIndexColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.requestedIndexColKey);
    }

    /**
     * Stores the Integer widened to long. requestedIndex is an INTEGER column, which holds 64-bit
     * values.
     */
    @Override
    public void realmSet$requestedIndex(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The null test comes first because value.longValue() on a null Integer would throw
            // NullPointerException.
            if (value == null) {
                row.getTable().setNull(columnInfo.requestedIndexColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.requestedIndexColKey, row.getObjectKey(), value.longValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.requestedIndexColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.requestedIndexColKey, value.longValue());
        }
    }

    /**
     * Reads the nullable recipientsData string column in the same way as requestId.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$recipientsData() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.recipientsDataColKey);
    }

    /**
     * Follows the same two-path rule as realmSet$requestId, with recipientsData's own column key.
     */
    @Override
    public void realmSet$recipientsData(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.recipientsDataColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.recipientsDataColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.recipientsDataColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.recipientsDataColKey, value);
        }
    }

    /**
     * Reads the nullable requestedInfoStr string column. Null is passed through unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$requestedInfoStr() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.requestedInfoStrColKey);
    }

    /**
     * Follows the same construction and managed paths as the other nullable string setters,
     * targeting requestedInfoStr.
     */
    @Override
    public void realmSet$requestedInfoStr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.requestedInfoStrColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.requestedInfoStrColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.requestedInfoStrColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.requestedInfoStrColKey, value);
        }
    }

    /**
     * Returns null for a null cell. Otherwise it returns the stored long boxed as Long, with no
     * narrowing, unlike requestedIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$creationTimeStamp() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.creationTimeStampColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.creationTimeStampColKey);
    }

    /**
     * The Long is unboxed when it reaches setLong, so the null branch must come before either
     * setLong call to avoid a NullPointerException.
     */
    @Override
    public void realmSet$creationTimeStamp(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.creationTimeStampColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.creationTimeStampColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.creationTimeStampColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.creationTimeStampColKey, value);
        }
    }

    /**
     * Reads roomId, which the expected schema declares as indexed and nullable.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$roomId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.roomIdColKey);
    }

    /**
     * Writes roomId with the shared nullable-setter pattern, so null becomes a database null in
     * both paths.
     */
    @Override
    public void realmSet$roomId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.roomIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.roomIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.roomIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.roomIdColKey, value);
        }
    }

    /**
     * Reads megolmSessionId, which is also indexed and nullable in the expected schema.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$megolmSessionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.megolmSessionIdColKey);
    }

    /**
     * Same setter pattern as roomId, keyed by megolmSessionIdColKey.
     */
    @Override
    public void realmSet$megolmSessionId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.megolmSessionIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.megolmSessionIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.megolmSessionIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.megolmSessionIdColKey, value);
        }
    }

    /**
     * Builds the list wrapper once per proxy and reuses it after that. Later calls share one
     * RealmList, so changes made through it are visible to every caller.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<KeyRequestReplyEntity> realmGet$replies() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (repliesRealmList != null) {
            return repliesRealmList;
        } else {
            // getModelList returns the native link list stored in the replies column. The
            // RealmList wrapper resolves its entries as KeyRequestReplyEntity objects in this
            // proxy's realm.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.repliesColKey);
            repliesRealmList = new RealmList<KeyRequestReplyEntity>(KeyRequestReplyEntity.class, osList, proxyState.getRealm$realm());
            return repliesRealmList;
        }
    }

    /**
     * Replaces the reply links with the given list. The construction path first turns unmanaged
     * replies into managed ones. Both paths then rewrite the native link list by object key.
     */
    @Override
    public void realmSet$replies(RealmList<KeyRequestReplyEntity> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "replies" in the excluded fields when the JSON
            // carries that key. Defaults are skipped in that case, and the JSON loop fills the
            // list later.
            if (proxyState.getExcludeFields$realm().contains("replies")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                // copyToRealm is called on this Realm, so the unmanaged items are copied into the
                // same realm that owns this row.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<KeyRequestReplyEntity> original = value;
                value = new RealmList<KeyRequestReplyEntity>();
                for (KeyRequestReplyEntity item : original) {
                    // Null entries and items that are already managed go in unchanged. Only
                    // unmanaged items are copied.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // There is no return after the conversion above, so the construction path falls through to
        // the same list rewrite as a managed call.
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.repliesColKey);
        // The count is zero when value is null. That keeps the append loop below from running
        // after removeAll.
        int objects = (value == null) ? 0 : value.size();
        // Example: with 3 stored links and a 3-item value, slots 0 to 2 are overwritten in place.
        // With a 2-item value, the list is cleared and 2 links are appended. With a null value,
        // the list is cleared and the method returns.
        if (value != null && value.size() == modelList.size()) {
            // For lists of equal lengths, set each element directly.
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                proxyState.checkValidObject(value.get(i));
                // Each item is checked before its row key is read through its own proxy state. The
                // cast to RealmObjectProxy needs the item to be managed at this point.
                modelList.setRow(i, ((RealmObjectProxy) value.get(i)).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing before appending keeps stale links from staying behind when the new list is
            // shorter or longer than the stored one.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                proxyState.checkValidObject(value.get(i));
                modelList.addRow(((RealmObjectProxy) value.get(i)).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * The expected schema declares requestStateStr as required. toString therefore prints it
     * without a null guard.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$requestStateStr() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.requestStateStrColKey);
    }

    /**
     * Unlike the other string setters, null is rejected with IllegalArgumentException in both
     * paths. This applies even during construction, once default values are accepted.
     */
    @Override
    public void realmSet$requestStateStr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'requestStateStr' to null.");
            }
            row.getTable().setString(columnInfo.requestStateStrColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'requestStateStr' to null.");
        } else {
            proxyState.getRow$realm().setString(columnInfo.requestStateStrColKey, value);
        }
    }

    /**
     * Returns the schema that was built when the class was initialised. It describes the table
     * this proxy expects: nine properties and no computed ones.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Describes each persisted property by name, type and flags. The flags after the type are
     * primary key, indexed and required, in that order.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares nine persisted properties and zero computed ones, which matches the nine
        // columns that ColumnInfo registers.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OutgoingKeyRequestEntity", false, 9, 0);
        // No property is a primary key. requestId, roomId, megolmSessionId and requestStateStr are
        // indexed, and only requestStateStr is required.
        builder.addPersistedProperty("", "requestId", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("", "requestedIndex", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "recipientsData", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "requestedInfoStr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "creationTimeStamp", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "roomId", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("", "megolmSessionId", RealmFieldType.STRING, false, true, false);
        // replies is a list of links to rows of the KeyRequestReplyEntity table, not an embedded
        // value column.
        builder.addPersistedLinkProperty("", "replies", RealmFieldType.LIST, "KeyRequestReplyEntity");
        builder.addPersistedProperty("", "requestStateStr", RealmFieldType.STRING, false, true, true);
        return builder.build();
    }

    /**
     * Resolves the column keys against an actual schema. The result is what the accessors use once
     * a proxy is injected.
     */
    public static OutgoingKeyRequestEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OutgoingKeyRequestEntityColumnInfo(schemaInfo);
    }

    /**
     * Creates a managed row and copies across each key that is present in the JSON. update is only
     * forwarded to the creation of nested replies, so this object itself is always newly created.
     */
    public static OutgoingKeyRequestEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Only "replies" can be excluded, so the list starts with capacity 1.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("replies")) {
            excludeFields.add("replies");
        }
        // The true argument accepts default values during creation, except for fields named in
        // excludeFields.
        OutgoingKeyRequestEntity obj = realm.createObjectInternal(OutgoingKeyRequestEntity.class, true, excludeFields);

        // A missing key leaves the column as created, while an explicit JSON null writes null. For
        // example, {"roomId":null} nulls roomId, and an object without roomId does not touch it.
        if (json.has("requestId")) {
            if (json.isNull("requestId")) {
                obj.realmSet$requestId(null);
            } else {
                obj.realmSet$requestId(json.getString("requestId"));
            }
        }
        if (json.has("requestedIndex")) {
            if (json.isNull("requestedIndex")) {
                obj.realmSet$requestedIndex(null);
            } else {
                // getInt narrows the JSON number to int before it is boxed for the Integer setter.
                obj.realmSet$requestedIndex(json.getInt("requestedIndex"));
            }
        }
        if (json.has("recipientsData")) {
            if (json.isNull("recipientsData")) {
                obj.realmSet$recipientsData(null);
            } else {
                obj.realmSet$recipientsData(json.getString("recipientsData"));
            }
        }
        if (json.has("requestedInfoStr")) {
            if (json.isNull("requestedInfoStr")) {
                obj.realmSet$requestedInfoStr(null);
            } else {
                obj.realmSet$requestedInfoStr(json.getString("requestedInfoStr"));
            }
        }
        if (json.has("creationTimeStamp")) {
            if (json.isNull("creationTimeStamp")) {
                obj.realmSet$creationTimeStamp(null);
            } else {
                obj.realmSet$creationTimeStamp(json.getLong("creationTimeStamp"));
            }
        }
        if (json.has("roomId")) {
            if (json.isNull("roomId")) {
                obj.realmSet$roomId(null);
            } else {
                obj.realmSet$roomId(json.getString("roomId"));
            }
        }
        if (json.has("megolmSessionId")) {
            if (json.isNull("megolmSessionId")) {
                obj.realmSet$megolmSessionId(null);
            } else {
                obj.realmSet$megolmSessionId(json.getString("megolmSessionId"));
            }
        }
        // A JSON null clears the link list through realmSet$replies. An array replaces the
        // contents: the list is cleared, and each element is then created and appended in array
        // order.
        if (json.has("replies")) {
            if (json.isNull("replies")) {
                obj.realmSet$replies(null);
            } else {
                obj.realmGet$replies().clear();
                JSONArray array = json.getJSONArray("replies");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object, because getJSONObject throws
                    // JSONException for anything else.
                    KeyRequestReplyEntity item = org_gallarel_android_sdk_internal_crypto_store_db_model_KeyRequestReplyEntityRealmProxy.createOrUpdateUsingJsonObject(
                            realm, array.getJSONObject(i), update);
                    obj.realmGet$replies().add(item);
                }
            }
        }
        // requestStateStr cannot hold null. When obj is this proxy, a JSON null here reaches a
        // setter that throws IllegalArgumentException.
        if (json.has("requestStateStr")) {
            if (json.isNull("requestStateStr")) {
                obj.realmSet$requestStateStr(null);
            } else {
                obj.realmSet$requestStateStr(json.getString("requestStateStr"));
            }
        }
        return obj;
    }

    /**
     * android.util.JsonReader first appeared in API level 11, which is the reason for the
     * annotation.
     */
    @TargetApi(11)
    public static OutgoingKeyRequestEntity createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Fields are collected on an unmanaged object while the stream is read. The row is only
        // created at the end, through copyToRealm.
        final OutgoingKeyRequestEntity obj = new OutgoingKeyRequestEntity();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("requestId")) {
                // A null token still has to be consumed with skipValue. Otherwise the reader stays
                // on the value and the next nextName call fails.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$requestId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$requestId(null);
                }
            } else if (name.equals("requestedIndex")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$requestedIndex(reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$requestedIndex(null);
                }
            } else if (name.equals("recipientsData")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$recipientsData(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$recipientsData(null);
                }
            } else if (name.equals("requestedInfoStr")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$requestedInfoStr(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$requestedInfoStr(null);
                }
            } else if (name.equals("creationTimeStamp")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$creationTimeStamp(reader.nextLong());
                } else {
                    reader.skipValue();
                    obj.realmSet$creationTimeStamp(null);
                }
            } else if (name.equals("roomId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$roomId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$roomId(null);
                }
            } else if (name.equals("megolmSessionId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$megolmSessionId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$megolmSessionId(null);
                }
            } else if (name.equals("replies")) {
                // A JSON null clears the list. Otherwise a fresh RealmList is installed, and each
                // array element is parsed as a reply object and appended.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$replies(null);
                } else {
                    obj.realmSet$replies(new RealmList<KeyRequestReplyEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        KeyRequestReplyEntity item = org_gallarel_android_sdk_internal_crypto_store_db_model_KeyRequestReplyEntityRealmProxy.createUsingJsonStream(
                                realm, reader);
                        obj.realmGet$replies().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("requestStateStr")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$requestStateStr(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$requestStateStr(null);
                }
            } else {
                // Unknown names are skipped along with their whole value, including nested objects
                // and arrays, so extra JSON keys are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The copy happens only after endObject, so a malformed stream throws before any row is
        // written.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the same table name as ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "OutgoingKeyRequestEntity";
    }

    /**
     * Wraps an existing row in a new proxy. The thread-local context must be set before the
     * constructor runs, because realm$injectObjectContext reads it during construction.
     */
    public static org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingKeyRequestEntityRealmProxy newProxyInstance(
            BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passes false for default values and an empty exclude list. Setter calls made while the
        // proxy is being built then leave the loaded row unchanged.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OutgoingKeyRequestEntity.class), false, Collections.<String> emptyList());
        org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingKeyRequestEntityRealmProxy obj = new org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingKeyRequestEntityRealmProxy();
        // Clearing afterwards means a later construction on this thread cannot pick up this realm
        // and row by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself if it is already managed by a realm at the same path. Otherwise it
     * returns the copy recorded in the cache, or makes a new copy. Objects from a realm on another
     * thread are refused.
     */
    public static OutgoingKeyRequestEntity copyOrUpdate(Realm realm, OutgoingKeyRequestEntityColumnInfo columnInfo, OutgoingKeyRequestEntity object,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and objects without a realm skip this block and are handled as data to be
        // copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A live object owned by a realm on another thread cannot be read here, so the call
            // fails with IllegalArgumentException.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException(
                        "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same path means the same realm file, so no copy is needed and the caller gets the
            // object it passed in.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies made earlier in this call tree. A hit returns
        // that copy instead of creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OutgoingKeyRequestEntity) cachedRealmObject;
        }

        // update is passed on but only reaches the nested reply copies. This method never looks up
        // an existing OutgoingKeyRequestEntity row to change.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's values and returns its proxy. Scalar columns are written
     * through one builder, and links are added after the row exists.
     */
    public static OutgoingKeyRequestEntity copy(Realm realm, OutgoingKeyRequestEntityColumnInfo columnInfo, OutgoingKeyRequestEntity newObject,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OutgoingKeyRequestEntity) cachedRealmObject;
        }

        // The flags are handed to the builder and affect how it writes the columns it is given.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(OutgoingKeyRequestEntity.class), flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.requestIdColKey, newObject.realmGet$requestId());
        // The Integer and Long fields are passed boxed, so a null value in the source reaches the
        // builder unchanged.
        builder.addInteger(columnInfo.requestedIndexColKey, newObject.realmGet$requestedIndex());
        builder.addString(columnInfo.recipientsDataColKey, newObject.realmGet$recipientsData());
        builder.addString(columnInfo.requestedInfoStrColKey, newObject.realmGet$requestedInfoStr());
        builder.addInteger(columnInfo.creationTimeStampColKey, newObject.realmGet$creationTimeStamp());
        builder.addString(columnInfo.roomIdColKey, newObject.realmGet$roomId());
        builder.addString(columnInfo.megolmSessionIdColKey, newObject.realmGet$megolmSessionId());
        builder.addString(columnInfo.requestStateStrColKey, newObject.realmGet$requestStateStr());

        // Create the underlying object and cache it before setting any object/objectlist references
        org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingKeyRequestEntityRealmProxy realmObjectCopy = newProxyInstance(
                realm, builder.createNewObject());
        // Recording the copy before the replies are processed means any lookup of newObject during
        // the nested copies finds this row instead of starting another copy.
        cache.put(newObject, realmObjectCopy);

        // A null source list leaves the new row's link list as created. A non-null list is copied
        // in order, even when it is empty.
        RealmList<KeyRequestReplyEntity> repliesList = newObject.realmGet$replies();
        if (repliesList != null) {
            RealmList<KeyRequestReplyEntity> repliesRealmList = realmObjectCopy.realmGet$replies();
            // Clearing makes the copied list hold exactly the source's entries, in source order.
            repliesRealmList.clear();
            for (int i = 0; i < repliesList.size(); i++) {
                KeyRequestReplyEntity repliesItem = repliesList.get(i);
                // Replies that were already copied in this call tree are linked by their cached
                // copy, so a reply shared between objects ends up as a single row.
                KeyRequestReplyEntity cacherepliesItem = (KeyRequestReplyEntity) cache.get(repliesItem);
                if (cacherepliesItem != null) {
                    repliesRealmList.add(cacherepliesItem);
                } else {
                    repliesRealmList.add(
                            org_gallarel_android_sdk_internal_crypto_store_db_model_KeyRequestReplyEntityRealmProxy.copyOrUpdate(realm,
                                    (org_gallarel_android_sdk_internal_crypto_store_db_model_KeyRequestReplyEntityRealmProxy.KeyRequestReplyEntityColumnInfo) realm.getSchema().getColumnInfo(KeyRequestReplyEntity.class),
                                    repliesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes an unmanaged object into a new row and returns the row's object key. An object
     * already managed by a realm at the same path is not written again; its existing key is
     * returned.
     */
    public static long insert(Realm realm, OutgoingKeyRequestEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(OutgoingKeyRequestEntity.class);
        long tableNativePtr = table.getNativePtr();
        OutgoingKeyRequestEntityColumnInfo columnInfo = (OutgoingKeyRequestEntityColumnInfo) realm.getSchema()
                .getColumnInfo(OutgoingKeyRequestEntity.class);
        // Creates a new row for every call that reaches this point. Nothing is looked up by value,
        // so inserting the same unmanaged object twice with separate caches produces two rows.
        long objKey = OsObject.createRow(table);
        // The key is cached before any reply is inserted, so nested inserts that meet this object
        // reuse the key.
        cache.put(object, objKey);
        String realmGet$requestId = object.realmGet$requestId();
        // Null fields are skipped rather than written as null, so those columns keep whatever
        // value the new row was created with.
        if (realmGet$requestId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.requestIdColKey, objKey, realmGet$requestId, false);
        }
        Number realmGet$requestedIndex = object.realmGet$requestedIndex();
        if (realmGet$requestedIndex != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.requestedIndexColKey, objKey, realmGet$requestedIndex.longValue(),
                    false);
        }
        String realmGet$recipientsData = object.realmGet$recipientsData();
        if (realmGet$recipientsData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recipientsDataColKey, objKey, realmGet$recipientsData, false);
        }
        String realmGet$requestedInfoStr = object.realmGet$requestedInfoStr();
        if (realmGet$requestedInfoStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.requestedInfoStrColKey, objKey, realmGet$requestedInfoStr, false);
        }
        Number realmGet$creationTimeStamp = object.realmGet$creationTimeStamp();
        if (realmGet$creationTimeStamp != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.creationTimeStampColKey, objKey, realmGet$creationTimeStamp.longValue(),
                    false);
        }
        String realmGet$roomId = object.realmGet$roomId();
        if (realmGet$roomId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomIdColKey, objKey, realmGet$roomId, false);
        }
        String realmGet$megolmSessionId = object.realmGet$megolmSessionId();
        if (realmGet$megolmSessionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.megolmSessionIdColKey, objKey, realmGet$megolmSessionId, false);
        }

        RealmList<KeyRequestReplyEntity> replies = object.realmGet$replies();
        if (replies != null) {
            // Opens the replies link list of the new row directly by object key, without going
            // through a proxy.
            OsList repliesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.repliesColKey);
            for (KeyRequestReplyEntity repliesItem : replies) {
                // A reply that is already in the cache, either inserted earlier or managed, is
                // linked by its cached key. Otherwise it is inserted first and the returned key is
                // linked.
                Long cacheItemIndexrequestModelreplies = cache.get(repliesItem);
                if (cacheItemIndexrequestModelreplies == null) {
                    cacheItemIndexrequestModelreplies = org_gallarel_android_sdk_internal_crypto_store_db_model_KeyRequestReplyEntityRealmProxy.insert(
                            realm, repliesItem, cache);
                }
                repliesOsList.addRow(cacheItemIndexrequestModelreplies);
            }
        }

        // requestStateStr is written after the link list. The order of column writes does not
        // matter here, because each write is addressed by column key.
        String realmGet$requestStateStr = object.realmGet$requestStateStr();
        if (realmGet$requestStateStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.requestStateStrColKey, objKey, realmGet$requestStateStr, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert. Table, native pointer and column info are fetched once and reused for
     * every object in the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OutgoingKeyRequestEntity.class);
        long tableNativePtr = table.getNativePtr();
        OutgoingKeyRequestEntityColumnInfo columnInfo = (OutgoingKeyRequestEntityColumnInfo) realm.getSchema()
                .getColumnInfo(OutgoingKeyRequestEntity.class);
        OutgoingKeyRequestEntity object = null;
        while (objects.hasNext()) {
            object = (OutgoingKeyRequestEntity) objects.next();
            // An object already in the cache has a row from an earlier step, so it is skipped to
            // avoid a duplicate.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A managed object in the same realm is recorded under its existing key. Links to
                // it from other objects will then resolve without a new row.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$requestId = ((org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingKeyRequestEntityRealmProxyInterface) object).realmGet$requestId();
            if (realmGet$requestId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.requestIdColKey, objKey, realmGet$requestId, false);
            }
            Number realmGet$requestedIndex = ((org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingKeyRequestEntityRealmProxyInterface) object).realmGet$requestedIndex();
            if (realmGet$requestedIndex != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.requestedIndexColKey, objKey,
                        realmGet$requestedIndex.longValue(), false);
            }
            String realmGet$recipientsData = ((org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingKeyRequestEntityRealmProxyInterface) object).realmGet$recipientsData();
            if (realmGet$recipientsData != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recipientsDataColKey, objKey, realmGet$recipientsData, false);
            }
            String realmGet$requestedInfoStr = ((org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingKeyRequestEntityRealmProxyInterface) object).realmGet$requestedInfoStr();
            if (realmGet$requestedInfoStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.requestedInfoStrColKey, objKey, realmGet$requestedInfoStr, false);
            }
            Number realmGet$creationTimeStamp = ((org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingKeyRequestEntityRealmProxyInterface) object).realmGet$creationTimeStamp();
            if (realmGet$creationTimeStamp != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.creationTimeStampColKey, objKey,
                        realmGet$creationTimeStamp.longValue(), false);
            }
            String realmGet$roomId = ((org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingKeyRequestEntityRealmProxyInterface) object).realmGet$roomId();
            if (realmGet$roomId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roomIdColKey, objKey, realmGet$roomId, false);
            }
            String realmGet$megolmSessionId = ((org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingKeyRequestEntityRealmProxyInterface) object).realmGet$megolmSessionId();
            if (realmGet$megolmSessionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.megolmSessionIdColKey, objKey, realmGet$megolmSessionId, false);
            }

            RealmList<KeyRequestReplyEntity> replies = ((org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingKeyRequestEntityRealmProxyInterface) object).realmGet$replies();
            if (replies != null) {
                OsList repliesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.repliesColKey);
                for (KeyRequestReplyEntity repliesItem : replies) {
                    Long cacheItemIndexrequestModelreplies = cache.get(repliesItem);
                    if (cacheItemIndexrequestModelreplies == null) {
                        cacheItemIndexrequestModelreplies = org_gallarel_android_sdk_internal_crypto_store_db_model_KeyRequestReplyEntityRealmProxy.insert(
                                realm, repliesItem, cache);
                    }
                    repliesOsList.addRow(cacheItemIndexrequestModelreplies);
                }
            }

            String realmGet$requestStateStr = ((org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingKeyRequestEntityRealmProxyInterface) object).realmGet$requestStateStr();
            if (realmGet$requestStateStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.requestStateStrColKey, objKey, realmGet$requestStateStr, false);
            }
        }
    }

    /**
     * Same flow as insert, with two differences: a null field is written as an explicit null
     * instead of being skipped, and replies go through insertOrUpdate. The row for this object is
     * still created fresh here.
     */
    public static long insertOrUpdate(Realm realm, OutgoingKeyRequestEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(OutgoingKeyRequestEntity.class);
        long tableNativePtr = table.getNativePtr();
        OutgoingKeyRequestEntityColumnInfo columnInfo = (OutgoingKeyRequestEntityColumnInfo) realm.getSchema()
                .getColumnInfo(OutgoingKeyRequestEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$requestId = object.realmGet$requestId();
        if (realmGet$requestId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.requestIdColKey, objKey, realmGet$requestId, false);
        } else {
            // Writing the null explicitly makes the stored value match the object even if the
            // column started with another value.
            Table.nativeSetNull(tableNativePtr, columnInfo.requestIdColKey, objKey, false);
        }
        Number realmGet$requestedIndex = object.realmGet$requestedIndex();
        if (realmGet$requestedIndex != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.requestedIndexColKey, objKey, realmGet$requestedIndex.longValue(),
                    false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.requestedIndexColKey, objKey, false);
        }
        String realmGet$recipientsData = object.realmGet$recipientsData();
        if (realmGet$recipientsData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recipientsDataColKey, objKey, realmGet$recipientsData, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recipientsDataColKey, objKey, false);
        }
        String realmGet$requestedInfoStr = object.realmGet$requestedInfoStr();
        if (realmGet$requestedInfoStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.requestedInfoStrColKey, objKey, realmGet$requestedInfoStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.requestedInfoStrColKey, objKey, false);
        }
        Number realmGet$creationTimeStamp = object.realmGet$creationTimeStamp();
        if (realmGet$creationTimeStamp != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.creationTimeStampColKey, objKey,
                    realmGet$creationTimeStamp.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.creationTimeStampColKey, objKey, false);
        }
        String realmGet$roomId = object.realmGet$roomId();
        if (realmGet$roomId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomIdColKey, objKey, realmGet$roomId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomIdColKey, objKey, false);
        }
        String realmGet$megolmSessionId = object.realmGet$megolmSessionId();
        if (realmGet$megolmSessionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.megolmSessionIdColKey, objKey, realmGet$megolmSessionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.megolmSessionIdColKey, objKey, false);
        }

        // The list is read from the row that was just created, and its current size decides
        // between overwriting in place and rebuilding.
        OsList repliesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.repliesColKey);
        RealmList<KeyRequestReplyEntity> replies = object.realmGet$replies();
        // Example: with 0 replies and an empty link list, the sizes match and the loop runs zero
        // times. With 2 replies and 0 stored links, the else branch clears the list and appends
        // both keys.
        if (replies != null && replies.size() == repliesOsList.size()) {
            int objects = replies.size();
            for (int i = 0; i < objects; i++) {
                KeyRequestReplyEntity repliesItem = replies.get(i);
                Long cacheItemIndexrequestModelreplies = cache.get(repliesItem);
                if (cacheItemIndexrequestModelreplies == null) {
                    cacheItemIndexrequestModelreplies = org_gallarel_android_sdk_internal_crypto_store_db_model_KeyRequestReplyEntityRealmProxy.insertOrUpdate(
                            realm, repliesItem, cache);
                }
                // setRow replaces the link at index i. This keeps the list length unchanged while
                // giving every slot the key of the matching reply.
                repliesOsList.setRow(i, cacheItemIndexrequestModelreplies);
            }
        } else {
            // A null replies list ends with the link list empty, because removeAll runs before the
            // null check.
            repliesOsList.removeAll();
            if (replies != null) {
                for (KeyRequestReplyEntity repliesItem : replies) {
                    Long cacheItemIndexrequestModelreplies = cache.get(repliesItem);
                    if (cacheItemIndexrequestModelreplies == null) {
                        cacheItemIndexrequestModelreplies = org_gallarel_android_sdk_internal_crypto_store_db_model_KeyRequestReplyEntityRealmProxy.insertOrUpdate(
                                realm, repliesItem, cache);
                    }
                    repliesOsList.addRow(cacheItemIndexrequestModelreplies);
                }
            }
        }

        String realmGet$requestStateStr = object.realmGet$requestStateStr();
        if (realmGet$requestStateStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.requestStateStrColKey, objKey, realmGet$requestStateStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.requestStateStrColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate. It uses the same cache skip and same-realm shortcut as the bulk
     * insert, but writes nulls explicitly and updates replies through insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OutgoingKeyRequestEntity.class);
        long tableNativePtr = table.getNativePtr();
        OutgoingKeyRequestEntityColumnInfo columnInfo = (OutgoingKeyRequestEntityColumnInfo) realm.getSchema()
                .getColumnInfo(OutgoingKeyRequestEntity.class);
        OutgoingKeyRequestEntity object = null;
        while (objects.hasNext()) {
            object = (OutgoingKeyRequestEntity) objects.next();
            // Objects seen earlier in this pass, or in any call that shares this cache, are
            // skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Reuses the existing key for an object managed in this realm, so later links to
                // it point at its current row.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$requestId = ((org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingKeyRequestEntityRealmProxyInterface) object).realmGet$requestId();
            if (realmGet$requestId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.requestIdColKey, objKey, realmGet$requestId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.requestIdColKey, objKey, false);
            }
            Number realmGet$requestedIndex = ((org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingKeyRequestEntityRealmProxyInterface) object).realmGet$requestedIndex();
            if (realmGet$requestedIndex != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.requestedIndexColKey, objKey,
                        realmGet$requestedIndex.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.requestedIndexColKey, objKey, false);
            }
            String realmGet$recipientsData = ((org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingKeyRequestEntityRealmProxyInterface) object).realmGet$recipientsData();
            if (realmGet$recipientsData != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recipientsDataColKey, objKey, realmGet$recipientsData, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.recipientsDataColKey, objKey, false);
            }
            String realmGet$requestedInfoStr = ((org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingKeyRequestEntityRealmProxyInterface) object).realmGet$requestedInfoStr();
            if (realmGet$requestedInfoStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.requestedInfoStrColKey, objKey, realmGet$requestedInfoStr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.requestedInfoStrColKey, objKey, false);
            }
            Number realmGet$creationTimeStamp = ((org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingKeyRequestEntityRealmProxyInterface) object).realmGet$creationTimeStamp();
            if (realmGet$creationTimeStamp != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.creationTimeStampColKey, objKey,
                        realmGet$creationTimeStamp.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.creationTimeStampColKey, objKey, false);
            }
            String realmGet$roomId = ((org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingKeyRequestEntityRealmProxyInterface) object).realmGet$roomId();
            if (realmGet$roomId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roomIdColKey, objKey, realmGet$roomId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.roomIdColKey, objKey, false);
            }
            String realmGet$megolmSessionId = ((org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingKeyRequestEntityRealmProxyInterface) object).realmGet$megolmSessionId();
            if (realmGet$megolmSessionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.megolmSessionIdColKey, objKey, realmGet$megolmSessionId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.megolmSessionIdColKey, objKey, false);
            }

            OsList repliesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.repliesColKey);
            RealmList<KeyRequestReplyEntity> replies = ((org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingKeyRequestEntityRealmProxyInterface) object).realmGet$replies();
            // The same overwrite-or-rebuild choice as in the single-object insertOrUpdate, made
            // separately for each object in the iterator.
            if (replies != null && replies.size() == repliesOsList.size()) {
                int objectspq = replies.size();
                for (int i = 0; i < objectspq; i++) {
                    KeyRequestReplyEntity repliesItem = replies.get(i);
                    Long cacheItemIndexrequestModelreplies = cache.get(repliesItem);
                    if (cacheItemIndexrequestModelreplies == null) {
                        cacheItemIndexrequestModelreplies = org_gallarel_android_sdk_internal_crypto_store_db_model_KeyRequestReplyEntityRealmProxy.insertOrUpdate(
                                realm, repliesItem, cache);
                    }
                    repliesOsList.setRow(i, cacheItemIndexrequestModelreplies);
                }
            } else {
                repliesOsList.removeAll();
                if (replies != null) {
                    for (KeyRequestReplyEntity repliesItem : replies) {
                        Long cacheItemIndexrequestModelreplies = cache.get(repliesItem);
                        if (cacheItemIndexrequestModelreplies == null) {
                            cacheItemIndexrequestModelreplies = org_gallarel_android_sdk_internal_crypto_store_db_model_KeyRequestReplyEntityRealmProxy.insertOrUpdate(
                                    realm, repliesItem, cache);
                        }
                        repliesOsList.addRow(cacheItemIndexrequestModelreplies);
                    }
                }
            }

            String realmGet$requestStateStr = ((org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingKeyRequestEntityRealmProxyInterface) object).realmGet$requestStateStr();
            if (realmGet$requestStateStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.requestStateStrColKey, objKey, realmGet$requestStateStr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.requestStateStrColKey, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object and follows reply links up to maxDepth. The
     * cache ensures an object reached more than once maps to one unmanaged instance.
     */
    public static OutgoingKeyRequestEntity createDetachedCopy(OutgoingKeyRequestEntity realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        // Going past the depth limit, or receiving a null source, returns null. The caller then
        // stores null in place of that reference.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OutgoingKeyRequestEntity unmanagedObject;
        // The first visit creates the unmanaged object and records it together with the depth at
        // which it was reached.
        if (cachedObject == null) {
            unmanagedObject = new OutgoingKeyRequestEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (OutgoingKeyRequestEntity) cachedObject.object;
            }
            // The same instance is reused, so references handed out earlier see the refilled
            // contents.
            unmanagedObject = (OutgoingKeyRequestEntity) cachedObject.object;
            // Reset the object for further treatment
            cachedObject.minDepth = currentDepth;
        }
        org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingKeyRequestEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingKeyRequestEntityRealmProxyInterface) unmanagedObject;
        org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingKeyRequestEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingKeyRequestEntityRealmProxyInterface) realmObject;
        Realm realm$realm$context = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$requestId(realmSource.realmGet$requestId());
        unmanagedCopy.realmSet$requestedIndex(realmSource.realmGet$requestedIndex());
        unmanagedCopy.realmSet$recipientsData(realmSource.realmGet$recipientsData());
        unmanagedCopy.realmSet$requestedInfoStr(realmSource.realmGet$requestedInfoStr());
        unmanagedCopy.realmSet$creationTimeStamp(realmSource.realmGet$creationTimeStamp());
        unmanagedCopy.realmSet$roomId(realmSource.realmGet$roomId());
        unmanagedCopy.realmSet$megolmSessionId(realmSource.realmGet$megolmSessionId());

        // Deep copy of replies
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$replies(null);
        } else {
            RealmList<KeyRequestReplyEntity> managedrepliesList = realmSource.realmGet$replies();
            RealmList<KeyRequestReplyEntity> unmanagedrepliesList = new RealmList<KeyRequestReplyEntity>();
            // The empty list is attached before the items are copied. The object is complete as
            // soon as the loop finishes, and there is no further setter call.
            unmanagedCopy.realmSet$replies(unmanagedrepliesList);
            int nextDepth = currentDepth + 1;
            // Each reply is copied at depth + 1. Example: with maxDepth 1 and currentDepth 0,
            // replies are copied at depth 1, where their own links stop.
            int size = managedrepliesList.size();
            for (int i = 0; i < size; i++) {
                KeyRequestReplyEntity item = org_gallarel_android_sdk_internal_crypto_store_db_model_KeyRequestReplyEntityRealmProxy.createDetachedCopy(
                        managedrepliesList.get(i), nextDepth, maxDepth, cache);
                unmanagedrepliesList.add(item);
            }
        }

        // Set last, but the order has no effect on the result, because every field is copied
        // independently.
        unmanagedCopy.realmSet$requestStateStr(realmSource.realmGet$requestStateStr());
        return unmanagedObject;
    }

    /**
     * Prints the proxy's fields, or "Invalid object" for a deleted or closed row. Replies are
     * shown only as their count, for example {replies:RealmList<KeyRequestReplyEntity>[2]}.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // The check must come first, because each getter below would throw on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OutgoingKeyRequestEntity = proxy[");
        {
            stringBuilder.append("{requestId:");
            stringBuilder.append(realmGet$requestId() != null ? realmGet$requestId() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{requestedIndex:");
            stringBuilder.append(realmGet$requestedIndex() != null ? realmGet$requestedIndex() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{recipientsData:");
            stringBuilder.append(realmGet$recipientsData() != null ? realmGet$recipientsData() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{requestedInfoStr:");
            stringBuilder.append(realmGet$requestedInfoStr() != null ? realmGet$requestedInfoStr() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{creationTimeStamp:");
            stringBuilder.append(realmGet$creationTimeStamp() != null ? realmGet$creationTimeStamp() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{roomId:");
            stringBuilder.append(realmGet$roomId() != null ? realmGet$roomId() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{megolmSessionId:");
            stringBuilder.append(realmGet$megolmSessionId() != null ? realmGet$megolmSessionId() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{replies:");
            // Prints the size instead of the elements, which keeps the output short and avoids
            // walking linked objects.
            stringBuilder.append("RealmList<KeyRequestReplyEntity>[").append(realmGet$replies().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{requestStateStr:");
            // No null guard here because the schema declares the column required.
            stringBuilder.append(realmGet$requestStateStr());
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers and other proxies access to this instance's realm and row, for
     * example to read its object key when linking.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key using the usual 17/31 scheme. It uses a
     * subset of the fields that equals compares, so objects that are equal always hash the same.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Example: key 0x100000002 XOR (key >>> 32 = 1) gives
        // 0x100000003, and the cast keeps the low bits, 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point to the same row of the same table in the same realm
     * file, with the same frozen state and the same version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null)
            return false;
        // The exact class must match, so this proxy is never equal to an unmanaged
        // OutgoingKeyRequestEntity, even one with the same field values.
        if (getClass() != o.getClass())
            return false;

        org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingKeyRequestEntityRealmProxy aOutgoingKeyRequestEntity = (org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingKeyRequestEntityRealmProxy) o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aOutgoingKeyRequestEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath))
            return false;
        if (realm.isFrozen() != otherRealm.isFrozen())
            return false;
        // A frozen snapshot and a live view, or two snapshots at different versions, are treated
        // as different objects even when they share a row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOutgoingKeyRequestEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName))
            return false;

        // The object key is compared last. It identifies the row only within the table and realm
        // already matched above.
        if (proxyState.getRow$realm().getObjectKey() != aOutgoingKeyRequestEntity.proxyState.getRow$realm().getObjectKey())
            return false;

        return true;
    }
}
