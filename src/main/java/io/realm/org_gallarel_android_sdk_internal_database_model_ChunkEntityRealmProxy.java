/*
 * Binds a ChunkEntity object to one row of the Realm "ChunkEntity" table and moves such objects
 * into and out of the database. The nested column-info class resolves each field's column key once
 * per schema, and the instance getters and setters read and write the bound row through proxyState
 * using those keys. newProxyInstance fills the shared object context, constructs the proxy, and
 * clears the context again; realm$injectObjectContext reads that context to bind realm, row and
 * column info. The static helpers cover JSON import (object tree or stream), raw inserts keyed by
 * an object-to-row-key cache, copy and copyOrUpdate into a managed row, and createDetachedCopy
 * back out to unmanaged objects up to a depth limit. prevChunk and nextChunk link chunks to each
 * other, and room is a read-only backlink computed from RoomEntity.chunks.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.EventEntity;
import org.gallarel.android.sdk.internal.database.model.RoomEntity;
import org.gallarel.android.sdk.internal.database.model.TimelineEventEntity;
import org.gallarel.android.sdk.internal.database.model.ChunkEntity;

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
 * Every realmGet$ and realmSet$ accessor is overridden so that a managed ChunkEntity reads and
 * writes its database row instead of Java fields. The static helpers further down call the same
 * accessors through the ...RealmProxyInterface type on whatever ChunkEntity they are handed.
 */
public class org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy extends ChunkEntity
        implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface {

    /**
     * Caches the native column key of each persisted ChunkEntity field so that accessors can
     * address the row by a long key rather than look the column up by name on every call. Each key
     * is filled from the schema once, in the first constructor, and carried over to copies by
     * copy(ColumnInfo, ColumnInfo).
     */
    public static final class ChunkEntityColumnInfo extends ColumnInfo {
        long prevTokenColKey;
        long nextTokenColKey;
        long prevChunkColKey;
        long nextChunkColKey;
        long stateEventsColKey;
        long timelineEventsColKey;
        long isLastForwardColKey;
        long isLastBackwardColKey;
        long rootThreadEventIdColKey;
        long isLastForwardThreadColKey;

        /**
         * super(10) sizes the info for exactly the ten addColumnDetails calls below. A new
         * persisted field therefore needs the count raised, a key field, a line here, and a line
         * in copy, or its key would stay 0 in copies.
         */
        public ChunkEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            // Every key below is looked up in this object schema, so the name passed to
            // getObjectSchemaInfo must match the class name that createExpectedObjectSchemaInfo
            // registers.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChunkEntity");
            this.prevTokenColKey = addColumnDetails("prevToken", "prevToken", objectSchemaInfo);
            this.nextTokenColKey = addColumnDetails("nextToken", "nextToken", objectSchemaInfo);
            this.prevChunkColKey = addColumnDetails("prevChunk", "prevChunk", objectSchemaInfo);
            this.nextChunkColKey = addColumnDetails("nextChunk", "nextChunk", objectSchemaInfo);
            this.stateEventsColKey = addColumnDetails("stateEvents", "stateEvents", objectSchemaInfo);
            this.timelineEventsColKey = addColumnDetails("timelineEvents", "timelineEvents", objectSchemaInfo);
            this.isLastForwardColKey = addColumnDetails("isLastForward", "isLastForward", objectSchemaInfo);
            this.isLastBackwardColKey = addColumnDetails("isLastBackward", "isLastBackward", objectSchemaInfo);
            this.rootThreadEventIdColKey = addColumnDetails("rootThreadEventId", "rootThreadEventId", objectSchemaInfo);
            this.isLastForwardThreadColKey = addColumnDetails("isLastForwardThread", "isLastForwardThread", objectSchemaInfo);
            // Registers the computed "room" property as the inverse of RoomEntity's "chunks" list.
            // realmGet$room relies on the same class and field pair when it builds its backlink
            // results.
            addBacklinkDetails(schemaInfo, "room", "RoomEntity", "chunks");
        }

        /**
         * Used by copy(boolean): the ColumnInfo super constructor receives the mutable flag, and
         * the key fields are then filled from src by the copy method below.
         */
        public ChunkEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ChunkEntityColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to ChunkEntityColumnInfo, so passing any other ColumnInfo
         * subclass throws ClassCastException. Each of the ten keys is assigned one by one, and a
         * key missing from this list would keep its zero default in the copy.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ChunkEntityColumnInfo src = (ChunkEntityColumnInfo) rawSrc;
            final ChunkEntityColumnInfo dst = (ChunkEntityColumnInfo) rawDst;
            dst.prevTokenColKey = src.prevTokenColKey;
            dst.nextTokenColKey = src.nextTokenColKey;
            dst.prevChunkColKey = src.prevChunkColKey;
            dst.nextChunkColKey = src.nextChunkColKey;
            dst.stateEventsColKey = src.stateEventsColKey;
            dst.timelineEventsColKey = src.timelineEventsColKey;
            dst.isLastForwardColKey = src.isLastForwardColKey;
            dst.isLastBackwardColKey = src.isLastBackwardColKey;
            dst.rootThreadEventIdColKey = src.rootThreadEventIdColKey;
            dst.isLastForwardThreadColKey = src.isLastForwardThreadColKey;
        }
    }

    /**
     * Holds the same table name that getSimpleClassName returns and that the schema builder and
     * column info use.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ChunkEntity";
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and then shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext. Every accessor dereferences it without a null check,
     * so accessors must not run before injection.
     */
    private ChunkEntityColumnInfo columnInfo;
    /**
     * Holds the realm, the bound row, and the construction-time flags: accept-default-value and
     * the excluded field names. The setters branch on isUnderConstruction from this state.
     */
    private ProxyState<ChunkEntity> proxyState;
    /**
     * Lazily built wrapper for the stateEvents link list. Once created it is returned by every
     * later realmGet$stateEvents call on this proxy.
     */
    private RealmList<EventEntity> stateEventsRealmList;
    /**
     * Lazily built wrapper for the timelineEvents link list, cached the same way as
     * stateEventsRealmList.
     */
    private RealmList<TimelineEventEntity> timelineEventsRealmList;
    /**
     * Lazily created query results for RoomEntity rows whose chunks list points at this row. It is
     * built on the first realmGet$room call and reused afterwards.
     */
    private RealmResults<RoomEntity> roomBacklinks;

    /**
     * proxyState must already be non-null when this line runs, or it throws NullPointerException;
     * realm$injectObjectContext is what assigns it from the object context. After this call the
     * setters stop taking their construction-time branch and write straight to the row.
     */
    public org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info and construction flags out of the object context that
     * newProxyInstance fills. The early return keeps a second call from rebinding an already bound
     * proxy to whatever the context holds at that moment.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context to carry this class's column info; newProxyInstance
        // supplies realm.getSchema().getColumnInfo(ChunkEntity.class) for exactly that reason.
        this.columnInfo = (ChunkEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ChunkEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the nullable string column directly from the bound row. checkIfValid runs first, so a
     * realm that is no longer usable fails before the row is touched.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$prevToken() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.prevTokenColKey);
    }

    /**
     * While the proxy is under construction, a write happens only when the context accepts default
     * values. Such writes go through the Table with the object key and a trailing true flag, and
     * the method returns early. After construction, the realm is validity-checked and the row is
     * written directly. A null value maps to setNull, because setString is only used for non-null
     * values.
     */
    @Override
    public void realmSet$prevToken(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.prevTokenColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.prevTokenColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.prevTokenColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.prevTokenColKey, value);
        }
    }

    /**
     * Same pattern as realmGet$prevToken, reading the nextToken column, which may hold null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$nextToken() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nextTokenColKey);
    }

    /**
     * Mirrors realmSet$prevToken for the nextToken column: construction-time writes need
     * acceptDefaultValue, and null becomes setNull on both paths.
     */
    @Override
    public void realmSet$nextToken(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nextTokenColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nextTokenColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nextTokenColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nextTokenColKey, value);
        }
    }

    /**
     * An empty link is reported as null. Otherwise realm.get builds a ChunkEntity proxy for the
     * linked object key with no excluded fields. The result is not cached in a field, unlike the
     * list wrappers.
     */
    @Override
    @SuppressWarnings("cast")
    public ChunkEntity realmGet$prevChunk() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.prevChunkColKey)) {
            return null;
        }
        return (ChunkEntity) proxyState.getRealm$realm().get(ChunkEntity.class, proxyState.getRow$realm().getLink(columnInfo.prevChunkColKey), false, Collections.<String>emptyList());
    }

    /**
     * The Realm cast happens before any branch, so it applies on both the construction and the
     * normal path. During construction the write is skipped when defaults are refused or when
     * "prevChunk" is in the excluded fields; createOrUpdateUsingJsonObject relies on that
     * exclusion when the JSON supplies the link itself.
     */
    @Override
    public void realmSet$prevChunk(ChunkEntity value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("prevChunk")) {
                return;
            }
            // Only on the construction path is an unmanaged value first copied into the realm with
            // copyToRealm, so the link can name a real object key. On the normal path below, the
            // value is passed to checkValidObject as it is.
            if (value != null && !(RealmObject.isManaged(value))) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.prevChunkColKey);
            } else {
                proxyState.checkValidObject(value);
                // The linked row's key is read through the value's own proxyState, which is why
                // the value is cast to RealmObjectProxy. The trailing true marks this as a
                // construction-time write, as in the string setters.
                row.getTable().setLink(columnInfo.prevChunkColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.prevChunkColKey);
        } else {
            proxyState.checkValidObject(value);
            // Normal-path link write: after the validity checks the row stores the target's object
            // key, and a null value clears the link with nullifyLink instead.
            proxyState.getRow$realm().setLink(columnInfo.prevChunkColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same as realmGet$prevChunk but follows the nextChunk column. A fresh lookup through
     * realm.get happens on each call.
     */
    @Override
    @SuppressWarnings("cast")
    public ChunkEntity realmGet$nextChunk() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.nextChunkColKey)) {
            return null;
        }
        return (ChunkEntity) proxyState.getRealm$realm().get(ChunkEntity.class, proxyState.getRow$realm().getLink(columnInfo.nextChunkColKey), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$prevChunk for the nextChunk column, including the excluded-field check on
     * "nextChunk" and the copyToRealm step that only runs during construction.
     */
    @Override
    public void realmSet$nextChunk(ChunkEntity value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("nextChunk")) {
                return;
            }
            if (value != null && !(RealmObject.isManaged(value))) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.nextChunkColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.nextChunkColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.nextChunkColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.nextChunkColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Builds the RealmList over the row's native OsList once and caches it, so later calls return
     * the same live list object for this proxy. The validity check still runs on every call.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<EventEntity> realmGet$stateEvents() {
        proxyState.getRealm$realm().checkIfValid();
        if (stateEventsRealmList != null) {
            return stateEventsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.stateEventsColKey);
            stateEventsRealmList = new RealmList<EventEntity>(EventEntity.class, osList, proxyState.getRealm$realm());
            return stateEventsRealmList;
        }
    }

    /**
     * During construction this either returns early (defaults refused or field excluded) or
     * rewrites an unmanaged list into a new list whose unmanaged items are copied into the realm;
     * null items and managed items are kept as they are. Unlike the scalar setters, this branch
     * does not return, so control falls through to the shared write code below.
     */
    @Override
    public void realmSet$stateEvents(RealmList<EventEntity> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("stateEvents")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<EventEntity> original = value;
                value = new RealmList<EventEntity>();
                for (EventEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Shared write step for both paths. objects counts the incoming items, with a null list
        // counting as 0, and that count is compared with the stored list size to choose between
        // overwriting in place and rebuilding.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.stateEventsColKey);
        int objects = (value == null) ? 0 : value.size();
        // Example: stored list has 3 entries and value has 3, so three setRow calls replace
        // positions 0 to 2 in order. If value has 2 entries, the else branch clears the list and
        // appends 2 rows. A null value against an empty stored list matches 0 == 0, and the loop
        // body never runs.
        if (objects == osList.size()) {
            // Nothing to add/remove - update existing values if/where necessary.
            for (int i = 0; i < objects; i++) {
                EventEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Add/remove/update the LinkView as necessary
            osList.removeAll();
            // A null value with a non-empty stored list ends here, after removeAll, leaving the
            // list empty.
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                EventEntity linkedObject = value.get(i);
                // On the normal path the items are not copied into the realm, so every item must
                // pass checkValidObject before its row key is read through its proxyState.
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Cached live wrapper over the timelineEvents OsList, built on first use exactly like
     * realmGet$stateEvents.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<TimelineEventEntity> realmGet$timelineEvents() {
        proxyState.getRealm$realm().checkIfValid();
        if (timelineEventsRealmList != null) {
            return timelineEventsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.timelineEventsColKey);
            timelineEventsRealmList = new RealmList<TimelineEventEntity>(TimelineEventEntity.class, osList, proxyState.getRealm$realm());
            return timelineEventsRealmList;
        }
    }

    /**
     * Same construction-time handling as realmSet$stateEvents: unmanaged TimelineEventEntity items
     * are copied into the realm, then control falls through into the size comparison below.
     */
    @Override
    public void realmSet$timelineEvents(RealmList<TimelineEventEntity> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("timelineEvents")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<TimelineEventEntity> original = value;
                value = new RealmList<TimelineEventEntity>();
                for (TimelineEventEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.timelineEventsColKey);
        int objects = (value == null) ? 0 : value.size();
        // Equal sizes overwrite each index with setRow. Any other size difference, including a
        // null value, goes through removeAll followed by addRow for each item in order.
        if (objects == osList.size()) {
            // Nothing to add/remove - update existing values if/where necessary.
            for (int i = 0; i < objects; i++) {
                TimelineEventEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Add/remove/update the LinkView as necessary
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                TimelineEventEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * The column is a non-nullable boolean in the schema, so the value is read with getBoolean and
     * no null branch.
     */
    @Override
    public boolean realmGet$isLastForward() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isLastForwardColKey);
    }

    /**
     * Boolean counterpart of the string setters: there is no null case, and the write is skipped
     * during construction unless defaults are accepted.
     */
    @Override
    public void realmSet$isLastForward(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isLastForwardColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isLastForwardColKey, value);
    }

    /**
     * Reads the isLastBackward boolean column after the realm validity check.
     */
    @Override
    public boolean realmGet$isLastBackward() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isLastBackwardColKey);
    }

    /**
     * Same construction and normal paths as realmSet$isLastForward, targeting the isLastBackward
     * column.
     */
    @Override
    public void realmSet$isLastBackward(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isLastBackwardColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isLastBackwardColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmResults<RoomEntity> realmGet$room() {
        proxyState.getRealm$realm().checkIfValid();
        final BaseRealm realm = proxyState.getRealm$realm();
        proxyState.getRow$realm().checkIfAttached();
        if (roomBacklinks == null) {
            roomBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), RoomEntity.class, "chunks");
        }
        return roomBacklinks;
    }

    /**
     * Reads the nullable rootThreadEventId string column, returning null when the column holds
     * null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$rootThreadEventId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rootThreadEventIdColKey);
    }

    /**
     * Same null handling and construction rules as the token setters, writing the
     * rootThreadEventId column.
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
            } else {
                row.getTable().setString(columnInfo.rootThreadEventIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rootThreadEventIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.rootThreadEventIdColKey, value);
        }
    }

    /**
     * Reads the isLastForwardThread boolean column after the realm validity check.
     */
    @Override
    public boolean realmGet$isLastForwardThread() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isLastForwardThreadColKey);
    }

    /**
     * Boolean setter for isLastForwardThread, following the same two paths as the other boolean
     * setters.
     */
    @Override
    public void realmSet$isLastForwardThread(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isLastForwardThreadColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isLastForwardThreadColKey, value);
    }

    /**
     * Other proxies and the static helpers reach this object's realm and row through this getter;
     * the link and list setters use it to read a target's object key.
     */
    @SuppressWarnings("cast")
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * The counts passed to the builder, 10 and 1, match the ten persisted properties and the one
     * computed property added below. A property added here must also get a key in
     * ChunkEntityColumnInfo. The three boolean flags differ between the string and boolean
     * columns, and the last flag is what separates the nullable strings from the non-nullable
     * booleans.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ChunkEntity", false, 10, 1);
        builder.addPersistedProperty("", "prevToken", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("", "nextToken", RealmFieldType.STRING, false, true, false);
        // Link properties name their target class: both chunk links point back at ChunkEntity, so
        // chunks can reference one another.
        builder.addPersistedLinkProperty("", "prevChunk", RealmFieldType.OBJECT, "ChunkEntity");
        builder.addPersistedLinkProperty("", "nextChunk", RealmFieldType.OBJECT, "ChunkEntity");
        builder.addPersistedLinkProperty("", "stateEvents", RealmFieldType.LIST, "EventEntity");
        builder.addPersistedLinkProperty("", "timelineEvents", RealmFieldType.LIST, "TimelineEventEntity");
        builder.addPersistedProperty("", "isLastForward", RealmFieldType.BOOLEAN, false, true, true);
        builder.addPersistedProperty("", "isLastBackward", RealmFieldType.BOOLEAN, false, true, true);
        builder.addPersistedProperty("", "rootThreadEventId", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("", "isLastForwardThread", RealmFieldType.BOOLEAN, false, true, true);
        // The computed room property is not stored. It is resolved from RoomEntity's chunks field,
        // matching addBacklinkDetails in the column info.
        builder.addComputedLinkProperty("room", "RoomEntity", "chunks");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ChunkEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChunkEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ChunkEntity";
    }

    /**
     * Keys for links and lists present in the JSON are gathered before the object exists, so
     * createObjectInternal leaves those fields to this method instead of filling defaults. Keys
     * absent from the JSON are never touched below. For example,
     * {"prevToken":"a","isLastForward":true} gives an empty exclude list, then sets prevToken to
     * "a" and isLastForward to true.
     */
    @SuppressWarnings("cast")
    public static ChunkEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(4);
        if (json.has("prevChunk")) {
            excludeFields.add("prevChunk");
        }
        if (json.has("nextChunk")) {
            excludeFields.add("nextChunk");
        }
        if (json.has("stateEvents")) {
            excludeFields.add("stateEvents");
        }
        if (json.has("timelineEvents")) {
            excludeFields.add("timelineEvents");
        }
        // From here on obj is a fully built proxy, so every realmSet$ call below takes the normal
        // write path rather than the construction branch.
        ChunkEntity obj = realm.createObjectInternal(ChunkEntity.class, true, excludeFields);

        // Each scalar key is handled only when present, and an explicit JSON null becomes a null
        // column value for the nullable string fields.
        if (json.has("prevToken")) {
            if (json.isNull("prevToken")) {
                ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) obj).realmSet$prevToken(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) obj).realmSet$prevToken((String) json.getString("prevToken"));
            }
        }
        if (json.has("nextToken")) {
            if (json.isNull("nextToken")) {
                ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) obj).realmSet$nextToken(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) obj).realmSet$nextToken((String) json.getString("nextToken"));
            }
        }
        // A JSON null clears the link. Any other value must be a JSON object, which is imported
        // recursively with the same update flag and then linked.
        if (json.has("prevChunk")) {
            if (json.isNull("prevChunk")) {
                ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) obj).realmSet$prevChunk(null);
            } else {
                ChunkEntity prevChunkObj = org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("prevChunk"), update);
                ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) obj).realmSet$prevChunk(prevChunkObj);
            }
        }
        if (json.has("nextChunk")) {
            if (json.isNull("nextChunk")) {
                ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) obj).realmSet$nextChunk(null);
            } else {
                ChunkEntity nextChunkObj = org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("nextChunk"), update);
                ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) obj).realmSet$nextChunk(nextChunkObj);
            }
        }
        // A JSON null passes null to the list setter, which empties the stored list. An array
        // clears the list, then imports and appends each element in array order, so the list ends
        // up matching the array exactly.
        if (json.has("stateEvents")) {
            if (json.isNull("stateEvents")) {
                ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) obj).realmSet$stateEvents(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) obj).realmGet$stateEvents().clear();
                JSONArray array = json.getJSONArray("stateEvents");
                for (int i = 0; i < array.length(); i++) {
                    // Each element must be a JSON object; a non-object element makes getJSONObject
                    // throw JSONException partway through, after the earlier elements were already
                    // appended.
                    EventEntity item = org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) obj).realmGet$stateEvents().add(item);
                }
            }
        }
        if (json.has("timelineEvents")) {
            if (json.isNull("timelineEvents")) {
                ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) obj).realmSet$timelineEvents(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) obj).realmGet$timelineEvents().clear();
                JSONArray array = json.getJSONArray("timelineEvents");
                for (int i = 0; i < array.length(); i++) {
                    TimelineEventEntity item = org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) obj).realmGet$timelineEvents().add(item);
                }
            }
        }
        // The boolean columns are non-nullable, so an explicit JSON null throws
        // IllegalArgumentException. By that point obj has already been created and its earlier
        // fields set.
        if (json.has("isLastForward")) {
            if (json.isNull("isLastForward")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isLastForward' to null.");
            } else {
                ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) obj).realmSet$isLastForward((boolean) json.getBoolean("isLastForward"));
            }
        }
        if (json.has("isLastBackward")) {
            if (json.isNull("isLastBackward")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isLastBackward' to null.");
            } else {
                ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) obj).realmSet$isLastBackward((boolean) json.getBoolean("isLastBackward"));
            }
        }
        if (json.has("rootThreadEventId")) {
            if (json.isNull("rootThreadEventId")) {
                ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) obj).realmSet$rootThreadEventId(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) obj).realmSet$rootThreadEventId((String) json.getString("rootThreadEventId"));
            }
        }
        // Last of the three non-nullable booleans: a present non-null value is read with
        // getBoolean, and null is rejected as above.
        if (json.has("isLastForwardThread")) {
            if (json.isNull("isLastForwardThread")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isLastForwardThread' to null.");
            } else {
                ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) obj).realmSet$isLastForwardThread((boolean) json.getBoolean("isLastForwardThread"));
            }
        }
        return obj;
    }

    /**
     * Unlike the JSONObject path, this fills a plain unmanaged ChunkEntity while reading tokens
     * and copies it into the realm only once, at the end. Keys may arrive in any order. A key that
     * appears twice is applied twice, so its last value wins.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static ChunkEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final ChunkEntity obj = new ChunkEntity();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("prevToken")) {
                // Peeking first lets a JSON null be consumed with skipValue before the field is
                // set to null; reading it with nextString would fail instead.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) obj).realmSet$prevToken(null);
                } else {
                    ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) obj).realmSet$prevToken((String) reader.nextString());
                }
            } else if (name.equals("nextToken")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) obj).realmSet$nextToken(null);
                } else {
                    ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) obj).realmSet$nextToken((String) reader.nextString());
                }
            } else if (name.equals("prevChunk")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) obj).realmSet$prevChunk(null);
                } else {
                    // The nested object is read recursively from the same reader. The recursive
                    // call ends with its own copyToRealm, so the value linked here is already a
                    // managed object.
                    ChunkEntity prevChunkObj = org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.createUsingJsonStream(realm, reader);
                    ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) obj).realmSet$prevChunk(prevChunkObj);
                }
            } else if (name.equals("nextChunk")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) obj).realmSet$nextChunk(null);
                } else {
                    ChunkEntity nextChunkObj = org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.createUsingJsonStream(realm, reader);
                    ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) obj).realmSet$nextChunk(nextChunkObj);
                }
            } else if (name.equals("stateEvents")) {
                // A null list is stored as null on the unmanaged object. Otherwise a fresh
                // RealmList is set first, so that realmGet$stateEvents returns that list to append
                // to while the array is read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) obj).realmSet$stateEvents(null);
                } else {
                    ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) obj).realmSet$stateEvents(new RealmList<EventEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is parsed by the EventEntity proxy from the current
                        // reader position, which leaves the reader on the next element or at the
                        // array end.
                        EventEntity item = org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.createUsingJsonStream(realm, reader);
                        ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) obj).realmGet$stateEvents().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("timelineEvents")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) obj).realmSet$timelineEvents(null);
                } else {
                    ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) obj).realmSet$timelineEvents(new RealmList<TimelineEventEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        TimelineEventEntity item = org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.createUsingJsonStream(realm, reader);
                        ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) obj).realmGet$timelineEvents().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("isLastForward")) {
                // The null token is consumed with skipValue before the exception, so the reader's
                // position has moved past the value when IllegalArgumentException is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isLastForward' to null.");
                } else {
                    ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) obj).realmSet$isLastForward((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isLastBackward")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isLastBackward' to null.");
                } else {
                    ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) obj).realmSet$isLastBackward((boolean) reader.nextBoolean());
                }
            } else if (name.equals("rootThreadEventId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) obj).realmSet$rootThreadEventId(null);
                } else {
                    ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) obj).realmSet$rootThreadEventId((String) reader.nextString());
                }
            } else if (name.equals("isLastForwardThread")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isLastForwardThread' to null.");
                } else {
                    ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) obj).realmSet$isLastForwardThread((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown keys are skipped together with their whole value, so extra JSON fields
                // are ignored rather than rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Only here does the object enter the realm; if any exception was thrown earlier, nothing
        // was copied in for this object.
        return realm.copyToRealm(obj);
    }

    /**
     * Writes an object's fields to a new row with native setters and returns the new object key.
     * Null strings, null links and null lists are skipped, so those columns keep whatever the new
     * row holds. Booleans are always written.
     */
    public static long insert(Realm realm, ChunkEntity object, Map<RealmModel, Long> cache) {
        // An object that is a live, non-frozen proxy of a realm with the same path as the target
        // already has a row there. Its key is returned as is and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ChunkEntity.class);
        long tableNativePtr = table.getNativePtr();
        ChunkEntityColumnInfo columnInfo = (ChunkEntityColumnInfo) realm.getSchema().getColumnInfo(ChunkEntity.class);
        long rowIndex = OsObject.createRow(table);
        // The new key is put in the cache before links are followed. If A.nextChunk is B and
        // B.prevChunk is A, insert(A) caches A, recurses into insert(B), finds A in the cache, and
        // links B to A's key, so only two rows are created.
        cache.put(object, rowIndex);
        String realmGet$prevToken = ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) object).realmGet$prevToken();
        if (realmGet$prevToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prevTokenColKey, rowIndex, realmGet$prevToken, false);
        }
        String realmGet$nextToken = ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) object).realmGet$nextToken();
        if (realmGet$nextToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nextTokenColKey, rowIndex, realmGet$nextToken, false);
        }

        ChunkEntity realmGet$prevChunk = ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) object).realmGet$prevChunk();
        if (realmGet$prevChunk != null) {
            // A cached link target reuses its key. An uncached one is inserted recursively and its
            // new key is linked, which can make the recursion as deep as the chunk chain is long.
            Long cacheprevChunk = cache.get(realmGet$prevChunk);
            if (cacheprevChunk == null) {
                cacheprevChunk = insert(realm, realmGet$prevChunk, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.prevChunkColKey, rowIndex, cacheprevChunk, false);
        }

        ChunkEntity realmGet$nextChunk = ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) object).realmGet$nextChunk();
        if (realmGet$nextChunk != null) {
            Long cachenextChunk = cache.get(realmGet$nextChunk);
            if (cachenextChunk == null) {
                cachenextChunk = insert(realm, realmGet$nextChunk, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.nextChunkColKey, rowIndex, cachenextChunk, false);
        }

        RealmList<EventEntity> realmGet$stateEvents = ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) object).realmGet$stateEvents();
        if (realmGet$stateEvents != null) {
            // The OsList is opened on the freshly created row, and item keys are appended in
            // source order. Items already in the cache add their cached key again, so the same
            // object can appear in several lists without a second row.
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.stateEventsColKey);
            for (EventEntity stateEventsItem : realmGet$stateEvents) {
                Long cacheItemIndex = cache.get(stateEventsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.insert(realm, stateEventsItem, cache);
                }
                osList.addRow(cacheItemIndex);
            }
        }

        RealmList<TimelineEventEntity> realmGet$timelineEvents = ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) object).realmGet$timelineEvents();
        if (realmGet$timelineEvents != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.timelineEventsColKey);
            for (TimelineEventEntity timelineEventsItem : realmGet$timelineEvents) {
                Long cacheItemIndex = cache.get(timelineEventsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.insert(realm, timelineEventsItem, cache);
                }
                osList.addRow(cacheItemIndex);
            }
        }
        // The final false argument is passed on every native write in this method.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLastForwardColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) object).realmGet$isLastForward(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLastBackwardColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) object).realmGet$isLastBackward(), false);
        String realmGet$rootThreadEventId = ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) object).realmGet$rootThreadEventId();
        if (realmGet$rootThreadEventId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rootThreadEventIdColKey, rowIndex, realmGet$rootThreadEventId, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLastForwardThreadColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) object).realmGet$isLastForwardThread(), false);
        return rowIndex;
    }

    /**
     * Table, native pointer and column info are looked up once for the whole batch. Objects
     * already present in the cache are skipped entirely, and managed objects of the same realm
     * only record their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ChunkEntity.class);
        long tableNativePtr = table.getNativePtr();
        ChunkEntityColumnInfo columnInfo = (ChunkEntityColumnInfo) realm.getSchema().getColumnInfo(ChunkEntity.class);
        while (objects.hasNext()) {
            ChunkEntity object = (ChunkEntity)objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // From here each remaining object is written exactly as the single-object insert
                // does, with the cache receiving its key before any link or list is followed.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$prevToken = ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) object).realmGet$prevToken();
                if (realmGet$prevToken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prevTokenColKey, rowIndex, realmGet$prevToken, false);
                }
                String realmGet$nextToken = ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) object).realmGet$nextToken();
                if (realmGet$nextToken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nextTokenColKey, rowIndex, realmGet$nextToken, false);
                }

                ChunkEntity realmGet$prevChunk = ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) object).realmGet$prevChunk();
                if (realmGet$prevChunk != null) {
                    Long cacheprevChunk = cache.get(realmGet$prevChunk);
                    if (cacheprevChunk == null) {
                        // Link targets are handled by the single-object insert, which checks the
                        // cache and may recurse further along the chain.
                        cacheprevChunk = insert(realm, realmGet$prevChunk, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.prevChunkColKey, rowIndex, cacheprevChunk, false);
                }

                ChunkEntity realmGet$nextChunk = ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) object).realmGet$nextChunk();
                if (realmGet$nextChunk != null) {
                    Long cachenextChunk = cache.get(realmGet$nextChunk);
                    if (cachenextChunk == null) {
                        cachenextChunk = insert(realm, realmGet$nextChunk, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.nextChunkColKey, rowIndex, cachenextChunk, false);
                }

                RealmList<EventEntity> realmGet$stateEvents = ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) object).realmGet$stateEvents();
                if (realmGet$stateEvents != null) {
                    OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.stateEventsColKey);
                    for (EventEntity stateEventsItem : realmGet$stateEvents) {
                        Long cacheItemIndex = cache.get(stateEventsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.insert(realm, stateEventsItem, cache);
                        }
                        osList.addRow(cacheItemIndex);
                    }
                }

                RealmList<TimelineEventEntity> realmGet$timelineEvents = ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) object).realmGet$timelineEvents();
                if (realmGet$timelineEvents != null) {
                    OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.timelineEventsColKey);
                    for (TimelineEventEntity timelineEventsItem : realmGet$timelineEvents) {
                        Long cacheItemIndex = cache.get(timelineEventsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.insert(realm, timelineEventsItem, cache);
                        }
                        osList.addRow(cacheItemIndex);
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLastForwardColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) object).realmGet$isLastForward(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLastBackwardColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) object).realmGet$isLastBackward(), false);
                String realmGet$rootThreadEventId = ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) object).realmGet$rootThreadEventId();
                if (realmGet$rootThreadEventId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rootThreadEventIdColKey, rowIndex, realmGet$rootThreadEventId, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLastForwardThreadColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) object).realmGet$isLastForwardThread(), false);
            }
        }
    }

    /**
     * Same control flow as insert, but every column is written explicitly. A null string becomes a
     * stored null, a null link is nullified, and list contents are reconciled against the row's
     * current list. Link and list targets are handled through the insertOrUpdate variants.
     */
    public static long insertOrUpdate(Realm realm, ChunkEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ChunkEntity.class);
        long tableNativePtr = table.getNativePtr();
        ChunkEntityColumnInfo columnInfo = (ChunkEntityColumnInfo) realm.getSchema().getColumnInfo(ChunkEntity.class);
        // The row is created on every call that reaches this point, and its key is cached before
        // links are followed, for the same cycle-breaking reason as in insert.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$prevToken = ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) object).realmGet$prevToken();
        if (realmGet$prevToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prevTokenColKey, rowIndex, realmGet$prevToken, false);
        } else {
            // Writing null explicitly, rather than skipping as insert does, means a null field on
            // the source always ends up as null in the row.
            Table.nativeSetNull(tableNativePtr, columnInfo.prevTokenColKey, rowIndex, false);
        }
        String realmGet$nextToken = ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) object).realmGet$nextToken();
        if (realmGet$nextToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nextTokenColKey, rowIndex, realmGet$nextToken, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nextTokenColKey, rowIndex, false);
        }

        ChunkEntity realmGet$prevChunk = ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) object).realmGet$prevChunk();
        if (realmGet$prevChunk != null) {
            Long cacheprevChunk = cache.get(realmGet$prevChunk);
            if (cacheprevChunk == null) {
                cacheprevChunk = insertOrUpdate(realm, realmGet$prevChunk, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.prevChunkColKey, rowIndex, cacheprevChunk, false);
        } else {
            // A null link is cleared explicitly instead of being left as the row has it.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.prevChunkColKey, rowIndex);
        }

        ChunkEntity realmGet$nextChunk = ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) object).realmGet$nextChunk();
        if (realmGet$nextChunk != null) {
            Long cachenextChunk = cache.get(realmGet$nextChunk);
            if (cachenextChunk == null) {
                cachenextChunk = insertOrUpdate(realm, realmGet$nextChunk, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.nextChunkColKey, rowIndex, cachenextChunk, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.nextChunkColKey, rowIndex);
        }

        OsList stateEventsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.stateEventsColKey);
        RealmList<EventEntity> stateEventsRealmList = ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) object).realmGet$stateEvents();
        // Equal sizes overwrite each index with setRow. Otherwise, including when the source list
        // is null, the stored list is cleared and refilled. For example, a source of 2 items
        // against a stored size of 0 clears and then appends 2 keys.
        if (stateEventsRealmList != null && stateEventsRealmList.size() == stateEventsOsList.size()) {
            // Update Existing List
            int objectCount = stateEventsRealmList.size();
            for (int i = 0; i < objectCount; i++) {
                EventEntity stateEventsItem = stateEventsRealmList.get(i);
                Long cacheItemIndexstateEvents = cache.get(stateEventsItem);
                if (cacheItemIndexstateEvents == null) {
                    // Items missing from the cache are written with the EventEntity
                    // insertOrUpdate, which returns the key to put at this index.
                    cacheItemIndexstateEvents = org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.insertOrUpdate(realm, stateEventsItem, cache);
                }
                stateEventsOsList.setRow(i, cacheItemIndexstateEvents);
            }
        } else {
            // Remove All (if any) and Insert New List
            stateEventsOsList.removeAll();
            if (stateEventsRealmList != null) {
                for (EventEntity stateEventsItem : stateEventsRealmList) {
                    Long cacheItemIndexstateEvents = cache.get(stateEventsItem);
                    if (cacheItemIndexstateEvents == null) {
                        cacheItemIndexstateEvents = org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.insertOrUpdate(realm, stateEventsItem, cache);
                    }
                    stateEventsOsList.addRow(cacheItemIndexstateEvents);
                }
            }
        }

        OsList timelineEventsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.timelineEventsColKey);
        RealmList<TimelineEventEntity> timelineEventsRealmList = ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) object).realmGet$timelineEvents();
        // timelineEvents is reconciled the same way: in-place setRow when sizes match, otherwise
        // removeAll and append, with a null source leaving the list empty.
        if (timelineEventsRealmList != null && timelineEventsRealmList.size() == timelineEventsOsList.size()) {
            // Update Existing List
            int objectCount = timelineEventsRealmList.size();
            for (int i = 0; i < objectCount; i++) {
                TimelineEventEntity timelineEventsItem = timelineEventsRealmList.get(i);
                Long cacheItemIndextimelineEvents = cache.get(timelineEventsItem);
                if (cacheItemIndextimelineEvents == null) {
                    cacheItemIndextimelineEvents = org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.insertOrUpdate(realm, timelineEventsItem, cache);
                }
                timelineEventsOsList.setRow(i, cacheItemIndextimelineEvents);
            }
        } else {
            // Remove All (if any) and Insert New List
            timelineEventsOsList.removeAll();
            if (timelineEventsRealmList != null) {
                for (TimelineEventEntity timelineEventsItem : timelineEventsRealmList) {
                    Long cacheItemIndextimelineEvents = cache.get(timelineEventsItem);
                    if (cacheItemIndextimelineEvents == null) {
                        cacheItemIndextimelineEvents = org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.insertOrUpdate(realm, timelineEventsItem, cache);
                    }
                    timelineEventsOsList.addRow(cacheItemIndextimelineEvents);
                }
            }
        }
        // Booleans have no null form, so they are written unconditionally on both the insert and
        // insertOrUpdate paths.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLastForwardColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) object).realmGet$isLastForward(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLastBackwardColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) object).realmGet$isLastBackward(), false);
        String realmGet$rootThreadEventId = ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) object).realmGet$rootThreadEventId();
        if (realmGet$rootThreadEventId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rootThreadEventIdColKey, rowIndex, realmGet$rootThreadEventId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rootThreadEventIdColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLastForwardThreadColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) object).realmGet$isLastForwardThread(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: shared table and column lookups, cache-based skipping of
     * objects already handled, and the same explicit-null and list-reconcile rules for each new
     * object.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ChunkEntity.class);
        long tableNativePtr = table.getNativePtr();
        ChunkEntityColumnInfo columnInfo = (ChunkEntityColumnInfo) realm.getSchema().getColumnInfo(ChunkEntity.class);
        while (objects.hasNext()) {
            ChunkEntity object = (ChunkEntity)objects.next();
            if(!cache.containsKey(object)) {
                // A managed object of the same realm is only recorded with its existing key; its
                // row is not rewritten.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$prevToken = ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) object).realmGet$prevToken();
                if (realmGet$prevToken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prevTokenColKey, rowIndex, realmGet$prevToken, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.prevTokenColKey, rowIndex, false);
                }
                String realmGet$nextToken = ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) object).realmGet$nextToken();
                if (realmGet$nextToken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nextTokenColKey, rowIndex, realmGet$nextToken, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nextTokenColKey, rowIndex, false);
                }

                ChunkEntity realmGet$prevChunk = ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) object).realmGet$prevChunk();
                if (realmGet$prevChunk != null) {
                    Long cacheprevChunk = cache.get(realmGet$prevChunk);
                    if (cacheprevChunk == null) {
                        cacheprevChunk = insertOrUpdate(realm, realmGet$prevChunk, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.prevChunkColKey, rowIndex, cacheprevChunk, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.prevChunkColKey, rowIndex);
                }

                ChunkEntity realmGet$nextChunk = ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) object).realmGet$nextChunk();
                if (realmGet$nextChunk != null) {
                    Long cachenextChunk = cache.get(realmGet$nextChunk);
                    if (cachenextChunk == null) {
                        cachenextChunk = insertOrUpdate(realm, realmGet$nextChunk, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.nextChunkColKey, rowIndex, cachenextChunk, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.nextChunkColKey, rowIndex);
                }

                // Same list reconciliation as the single-object insertOrUpdate, applied to this
                // batch object's fresh row.
                OsList stateEventsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.stateEventsColKey);
                RealmList<EventEntity> stateEventsRealmList = ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) object).realmGet$stateEvents();
                if (stateEventsRealmList != null && stateEventsRealmList.size() == stateEventsOsList.size()) {
                    // Update Existing List
                    int objectCount = stateEventsRealmList.size();
                    for (int i = 0; i < objectCount; i++) {
                        EventEntity stateEventsItem = stateEventsRealmList.get(i);
                        Long cacheItemIndexstateEvents = cache.get(stateEventsItem);
                        if (cacheItemIndexstateEvents == null) {
                            cacheItemIndexstateEvents = org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.insertOrUpdate(realm, stateEventsItem, cache);
                        }
                        stateEventsOsList.setRow(i, cacheItemIndexstateEvents);
                    }
                } else {
                    // Remove All (if any) and Insert New List
                    stateEventsOsList.removeAll();
                    if (stateEventsRealmList != null) {
                        for (EventEntity stateEventsItem : stateEventsRealmList) {
                            Long cacheItemIndexstateEvents = cache.get(stateEventsItem);
                            if (cacheItemIndexstateEvents == null) {
                                cacheItemIndexstateEvents = org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.insertOrUpdate(realm, stateEventsItem, cache);
                            }
                            stateEventsOsList.addRow(cacheItemIndexstateEvents);
                        }
                    }
                }

                OsList timelineEventsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.timelineEventsColKey);
                RealmList<TimelineEventEntity> timelineEventsRealmList = ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) object).realmGet$timelineEvents();
                if (timelineEventsRealmList != null && timelineEventsRealmList.size() == timelineEventsOsList.size()) {
                    // Update Existing List
                    int objectCount = timelineEventsRealmList.size();
                    for (int i = 0; i < objectCount; i++) {
                        TimelineEventEntity timelineEventsItem = timelineEventsRealmList.get(i);
                        Long cacheItemIndextimelineEvents = cache.get(timelineEventsItem);
                        if (cacheItemIndextimelineEvents == null) {
                            cacheItemIndextimelineEvents = org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.insertOrUpdate(realm, timelineEventsItem, cache);
                        }
                        timelineEventsOsList.setRow(i, cacheItemIndextimelineEvents);
                    }
                } else {
                    // Remove All (if any) and Insert New List
                    timelineEventsOsList.removeAll();
                    if (timelineEventsRealmList != null) {
                        for (TimelineEventEntity timelineEventsItem : timelineEventsRealmList) {
                            Long cacheItemIndextimelineEvents = cache.get(timelineEventsItem);
                            if (cacheItemIndextimelineEvents == null) {
                                cacheItemIndextimelineEvents = org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.insertOrUpdate(realm, timelineEventsItem, cache);
                            }
                            timelineEventsOsList.addRow(cacheItemIndextimelineEvents);
                        }
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLastForwardColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) object).realmGet$isLastForward(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLastBackwardColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) object).realmGet$isLastBackward(), false);
                String realmGet$rootThreadEventId = ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) object).realmGet$rootThreadEventId();
                if (realmGet$rootThreadEventId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rootThreadEventIdColKey, rowIndex, realmGet$rootThreadEventId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rootThreadEventIdColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLastForwardThreadColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) object).realmGet$isLastForwardThread(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links and lists down to maxDepth.
     * Depth 0 is the object passed in. Objects past maxDepth become null, and null input gives
     * null.
     */
    public static ChunkEntity createDetachedCopy(ChunkEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its copy and the smallest depth at which it was
        // copied. An object reached again shares one copy, which keeps cycles such as A.next = B,
        // B.prev = A from recursing forever.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ChunkEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ChunkEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at this depth or shallower, so the earlier copy already holds at
                // least as many levels; it is returned unchanged.
                return (ChunkEntity) cachedObject.object;
            }
            // First reached deeper and now reached shallower: the same copy object is refilled
            // with minDepth lowered, so fields cut off by the earlier, deeper visit are now
            // copied. Example: reached first at depth 2 with minDepth 2, then at depth 1, so this
            // branch refills it at depth 1.
            unmanagedObject = (ChunkEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) unmanagedObject;
        org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$prevToken(realmSource.realmGet$prevToken());
        unmanagedCopy.realmSet$nextToken(realmSource.realmGet$nextToken());

        // Deep copy of prevChunk
        unmanagedCopy.realmSet$prevChunk(org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.createDetachedCopy(realmSource.realmGet$prevChunk(), currentDepth + 1, maxDepth, cache));

        // Deep copy of nextChunk
        unmanagedCopy.realmSet$nextChunk(org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.createDetachedCopy(realmSource.realmGet$nextChunk(), currentDepth + 1, maxDepth, cache));

        // Deep copy of stateEvents
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$stateEvents(null);
        } else {
            RealmList<EventEntity> managedstateEventsList = realmSource.realmGet$stateEvents();
            RealmList<EventEntity> unmanagedstateEventsList = new RealmList<EventEntity>();
            // The empty list is attached before it is filled, so the copy already refers to it
            // while items are appended in source order.
            unmanagedCopy.realmSet$stateEvents(unmanagedstateEventsList);
            int nextDepth = currentDepth + 1;
            int size = managedstateEventsList.size();
            for (int i = 0; i < size; i++) {
                EventEntity item = org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.createDetachedCopy(managedstateEventsList.get(i), nextDepth, maxDepth, cache);
                unmanagedstateEventsList.add(item);
            }
        }

        // Deep copy of timelineEvents
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$timelineEvents(null);
        } else {
            RealmList<TimelineEventEntity> managedtimelineEventsList = realmSource.realmGet$timelineEvents();
            RealmList<TimelineEventEntity> unmanagedtimelineEventsList = new RealmList<TimelineEventEntity>();
            unmanagedCopy.realmSet$timelineEvents(unmanagedtimelineEventsList);
            int nextDepth = currentDepth + 1;
            int size = managedtimelineEventsList.size();
            for (int i = 0; i < size; i++) {
                TimelineEventEntity item = org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.createDetachedCopy(managedtimelineEventsList.get(i), nextDepth, maxDepth, cache);
                unmanagedtimelineEventsList.add(item);
            }
        }
        // Scalars are copied last but unconditionally, so a refill at a lower depth overwrites
        // them with the same source values.
        unmanagedCopy.realmSet$isLastForward(realmSource.realmGet$isLastForward());
        unmanagedCopy.realmSet$isLastBackward(realmSource.realmGet$isLastBackward());
        unmanagedCopy.realmSet$rootThreadEventId(realmSource.realmGet$rootThreadEventId());
        unmanagedCopy.realmSet$isLastForwardThread(realmSource.realmGet$isLastForwardThread());
        return unmanagedObject;
    }

    /**
     * The context is filled with acceptDefaultValue false and no excluded fields, so the setters
     * on the new proxy skip construction-time writes. The constructor then picks up realm, row and
     * column info through realm$injectObjectContext.
     */
    public static org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ChunkEntity.class), false, Collections.<String>emptyList());
        org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy obj = new org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy();
        // The context is cleared right after construction, so it holds this row only for the
        // duration of the constructor call.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed ChunkEntity in the given realm for the given object. A proxy bound to a
     * different thread's realm is rejected. A non-frozen proxy already in the same realm path is
     * returned without copying. Otherwise a cached copy is reused, or a new copy is made.
     */
    public static ChunkEntity copyOrUpdate(Realm realm, ChunkEntityColumnInfo columnInfo, ChunkEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // The thread check comes before the path check, so a proxy from the same realm file on
            // another thread is still rejected with IllegalArgumentException.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies made earlier in this copy operation, so an
        // object reached through several links yields one managed row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ChunkEntity) cachedRealmObject;
        }

        // Frozen proxies and proxies of another realm path also reach copy, since the checks above
        // only return early for live same-path objects.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding the source's scalar fields, wraps it in a proxy, caches it, and
     * then fills links and lists through the proxy's normal-path setters. The update flag is not
     * used directly here; it is only passed on to the recursive copyOrUpdate calls.
     */
    public static ChunkEntity copy(Realm realm, ChunkEntityColumnInfo columnInfo, ChunkEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ChunkEntity) cachedRealmObject;
        }

        org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface realmObjectSource = (org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface) newObject;

        Table table = realm.getTable(ChunkEntity.class);
        // The import flags go to the builder that creates the row; the link and list fields are
        // not passed to the builder at all.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.prevTokenColKey, realmObjectSource.realmGet$prevToken());
        builder.addString(columnInfo.nextTokenColKey, realmObjectSource.realmGet$nextToken());
        builder.addBoolean(columnInfo.isLastForwardColKey, realmObjectSource.realmGet$isLastForward());
        builder.addBoolean(columnInfo.isLastBackwardColKey, realmObjectSource.realmGet$isLastBackward());
        builder.addString(columnInfo.rootThreadEventIdColKey, realmObjectSource.realmGet$rootThreadEventId());
        builder.addBoolean(columnInfo.isLastForwardThreadColKey, realmObjectSource.realmGet$isLastForwardThread());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Because newProxyInstance finishes construction, the realmSet$ calls below take the
        // normal write path, so every value they receive must already be managed in this realm.
        org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        ChunkEntity realmGet$prevChunkObj = realmObjectSource.realmGet$prevChunk();
        if (realmGet$prevChunkObj == null) {
            realmObjectCopy.realmSet$prevChunk(null);
        } else {
            // A link target copied earlier in this operation is reused from the cache. Otherwise
            // copyOrUpdate is called, which may return the target unchanged if it already lives in
            // this realm.
            ChunkEntity cacheprevChunk = (ChunkEntity) cache.get(realmGet$prevChunkObj);
            if (cacheprevChunk != null) {
                realmObjectCopy.realmSet$prevChunk(cacheprevChunk);
            } else {
                ChunkEntityColumnInfo columnInfoChunkEntity = (ChunkEntityColumnInfo) realm.getSchema().getColumnInfo(ChunkEntity.class);
                realmObjectCopy.realmSet$prevChunk(org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.copyOrUpdate(realm, columnInfoChunkEntity, realmGet$prevChunkObj, update, cache, flags));
            }
        }

        ChunkEntity realmGet$nextChunkObj = realmObjectSource.realmGet$nextChunk();
        if (realmGet$nextChunkObj == null) {
            realmObjectCopy.realmSet$nextChunk(null);
        } else {
            ChunkEntity cachenextChunk = (ChunkEntity) cache.get(realmGet$nextChunkObj);
            if (cachenextChunk != null) {
                realmObjectCopy.realmSet$nextChunk(cachenextChunk);
            } else {
                ChunkEntityColumnInfo columnInfoChunkEntity = (ChunkEntityColumnInfo) realm.getSchema().getColumnInfo(ChunkEntity.class);
                realmObjectCopy.realmSet$nextChunk(org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.copyOrUpdate(realm, columnInfoChunkEntity, realmGet$nextChunkObj, update, cache, flags));
            }
        }

        RealmList<EventEntity> realmGet$stateEventsList = realmObjectSource.realmGet$stateEvents();
        if (realmGet$stateEventsList != null) {
            RealmList<EventEntity> stateEventsRealmList = realmObjectCopy.realmGet$stateEvents();
            // The new row's list is cleared and then filled in source order. A null source list
            // skips this block, leaving the list as the new row created it.
            stateEventsRealmList.clear();
            for (int i = 0; i < realmGet$stateEventsList.size(); i++) {
                EventEntity stateEventsItem = realmGet$stateEventsList.get(i);
                EventEntity cachestateEvents = (EventEntity) cache.get(stateEventsItem);
                if (cachestateEvents != null) {
                    stateEventsRealmList.add(cachestateEvents);
                } else {
                    // Each uncached item is resolved through the EventEntity copyOrUpdate with
                    // that class's own column info, looked up from the schema for each item.
                    stateEventsRealmList.add(org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.EventEntityColumnInfo) realm.getSchema().getColumnInfo(EventEntity.class), stateEventsItem, update, cache, flags));
                }
            }
        }

        RealmList<TimelineEventEntity> realmGet$timelineEventsList = realmObjectSource.realmGet$timelineEvents();
        if (realmGet$timelineEventsList != null) {
            RealmList<TimelineEventEntity> timelineEventsRealmList = realmObjectCopy.realmGet$timelineEvents();
            timelineEventsRealmList.clear();
            for (int i = 0; i < realmGet$timelineEventsList.size(); i++) {
                TimelineEventEntity timelineEventsItem = realmGet$timelineEventsList.get(i);
                TimelineEventEntity cachetimelineEvents = (TimelineEventEntity) cache.get(timelineEventsItem);
                if (cachetimelineEvents != null) {
                    timelineEventsRealmList.add(cachetimelineEvents);
                } else {
                    // Timeline items follow the same rule: the cached copy if present, otherwise
                    // copyOrUpdate with the TimelineEventEntity column info.
                    timelineEventsRealmList.add(org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.TimelineEventEntityColumnInfo) realm.getSchema().getColumnInfo(TimelineEventEntity.class), timelineEventsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Combines realm path, table name and object key with the usual 17/31 scheme, so proxies of
     * the same row in the same realm file hash alike.
     */
    @SuppressWarnings("all")
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int by XOR-ing its high half into its low half. Key 5
        // contributes 5. Key 2^32 + 1 gives (2^32 + 1) ^ 1 = 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
    /**
     * Two proxies are equal only when they are of the same class and share realm path, frozen
     * state, realm version, table name and object key.
     */
    @SuppressWarnings("all")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy aChunkEntity = (org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aChunkEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy never equals a live one, even for the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of one row read at different realm versions compare unequal, so equality also
        // depends on which version each realm is at.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aChunkEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.getRow$realm().getObjectKey() != aChunkEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * An invalid object yields the fixed text "Invalid object" without reading any field.
     * Otherwise every field appears in schema order as {name:value}, joined by commas.
     */
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ChunkEntity = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("prevToken:");
        stringBuilder.append(realmGet$prevToken() != null ? realmGet$prevToken() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("nextToken:");
        stringBuilder.append(realmGet$nextToken() != null ? realmGet$nextToken() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        // Links print only "ChunkEntity" or "null" instead of recursing, which keeps the output
        // short even when chunks link to each other in a cycle.
        stringBuilder.append("prevChunk:").append(realmGet$prevChunk() != null ? "ChunkEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("nextChunk:").append(realmGet$nextChunk() != null ? "ChunkEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("stateEvents:");
        // Lists print only their element type and size, for example RealmList<EventEntity>[3],
        // rather than their contents.
        stringBuilder.append("RealmList<EventEntity>[").append(realmGet$stateEvents().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("timelineEvents:");
        stringBuilder.append("RealmList<TimelineEventEntity>[").append(realmGet$timelineEvents().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isLastForward:");
        stringBuilder.append(realmGet$isLastForward());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isLastBackward:");
        stringBuilder.append(realmGet$isLastBackward());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("rootThreadEventId:");
        stringBuilder.append(realmGet$rootThreadEventId() != null ? realmGet$rootThreadEventId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isLastForwardThread:");
        stringBuilder.append(realmGet$isLastForwardThread());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
