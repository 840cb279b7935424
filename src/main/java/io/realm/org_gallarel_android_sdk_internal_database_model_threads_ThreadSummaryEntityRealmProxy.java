/*
 * Persists a ThreadSummaryEntity as one table row holding five nullable strings, three required
 * booleans, one required integer and two single links to EventEntity rows. It also exposes two
 * backlink queries, room and page, for the RoomEntity and ThreadListPageEntity objects whose
 * threadSummaries lists contain the row. Getters read the bound row through the keys in
 * ThreadSummaryEntityColumnInfo, and setters write it, with separate rules while the proxy is
 * still under construction. The copy, insert, insertOrUpdate and JSON paths write the plain
 * columns themselves and pass each event to the EventEntity proxy, sharing one cache per run.
 * createDetachedCopy walks back to plain objects down to a chosen depth.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.EventEntity;
import org.gallarel.android.sdk.internal.database.model.RoomEntity;
import org.gallarel.android.sdk.internal.database.model.threads.ThreadListPageEntity;
import org.gallarel.android.sdk.internal.database.model.threads.ThreadSummaryEntity;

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
 * Managed proxy of ThreadSummaryEntity: each field is read from and written to its column of the ThreadSummaryEntity table.
 * Written in the shape of the generated proxies beside it.
 */
@SuppressWarnings("all")
public class org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxy extends ThreadSummaryEntity
        implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface {

    /**
     * Holds the column keys for the eleven persisted properties, matching the 11 passed to super;
     * the two backlinks are registered by name only and need no key field.
     */
    public static final class ThreadSummaryEntityColumnInfo extends ColumnInfo {
        long rootThreadEventIdColKey;
        long rootThreadEventEntityColKey;
        long latestThreadEventEntityColKey;
        long rootThreadSenderNameColKey;
        long latestThreadSenderNameColKey;
        long rootThreadSenderAvatarColKey;
        long latestThreadSenderAvatarColKey;
        long rootThreadIsUniqueDisplayNameColKey;
        long isUserParticipatingColKey;
        long latestThreadIsUniqueDisplayNameColKey;
        long numberOfThreadsColKey;

        /**
         * Resolves each key from the ThreadSummaryEntity object schema by property name; every key
         * is valid only for the schema passed in.
         */
        ThreadSummaryEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ThreadSummaryEntity");
            this.rootThreadEventIdColKey = addColumnDetails("rootThreadEventId", "rootThreadEventId", objectSchemaInfo);
            this.rootThreadEventEntityColKey = addColumnDetails("rootThreadEventEntity", "rootThreadEventEntity", objectSchemaInfo);
            this.latestThreadEventEntityColKey = addColumnDetails("latestThreadEventEntity", "latestThreadEventEntity", objectSchemaInfo);
            this.rootThreadSenderNameColKey = addColumnDetails("rootThreadSenderName", "rootThreadSenderName", objectSchemaInfo);
            this.latestThreadSenderNameColKey = addColumnDetails("latestThreadSenderName", "latestThreadSenderName", objectSchemaInfo);
            this.rootThreadSenderAvatarColKey = addColumnDetails("rootThreadSenderAvatar", "rootThreadSenderAvatar", objectSchemaInfo);
            this.latestThreadSenderAvatarColKey = addColumnDetails("latestThreadSenderAvatar", "latestThreadSenderAvatar", objectSchemaInfo);
            this.rootThreadIsUniqueDisplayNameColKey = addColumnDetails("rootThreadIsUniqueDisplayName", "rootThreadIsUniqueDisplayName", objectSchemaInfo);
            this.isUserParticipatingColKey = addColumnDetails("isUserParticipating", "isUserParticipating", objectSchemaInfo);
            this.latestThreadIsUniqueDisplayNameColKey = addColumnDetails("latestThreadIsUniqueDisplayName", "latestThreadIsUniqueDisplayName", objectSchemaInfo);
            this.numberOfThreadsColKey = addColumnDetails("numberOfThreads", "numberOfThreads", objectSchemaInfo);
            // Registers room and page as backlinks from the threadSummaries property of RoomEntity
            // and ThreadListPageEntity, the same source property that realmGet$room and
            // realmGet$page query; these names must stay in step with those classes.
            addBacklinkDetails(schemaInfo, "room", "RoomEntity", "threadSummaries");
            addBacklinkDetails(schemaInfo, "page", "ThreadListPageEntity", "threadSummaries");
        }

        /**
         * Copy constructor behind copy(boolean): the base takes the shared state and mutability,
         * then copy(src, this) moves all eleven keys.
         */
        ThreadSummaryEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ThreadSummaryEntityColumnInfo(this, mutable);
        }

        /**
         * Moves every key one by one after casting both sides to this class; a key field left out
         * here would stay 0 in copies.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ThreadSummaryEntityColumnInfo src = (ThreadSummaryEntityColumnInfo) rawSrc;
            final ThreadSummaryEntityColumnInfo dst = (ThreadSummaryEntityColumnInfo) rawDst;
            dst.rootThreadEventIdColKey = src.rootThreadEventIdColKey;
            dst.rootThreadEventEntityColKey = src.rootThreadEventEntityColKey;
            dst.latestThreadEventEntityColKey = src.latestThreadEventEntityColKey;
            dst.rootThreadSenderNameColKey = src.rootThreadSenderNameColKey;
            dst.latestThreadSenderNameColKey = src.latestThreadSenderNameColKey;
            dst.rootThreadSenderAvatarColKey = src.rootThreadSenderAvatarColKey;
            dst.latestThreadSenderAvatarColKey = src.latestThreadSenderAvatarColKey;
            dst.rootThreadIsUniqueDisplayNameColKey = src.rootThreadIsUniqueDisplayNameColKey;
            dst.isUserParticipatingColKey = src.isUserParticipatingColKey;
            dst.latestThreadIsUniqueDisplayNameColKey = src.latestThreadIsUniqueDisplayNameColKey;
            dst.numberOfThreadsColKey = src.numberOfThreadsColKey;
        }
    }

    /**
     * Passed as the alias argument in every schema builder call below.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once at class initialisation and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Taken from the thread-local context in realm$injectObjectContext; null before that.
     */
    private ThreadSummaryEntityColumnInfo columnInfo;
    /**
     * Realm, row and construction-time flags of this proxy; every accessor dereferences it.
     */
    private ProxyState<ThreadSummaryEntity> proxyState;
    /**
     * Backlink results for rooms, built on the first realmGet$room call and returned by later
     * ones.
     */
    private RealmResults<RoomEntity> roomBacklinks;
    /**
     * Backlink results for pages, built and reused the same way by realmGet$page.
     */
    private RealmResults<ThreadListPageEntity> pageBacklinks;

    /**
     * proxyState must be set before this body runs, which newProxyInstance arranges by filling the
     * context first; once construction is marked finished the setters stop taking their
     * under-construction branch.
     */
    org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call is ignored, so the proxy keeps its first realm and row.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so only values set on this thread, such as those from
        // newProxyInstance, are seen.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ThreadSummaryEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ThreadSummaryEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag and the exclude list are consulted only by setters running under
        // construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$rootThreadEventId() {
        // Checks the realm, then returns the column's string; the column is declared nullable in
        // the schema, so null is a normal result.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rootThreadEventIdColKey);
    }

    @Override
    public void realmSet$rootThreadEventId(String value) {
        // While under construction the write is kept only when defaults are accepted, and it goes
        // through the table with the default marker set rather than through the row; unlike the
        // link setters, no exclude list is checked here.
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

        // After construction the realm is checked first; null then clears the column and any other
        // string is stored as given.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rootThreadEventIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.rootThreadEventIdColKey, value);
    }

    @Override
    public EventEntity realmGet$rootThreadEventEntity() {
        // Returns null for an empty link; otherwise asks the realm for the EventEntity at the
        // linked key. No cache field is kept for links, so each call looks the link up again.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.rootThreadEventEntityColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(EventEntity.class, proxyState.getRow$realm().getLink(columnInfo.rootThreadEventEntityColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$rootThreadEventEntity(EventEntity value) {
        // The realm is cast to Realm on every call, before the construction check, so this proxy
        // needs a Realm rather than another BaseRealm kind or ClassCastException follows.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        // Under construction the write is dropped unless defaults are accepted and
        // rootThreadEventEntity is not excluded; createOrUpdateUsingJsonObject excludes it
        // whenever its JSON has the key, so the JSON value decides the link.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("rootThreadEventEntity")) {
                return;
            }
            // An unmanaged event is copied into this Realm first so it has a row key to link to; a
            // managed one is linked as it is once checkValidObject has vetted it.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.rootThreadEventEntityColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.rootThreadEventEntityColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // After construction there is no copy step: null clears the link, and any other value must
        // pass checkValidObject before its row key is stored.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.rootThreadEventEntityColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.rootThreadEventEntityColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public EventEntity realmGet$latestThreadEventEntity() {
        // Reads the latest-event link with the same null handling and realm lookup as the
        // root-event getter.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.latestThreadEventEntityColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(EventEntity.class, proxyState.getRow$realm().getLink(columnInfo.latestThreadEventEntityColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$latestThreadEventEntity(EventEntity value) {
        // Follows the same rules as realmSet$rootThreadEventEntity on the latest-event column,
        // with latestThreadEventEntity as its own exclude-list entry.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("latestThreadEventEntity")) {
                return;
            }
            // As for the root event, an unmanaged value is copied in so there is a key to link;
            // root and latest may link the same event row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.latestThreadEventEntityColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.latestThreadEventEntityColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // The post-construction path matches the root-event setter: null clears the link,
        // otherwise the object is vetted and its key stored.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.latestThreadEventEntityColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.latestThreadEventEntityColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$rootThreadSenderName() {
        // Returns the stored root sender name or null, the column being nullable.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rootThreadSenderNameColKey);
    }

    @Override
    public void realmSet$rootThreadSenderName(String value) {
        // Same construction-time rule as realmSet$rootThreadEventId: kept only when defaults are
        // accepted, with null written as a column null.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rootThreadSenderNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.rootThreadSenderNameColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction null clears the column and any other value is stored.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rootThreadSenderNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.rootThreadSenderNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$latestThreadSenderName() {
        // Returns the latest sender name or null, nullable like the other strings.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.latestThreadSenderNameColKey);
    }

    @Override
    public void realmSet$latestThreadSenderName(String value) {
        // Same two-stage write as the other string setters, for the latest sender name; null is
        // accepted at both stages.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.latestThreadSenderNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.latestThreadSenderNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.latestThreadSenderNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.latestThreadSenderNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$rootThreadSenderAvatar() {
        // Returns the root sender avatar string or null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rootThreadSenderAvatarColKey);
    }

    @Override
    public void realmSet$rootThreadSenderAvatar(String value) {
        // Same construction-time and post-construction rules as the other string setters, on the
        // root avatar column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rootThreadSenderAvatarColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.rootThreadSenderAvatarColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rootThreadSenderAvatarColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.rootThreadSenderAvatarColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$latestThreadSenderAvatar() {
        // Returns the latest sender avatar string or null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.latestThreadSenderAvatarColKey);
    }

    @Override
    public void realmSet$latestThreadSenderAvatar(String value) {
        // Same two-stage string write, on the latest avatar column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.latestThreadSenderAvatarColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.latestThreadSenderAvatarColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.latestThreadSenderAvatarColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.latestThreadSenderAvatarColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$rootThreadIsUniqueDisplayName() {
        // The column is required, so a value is always stored and no null check is needed; the
        // cast to boolean has no effect.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.rootThreadIsUniqueDisplayNameColKey);
    }

    @Override
    public void realmSet$rootThreadIsUniqueDisplayName(boolean value) {
        // A primitive has no null case, so under construction the value is written only when
        // defaults are accepted, and afterwards once the realm has been checked.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.rootThreadIsUniqueDisplayNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.rootThreadIsUniqueDisplayNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isUserParticipating() {
        // Required boolean read, like rootThreadIsUniqueDisplayName, on the participation column.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isUserParticipatingColKey);
    }

    @Override
    public void realmSet$isUserParticipating(boolean value) {
        // Same two-stage boolean write as the other boolean setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isUserParticipatingColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isUserParticipatingColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$latestThreadIsUniqueDisplayName() {
        // Required boolean read on the latest unique-display-name column.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.latestThreadIsUniqueDisplayNameColKey);
    }

    @Override
    public void realmSet$latestThreadIsUniqueDisplayName(boolean value) {
        // Same two-stage boolean write, on the latest unique-display-name column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.latestThreadIsUniqueDisplayNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.latestThreadIsUniqueDisplayNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$numberOfThreads() {
        // The integer column is read as a long and narrowed to int, keeping its low 32 bits; a
        // stored value outside int range would wrap, e.g. 2^32 + 5 reads back as 5.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.numberOfThreadsColKey);
    }

    @Override
    public void realmSet$numberOfThreads(int value) {
        // The int widens to long when written, so every int value reads back unchanged.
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
    public RealmResults<RoomEntity> realmGet$room() {
        // Checks the realm and that the row is still attached, then creates on the first call a
        // result of all RoomEntity objects whose threadSummaries list holds this row; later calls
        // return that same result object.
        final BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        if (roomBacklinks == null) {
            roomBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), RoomEntity.class, "threadSummaries");
        }
        return roomBacklinks;
    }

    @Override
    public RealmResults<ThreadListPageEntity> realmGet$page() {
        // Same as realmGet$room but for ThreadListPageEntity objects, so a summary linked from two
        // pages is found by both.
        final BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        if (pageBacklinks == null) {
            pageBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), ThreadListPageEntity.class, "threadSummaries");
        }
        return pageBacklinks;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Lists the expected table: eleven persisted and two computed properties, matching the
        // counts passed to the builder. Strings are not required and so nullable, while the
        // booleans and the integer are required; no property is a primary key or indexed, which is
        // why insertOrUpdate below creates a row for every unmanaged object. Both event links
        // target the EventEntity table.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ThreadSummaryEntity", false, 11, 2);
        builder.addPersistedProperty(NO_ALIAS, "rootThreadEventId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty(NO_ALIAS, "rootThreadEventEntity", RealmFieldType.OBJECT, "EventEntity");
        builder.addPersistedLinkProperty(NO_ALIAS, "latestThreadEventEntity", RealmFieldType.OBJECT, "EventEntity");
        builder.addPersistedProperty(NO_ALIAS, "rootThreadSenderName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "latestThreadSenderName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "rootThreadSenderAvatar", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "latestThreadSenderAvatar", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "rootThreadIsUniqueDisplayName", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isUserParticipating", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "latestThreadIsUniqueDisplayName", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "numberOfThreads", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addComputedLinkProperty("room", "RoomEntity", "threadSummaries");
        builder.addComputedLinkProperty("page", "ThreadListPageEntity", "threadSummaries");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ThreadSummaryEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ThreadSummaryEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ThreadSummaryEntity";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ThreadSummaryEntity";
    }

    /**
     * Creates the managed summary first, then applies each key the JSON contains, leaving absent
     * keys at their created values. Nullable strings accept JSON null, while a null boolean or
     * integer throws IllegalArgumentException after the row already exists. Each event object is
     * imported through the EventEntity proxy with the same update flag and then linked.
     */
    public static ThreadSummaryEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Capacity 2 for the two link fields; only the link setters read this list, so the string
        // and number fields are never excluded.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("rootThreadEventEntity")) {
            excludeFields.add("rootThreadEventEntity");
        }
        if (json.has("latestThreadEventEntity")) {
            excludeFields.add("latestThreadEventEntity");
        }
        // The exclude list is handed to object creation, so the construction-time link writes are
        // skipped for any link key present in the JSON, including one present with a null value.
        ThreadSummaryEntity obj = realm.createObjectInternal(ThreadSummaryEntity.class, true, excludeFields);
        if (json.has("rootThreadEventId")) {
            if (json.isNull("rootThreadEventId")) {
                ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) obj).realmSet$rootThreadEventId(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) obj).realmSet$rootThreadEventId((java.lang.String) json.getString("rootThreadEventId"));
            }
        }
        // JSON null clears the link through the setter; the event built below is already managed,
        // so the setter links it directly.
        if (json.has("rootThreadEventEntity")) {
            if (json.isNull("rootThreadEventEntity")) {
                ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) obj).realmSet$rootThreadEventEntity(null);
            } else {
                EventEntity rootThreadEventEntityObj = org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("rootThreadEventEntity"), update);
                ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) obj).realmSet$rootThreadEventEntity(rootThreadEventEntityObj);
            }
        }
        if (json.has("latestThreadEventEntity")) {
            if (json.isNull("latestThreadEventEntity")) {
                ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) obj).realmSet$latestThreadEventEntity(null);
            } else {
                // Same import-then-link step for the latest event, in its own JSON key.
                EventEntity latestThreadEventEntityObj = org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("latestThreadEventEntity"), update);
                ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) obj).realmSet$latestThreadEventEntity(latestThreadEventEntityObj);
            }
        }
        if (json.has("rootThreadSenderName")) {
            if (json.isNull("rootThreadSenderName")) {
                ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) obj).realmSet$rootThreadSenderName(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) obj).realmSet$rootThreadSenderName((java.lang.String) json.getString("rootThreadSenderName"));
            }
        }
        if (json.has("latestThreadSenderName")) {
            if (json.isNull("latestThreadSenderName")) {
                ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) obj).realmSet$latestThreadSenderName(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) obj).realmSet$latestThreadSenderName((java.lang.String) json.getString("latestThreadSenderName"));
            }
        }
        if (json.has("rootThreadSenderAvatar")) {
            if (json.isNull("rootThreadSenderAvatar")) {
                ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) obj).realmSet$rootThreadSenderAvatar(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) obj).realmSet$rootThreadSenderAvatar((java.lang.String) json.getString("rootThreadSenderAvatar"));
            }
        }
        if (json.has("latestThreadSenderAvatar")) {
            if (json.isNull("latestThreadSenderAvatar")) {
                ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) obj).realmSet$latestThreadSenderAvatar(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) obj).realmSet$latestThreadSenderAvatar((java.lang.String) json.getString("latestThreadSenderAvatar"));
            }
        }
        if (json.has("rootThreadIsUniqueDisplayName")) {
            if (json.isNull("rootThreadIsUniqueDisplayName")) {
                // Throws after the row exists and after earlier keys were applied, since fields
                // are handled in this fixed order regardless of their order in the JSON.
                throw new IllegalArgumentException("Trying to set non-nullable field 'rootThreadIsUniqueDisplayName' to null.");
            } else {
                ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) obj).realmSet$rootThreadIsUniqueDisplayName((boolean) json.getBoolean("rootThreadIsUniqueDisplayName"));
            }
        }
        if (json.has("isUserParticipating")) {
            if (json.isNull("isUserParticipating")) {
                // Same null rejection for the participation flag, again after earlier fields were
                // written.
                throw new IllegalArgumentException("Trying to set non-nullable field 'isUserParticipating' to null.");
            } else {
                ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) obj).realmSet$isUserParticipating((boolean) json.getBoolean("isUserParticipating"));
            }
        }
        if (json.has("latestThreadIsUniqueDisplayName")) {
            if (json.isNull("latestThreadIsUniqueDisplayName")) {
                // Same null rejection for the latest unique-display-name flag.
                throw new IllegalArgumentException("Trying to set non-nullable field 'latestThreadIsUniqueDisplayName' to null.");
            } else {
                ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) obj).realmSet$latestThreadIsUniqueDisplayName((boolean) json.getBoolean("latestThreadIsUniqueDisplayName"));
            }
        }
        // getInt converts a JSON number or numeric string to int and throws JSONException
        // otherwise; null is rejected before that call.
        if (json.has("numberOfThreads")) {
            if (json.isNull("numberOfThreads")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'numberOfThreads' to null.");
            } else {
                ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) obj).realmSet$numberOfThreads((int) json.getInt("numberOfThreads"));
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object into an unmanaged ThreadSummaryEntity, then copies it in after
     * endObject and returns the managed copy. Unknown names are skipped with their values. JSON
     * null sets strings and links to null, while null for a boolean or the integer is consumed and
     * then throws, so this summary's row is never created. Events are read by the EventEntity
     * stream reader and set on the unmanaged object.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ThreadSummaryEntity createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final ThreadSummaryEntity obj = new ThreadSummaryEntity();
        final org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("rootThreadEventId")) {
                // The token is peeked before reading; nextString also accepts a number token and
                // returns its text.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$rootThreadEventId((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$rootThreadEventId(null);
                }
            } else if (name.equals("rootThreadEventEntity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$rootThreadEventEntity(null);
                } else {
                    // The nested object is read by the EventEntity stream reader, which leaves the
                    // reader after that object so the loop continues with the next name.
                    EventEntity rootThreadEventEntityObj = org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$rootThreadEventEntity(rootThreadEventEntityObj);
                }
            } else if (name.equals("latestThreadEventEntity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$latestThreadEventEntity(null);
                } else {
                    EventEntity latestThreadEventEntityObj = org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$latestThreadEventEntity(latestThreadEventEntityObj);
                }
            } else if (name.equals("rootThreadSenderName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$rootThreadSenderName((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$rootThreadSenderName(null);
                }
            } else if (name.equals("latestThreadSenderName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$latestThreadSenderName((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$latestThreadSenderName(null);
                }
            } else if (name.equals("rootThreadSenderAvatar")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$rootThreadSenderAvatar((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$rootThreadSenderAvatar(null);
                }
            } else if (name.equals("latestThreadSenderAvatar")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$latestThreadSenderAvatar((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$latestThreadSenderAvatar(null);
                }
            } else if (name.equals("rootThreadIsUniqueDisplayName")) {
                // nextBoolean throws IllegalStateException for a token that is not a boolean.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$rootThreadIsUniqueDisplayName((boolean) reader.nextBoolean());
                } else {
                    // The null is consumed before the throw, leaving the reader past this value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'rootThreadIsUniqueDisplayName' to null.");
                }
            } else if (name.equals("isUserParticipating")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isUserParticipating((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isUserParticipating' to null.");
                }
            } else if (name.equals("latestThreadIsUniqueDisplayName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$latestThreadIsUniqueDisplayName((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'latestThreadIsUniqueDisplayName' to null.");
                }
            } else if (name.equals("numberOfThreads")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws NumberFormatException when the number is not an int, e.g.
                    // 1.5.
                    objProxy.realmSet$numberOfThreads((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'numberOfThreads' to null.");
                }
            } else {
                // Unknown keys are consumed whole, nested objects and arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The filled unmanaged object is copied in and the managed copy is what the caller
        // receives.
        return realm.copyToRealm(obj);
    }

    /**
     * Loads the thread-local context for the constructor and clears it right after, so the next
     * object on this thread starts empty; acceptDefaultValue false makes every construction-time
     * setter write nothing.
     */
    static org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ThreadSummaryEntity.class), false, Collections.<String>emptyList());
        org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxy obj = new org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns an object already managed at this Realm's path unchanged and throws
     * IllegalArgumentException for one managed on another thread. Frozen and unmanaged objects,
     * and those from a Realm at another path, are copied unless this run's cache already has their
     * copy.
     */
    public static ThreadSummaryEntity copyOrUpdate(Realm realm, ThreadSummaryEntityColumnInfo columnInfo, ThreadSummaryEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
        if (cachedRealmObject != null) {
            return (ThreadSummaryEntity) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Adds the nine plain columns to an OsObjectBuilder and creates the row from it in one step,
     * then caches the new proxy and sets the two links through its setters. Caching before the
     * links means a lookup of this source during the event copies finds this copy.
     */
    public static ThreadSummaryEntity copy(Realm realm, ThreadSummaryEntityColumnInfo columnInfo, ThreadSummaryEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ThreadSummaryEntity) cachedRealmObject;
        }

        org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface unmanagedSource = (org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) newObject;

        Table table = realm.getTable(ThreadSummaryEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Each plain column is added by key with the value as read, null strings included.
        builder.addString(columnInfo.rootThreadEventIdColKey, unmanagedSource.realmGet$rootThreadEventId());
        builder.addString(columnInfo.rootThreadSenderNameColKey, unmanagedSource.realmGet$rootThreadSenderName());
        builder.addString(columnInfo.latestThreadSenderNameColKey, unmanagedSource.realmGet$latestThreadSenderName());
        builder.addString(columnInfo.rootThreadSenderAvatarColKey, unmanagedSource.realmGet$rootThreadSenderAvatar());
        builder.addString(columnInfo.latestThreadSenderAvatarColKey, unmanagedSource.realmGet$latestThreadSenderAvatar());
        builder.addBoolean(columnInfo.rootThreadIsUniqueDisplayNameColKey, unmanagedSource.realmGet$rootThreadIsUniqueDisplayName());
        builder.addBoolean(columnInfo.isUserParticipatingColKey, unmanagedSource.realmGet$isUserParticipating());
        builder.addBoolean(columnInfo.latestThreadIsUniqueDisplayNameColKey, unmanagedSource.realmGet$latestThreadIsUniqueDisplayName());
        builder.addInteger(columnInfo.numberOfThreadsColKey, unmanagedSource.realmGet$numberOfThreads());

        // The row is created with all builder values; the links are set afterwards because they
        // need target rows of their own.
        Row row = builder.createNewObject();
        org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        EventEntity rootThreadEventEntityObj = unmanagedSource.realmGet$rootThreadEventEntity();
        if (rootThreadEventEntityObj == null) {
            // managedCopy is fully constructed here, so the setter takes its normal path and
            // clears the link.
            managedCopy.realmSet$rootThreadEventEntity(null);
        } else {
            // An event already copied in this run is linked to its existing copy instead of being
            // passed to the EventEntity proxy again.
            EventEntity cacherootThreadEventEntity = (EventEntity) cache.get(rootThreadEventEntityObj);
            if (cacherootThreadEventEntity != null) {
                managedCopy.realmSet$rootThreadEventEntity(cacherootThreadEventEntity);
            } else {
                managedCopy.realmSet$rootThreadEventEntity(org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.EventEntityColumnInfo) realm.getSchema().getColumnInfo(EventEntity.class), rootThreadEventEntityObj, update, cache, flags));
            }
        }

        EventEntity latestThreadEventEntityObj = unmanagedSource.realmGet$latestThreadEventEntity();
        if (latestThreadEventEntityObj == null) {
            managedCopy.realmSet$latestThreadEventEntity(null);
        } else {
            EventEntity cachelatestThreadEventEntity = (EventEntity) cache.get(latestThreadEventEntityObj);
            if (cachelatestThreadEventEntity != null) {
                managedCopy.realmSet$latestThreadEventEntity(cachelatestThreadEventEntity);
            } else {
                managedCopy.realmSet$latestThreadEventEntity(org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.EventEntityColumnInfo) realm.getSchema().getColumnInfo(EventEntity.class), latestThreadEventEntityObj, update, cache, flags));
            }
        }

        return managedCopy;
    }

    /**
     * Writes the new row's columns through native table calls with no proxy and returns its key;
     * an object already managed at this path is skipped and its own key returned. Null strings and
     * links are simply not written, so those columns keep the state a new row starts with, while
     * the booleans and integer are always written. Each event not yet cached is inserted by the
     * EventEntity proxy and its returned key is linked.
     */
    public static long insert(Realm realm, ThreadSummaryEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ThreadSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        ThreadSummaryEntityColumnInfo columnInfo = (ThreadSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(ThreadSummaryEntity.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the links are followed, so any later reference to this object
        // in the run reuses this row.
        cache.put(object, objKey);
        String rootThreadEventIdValue = ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) object).realmGet$rootThreadEventId();
        if (rootThreadEventIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rootThreadEventIdColKey, objKey, rootThreadEventIdValue, false);
        }

        EventEntity rootThreadEventEntityObj = ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) object).realmGet$rootThreadEventEntity();
        if (rootThreadEventEntityObj != null) {
            // A cached event reuses its recorded key and is not inserted a second time.
            Long cacherootThreadEventEntity = cache.get(rootThreadEventEntityObj);
            if (cacherootThreadEventEntity == null) {
                cacherootThreadEventEntity = org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.insert(realm, rootThreadEventEntityObj, cache);
            }
            // Stores the event's row key in this row's root-event link column.
            Table.nativeSetLink(tableNativePtr, columnInfo.rootThreadEventEntityColKey, objKey, cacherootThreadEventEntity, false);
        }

        EventEntity latestThreadEventEntityObj = ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) object).realmGet$latestThreadEventEntity();
        if (latestThreadEventEntityObj != null) {
            Long cachelatestThreadEventEntity = cache.get(latestThreadEventEntityObj);
            if (cachelatestThreadEventEntity == null) {
                cachelatestThreadEventEntity = org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.insert(realm, latestThreadEventEntityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.latestThreadEventEntityColKey, objKey, cachelatestThreadEventEntity, false);
        }
        String rootThreadSenderNameValue = ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) object).realmGet$rootThreadSenderName();
        if (rootThreadSenderNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rootThreadSenderNameColKey, objKey, rootThreadSenderNameValue, false);
        }
        String latestThreadSenderNameValue = ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) object).realmGet$latestThreadSenderName();
        if (latestThreadSenderNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.latestThreadSenderNameColKey, objKey, latestThreadSenderNameValue, false);
        }
        String rootThreadSenderAvatarValue = ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) object).realmGet$rootThreadSenderAvatar();
        if (rootThreadSenderAvatarValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rootThreadSenderAvatarColKey, objKey, rootThreadSenderAvatarValue, false);
        }
        String latestThreadSenderAvatarValue = ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) object).realmGet$latestThreadSenderAvatar();
        if (latestThreadSenderAvatarValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.latestThreadSenderAvatarColKey, objKey, latestThreadSenderAvatarValue, false);
        }
        // The primitive columns need no null check and are written from the getters on every
        // insert.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.rootThreadIsUniqueDisplayNameColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) object).realmGet$rootThreadIsUniqueDisplayName(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUserParticipatingColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) object).realmGet$isUserParticipating(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.latestThreadIsUniqueDisplayNameColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) object).realmGet$latestThreadIsUniqueDisplayName(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.numberOfThreadsColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) object).realmGet$numberOfThreads(), false);
        return objKey;
    }

    /**
     * Runs the single insert logic per element, skipping elements already cached and only
     * recording the key of objects managed at this path. All elements share the table, native
     * pointer and column info fetched before the loop, and each must be a ThreadSummaryEntity or
     * the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ThreadSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        ThreadSummaryEntityColumnInfo columnInfo = (ThreadSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(ThreadSummaryEntity.class);
        ThreadSummaryEntity object = null;
        while (objects.hasNext()) {
            object = (ThreadSummaryEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            // A managed object of this Realm gets its existing key cached, so later links to it in
            // the run point at that row.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String rootThreadEventIdValue = ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) object).realmGet$rootThreadEventId();
            if (rootThreadEventIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rootThreadEventIdColKey, objKey, rootThreadEventIdValue, false);
            }

            EventEntity rootThreadEventEntityObj = ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) object).realmGet$rootThreadEventEntity();
            if (rootThreadEventEntityObj != null) {
                Long cacherootThreadEventEntity = cache.get(rootThreadEventEntityObj);
                if (cacherootThreadEventEntity == null) {
                    cacherootThreadEventEntity = org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.insert(realm, rootThreadEventEntityObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.rootThreadEventEntityColKey, objKey, cacherootThreadEventEntity, false);
            }

            EventEntity latestThreadEventEntityObj = ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) object).realmGet$latestThreadEventEntity();
            if (latestThreadEventEntityObj != null) {
                Long cachelatestThreadEventEntity = cache.get(latestThreadEventEntityObj);
                if (cachelatestThreadEventEntity == null) {
                    cachelatestThreadEventEntity = org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.insert(realm, latestThreadEventEntityObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.latestThreadEventEntityColKey, objKey, cachelatestThreadEventEntity, false);
            }
            String rootThreadSenderNameValue = ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) object).realmGet$rootThreadSenderName();
            if (rootThreadSenderNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rootThreadSenderNameColKey, objKey, rootThreadSenderNameValue, false);
            }
            String latestThreadSenderNameValue = ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) object).realmGet$latestThreadSenderName();
            if (latestThreadSenderNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.latestThreadSenderNameColKey, objKey, latestThreadSenderNameValue, false);
            }
            String rootThreadSenderAvatarValue = ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) object).realmGet$rootThreadSenderAvatar();
            if (rootThreadSenderAvatarValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rootThreadSenderAvatarColKey, objKey, rootThreadSenderAvatarValue, false);
            }
            String latestThreadSenderAvatarValue = ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) object).realmGet$latestThreadSenderAvatar();
            if (latestThreadSenderAvatarValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.latestThreadSenderAvatarColKey, objKey, latestThreadSenderAvatarValue, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.rootThreadIsUniqueDisplayNameColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) object).realmGet$rootThreadIsUniqueDisplayName(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isUserParticipatingColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) object).realmGet$isUserParticipating(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.latestThreadIsUniqueDisplayNameColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) object).realmGet$latestThreadIsUniqueDisplayName(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.numberOfThreadsColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) object).realmGet$numberOfThreads(), false);
        }
    }

    /**
     * Unlike insert, every column is written: null strings get an explicit null, null links are
     * cleared with nativeNullifyLink, and events go through EventEntity insertOrUpdate. With no
     * primary key in the schema, a new row is still created unless the object is already managed
     * at this path.
     */
    public static long insertOrUpdate(Realm realm, ThreadSummaryEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ThreadSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        ThreadSummaryEntityColumnInfo columnInfo = (ThreadSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(ThreadSummaryEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String rootThreadEventIdValue = ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) object).realmGet$rootThreadEventId();
        if (rootThreadEventIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rootThreadEventIdColKey, objKey, rootThreadEventIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rootThreadEventIdColKey, objKey, false);
        }

        EventEntity rootThreadEventEntityObj = ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) object).realmGet$rootThreadEventEntity();
        if (rootThreadEventEntityObj != null) {
            Long cacherootThreadEventEntity = cache.get(rootThreadEventEntityObj);
            if (cacherootThreadEventEntity == null) {
                cacherootThreadEventEntity = org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.insertOrUpdate(realm, rootThreadEventEntityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.rootThreadEventEntityColKey, objKey, cacherootThreadEventEntity, false);
        } else {
            // A null source event clears the link column instead of leaving it untouched.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.rootThreadEventEntityColKey, objKey);
        }

        EventEntity latestThreadEventEntityObj = ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) object).realmGet$latestThreadEventEntity();
        if (latestThreadEventEntityObj != null) {
            Long cachelatestThreadEventEntity = cache.get(latestThreadEventEntityObj);
            if (cachelatestThreadEventEntity == null) {
                cachelatestThreadEventEntity = org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.insertOrUpdate(realm, latestThreadEventEntityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.latestThreadEventEntityColKey, objKey, cachelatestThreadEventEntity, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.latestThreadEventEntityColKey, objKey);
        }
        String rootThreadSenderNameValue = ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) object).realmGet$rootThreadSenderName();
        if (rootThreadSenderNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rootThreadSenderNameColKey, objKey, rootThreadSenderNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rootThreadSenderNameColKey, objKey, false);
        }
        String latestThreadSenderNameValue = ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) object).realmGet$latestThreadSenderName();
        if (latestThreadSenderNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.latestThreadSenderNameColKey, objKey, latestThreadSenderNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latestThreadSenderNameColKey, objKey, false);
        }
        String rootThreadSenderAvatarValue = ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) object).realmGet$rootThreadSenderAvatar();
        if (rootThreadSenderAvatarValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rootThreadSenderAvatarColKey, objKey, rootThreadSenderAvatarValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rootThreadSenderAvatarColKey, objKey, false);
        }
        String latestThreadSenderAvatarValue = ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) object).realmGet$latestThreadSenderAvatar();
        if (latestThreadSenderAvatarValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.latestThreadSenderAvatarColKey, objKey, latestThreadSenderAvatarValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latestThreadSenderAvatarColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.rootThreadIsUniqueDisplayNameColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) object).realmGet$rootThreadIsUniqueDisplayName(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUserParticipatingColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) object).realmGet$isUserParticipating(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.latestThreadIsUniqueDisplayNameColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) object).realmGet$latestThreadIsUniqueDisplayName(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.numberOfThreadsColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) object).realmGet$numberOfThreads(), false);
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate with the bulk insert's skips: cached elements are ignored and
     * managed objects of this Realm only record their key, while every new row gets all columns
     * written.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ThreadSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        ThreadSummaryEntityColumnInfo columnInfo = (ThreadSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(ThreadSummaryEntity.class);
        ThreadSummaryEntity object = null;
        while (objects.hasNext()) {
            object = (ThreadSummaryEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String rootThreadEventIdValue = ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) object).realmGet$rootThreadEventId();
            if (rootThreadEventIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rootThreadEventIdColKey, objKey, rootThreadEventIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.rootThreadEventIdColKey, objKey, false);
            }

            // The same cache lookup and EventEntity insertOrUpdate apply per element, so an event
            // shared by several summaries in one batch is linked by its cached key.
            EventEntity rootThreadEventEntityObj = ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) object).realmGet$rootThreadEventEntity();
            if (rootThreadEventEntityObj != null) {
                Long cacherootThreadEventEntity = cache.get(rootThreadEventEntityObj);
                if (cacherootThreadEventEntity == null) {
                    cacherootThreadEventEntity = org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.insertOrUpdate(realm, rootThreadEventEntityObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.rootThreadEventEntityColKey, objKey, cacherootThreadEventEntity, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.rootThreadEventEntityColKey, objKey);
            }

            EventEntity latestThreadEventEntityObj = ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) object).realmGet$latestThreadEventEntity();
            if (latestThreadEventEntityObj != null) {
                Long cachelatestThreadEventEntity = cache.get(latestThreadEventEntityObj);
                if (cachelatestThreadEventEntity == null) {
                    cachelatestThreadEventEntity = org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.insertOrUpdate(realm, latestThreadEventEntityObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.latestThreadEventEntityColKey, objKey, cachelatestThreadEventEntity, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.latestThreadEventEntityColKey, objKey);
            }
            String rootThreadSenderNameValue = ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) object).realmGet$rootThreadSenderName();
            if (rootThreadSenderNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rootThreadSenderNameColKey, objKey, rootThreadSenderNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.rootThreadSenderNameColKey, objKey, false);
            }
            String latestThreadSenderNameValue = ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) object).realmGet$latestThreadSenderName();
            if (latestThreadSenderNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.latestThreadSenderNameColKey, objKey, latestThreadSenderNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.latestThreadSenderNameColKey, objKey, false);
            }
            String rootThreadSenderAvatarValue = ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) object).realmGet$rootThreadSenderAvatar();
            if (rootThreadSenderAvatarValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rootThreadSenderAvatarColKey, objKey, rootThreadSenderAvatarValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.rootThreadSenderAvatarColKey, objKey, false);
            }
            String latestThreadSenderAvatarValue = ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) object).realmGet$latestThreadSenderAvatar();
            if (latestThreadSenderAvatarValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.latestThreadSenderAvatarColKey, objKey, latestThreadSenderAvatarValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.latestThreadSenderAvatarColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.rootThreadIsUniqueDisplayNameColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) object).realmGet$rootThreadIsUniqueDisplayName(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isUserParticipatingColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) object).realmGet$isUserParticipating(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.latestThreadIsUniqueDisplayNameColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) object).realmGet$latestThreadIsUniqueDisplayName(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.numberOfThreadsColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) object).realmGet$numberOfThreads(), false);
        }
    }

    /**
     * Makes an unmanaged copy of a managed summary using the shared cache, returning null for a
     * null object or when currentDepth exceeds maxDepth. Strings and scalars are copied as read;
     * both events are handed to the EventEntity copier one level deeper with the same cache and
     * maxDepth, and its results become the links.
     */
    public static ThreadSummaryEntity createDetachedCopy(ThreadSummaryEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ThreadSummaryEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ThreadSummaryEntity();
            // The copy is cached with its depth before fields are filled, so reaching this summary
            // again in the walk returns it instead of copying it again.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object, or fill it again when it is met at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ThreadSummaryEntity) cachedObject.object;
            }
            unmanagedObject = (ThreadSummaryEntity) cachedObject.object;
            // Lowering minDepth before the refill lets links be copied deeper; e.g. a summary
            // first filled at depth 2 and met again at depth 1 has its events copied from depth 2
            // instead of 3.
            cachedObject.minDepth = currentDepth;
        }
        org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) unmanagedObject;
        org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$rootThreadEventId(realmSource.realmGet$rootThreadEventId());

        unmanagedCopy.realmSet$rootThreadEventEntity(org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.createDetachedCopy(realmSource.realmGet$rootThreadEventEntity(), currentDepth + 1, maxDepth, cache));

        unmanagedCopy.realmSet$latestThreadEventEntity(org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.createDetachedCopy(realmSource.realmGet$latestThreadEventEntity(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$rootThreadSenderName(realmSource.realmGet$rootThreadSenderName());
        unmanagedCopy.realmSet$latestThreadSenderName(realmSource.realmGet$latestThreadSenderName());
        unmanagedCopy.realmSet$rootThreadSenderAvatar(realmSource.realmGet$rootThreadSenderAvatar());
        unmanagedCopy.realmSet$latestThreadSenderAvatar(realmSource.realmGet$latestThreadSenderAvatar());
        unmanagedCopy.realmSet$rootThreadIsUniqueDisplayName(realmSource.realmGet$rootThreadIsUniqueDisplayName());
        unmanagedCopy.realmSet$isUserParticipating(realmSource.realmGet$isUserParticipating());
        unmanagedCopy.realmSet$latestThreadIsUniqueDisplayName(realmSource.realmGet$latestThreadIsUniqueDisplayName());
        unmanagedCopy.realmSet$numberOfThreads(realmSource.realmGet$numberOfThreads());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid proxy prints as "Invalid object" without reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Prints each field in declaration order, strings by value or null and links only as the
        // word EventEntity or null, e.g. ThreadSummaryEntity =
        // proxy[{rootThreadEventId:null},{rootThreadEventEntity:EventEntity},...].
        StringBuilder stringBuilder = new StringBuilder("ThreadSummaryEntity = proxy[");
        stringBuilder.append("{rootThreadEventId:");
        // A non-null string is read twice, once for the test and once for the text.
        stringBuilder.append(realmGet$rootThreadEventId() != null ? realmGet$rootThreadEventId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rootThreadEventEntity:");
        stringBuilder.append(realmGet$rootThreadEventEntity() != null ? "EventEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latestThreadEventEntity:");
        stringBuilder.append(realmGet$latestThreadEventEntity() != null ? "EventEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rootThreadSenderName:");
        stringBuilder.append(realmGet$rootThreadSenderName() != null ? realmGet$rootThreadSenderName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latestThreadSenderName:");
        stringBuilder.append(realmGet$latestThreadSenderName() != null ? realmGet$latestThreadSenderName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rootThreadSenderAvatar:");
        stringBuilder.append(realmGet$rootThreadSenderAvatar() != null ? realmGet$rootThreadSenderAvatar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latestThreadSenderAvatar:");
        stringBuilder.append(realmGet$latestThreadSenderAvatar() != null ? realmGet$latestThreadSenderAvatar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rootThreadIsUniqueDisplayName:");
        stringBuilder.append(realmGet$rootThreadIsUniqueDisplayName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isUserParticipating:");
        stringBuilder.append(realmGet$isUserParticipating());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latestThreadIsUniqueDisplayName:");
        stringBuilder.append(realmGet$latestThreadIsUniqueDisplayName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numberOfThreads:");
        stringBuilder.append(realmGet$numberOfThreads());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Uses realm path, table name and row key, folding the 64-bit key to int by xoring its
        // halves; e.g. key 2^32 + 1 gives 2^32 after the xor, which narrows to 0, the same term as
        // key 0.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equality needs matching realm path, frozen state and version, plus the same table and
        // row key; two live proxies of one row from Realms at different versions are therefore not
        // equal, and a null path matches only another null path.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxy aThreadSummaryEntity = (org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aThreadSummaryEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aThreadSummaryEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aThreadSummaryEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
