/*
 * Binds the EventAnnotationsSummaryEntity model to a Realm table row. Each accessor reads or
 * writes one column of the bound row through ProxyState, using column keys resolved by the nested
 * column-info class. Static helpers move data in and out of the database: JSON parsing in two
 * styles, managed copying and updating, direct inserts by object key, and unmanaged snapshots cut
 * off at a depth. Rows are identified by the eventId primary key. One list and four single links
 * to other summary entities are handled by recursing into those entities' own proxy classes, all
 * sharing one identity cache per operation so an object reached twice is written or copied once.
 * Proxy instances take their realm, row and column info from BaseRealm.objectContext, which every
 * creation site sets just before the constructor runs and clears right after.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.ReactionAggregatedSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.ReferencesAggregatedSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.EditAggregatedSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.EventAnnotationsSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.PollResponseAggregatedSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.livelocation.LiveLocationShareAggregatedSummaryEntity;

import android.annotation.TargetApi;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A managed instance keeps none of its data in Java fields: every realmGet$/realmSet$ override
 * goes to the database row held by proxyState. The unmanaged base entity stores values in plain
 * fields instead. Static methods below pick between the two shapes using instanceof
 * RealmObjectProxy.
 */
public class org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy extends EventAnnotationsSummaryEntity
    implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface {

    /**
     * Holds the column key for each of the seven persisted properties, looked up by name in the
     * open schema rather than fixed in code. Every accessor indexes the bound row with one of
     * these keys, so a field added to the model needs a key here, a line in both copy paths and an
     * entry in createExpectedObjectSchemaInfo.
     */
    public static final class EventAnnotationsSummaryEntityColumnInfo extends ColumnInfo {
        long eventIdColKey;
        long roomIdColKey;
        long reactionsSummaryColKey;
        long editSummaryColKey;
        long referencesSummaryEntityColKey;
        long pollResponseSummaryColKey;
        long liveLocationShareAggregatedSummaryColKey;

        public EventAnnotationsSummaryEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 passed to ColumnInfo is the column count; it has to match the number of
            // addColumnDetails calls below and the 7 given to the schema builder.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EventAnnotationsSummaryEntity");
            // addColumnDetails takes the public and the internal name (identical for every
            // property here) and returns the key that column has in this schema, which the
            // matching field then caches.
            this.eventIdColKey = addColumnDetails("eventId", "eventId", objectSchemaInfo);
            this.roomIdColKey = addColumnDetails("roomId", "roomId", objectSchemaInfo);
            this.reactionsSummaryColKey = addColumnDetails("reactionsSummary", "reactionsSummary", objectSchemaInfo);
            this.editSummaryColKey = addColumnDetails("editSummary", "editSummary", objectSchemaInfo);
            this.referencesSummaryEntityColKey = addColumnDetails("referencesSummaryEntity", "referencesSummaryEntity", objectSchemaInfo);
            this.pollResponseSummaryColKey = addColumnDetails("pollResponseSummary", "pollResponseSummary", objectSchemaInfo);
            this.liveLocationShareAggregatedSummaryColKey = addColumnDetails("liveLocationShareAggregatedSummary", "liveLocationShareAggregatedSummary", objectSchemaInfo);
        }

        /**
         * Builds a copy of an existing column info; super copies the base state with the requested
         * mutability, then copy(src, this) carries over the seven keys the base class does not
         * know about.
         */
        public EventAnnotationsSummaryEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new EventAnnotationsSummaryEntityColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast to this class, so passing column info that belongs to
            // another model throws ClassCastException rather than copying mismatched keys.
            final EventAnnotationsSummaryEntityColumnInfo src = (EventAnnotationsSummaryEntityColumnInfo) rawSrc;
            final EventAnnotationsSummaryEntityColumnInfo dst = (EventAnnotationsSummaryEntityColumnInfo) rawDst;
            dst.eventIdColKey = src.eventIdColKey;
            dst.roomIdColKey = src.roomIdColKey;
            dst.reactionsSummaryColKey = src.reactionsSummaryColKey;
            dst.editSummaryColKey = src.editSummaryColKey;
            dst.referencesSummaryEntityColKey = src.referencesSummaryEntityColKey;
            dst.pollResponseSummaryColKey = src.pollResponseSummaryColKey;
            dst.liveLocationShareAggregatedSummaryColKey = src.liveLocationShareAggregatedSummaryColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised; getExpectedObjectSchemaInfo hands out this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext fills them. Every accessor
     * dereferences them without a check, so they must be set before any realmGet$ or realmSet$
     * call.
     */
    private EventAnnotationsSummaryEntityColumnInfo columnInfo;
    private ProxyState<EventAnnotationsSummaryEntity> proxyState;
    /**
     * Lazily created wrapper over the row's reaction list. It is reused on later reads, so callers
     * get the same RealmList instance each time while the proxy lives.
     */
    private RealmList<ReactionAggregatedSummaryEntity> reactionsSummaryRealmList;

    /**
     * proxyState has to be set already when this runs, or the call throws NullPointerException. It
     * is filled by realm$injectObjectContext from BaseRealm.objectContext, which is why every
     * creation site in this class sets that context before the constructor and clears it
     * afterwards. Marking construction finished ends the phase in which setters treat writes as
     * defaults.
     */
    public org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes the injection idempotent, so a second call cannot replace the row
        // or column info of an already bound proxy.
        if (this.proxyState != null) {
            return;
        }

        // Copies everything the creation site placed in the object context: the realm, the row,
        // the column info, whether default values are accepted and which fields are excluded. The
        // context has to hold this entity's column info, or the cast fails.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (EventAnnotationsSummaryEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<EventAnnotationsSummaryEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$eventId() {
        // checkIfValid throws when the Realm can no longer be used, before the row is touched.
        // Each accessor and setter outside construction runs it first for the same reason.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eventIdColKey);
    }

    @Override
    public void realmSet$eventId(String value) {
        // eventId is the primary key. Its value is supplied when the row itself is created, so
        // writes while under construction are dropped. Any later write checks the realm first and
        // then always throws, even if the new value equals the old one.
        if (proxyState.isUnderConstruction()) {
            // ignored while the object is being constructed
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'eventId' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$roomId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.roomIdColKey);
    }

    @Override
    public void realmSet$roomId(String value) {
        if (proxyState.isUnderConstruction()) {
            // Under construction, writes reach the row only when the creation site asked for
            // default values; otherwise the column keeps the value it was created with.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes through the Table with the final true flag, which records the value as a
            // default rather than as an ordinary change.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.roomIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.roomIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Normal path for a finished managed proxy; a null value clears the nullable roomId column
        // instead of storing a string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.roomIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.roomIdColKey, value);
        }
    }

    @Override
    public RealmList<ReactionAggregatedSummaryEntity> realmGet$reactionsSummary() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (reactionsSummaryRealmList != null) {
            return reactionsSummaryRealmList;
        } else {
            // getModelList returns the native list of object keys stored in the column; the
            // RealmList built on it is a view, so later changes to the row show through the cached
            // wrapper.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.reactionsSummaryColKey);
            reactionsSummaryRealmList = new RealmList<ReactionAggregatedSummaryEntity>(ReactionAggregatedSummaryEntity.class, osList, proxyState.getRealm$realm());
            return reactionsSummaryRealmList;
        }
    }

    @Override
    public void realmSet$reactionsSummary(RealmList<ReactionAggregatedSummaryEntity> value) {
        // Under construction the list is applied only when defaults are accepted and
        // reactionsSummary is not in the excluded fields; JSON import puts it there when the JSON
        // will set the list itself.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("reactionsSummary")) {
                return;
            }
            // An unmanaged list is rebuilt into a new unmanaged list. Its null and already managed
            // items are kept as they are, and each other item is first copied into this Realm with
            // copyToRealm, so the key-writing loop below only meets managed objects.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ReactionAggregatedSummaryEntity> original = value;
                value = new RealmList<ReactionAggregatedSummaryEntity>();
                for (ReactionAggregatedSummaryEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both the construction path and the normal path end here. Outside construction the items
        // are not copied, so every element must already be a managed object in this Realm;
        // checkValidObject rejects anything else.
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.reactionsSummaryColKey);
        // A null value counts as zero items. If the stored list is also empty nothing is written;
        // otherwise the else branch empties the stored list and returns.
        final int objects = (value != null) ? value.size() : 0;
        // With equal sizes the stored keys are overwritten slot by slot instead of clearing and
        // re-adding. For example, a stored list [A, B] given [C, D] becomes setRow(0, C) and
        // setRow(1, D), while given only [C] it is emptied and C is added.
        if (objects == modelList.size()) {
            for (int i = 0; i < objects; i++) {
                ReactionAggregatedSummaryEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Sizes differ, so the stored list is emptied and rebuilt in the order of value. Only
            // links are removed here; the linked reaction rows stay in their table.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                ReactionAggregatedSummaryEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public EditAggregatedSummaryEntity realmGet$editSummary() {
        proxyState.getRealm$realm().checkIfValid();
        // An unset link reads as null instead of a proxy. Otherwise the target row is wrapped
        // through realm.get with default values off and no excluded fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.editSummaryColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(EditAggregatedSummaryEntity.class, proxyState.getRow$realm().getLink(columnInfo.editSummaryColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$editSummary(EditAggregatedSummaryEntity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        // Same construction rules as the list setter: skip unless defaults are accepted and
        // editSummary is not excluded. An unmanaged value is copied into the Realm first so that a
        // row key exists to link to.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("editSummary")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.editSummaryColKey);
            } else {
                proxyState.checkValidObject(value);
                // The trailing true marks the link as a default value set during construction,
                // matching how roomId writes during construction.
                row.getTable().setLink(columnInfo.editSummaryColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Outside construction the value must already be a managed object of this Realm, since
        // checkValidObject rejects others; null clears the link and leaves the target row in
        // place.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.editSummaryColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.editSummaryColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public ReferencesAggregatedSummaryEntity realmGet$referencesSummaryEntity() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.referencesSummaryEntityColKey)) {
            return null;
        }
        // Reads the link the same way as realmGet$editSummary: null for an unset link, otherwise a
        // proxy on the target row.
        return proxyState.getRealm$realm().get(ReferencesAggregatedSummaryEntity.class, proxyState.getRow$realm().getLink(columnInfo.referencesSummaryEntityColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$referencesSummaryEntity(ReferencesAggregatedSummaryEntity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        // Follows the same construction and normal-path steps as realmSet$editSummary, for the
        // referencesSummaryEntity column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("referencesSummaryEntity")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.referencesSummaryEntityColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.referencesSummaryEntityColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.referencesSummaryEntityColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.referencesSummaryEntityColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public PollResponseAggregatedSummaryEntity realmGet$pollResponseSummary() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.pollResponseSummaryColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PollResponseAggregatedSummaryEntity.class, proxyState.getRow$realm().getLink(columnInfo.pollResponseSummaryColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$pollResponseSummary(PollResponseAggregatedSummaryEntity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        // Same two-phase logic as the other single-link setters, applied to the
        // pollResponseSummary column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("pollResponseSummary")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.pollResponseSummaryColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.pollResponseSummaryColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.pollResponseSummaryColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.pollResponseSummaryColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public LiveLocationShareAggregatedSummaryEntity realmGet$liveLocationShareAggregatedSummary() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.liveLocationShareAggregatedSummaryColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(LiveLocationShareAggregatedSummaryEntity.class, proxyState.getRow$realm().getLink(columnInfo.liveLocationShareAggregatedSummaryColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$liveLocationShareAggregatedSummary(LiveLocationShareAggregatedSummaryEntity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("liveLocationShareAggregatedSummary")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // This is the only link setter that copies with copyToRealmOrUpdate rather than
                // copyToRealm, so an unmanaged value whose primary key already exists updates that
                // row instead of inserting another.
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.liveLocationShareAggregatedSummaryColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.liveLocationShareAggregatedSummaryColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.liveLocationShareAggregatedSummaryColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.liveLocationShareAggregatedSummaryColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the table this proxy expects: no alias, the name
        // EventAnnotationsSummaryEntity, not embedded, seven persisted properties and no computed
        // ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "EventAnnotationsSummaryEntity", false, 7, 0);
        // The three booleans are primary key, indexed and required, which makes eventId a required
        // primary-key string and roomId a plain string that may be null.
        builder.addPersistedProperty(NO_ALIAS, "eventId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "roomId", RealmFieldType.STRING, false, false, false);
        // Link properties name the target class. The reaction list uses LIST and the other four
        // are single OBJECT links, matching the RealmList and single-object accessors above.
        builder.addPersistedLinkProperty(NO_ALIAS, "reactionsSummary", RealmFieldType.LIST, "ReactionAggregatedSummaryEntity");
        builder.addPersistedLinkProperty(NO_ALIAS, "editSummary", RealmFieldType.OBJECT, "EditAggregatedSummaryEntity");
        builder.addPersistedLinkProperty(NO_ALIAS, "referencesSummaryEntity", RealmFieldType.OBJECT, "ReferencesAggregatedSummaryEntity");
        builder.addPersistedLinkProperty(NO_ALIAS, "pollResponseSummary", RealmFieldType.OBJECT, "PollResponseAggregatedSummaryEntity");
        builder.addPersistedLinkProperty(NO_ALIAS, "liveLocationShareAggregatedSummary", RealmFieldType.OBJECT, "LiveLocationShareAggregatedSummaryEntity");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema each time it is called; the result is
     * what realm$injectObjectContext later casts the context's column info to.
     */
    public static EventAnnotationsSummaryEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EventAnnotationsSummaryEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "EventAnnotationsSummaryEntity";
    }

    /**
     * The nested constant and getSimpleClassName return the same table name used in the schema
     * builder and column-info lookup; all of them must change together.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "EventAnnotationsSummaryEntity";
    }

    /**
     * Creates an object from a JSONObject, or with update set reuses the row whose eventId
     * matches. Keys absent from the JSON leave the field untouched, while explicit JSON nulls
     * clear it. Nested summaries are built by the related proxies' own JSON methods with the same
     * update flag, so they are looked up and reused too. The returned proxy is managed, so a write
     * transaction must be open.
     */
    public static EventAnnotationsSummaryEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // The capacity of 5 matches the five link fields that may be excluded from default values
        // below.
        final List<String> excludeFields = new ArrayList<String>(5);
        org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(EventAnnotationsSummaryEntity.class);
            EventAnnotationsSummaryEntityColumnInfo columnInfo = (EventAnnotationsSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(EventAnnotationsSummaryEntity.class);
            long pkColumnKey = columnInfo.eventIdColKey;
            long objKey = Table.NO_MATCH;
            // A null or missing eventId skips the lookup, leaving objKey at NO_MATCH, so no
            // existing row is reused and a new object is created further down.
            if (!json.isNull("eventId")) {
                objKey = table.findFirstString(pkColumnKey, json.getString("eventId"));
            }
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the found row with defaults off, builds the proxy, and clears the
                    // context in finally so a failing constructor cannot leave this row in the
                    // shared context for the next proxy.
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(EventAnnotationsSummaryEntity.class), false, Collections.<String>emptyList());
                    obj = new org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Each link field present in the JSON is
        // excluded so the setters skip its default during construction; the JSON value is applied
        // right after instead.
        if (obj == null) {
            if (json.has("reactionsSummary")) {
                excludeFields.add("reactionsSummary");
            }
            if (json.has("editSummary")) {
                excludeFields.add("editSummary");
            }
            if (json.has("referencesSummaryEntity")) {
                excludeFields.add("referencesSummaryEntity");
            }
            if (json.has("pollResponseSummary")) {
                excludeFields.add("pollResponseSummary");
            }
            if (json.has("liveLocationShareAggregatedSummary")) {
                excludeFields.add("liveLocationShareAggregatedSummary");
            }
            // createObjectInternal creates the row keyed by the given eventId, passing a null key
            // when the JSON holds null. The true flag lets model defaults pass through the setters
            // during construction, except for the excluded fields.
            if (json.has("eventId")) {
                if (json.isNull("eventId")) {
                    obj = (org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy) realm.createObjectInternal(EventAnnotationsSummaryEntity.class, null, true, excludeFields);
                } else {
                    obj = (org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy) realm.createObjectInternal(EventAnnotationsSummaryEntity.class, json.getString("eventId"), true, excludeFields);
                }
            } else {
                // The key must appear in the JSON, even when it is null, or no object is created
                // at all.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'eventId'.");
            }
        }

        if (json.has("roomId")) {
            if (json.isNull("roomId")) {
                obj.realmSet$roomId(null);
            } else {
                obj.realmSet$roomId((String) json.getString("roomId"));
            }
        }
        if (json.has("reactionsSummary")) {
            if (json.isNull("reactionsSummary")) {
                obj.realmSet$reactionsSummary(null);
            } else {
                // An existing list is cleared before the JSON items are appended, so the JSON
                // array replaces the list rather than extending it. An empty array leaves it
                // empty, while a JSON null goes through the setter instead.
                obj.realmGet$reactionsSummary().clear();
                JSONArray array = json.getJSONArray("reactionsSummary");
                for (int i = 0; i < array.length(); i++) {
                    ReactionAggregatedSummaryEntity item = org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$reactionsSummary().add(item);
                }
            }
        }
        if (json.has("editSummary")) {
            if (json.isNull("editSummary")) {
                obj.realmSet$editSummary(null);
            } else {
                // The nested JSON object is turned into a managed entity first, which the setter
                // requires for a finished proxy, and only then linked.
                EditAggregatedSummaryEntity editSummaryObj = org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("editSummary"), update);
                obj.realmSet$editSummary(editSummaryObj);
            }
        }
        if (json.has("referencesSummaryEntity")) {
            if (json.isNull("referencesSummaryEntity")) {
                obj.realmSet$referencesSummaryEntity(null);
            } else {
                ReferencesAggregatedSummaryEntity referencesSummaryEntityObj = org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("referencesSummaryEntity"), update);
                obj.realmSet$referencesSummaryEntity(referencesSummaryEntityObj);
            }
        }
        if (json.has("pollResponseSummary")) {
            if (json.isNull("pollResponseSummary")) {
                obj.realmSet$pollResponseSummary(null);
            } else {
                PollResponseAggregatedSummaryEntity pollResponseSummaryObj = org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("pollResponseSummary"), update);
                obj.realmSet$pollResponseSummary(pollResponseSummaryObj);
            }
        }
        if (json.has("liveLocationShareAggregatedSummary")) {
            if (json.isNull("liveLocationShareAggregatedSummary")) {
                obj.realmSet$liveLocationShareAggregatedSummary(null);
            } else {
                LiveLocationShareAggregatedSummaryEntity liveLocationShareAggregatedSummaryObj = org_gallarel_android_sdk_internal_database_model_livelocation_LiveLocationShareAggregatedSummaryEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("liveLocationShareAggregatedSummary"), update);
                obj.realmSet$liveLocationShareAggregatedSummary(liveLocationShareAggregatedSummaryObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged entity, then stores it with
     * copyToRealmOrUpdate. A row with the same eventId is therefore updated, not duplicated. Keys
     * may come in any order and unknown keys are skipped, which keeps the reader positioned
     * correctly.
     */
    @TargetApi(11)
    public static EventAnnotationsSummaryEntity createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        // Built as a plain unmanaged object, so the setters here just fill Java fields and no
        // database write happens until the final copy.
        final EventAnnotationsSummaryEntity obj = new EventAnnotationsSummaryEntity();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A JSON null is consumed with skipValue before the field is set to null; without it
            // the reader would still be sitting on the null token when the next name is read.
            if (name.equals("eventId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$eventId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$eventId(null);
                }
                // Set for a null eventId too; the check after the loop only demands that the key
                // appears.
                jsonHasPrimaryKey = true;
            } else if (name.equals("roomId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$roomId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$roomId(null);
                }
            } else if (name.equals("reactionsSummary")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$reactionsSummary(null);
                } else {
                    // A fresh unmanaged list is installed first, so the following getter returns
                    // it and the loop can append to it. Each element is read by the reaction
                    // proxy's stream method from the same reader.
                    obj.realmSet$reactionsSummary(new RealmList<ReactionAggregatedSummaryEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ReactionAggregatedSummaryEntity item = org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$reactionsSummary().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("editSummary")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$editSummary(null);
                } else {
                    // The nested object is parsed in place from the same reader, which leaves the
                    // reader after that object's closing brace, ready for the next name.
                    EditAggregatedSummaryEntity editSummaryObj = org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$editSummary(editSummaryObj);
                }
            } else if (name.equals("referencesSummaryEntity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$referencesSummaryEntity(null);
                } else {
                    ReferencesAggregatedSummaryEntity referencesSummaryEntityObj = org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$referencesSummaryEntity(referencesSummaryEntityObj);
                }
            } else if (name.equals("pollResponseSummary")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$pollResponseSummary(null);
                } else {
                    PollResponseAggregatedSummaryEntity pollResponseSummaryObj = org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$pollResponseSummary(pollResponseSummaryObj);
                }
            } else if (name.equals("liveLocationShareAggregatedSummary")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$liveLocationShareAggregatedSummary(null);
                } else {
                    LiveLocationShareAggregatedSummaryEntity liveLocationShareAggregatedSummaryObj = org_gallarel_android_sdk_internal_database_model_livelocation_LiveLocationShareAggregatedSummaryEntityRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$liveLocationShareAggregatedSummary(liveLocationShareAggregatedSummaryObj);
                }
            } else {
                // Any name that is not a known field is skipped whole, including nested objects or
                // arrays, so extra JSON keys are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is consumed. Input without eventId therefore throws
        // only after every other field has been read, and nothing has been written to the Realm by
        // then.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'eventId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. Only the constructor call reads the context set just
     * before it.
     */
    public static org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(EventAnnotationsSummaryEntity.class), false, Collections.<String>emptyList());
        org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy obj = new org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy();
        // Clearing right after construction keeps this row and column info out of the next proxy
        // built on the same thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copyToRealm and copyToRealmOrUpdate. An object that already belongs to this
     * Realm on this thread and is not frozen is returned as is. Otherwise the method reuses a copy
     * made earlier in the same operation, updates a row with the same eventId when update is set,
     * or makes a new copy.
     */
    public static EventAnnotationsSummaryEntity copyOrUpdate(Realm realm, EventAnnotationsSummaryEntityColumnInfo columnInfo, EventAnnotationsSummaryEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A live object of another thread's Realm is rejected rather than read across threads.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Matching paths mean the object already lives in this Realm, so no copy is made. A
            // managed object from a different Realm file falls through and is copied like an
            // unmanaged one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart for the whole copy
        // operation, so an entity reached through several links is copied once and reference
        // cycles end.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EventAnnotationsSummaryEntity) cachedRealmObject;
        }

        org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy realmObject = null;
        boolean canUpdate = update;
        // canUpdate starts as update and is turned off when no row has this eventId, which sends
        // the object down the copy path and creates a new row.
        if (canUpdate) {
            Table table = realm.getTable(EventAnnotationsSummaryEntity.class);
            long objKey = table.findFirstString(columnInfo.eventIdColKey, object.realmGet$eventId());
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy();
                    // The wrapped row is cached before update() walks the links, so a child that
                    // links back to this object resolves to this proxy instead of recursing again.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update() rewrites every field of the matched row; copy() creates a new row from the
        // object's values.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged or foreign object. Scalars go in first through
     * OsObjectBuilder, then the links are filled through the new proxy's setters, recursing
     * through each related proxy's copyOrUpdate with the same update flag and cache.
     */
    public static EventAnnotationsSummaryEntity copy(Realm realm, EventAnnotationsSummaryEntityColumnInfo columnInfo, EventAnnotationsSummaryEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EventAnnotationsSummaryEntity) cachedRealmObject;
        }

        Table table = realm.getTable(EventAnnotationsSummaryEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // createNewObject fails if another row already holds this eventId; callers that want an
        // upsert go through copyOrUpdate with update set.
        builder.addString(columnInfo.eventIdColKey, newObject.realmGet$eventId());
        builder.addString(columnInfo.roomIdColKey, newObject.realmGet$roomId());

        // The builder creates the row with both string columns in one step, and newProxyInstance
        // wraps it with defaults off so no default link objects are created here.
        org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Registered before any link is followed so that a child pointing back to newObject finds
        // managedCopy in the cache and does not copy it a second time.
        cache.put(newObject, managedCopy);

        RealmList<ReactionAggregatedSummaryEntity> reactionsSummaryUnmanagedList = newObject.realmGet$reactionsSummary();
        if (reactionsSummaryUnmanagedList != null) {
            RealmList<ReactionAggregatedSummaryEntity> reactionsSummaryManagedList = managedCopy.realmGet$reactionsSummary();
            // The new row's list is cleared before items are appended, so it ends up with exactly
            // the source items in source order.
            reactionsSummaryManagedList.clear();
            for (int i = 0; i < reactionsSummaryUnmanagedList.size(); i++) {
                ReactionAggregatedSummaryEntity reactionsSummaryUnmanagedItem = reactionsSummaryUnmanagedList.get(i);
                // An item seen earlier in this operation is linked to its existing managed copy;
                // otherwise it is copied or updated through the reaction proxy, which also adds it
                // to the cache.
                ReactionAggregatedSummaryEntity cachereactionsSummary = (ReactionAggregatedSummaryEntity) cache.get(reactionsSummaryUnmanagedItem);
                if (cachereactionsSummary != null) {
                    reactionsSummaryManagedList.add(cachereactionsSummary);
                } else {
                    reactionsSummaryManagedList.add(org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.ReactionAggregatedSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(ReactionAggregatedSummaryEntity.class), reactionsSummaryUnmanagedItem, update, cache, flags));
                }
            }
        }

        EditAggregatedSummaryEntity editSummaryObj = newObject.realmGet$editSummary();
        // Links are set through the managed proxy, whose construction has finished, so each target
        // passed in must already be managed. That is why uncached targets are run through
        // copyOrUpdate first.
        if (editSummaryObj == null) {
            managedCopy.realmSet$editSummary(null);
        } else {
            EditAggregatedSummaryEntity cacheeditSummary = (EditAggregatedSummaryEntity) cache.get(editSummaryObj);
            if (cacheeditSummary != null) {
                managedCopy.realmSet$editSummary(cacheeditSummary);
            } else {
                managedCopy.realmSet$editSummary(org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.EditAggregatedSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(EditAggregatedSummaryEntity.class), editSummaryObj, update, cache, flags));
            }
        }

        ReferencesAggregatedSummaryEntity referencesSummaryEntityObj = newObject.realmGet$referencesSummaryEntity();
        if (referencesSummaryEntityObj == null) {
            managedCopy.realmSet$referencesSummaryEntity(null);
        } else {
            ReferencesAggregatedSummaryEntity cachereferencesSummaryEntity = (ReferencesAggregatedSummaryEntity) cache.get(referencesSummaryEntityObj);
            if (cachereferencesSummaryEntity != null) {
                managedCopy.realmSet$referencesSummaryEntity(cachereferencesSummaryEntity);
            } else {
                managedCopy.realmSet$referencesSummaryEntity(org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy.ReferencesAggregatedSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(ReferencesAggregatedSummaryEntity.class), referencesSummaryEntityObj, update, cache, flags));
            }
        }

        PollResponseAggregatedSummaryEntity pollResponseSummaryObj = newObject.realmGet$pollResponseSummary();
        if (pollResponseSummaryObj == null) {
            managedCopy.realmSet$pollResponseSummary(null);
        } else {
            PollResponseAggregatedSummaryEntity cachepollResponseSummary = (PollResponseAggregatedSummaryEntity) cache.get(pollResponseSummaryObj);
            if (cachepollResponseSummary != null) {
                managedCopy.realmSet$pollResponseSummary(cachepollResponseSummary);
            } else {
                managedCopy.realmSet$pollResponseSummary(org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy.PollResponseAggregatedSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(PollResponseAggregatedSummaryEntity.class), pollResponseSummaryObj, update, cache, flags));
            }
        }

        LiveLocationShareAggregatedSummaryEntity liveLocationShareAggregatedSummaryObj = newObject.realmGet$liveLocationShareAggregatedSummary();
        if (liveLocationShareAggregatedSummaryObj == null) {
            managedCopy.realmSet$liveLocationShareAggregatedSummary(null);
        } else {
            LiveLocationShareAggregatedSummaryEntity cacheliveLocationShareAggregatedSummary = (LiveLocationShareAggregatedSummaryEntity) cache.get(liveLocationShareAggregatedSummaryObj);
            if (cacheliveLocationShareAggregatedSummary != null) {
                managedCopy.realmSet$liveLocationShareAggregatedSummary(cacheliveLocationShareAggregatedSummary);
            } else {
                managedCopy.realmSet$liveLocationShareAggregatedSummary(org_gallarel_android_sdk_internal_database_model_livelocation_LiveLocationShareAggregatedSummaryEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_livelocation_LiveLocationShareAggregatedSummaryEntityRealmProxy.LiveLocationShareAggregatedSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(LiveLocationShareAggregatedSummaryEntity.class), liveLocationShareAggregatedSummaryObj, update, cache, flags));
            }
        }

        return managedCopy;
    }

    /**
     * Fast single insert that writes straight to the native table and returns the row's object
     * key; no proxy is created. The cache maps objects already written in this operation to their
     * keys and is shared with the related proxies' insert methods.
     */
    public static long insert(Realm realm, EventAnnotationsSummaryEntity object, Map<RealmModel,Long> cache) {
        // An unfrozen object already managed by this same Realm file is not written again; its
        // existing key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(EventAnnotationsSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        EventAnnotationsSummaryEntityColumnInfo columnInfo = (EventAnnotationsSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(EventAnnotationsSummaryEntity.class);
        long objKey = Table.NO_MATCH;
        String primaryKeyValue = object.realmGet$eventId();
        // Only a non-null eventId is searched for. A null key skips the search and goes straight
        // to row creation.
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, columnInfo.eventIdColKey, primaryKeyValue);
        }
        // insert never overwrites an existing row: a matching eventId throws a duplicate-key
        // exception, and a missing one creates a row holding just the key.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, columnInfo.eventIdColKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before any link is followed so a child referring back to this object
        // gets this key instead of inserting it again.
        cache.put(object, objKey);
        String realmGet$roomId = object.realmGet$roomId();
        // roomId and the links are written only when non-null, because this path only fills a row
        // it has just created; there is no old value to clear. The trailing false writes them as
        // ordinary values, not defaults.
        if (realmGet$roomId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomIdColKey, objKey, realmGet$roomId, false);
        }
        RealmList<ReactionAggregatedSummaryEntity> realmGet$reactionsSummary = object.realmGet$reactionsSummary();
        if (realmGet$reactionsSummary != null) {
            // A new list view is opened on the new row's reaction column and items are appended in
            // source order, so a list with the same item twice links that row twice.
            OsList reactionsSummaryOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.reactionsSummaryColKey);
            for (ReactionAggregatedSummaryEntity reactionsSummaryItem : realmGet$reactionsSummary) {
                Long cacheItemIndexreactionsSummary = cache.get(reactionsSummaryItem);
                if (cacheItemIndexreactionsSummary == null) {
                    // Items not yet in the cache are inserted through the reaction proxy, which
                    // returns their key and records them, so later references to the same item
                    // reuse the key.
                    cacheItemIndexreactionsSummary = org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.insert(realm, reactionsSummaryItem, cache);
                }
                reactionsSummaryOsList.addRow(cacheItemIndexreactionsSummary);
            }
        }
        EditAggregatedSummaryEntity realmGet$editSummary = object.realmGet$editSummary();
        if (realmGet$editSummary != null) {
            Long cacheeditSummary = cache.get(realmGet$editSummary);
            if (cacheeditSummary == null) {
                cacheeditSummary = org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.insert(realm, realmGet$editSummary, cache);
            }
            // Uses the child's key, from the cache or from a fresh insert, to set the single link.
            // The edit, reference, poll and live-location links all repeat this pattern.
            Table.nativeSetLink(tableNativePtr, columnInfo.editSummaryColKey, objKey, cacheeditSummary, false);
        }
        ReferencesAggregatedSummaryEntity realmGet$referencesSummaryEntity = object.realmGet$referencesSummaryEntity();
        if (realmGet$referencesSummaryEntity != null) {
            Long cachereferencesSummaryEntity = cache.get(realmGet$referencesSummaryEntity);
            if (cachereferencesSummaryEntity == null) {
                cachereferencesSummaryEntity = org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy.insert(realm, realmGet$referencesSummaryEntity, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.referencesSummaryEntityColKey, objKey, cachereferencesSummaryEntity, false);
        }
        PollResponseAggregatedSummaryEntity realmGet$pollResponseSummary = object.realmGet$pollResponseSummary();
        if (realmGet$pollResponseSummary != null) {
            Long cachepollResponseSummary = cache.get(realmGet$pollResponseSummary);
            if (cachepollResponseSummary == null) {
                cachepollResponseSummary = org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy.insert(realm, realmGet$pollResponseSummary, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.pollResponseSummaryColKey, objKey, cachepollResponseSummary, false);
        }
        LiveLocationShareAggregatedSummaryEntity realmGet$liveLocationShareAggregatedSummary = object.realmGet$liveLocationShareAggregatedSummary();
        if (realmGet$liveLocationShareAggregatedSummary != null) {
            Long cacheliveLocationShareAggregatedSummary = cache.get(realmGet$liveLocationShareAggregatedSummary);
            if (cacheliveLocationShareAggregatedSummary == null) {
                cacheliveLocationShareAggregatedSummary = org_gallarel_android_sdk_internal_database_model_livelocation_LiveLocationShareAggregatedSummaryEntityRealmProxy.insert(realm, realmGet$liveLocationShareAggregatedSummary, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.liveLocationShareAggregatedSummaryColKey, objKey, cacheliveLocationShareAggregatedSummary, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert over an iterator. It resolves the table, its native pointer, the column
     * info and the list column key once, then applies the single-insert steps to each object in
     * turn.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(EventAnnotationsSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        EventAnnotationsSummaryEntityColumnInfo columnInfo = (EventAnnotationsSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(EventAnnotationsSummaryEntity.class);
        long realmGet$reactionsSummaryOsListReferenceColKey = columnInfo.reactionsSummaryColKey;
        EventAnnotationsSummaryEntity object = null;
        while (objects.hasNext()) {
            object = (EventAnnotationsSummaryEntity) objects.next();
            // An object already in the cache was written earlier in this batch, perhaps as a child
            // of another entity, so it is skipped rather than raising a duplicate-key error.
            if(!cache.containsKey(object)) {
                // Objects already managed by this Realm are only recorded in the cache with their
                // key, so later links to them point at the existing row.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long objKey = Table.NO_MATCH;
                String primaryKeyValue = object.realmGet$eventId();
                if (primaryKeyValue != null) {
                    objKey = Table.nativeFindFirstString(tableNativePtr, columnInfo.eventIdColKey, primaryKeyValue);
                }
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, columnInfo.eventIdColKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, objKey);
                String realmGet$roomId = object.realmGet$roomId();
                if (realmGet$roomId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.roomIdColKey, objKey, realmGet$roomId, false);
                }
                RealmList<ReactionAggregatedSummaryEntity> realmGet$reactionsSummary = object.realmGet$reactionsSummary();
                if (realmGet$reactionsSummary != null) {
                    OsList reactionsSummaryOsList = new OsList(table.getUncheckedRow(objKey), realmGet$reactionsSummaryOsListReferenceColKey);
                    for (ReactionAggregatedSummaryEntity reactionsSummaryItem : realmGet$reactionsSummary) {
                        Long cacheItemIndexreactionsSummary = cache.get(reactionsSummaryItem);
                        if (cacheItemIndexreactionsSummary == null) {
                            cacheItemIndexreactionsSummary = org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.insert(realm, reactionsSummaryItem, cache);
                        }
                        reactionsSummaryOsList.addRow(cacheItemIndexreactionsSummary);
                    }
                }
                EditAggregatedSummaryEntity realmGet$editSummary = object.realmGet$editSummary();
                if (realmGet$editSummary != null) {
                    Long cacheeditSummary = cache.get(realmGet$editSummary);
                    if (cacheeditSummary == null) {
                        cacheeditSummary = org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.insert(realm, realmGet$editSummary, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.editSummaryColKey, objKey, cacheeditSummary, false);
                }
                ReferencesAggregatedSummaryEntity realmGet$referencesSummaryEntity = object.realmGet$referencesSummaryEntity();
                if (realmGet$referencesSummaryEntity != null) {
                    Long cachereferencesSummaryEntity = cache.get(realmGet$referencesSummaryEntity);
                    if (cachereferencesSummaryEntity == null) {
                        cachereferencesSummaryEntity = org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy.insert(realm, realmGet$referencesSummaryEntity, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.referencesSummaryEntityColKey, objKey, cachereferencesSummaryEntity, false);
                }
                PollResponseAggregatedSummaryEntity realmGet$pollResponseSummary = object.realmGet$pollResponseSummary();
                if (realmGet$pollResponseSummary != null) {
                    Long cachepollResponseSummary = cache.get(realmGet$pollResponseSummary);
                    if (cachepollResponseSummary == null) {
                        cachepollResponseSummary = org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy.insert(realm, realmGet$pollResponseSummary, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.pollResponseSummaryColKey, objKey, cachepollResponseSummary, false);
                }
                LiveLocationShareAggregatedSummaryEntity realmGet$liveLocationShareAggregatedSummary = object.realmGet$liveLocationShareAggregatedSummary();
                if (realmGet$liveLocationShareAggregatedSummary != null) {
                    Long cacheliveLocationShareAggregatedSummary = cache.get(realmGet$liveLocationShareAggregatedSummary);
                    if (cacheliveLocationShareAggregatedSummary == null) {
                        cacheliveLocationShareAggregatedSummary = org_gallarel_android_sdk_internal_database_model_livelocation_LiveLocationShareAggregatedSummaryEntityRealmProxy.insert(realm, realmGet$liveLocationShareAggregatedSummary, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.liveLocationShareAggregatedSummaryColKey, objKey, cacheliveLocationShareAggregatedSummary, false);
                }
            }
        }
    }

    /**
     * Upsert counterpart of insert: an existing row with the same eventId is reused and every
     * field is overwritten from the object. Null values clear columns and links, so the row ends
     * up matching the object exactly. Nested entities go through their own proxies'
     * insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, EventAnnotationsSummaryEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(EventAnnotationsSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        EventAnnotationsSummaryEntityColumnInfo columnInfo = (EventAnnotationsSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(EventAnnotationsSummaryEntity.class);
        long objKey = Table.NO_MATCH;
        String primaryKeyValue = object.realmGet$eventId();
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, columnInfo.eventIdColKey, primaryKeyValue);
        }
        // Unlike insert, a found row is not an error; a row is created only when the key is absent
        // or null.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, columnInfo.eventIdColKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        String realmGet$roomId = object.realmGet$roomId();
        // Null is written explicitly here because the row may be an existing one still holding an
        // older roomId.
        if (realmGet$roomId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomIdColKey, objKey, realmGet$roomId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomIdColKey, objKey, false);
        }
        long reactionsSummaryOsListReferenceColKey = columnInfo.reactionsSummaryColKey;
        // The list view is opened before the size comparison so the stored list can be compared
        // with, and rewritten from, the incoming list.
        OsList reactionsSummaryOsList = new OsList(table.getUncheckedRow(objKey), reactionsSummaryOsListReferenceColKey);
        RealmList<ReactionAggregatedSummaryEntity> realmGet$reactionsSummary = object.realmGet$reactionsSummary();
        // Equal sizes overwrite keys position by position with setRow. Any other case, including a
        // null incoming list, empties the stored list first and appends the items again. For
        // example, a stored list of 2 given 3 items is cleared and rebuilt with 3, and given null
        // it ends up empty.
        if (realmGet$reactionsSummary != null && realmGet$reactionsSummary.size() == reactionsSummaryOsList.size()) {
            int objects = realmGet$reactionsSummary.size();
            for (int i = 0; i < objects; i++) {
                ReactionAggregatedSummaryEntity reactionsSummaryItem = realmGet$reactionsSummary.get(i);
                Long cacheItemIndexreactionsSummary = cache.get(reactionsSummaryItem);
                if (cacheItemIndexreactionsSummary == null) {
                    cacheItemIndexreactionsSummary = org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, reactionsSummaryItem, cache);
                }
                reactionsSummaryOsList.setRow(i, cacheItemIndexreactionsSummary);
            }
        } else {
            reactionsSummaryOsList.removeAll();
            if (realmGet$reactionsSummary != null) {
                for (ReactionAggregatedSummaryEntity reactionsSummaryItem : realmGet$reactionsSummary) {
                    Long cacheItemIndexreactionsSummary = cache.get(reactionsSummaryItem);
                    if (cacheItemIndexreactionsSummary == null) {
                        cacheItemIndexreactionsSummary = org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, reactionsSummaryItem, cache);
                    }
                    reactionsSummaryOsList.addRow(cacheItemIndexreactionsSummary);
                }
            }
        }
        EditAggregatedSummaryEntity realmGet$editSummary = object.realmGet$editSummary();
        if (realmGet$editSummary != null) {
            Long cacheeditSummary = cache.get(realmGet$editSummary);
            if (cacheeditSummary == null) {
                cacheeditSummary = org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, realmGet$editSummary, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.editSummaryColKey, objKey, cacheeditSummary, false);
        } else {
            // A null incoming link clears the stored link, so a link from an earlier version of
            // the row does not survive the upsert. The three links below follow the same rule.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.editSummaryColKey, objKey);
        }
        ReferencesAggregatedSummaryEntity realmGet$referencesSummaryEntity = object.realmGet$referencesSummaryEntity();
        if (realmGet$referencesSummaryEntity != null) {
            Long cachereferencesSummaryEntity = cache.get(realmGet$referencesSummaryEntity);
            if (cachereferencesSummaryEntity == null) {
                cachereferencesSummaryEntity = org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, realmGet$referencesSummaryEntity, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.referencesSummaryEntityColKey, objKey, cachereferencesSummaryEntity, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.referencesSummaryEntityColKey, objKey);
        }
        PollResponseAggregatedSummaryEntity realmGet$pollResponseSummary = object.realmGet$pollResponseSummary();
        if (realmGet$pollResponseSummary != null) {
            Long cachepollResponseSummary = cache.get(realmGet$pollResponseSummary);
            if (cachepollResponseSummary == null) {
                cachepollResponseSummary = org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, realmGet$pollResponseSummary, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.pollResponseSummaryColKey, objKey, cachepollResponseSummary, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.pollResponseSummaryColKey, objKey);
        }
        LiveLocationShareAggregatedSummaryEntity realmGet$liveLocationShareAggregatedSummary = object.realmGet$liveLocationShareAggregatedSummary();
        if (realmGet$liveLocationShareAggregatedSummary != null) {
            Long cacheliveLocationShareAggregatedSummary = cache.get(realmGet$liveLocationShareAggregatedSummary);
            if (cacheliveLocationShareAggregatedSummary == null) {
                cacheliveLocationShareAggregatedSummary = org_gallarel_android_sdk_internal_database_model_livelocation_LiveLocationShareAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, realmGet$liveLocationShareAggregatedSummary, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.liveLocationShareAggregatedSummaryColKey, objKey, cacheliveLocationShareAggregatedSummary, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.liveLocationShareAggregatedSummaryColKey, objKey);
        }
        return objKey;
    }

    /**
     * Batch upsert over an iterator, with the same per-object steps as the single insertOrUpdate
     * and the table, column info and list column key resolved once up front.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(EventAnnotationsSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        EventAnnotationsSummaryEntityColumnInfo columnInfo = (EventAnnotationsSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(EventAnnotationsSummaryEntity.class);
        long realmGet$reactionsSummaryOsListReferenceColKey = columnInfo.reactionsSummaryColKey;
        EventAnnotationsSummaryEntity object = null;
        while (objects.hasNext()) {
            object = (EventAnnotationsSummaryEntity) objects.next();
            // Objects already handled in this batch are skipped, so each one is written at most
            // once even if it appears again in the iterator or was reached as a child.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long objKey = Table.NO_MATCH;
                String primaryKeyValue = object.realmGet$eventId();
                if (primaryKeyValue != null) {
                    objKey = Table.nativeFindFirstString(tableNativePtr, columnInfo.eventIdColKey, primaryKeyValue);
                }
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, columnInfo.eventIdColKey, primaryKeyValue);
                }
                cache.put(object, objKey);
                String realmGet$roomId = object.realmGet$roomId();
                if (realmGet$roomId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.roomIdColKey, objKey, realmGet$roomId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.roomIdColKey, objKey, false);
                }
                OsList reactionsSummaryOsList = new OsList(table.getUncheckedRow(objKey), realmGet$reactionsSummaryOsListReferenceColKey);
                RealmList<ReactionAggregatedSummaryEntity> realmGet$reactionsSummary = object.realmGet$reactionsSummary();
                if (realmGet$reactionsSummary != null && realmGet$reactionsSummary.size() == reactionsSummaryOsList.size()) {
                    int objectsreactionsSummary = realmGet$reactionsSummary.size();
                    for (int i = 0; i < objectsreactionsSummary; i++) {
                        ReactionAggregatedSummaryEntity reactionsSummaryItem = realmGet$reactionsSummary.get(i);
                        Long cacheItemIndexreactionsSummary = cache.get(reactionsSummaryItem);
                        if (cacheItemIndexreactionsSummary == null) {
                            cacheItemIndexreactionsSummary = org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, reactionsSummaryItem, cache);
                        }
                        reactionsSummaryOsList.setRow(i, cacheItemIndexreactionsSummary);
                    }
                } else {
                    reactionsSummaryOsList.removeAll();
                    if (realmGet$reactionsSummary != null) {
                        for (ReactionAggregatedSummaryEntity reactionsSummaryItem : realmGet$reactionsSummary) {
                            Long cacheItemIndexreactionsSummary = cache.get(reactionsSummaryItem);
                            if (cacheItemIndexreactionsSummary == null) {
                                cacheItemIndexreactionsSummary = org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, reactionsSummaryItem, cache);
                            }
                            reactionsSummaryOsList.addRow(cacheItemIndexreactionsSummary);
                        }
                    }
                }
                EditAggregatedSummaryEntity realmGet$editSummary = object.realmGet$editSummary();
                if (realmGet$editSummary != null) {
                    Long cacheeditSummary = cache.get(realmGet$editSummary);
                    if (cacheeditSummary == null) {
                        cacheeditSummary = org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, realmGet$editSummary, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.editSummaryColKey, objKey, cacheeditSummary, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.editSummaryColKey, objKey);
                }
                ReferencesAggregatedSummaryEntity realmGet$referencesSummaryEntity = object.realmGet$referencesSummaryEntity();
                if (realmGet$referencesSummaryEntity != null) {
                    Long cachereferencesSummaryEntity = cache.get(realmGet$referencesSummaryEntity);
                    if (cachereferencesSummaryEntity == null) {
                        cachereferencesSummaryEntity = org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, realmGet$referencesSummaryEntity, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.referencesSummaryEntityColKey, objKey, cachereferencesSummaryEntity, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.referencesSummaryEntityColKey, objKey);
                }
                PollResponseAggregatedSummaryEntity realmGet$pollResponseSummary = object.realmGet$pollResponseSummary();
                if (realmGet$pollResponseSummary != null) {
                    Long cachepollResponseSummary = cache.get(realmGet$pollResponseSummary);
                    if (cachepollResponseSummary == null) {
                        cachepollResponseSummary = org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, realmGet$pollResponseSummary, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.pollResponseSummaryColKey, objKey, cachepollResponseSummary, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.pollResponseSummaryColKey, objKey);
                }
                LiveLocationShareAggregatedSummaryEntity realmGet$liveLocationShareAggregatedSummary = object.realmGet$liveLocationShareAggregatedSummary();
                if (realmGet$liveLocationShareAggregatedSummary != null) {
                    Long cacheliveLocationShareAggregatedSummary = cache.get(realmGet$liveLocationShareAggregatedSummary);
                    if (cacheliveLocationShareAggregatedSummary == null) {
                        cacheliveLocationShareAggregatedSummary = org_gallarel_android_sdk_internal_database_model_livelocation_LiveLocationShareAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, realmGet$liveLocationShareAggregatedSummary, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.liveLocationShareAggregatedSummaryColKey, objKey, cacheliveLocationShareAggregatedSummary, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.liveLocationShareAggregatedSummaryColKey, objKey);
                }
            }
        }
    }

    /**
     * Builds an unmanaged snapshot of a managed object, following links only up to maxDepth.
     * Deeper links come out as null and the list is cut at the last level. For example, with
     * maxDepth 0 only eventId and roomId are copied, the reaction list is set to null and the four
     * single links are null.
     */
    public static EventAnnotationsSummaryEntity createDetachedCopy(EventAnnotationsSummaryEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The null check also ends recursion on unset links: the callers below pass realmGet$
        // results straight in, and those may be null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache holds each copied object with the shallowest depth it was copied at, so shared
        // or cyclic references reuse one unmanaged instance.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EventAnnotationsSummaryEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new EventAnnotationsSummaryEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth already covers at least as many levels,
            // so it is returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (EventAnnotationsSummaryEntity) cachedObject.object;
            }
            // Reached at a shallower depth than before, so the existing unmanaged instance is
            // filled again with the deeper subtree and its depth lowered. For example, an object
            // first copied at depth 2 and met again at depth 1 is refilled and recorded as depth
            // 1.
            unmanagedObject = (EventAnnotationsSummaryEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface) unmanagedObject;
        org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface realmObjectSource = (org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$eventId(realmObjectSource.realmGet$eventId());
        unmanagedCopy.realmSet$roomId(realmObjectSource.realmGet$roomId());
        // At the depth limit the list is set to null rather than to an empty list, which lets a
        // caller tell a cut-off list from a list that really has no items.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$reactionsSummary(null);
        } else {
            RealmList<ReactionAggregatedSummaryEntity> managedreactionsSummaryList = realmObjectSource.realmGet$reactionsSummary();
            RealmList<ReactionAggregatedSummaryEntity> unmanagedreactionsSummaryList = new RealmList<ReactionAggregatedSummaryEntity>();
            unmanagedCopy.realmSet$reactionsSummary(unmanagedreactionsSummaryList);
            int nextDepth = currentDepth + 1;
            int size = managedreactionsSummaryList.size();
            for (int i = 0; i < size; i++) {
                ReactionAggregatedSummaryEntity item = org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.createDetachedCopy(managedreactionsSummaryList.get(i), nextDepth, maxDepth, cache);
                unmanagedreactionsSummaryList.add(item);
            }
        }

        // Single links are always followed with depth + 1; at the limit that exceeds maxDepth, and
        // the related createDetachedCopy returns null.
        int nextDepth = currentDepth + 1;
        unmanagedCopy.realmSet$editSummary(org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.createDetachedCopy(realmObjectSource.realmGet$editSummary(), nextDepth, maxDepth, cache));
        unmanagedCopy.realmSet$referencesSummaryEntity(org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy.createDetachedCopy(realmObjectSource.realmGet$referencesSummaryEntity(), nextDepth, maxDepth, cache));
        unmanagedCopy.realmSet$pollResponseSummary(org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy.createDetachedCopy(realmObjectSource.realmGet$pollResponseSummary(), nextDepth, maxDepth, cache));
        unmanagedCopy.realmSet$liveLocationShareAggregatedSummary(org_gallarel_android_sdk_internal_database_model_livelocation_LiveLocationShareAggregatedSummaryEntityRealmProxy.createDetachedCopy(realmObjectSource.realmGet$liveLocationShareAggregatedSummary(), nextDepth, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row of realmObject with every field of newObject in one builder
     * write and returns realmObject. Related entities are resolved through the cache or
     * copyOrUpdate with update forced to true, so nested objects with matching keys are updated as
     * well.
     */
    public static EventAnnotationsSummaryEntity update(Realm realm, EventAnnotationsSummaryEntityColumnInfo columnInfo, EventAnnotationsSummaryEntity realmObject, EventAnnotationsSummaryEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(EventAnnotationsSummaryEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // eventId is written as well; it is the same value the row was found by in copyOrUpdate,
        // so the primary key does not change.
        builder.addString(columnInfo.eventIdColKey, ((org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface) newObject).realmGet$eventId());
        builder.addString(columnInfo.roomIdColKey, ((org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface) newObject).realmGet$roomId());

        RealmList<ReactionAggregatedSummaryEntity> reactionsSummaryList = ((org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface) newObject).realmGet$reactionsSummary();
        // The replacement list is assembled from managed items before the builder writes it, so
        // the list column holds exactly these items in source order.
        if (reactionsSummaryList != null) {
            RealmList<ReactionAggregatedSummaryEntity> reactionsSummaryManagedCopy = new RealmList<ReactionAggregatedSummaryEntity>();
            for (int i = 0; i < reactionsSummaryList.size(); i++) {
                ReactionAggregatedSummaryEntity reactionsSummaryItem = reactionsSummaryList.get(i);
                ReactionAggregatedSummaryEntity cachereactionsSummary = (ReactionAggregatedSummaryEntity) cache.get(reactionsSummaryItem);
                if (cachereactionsSummary != null) {
                    reactionsSummaryManagedCopy.add(cachereactionsSummary);
                } else {
                    reactionsSummaryManagedCopy.add(org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.ReactionAggregatedSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(ReactionAggregatedSummaryEntity.class), reactionsSummaryItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.reactionsSummaryColKey, reactionsSummaryManagedCopy);
        } else {
            // A null source list is stored as an empty list, which drops all existing reaction
            // links.
            builder.addObjectList(columnInfo.reactionsSummaryColKey, new RealmList<ReactionAggregatedSummaryEntity>());
        }

        EditAggregatedSummaryEntity editSummaryObj = ((org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface) newObject).realmGet$editSummary();
        if (editSummaryObj == null) {
            // Null links are written as nulls, so an update clears a link the row had before.
            builder.addNull(columnInfo.editSummaryColKey);
        } else {
            EditAggregatedSummaryEntity cacheeditSummary = (EditAggregatedSummaryEntity) cache.get(editSummaryObj);
            if (cacheeditSummary != null) {
                builder.addObject(columnInfo.editSummaryColKey, cacheeditSummary);
            } else {
                builder.addObject(columnInfo.editSummaryColKey, org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.EditAggregatedSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(EditAggregatedSummaryEntity.class), editSummaryObj, true, cache, flags));
            }
        }

        ReferencesAggregatedSummaryEntity referencesSummaryEntityObj = ((org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface) newObject).realmGet$referencesSummaryEntity();
        if (referencesSummaryEntityObj == null) {
            builder.addNull(columnInfo.referencesSummaryEntityColKey);
        } else {
            ReferencesAggregatedSummaryEntity cachereferencesSummaryEntity = (ReferencesAggregatedSummaryEntity) cache.get(referencesSummaryEntityObj);
            if (cachereferencesSummaryEntity != null) {
                builder.addObject(columnInfo.referencesSummaryEntityColKey, cachereferencesSummaryEntity);
            } else {
                builder.addObject(columnInfo.referencesSummaryEntityColKey, org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy.ReferencesAggregatedSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(ReferencesAggregatedSummaryEntity.class), referencesSummaryEntityObj, true, cache, flags));
            }
        }

        PollResponseAggregatedSummaryEntity pollResponseSummaryObj = ((org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface) newObject).realmGet$pollResponseSummary();
        if (pollResponseSummaryObj == null) {
            builder.addNull(columnInfo.pollResponseSummaryColKey);
        } else {
            PollResponseAggregatedSummaryEntity cachepollResponseSummary = (PollResponseAggregatedSummaryEntity) cache.get(pollResponseSummaryObj);
            if (cachepollResponseSummary != null) {
                builder.addObject(columnInfo.pollResponseSummaryColKey, cachepollResponseSummary);
            } else {
                builder.addObject(columnInfo.pollResponseSummaryColKey, org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy.PollResponseAggregatedSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(PollResponseAggregatedSummaryEntity.class), pollResponseSummaryObj, true, cache, flags));
            }
        }

        LiveLocationShareAggregatedSummaryEntity liveLocationShareAggregatedSummaryObj = ((org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface) newObject).realmGet$liveLocationShareAggregatedSummary();
        if (liveLocationShareAggregatedSummaryObj == null) {
            builder.addNull(columnInfo.liveLocationShareAggregatedSummaryColKey);
        } else {
            LiveLocationShareAggregatedSummaryEntity cacheliveLocationShareAggregatedSummary = (LiveLocationShareAggregatedSummaryEntity) cache.get(liveLocationShareAggregatedSummaryObj);
            if (cacheliveLocationShareAggregatedSummary != null) {
                builder.addObject(columnInfo.liveLocationShareAggregatedSummaryColKey, cacheliveLocationShareAggregatedSummary);
            } else {
                builder.addObject(columnInfo.liveLocationShareAggregatedSummaryColKey, org_gallarel_android_sdk_internal_database_model_livelocation_LiveLocationShareAggregatedSummaryEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_livelocation_LiveLocationShareAggregatedSummaryEntityRealmProxy.LiveLocationShareAggregatedSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(LiveLocationShareAggregatedSummaryEntity.class), liveLocationShareAggregatedSummaryObj, true, cache, flags));
            }
        }

        // Writes all buffered values into the row that has this eventId in a single step.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Prints scalars in full but only the list size and the target type name of each link, so
     * printing never walks into related objects or cycles.
     */
    @Override
    public String toString() {
        // An invalid object, for example one whose row was deleted, prints a fixed marker instead
        // of trying to read columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EventAnnotationsSummaryEntity = proxy[");
        stringBuilder.append("{eventId:");
        stringBuilder.append(realmGet$eventId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roomId:");
        stringBuilder.append(realmGet$roomId() != null ? realmGet$roomId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reactionsSummary:");
        stringBuilder.append("RealmList<ReactionAggregatedSummaryEntity>[").append(realmGet$reactionsSummary().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{editSummary:");
        stringBuilder.append(realmGet$editSummary() != null ? "EditAggregatedSummaryEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{referencesSummaryEntity:");
        stringBuilder.append(realmGet$referencesSummaryEntity() != null ? "ReferencesAggregatedSummaryEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pollResponseSummary:");
        stringBuilder.append(realmGet$pollResponseSummary() != null ? "PollResponseAggregatedSummaryEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{liveLocationShareAggregatedSummary:");
        stringBuilder.append(realmGet$liveLocationShareAggregatedSummary() != null ? "LiveLocationShareAggregatedSummaryEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Built only from the realm path, the table name and the object key, none of which change
     * while the row exists, so the hash stays stable across edits to the fields. equals compares
     * those same three and more, so equal proxies always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its halves. For example, key 0x100000002
        // becomes 0x100000002 ^ 0x1 = 0x100000003, and the int cast keeps 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table in the same
     * Realm file, seen at the same frozen state and the same version. Field values are never
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality means an unmanaged entity never equals a proxy, even when it holds the
        // same values.
        if (o == null || getClass() != o.getClass()) return false;

        org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy aEventAnnotationsSummaryEntity = (org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aEventAnnotationsSummaryEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy on the same row are treated as different objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Snapshots taken at different versions compare unequal, even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aEventAnnotationsSummaryEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, once path, frozen state, version and table are known to
        // match.
        if (proxyState.getRow$realm().getObjectKey() != aEventAnnotationsSummaryEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
