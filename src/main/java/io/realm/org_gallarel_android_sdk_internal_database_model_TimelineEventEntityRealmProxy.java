/*
 * Maps TimelineEventEntity onto one Realm table row: each getter and setter reads or writes a
 * single column of the row held in proxyState, using column keys resolved once into
 * TimelineEventEntityColumnInfo. A proxy takes its Realm, row, column info and default-value
 * settings from the thread's object context in realm$injectObjectContext, and newProxyInstance
 * fills that context around the constructor and clears it afterwards. The static methods bring
 * outside data in: JSON objects and streams, deep copies of unmanaged graphs through an object
 * builder, and native inserts that write columns directly by object key, each with an identity
 * cache so shared or cyclic links are handled once. createDetachedCopy goes the other way,
 * rebuilding unmanaged objects to a bounded depth, while equals and hashCode identify a proxy by
 * Realm path, table name and object key.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.ReadReceiptsSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.TimelineEventEntity;
import org.gallarel.android.sdk.internal.database.model.ChunkEntity;
import org.gallarel.android.sdk.internal.database.model.EventAnnotationsSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.EventEntity;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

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

public class org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy extends TimelineEventEntity
        implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxyInterface {

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, by createExpectedObjectSchemaInfo, and handed out unchanged
     * by getExpectedObjectSchemaInfo, so every caller sees the same schema object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Resolved column keys for the TimelineEventEntity table, one long per persisted property.
     * Accessors index the row with these keys instead of looking columns up by name on each call,
     * so they must match the live schema that the OsSchemaInfo constructor reads them from.
     */
    public static final class TimelineEventEntityColumnInfo extends ColumnInfo {
        long localIdColKey;
        long eventIdColKey;
        long roomIdColKey;
        long displayIndexColKey;
        long rootColKey;
        long annotationsColKey;
        long senderNameColKey;
        long isUniqueDisplayNameColKey;
        long senderAvatarColKey;
        long senderMembershipEventIdColKey;
        long ownedByThreadChunkColKey;
        long readReceiptsColKey;

        public TimelineEventEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 12 matches the twelve persisted columns registered below; the
            // backlink added at the end is recorded separately from those columns.
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TimelineEventEntity");
            // Java field name and internal column name are passed as the same string for every
            // property, so there is no renaming between the model class and the table.
            this.localIdColKey = addColumnDetails("localId", "localId", objectSchemaInfo);
            this.eventIdColKey = addColumnDetails("eventId", "eventId", objectSchemaInfo);
            this.roomIdColKey = addColumnDetails("roomId", "roomId", objectSchemaInfo);
            this.displayIndexColKey = addColumnDetails("displayIndex", "displayIndex", objectSchemaInfo);
            this.rootColKey = addColumnDetails("root", "root", objectSchemaInfo);
            this.annotationsColKey = addColumnDetails("annotations", "annotations", objectSchemaInfo);
            this.senderNameColKey = addColumnDetails("senderName", "senderName", objectSchemaInfo);
            this.isUniqueDisplayNameColKey = addColumnDetails("isUniqueDisplayName", "isUniqueDisplayName", objectSchemaInfo);
            this.senderAvatarColKey = addColumnDetails("senderAvatar", "senderAvatar", objectSchemaInfo);
            this.senderMembershipEventIdColKey = addColumnDetails("senderMembershipEventId", "senderMembershipEventId", objectSchemaInfo);
            this.ownedByThreadChunkColKey = addColumnDetails("ownedByThreadChunk", "ownedByThreadChunk", objectSchemaInfo);
            this.readReceiptsColKey = addColumnDetails("readReceipts", "readReceipts", objectSchemaInfo);
            // Records that the chunk property is computed from ChunkEntity rows whose
            // timelineEvents link refers to this row, which is what realmGet$chunk later queries.
            addBacklinkDetails(schemaInfo, "chunk", "ChunkEntity", "timelineEvents");
        }

        /**
         * Copy constructor: the base class takes the mutability flag from the caller, then
         * copy(src, this) transfers all twelve column keys so the new instance resolves the same
         * columns as src.
         */
        public TimelineEventEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new TimelineEventEntityColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TimelineEventEntityColumnInfo src = (TimelineEventEntityColumnInfo) rawSrc;
            final TimelineEventEntityColumnInfo dst = (TimelineEventEntityColumnInfo) rawDst;
            dst.localIdColKey = src.localIdColKey;
            dst.eventIdColKey = src.eventIdColKey;
            dst.roomIdColKey = src.roomIdColKey;
            dst.displayIndexColKey = src.displayIndexColKey;
            dst.rootColKey = src.rootColKey;
            dst.annotationsColKey = src.annotationsColKey;
            dst.senderNameColKey = src.senderNameColKey;
            dst.isUniqueDisplayNameColKey = src.isUniqueDisplayNameColKey;
            dst.senderAvatarColKey = src.senderAvatarColKey;
            dst.senderMembershipEventIdColKey = src.senderMembershipEventIdColKey;
            dst.ownedByThreadChunkColKey = src.ownedByThreadChunkColKey;
            dst.readReceiptsColKey = src.readReceiptsColKey;
        }
    }

    /**
     * Set by realm$injectObjectContext, not by a constructor argument; every accessor dereferences
     * it, so a proxy used before injection fails with a NullPointerException.
     */
    private TimelineEventEntityColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the construction flag, the accept-default-value flag and the
     * excluded field names; the setters branch on these to choose between the default-value path
     * and the normal write.
     */
    private ProxyState<TimelineEventEntity> proxyState;
    /**
     * Lazily filled by realmGet$chunk and then reused for the life of this proxy, so repeated
     * calls return the same live RealmResults.
     */
    private RealmResults<ChunkEntity> chunkBacklinks;

    /**
     * Ends the construction phase: field initializers of TimelineEventEntity that call setters
     * during construction take the isUnderConstruction branch, and every later setter call takes
     * the normal write path.
     */
    public org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this table's column info, as
        // newProxyInstance does with realm.getSchema().getColumnInfo(TimelineEventEntity.class).
        this.columnInfo = (TimelineEventEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TimelineEventEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$localId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.localIdColKey);
    }

    @Override
    public void realmSet$localId(long value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance passes false here, so initial values assigned in the entity's field
            // initializers are discarded rather than overwriting what is already stored in the
            // row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.localIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.localIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$eventId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eventIdColKey);
    }

    @Override
    public void realmSet$eventId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'eventId' to null.");
            }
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
            Row row = proxyState.getRow$realm();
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
    public int realmGet$displayIndex() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.displayIndexColKey);
    }

    @Override
    public void realmSet$displayIndex(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.displayIndexColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.displayIndexColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public EventEntity realmGet$root() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.rootColKey)) {
            return null;
        }
        return (EventEntity) proxyState.getRealm$realm().get(EventEntity.class, proxyState.getRow$realm().getLink(columnInfo.rootColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$root(EventEntity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A link listed in excludeFields is left untouched during construction;
            // createOrUpdateUsingJsonObject uses this so that a link supplied by the JSON is not
            // first filled from a field default.
            if (!proxyState.getExcludeFields$realm().contains("root")) {
                EventEntity rootObj = value;
                if (value != null && !RealmObject.isManaged(value)) {
                    // A link can only refer to a managed row, so an unmanaged EventEntity is
                    // copied into this Realm first and the managed copy is what gets linked.
                    rootObj = realm.copyToRealm(value);
                }
                Row row = proxyState.getRow$realm();
                if (rootObj == null) {
                    row.nullifyLink(columnInfo.rootColKey);
                } else {
                    // checkValidObject rejects an object that cannot be linked from this proxy
                    // before its object key is read and written into the link column.
                    proxyState.checkValidObject(rootObj);
                    row.getTable().setLink(columnInfo.rootColKey, row.getObjectKey(), ((RealmObjectProxy) rootObj).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.rootColKey);
            return;
        }
        // After construction no copying happens: value must already be a managed RealmObjectProxy
        // accepted by checkValidObject, and only its object key is stored in the link column.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.rootColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public EventAnnotationsSummaryEntity realmGet$annotations() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.annotationsColKey)) {
            return null;
        }
        return (EventAnnotationsSummaryEntity) proxyState.getRealm$realm().get(EventAnnotationsSummaryEntity.class, proxyState.getRow$realm().getLink(columnInfo.annotationsColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$annotations(EventAnnotationsSummaryEntity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("annotations")) {
                EventAnnotationsSummaryEntity annotationsObj = value;
                if (value != null && !RealmObject.isManaged(value)) {
                    annotationsObj = realm.copyToRealmOrUpdate(value);
                }
                Row row = proxyState.getRow$realm();
                if (annotationsObj == null) {
                    row.nullifyLink(columnInfo.annotationsColKey);
                } else {
                    proxyState.checkValidObject(annotationsObj);
                    row.getTable().setLink(columnInfo.annotationsColKey, row.getObjectKey(), ((RealmObjectProxy) annotationsObj).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.annotationsColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.annotationsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$senderName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.senderNameColKey);
    }

    @Override
    public void realmSet$senderName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.senderNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.senderNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.senderNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.senderNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isUniqueDisplayName() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isUniqueDisplayNameColKey);
    }

    @Override
    public void realmSet$isUniqueDisplayName(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isUniqueDisplayNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isUniqueDisplayNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$senderAvatar() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.senderAvatarColKey);
    }

    @Override
    public void realmSet$senderAvatar(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.senderAvatarColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.senderAvatarColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.senderAvatarColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.senderAvatarColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$senderMembershipEventId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.senderMembershipEventIdColKey);
    }

    @Override
    public void realmSet$senderMembershipEventId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.senderMembershipEventIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.senderMembershipEventIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.senderMembershipEventIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.senderMembershipEventIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$ownedByThreadChunk() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.ownedByThreadChunkColKey);
    }

    @Override
    public void realmSet$ownedByThreadChunk(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.ownedByThreadChunkColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.ownedByThreadChunkColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public ReadReceiptsSummaryEntity realmGet$readReceipts() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.readReceiptsColKey)) {
            return null;
        }
        return (ReadReceiptsSummaryEntity) proxyState.getRealm$realm().get(ReadReceiptsSummaryEntity.class, proxyState.getRow$realm().getLink(columnInfo.readReceiptsColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$readReceipts(ReadReceiptsSummaryEntity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("readReceipts")) {
                ReadReceiptsSummaryEntity readReceiptsObj = value;
                if (value != null && !RealmObject.isManaged(value)) {
                    readReceiptsObj = realm.copyToRealmOrUpdate(value);
                }
                Row row = proxyState.getRow$realm();
                if (readReceiptsObj == null) {
                    row.nullifyLink(columnInfo.readReceiptsColKey);
                } else {
                    proxyState.checkValidObject(readReceiptsObj);
                    row.getTable().setLink(columnInfo.readReceiptsColKey, row.getObjectKey(), ((RealmObjectProxy) readReceiptsObj).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.readReceiptsColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.readReceiptsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public RealmResults<ChunkEntity> realmGet$chunk() {
        final BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        if (chunkBacklinks == null) {
            chunkBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), ChunkEntity.class, "timelineEvents");
        }
        return chunkBacklinks;
    }

    /**
     * Resolves column keys against the given schema; the resulting object is what
     * realm$injectObjectContext and the copy and insert methods cast back to
     * TimelineEventEntityColumnInfo.
     */
    public static TimelineEventEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TimelineEventEntityColumnInfo(schemaInfo);
    }

    /**
     * Table name used for this model; it matches the name the schema builder and the column info
     * constructor look up.
     */
    public static String getSimpleClassName() {
        return "TimelineEventEntity";
    }

    /**
     * Exposes the same internal table name as a compile-time constant for code that needs it
     * without calling a method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TimelineEventEntity";
    }

    /**
     * Describes the schema the program expects for this table: twelve persisted properties and one
     * computed backlink, matching the builder's capacities of 12 and 1. Of the booleans after each
     * type, the second marks an index and the third marks a required column, so eventId, roomId
     * and displayIndex are indexed and senderName, senderAvatar and senderMembershipEventId may
     * hold null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TimelineEventEntity", false, 12 , 1);
        builder.addPersistedProperty("", "localId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "eventId", RealmFieldType.STRING, false, true, true);
        builder.addPersistedProperty("", "roomId", RealmFieldType.STRING, false, true, true);
        builder.addPersistedProperty("", "displayIndex", RealmFieldType.INTEGER, false, true, true);
        // Link properties carry the target table name instead of nullability flags; a link column
        // can always be nullified, which the setters rely on when given null.
        builder.addPersistedLinkProperty("", "root", RealmFieldType.OBJECT, "EventEntity");
        builder.addPersistedLinkProperty("", "annotations", RealmFieldType.OBJECT, "EventAnnotationsSummaryEntity");
        builder.addPersistedProperty("", "senderName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isUniqueDisplayName", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "senderAvatar", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "senderMembershipEventId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ownedByThreadChunk", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("", "readReceipts", RealmFieldType.OBJECT, "ReadReceiptsSummaryEntity");
        // The computed chunk property is not stored in this table; it is derived from the
        // timelineEvents link of ChunkEntity, the same pairing registered by addBacklinkDetails.
        builder.addComputedLinkProperty("chunk", "ChunkEntity", "timelineEvents");
        return builder.build();
    }

    /**
     * Returns the single schema object built at class load; no new object is created per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a new managed TimelineEventEntity and fills only the properties present in json,
     * leaving absent ones at their creation values. Explicit null on a required numeric or boolean
     * property throws, null on a string calls the setter, and nested link objects are built by the
     * linked types' own JSON methods with update passed through to them.
     */
    public static TimelineEventEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Links the JSON supplies are excluded from default-value handling while the object is
        // created, so the link setters' construction path does not copy field defaults that the
        // JSON is about to replace.
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("root")) {
            excludeFields.add("root");
        }
        if (json.has("annotations")) {
            excludeFields.add("annotations");
        }
        if (json.has("readReceipts")) {
            excludeFields.add("readReceipts");
        }
        // The true argument makes the new proxy accept default values, so the entity's field
        // initializers write their values into the row except for the excluded links.
        TimelineEventEntity obj = realm.createObjectInternal(TimelineEventEntity.class, true, excludeFields);

        final org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxyInterface) obj;
        if (json.has("localId")) {
            // Explicit JSON null for localId throws rather than writing zero, because the column
            // is required and a long has no null.
            if (json.isNull("localId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'localId' to null.");
            } else {
                objProxy.realmSet$localId((long) json.getLong("localId"));
            }
        }
        if (json.has("eventId")) {
            if (json.isNull("eventId")) {
                // A JSON null for eventId is handed to the setter, which throws
                // IllegalArgumentException since the field is required; the same happens for
                // roomId below.
                objProxy.realmSet$eventId(null);
            } else {
                objProxy.realmSet$eventId((String) json.getString("eventId"));
            }
        }
        if (json.has("roomId")) {
            if (json.isNull("roomId")) {
                objProxy.realmSet$roomId(null);
            } else {
                objProxy.realmSet$roomId((String) json.getString("roomId"));
            }
        }
        if (json.has("displayIndex")) {
            if (json.isNull("displayIndex")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'displayIndex' to null.");
            } else {
                objProxy.realmSet$displayIndex((int) json.getInt("displayIndex"));
            }
        }
        if (json.has("root")) {
            if (json.isNull("root")) {
                objProxy.realmSet$root(null);
            } else {
                // The nested object is created or updated first and the resulting managed
                // EventEntity is then linked, so the link always points at a row in this Realm.
                EventEntity rootObj = org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("root"), update);
                objProxy.realmSet$root(rootObj);
            }
        }
        if (json.has("annotations")) {
            if (json.isNull("annotations")) {
                objProxy.realmSet$annotations(null);
            } else {
                EventAnnotationsSummaryEntity annotationsObj = org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("annotations"), update);
                objProxy.realmSet$annotations(annotationsObj);
            }
        }
        if (json.has("senderName")) {
            if (json.isNull("senderName")) {
                objProxy.realmSet$senderName(null);
            } else {
                objProxy.realmSet$senderName((String) json.getString("senderName"));
            }
        }
        if (json.has("isUniqueDisplayName")) {
            if (json.isNull("isUniqueDisplayName")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isUniqueDisplayName' to null.");
            } else {
                objProxy.realmSet$isUniqueDisplayName((boolean) json.getBoolean("isUniqueDisplayName"));
            }
        }
        if (json.has("senderAvatar")) {
            if (json.isNull("senderAvatar")) {
                objProxy.realmSet$senderAvatar(null);
            } else {
                objProxy.realmSet$senderAvatar((String) json.getString("senderAvatar"));
            }
        }
        if (json.has("senderMembershipEventId")) {
            if (json.isNull("senderMembershipEventId")) {
                objProxy.realmSet$senderMembershipEventId(null);
            } else {
                objProxy.realmSet$senderMembershipEventId((String) json.getString("senderMembershipEventId"));
            }
        }
        if (json.has("ownedByThreadChunk")) {
            if (json.isNull("ownedByThreadChunk")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ownedByThreadChunk' to null.");
            } else {
                objProxy.realmSet$ownedByThreadChunk((boolean) json.getBoolean("ownedByThreadChunk"));
            }
        }
        if (json.has("readReceipts")) {
            if (json.isNull("readReceipts")) {
                objProxy.realmSet$readReceipts(null);
            } else {
                ReadReceiptsSummaryEntity readReceiptsObj = org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("readReceipts"), update);
                objProxy.realmSet$readReceipts(readReceiptsObj);
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static TimelineEventEntity createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        TimelineEventEntity obj = new TimelineEventEntity();
        final org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("localId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before throwing so the reader is positioned past
                    // the value; the exception still aborts the whole parse.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'localId' to null.");
                } else {
                    objProxy.realmSet$localId((long) reader.nextLong());
                }
            } else if (name.equals("eventId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$eventId(null);
                } else {
                    objProxy.realmSet$eventId((String) reader.nextString());
                }
            } else if (name.equals("roomId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$roomId(null);
                } else {
                    objProxy.realmSet$roomId((String) reader.nextString());
                }
            } else if (name.equals("displayIndex")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'displayIndex' to null.");
                } else {
                    objProxy.realmSet$displayIndex((int) reader.nextInt());
                }
            } else if (name.equals("root")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$root(null);
                } else {
                    // The nested object is parsed from the same reader, which is left just after
                    // that object, so the loop continues with the next name of this object.
                    EventEntity rootObj = org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$root(rootObj);
                }
            } else if (name.equals("annotations")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$annotations(null);
                } else {
                    EventAnnotationsSummaryEntity annotationsObj = org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$annotations(annotationsObj);
                }
            } else if (name.equals("senderName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$senderName(null);
                } else {
                    objProxy.realmSet$senderName((String) reader.nextString());
                }
            } else if (name.equals("isUniqueDisplayName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isUniqueDisplayName' to null.");
                } else {
                    objProxy.realmSet$isUniqueDisplayName((boolean) reader.nextBoolean());
                }
            } else if (name.equals("senderAvatar")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$senderAvatar(null);
                } else {
                    objProxy.realmSet$senderAvatar((String) reader.nextString());
                }
            } else if (name.equals("senderMembershipEventId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$senderMembershipEventId(null);
                } else {
                    objProxy.realmSet$senderMembershipEventId((String) reader.nextString());
                }
            } else if (name.equals("ownedByThreadChunk")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ownedByThreadChunk' to null.");
                } else {
                    objProxy.realmSet$ownedByThreadChunk((boolean) reader.nextBoolean());
                }
            } else if (name.equals("readReceipts")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$readReceipts(null);
                } else {
                    ReadReceiptsSummaryEntity readReceiptsObj = org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$readReceipts(readReceiptsObj);
                }
            } else {
                // Unknown property names have their whole value skipped, including nested objects
                // or arrays, so extra JSON keys are ignored rather than rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Nothing is written to the Realm until the whole object has been read; a parse error
        // earlier leaves only the unmanaged object behind.
        return realm.copyToRealm(obj);
    }

    public static org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passes false for accepting default values and an empty exclusion list, so the
        // constructor's field initializers do not overwrite the row that already exists.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TimelineEventEntity.class), false, Collections.<String> emptyList());
        org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy obj = new org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy();
        // Clearing the thread-local context right after construction keeps a later proxy on this
        // thread from picking up this Realm and row by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object itself when it is already a live managed proxy of a Realm with the same path,
     * so nothing is copied twice. A managed object from a Realm on another thread is rejected; a
     * frozen one, or one from a different file, falls through to copy, after the identity cache is
     * checked.
     */
    public static TimelineEventEntity copyOrUpdate(Realm realm, TimelineEventEntityColumnInfo columnInfo, TimelineEventEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // Comparing thread ids before paths means a cross-thread object throws even if it
                // belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their copies for the whole operation; a hit returns the
        // copy made earlier instead of creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TimelineEventEntity) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds a new row from newObject's nine plain properties in one builder call, wraps it in a
     * proxy, then sets the three links, each by reusing a cached copy or by recursing into the
     * linked type's copyOrUpdate with the same cache, update flag and import flags.
     */
    public static TimelineEventEntity copy(Realm realm, TimelineEventEntityColumnInfo columnInfo, TimelineEventEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TimelineEventEntity) cachedRealmObject;
        }

        org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxyInterface realmObjectSource = (org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxyInterface) newObject;

        // Plain fields are written through the builder; links are set on the created proxy afterwards.
        Table table = realm.getTable(TimelineEventEntity.class);
        // The import flags given to the builder decide how it treats the values it writes; this
        // method passes them on unchanged to the linked types as well.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.localIdColKey, realmObjectSource.realmGet$localId());
        builder.addString(columnInfo.eventIdColKey, realmObjectSource.realmGet$eventId());
        builder.addString(columnInfo.roomIdColKey, realmObjectSource.realmGet$roomId());
        builder.addInteger(columnInfo.displayIndexColKey, realmObjectSource.realmGet$displayIndex());
        builder.addString(columnInfo.senderNameColKey, realmObjectSource.realmGet$senderName());
        builder.addBoolean(columnInfo.isUniqueDisplayNameColKey, realmObjectSource.realmGet$isUniqueDisplayName());
        builder.addString(columnInfo.senderAvatarColKey, realmObjectSource.realmGet$senderAvatar());
        builder.addString(columnInfo.senderMembershipEventIdColKey, realmObjectSource.realmGet$senderMembershipEventId());
        builder.addBoolean(columnInfo.ownedByThreadChunkColKey, realmObjectSource.realmGet$ownedByThreadChunk());

        // createNewObject inserts the row with all builder values at once, and newProxyInstance
        // wraps it without applying field defaults, so the row keeps exactly the copied values.
        org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The copy is cached before any link is followed, so a cycle that leads back to newObject
        // reuses realmObjectCopy instead of recursing forever.
        cache.put(newObject, realmObjectCopy);

        EventEntity rootObj = realmObjectSource.realmGet$root();
        if (rootObj == null) {
            realmObjectCopy.realmSet$root(null);
        } else {
            // A linked object already copied in this operation is linked directly; for example two
            // timeline events sharing one unmanaged root end up linked to the same EventEntity
            // row.
            EventEntity cachemrootObj = (EventEntity) cache.get(rootObj);
            if (cachemrootObj != null) {
                realmObjectCopy.realmSet$root(cachemrootObj);
            } else {
                org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.EventEntityColumnInfo eventEntityColumnInfo = (org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.EventEntityColumnInfo) realm.getSchema().getColumnInfo(EventEntity.class);
                realmObjectCopy.realmSet$root(org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.copyOrUpdate(realm, eventEntityColumnInfo, rootObj, update, cache, flags));
            }
        }

        EventAnnotationsSummaryEntity annotationsObj = realmObjectSource.realmGet$annotations();
        if (annotationsObj == null) {
            realmObjectCopy.realmSet$annotations(null);
        } else {
            EventAnnotationsSummaryEntity cacheannotationsObj = (EventAnnotationsSummaryEntity) cache.get(annotationsObj);
            if (cacheannotationsObj != null) {
                realmObjectCopy.realmSet$annotations(cacheannotationsObj);
            } else {
                org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy.EventAnnotationsSummaryEntityColumnInfo eventAnnotationsSummaryEntityColumnInfo = (org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy.EventAnnotationsSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(EventAnnotationsSummaryEntity.class);
                realmObjectCopy.realmSet$annotations(org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy.copyOrUpdate(realm, eventAnnotationsSummaryEntityColumnInfo, annotationsObj, update, cache, flags));
            }
        }

        ReadReceiptsSummaryEntity readReceiptsObj = realmObjectSource.realmGet$readReceipts();
        if (readReceiptsObj == null) {
            realmObjectCopy.realmSet$readReceipts(null);
        } else {
            ReadReceiptsSummaryEntity cachereadReceiptsObj = (ReadReceiptsSummaryEntity) cache.get(readReceiptsObj);
            if (cachereadReceiptsObj != null) {
                realmObjectCopy.realmSet$readReceipts(cachereadReceiptsObj);
            } else {
                org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxy.ReadReceiptsSummaryEntityColumnInfo readReceiptsSummaryEntityColumnInfo = (org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxy.ReadReceiptsSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(ReadReceiptsSummaryEntity.class);
                realmObjectCopy.realmSet$readReceipts(org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxy.copyOrUpdate(realm, readReceiptsSummaryEntityColumnInfo, readReceiptsObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object into a new row through native table calls and returns its object key; an
     * object already managed by a Realm with the same path returns its existing key instead. Null
     * strings are skipped, so those columns keep whatever the new row holds by default, and links
     * are written only when non-null.
     */
    public static long insert(Realm realm, TimelineEventEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // Only the path is compared here, with no thread check; a live managed object from the
            // same file is treated as already inserted.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TimelineEventEntity.class);
        long tableNativePtr = table.getNativePtr();
        TimelineEventEntityColumnInfo columnInfo = (TimelineEventEntityColumnInfo) realm.getSchema().getColumnInfo(TimelineEventEntity.class);
        // The row is created empty and each column is then set by object key, which skips the
        // proxy and builder layers entirely.
        long objKey = OsObject.createRow(table);
        // Recorded before the links are followed so a cycle through a linked object that points
        // back here finds this key instead of inserting the object again.
        cache.put(object, objKey);
        // The trailing false on each native write marks it as an ordinary value rather than a
        // default.
        Table.nativeSetLong(tableNativePtr, columnInfo.localIdColKey, objKey, object.realmGet$localId(), false);
        String realmGet$eventId = object.realmGet$eventId();
        if (realmGet$eventId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIdColKey, objKey, realmGet$eventId, false);
        }
        String realmGet$roomId = object.realmGet$roomId();
        if (realmGet$roomId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomIdColKey, objKey, realmGet$roomId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.displayIndexColKey, objKey, object.realmGet$displayIndex(), false);

        EventEntity rootObj = object.realmGet$root();
        if (rootObj != null) {
            // The cache maps objects to object keys; a miss inserts the linked EventEntity first
            // and uses the key that insert returns, so the link target always exists before
            // nativeSetLink runs.
            Long cacherootObj = cache.get(rootObj);
            if (cacherootObj == null) {
                cacherootObj = org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.insert(realm, rootObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.rootColKey, objKey, cacherootObj, false);
        }

        EventAnnotationsSummaryEntity annotationsObj = object.realmGet$annotations();
        if (annotationsObj != null) {
            Long cacheannotationsObj = cache.get(annotationsObj);
            if (cacheannotationsObj == null) {
                cacheannotationsObj = org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy.insert(realm, annotationsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.annotationsColKey, objKey, cacheannotationsObj, false);
        }

        String realmGet$senderName = object.realmGet$senderName();
        if (realmGet$senderName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.senderNameColKey, objKey, realmGet$senderName, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUniqueDisplayNameColKey, objKey, object.realmGet$isUniqueDisplayName(), false);
        String realmGet$senderAvatar = object.realmGet$senderAvatar();
        if (realmGet$senderAvatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.senderAvatarColKey, objKey, realmGet$senderAvatar, false);
        }
        String realmGet$senderMembershipEventId = object.realmGet$senderMembershipEventId();
        if (realmGet$senderMembershipEventId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.senderMembershipEventIdColKey, objKey, realmGet$senderMembershipEventId, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.ownedByThreadChunkColKey, objKey, object.realmGet$ownedByThreadChunk(), false);

        ReadReceiptsSummaryEntity readReceiptsObj = object.realmGet$readReceipts();
        if (readReceiptsObj != null) {
            Long cachereadReceiptsObj = cache.get(readReceiptsObj);
            if (cachereadReceiptsObj == null) {
                cachereadReceiptsObj = org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxy.insert(realm, readReceiptsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.readReceiptsColKey, objKey, cachereadReceiptsObj, false);
        }

        return objKey;
    }

    /**
     * Bulk form of insert that reuses one table pointer and one column info for all objects.
     * Objects already in the cache are skipped, and objects already managed in this Realm file
     * only have their existing key cached, so repeated entries in the iterator produce a single
     * row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TimelineEventEntity.class);
        long tableNativePtr = table.getNativePtr();
        TimelineEventEntityColumnInfo columnInfo = (TimelineEventEntityColumnInfo) realm.getSchema().getColumnInfo(TimelineEventEntity.class);
        TimelineEventEntity object = null;
        while (objects.hasNext()) {
            object = (TimelineEventEntity) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Caching the existing key lets later objects in the same batch that link to
                    // this one resolve the link without inserting it.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.localIdColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxyInterface) object).realmGet$localId(), false);
            String realmGet$eventId = ((org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxyInterface) object).realmGet$eventId();
            if (realmGet$eventId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eventIdColKey, objKey, realmGet$eventId, false);
            }
            String realmGet$roomId = ((org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxyInterface) object).realmGet$roomId();
            if (realmGet$roomId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roomIdColKey, objKey, realmGet$roomId, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.displayIndexColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxyInterface) object).realmGet$displayIndex(), false);

            EventEntity rootObj = ((org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxyInterface) object).realmGet$root();
            if (rootObj != null) {
                Long cacherootObj = cache.get(rootObj);
                if (cacherootObj == null) {
                    cacherootObj = org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.insert(realm, rootObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.rootColKey, objKey, cacherootObj, false);
            }

            EventAnnotationsSummaryEntity annotationsObj = ((org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxyInterface) object).realmGet$annotations();
            if (annotationsObj != null) {
                Long cacheannotationsObj = cache.get(annotationsObj);
                if (cacheannotationsObj == null) {
                    cacheannotationsObj = org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy.insert(realm, annotationsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.annotationsColKey, objKey, cacheannotationsObj, false);
            }

            String realmGet$senderName = ((org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxyInterface) object).realmGet$senderName();
            if (realmGet$senderName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.senderNameColKey, objKey, realmGet$senderName, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isUniqueDisplayNameColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxyInterface) object).realmGet$isUniqueDisplayName(), false);
            String realmGet$senderAvatar = ((org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxyInterface) object).realmGet$senderAvatar();
            if (realmGet$senderAvatar != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.senderAvatarColKey, objKey, realmGet$senderAvatar, false);
            }
            String realmGet$senderMembershipEventId = ((org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxyInterface) object).realmGet$senderMembershipEventId();
            if (realmGet$senderMembershipEventId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.senderMembershipEventIdColKey, objKey, realmGet$senderMembershipEventId, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.ownedByThreadChunkColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxyInterface) object).realmGet$ownedByThreadChunk(), false);

            ReadReceiptsSummaryEntity readReceiptsObj = ((org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxyInterface) object).realmGet$readReceipts();
            if (readReceiptsObj != null) {
                Long cachereadReceiptsObj = cache.get(readReceiptsObj);
                if (cachereadReceiptsObj == null) {
                    cachereadReceiptsObj = org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxy.insert(realm, readReceiptsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.readReceiptsColKey, objKey, cachereadReceiptsObj, false);
            }
        }
    }

    /**
     * Like insert, but every column is written: null strings become explicit nulls and null links
     * are nullified. A new row is created for each object; nothing here looks up an existing row
     * to update, and linked objects go through their own insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, TimelineEventEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TimelineEventEntity.class);
        long tableNativePtr = table.getNativePtr();
        TimelineEventEntityColumnInfo columnInfo = (TimelineEventEntityColumnInfo) realm.getSchema().getColumnInfo(TimelineEventEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.localIdColKey, objKey, object.realmGet$localId(), false);
        String realmGet$eventId = object.realmGet$eventId();
        if (realmGet$eventId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIdColKey, objKey, realmGet$eventId, false);
        } else {
            // Writing null explicitly, rather than skipping as insert does, means the row reflects
            // the source object exactly, including absent values.
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIdColKey, objKey, false);
        }
        String realmGet$roomId = object.realmGet$roomId();
        if (realmGet$roomId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomIdColKey, objKey, realmGet$roomId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomIdColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.displayIndexColKey, objKey, object.realmGet$displayIndex(), false);

        EventEntity rootObj = object.realmGet$root();
        if (rootObj != null) {
            Long cacherootObj = cache.get(rootObj);
            if (cacherootObj == null) {
                cacherootObj = org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.insertOrUpdate(realm, rootObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.rootColKey, objKey, cacherootObj, false);
        } else {
            // Nullifying an absent link keeps the new row from keeping any link value it started
            // with.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.rootColKey, objKey);
        }

        EventAnnotationsSummaryEntity annotationsObj = object.realmGet$annotations();
        if (annotationsObj != null) {
            Long cacheannotationsObj = cache.get(annotationsObj);
            if (cacheannotationsObj == null) {
                cacheannotationsObj = org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy.insertOrUpdate(realm, annotationsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.annotationsColKey, objKey, cacheannotationsObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.annotationsColKey, objKey);
        }

        String realmGet$senderName = object.realmGet$senderName();
        if (realmGet$senderName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.senderNameColKey, objKey, realmGet$senderName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.senderNameColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUniqueDisplayNameColKey, objKey, object.realmGet$isUniqueDisplayName(), false);
        String realmGet$senderAvatar = object.realmGet$senderAvatar();
        if (realmGet$senderAvatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.senderAvatarColKey, objKey, realmGet$senderAvatar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.senderAvatarColKey, objKey, false);
        }
        String realmGet$senderMembershipEventId = object.realmGet$senderMembershipEventId();
        if (realmGet$senderMembershipEventId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.senderMembershipEventIdColKey, objKey, realmGet$senderMembershipEventId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.senderMembershipEventIdColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.ownedByThreadChunkColKey, objKey, object.realmGet$ownedByThreadChunk(), false);

        ReadReceiptsSummaryEntity readReceiptsObj = object.realmGet$readReceipts();
        if (readReceiptsObj != null) {
            Long cachereadReceiptsObj = cache.get(readReceiptsObj);
            if (cachereadReceiptsObj == null) {
                cachereadReceiptsObj = org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxy.insertOrUpdate(realm, readReceiptsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.readReceiptsColKey, objKey, cachereadReceiptsObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.readReceiptsColKey, objKey);
        }

        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate with the same skipping rules as the bulk insert: cached objects
     * are passed over and managed objects from this Realm file only get their existing key cached.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TimelineEventEntity.class);
        long tableNativePtr = table.getNativePtr();
        TimelineEventEntityColumnInfo columnInfo = (TimelineEventEntityColumnInfo) realm.getSchema().getColumnInfo(TimelineEventEntity.class);
        TimelineEventEntity object = null;
        while (objects.hasNext()) {
            object = (TimelineEventEntity) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.localIdColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxyInterface) object).realmGet$localId(), false);
            String realmGet$eventId = ((org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxyInterface) object).realmGet$eventId();
            if (realmGet$eventId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eventIdColKey, objKey, realmGet$eventId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eventIdColKey, objKey, false);
            }
            String realmGet$roomId = ((org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxyInterface) object).realmGet$roomId();
            if (realmGet$roomId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roomIdColKey, objKey, realmGet$roomId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.roomIdColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.displayIndexColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxyInterface) object).realmGet$displayIndex(), false);

            EventEntity rootObj = ((org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxyInterface) object).realmGet$root();
            if (rootObj != null) {
                Long cacherootObj = cache.get(rootObj);
                if (cacherootObj == null) {
                    cacherootObj = org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.insertOrUpdate(realm, rootObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.rootColKey, objKey, cacherootObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.rootColKey, objKey);
            }

            EventAnnotationsSummaryEntity annotationsObj = ((org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxyInterface) object).realmGet$annotations();
            if (annotationsObj != null) {
                Long cacheannotationsObj = cache.get(annotationsObj);
                if (cacheannotationsObj == null) {
                    cacheannotationsObj = org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy.insertOrUpdate(realm, annotationsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.annotationsColKey, objKey, cacheannotationsObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.annotationsColKey, objKey);
            }

            String realmGet$senderName = ((org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxyInterface) object).realmGet$senderName();
            if (realmGet$senderName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.senderNameColKey, objKey, realmGet$senderName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.senderNameColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isUniqueDisplayNameColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxyInterface) object).realmGet$isUniqueDisplayName(), false);
            String realmGet$senderAvatar = ((org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxyInterface) object).realmGet$senderAvatar();
            if (realmGet$senderAvatar != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.senderAvatarColKey, objKey, realmGet$senderAvatar, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.senderAvatarColKey, objKey, false);
            }
            String realmGet$senderMembershipEventId = ((org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxyInterface) object).realmGet$senderMembershipEventId();
            if (realmGet$senderMembershipEventId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.senderMembershipEventIdColKey, objKey, realmGet$senderMembershipEventId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.senderMembershipEventIdColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.ownedByThreadChunkColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxyInterface) object).realmGet$ownedByThreadChunk(), false);

            ReadReceiptsSummaryEntity readReceiptsObj = ((org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxyInterface) object).realmGet$readReceipts();
            if (readReceiptsObj != null) {
                Long cachereadReceiptsObj = cache.get(readReceiptsObj);
                if (cachereadReceiptsObj == null) {
                    cachereadReceiptsObj = org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxy.insertOrUpdate(realm, readReceiptsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.readReceiptsColKey, objKey, cachereadReceiptsObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.readReceiptsColKey, objKey);
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject and of its links down to maxDepth. Returns null past
     * maxDepth or for a null source; with currentDepth 2 and maxDepth 1 the result is null, so a
     * link reached beyond the limit is stored as null in its parent copy. The shared cache keeps
     * one unmanaged object per source.
     */
    public static TimelineEventEntity createDetachedCopy(TimelineEventEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TimelineEventEntity unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (TimelineEventEntity) cachedObject.object;
            }
            unmanagedObject = (TimelineEventEntity) cachedObject.object;
            // minDepth is lowered before the fields are refilled, so a cycle back to this object
            // during the refill returns the cached copy instead of recursing again.
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new TimelineEventEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxyInterface) unmanagedObject;
        org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each link is copied one level deeper than this object; plain values are copied at any
        // depth, only links are cut off by maxDepth.
        int nextDepth = currentDepth + 1;

        // Deep copy of localId
        unmanagedCopy.realmSet$localId(realmSource.realmGet$localId());

        // Deep copy of eventId
        unmanagedCopy.realmSet$eventId(realmSource.realmGet$eventId());

        // Deep copy of roomId
        unmanagedCopy.realmSet$roomId(realmSource.realmGet$roomId());

        // Deep copy of displayIndex
        unmanagedCopy.realmSet$displayIndex(realmSource.realmGet$displayIndex());

        // Deep copy of root
        unmanagedCopy.realmSet$root(org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.createDetachedCopy(realmSource.realmGet$root(), nextDepth, maxDepth, cache));

        // Deep copy of annotations
        unmanagedCopy.realmSet$annotations(org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy.createDetachedCopy(realmSource.realmGet$annotations(), nextDepth, maxDepth, cache));

        // Deep copy of senderName
        unmanagedCopy.realmSet$senderName(realmSource.realmGet$senderName());

        // Deep copy of isUniqueDisplayName
        unmanagedCopy.realmSet$isUniqueDisplayName(realmSource.realmGet$isUniqueDisplayName());

        // Deep copy of senderAvatar
        unmanagedCopy.realmSet$senderAvatar(realmSource.realmGet$senderAvatar());

        // Deep copy of senderMembershipEventId
        unmanagedCopy.realmSet$senderMembershipEventId(realmSource.realmGet$senderMembershipEventId());

        // Deep copy of ownedByThreadChunk
        unmanagedCopy.realmSet$ownedByThreadChunk(realmSource.realmGet$ownedByThreadChunk());

        // Deep copy of readReceipts
        unmanagedCopy.realmSet$readReceipts(org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxy.createDetachedCopy(realmSource.realmGet$readReceipts(), nextDepth, maxDepth, cache));

        return unmanagedObject;
    }

    @SuppressWarnings("cast")
    @Override
    public String toString() {
        // Checked first because the getters below would throw on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TimelineEventEntity = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("localId:");
        stringBuilder.append(realmGet$localId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventId:");
        stringBuilder.append(realmGet$eventId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roomId:");
        stringBuilder.append(realmGet$roomId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayIndex:");
        stringBuilder.append(realmGet$displayIndex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{root:");
        stringBuilder.append(realmGet$root() != null ? "EventEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{annotations:");
        stringBuilder.append(realmGet$annotations() != null ? "EventAnnotationsSummaryEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{senderName:");
        stringBuilder.append(realmGet$senderName() != null ? realmGet$senderName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isUniqueDisplayName:");
        stringBuilder.append(realmGet$isUniqueDisplayName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{senderAvatar:");
        stringBuilder.append(realmGet$senderAvatar() != null ? realmGet$senderAvatar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{senderMembershipEventId:");
        stringBuilder.append(realmGet$senderMembershipEventId() != null ? realmGet$senderMembershipEventId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ownedByThreadChunk:");
        stringBuilder.append(realmGet$ownedByThreadChunk());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{readReceipts:");
        stringBuilder.append(realmGet$readReceipts() != null ? "ReadReceiptsSummaryEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its high and low halves; for objKey 5 the
        // high half is 0 and the term added is 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("cast")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy aTimelineEventEntity = (org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aTimelineEventEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row count as different objects, as do two frozen
        // views taken at different versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTimelineEventEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys identify rows only within a table, which is why the table name is compared
        // before the key.
        if (proxyState.getRow$realm().getObjectKey() != aTimelineEventEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
