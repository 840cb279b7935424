/*
 * Backs a managed RoomEntity with a row of the "RoomEntity" table, mapping its seven persisted
 * properties to column keys held in RoomEntityColumnInfo. Instance accessors read and write that
 * row through proxyState, and the four list properties are wrapped in RealmList views that are
 * built once and then reused. Static helpers create objects from a JSONObject or a streaming
 * JsonReader, copy unmanaged graphs in (copyOrUpdate then copy or update), bulk-write through
 * native table calls (insert, insertOrUpdate), and detach copies. A proxy binds to its row through
 * the thread-local BaseRealm.objectContext, which callers set just before construction and clear
 * right after. Items of accountData are embedded objects: each is created inside the parent's list
 * and may have only one parent.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.RoomAccountDataEntity;
import org.gallarel.android.sdk.internal.database.model.RoomEntity;
import org.gallarel.android.sdk.internal.database.model.TimelineEventEntity;
import org.gallarel.android.sdk.internal.database.model.ChunkEntity;

import org.gallarel.android.sdk.internal.database.model.threads.ThreadSummaryEntity;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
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
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy subclass of RoomEntity. Every field access goes to the bound Row instead of Java fields,
 * so the Realm must be open and used on its own thread. It implements the accessor interface that
 * the static helpers cast to, which lets them call the same realmGet$/realmSet$ methods on managed
 * and unmanaged objects alike.
 */
@SuppressWarnings("all")
public class org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxy extends RoomEntity
    implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface {

    /**
     * Caches the native column key of each RoomEntity property, resolved once per schema. The
     * count of 7 passed to super must match the number of key fields and of addColumnDetails calls
     * below.
     */
    public static final class RoomEntityColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column. copyOrUpdate, createOrUpdateUsingJsonObject and the
         * insert methods all search this column with findFirstString to find an existing row.
         */
        long roomIdColKey;
        long chunksColKey;
        long sendingTimelineEventsColKey;
        long threadSummariesColKey;
        long accountDataColKey;
        long membershipStrColKey;
        long membersLoadStatusStrColKey;

        /**
         * Looks up each property by name in the "RoomEntity" object schema and stores the returned
         * column key. Here the Java field name and the stored column name are passed as the same
         * string.
         */
        public RoomEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RoomEntity");
            this.roomIdColKey = addColumnDetails("roomId", "roomId", objectSchemaInfo);
            this.chunksColKey = addColumnDetails("chunks", "chunks", objectSchemaInfo);
            this.sendingTimelineEventsColKey = addColumnDetails("sendingTimelineEvents", "sendingTimelineEvents", objectSchemaInfo);
            this.threadSummariesColKey = addColumnDetails("threadSummaries", "threadSummaries", objectSchemaInfo);
            this.accountDataColKey = addColumnDetails("accountData", "accountData", objectSchemaInfo);
            this.membershipStrColKey = addColumnDetails("membershipStr", "membershipStr", objectSchemaInfo);
            this.membersLoadStatusStrColKey = addColumnDetails("membersLoadStatusStr", "membersLoadStatusStr", objectSchemaInfo);
        }

        /**
         * The super constructor copies the base column details. copy(src, this) then copies the
         * seven keys, so both objects refer to the same columns, with mutability taken from the
         * flag.
         */
        public RoomEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new RoomEntityColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RoomEntityColumnInfo src = (RoomEntityColumnInfo) rawSrc;
            final RoomEntityColumnInfo dst = (RoomEntityColumnInfo) rawDst;
            dst.roomIdColKey = src.roomIdColKey;
            dst.chunksColKey = src.chunksColKey;
            dst.sendingTimelineEventsColKey = src.sendingTimelineEventsColKey;
            dst.threadSummariesColKey = src.threadSummariesColKey;
            dst.accountDataColKey = src.accountDataColKey;
            dst.membershipStrColKey = src.membershipStrColKey;
            dst.membersLoadStatusStrColKey = src.membersLoadStatusStrColKey;
        }
    }

    /**
     * Passed as the alias argument to every schema-builder call in createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and returned by getExpectedObjectSchemaInfo, so
     * every caller shares one schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext fills them. Every accessor
     * dereferences them without a check.
     */
    private RoomEntityColumnInfo columnInfo;
    private ProxyState<RoomEntity> proxyState;
    /**
     * Lazily created RealmList views over the row's link lists. Once built, a getter returns the
     * same instance on each call. It is never reset, because a proxy is tied to a single row.
     */
    private RealmList<ChunkEntity> chunksRealmList;
    private RealmList<TimelineEventEntity> sendingTimelineEventsRealmList;
    private RealmList<ThreadSummaryEntity> threadSummariesRealmList;
    private RealmList<RoomAccountDataEntity> accountDataRealmList;

    /**
     * The body dereferences proxyState, so it must already have been injected. Every construction
     * site shown here sets BaseRealm.objectContext before new and clears it afterwards. After
     * setConstructionFinished, the setters stop taking their under-construction branch and write
     * straight to the row.
     */
    public org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RoomEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RoomEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$roomId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.roomIdColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$roomId(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'roomId' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<ChunkEntity> realmGet$chunks() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (chunksRealmList != null) {
            return chunksRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.chunksColKey);
            chunksRealmList = new RealmList<ChunkEntity>(ChunkEntity.class, osList, proxyState.getRealm$realm());
            return chunksRealmList;
        }
    }

    @Override
    public void realmSet$chunks(RealmList<ChunkEntity> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("chunks")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ChunkEntity> managedCopy = new RealmList<ChunkEntity>();
                for (ChunkEntity item : value) {
                    if (item == null || RealmObject.isManaged(item)) {
                        managedCopy.add(item);
                    } else {
                        managedCopy.add((ChunkEntity) realm.copyToRealm(item));
                    }
                }
                value = managedCopy;
            }
        }

        // Replaces the stored links with the given list. Example: 3 stored links and 3 new items
        // give three setRow calls. 3 stored and 2 new give removeAll and then two addRow calls. A
        // null value clears the list and returns.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.chunksColKey);
        if (value != null && value.size() == osList.size()) {
            // For lists of equal size, overwrite objects at their respective index.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ChunkEntity linkedObject = value.get(i);
                // Checks that the item is a valid managed object of this proxy's Realm before its
                // object key is read and linked. An unmanaged item passed outside construction
                // fails here.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise, delete the existing list and recreate it.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ChunkEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<TimelineEventEntity> realmGet$sendingTimelineEvents() {
        // Same lazy caching as realmGet$chunks, over the sendingTimelineEventsColKey link list of
        // TimelineEventEntity.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (sendingTimelineEventsRealmList != null) {
            return sendingTimelineEventsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sendingTimelineEventsColKey);
            sendingTimelineEventsRealmList = new RealmList<TimelineEventEntity>(TimelineEventEntity.class, osList, proxyState.getRealm$realm());
            return sendingTimelineEventsRealmList;
        }
    }

    @Override
    public void realmSet$sendingTimelineEvents(RealmList<TimelineEventEntity> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("sendingTimelineEvents")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<TimelineEventEntity> managedCopy = new RealmList<TimelineEventEntity>();
                for (TimelineEventEntity item : value) {
                    if (item == null || RealmObject.isManaged(item)) {
                        managedCopy.add(item);
                    } else {
                        managedCopy.add((TimelineEventEntity) realm.copyToRealm(item));
                    }
                }
                value = managedCopy;
            }
        }

        // Example: the row holds 0 links and the value has 2 items. The sizes differ, so removeAll
        // runs on the empty list and then two addRow calls run in list order.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sendingTimelineEventsColKey);
        if (value != null && value.size() == osList.size()) {
            // For lists of equal size, overwrite objects at their respective index.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TimelineEventEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise, delete the existing list and recreate it.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TimelineEventEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<ThreadSummaryEntity> realmGet$threadSummaries() {
        // Same lazy caching pattern, building a RealmList of ThreadSummaryEntity over
        // threadSummariesColKey.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (threadSummariesRealmList != null) {
            return threadSummariesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.threadSummariesColKey);
            threadSummariesRealmList = new RealmList<ThreadSummaryEntity>(ThreadSummaryEntity.class, osList, proxyState.getRealm$realm());
            return threadSummariesRealmList;
        }
    }

    @Override
    public void realmSet$threadSummaries(RealmList<ThreadSummaryEntity> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("threadSummaries")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ThreadSummaryEntity> managedCopy = new RealmList<ThreadSummaryEntity>();
                for (ThreadSummaryEntity item : value) {
                    if (item == null || RealmObject.isManaged(item)) {
                        managedCopy.add(item);
                    } else {
                        managedCopy.add((ThreadSummaryEntity) realm.copyToRealm(item));
                    }
                }
                value = managedCopy;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.threadSummariesColKey);
        // If the sizes are equal, the links are overwritten in place by index and the list is
        // never emptied. A null value always takes the else branch, which clears the list.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal size, overwrite objects at their respective index.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ThreadSummaryEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise, delete the existing list and recreate it.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ThreadSummaryEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<RoomAccountDataEntity> realmGet$accountData() {
        // Wraps the accountData list. Its items are embedded RoomAccountDataEntity objects that
        // belong to this row.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (accountDataRealmList != null) {
            return accountDataRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.accountDataColKey);
            accountDataRealmList = new RealmList<RoomAccountDataEntity>(RoomAccountDataEntity.class, osList, proxyState.getRealm$realm());
            return accountDataRealmList;
        }
    }

    @Override
    public void realmSet$accountData(RealmList<RoomAccountDataEntity> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("accountData")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RoomAccountDataEntity> managedCopy = new RealmList<RoomAccountDataEntity>();
                for (RoomAccountDataEntity item : value) {
                    if (item == null || RealmObject.isManaged(item)) {
                        managedCopy.add(item);
                    } else {
                        managedCopy.add((RoomAccountDataEntity) realm.copyToRealm(item));
                    }
                }
                value = managedCopy;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.accountDataColKey);
        // Equal sizes overwrite the link at each index. Any other size, or null, removes every
        // entry first.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal size, overwrite objects at their respective index.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RoomAccountDataEntity linkedObject = (RoomAccountDataEntity) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise, delete the existing list and recreate it.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RoomAccountDataEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$membershipStr() {
        // Reads the membershipStr column. The schema marks it required, so it holds a string
        // rather than null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.membershipStrColKey);
    }

    @Override
    public void realmSet$membershipStr(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'membershipStr' to null.");
            }
            row.getTable().setString(columnInfo.membershipStrColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction, the Realm must be valid before the null check and the write. The
        // write must happen inside a write transaction that the caller opened.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'membershipStr' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.membershipStrColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$membersLoadStatusStr() {
        // Reads the membersLoadStatusStr column, which is required in the schema just like
        // membershipStr.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.membersLoadStatusStrColKey);
    }

    @Override
    public void realmSet$membersLoadStatusStr(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'membersLoadStatusStr' to null.");
            }
            row.getTable().setString(columnInfo.membersLoadStatusStrColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'membersLoadStatusStr' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.membersLoadStatusStrColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the table as the expected schema, with capacity for 7 persisted and 0 computed
        // properties. Property order and types must match RoomEntityColumnInfo, or the schema
        // check will see a mismatch.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RoomEntity", false, 7, 0);
        // roomId is a STRING primary key. The flags are primary key true, indexed false and
        // required true.
        builder.addPersistedProperty(NO_ALIAS, "roomId", RealmFieldType.STRING, true, false, true);
        // Each of the four list properties is a LIST link to the named target table, so the target
        // classes must be in the same schema.
        builder.addPersistedLinkProperty(NO_ALIAS, "chunks", RealmFieldType.LIST, "ChunkEntity");
        builder.addPersistedLinkProperty(NO_ALIAS, "sendingTimelineEvents", RealmFieldType.LIST, "TimelineEventEntity");
        builder.addPersistedLinkProperty(NO_ALIAS, "threadSummaries", RealmFieldType.LIST, "ThreadSummaryEntity");
        builder.addPersistedLinkProperty(NO_ALIAS, "accountData", RealmFieldType.LIST, "RoomAccountDataEntity");
        // membershipStr and membersLoadStatusStr are required strings that are neither primary
        // keys nor indexed. This is why their setters reject null.
        builder.addPersistedProperty(NO_ALIAS, "membershipStr", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "membersLoadStatusStr", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    /**
     * Gives back the schema built at class initialisation. Repeated calls return the same
     * instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema. The keys depend on the opened file, so
     * they are not cached statically.
     */
    public static RoomEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RoomEntityColumnInfo(schemaInfo);
    }

    /**
     * Name of the table that backs RoomEntity. It matches the name used in the schema builder and
     * in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "RoomEntity";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RoomEntity";
    }

    /**
     * Creates or updates a managed RoomEntity from a JSONObject. Only keys present in the JSON are
     * written, and nested list items are created recursively with the same update flag. Example:
     * update is true, a row "r1" exists, and the JSON is {"roomId":"r1","membershipStr":"x"}. The
     * existing row is wrapped, membershipStr is set, and the four lists stay untouched because
     * their keys are absent.
     */
    @SuppressWarnings("cast")
    public static RoomEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
            throws JSONException {
        // Capacity 4, one entry for each list property that can be excluded from default handling
        // during creation.
        final List<String> excludeFields = new ArrayList<String>(4);
        RoomEntity obj = null;
        if (update) {
            Table table = realm.getTable(RoomEntity.class);
            final RoomEntityColumnInfo columnInfo = (RoomEntityColumnInfo) realm.getSchema().getColumnInfo(RoomEntity.class);
            long pkColumnKey = columnInfo.roomIdColKey;
            long rowIndex = Table.NO_MATCH;
            // With a null or missing roomId there is no lookup, rowIndex stays NO_MATCH, and the
            // method falls through to creating a new object.
            if (!json.isNull("roomId")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("roomId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The finally block clears the thread-local context even if construction throws,
                // so a later proxy cannot pick up this row by mistake.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RoomEntity.class), false, Collections.<String> emptyList());
                    obj = new io.realm.org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Lists present in the JSON are excluded from default values at creation, so each one is
        // filled only by the code further down. A JSON object without the roomId key throws
        // IllegalArgumentException. An explicit null roomId creates the object with a null primary
        // key.
        if (obj == null) {
            if (json.has("chunks")) {
                excludeFields.add("chunks");
            }
            if (json.has("sendingTimelineEvents")) {
                excludeFields.add("sendingTimelineEvents");
            }
            if (json.has("threadSummaries")) {
                excludeFields.add("threadSummaries");
            }
            if (json.has("accountData")) {
                excludeFields.add("accountData");
            }
            if (json.has("roomId")) {
                if (json.isNull("roomId")) {
                    obj = (io.realm.org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxy) realm.createObjectInternal(RoomEntity.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxy) realm.createObjectInternal(RoomEntity.class, json.getString("roomId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'roomId'.");
            }
        }
        // For each list key: JSON null clears the list through the setter. An array clears the
        // list and then appends one object per element, each created or updated by the related
        // proxy. Element order is kept.
        if (json.has("chunks")) {
            if (json.isNull("chunks")) {
                ((org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) obj).realmSet$chunks(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) obj).realmGet$chunks().clear();
                JSONArray array = json.getJSONArray("chunks");
                for (int i = 0; i < array.length(); i++) {
                    ChunkEntity item = org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) obj).realmGet$chunks().add(item);
                }
            }
        }
        if (json.has("sendingTimelineEvents")) {
            if (json.isNull("sendingTimelineEvents")) {
                ((org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) obj).realmSet$sendingTimelineEvents(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) obj).realmGet$sendingTimelineEvents().clear();
                JSONArray array = json.getJSONArray("sendingTimelineEvents");
                for (int i = 0; i < array.length(); i++) {
                    TimelineEventEntity item = org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) obj).realmGet$sendingTimelineEvents().add(item);
                }
            }
        }
        if (json.has("threadSummaries")) {
            if (json.isNull("threadSummaries")) {
                ((org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) obj).realmSet$threadSummaries(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) obj).realmGet$threadSummaries().clear();
                JSONArray array = json.getJSONArray("threadSummaries");
                for (int i = 0; i < array.length(); i++) {
                    ThreadSummaryEntity item = org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) obj).realmGet$threadSummaries().add(item);
                }
            }
        }
        // Embedded items are not appended here. The related proxy creates each one directly under
        // obj's "accountData" list, so no standalone embedded object is ever built.
        if (json.has("accountData")) {
            if (json.isNull("accountData")) {
                ((org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) obj).realmSet$accountData(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) obj).realmGet$accountData().clear();
                JSONArray array = json.getJSONArray("accountData");
                for (int i = 0; i < array.length(); i++) {
                    org_gallarel_android_sdk_internal_database_model_RoomAccountDataEntityRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, obj, "accountData", array.getJSONObject(i), update);
                }
            }
        }
        // A JSON null for a required string calls the setter with null. Outside construction the
        // setter throws IllegalArgumentException, which aborts the import partway through.
        if (json.has("membershipStr")) {
            if (json.isNull("membershipStr")) {
                ((org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) obj).realmSet$membershipStr(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) obj).realmSet$membershipStr((String) json.getString("membershipStr"));
            }
        }
        if (json.has("membersLoadStatusStr")) {
            if (json.isNull("membersLoadStatusStr")) {
                ((org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) obj).realmSet$membersLoadStatusStr(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) obj).realmSet$membersLoadStatusStr((String) json.getString("membersLoadStatusStr"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RoomEntity createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Parses into an unmanaged RoomEntity first, so keys can arrive in any order. The primary
        // key only needs to be known by the time copyToRealmOrUpdate runs at the end.
        RoomEntity obj = new RoomEntity();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("roomId")) {
                // Peeks first so a JSON null is consumed with skipValue rather than nextString,
                // which would fail on a null token.
                if (reader.peek() != JsonToken.NULL) {
                    ((org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) obj).realmSet$roomId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) obj).realmSet$roomId(null);
                }
                // Set even when roomId is null. Only a missing key causes the exception after the
                // object is parsed.
                jsonHasPrimaryKey = true;
            } else if (name.equals("chunks")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) obj).realmSet$chunks(null);
                } else {
                    ((org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) obj).realmSet$chunks(new RealmList<ChunkEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ChunkEntity item = org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.createUsingJsonStream(realm, reader);
                        ((org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) obj).realmGet$chunks().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("sendingTimelineEvents")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) obj).realmSet$sendingTimelineEvents(null);
                } else {
                    ((org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) obj).realmSet$sendingTimelineEvents(new RealmList<TimelineEventEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        TimelineEventEntity item = org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.createUsingJsonStream(realm, reader);
                        ((org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) obj).realmGet$sendingTimelineEvents().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("threadSummaries")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) obj).realmSet$threadSummaries(null);
                } else {
                    ((org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) obj).realmSet$threadSummaries(new RealmList<ThreadSummaryEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ThreadSummaryEntity item = org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxy.createUsingJsonStream(realm, reader);
                        ((org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) obj).realmGet$threadSummaries().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("accountData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) obj).realmSet$accountData(null);
                } else {
                    ((org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) obj).realmSet$accountData(new RealmList<RoomAccountDataEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RoomAccountDataEntity item = org_gallarel_android_sdk_internal_database_model_RoomAccountDataEntityRealmProxy.createUsingJsonStream(realm, reader);
                        ((org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) obj).realmGet$accountData().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("membershipStr")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) obj).realmSet$membershipStr((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) obj).realmSet$membershipStr(null);
                }
            } else if (name.equals("membersLoadStatusStr")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) obj).realmSet$membersLoadStatusStr((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) obj).realmSet$membersLoadStatusStr(null);
                }
            } else {
                // skipValue drops the whole value of an unknown name, including any nested object
                // or array, so the reader stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'roomId'.");
        }
        // Inserts the parsed object, or updates the existing row with the same roomId, together
        // with its nested lists. The managed result is returned.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy with an empty exclude list. This is how copy and the
     * embedded code paths get a proxy for a row they just created.
     */
    public static org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RoomEntity.class), false, Collections.<String> emptyList());
        org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxy obj = new org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed RoomEntity for the given object. A live managed object from this same
     * Realm file is returned unchanged. One from another thread throws. The cache maps source
     * objects to their managed copies, which handles shared and cyclic references. With update
     * set, an existing row with the same roomId is updated; otherwise a new row is created.
     */
    public static RoomEntity copyOrUpdate(Realm realm, RoomEntityColumnInfo columnInfo, RoomEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // Checked before any lookup, so an object reached twice in one graph resolves to a single
        // managed copy.
        if (cachedRealmObject != null) {
            return (RoomEntity) cachedRealmObject;
        }

        RoomEntity realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RoomEntity.class);
            long pkColumnKey = columnInfo.roomIdColKey;
            // If no row has this roomId, canUpdate becomes false and copy creates one. The
            // original update flag is still passed on, so child lists are upserted too. Example:
            // update is true and "a" is absent, so copy(..., true, ...) runs and each ChunkEntity
            // goes through copyOrUpdate with true.
            long rowIndex = table.findFirstString(pkColumnKey, ((org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) object).realmGet$roomId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxy();
                    // The object is cached before update runs, so a cycle back to this room
                    // resolves to the same proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update writes into the row found above. copy creates a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row for an object that is not yet in the Realm. The three strings go through
     * OsObjectBuilder, and the lists are filled afterwards on the managed copy.
     */
    public static RoomEntity copy(Realm realm, RoomEntityColumnInfo columnInfo, RoomEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RoomEntity) cachedRealmObject;
        }

        Table table = realm.getTable(RoomEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.roomIdColKey, ((org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) newObject).realmGet$roomId());
        builder.addString(columnInfo.membershipStrColKey, ((org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) newObject).realmGet$membershipStr());
        builder.addString(columnInfo.membersLoadStatusStrColKey, ((org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) newObject).realmGet$membersLoadStatusStr());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<ChunkEntity> chunksList = ((org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) newObject).realmGet$chunks();
        if (chunksList != null) {
            RealmList<ChunkEntity> chunksManagedCopy = ((org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) realmObjectCopy).realmGet$chunks();
            // Empties the managed list so the new contents appear exactly in the source order.
            chunksManagedCopy.clear();
            for (int i = 0; i < chunksList.size(); i++) {
                ChunkEntity chunksItem = chunksList.get(i);
                // An item already copied in this run is linked again instead of being copied a
                // second time. Otherwise copyOrUpdate copies it, or updates it when its key exists
                // and update is set.
                ChunkEntity cachechunks = (ChunkEntity) cache.get(chunksItem);
                if (cachechunks != null) {
                    chunksManagedCopy.add(cachechunks);
                } else {
                    chunksManagedCopy.add(org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.ChunkEntityColumnInfo) realm.getSchema().getColumnInfo(ChunkEntity.class), chunksItem, update, cache, flags));
                }
            }
        }

        RealmList<TimelineEventEntity> sendingTimelineEventsList = ((org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) newObject).realmGet$sendingTimelineEvents();
        if (sendingTimelineEventsList != null) {
            RealmList<TimelineEventEntity> sendingTimelineEventsManagedCopy = ((org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) realmObjectCopy).realmGet$sendingTimelineEvents();
            sendingTimelineEventsManagedCopy.clear();
            for (int i = 0; i < sendingTimelineEventsList.size(); i++) {
                TimelineEventEntity sendingTimelineEventsItem = sendingTimelineEventsList.get(i);
                TimelineEventEntity cachesendingTimelineEvents = (TimelineEventEntity) cache.get(sendingTimelineEventsItem);
                if (cachesendingTimelineEvents != null) {
                    sendingTimelineEventsManagedCopy.add(cachesendingTimelineEvents);
                } else {
                    sendingTimelineEventsManagedCopy.add(org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.TimelineEventEntityColumnInfo) realm.getSchema().getColumnInfo(TimelineEventEntity.class), sendingTimelineEventsItem, update, cache, flags));
                }
            }
        }

        RealmList<ThreadSummaryEntity> threadSummariesList = ((org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) newObject).realmGet$threadSummaries();
        if (threadSummariesList != null) {
            RealmList<ThreadSummaryEntity> threadSummariesManagedCopy = ((org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) realmObjectCopy).realmGet$threadSummaries();
            threadSummariesManagedCopy.clear();
            for (int i = 0; i < threadSummariesList.size(); i++) {
                ThreadSummaryEntity threadSummariesItem = threadSummariesList.get(i);
                ThreadSummaryEntity cachethreadSummaries = (ThreadSummaryEntity) cache.get(threadSummariesItem);
                if (cachethreadSummaries != null) {
                    threadSummariesManagedCopy.add(cachethreadSummaries);
                } else {
                    threadSummariesManagedCopy.add(org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxy.ThreadSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(ThreadSummaryEntity.class), threadSummariesItem, update, cache, flags));
                }
            }
        }

        RealmList<RoomAccountDataEntity> accountDataList = ((org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) newObject).realmGet$accountData();
        if (accountDataList != null) {
            RealmList<RoomAccountDataEntity> accountDataManagedCopy = ((org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) realmObjectCopy).realmGet$accountData();
            accountDataManagedCopy.clear();
            for (int i = 0; i < accountDataList.size(); i++) {
                RoomAccountDataEntity accountDataItem = accountDataList.get(i);
                RoomAccountDataEntity cacheaccountData = (RoomAccountDataEntity) cache.get(accountDataItem);
                // An embedded object may have only one parent, so a second reference to the same
                // source item throws. If no earlier copy exists, an empty embedded row is
                // appended, wrapped, cached, and filled from the source with a fresh cache and no
                // import flags.
                if (cacheaccountData != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheaccountData.toString()");
                } else {
                    long rowIndex = accountDataManagedCopy.getOsList().createAndAddEmbeddedObject();  // Push an empty object to the end of the list and return object row index
                    org_gallarel_android_sdk_internal_database_model_RoomAccountDataEntityRealmProxy rowObj = org_gallarel_android_sdk_internal_database_model_RoomAccountDataEntityRealmProxy.newProxyInstance(realm, realm.getTable(RoomAccountDataEntity.class).getUncheckedRow(rowIndex));
                    cache.put(accountDataItem, rowObj);
                    org_gallarel_android_sdk_internal_database_model_RoomAccountDataEntityRealmProxy.updateEmbeddedObject(realm, accountDataItem, rowObj, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag> emptySet());
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object through native table calls and returns its object key. No managed proxy is
     * created. A live object already in this Realm file short-circuits to its existing key. For a
     * new object, a row whose primary key already exists causes a duplicate primary key exception
     * rather than an update.
     */
    public static long insert(Realm realm, RoomEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RoomEntity.class);
        long tableNativePtr = table.getNativePtr();
        RoomEntityColumnInfo columnInfo = (RoomEntityColumnInfo) realm.getSchema().getColumnInfo(RoomEntity.class);
        long pkColumnKey = columnInfo.roomIdColKey;
        String primaryKeyValue = object.realmGet$roomId();
        long objKey = Table.NO_MATCH;
        // Without a primary key value there is no lookup, so objKey stays NO_MATCH and a row is
        // created with a null key.
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the lists are written, so cycles and repeated references resolve to this
        // key.
        cache.put(object, objKey);

        RealmList<ChunkEntity> chunksList = object.realmGet$chunks();
        if (chunksList != null) {
            OsList chunksOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.chunksColKey);
            for (ChunkEntity chunksItem : chunksList) {
                // Items already written in this pass reuse their cached key. Others are inserted
                // recursively, which can itself throw on a duplicate key.
                Long cacheItemIndex = cache.get(chunksItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.insert(realm, chunksItem, cache);
                }
                chunksOsList.addRow(cacheItemIndex);
            }
        }

        RealmList<TimelineEventEntity> sendingTimelineEventsList = object.realmGet$sendingTimelineEvents();
        if (sendingTimelineEventsList != null) {
            OsList sendingTimelineEventsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.sendingTimelineEventsColKey);
            for (TimelineEventEntity sendingTimelineEventsItem : sendingTimelineEventsList) {
                Long cacheItemIndex = cache.get(sendingTimelineEventsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.insert(realm, sendingTimelineEventsItem, cache);
                }
                sendingTimelineEventsOsList.addRow(cacheItemIndex);
            }
        }

        RealmList<ThreadSummaryEntity> threadSummariesList = object.realmGet$threadSummaries();
        if (threadSummariesList != null) {
            OsList threadSummariesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.threadSummariesColKey);
            for (ThreadSummaryEntity threadSummariesItem : threadSummariesList) {
                Long cacheItemIndex = cache.get(threadSummariesItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxy.insert(realm, threadSummariesItem, cache);
                }
                threadSummariesOsList.addRow(cacheItemIndex);
            }
        }

        RealmList<RoomAccountDataEntity> accountDataList = object.realmGet$accountData();
        if (accountDataList != null) {
            new OsList(table.getUncheckedRow(objKey), columnInfo.accountDataColKey);
            for (RoomAccountDataEntity accountDataItem : accountDataList) {
                // Embedded items must not be shared. Finding one already in the cache means
                // another parent was written with it, so this throws. Each item is inserted under
                // the parent's accountData column by the related proxy.
                Long cacheItemIndex = cache.get(accountDataItem);
                if (cacheItemIndex != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndex.toString());
                }
                org_gallarel_android_sdk_internal_database_model_RoomAccountDataEntityRealmProxy.insert(realm, table, columnInfo.accountDataColKey, objKey, accountDataItem, cache);
            }
        }
        String membershipStrValue = object.realmGet$membershipStr();
        // A string is written only when non-null. A null leaves whatever the newly created row
        // holds. The final false means the write is not marked as a default value.
        if (membershipStrValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.membershipStrColKey, objKey, membershipStrValue, false);
        }
        String membersLoadStatusStrValue = object.realmGet$membersLoadStatusStr();
        if (membersLoadStatusStrValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.membersLoadStatusStrColKey, objKey, membersLoadStatusStrValue, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert. The table and column info are looked up once for all objects. An
     * object already in the cache is skipped, so a duplicate in the iterator is written once. A
     * live managed object of this Realm is just recorded under its existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RoomEntity.class);
        long tableNativePtr = table.getNativePtr();
        RoomEntityColumnInfo columnInfo = (RoomEntityColumnInfo) realm.getSchema().getColumnInfo(RoomEntity.class);
        long pkColumnKey = columnInfo.roomIdColKey;
        while (objects.hasNext()) {
            RoomEntity object = (RoomEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // Same primary-key logic as the single-object insert. An existing key throws, so the
            // batch can stop with only part of it written.
            String primaryKeyValue = object.realmGet$roomId();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);

            // Lists are appended in source order, and each item key comes from the shared cache or
            // a recursive insert.
            RealmList<ChunkEntity> chunksList = object.realmGet$chunks();
            if (chunksList != null) {
                OsList chunksOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.chunksColKey);
                for (ChunkEntity chunksItem : chunksList) {
                    Long cacheItemIndex = cache.get(chunksItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.insert(realm, chunksItem, cache);
                    }
                    chunksOsList.addRow(cacheItemIndex);
                }
            }

            RealmList<TimelineEventEntity> sendingTimelineEventsList = object.realmGet$sendingTimelineEvents();
            if (sendingTimelineEventsList != null) {
                OsList sendingTimelineEventsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.sendingTimelineEventsColKey);
                for (TimelineEventEntity sendingTimelineEventsItem : sendingTimelineEventsList) {
                    Long cacheItemIndex = cache.get(sendingTimelineEventsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.insert(realm, sendingTimelineEventsItem, cache);
                    }
                    sendingTimelineEventsOsList.addRow(cacheItemIndex);
                }
            }

            RealmList<ThreadSummaryEntity> threadSummariesList = object.realmGet$threadSummaries();
            if (threadSummariesList != null) {
                OsList threadSummariesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.threadSummariesColKey);
                for (ThreadSummaryEntity threadSummariesItem : threadSummariesList) {
                    Long cacheItemIndex = cache.get(threadSummariesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxy.insert(realm, threadSummariesItem, cache);
                    }
                    threadSummariesOsList.addRow(cacheItemIndex);
                }
            }

            // Embedded accountData items follow the same one-parent rule as in the single-object
            // insert.
            RealmList<RoomAccountDataEntity> accountDataList = object.realmGet$accountData();
            if (accountDataList != null) {
                new OsList(table.getUncheckedRow(objKey), columnInfo.accountDataColKey);
                for (RoomAccountDataEntity accountDataItem : accountDataList) {
                    Long cacheItemIndex = cache.get(accountDataItem);
                    if (cacheItemIndex != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndex.toString());
                    }
                    org_gallarel_android_sdk_internal_database_model_RoomAccountDataEntityRealmProxy.insert(realm, table, columnInfo.accountDataColKey, objKey, accountDataItem, cache);
                }
            }
            String membershipStrValue = object.realmGet$membershipStr();
            if (membershipStrValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.membershipStrColKey, objKey, membershipStrValue, false);
            }
            String membersLoadStatusStrValue = object.realmGet$membersLoadStatusStr();
            if (membersLoadStatusStrValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.membersLoadStatusStrColKey, objKey, membersLoadStatusStrValue, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same roomId is reused instead of rejected, and
     * every field is rewritten. Null lists end up empty and null strings are written as null. The
     * object key of the written row is returned.
     */
    public static long insertOrUpdate(Realm realm, RoomEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RoomEntity.class);
        long tableNativePtr = table.getNativePtr();
        RoomEntityColumnInfo columnInfo = (RoomEntityColumnInfo) realm.getSchema().getColumnInfo(RoomEntity.class);
        long pkColumnKey = columnInfo.roomIdColKey;
        String primaryKeyValue = object.realmGet$roomId();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);

        // Example: the row holds 2 chunks and the object has 2, so setRow(0) and setRow(1)
        // overwrite them. With 3 new items the list is cleared and 3 keys are appended. A null
        // list is only cleared.
        OsList chunksOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.chunksColKey);
        RealmList<ChunkEntity> chunksList = object.realmGet$chunks();
        if (chunksList != null && chunksList.size() == chunksOsList.size()) {
            // For lists of equal size, overwrite objects at their respective index.
            int objects = chunksList.size();
            for (int i = 0; i < objects; i++) {
                ChunkEntity chunksItem = chunksList.get(i);
                Long cacheItemIndex = cache.get(chunksItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.insertOrUpdate(realm, chunksItem, cache);
                }
                chunksOsList.setRow(i, cacheItemIndex);
            }
        } else {
            chunksOsList.removeAll();
            if (chunksList != null) {
                for (ChunkEntity chunksItem : chunksList) {
                    Long cacheItemIndex = cache.get(chunksItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.insertOrUpdate(realm, chunksItem, cache);
                    }
                    chunksOsList.addRow(cacheItemIndex);
                }
            }
        }

        OsList sendingTimelineEventsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.sendingTimelineEventsColKey);
        RealmList<TimelineEventEntity> sendingTimelineEventsList = object.realmGet$sendingTimelineEvents();
        if (sendingTimelineEventsList != null && sendingTimelineEventsList.size() == sendingTimelineEventsOsList.size()) {
            // For lists of equal size, overwrite objects at their respective index.
            int objects = sendingTimelineEventsList.size();
            for (int i = 0; i < objects; i++) {
                TimelineEventEntity sendingTimelineEventsItem = sendingTimelineEventsList.get(i);
                Long cacheItemIndex = cache.get(sendingTimelineEventsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.insertOrUpdate(realm, sendingTimelineEventsItem, cache);
                }
                sendingTimelineEventsOsList.setRow(i, cacheItemIndex);
            }
        } else {
            sendingTimelineEventsOsList.removeAll();
            if (sendingTimelineEventsList != null) {
                for (TimelineEventEntity sendingTimelineEventsItem : sendingTimelineEventsList) {
                    Long cacheItemIndex = cache.get(sendingTimelineEventsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.insertOrUpdate(realm, sendingTimelineEventsItem, cache);
                    }
                    sendingTimelineEventsOsList.addRow(cacheItemIndex);
                }
            }
        }

        OsList threadSummariesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.threadSummariesColKey);
        RealmList<ThreadSummaryEntity> threadSummariesList = object.realmGet$threadSummaries();
        if (threadSummariesList != null && threadSummariesList.size() == threadSummariesOsList.size()) {
            // For lists of equal size, overwrite objects at their respective index.
            int objects = threadSummariesList.size();
            for (int i = 0; i < objects; i++) {
                ThreadSummaryEntity threadSummariesItem = threadSummariesList.get(i);
                Long cacheItemIndex = cache.get(threadSummariesItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxy.insertOrUpdate(realm, threadSummariesItem, cache);
                }
                threadSummariesOsList.setRow(i, cacheItemIndex);
            }
        } else {
            threadSummariesOsList.removeAll();
            if (threadSummariesList != null) {
                for (ThreadSummaryEntity threadSummariesItem : threadSummariesList) {
                    Long cacheItemIndex = cache.get(threadSummariesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxy.insertOrUpdate(realm, threadSummariesItem, cache);
                    }
                    threadSummariesOsList.addRow(cacheItemIndex);
                }
            }
        }

        // Embedded items are always recreated. The old list is emptied first, then each item is
        // written again under this parent. A cache hit throws, because an embedded item cannot
        // have two parents.
        OsList accountDataOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.accountDataColKey);
        RealmList<RoomAccountDataEntity> accountDataList = object.realmGet$accountData();
        accountDataOsList.removeAll();
        if (accountDataList != null) {
            for (RoomAccountDataEntity accountDataItem : accountDataList) {
                Long cacheItemIndex = cache.get(accountDataItem);
                if (cacheItemIndex != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndex.toString());
                }
                org_gallarel_android_sdk_internal_database_model_RoomAccountDataEntityRealmProxy.insertOrUpdate(realm, table, columnInfo.accountDataColKey, objKey, accountDataItem, cache);
            }
        }

        // Unlike insert, a null is written explicitly, so a value left over from an earlier write
        // of this row does not remain.
        String membershipStrValue = object.realmGet$membershipStr();
        if (membershipStrValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.membershipStrColKey, objKey, membershipStrValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.membershipStrColKey, objKey, false);
        }
        String membersLoadStatusStrValue = object.realmGet$membersLoadStatusStr();
        if (membersLoadStatusStrValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.membersLoadStatusStrColKey, objKey, membersLoadStatusStrValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.membersLoadStatusStrColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object steps. Objects already in the cache
     * are skipped, and live objects of this Realm are recorded under their existing keys.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RoomEntity.class);
        long tableNativePtr = table.getNativePtr();
        RoomEntityColumnInfo columnInfo = (RoomEntityColumnInfo) realm.getSchema().getColumnInfo(RoomEntity.class);
        long pkColumnKey = columnInfo.roomIdColKey;
        while (objects.hasNext()) {
            RoomEntity object = (RoomEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = object.realmGet$roomId();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);

            OsList chunksOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.chunksColKey);
            RealmList<ChunkEntity> chunksList = object.realmGet$chunks();
            // Overwrite by index when the sizes match, otherwise clear and append. It works the
            // same way for each of the three link lists below.
            if (chunksList != null && chunksList.size() == chunksOsList.size()) {
                // For lists of equal size, overwrite objects at their respective index.
                int objectCount = chunksList.size();
                for (int i = 0; i < objectCount; i++) {
                    ChunkEntity chunksItem = chunksList.get(i);
                    Long cacheItemIndex = cache.get(chunksItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.insertOrUpdate(realm, chunksItem, cache);
                    }
                    chunksOsList.setRow(i, cacheItemIndex);
                }
            } else {
                chunksOsList.removeAll();
                if (chunksList != null) {
                    for (ChunkEntity chunksItem : chunksList) {
                        Long cacheItemIndex = cache.get(chunksItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.insertOrUpdate(realm, chunksItem, cache);
                        }
                        chunksOsList.addRow(cacheItemIndex);
                    }
                }
            }

            OsList sendingTimelineEventsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.sendingTimelineEventsColKey);
            RealmList<TimelineEventEntity> sendingTimelineEventsList = object.realmGet$sendingTimelineEvents();
            if (sendingTimelineEventsList != null && sendingTimelineEventsList.size() == sendingTimelineEventsOsList.size()) {
                // For lists of equal size, overwrite objects at their respective index.
                int objectCount = sendingTimelineEventsList.size();
                for (int i = 0; i < objectCount; i++) {
                    TimelineEventEntity sendingTimelineEventsItem = sendingTimelineEventsList.get(i);
                    Long cacheItemIndex = cache.get(sendingTimelineEventsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.insertOrUpdate(realm, sendingTimelineEventsItem, cache);
                    }
                    sendingTimelineEventsOsList.setRow(i, cacheItemIndex);
                }
            } else {
                sendingTimelineEventsOsList.removeAll();
                if (sendingTimelineEventsList != null) {
                    for (TimelineEventEntity sendingTimelineEventsItem : sendingTimelineEventsList) {
                        Long cacheItemIndex = cache.get(sendingTimelineEventsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.insertOrUpdate(realm, sendingTimelineEventsItem, cache);
                        }
                        sendingTimelineEventsOsList.addRow(cacheItemIndex);
                    }
                }
            }

            OsList threadSummariesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.threadSummariesColKey);
            RealmList<ThreadSummaryEntity> threadSummariesList = object.realmGet$threadSummaries();
            if (threadSummariesList != null && threadSummariesList.size() == threadSummariesOsList.size()) {
                // For lists of equal size, overwrite objects at their respective index.
                int objectCount = threadSummariesList.size();
                for (int i = 0; i < objectCount; i++) {
                    ThreadSummaryEntity threadSummariesItem = threadSummariesList.get(i);
                    Long cacheItemIndex = cache.get(threadSummariesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxy.insertOrUpdate(realm, threadSummariesItem, cache);
                    }
                    threadSummariesOsList.setRow(i, cacheItemIndex);
                }
            } else {
                threadSummariesOsList.removeAll();
                if (threadSummariesList != null) {
                    for (ThreadSummaryEntity threadSummariesItem : threadSummariesList) {
                        Long cacheItemIndex = cache.get(threadSummariesItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxy.insertOrUpdate(realm, threadSummariesItem, cache);
                        }
                        threadSummariesOsList.addRow(cacheItemIndex);
                    }
                }
            }

            // The embedded list is emptied and refilled for every object, whatever the sizes.
            OsList accountDataOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.accountDataColKey);
            RealmList<RoomAccountDataEntity> accountDataList = object.realmGet$accountData();
            accountDataOsList.removeAll();
            if (accountDataList != null) {
                for (RoomAccountDataEntity accountDataItem : accountDataList) {
                    Long cacheItemIndex = cache.get(accountDataItem);
                    if (cacheItemIndex != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndex.toString());
                    }
                    org_gallarel_android_sdk_internal_database_model_RoomAccountDataEntityRealmProxy.insertOrUpdate(realm, table, columnInfo.accountDataColKey, objKey, accountDataItem, cache);
                }
            }

            // Both strings are always overwritten, with null when the source holds null.
            String membershipStrValue = object.realmGet$membershipStr();
            if (membershipStrValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.membershipStrColKey, objKey, membershipStrValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.membershipStrColKey, objKey, false);
            }
            String membersLoadStatusStrValue = object.realmGet$membersLoadStatusStr();
            if (membersLoadStatusStrValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.membersLoadStatusStrColKey, objKey, membersLoadStatusStrValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.membersLoadStatusStrColKey, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed room, following links at most maxDepth levels deep.
     * The cache maps each managed object to its copy and the smallest depth at which it was
     * reached. Example: with maxDepth 0 the strings are copied and all four lists are set to null.
     * With maxDepth 1 the lists are filled with children whose own lists are null.
     */
    public static RoomEntity createDetachedCopy(RoomEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, there is nothing to copy, so null goes into
        // the parent's list.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RoomEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RoomEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RoomEntity)cachedObject.object;
            }
            unmanagedObject = (RoomEntity)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) unmanagedObject;
        org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$roomId(realmSource.realmGet$roomId());
        // At the depth limit a list is set to null rather than to an empty list, which tells apart
        // "not loaded" from "empty".
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$chunks(null);
        } else {
            RealmList<ChunkEntity> managedchunksList = realmSource.realmGet$chunks();
            RealmList<ChunkEntity> unmanagedchunksList = new RealmList<ChunkEntity>();
            unmanagedCopy.realmSet$chunks(unmanagedchunksList);
            // Children are copied one level deeper and appended in the managed order, sharing the
            // cache so repeated references map to one copy.
            int nextDepth = currentDepth + 1;
            int size = managedchunksList.size();
            for (int i = 0; i < size; i++) {
                ChunkEntity item = org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.createDetachedCopy(managedchunksList.get(i), nextDepth, maxDepth, cache);
                unmanagedchunksList.add(item);
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$sendingTimelineEvents(null);
        } else {
            RealmList<TimelineEventEntity> managedsendingTimelineEventsList = realmSource.realmGet$sendingTimelineEvents();
            RealmList<TimelineEventEntity> unmanagedsendingTimelineEventsList = new RealmList<TimelineEventEntity>();
            unmanagedCopy.realmSet$sendingTimelineEvents(unmanagedsendingTimelineEventsList);
            int nextDepth = currentDepth + 1;
            int size = managedsendingTimelineEventsList.size();
            for (int i = 0; i < size; i++) {
                TimelineEventEntity item = org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.createDetachedCopy(managedsendingTimelineEventsList.get(i), nextDepth, maxDepth, cache);
                unmanagedsendingTimelineEventsList.add(item);
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$threadSummaries(null);
        } else {
            RealmList<ThreadSummaryEntity> managedthreadSummariesList = realmSource.realmGet$threadSummaries();
            RealmList<ThreadSummaryEntity> unmanagedthreadSummariesList = new RealmList<ThreadSummaryEntity>();
            unmanagedCopy.realmSet$threadSummaries(unmanagedthreadSummariesList);
            int nextDepth = currentDepth + 1;
            int size = managedthreadSummariesList.size();
            for (int i = 0; i < size; i++) {
                ThreadSummaryEntity item = org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxy.createDetachedCopy(managedthreadSummariesList.get(i), nextDepth, maxDepth, cache);
                unmanagedthreadSummariesList.add(item);
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$accountData(null);
        } else {
            // Embedded accountData items are detached in the same way as the other lists.
            RealmList<RoomAccountDataEntity> managedaccountDataList = realmSource.realmGet$accountData();
            RealmList<RoomAccountDataEntity> unmanagedaccountDataList = new RealmList<RoomAccountDataEntity>();
            unmanagedCopy.realmSet$accountData(unmanagedaccountDataList);
            int nextDepth = currentDepth + 1;
            int size = managedaccountDataList.size();
            for (int i = 0; i < size; i++) {
                RoomAccountDataEntity item = org_gallarel_android_sdk_internal_database_model_RoomAccountDataEntityRealmProxy.createDetachedCopy(managedaccountDataList.get(i), nextDepth, maxDepth, cache);
                unmanagedaccountDataList.add(item);
            }
        }
        // Scalar strings are copied at every depth, including at the limit.
        unmanagedCopy.realmSet$membershipStr(realmSource.realmGet$membershipStr());
        unmanagedCopy.realmSet$membersLoadStatusStr(realmSource.realmGet$membersLoadStatusStr());
        return unmanagedObject;
    }

    /**
     * Rewrites an existing row from newObject. Scalars and three of the lists are collected in an
     * OsObjectBuilder and written in one step by updateExistingTopLevelObject. List items not yet
     * in the cache go through copyOrUpdate with update forced to true. A null list is written as
     * an empty list, which clears it.
     */
    public static RoomEntity update(Realm realm, RoomEntityColumnInfo columnInfo, RoomEntity realmObject, RoomEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(RoomEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The primary key is part of the builder as well. It equals the row's current key because
        // the row was found by it.
        builder.addString(columnInfo.roomIdColKey, ((org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) newObject).realmGet$roomId());

        RealmList<ChunkEntity> chunksList = ((org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) newObject).realmGet$chunks();
        if (chunksList != null) {
            RealmList<ChunkEntity> chunksManagedCopy = new RealmList<ChunkEntity>();
            for (int i = 0; i < chunksList.size(); i++) {
                ChunkEntity chunksItem = chunksList.get(i);
                ChunkEntity cachechunks = (ChunkEntity) cache.get(chunksItem);
                if (cachechunks != null) {
                    chunksManagedCopy.add(cachechunks);
                } else {
                    chunksManagedCopy.add(org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.ChunkEntityColumnInfo) realm.getSchema().getColumnInfo(ChunkEntity.class), chunksItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.chunksColKey, chunksManagedCopy);
        } else {
            builder.addObjectList(columnInfo.chunksColKey, new RealmList<ChunkEntity>());
        }

        RealmList<TimelineEventEntity> sendingTimelineEventsList = ((org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) newObject).realmGet$sendingTimelineEvents();
        if (sendingTimelineEventsList != null) {
            RealmList<TimelineEventEntity> sendingTimelineEventsManagedCopy = new RealmList<TimelineEventEntity>();
            for (int i = 0; i < sendingTimelineEventsList.size(); i++) {
                TimelineEventEntity sendingTimelineEventsItem = sendingTimelineEventsList.get(i);
                TimelineEventEntity cachesendingTimelineEvents = (TimelineEventEntity) cache.get(sendingTimelineEventsItem);
                if (cachesendingTimelineEvents != null) {
                    sendingTimelineEventsManagedCopy.add(cachesendingTimelineEvents);
                } else {
                    sendingTimelineEventsManagedCopy.add(org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.TimelineEventEntityColumnInfo) realm.getSchema().getColumnInfo(TimelineEventEntity.class), sendingTimelineEventsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.sendingTimelineEventsColKey, sendingTimelineEventsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.sendingTimelineEventsColKey, new RealmList<TimelineEventEntity>());
        }

        RealmList<ThreadSummaryEntity> threadSummariesList = ((org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) newObject).realmGet$threadSummaries();
        if (threadSummariesList != null) {
            RealmList<ThreadSummaryEntity> threadSummariesManagedCopy = new RealmList<ThreadSummaryEntity>();
            for (int i = 0; i < threadSummariesList.size(); i++) {
                ThreadSummaryEntity threadSummariesItem = threadSummariesList.get(i);
                ThreadSummaryEntity cachethreadSummaries = (ThreadSummaryEntity) cache.get(threadSummariesItem);
                if (cachethreadSummaries != null) {
                    threadSummariesManagedCopy.add(cachethreadSummaries);
                } else {
                    threadSummariesManagedCopy.add(org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxy.ThreadSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(ThreadSummaryEntity.class), threadSummariesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.threadSummariesColKey, threadSummariesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.threadSummariesColKey, new RealmList<ThreadSummaryEntity>());
        }

        // Embedded objects are recreated directly in the existing list
        RealmList<RoomAccountDataEntity> accountDataList = ((org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) newObject).realmGet$accountData();
        if (accountDataList != null) {
            RealmList<RoomAccountDataEntity> accountDataManagedCopy = new RealmList<RoomAccountDataEntity>();
            // The existing embedded objects are deleted, not just unlinked, before new ones are
            // appended to the same list. Each source item then gets a fresh embedded row, filled
            // from the source.
            OsList accountDataOsList = realmObject.realmGet$accountData().getOsList();
            accountDataOsList.deleteAll();
            for (int i = 0; i < accountDataList.size(); i++) {
                RoomAccountDataEntity accountDataItem = accountDataList.get(i);
                RoomAccountDataEntity cacheaccountData = (RoomAccountDataEntity) cache.get(accountDataItem);
                if (cacheaccountData != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheaccountData.toString()");
                } else {
                    long rowIndex = accountDataOsList.createAndAddEmbeddedObject();  // Push an empty object to the end of the list and return object row index
                    org_gallarel_android_sdk_internal_database_model_RoomAccountDataEntityRealmProxy rowObj = org_gallarel_android_sdk_internal_database_model_RoomAccountDataEntityRealmProxy.newProxyInstance(realm, realm.getTable(RoomAccountDataEntity.class).getUncheckedRow(rowIndex));
                    cache.put(accountDataItem, rowObj);
                    accountDataManagedCopy.add(rowObj);
                    org_gallarel_android_sdk_internal_database_model_RoomAccountDataEntityRealmProxy.updateEmbeddedObject(realm, accountDataItem, rowObj, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag> emptySet());
                }
            }
        } else {
            // With a null source list, an empty list is passed to the builder so the stored
            // accountData ends up empty.
            builder.addObjectList(columnInfo.accountDataColKey, new RealmList<RoomAccountDataEntity>());
        }

        // Add all non-"object reference" fields
        builder.addString(columnInfo.membershipStrColKey, ((org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) newObject).realmGet$membershipStr());
        builder.addString(columnInfo.membersLoadStatusStrColKey, ((org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) newObject).realmGet$membersLoadStatusStr());

        // Writes everything collected in the builder into the existing row. The same realmObject
        // is returned, and the cache entry made in copyOrUpdate stays valid.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RoomEntity = proxy[");
        stringBuilder.append("{roomId:");
        stringBuilder.append(realmGet$roomId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chunks:");
        stringBuilder.append("RealmList<ChunkEntity>[").append(realmGet$chunks().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sendingTimelineEvents:");
        stringBuilder.append("RealmList<TimelineEventEntity>[").append(realmGet$sendingTimelineEvents().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{threadSummaries:");
        stringBuilder.append("RealmList<ThreadSummaryEntity>[").append(realmGet$threadSummaries().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accountData:");
        stringBuilder.append("RealmList<RoomAccountDataEntity>[").append(realmGet$accountData().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{membershipStr:");
        stringBuilder.append(realmGet$membershipStr());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{membersLoadStatusStr:");
        stringBuilder.append(realmGet$membersLoadStatusStr());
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
        if (o == null || getClass() != o.getClass()) return false;

        org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxy aRoomEntity = (org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRoomEntity.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRoomEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRoomEntity.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
}
