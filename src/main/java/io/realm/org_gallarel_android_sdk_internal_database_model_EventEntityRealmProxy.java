/*
 * Maps EventEntity onto its table of 24 persisted columns, with a single link,
 * threadSummaryLatestMessage, to a TimelineEventEntity. Accessors read and write the proxy's row
 * through column keys that EventEntityColumnInfo looks up from the schema. A setter behaves one
 * way while the proxy is still under construction and another way afterwards. Objects enter the
 * realm from a JSON object, from a JSON stream, through copyOrUpdate and copy, or through the
 * faster insert and insertOrUpdate. Those last two write straight to native table storage, and the
 * linked TimelineEventEntity is handed to that class's matching method. A shared identity cache
 * keeps any source object to one row within a single call.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.EventEntity;
import org.gallarel.android.sdk.internal.database.model.TimelineEventEntity;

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
 * Managed proxy of EventEntity: each field is read from and written to its column of the EventEntity table.
 * Written in the shape of the generated proxies beside it.
 */
@SuppressWarnings("all")
public class org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy extends EventEntity
        implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface {

    /**
     * One key per persisted EventEntity field. Every accessor and every insert method passes these
     * keys to the row or to native table calls.
     */
    public static final class EventEntityColumnInfo extends ColumnInfo {
        long eventIdColKey;
        long ageColKey;
        long ageLocalTsColKey;
        long contentColKey;
        long decryptionErrorCodeColKey;
        long decryptionErrorReasonColKey;
        long decryptionResultJsonColKey;
        long isRootThreadColKey;
        long isUselessColKey;
        long isVerificationStateDirtyColKey;
        long originServerTsColKey;
        long prevContentColKey;
        long redactsColKey;
        long roomIdColKey;
        long rootThreadEventIdColKey;
        long sendStateDetailsColKey;
        long sendStateStrColKey;
        long senderColKey;
        long stateKeyColKey;
        long threadSummaryLatestMessageColKey;
        long threadNotificationStateStrColKey;
        long typeColKey;
        long unsignedDataColKey;
        long numberOfThreadsColKey;

        /**
         * Registers each of the 24 persisted fields against the live schema, which must already
         * contain an EventEntity table with these columns.
         */
        EventEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity matches the 24 addColumnDetails calls below and the 24 properties of
            // the expected schema.
            super(24);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EventEntity");
            // addColumnDetails takes the Java field name, the column name and the schema, and
            // returns the column key. The two names are the same for every field here.
            this.eventIdColKey = addColumnDetails("eventId", "eventId", objectSchemaInfo);
            this.ageColKey = addColumnDetails("age", "age", objectSchemaInfo);
            this.ageLocalTsColKey = addColumnDetails("ageLocalTs", "ageLocalTs", objectSchemaInfo);
            this.contentColKey = addColumnDetails("content", "content", objectSchemaInfo);
            this.decryptionErrorCodeColKey = addColumnDetails("decryptionErrorCode", "decryptionErrorCode", objectSchemaInfo);
            this.decryptionErrorReasonColKey = addColumnDetails("decryptionErrorReason", "decryptionErrorReason", objectSchemaInfo);
            this.decryptionResultJsonColKey = addColumnDetails("decryptionResultJson", "decryptionResultJson", objectSchemaInfo);
            this.isRootThreadColKey = addColumnDetails("isRootThread", "isRootThread", objectSchemaInfo);
            this.isUselessColKey = addColumnDetails("isUseless", "isUseless", objectSchemaInfo);
            this.isVerificationStateDirtyColKey = addColumnDetails("isVerificationStateDirty", "isVerificationStateDirty", objectSchemaInfo);
            this.originServerTsColKey = addColumnDetails("originServerTs", "originServerTs", objectSchemaInfo);
            this.prevContentColKey = addColumnDetails("prevContent", "prevContent", objectSchemaInfo);
            this.redactsColKey = addColumnDetails("redacts", "redacts", objectSchemaInfo);
            this.roomIdColKey = addColumnDetails("roomId", "roomId", objectSchemaInfo);
            this.rootThreadEventIdColKey = addColumnDetails("rootThreadEventId", "rootThreadEventId", objectSchemaInfo);
            this.sendStateDetailsColKey = addColumnDetails("sendStateDetails", "sendStateDetails", objectSchemaInfo);
            this.sendStateStrColKey = addColumnDetails("sendStateStr", "sendStateStr", objectSchemaInfo);
            this.senderColKey = addColumnDetails("sender", "sender", objectSchemaInfo);
            this.stateKeyColKey = addColumnDetails("stateKey", "stateKey", objectSchemaInfo);
            this.threadSummaryLatestMessageColKey = addColumnDetails("threadSummaryLatestMessage", "threadSummaryLatestMessage", objectSchemaInfo);
            this.threadNotificationStateStrColKey = addColumnDetails("threadNotificationStateStr", "threadNotificationStateStr", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.unsignedDataColKey = addColumnDetails("unsignedData", "unsignedData", objectSchemaInfo);
            this.numberOfThreadsColKey = addColumnDetails("numberOfThreads", "numberOfThreads", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base state is copied by super, and then
         * copy(src, this) copies the 24 keys.
         */
        EventEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh copy with the requested mutability, so callers can hold a snapshot
         * without touching this instance.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new EventEntityColumnInfo(this, mutable);
        }

        /**
         * Copies all 24 column keys from src to dst. A field added to EventEntityColumnInfo also
         * needs a line here, or copies will keep that key's default value.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final EventEntityColumnInfo src = (EventEntityColumnInfo) rawSrc;
            final EventEntityColumnInfo dst = (EventEntityColumnInfo) rawDst;
            dst.eventIdColKey = src.eventIdColKey;
            dst.ageColKey = src.ageColKey;
            dst.ageLocalTsColKey = src.ageLocalTsColKey;
            dst.contentColKey = src.contentColKey;
            dst.decryptionErrorCodeColKey = src.decryptionErrorCodeColKey;
            dst.decryptionErrorReasonColKey = src.decryptionErrorReasonColKey;
            dst.decryptionResultJsonColKey = src.decryptionResultJsonColKey;
            dst.isRootThreadColKey = src.isRootThreadColKey;
            dst.isUselessColKey = src.isUselessColKey;
            dst.isVerificationStateDirtyColKey = src.isVerificationStateDirtyColKey;
            dst.originServerTsColKey = src.originServerTsColKey;
            dst.prevContentColKey = src.prevContentColKey;
            dst.redactsColKey = src.redactsColKey;
            dst.roomIdColKey = src.roomIdColKey;
            dst.rootThreadEventIdColKey = src.rootThreadEventIdColKey;
            dst.sendStateDetailsColKey = src.sendStateDetailsColKey;
            dst.sendStateStrColKey = src.sendStateStrColKey;
            dst.senderColKey = src.senderColKey;
            dst.stateKeyColKey = src.stateKeyColKey;
            dst.threadSummaryLatestMessageColKey = src.threadSummaryLatestMessageColKey;
            dst.threadNotificationStateStrColKey = src.threadNotificationStateStrColKey;
            dst.typeColKey = src.typeColKey;
            dst.unsignedDataColKey = src.unsignedDataColKey;
            dst.numberOfThreadsColKey = src.numberOfThreadsColKey;
        }
    }

    /**
     * Passed as the public-name argument of every builder call in createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once at class load; getExpectedObjectSchemaInfo hands out this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table, set from the object context in
     * realm$injectObjectContext.
     */
    private EventEntityColumnInfo columnInfo;
    /**
     * Realm, row and construction state for this proxy; stays null until realm$injectObjectContext
     * runs.
     */
    private ProxyState<EventEntity> proxyState;

    /**
     * Reached only through newProxyInstance. By the time this body runs, proxyState must already
     * be set from the object context. After setConstructionFinished, setters write straight to the
     * row instead of through the default-value path.
     */
    org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the thread-local object context that newProxyInstance
     * prepared. The acceptDefaultValue and excludeFields values read here decide what setters do
     * during construction.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes later calls no-ops, so the first context read is kept.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (EventEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<EventEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the string column. A null in the column comes back as null, since the column is not
     * required.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$eventId() {
        // Every getter first checks the owning realm, so reading through a closed realm throws
        // instead of touching stale native memory.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eventIdColKey);
    }

    /**
     * Writes eventId. During construction, values come from the model's own initialisation and are
     * written as defaults, or dropped when defaults are not accepted. After construction, the
     * realm is checked and the value goes to the row, with null stored as a column null.
     */
    @Override
    public void realmSet$eventId(String value) {
        // Under construction the row is reached through its table with the isDefault flag set to
        // true, instead of through the Row setters used afterwards.
        if (proxyState.isUnderConstruction()) {
            // When the object context does not accept defaults, as with newProxyInstance, values
            // set by the model's field initialisers are discarded and the row keeps what it
            // already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eventIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.eventIdColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction, writes require a usable realm; checkIfValid throws when the realm
        // cannot be used.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eventIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eventIdColKey, value);
    }

    /**
     * The column is a nullable integer, so isNull is tested first. getLong returns a primitive and
     * could not stand for a missing value.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$age() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.ageColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.ageColKey);
    }

    /**
     * Stores age as a nullable integer; null clears the column instead of storing 0.
     */
    @Override
    public void realmSet$age(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.ageColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ageColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.ageColKey, value);
    }

    /**
     * Nullable integer read like age: a null column gives null, and any other value is boxed.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$ageLocalTs() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.ageLocalTsColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.ageLocalTsColKey);
    }

    /**
     * Same two-phase write as age; a null clears the column in either phase.
     */
    @Override
    public void realmSet$ageLocalTs(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ageLocalTsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.ageLocalTsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ageLocalTsColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.ageLocalTsColKey, value);
    }

    /**
     * Reads content as a nullable string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$content() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contentColKey);
    }

    /**
     * Two-phase write of content; null becomes a column null.
     */
    @Override
    public void realmSet$content(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.contentColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contentColKey, value);
    }

    /**
     * Reads decryptionErrorCode; null means the column holds no value.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$decryptionErrorCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.decryptionErrorCodeColKey);
    }

    /**
     * Two-phase write of decryptionErrorCode with the same null handling as the other string
     * columns.
     */
    @Override
    public void realmSet$decryptionErrorCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.decryptionErrorCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.decryptionErrorCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.decryptionErrorCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.decryptionErrorCodeColKey, value);
    }

    /**
     * Reads decryptionErrorReason from its nullable string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$decryptionErrorReason() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.decryptionErrorReasonColKey);
    }

    /**
     * Two-phase write of decryptionErrorReason; null is stored as column null.
     */
    @Override
    public void realmSet$decryptionErrorReason(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.decryptionErrorReasonColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.decryptionErrorReasonColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.decryptionErrorReasonColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.decryptionErrorReasonColKey, value);
    }

    /**
     * Reads decryptionResultJson as a plain string; no JSON parsing happens here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$decryptionResultJson() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.decryptionResultJsonColKey);
    }

    /**
     * Two-phase write of decryptionResultJson; the string is stored as given.
     */
    @Override
    public void realmSet$decryptionResultJson(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.decryptionResultJsonColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.decryptionResultJsonColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.decryptionResultJsonColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.decryptionResultJsonColKey, value);
    }

    /**
     * isRootThread is a required boolean column, so no null check is needed and the getter returns
     * a primitive.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isRootThread() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isRootThreadColKey);
    }

    /**
     * A primitive argument cannot be null, so both phases write the boolean directly with no null
     * branch.
     */
    @Override
    public void realmSet$isRootThread(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isRootThreadColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isRootThreadColKey, value);
    }

    /**
     * Required boolean column read without a null check.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isUseless() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isUselessColKey);
    }

    /**
     * Same two-phase write as isRootThread; only the column key differs.
     */
    @Override
    public void realmSet$isUseless(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isUselessColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isUselessColKey, value);
    }

    /**
     * Unlike the other two booleans, this column is nullable. isNull is checked so an unset value
     * comes back as null, not false.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isVerificationStateDirty() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isVerificationStateDirtyColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isVerificationStateDirtyColKey);
    }

    /**
     * Boxed Boolean setter: null clears the column, and true or false is stored as given.
     */
    @Override
    public void realmSet$isVerificationStateDirty(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isVerificationStateDirtyColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isVerificationStateDirtyColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isVerificationStateDirtyColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isVerificationStateDirtyColKey, value);
    }

    /**
     * Nullable integer column read the same way as age.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$originServerTs() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.originServerTsColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.originServerTsColKey);
    }

    /**
     * Two-phase write of originServerTs; null clears the column.
     */
    @Override
    public void realmSet$originServerTs(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.originServerTsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.originServerTsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.originServerTsColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.originServerTsColKey, value);
    }

    /**
     * Reads prevContent from its nullable string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$prevContent() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.prevContentColKey);
    }

    /**
     * Two-phase write of prevContent; null becomes column null.
     */
    @Override
    public void realmSet$prevContent(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.prevContentColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.prevContentColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.prevContentColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.prevContentColKey, value);
    }

    /**
     * Reads redacts as a nullable string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$redacts() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.redactsColKey);
    }

    /**
     * Two-phase write of redacts with the shared null handling.
     */
    @Override
    public void realmSet$redacts(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.redactsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.redactsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.redactsColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.redactsColKey, value);
    }

    /**
     * Reads roomId as a nullable string; the column is neither indexed nor a primary key.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$roomId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.roomIdColKey);
    }

    /**
     * Two-phase write of roomId; null is stored as column null.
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
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.roomIdColKey, value);
    }

    /**
     * Reads rootThreadEventId from its nullable string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$rootThreadEventId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rootThreadEventIdColKey);
    }

    /**
     * Two-phase write of rootThreadEventId.
     */
    @Override
    public void realmSet$rootThreadEventId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rootThreadEventIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.rootThreadEventIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rootThreadEventIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.rootThreadEventIdColKey, value);
    }

    /**
     * Reads sendStateDetails as a nullable string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$sendStateDetails() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sendStateDetailsColKey);
    }

    /**
     * Two-phase write of sendStateDetails; null clears the column.
     */
    @Override
    public void realmSet$sendStateDetails(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sendStateDetailsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.sendStateDetailsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sendStateDetailsColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sendStateDetailsColKey, value);
    }

    /**
     * Reads sendStateStr as stored; no conversion to another type happens here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$sendStateStr() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sendStateStrColKey);
    }

    /**
     * Two-phase write of sendStateStr.
     */
    @Override
    public void realmSet$sendStateStr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sendStateStrColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.sendStateStrColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sendStateStrColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sendStateStrColKey, value);
    }

    /**
     * Reads sender from its nullable string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$sender() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.senderColKey);
    }

    /**
     * Two-phase write of sender; null becomes column null.
     */
    @Override
    public void realmSet$sender(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.senderColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.senderColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.senderColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.senderColKey, value);
    }

    /**
     * Reads stateKey; a null column and an empty string stay distinct values.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$stateKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stateKeyColKey);
    }

    /**
     * Two-phase write of stateKey.
     */
    @Override
    public void realmSet$stateKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stateKeyColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.stateKeyColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stateKeyColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.stateKeyColKey, value);
    }

    /**
     * Follows the link column to the TimelineEventEntity row it points at. An empty link returns
     * null; otherwise the realm builds a proxy for that row with defaults not accepted and no
     * excluded fields.
     */
    @Override
    public TimelineEventEntity realmGet$threadSummaryLatestMessage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.threadSummaryLatestMessageColKey)) {
            return null;
        }
        // A new proxy object is returned on each call, so successive reads give different Java
        // instances for the same row.
        return proxyState.getRealm$realm().get(TimelineEventEntity.class, proxyState.getRow$realm().getLink(columnInfo.threadSummaryLatestMessageColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the link to a TimelineEventEntity. During construction, an unmanaged value is
     * first copied into this realm, and the link is written as a default. After construction, the
     * value is passed to checkValidObject and the link points at that object's existing row.
     */
    @Override
    public void realmSet$threadSummaryLatestMessage(TimelineEventEntity value) {
        // The realm is cast to Realm before the phase check, because copyToRealm below is defined
        // on Realm.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes this field when its JSON holds it, so a value
            // set by the model's initialisation is not linked before the JSON value arrives.
            if (proxyState.getExcludeFields$realm().contains("threadSummaryLatestMessage")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // A link can only point at a row, so an unmanaged object is copied into the realm
                // first and the managed copy is linked.
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Clearing uses nullifyLink, since a link column holds no ordinary null value.
                row.nullifyLink(columnInfo.threadSummaryLatestMessageColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // The link stores the target's object key, taken from the target proxy's row.
            row.getTable().setLink(columnInfo.threadSummaryLatestMessageColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.threadSummaryLatestMessageColKey);
            return;
        }
        // Outside construction the value is not copied, so it must already be a managed object
        // from this realm for checkValidObject and the cast to RealmObjectProxy to pass.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.threadSummaryLatestMessageColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Reads threadNotificationStateStr as a nullable string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$threadNotificationStateStr() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.threadNotificationStateStrColKey);
    }

    /**
     * Two-phase write of threadNotificationStateStr.
     */
    @Override
    public void realmSet$threadNotificationStateStr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.threadNotificationStateStrColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.threadNotificationStateStrColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.threadNotificationStateStrColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.threadNotificationStateStrColKey, value);
    }

    /**
     * Reads type from its nullable string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    /**
     * Two-phase write of type; null clears the column.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
    }

    /**
     * Reads unsignedData as a nullable string; no JSON parsing happens here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$unsignedData() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.unsignedDataColKey);
    }

    /**
     * Two-phase write of unsignedData.
     */
    @Override
    public void realmSet$unsignedData(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unsignedDataColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.unsignedDataColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unsignedDataColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.unsignedDataColKey, value);
    }

    /**
     * The required integer column holds 64-bit values and is narrowed to int by a cast. Values
     * written through realmSet$numberOfThreads are ints, so they come back unchanged; for example,
     * 3 reads back as 3.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$numberOfThreads() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.numberOfThreadsColKey);
    }

    /**
     * The int is widened to long when stored, so any int, including negative ones, round-trips.
     */
    @Override
    public void realmSet$numberOfThreads(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.numberOfThreadsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.numberOfThreadsColKey, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Describes the table this proxy expects: class name EventEntity, not embedded, 24 persisted
     * and 0 computed properties. No property is a primary key or indexed. Only isRootThread,
     * isUseless and numberOfThreads are required; every other column accepts null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "EventEntity", false, 24, 0);
        builder.addPersistedProperty(NO_ALIAS, "eventId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "age", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "ageLocalTs", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "content", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "decryptionErrorCode", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "decryptionErrorReason", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "decryptionResultJson", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // Required, matching the primitive boolean accessor that never returns null.
        builder.addPersistedProperty(NO_ALIAS, "isRootThread", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isUseless", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // Not required, matching the boxed Boolean accessor.
        builder.addPersistedProperty(NO_ALIAS, "isVerificationStateDirty", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "originServerTs", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "prevContent", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "redacts", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "roomId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "rootThreadEventId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "sendStateDetails", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "sendStateStr", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "sender", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "stateKey", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // The link column names its target class, TimelineEventEntity, instead of taking the
        // nullability flags that scalar columns take.
        builder.addPersistedLinkProperty(NO_ALIAS, "threadSummaryLatestMessage", RealmFieldType.OBJECT, "TimelineEventEntity");
        builder.addPersistedProperty(NO_ALIAS, "threadNotificationStateStr", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "unsignedData", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // Required, matching the primitive int accessor.
        builder.addPersistedProperty(NO_ALIAS, "numberOfThreads", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static EventEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EventEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "EventEntity";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "EventEntity";
    }

    /**
     * Creates one managed EventEntity from a JSONObject. Each key present is written through the
     * proxy's setters, and absent keys keep the row's initial value. A JSON null clears a nullable
     * field and throws IllegalArgumentException for a required one. The object is created even
     * when update is true, since the table has no primary key; update is only passed on to the
     * nested TimelineEventEntity.
     */
    public static EventEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Capacity 1 because at most one field, the link, can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        // When the JSON carries the link, it is excluded so that the proxy's link setter ignores
        // any link set during the model's construction; the JSON value is set further down.
        if (json.has("threadSummaryLatestMessage")) {
            excludeFields.add("threadSummaryLatestMessage");
        }
        // Creates the object with default values accepted, so field initialisers in the model
        // apply to every field except the excluded link.
        EventEntity obj = realm.createObjectInternal(EventEntity.class, true, excludeFields);
        if (json.has("eventId")) {
            if (json.isNull("eventId")) {
                ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) obj).realmSet$eventId(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) obj).realmSet$eventId((java.lang.String) json.getString("eventId"));
            }
        }
        // getLong converts a numeric JSON value, so 12.0 would be stored as 12.
        if (json.has("age")) {
            if (json.isNull("age")) {
                ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) obj).realmSet$age(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) obj).realmSet$age((long) json.getLong("age"));
            }
        }
        if (json.has("ageLocalTs")) {
            if (json.isNull("ageLocalTs")) {
                ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) obj).realmSet$ageLocalTs(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) obj).realmSet$ageLocalTs((long) json.getLong("ageLocalTs"));
            }
        }
        if (json.has("content")) {
            if (json.isNull("content")) {
                ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) obj).realmSet$content(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) obj).realmSet$content((java.lang.String) json.getString("content"));
            }
        }
        if (json.has("decryptionErrorCode")) {
            if (json.isNull("decryptionErrorCode")) {
                ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) obj).realmSet$decryptionErrorCode(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) obj).realmSet$decryptionErrorCode((java.lang.String) json.getString("decryptionErrorCode"));
            }
        }
        if (json.has("decryptionErrorReason")) {
            if (json.isNull("decryptionErrorReason")) {
                ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) obj).realmSet$decryptionErrorReason(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) obj).realmSet$decryptionErrorReason((java.lang.String) json.getString("decryptionErrorReason"));
            }
        }
        if (json.has("decryptionResultJson")) {
            if (json.isNull("decryptionResultJson")) {
                ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) obj).realmSet$decryptionResultJson(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) obj).realmSet$decryptionResultJson((java.lang.String) json.getString("decryptionResultJson"));
            }
        }
        // A required field given as JSON null throws before anything is written for it. Fields set
        // earlier in this method stay written on the new object.
        if (json.has("isRootThread")) {
            if (json.isNull("isRootThread")) {
                // The exception leaves the row already created in the realm; no rollback happens
                // in this method.
                throw new IllegalArgumentException("Trying to set non-nullable field 'isRootThread' to null.");
            } else {
                ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) obj).realmSet$isRootThread((boolean) json.getBoolean("isRootThread"));
            }
        }
        if (json.has("isUseless")) {
            if (json.isNull("isUseless")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isUseless' to null.");
            } else {
                ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) obj).realmSet$isUseless((boolean) json.getBoolean("isUseless"));
            }
        }
        if (json.has("isVerificationStateDirty")) {
            if (json.isNull("isVerificationStateDirty")) {
                ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) obj).realmSet$isVerificationStateDirty(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) obj).realmSet$isVerificationStateDirty((boolean) json.getBoolean("isVerificationStateDirty"));
            }
        }
        if (json.has("originServerTs")) {
            if (json.isNull("originServerTs")) {
                ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) obj).realmSet$originServerTs(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) obj).realmSet$originServerTs((long) json.getLong("originServerTs"));
            }
        }
        if (json.has("prevContent")) {
            if (json.isNull("prevContent")) {
                ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) obj).realmSet$prevContent(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) obj).realmSet$prevContent((java.lang.String) json.getString("prevContent"));
            }
        }
        if (json.has("redacts")) {
            if (json.isNull("redacts")) {
                ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) obj).realmSet$redacts(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) obj).realmSet$redacts((java.lang.String) json.getString("redacts"));
            }
        }
        if (json.has("roomId")) {
            if (json.isNull("roomId")) {
                ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) obj).realmSet$roomId(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) obj).realmSet$roomId((java.lang.String) json.getString("roomId"));
            }
        }
        if (json.has("rootThreadEventId")) {
            if (json.isNull("rootThreadEventId")) {
                ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) obj).realmSet$rootThreadEventId(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) obj).realmSet$rootThreadEventId((java.lang.String) json.getString("rootThreadEventId"));
            }
        }
        if (json.has("sendStateDetails")) {
            if (json.isNull("sendStateDetails")) {
                ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) obj).realmSet$sendStateDetails(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) obj).realmSet$sendStateDetails((java.lang.String) json.getString("sendStateDetails"));
            }
        }
        if (json.has("sendStateStr")) {
            if (json.isNull("sendStateStr")) {
                ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) obj).realmSet$sendStateStr(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) obj).realmSet$sendStateStr((java.lang.String) json.getString("sendStateStr"));
            }
        }
        if (json.has("sender")) {
            if (json.isNull("sender")) {
                ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) obj).realmSet$sender(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) obj).realmSet$sender((java.lang.String) json.getString("sender"));
            }
        }
        if (json.has("stateKey")) {
            if (json.isNull("stateKey")) {
                ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) obj).realmSet$stateKey(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) obj).realmSet$stateKey((java.lang.String) json.getString("stateKey"));
            }
        }
        if (json.has("threadSummaryLatestMessage")) {
            if (json.isNull("threadSummaryLatestMessage")) {
                ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) obj).realmSet$threadSummaryLatestMessage(null);
            } else {
                // The nested JSON object becomes its own TimelineEventEntity through that class's
                // JSON method, using the same update flag, and is then linked.
                TimelineEventEntity threadSummaryLatestMessageObj = org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("threadSummaryLatestMessage"), update);
                ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) obj).realmSet$threadSummaryLatestMessage(threadSummaryLatestMessageObj);
            }
        }
        if (json.has("threadNotificationStateStr")) {
            if (json.isNull("threadNotificationStateStr")) {
                ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) obj).realmSet$threadNotificationStateStr(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) obj).realmSet$threadNotificationStateStr((java.lang.String) json.getString("threadNotificationStateStr"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) obj).realmSet$type(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) obj).realmSet$type((java.lang.String) json.getString("type"));
            }
        }
        if (json.has("unsignedData")) {
            if (json.isNull("unsignedData")) {
                ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) obj).realmSet$unsignedData(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) obj).realmSet$unsignedData((java.lang.String) json.getString("unsignedData"));
            }
        }
        // getInt converts the JSON number to int before it is stored as a required integer.
        if (json.has("numberOfThreads")) {
            if (json.isNull("numberOfThreads")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'numberOfThreads' to null.");
            } else {
                ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) obj).realmSet$numberOfThreads((int) json.getInt("numberOfThreads"));
            }
        }
        // Returned as the managed proxy that createObjectInternal produced.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged EventEntity and then copies it into
     * the realm. Unlike the JSONObject path, values are set on a plain model object first, so no
     * default-value or excluded-field rules apply while reading.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static EventEntity createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // A plain model object, not a proxy, so the setters below only fill Java fields.
        final EventEntity obj = new EventEntity();
        final org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("eventId")) {
                // peek tells a JSON null apart from a value without consuming either, so the right
                // reader call follows.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$eventId((java.lang.String) reader.nextString());
                } else {
                    // skipValue consumes the null token so the reader moves on to the next name.
                    reader.skipValue();
                    objProxy.realmSet$eventId(null);
                }
            } else if (name.equals("age")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextLong fails on a non-integer number, where the JSONObject path would
                    // convert it.
                    objProxy.realmSet$age((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$age(null);
                }
            } else if (name.equals("ageLocalTs")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ageLocalTs((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ageLocalTs(null);
                }
            } else if (name.equals("content")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$content((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$content(null);
                }
            } else if (name.equals("decryptionErrorCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$decryptionErrorCode((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$decryptionErrorCode(null);
                }
            } else if (name.equals("decryptionErrorReason")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$decryptionErrorReason((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$decryptionErrorReason(null);
                }
            } else if (name.equals("decryptionResultJson")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$decryptionResultJson((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$decryptionResultJson(null);
                }
            } else if (name.equals("isRootThread")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isRootThread((boolean) reader.nextBoolean());
                } else {
                    // The null token is consumed before the exception, though the throw ends
                    // parsing either way.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isRootThread' to null.");
                }
            } else if (name.equals("isUseless")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isUseless((boolean) reader.nextBoolean());
                } else {
                    // Same rule as isRootThread: a required boolean refuses JSON null.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isUseless' to null.");
                }
            } else if (name.equals("isVerificationStateDirty")) {
                // A nullable boolean, so JSON null is accepted and stored as null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isVerificationStateDirty((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isVerificationStateDirty(null);
                }
            } else if (name.equals("originServerTs")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$originServerTs((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$originServerTs(null);
                }
            } else if (name.equals("prevContent")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$prevContent((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$prevContent(null);
                }
            } else if (name.equals("redacts")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$redacts((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$redacts(null);
                }
            } else if (name.equals("roomId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$roomId((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$roomId(null);
                }
            } else if (name.equals("rootThreadEventId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$rootThreadEventId((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$rootThreadEventId(null);
                }
            } else if (name.equals("sendStateDetails")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sendStateDetails((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sendStateDetails(null);
                }
            } else if (name.equals("sendStateStr")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sendStateStr((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sendStateStr(null);
                }
            } else if (name.equals("sender")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sender((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sender(null);
                }
            } else if (name.equals("stateKey")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$stateKey((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$stateKey(null);
                }
            } else if (name.equals("threadSummaryLatestMessage")) {
                // The test is reversed compared with the scalar branches, because a non-null value
                // is a nested object that must be parsed as a whole.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$threadSummaryLatestMessage(null);
                } else {
                    // The nested object is read by TimelineEventEntity's stream method, which
                    // consumes it up to its closing brace before this loop reads the next name.
                    TimelineEventEntity threadSummaryLatestMessageObj = org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$threadSummaryLatestMessage(threadSummaryLatestMessageObj);
                }
            } else if (name.equals("threadNotificationStateStr")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$threadNotificationStateStr((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$threadNotificationStateStr(null);
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$type((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                }
            } else if (name.equals("unsignedData")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$unsignedData((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$unsignedData(null);
                }
            } else if (name.equals("numberOfThreads")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt fails on numbers outside the int range, so a larger value raises an
                    // exception instead of being truncated.
                    objProxy.realmSet$numberOfThreads((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    // A required int cannot take JSON null.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'numberOfThreads' to null.");
                }
            } else {
                // Unknown names are skipped with their whole value, nested or not, so extra JSON
                // keys are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm makes the managed row from the filled object and returns the managed copy,
        // not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Prepares the thread-local context, constructs the proxy, which reads that context during
     * construction, and clears the context. The clear must follow construction so no later proxy
     * picks up this row.
     */
    static org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Default values are not accepted, so the model's field initialisers do not overwrite what
        // the row already holds.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(EventEntity.class), false, Collections.<String>emptyList());
        org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy obj = new org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object unchanged when it is a live managed object of a realm at this path, and
     * returns a copy already made in this operation when the cache has one. Otherwise it defers to
     * copy. With no primary key there is no existing row to update, so update only affects the
     * nested TimelineEventEntity copy.
     */
    public static EventEntity copyOrUpdate(Realm realm, EventEntityColumnInfo columnInfo, EventEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Throws IllegalArgumentException for a live managed object owned by a realm on
            // another thread.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same path on the same thread means the object is already in this realm.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Catches a source met earlier in the same operation, such as an event referenced from two
        // places.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EventEntity) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Copies the scalar fields into a new row in one builder call, wraps it in a proxy, and then
     * sets the link. The link goes through the cache or through TimelineEventEntity.copyOrUpdate.
     */
    public static EventEntity copy(Realm realm, EventEntityColumnInfo columnInfo, EventEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EventEntity) cachedRealmObject;
        }

        // The source may be a plain model object or a proxy; the interface reads both the same
        // way.
        org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface unmanagedSource = (org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) newObject;

        Table table = realm.getTable(EventEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Each builder entry pairs a column key with the source value; nulls in nullable columns
        // are stored as nulls.
        builder.addString(columnInfo.eventIdColKey, unmanagedSource.realmGet$eventId());
        builder.addInteger(columnInfo.ageColKey, unmanagedSource.realmGet$age());
        builder.addInteger(columnInfo.ageLocalTsColKey, unmanagedSource.realmGet$ageLocalTs());
        builder.addString(columnInfo.contentColKey, unmanagedSource.realmGet$content());
        builder.addString(columnInfo.decryptionErrorCodeColKey, unmanagedSource.realmGet$decryptionErrorCode());
        builder.addString(columnInfo.decryptionErrorReasonColKey, unmanagedSource.realmGet$decryptionErrorReason());
        builder.addString(columnInfo.decryptionResultJsonColKey, unmanagedSource.realmGet$decryptionResultJson());
        // Required booleans are passed as primitives, so the builder always receives a value.
        builder.addBoolean(columnInfo.isRootThreadColKey, unmanagedSource.realmGet$isRootThread());
        builder.addBoolean(columnInfo.isUselessColKey, unmanagedSource.realmGet$isUseless());
        builder.addBoolean(columnInfo.isVerificationStateDirtyColKey, unmanagedSource.realmGet$isVerificationStateDirty());
        builder.addInteger(columnInfo.originServerTsColKey, unmanagedSource.realmGet$originServerTs());
        builder.addString(columnInfo.prevContentColKey, unmanagedSource.realmGet$prevContent());
        builder.addString(columnInfo.redactsColKey, unmanagedSource.realmGet$redacts());
        builder.addString(columnInfo.roomIdColKey, unmanagedSource.realmGet$roomId());
        builder.addString(columnInfo.rootThreadEventIdColKey, unmanagedSource.realmGet$rootThreadEventId());
        builder.addString(columnInfo.sendStateDetailsColKey, unmanagedSource.realmGet$sendStateDetails());
        builder.addString(columnInfo.sendStateStrColKey, unmanagedSource.realmGet$sendStateStr());
        builder.addString(columnInfo.senderColKey, unmanagedSource.realmGet$sender());
        builder.addString(columnInfo.stateKeyColKey, unmanagedSource.realmGet$stateKey());
        builder.addString(columnInfo.threadNotificationStateStrColKey, unmanagedSource.realmGet$threadNotificationStateStr());
        builder.addString(columnInfo.typeColKey, unmanagedSource.realmGet$type());
        builder.addString(columnInfo.unsignedDataColKey, unmanagedSource.realmGet$unsignedData());
        builder.addInteger(columnInfo.numberOfThreadsColKey, unmanagedSource.realmGet$numberOfThreads());

        // The row is created here with all scalar values at once; the link is not in the builder,
        // so it is set afterwards through the proxy.
        Row row = builder.createNewObject();
        org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy managedCopy = newProxyInstance(realm, row);
        // The copy is cached before the link is resolved. A TimelineEventEntity that leads back to
        // this source then finds this copy instead of starting another one.
        cache.put(newObject, managedCopy);

        TimelineEventEntity threadSummaryLatestMessageObj = unmanagedSource.realmGet$threadSummaryLatestMessage();
        if (threadSummaryLatestMessageObj == null) {
            // Set explicitly on the new proxy, which is past construction, so the link is cleared
            // through the normal setter.
            managedCopy.realmSet$threadSummaryLatestMessage(null);
        } else {
            // A TimelineEventEntity already copied in this operation is linked instead of being
            // copied again.
            TimelineEventEntity cachethreadSummaryLatestMessage = (TimelineEventEntity) cache.get(threadSummaryLatestMessageObj);
            if (cachethreadSummaryLatestMessage != null) {
                managedCopy.realmSet$threadSummaryLatestMessage(cachethreadSummaryLatestMessage);
            } else {
                // Copies or reuses the linked object with the realm's column info for
                // TimelineEventEntity. The same update flag, cache and flags are passed on, so the
                // whole graph shares one cache.
                managedCopy.realmSet$threadSummaryLatestMessage(org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.TimelineEventEntityColumnInfo) realm.getSchema().getColumnInfo(TimelineEventEntity.class), threadSummaryLatestMessageObj, update, cache, flags));
            }
        }

        return managedCopy;
    }

    /**
     * Writes one object straight to native table storage and returns its object key. A live object
     * already managed by a realm at this path is returned by key without writing. Otherwise a new
     * row is created, and only non-null values are written, leaving the fresh row's initial values
     * elsewhere.
     */
    public static long insert(Realm realm, EventEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(EventEntity.class);
        // The native pointer is fetched once and used by every Table.native call below.
        long tableNativePtr = table.getNativePtr();
        EventEntityColumnInfo columnInfo = (EventEntityColumnInfo) realm.getSchema().getColumnInfo(EventEntity.class);
        // The table has no primary key, so a plain row is created and never looked up.
        long objKey = OsObject.createRow(table);
        // Cached before the link is written, so a linked graph that refers back to this object
        // reuses this key instead of inserting it again.
        cache.put(object, objKey);
        String eventIdValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$eventId();
        // Null values are skipped, since a newly created row has not been given any value for the
        // column yet.
        if (eventIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIdColKey, objKey, eventIdValue, false);
        }
        Long ageValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$age();
        if (ageValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ageColKey, objKey, ageValue, false);
        }
        Long ageLocalTsValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$ageLocalTs();
        if (ageLocalTsValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ageLocalTsColKey, objKey, ageLocalTsValue, false);
        }
        String contentValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$content();
        if (contentValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, objKey, contentValue, false);
        }
        String decryptionErrorCodeValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$decryptionErrorCode();
        if (decryptionErrorCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.decryptionErrorCodeColKey, objKey, decryptionErrorCodeValue, false);
        }
        String decryptionErrorReasonValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$decryptionErrorReason();
        if (decryptionErrorReasonValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.decryptionErrorReasonColKey, objKey, decryptionErrorReasonValue, false);
        }
        String decryptionResultJsonValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$decryptionResultJson();
        if (decryptionResultJsonValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.decryptionResultJsonColKey, objKey, decryptionResultJsonValue, false);
        }
        // Required booleans are written unconditionally; the getter returns a primitive that
        // cannot be null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRootThreadColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$isRootThread(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUselessColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$isUseless(), false);
        Boolean isVerificationStateDirtyValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$isVerificationStateDirty();
        if (isVerificationStateDirtyValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isVerificationStateDirtyColKey, objKey, isVerificationStateDirtyValue, false);
        }
        Long originServerTsValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$originServerTs();
        if (originServerTsValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.originServerTsColKey, objKey, originServerTsValue, false);
        }
        String prevContentValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$prevContent();
        if (prevContentValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prevContentColKey, objKey, prevContentValue, false);
        }
        String redactsValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$redacts();
        if (redactsValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.redactsColKey, objKey, redactsValue, false);
        }
        String roomIdValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$roomId();
        if (roomIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomIdColKey, objKey, roomIdValue, false);
        }
        String rootThreadEventIdValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$rootThreadEventId();
        if (rootThreadEventIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rootThreadEventIdColKey, objKey, rootThreadEventIdValue, false);
        }
        String sendStateDetailsValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$sendStateDetails();
        if (sendStateDetailsValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sendStateDetailsColKey, objKey, sendStateDetailsValue, false);
        }
        String sendStateStrValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$sendStateStr();
        if (sendStateStrValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sendStateStrColKey, objKey, sendStateStrValue, false);
        }
        String senderValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$sender();
        if (senderValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.senderColKey, objKey, senderValue, false);
        }
        String stateKeyValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$stateKey();
        if (stateKeyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateKeyColKey, objKey, stateKeyValue, false);
        }

        // The link is written only when set; otherwise the new row's link stays empty.
        TimelineEventEntity threadSummaryLatestMessageObj = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$threadSummaryLatestMessage();
        if (threadSummaryLatestMessageObj != null) {
            Long cachethreadSummaryLatestMessage = cache.get(threadSummaryLatestMessageObj);
            if (cachethreadSummaryLatestMessage == null) {
                // An object not yet inserted in this operation is inserted through
                // TimelineEventEntity.insert, which returns the key to link to.
                cachethreadSummaryLatestMessage = org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.insert(realm, threadSummaryLatestMessageObj, cache);
            }
            // Links by object key, so the target row must exist first, which the insert above
            // ensures.
            Table.nativeSetLink(tableNativePtr, columnInfo.threadSummaryLatestMessageColKey, objKey, cachethreadSummaryLatestMessage, false);
        }
        String threadNotificationStateStrValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$threadNotificationStateStr();
        if (threadNotificationStateStrValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.threadNotificationStateStrColKey, objKey, threadNotificationStateStrValue, false);
        }
        String typeValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$type();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, typeValue, false);
        }
        String unsignedDataValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$unsignedData();
        if (unsignedDataValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unsignedDataColKey, objKey, unsignedDataValue, false);
        }
        // The int count is widened to long and written unconditionally, as the column is required.
        Table.nativeSetLong(tableNativePtr, columnInfo.numberOfThreadsColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$numberOfThreads(), false);
        return objKey;
    }

    /**
     * Bulk form of insert. The table, native pointer and column info are looked up once for the
     * whole iterator, and then each object is written in turn. Nothing is returned; each object's
     * key ends up in the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(EventEntity.class);
        long tableNativePtr = table.getNativePtr();
        EventEntityColumnInfo columnInfo = (EventEntityColumnInfo) realm.getSchema().getColumnInfo(EventEntity.class);
        EventEntity object = null;
        while (objects.hasNext()) {
            object = (EventEntity) objects.next();
            // Objects already in the cache are skipped, so an object appearing twice in the
            // iterator, or already reached through a link, gets one row.
            if (cache.containsKey(object)) {
                continue;
            }
            // A live object already managed by a realm at this path is recorded under its existing
            // key instead of being copied.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String eventIdValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$eventId();
            if (eventIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eventIdColKey, objKey, eventIdValue, false);
            }
            Long ageValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$age();
            if (ageValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.ageColKey, objKey, ageValue, false);
            }
            Long ageLocalTsValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$ageLocalTs();
            if (ageLocalTsValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.ageLocalTsColKey, objKey, ageLocalTsValue, false);
            }
            String contentValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$content();
            if (contentValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, objKey, contentValue, false);
            }
            String decryptionErrorCodeValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$decryptionErrorCode();
            if (decryptionErrorCodeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.decryptionErrorCodeColKey, objKey, decryptionErrorCodeValue, false);
            }
            String decryptionErrorReasonValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$decryptionErrorReason();
            if (decryptionErrorReasonValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.decryptionErrorReasonColKey, objKey, decryptionErrorReasonValue, false);
            }
            String decryptionResultJsonValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$decryptionResultJson();
            if (decryptionResultJsonValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.decryptionResultJsonColKey, objKey, decryptionResultJsonValue, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRootThreadColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$isRootThread(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isUselessColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$isUseless(), false);
            Boolean isVerificationStateDirtyValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$isVerificationStateDirty();
            if (isVerificationStateDirtyValue != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isVerificationStateDirtyColKey, objKey, isVerificationStateDirtyValue, false);
            }
            Long originServerTsValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$originServerTs();
            if (originServerTsValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.originServerTsColKey, objKey, originServerTsValue, false);
            }
            String prevContentValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$prevContent();
            if (prevContentValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.prevContentColKey, objKey, prevContentValue, false);
            }
            String redactsValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$redacts();
            if (redactsValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.redactsColKey, objKey, redactsValue, false);
            }
            String roomIdValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$roomId();
            if (roomIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roomIdColKey, objKey, roomIdValue, false);
            }
            String rootThreadEventIdValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$rootThreadEventId();
            if (rootThreadEventIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rootThreadEventIdColKey, objKey, rootThreadEventIdValue, false);
            }
            String sendStateDetailsValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$sendStateDetails();
            if (sendStateDetailsValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sendStateDetailsColKey, objKey, sendStateDetailsValue, false);
            }
            String sendStateStrValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$sendStateStr();
            if (sendStateStrValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sendStateStrColKey, objKey, sendStateStrValue, false);
            }
            String senderValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$sender();
            if (senderValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.senderColKey, objKey, senderValue, false);
            }
            String stateKeyValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$stateKey();
            if (stateKeyValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stateKeyColKey, objKey, stateKeyValue, false);
            }

            // Links reuse the shared cache, so several events pointing at the same
            // TimelineEventEntity link to one inserted row.
            TimelineEventEntity threadSummaryLatestMessageObj = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$threadSummaryLatestMessage();
            if (threadSummaryLatestMessageObj != null) {
                Long cachethreadSummaryLatestMessage = cache.get(threadSummaryLatestMessageObj);
                if (cachethreadSummaryLatestMessage == null) {
                    cachethreadSummaryLatestMessage = org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.insert(realm, threadSummaryLatestMessageObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.threadSummaryLatestMessageColKey, objKey, cachethreadSummaryLatestMessage, false);
            }
            String threadNotificationStateStrValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$threadNotificationStateStr();
            if (threadNotificationStateStrValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.threadNotificationStateStrColKey, objKey, threadNotificationStateStrValue, false);
            }
            String typeValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$type();
            if (typeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, typeValue, false);
            }
            String unsignedDataValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$unsignedData();
            if (unsignedDataValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unsignedDataColKey, objKey, unsignedDataValue, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.numberOfThreadsColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$numberOfThreads(), false);
        }
    }

    /**
     * Like insert, but each nullable column is written explicitly, with a native null when the
     * value is null, and an absent link is explicitly nullified. With no primary key, an object
     * not managed by this realm still gets a new row; nothing existing is matched and updated.
     */
    public static long insertOrUpdate(Realm realm, EventEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(EventEntity.class);
        long tableNativePtr = table.getNativePtr();
        EventEntityColumnInfo columnInfo = (EventEntityColumnInfo) realm.getSchema().getColumnInfo(EventEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String eventIdValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$eventId();
        if (eventIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIdColKey, objKey, eventIdValue, false);
        } else {
            // Writes the null explicitly instead of leaving the column alone, the one difference
            // from insert for string and integer columns.
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIdColKey, objKey, false);
        }
        Long ageValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$age();
        if (ageValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ageColKey, objKey, ageValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ageColKey, objKey, false);
        }
        Long ageLocalTsValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$ageLocalTs();
        if (ageLocalTsValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ageLocalTsColKey, objKey, ageLocalTsValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ageLocalTsColKey, objKey, false);
        }
        String contentValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$content();
        if (contentValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, objKey, contentValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentColKey, objKey, false);
        }
        String decryptionErrorCodeValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$decryptionErrorCode();
        if (decryptionErrorCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.decryptionErrorCodeColKey, objKey, decryptionErrorCodeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.decryptionErrorCodeColKey, objKey, false);
        }
        String decryptionErrorReasonValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$decryptionErrorReason();
        if (decryptionErrorReasonValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.decryptionErrorReasonColKey, objKey, decryptionErrorReasonValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.decryptionErrorReasonColKey, objKey, false);
        }
        String decryptionResultJsonValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$decryptionResultJson();
        if (decryptionResultJsonValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.decryptionResultJsonColKey, objKey, decryptionResultJsonValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.decryptionResultJsonColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRootThreadColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$isRootThread(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUselessColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$isUseless(), false);
        Boolean isVerificationStateDirtyValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$isVerificationStateDirty();
        if (isVerificationStateDirtyValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isVerificationStateDirtyColKey, objKey, isVerificationStateDirtyValue, false);
        } else {
            // A null Boolean is stored as null, not as false.
            Table.nativeSetNull(tableNativePtr, columnInfo.isVerificationStateDirtyColKey, objKey, false);
        }
        Long originServerTsValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$originServerTs();
        if (originServerTsValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.originServerTsColKey, objKey, originServerTsValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originServerTsColKey, objKey, false);
        }
        String prevContentValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$prevContent();
        if (prevContentValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prevContentColKey, objKey, prevContentValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prevContentColKey, objKey, false);
        }
        String redactsValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$redacts();
        if (redactsValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.redactsColKey, objKey, redactsValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.redactsColKey, objKey, false);
        }
        String roomIdValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$roomId();
        if (roomIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomIdColKey, objKey, roomIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomIdColKey, objKey, false);
        }
        String rootThreadEventIdValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$rootThreadEventId();
        if (rootThreadEventIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rootThreadEventIdColKey, objKey, rootThreadEventIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rootThreadEventIdColKey, objKey, false);
        }
        String sendStateDetailsValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$sendStateDetails();
        if (sendStateDetailsValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sendStateDetailsColKey, objKey, sendStateDetailsValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sendStateDetailsColKey, objKey, false);
        }
        String sendStateStrValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$sendStateStr();
        if (sendStateStrValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sendStateStrColKey, objKey, sendStateStrValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sendStateStrColKey, objKey, false);
        }
        String senderValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$sender();
        if (senderValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.senderColKey, objKey, senderValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.senderColKey, objKey, false);
        }
        String stateKeyValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$stateKey();
        if (stateKeyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateKeyColKey, objKey, stateKeyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stateKeyColKey, objKey, false);
        }

        TimelineEventEntity threadSummaryLatestMessageObj = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$threadSummaryLatestMessage();
        if (threadSummaryLatestMessageObj != null) {
            Long cachethreadSummaryLatestMessage = cache.get(threadSummaryLatestMessageObj);
            if (cachethreadSummaryLatestMessage == null) {
                // The linked object goes through TimelineEventEntity.insertOrUpdate, so this mode
                // carries down the graph.
                cachethreadSummaryLatestMessage = org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.insertOrUpdate(realm, threadSummaryLatestMessageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.threadSummaryLatestMessageColKey, objKey, cachethreadSummaryLatestMessage, false);
        } else {
            // An unset link is cleared with nativeNullifyLink instead of being left as the row's
            // initial value.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.threadSummaryLatestMessageColKey, objKey);
        }
        String threadNotificationStateStrValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$threadNotificationStateStr();
        if (threadNotificationStateStrValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.threadNotificationStateStrColKey, objKey, threadNotificationStateStrValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.threadNotificationStateStrColKey, objKey, false);
        }
        String typeValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$type();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, typeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
        }
        String unsignedDataValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$unsignedData();
        if (unsignedDataValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unsignedDataColKey, objKey, unsignedDataValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unsignedDataColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.numberOfThreadsColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$numberOfThreads(), false);
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache-based skipping as the bulk insert. Explicit
     * nulls and link clearing are done per object as in the single form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(EventEntity.class);
        long tableNativePtr = table.getNativePtr();
        EventEntityColumnInfo columnInfo = (EventEntityColumnInfo) realm.getSchema().getColumnInfo(EventEntity.class);
        EventEntity object = null;
        while (objects.hasNext()) {
            object = (EventEntity) objects.next();
            // Duplicates in the iterator are skipped by identity in the cache, so each object is
            // written at most once per call.
            if (cache.containsKey(object)) {
                continue;
            }
            // A live object already managed by this realm's path is recorded by key and not
            // rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String eventIdValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$eventId();
            if (eventIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eventIdColKey, objKey, eventIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eventIdColKey, objKey, false);
            }
            Long ageValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$age();
            if (ageValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.ageColKey, objKey, ageValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ageColKey, objKey, false);
            }
            Long ageLocalTsValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$ageLocalTs();
            if (ageLocalTsValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.ageLocalTsColKey, objKey, ageLocalTsValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ageLocalTsColKey, objKey, false);
            }
            String contentValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$content();
            if (contentValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, objKey, contentValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contentColKey, objKey, false);
            }
            String decryptionErrorCodeValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$decryptionErrorCode();
            if (decryptionErrorCodeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.decryptionErrorCodeColKey, objKey, decryptionErrorCodeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.decryptionErrorCodeColKey, objKey, false);
            }
            String decryptionErrorReasonValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$decryptionErrorReason();
            if (decryptionErrorReasonValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.decryptionErrorReasonColKey, objKey, decryptionErrorReasonValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.decryptionErrorReasonColKey, objKey, false);
            }
            String decryptionResultJsonValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$decryptionResultJson();
            if (decryptionResultJsonValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.decryptionResultJsonColKey, objKey, decryptionResultJsonValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.decryptionResultJsonColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRootThreadColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$isRootThread(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isUselessColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$isUseless(), false);
            Boolean isVerificationStateDirtyValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$isVerificationStateDirty();
            if (isVerificationStateDirtyValue != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isVerificationStateDirtyColKey, objKey, isVerificationStateDirtyValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isVerificationStateDirtyColKey, objKey, false);
            }
            Long originServerTsValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$originServerTs();
            if (originServerTsValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.originServerTsColKey, objKey, originServerTsValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.originServerTsColKey, objKey, false);
            }
            String prevContentValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$prevContent();
            if (prevContentValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.prevContentColKey, objKey, prevContentValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.prevContentColKey, objKey, false);
            }
            String redactsValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$redacts();
            if (redactsValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.redactsColKey, objKey, redactsValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.redactsColKey, objKey, false);
            }
            String roomIdValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$roomId();
            if (roomIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roomIdColKey, objKey, roomIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.roomIdColKey, objKey, false);
            }
            String rootThreadEventIdValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$rootThreadEventId();
            if (rootThreadEventIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rootThreadEventIdColKey, objKey, rootThreadEventIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.rootThreadEventIdColKey, objKey, false);
            }
            String sendStateDetailsValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$sendStateDetails();
            if (sendStateDetailsValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sendStateDetailsColKey, objKey, sendStateDetailsValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sendStateDetailsColKey, objKey, false);
            }
            String sendStateStrValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$sendStateStr();
            if (sendStateStrValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sendStateStrColKey, objKey, sendStateStrValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sendStateStrColKey, objKey, false);
            }
            String senderValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$sender();
            if (senderValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.senderColKey, objKey, senderValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.senderColKey, objKey, false);
            }
            String stateKeyValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$stateKey();
            if (stateKeyValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stateKeyColKey, objKey, stateKeyValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.stateKeyColKey, objKey, false);
            }

            TimelineEventEntity threadSummaryLatestMessageObj = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$threadSummaryLatestMessage();
            if (threadSummaryLatestMessageObj != null) {
                Long cachethreadSummaryLatestMessage = cache.get(threadSummaryLatestMessageObj);
                if (cachethreadSummaryLatestMessage == null) {
                    // Shares the cache with the outer loop, so a TimelineEventEntity reached from
                    // two events is written once.
                    cachethreadSummaryLatestMessage = org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.insertOrUpdate(realm, threadSummaryLatestMessageObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.threadSummaryLatestMessageColKey, objKey, cachethreadSummaryLatestMessage, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.threadSummaryLatestMessageColKey, objKey);
            }
            String threadNotificationStateStrValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$threadNotificationStateStr();
            if (threadNotificationStateStrValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.threadNotificationStateStrColKey, objKey, threadNotificationStateStrValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.threadNotificationStateStrColKey, objKey, false);
            }
            String typeValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$type();
            if (typeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, typeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
            }
            String unsignedDataValue = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$unsignedData();
            if (unsignedDataValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unsignedDataColKey, objKey, unsignedDataValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.unsignedDataColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.numberOfThreadsColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$numberOfThreads(), false);
        }
    }

    /**
     * Builds an unmanaged EventEntity holding the managed object's values, following the link up
     * to maxDepth. Past maxDepth or for null input it returns null; for example, with maxDepth 0,
     * the root is copied and its threadSummaryLatestMessage comes back null.
     */
    public static EventEntity createDetachedCopy(EventEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed source to its unmanaged copy and the lowest depth it has
        // been copied at.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EventEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new EventEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object, or fill it again when it is met at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or shallower, so the earlier copy has at least as
                // much of the graph and is returned as is.
                return (EventEntity) cachedObject.object;
            }
            // First met deeper than now, so the same copy is refilled from here, letting its link
            // reach further before maxDepth stops it.
            unmanagedObject = (EventEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) unmanagedObject;
        org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) realmObject;
        // Scalar values are read from the proxy and written onto the plain object, so the copy no
        // longer depends on the realm staying open.
        unmanagedCopy.realmSet$eventId(realmSource.realmGet$eventId());
        unmanagedCopy.realmSet$age(realmSource.realmGet$age());
        unmanagedCopy.realmSet$ageLocalTs(realmSource.realmGet$ageLocalTs());
        unmanagedCopy.realmSet$content(realmSource.realmGet$content());
        unmanagedCopy.realmSet$decryptionErrorCode(realmSource.realmGet$decryptionErrorCode());
        unmanagedCopy.realmSet$decryptionErrorReason(realmSource.realmGet$decryptionErrorReason());
        unmanagedCopy.realmSet$decryptionResultJson(realmSource.realmGet$decryptionResultJson());
        unmanagedCopy.realmSet$isRootThread(realmSource.realmGet$isRootThread());
        unmanagedCopy.realmSet$isUseless(realmSource.realmGet$isUseless());
        unmanagedCopy.realmSet$isVerificationStateDirty(realmSource.realmGet$isVerificationStateDirty());
        unmanagedCopy.realmSet$originServerTs(realmSource.realmGet$originServerTs());
        unmanagedCopy.realmSet$prevContent(realmSource.realmGet$prevContent());
        unmanagedCopy.realmSet$redacts(realmSource.realmGet$redacts());
        unmanagedCopy.realmSet$roomId(realmSource.realmGet$roomId());
        unmanagedCopy.realmSet$rootThreadEventId(realmSource.realmGet$rootThreadEventId());
        unmanagedCopy.realmSet$sendStateDetails(realmSource.realmGet$sendStateDetails());
        unmanagedCopy.realmSet$sendStateStr(realmSource.realmGet$sendStateStr());
        unmanagedCopy.realmSet$sender(realmSource.realmGet$sender());
        unmanagedCopy.realmSet$stateKey(realmSource.realmGet$stateKey());

        // The link is copied one level deeper. createDetachedCopy returns null for depth
        // currentDepth + 1 beyond maxDepth, which leaves the link empty in the copy.
        unmanagedCopy.realmSet$threadSummaryLatestMessage(org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.createDetachedCopy(realmSource.realmGet$threadSummaryLatestMessage(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$threadNotificationStateStr(realmSource.realmGet$threadNotificationStateStr());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$unsignedData(realmSource.realmGet$unsignedData());
        // The int value copies as is; no narrowing happens in this direction.
        unmanagedCopy.realmSet$numberOfThreads(realmSource.realmGet$numberOfThreads());

        return unmanagedObject;
    }

    /**
     * Builds a one-line dump of every field in schema order, in braces and separated by commas. A
     * deleted object or closed realm prints "Invalid object" instead of failing on the first read.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EventEntity = proxy[");
        stringBuilder.append("{eventId:");
        // Each nullable field is read twice, once for the test and once for the value, with the
        // word null printed when it is absent.
        stringBuilder.append(realmGet$eventId() != null ? realmGet$eventId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{age:");
        stringBuilder.append(realmGet$age() != null ? realmGet$age() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ageLocalTs:");
        stringBuilder.append(realmGet$ageLocalTs() != null ? realmGet$ageLocalTs() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{decryptionErrorCode:");
        stringBuilder.append(realmGet$decryptionErrorCode() != null ? realmGet$decryptionErrorCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{decryptionErrorReason:");
        stringBuilder.append(realmGet$decryptionErrorReason() != null ? realmGet$decryptionErrorReason() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{decryptionResultJson:");
        stringBuilder.append(realmGet$decryptionResultJson() != null ? realmGet$decryptionResultJson() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRootThread:");
        // Required booleans and the int count print directly, since they cannot be null.
        stringBuilder.append(realmGet$isRootThread());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isUseless:");
        stringBuilder.append(realmGet$isUseless());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isVerificationStateDirty:");
        stringBuilder.append(realmGet$isVerificationStateDirty() != null ? realmGet$isVerificationStateDirty() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originServerTs:");
        stringBuilder.append(realmGet$originServerTs() != null ? realmGet$originServerTs() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prevContent:");
        stringBuilder.append(realmGet$prevContent() != null ? realmGet$prevContent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{redacts:");
        stringBuilder.append(realmGet$redacts() != null ? realmGet$redacts() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roomId:");
        stringBuilder.append(realmGet$roomId() != null ? realmGet$roomId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rootThreadEventId:");
        stringBuilder.append(realmGet$rootThreadEventId() != null ? realmGet$rootThreadEventId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sendStateDetails:");
        stringBuilder.append(realmGet$sendStateDetails() != null ? realmGet$sendStateDetails() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sendStateStr:");
        stringBuilder.append(realmGet$sendStateStr() != null ? realmGet$sendStateStr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sender:");
        stringBuilder.append(realmGet$sender() != null ? realmGet$sender() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stateKey:");
        stringBuilder.append(realmGet$stateKey() != null ? realmGet$stateKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{threadSummaryLatestMessage:");
        // The link prints only as its class name or null, so the dump never walks into the linked
        // object.
        stringBuilder.append(realmGet$threadSummaryLatestMessage() != null ? "TimelineEventEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{threadNotificationStateStr:");
        stringBuilder.append(realmGet$threadNotificationStateStr() != null ? realmGet$threadNotificationStateStr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unsignedData:");
        stringBuilder.append(realmGet$unsignedData() != null ? realmGet$unsignedData() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numberOfThreads:");
        stringBuilder.append(realmGet$numberOfThreads());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hash from realm path, table name and object key, the same values equals compares, so equal
     * proxies hash alike. The key is folded as key XOR (key >>> 32); for key 7 the fold is 7, and
     * for 0x100000002 it is 0x100000003, which becomes 3 as an int.
     */
    @Override
    public int hashCode() {
        // The path and table name can be null; a null contributes 0 to the hash.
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
     * Equal only for two proxies of this exact class backed by realms at the same path with the
     * same frozen state and the same version, and pointing at the same table and object key. A
     * plain EventEntity never equals a proxy, because getClass differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy aEventEntity = (org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aEventEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal, and one null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // A live proxy and a frozen or older snapshot of the same row compare unequal, because
        // their versions differ.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aEventEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared as primitives, the last and narrowest test.
        if (proxyState.getRow$realm().getObjectKey() != aEventEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
