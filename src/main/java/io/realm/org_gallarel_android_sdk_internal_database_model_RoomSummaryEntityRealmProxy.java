/*
 * Backs a managed RoomSummaryEntity with a database row: each realmGet$ and realmSet$ reads or
 * writes one column through the row in proxyState and the column keys in columnInfo, both taken
 * from the thread-local BaseRealm.objectContext. The static methods move whole objects in and out:
 * copy, copyOrUpdate and update build rows with OsObjectBuilder, insert and insertOrUpdate use
 * native table calls, two readers parse JSON, and createDetachedCopy makes an unmanaged copy down
 * to a set depth. Linked objects go to the neighbouring proxies' matching methods, and a shared
 * cache map makes an object reached twice map to one row.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.RoomTagEntity;
import org.gallarel.android.sdk.internal.database.model.SpaceChildSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.SpaceParentSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.TimelineEventEntity;
import org.gallarel.android.sdk.internal.database.model.UserDraftsEntity;
import org.gallarel.android.sdk.internal.database.model.presence.UserPresenceEntity;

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
 * Managed proxy of RoomSummaryEntity: each field is read from and written to its column of the RoomSummaryEntity table.
 * Written in the shape of the generated proxies beside it.
 */
@SuppressWarnings("all")
public class org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy extends RoomSummaryEntity
        implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface {

    /**
     * Holds the table's column keys, one long per persisted field, resolved once from the schema
     * so the accessors index the row without name lookups. The forty-nine fields must stay in step
     * with the super(49) count, the addColumnDetails calls, the copy method and
     * createExpectedObjectSchemaInfo. A field that is declared but never assigned keeps the long
     * default of 0.
     */
    public static final class RoomSummaryEntityColumnInfo extends ColumnInfo {
        /**
         * Key of the primary key column. createOrUpdateUsingJsonObject, copyOrUpdate, insert and
         * insertOrUpdate search this column to find an existing row by roomId.
         */
        long roomIdColKey;
        /**
         * Key of a STRING_LIST column. The four string-list keys (this one, heroes,
         * directParentNames and aliases) are read with getValueList, while children, tags and
         * parents are link lists read with getModelList.
         */
        long otherMemberIdsColKey;
        long roomTypeColKey;
        long flattenParentIdsColKey;
        long displayNameColKey;
        long topicColKey;
        long nameColKey;
        long avatarUrlColKey;
        long lastActivityTimeColKey;
        long isHiddenFromUserColKey;
        /**
         * Key of a single OBJECT link column. isNullLink, getLink, setLink and nullifyLink work on
         * it, as they do on userDrafts and directUserPresence.
         */
        long latestPreviewableEventColKey;
        long inviterIdColKey;
        long hasUnreadMessagesColKey;
        long notificationCountColKey;
        long highlightCountColKey;
        long threadNotificationCountColKey;
        long threadHighlightCountColKey;
        long heroesColKey;
        long isDirectColKey;
        long isEncryptedColKey;
        long encryptionEventTsColKey;
        long e2eAlgorithmColKey;
        long directUserIdColKey;
        long isServerNoticeColKey;
        long directParentNamesColKey;
        long childrenColKey;
        long joinedMembersCountColKey;
        long invitedMembersCountColKey;
        long userJoinedTimeColKey;
        long membershipStrColKey;
        long isFavouriteColKey;
        long tagsColKey;
        long isLowPriorityColKey;
        long joinRulesStrColKey;
        long versioningStateStrColKey;
        long canonicalAliasColKey;
        long aliasesColKey;
        long flatAliasesColKey;
        long userDraftsColKey;
        long readMarkerIdColKey;
        long normalizedDisplayNameColKey;
        long hasFailedSendingColKey;
        long parentsColKey;
        long updateFlagColKey;
        long roomEncryptionTrustLevelStrColKey;
        long accessHashColKey;
        long breadcrumbsIndexColKey;
        long directUserPresenceColKey;
        long configColKey;

        /**
         * Looks up the RoomSummaryEntity object schema and records the key of each column under
         * its field name; super(49) sizes the mapping for the 49 columns that follow. The Java
         * field name and the stored column name are the same string for every column, which
         * matches the NO_ALIAS public names in the expected schema.
         */
        RoomSummaryEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(49);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RoomSummaryEntity");
            this.roomIdColKey = addColumnDetails("roomId", "roomId", objectSchemaInfo);
            this.otherMemberIdsColKey = addColumnDetails("otherMemberIds", "otherMemberIds", objectSchemaInfo);
            this.roomTypeColKey = addColumnDetails("roomType", "roomType", objectSchemaInfo);
            this.flattenParentIdsColKey = addColumnDetails("flattenParentIds", "flattenParentIds", objectSchemaInfo);
            this.displayNameColKey = addColumnDetails("displayName", "displayName", objectSchemaInfo);
            this.topicColKey = addColumnDetails("topic", "topic", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.avatarUrlColKey = addColumnDetails("avatarUrl", "avatarUrl", objectSchemaInfo);
            this.lastActivityTimeColKey = addColumnDetails("lastActivityTime", "lastActivityTime", objectSchemaInfo);
            this.isHiddenFromUserColKey = addColumnDetails("isHiddenFromUser", "isHiddenFromUser", objectSchemaInfo);
            this.latestPreviewableEventColKey = addColumnDetails("latestPreviewableEvent", "latestPreviewableEvent", objectSchemaInfo);
            this.inviterIdColKey = addColumnDetails("inviterId", "inviterId", objectSchemaInfo);
            this.hasUnreadMessagesColKey = addColumnDetails("hasUnreadMessages", "hasUnreadMessages", objectSchemaInfo);
            this.notificationCountColKey = addColumnDetails("notificationCount", "notificationCount", objectSchemaInfo);
            this.highlightCountColKey = addColumnDetails("highlightCount", "highlightCount", objectSchemaInfo);
            this.threadNotificationCountColKey = addColumnDetails("threadNotificationCount", "threadNotificationCount", objectSchemaInfo);
            this.threadHighlightCountColKey = addColumnDetails("threadHighlightCount", "threadHighlightCount", objectSchemaInfo);
            this.heroesColKey = addColumnDetails("heroes", "heroes", objectSchemaInfo);
            this.isDirectColKey = addColumnDetails("isDirect", "isDirect", objectSchemaInfo);
            this.isEncryptedColKey = addColumnDetails("isEncrypted", "isEncrypted", objectSchemaInfo);
            this.encryptionEventTsColKey = addColumnDetails("encryptionEventTs", "encryptionEventTs", objectSchemaInfo);
            this.e2eAlgorithmColKey = addColumnDetails("e2eAlgorithm", "e2eAlgorithm", objectSchemaInfo);
            this.directUserIdColKey = addColumnDetails("directUserId", "directUserId", objectSchemaInfo);
            this.isServerNoticeColKey = addColumnDetails("isServerNotice", "isServerNotice", objectSchemaInfo);
            this.directParentNamesColKey = addColumnDetails("directParentNames", "directParentNames", objectSchemaInfo);
            this.childrenColKey = addColumnDetails("children", "children", objectSchemaInfo);
            this.joinedMembersCountColKey = addColumnDetails("joinedMembersCount", "joinedMembersCount", objectSchemaInfo);
            this.invitedMembersCountColKey = addColumnDetails("invitedMembersCount", "invitedMembersCount", objectSchemaInfo);
            this.userJoinedTimeColKey = addColumnDetails("userJoinedTime", "userJoinedTime", objectSchemaInfo);
            this.membershipStrColKey = addColumnDetails("membershipStr", "membershipStr", objectSchemaInfo);
            this.isFavouriteColKey = addColumnDetails("isFavourite", "isFavourite", objectSchemaInfo);
            this.tagsColKey = addColumnDetails("tags", "tags", objectSchemaInfo);
            this.isLowPriorityColKey = addColumnDetails("isLowPriority", "isLowPriority", objectSchemaInfo);
            this.joinRulesStrColKey = addColumnDetails("joinRulesStr", "joinRulesStr", objectSchemaInfo);
            this.versioningStateStrColKey = addColumnDetails("versioningStateStr", "versioningStateStr", objectSchemaInfo);
            this.canonicalAliasColKey = addColumnDetails("canonicalAlias", "canonicalAlias", objectSchemaInfo);
            this.aliasesColKey = addColumnDetails("aliases", "aliases", objectSchemaInfo);
            this.flatAliasesColKey = addColumnDetails("flatAliases", "flatAliases", objectSchemaInfo);
            this.userDraftsColKey = addColumnDetails("userDrafts", "userDrafts", objectSchemaInfo);
            this.readMarkerIdColKey = addColumnDetails("readMarkerId", "readMarkerId", objectSchemaInfo);
            this.normalizedDisplayNameColKey = addColumnDetails("normalizedDisplayName", "normalizedDisplayName", objectSchemaInfo);
            this.hasFailedSendingColKey = addColumnDetails("hasFailedSending", "hasFailedSending", objectSchemaInfo);
            this.parentsColKey = addColumnDetails("parents", "parents", objectSchemaInfo);
            this.updateFlagColKey = addColumnDetails("updateFlag", "updateFlag", objectSchemaInfo);
            this.roomEncryptionTrustLevelStrColKey = addColumnDetails("roomEncryptionTrustLevelStr", "roomEncryptionTrustLevelStr", objectSchemaInfo);
            this.accessHashColKey = addColumnDetails("accessHash", "accessHash", objectSchemaInfo);
            this.breadcrumbsIndexColKey = addColumnDetails("breadcrumbsIndex", "breadcrumbsIndex", objectSchemaInfo);
            this.directUserPresenceColKey = addColumnDetails("directUserPresence", "directUserPresence", objectSchemaInfo);
            this.configColKey = addColumnDetails("config", "config", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The superclass copies its own state with the
         * requested mutability, then copy(src, this) copies the 49 keys, so the new instance
         * resolves columns exactly as the source does.
         */
        RoomSummaryEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance with the same keys and the given mutability, so the base class
         * can make copies without knowing the subclass fields.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RoomSummaryEntityColumnInfo(this, mutable);
        }

        /**
         * Copies every key field from src to dst. Both arguments must be
         * RoomSummaryEntityColumnInfo, or the casts throw ClassCastException. A key field left out
         * of this list would stay untouched in dst.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RoomSummaryEntityColumnInfo src = (RoomSummaryEntityColumnInfo) rawSrc;
            final RoomSummaryEntityColumnInfo dst = (RoomSummaryEntityColumnInfo) rawDst;
            dst.roomIdColKey = src.roomIdColKey;
            dst.otherMemberIdsColKey = src.otherMemberIdsColKey;
            dst.roomTypeColKey = src.roomTypeColKey;
            dst.flattenParentIdsColKey = src.flattenParentIdsColKey;
            dst.displayNameColKey = src.displayNameColKey;
            dst.topicColKey = src.topicColKey;
            dst.nameColKey = src.nameColKey;
            dst.avatarUrlColKey = src.avatarUrlColKey;
            dst.lastActivityTimeColKey = src.lastActivityTimeColKey;
            dst.isHiddenFromUserColKey = src.isHiddenFromUserColKey;
            dst.latestPreviewableEventColKey = src.latestPreviewableEventColKey;
            dst.inviterIdColKey = src.inviterIdColKey;
            dst.hasUnreadMessagesColKey = src.hasUnreadMessagesColKey;
            dst.notificationCountColKey = src.notificationCountColKey;
            dst.highlightCountColKey = src.highlightCountColKey;
            dst.threadNotificationCountColKey = src.threadNotificationCountColKey;
            dst.threadHighlightCountColKey = src.threadHighlightCountColKey;
            dst.heroesColKey = src.heroesColKey;
            dst.isDirectColKey = src.isDirectColKey;
            dst.isEncryptedColKey = src.isEncryptedColKey;
            dst.encryptionEventTsColKey = src.encryptionEventTsColKey;
            dst.e2eAlgorithmColKey = src.e2eAlgorithmColKey;
            dst.directUserIdColKey = src.directUserIdColKey;
            dst.isServerNoticeColKey = src.isServerNoticeColKey;
            dst.directParentNamesColKey = src.directParentNamesColKey;
            dst.childrenColKey = src.childrenColKey;
            dst.joinedMembersCountColKey = src.joinedMembersCountColKey;
            dst.invitedMembersCountColKey = src.invitedMembersCountColKey;
            dst.userJoinedTimeColKey = src.userJoinedTimeColKey;
            dst.membershipStrColKey = src.membershipStrColKey;
            dst.isFavouriteColKey = src.isFavouriteColKey;
            dst.tagsColKey = src.tagsColKey;
            dst.isLowPriorityColKey = src.isLowPriorityColKey;
            dst.joinRulesStrColKey = src.joinRulesStrColKey;
            dst.versioningStateStrColKey = src.versioningStateStrColKey;
            dst.canonicalAliasColKey = src.canonicalAliasColKey;
            dst.aliasesColKey = src.aliasesColKey;
            dst.flatAliasesColKey = src.flatAliasesColKey;
            dst.userDraftsColKey = src.userDraftsColKey;
            dst.readMarkerIdColKey = src.readMarkerIdColKey;
            dst.normalizedDisplayNameColKey = src.normalizedDisplayNameColKey;
            dst.hasFailedSendingColKey = src.hasFailedSendingColKey;
            dst.parentsColKey = src.parentsColKey;
            dst.updateFlagColKey = src.updateFlagColKey;
            dst.roomEncryptionTrustLevelStrColKey = src.roomEncryptionTrustLevelStrColKey;
            dst.accessHashColKey = src.accessHashColKey;
            dst.breadcrumbsIndexColKey = src.breadcrumbsIndexColKey;
            dst.directUserPresenceColKey = src.directUserPresenceColKey;
            dst.configColKey = src.configColKey;
        }
    }

    /**
     * Passed as the public-name argument of every schema builder call in
     * createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo. NO_ALIAS is a
     * compile-time constant, so it already has its value when this initializer runs.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table, taken from the object context in
     * realm$injectObjectContext. Every accessor indexes the row with them.
     */
    private RoomSummaryEntityColumnInfo columnInfo;
    /**
     * Realm, row and construction flags of this proxy. It is null until realm$injectObjectContext
     * runs, and every accessor dereferences it.
     */
    private ProxyState<RoomSummaryEntity> proxyState;
    /**
     * Cached wrappers for the list columns, one field per list. Each is made on the first read by
     * its getter and returned on later reads. Nothing in this class resets them, so one proxy
     * always hands back the same RealmList object for a given field.
     */
    private RealmList<String> otherMemberIdsRealmList;
    private RealmList<String> heroesRealmList;
    private RealmList<String> directParentNamesRealmList;
    private RealmList<SpaceChildSummaryEntity> childrenRealmList;
    private RealmList<RoomTagEntity> tagsRealmList;
    private RealmList<String> aliasesRealmList;
    private RealmList<SpaceParentSummaryEntity> parentsRealmList;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * in when this runs. The static factories set the thread-local object context just before
     * calling this constructor and clear it afterwards. Marking construction finished turns off
     * the construction branch in every setter, so from then on setters write through the row and
     * roomId can no longer be set.
     */
    org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the thread-local object context, at most once; the null
     * check makes later calls no-ops. The context supplies the Realm, the row, whether setters may
     * write defaults, and the excluded fields; the setters read the last two while
     * isUnderConstruction is true. It must run while the context is set, which the factories here
     * ensure by calling it between objectContext.set and clear.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // get() returns this thread's context. The factories set it just before construction, so
        // the values read here belong to the row being wrapped.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RoomSummaryEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RoomSummaryEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key straight from the row on every call; nothing is cached in the proxy.
     * checkIfValid runs first, so a closed Realm, or use from a thread that does not own it, fails
     * before the row is touched. Every accessor below starts the same way.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$roomId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.roomIdColKey);
    }

    /**
     * Outside construction this always throws RealmException, even when value equals the stored
     * key, because a row's roomId is fixed once the row exists; using another roomId means
     * creating a new object. The validity check runs before the throw, so a closed Realm reports
     * that problem instead.
     */
    @Override
    public void realmSet$roomId(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the object is created; a default is ignored.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'roomId' cannot be changed after object was created.");
    }

    /**
     * Wraps the otherMemberIds STRING_LIST column in a RealmList the first time it is asked for
     * and keeps it in otherMemberIdsRealmList; later calls return that same object. Edits made
     * through the returned list go straight to the row, so changing it needs a write transaction.
     */
    @Override
    public RealmList<String> realmGet$otherMemberIds() {
        proxyState.getRealm$realm().checkIfValid();
        // The cache is checked only after checkIfValid, so even a cached list is not handed out
        // from an unusable Realm.
        if (otherMemberIdsRealmList != null) {
            return otherMemberIdsRealmList;
        }
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.otherMemberIdsColKey, RealmFieldType.STRING_LIST);
        otherMemberIdsRealmList = new RealmList<String>(java.lang.String.class, osList, proxyState.getRealm$realm());
        return otherMemberIdsRealmList;
    }

    /**
     * Replaces the stored list with the elements of value, in order. The OsList is emptied first,
     * then each element is appended; null elements become null entries, which the nullable
     * STRING_LIST allows. Example: value ["a", null, "b"] leaves three entries, the middle one
     * null. A null value leaves the stored list empty, never null.
     */
    @Override
    public void realmSet$otherMemberIds(RealmList<String> value) {
        // While the object is being built, the list is written only when defaults are accepted and
        // the field is not excluded. When both checks pass, the code falls through to the normal
        // write below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("otherMemberIds")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.otherMemberIdsColKey, RealmFieldType.STRING_LIST);
        // removeAll runs before the null check, so passing null clears whatever was stored.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    /**
     * Returns the roomType string, or null when the cell is null. The column is nullable, and an
     * empty string stays distinct from null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$roomType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.roomTypeColKey);
    }

    /**
     * Pattern shared by every nullable scalar setter here. While under construction, a write
     * happens only if defaults are accepted; it goes through the table and passes true as the last
     * argument to mark the value as a default. Once constructed, the write goes through the row
     * after checkIfValid. Scalar setters do not consult the exclude list, unlike the list and link
     * setters. Null clears the cell.
     */
    @Override
    public void realmSet$roomType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null default is written as an explicit null cell rather than skipped, so the
            // column ends up null even if it held something before.
            if (value == null) {
                row.getTable().setNull(columnInfo.roomTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.roomTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.roomTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.roomTypeColKey, value);
    }

    /**
     * Returns the flattenParentIds string held in the row, or null for an empty cell; the value is
     * read fresh on each call.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$flattenParentIds() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.flattenParentIdsColKey);
    }

    /**
     * Same shape as realmSet$roomType, writing the flattenParentIds column. Null clears the cell;
     * any other string, including an empty one, is stored unchanged.
     */
    @Override
    public void realmSet$flattenParentIds(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.flattenParentIdsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.flattenParentIdsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.flattenParentIdsColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.flattenParentIdsColKey, value);
    }

    /**
     * Returns displayName from its nullable column. The proxy keeps no copy, so each call reflects
     * what the row holds at that moment.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$displayName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.displayNameColKey);
    }

    /**
     * Writes displayName the way realmSet$roomType does. No normalisation happens here;
     * normalizedDisplayName lives in its own column and is set separately through
     * realmSet$normalizedDisplayName.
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

    /**
     * Returns the topic string, or null when no topic is stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$topic() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.topicColKey);
    }

    /**
     * Stores topic with the construction-time handling of realmSet$roomType. When defaults are
     * refused, the call returns before any write, so the row keeps its existing value.
     */
    @Override
    public void realmSet$topic(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.topicColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.topicColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.topicColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.topicColKey, value);
    }

    /**
     * Returns the name column as stored, or null. It is a separate column from displayName and
     * normalizedDisplayName, and the three are read and written independently.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Writes the name column. Outside construction, a null value goes through setNull rather than
     * setString, because the two are distinct row operations.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    /**
     * Returns the avatarUrl string, or null; the value is passed through exactly as stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$avatarUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.avatarUrlColKey);
    }

    /**
     * Writes avatarUrl using the same split between construction-time default writes and later row
     * writes as realmSet$roomType.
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

    /**
     * Reads a nullable INTEGER column as Long. isNull is checked first because getLong has no null
     * result, so an unset value comes back as null rather than 0.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$lastActivityTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastActivityTimeColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.lastActivityTimeColKey);
    }

    /**
     * The boxed Long lets callers clear the column: null writes a null cell, and any other value
     * is unboxed into setLong. Construction-time writes are marked as defaults, as in
     * realmSet$roomType.
     */
    @Override
    public void realmSet$lastActivityTime(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastActivityTimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.lastActivityTimeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastActivityTimeColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.lastActivityTimeColKey, value);
    }

    /**
     * The column is required in the schema, so there is no null check; the row always holds true
     * or false.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isHiddenFromUser() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isHiddenFromUserColKey);
    }

    /**
     * A primitive value cannot be null, so there is no null branch. During construction the value
     * is stored as a default only when defaults are accepted; otherwise it is written through the
     * row.
     */
    @Override
    public void realmSet$isHiddenFromUser(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isHiddenFromUserColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isHiddenFromUserColKey, value);
    }

    /**
     * Follows the OBJECT link. A null link yields null; otherwise the linked TimelineEventEntity
     * row is returned as a managed object through realm.get. Unlike the list getters, nothing is
     * cached here, and every call fetches the current link target.
     */
    @Override
    public TimelineEventEntity realmGet$latestPreviewableEvent() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.latestPreviewableEventColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TimelineEventEntity.class, proxyState.getRow$realm().getLink(columnInfo.latestPreviewableEventColKey), false, Collections.<String>emptyList());
    }

    /**
     * During construction, the call is skipped when defaults are refused or the field is excluded.
     * An unmanaged value is first copied into the Realm so it has a row to link to, then the link
     * is stored as a default. After construction, null clears the link, and any other value must
     * pass checkValidObject before its row key is stored.
     */
    @Override
    public void realmSet$latestPreviewableEvent(TimelineEventEntity value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("latestPreviewableEvent")) {
                return;
            }
            // copyToRealm gives an unmanaged value its own row; without it, the object would have
            // no key to link to.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // nullifyLink clears the link in place; the previously linked TimelineEventEntity
                // row itself is not removed here.
                row.nullifyLink(columnInfo.latestPreviewableEventColKey);
                return;
            }
            // checkValidObject rejects objects that are not valid managed objects of this proxy's
            // Realm, so a link never points at a row from another Realm.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.latestPreviewableEventColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // From here on the object is constructed; the link is written through the row, and only
        // the row key of the value is stored.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.latestPreviewableEventColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.latestPreviewableEventColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns inviterId, or null when the cell is empty.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$inviterId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.inviterIdColKey);
    }

    /**
     * Writes inviterId in the realmSet$roomType pattern. The string is stored as given, with no
     * check that it names an existing user.
     */
    @Override
    public void realmSet$inviterId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.inviterIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.inviterIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.inviterIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.inviterIdColKey, value);
    }

    /**
     * Required boolean read without a null check; the value comes straight from the row.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$hasUnreadMessages() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasUnreadMessagesColKey);
    }

    /**
     * Stores the flag through the table as a default while under construction and defaults are
     * accepted, or through the row once constructed. There is no null case, since the parameter is
     * primitive.
     */
    @Override
    public void realmSet$hasUnreadMessages(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasUnreadMessagesColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasUnreadMessagesColKey, value);
    }

    /**
     * Reads the INTEGER column as long and narrows it to int. The cast keeps the low 32 bits;
     * every writer in this class stores an int, so a stored value comes back unchanged, e.g. 7
     * reads as 7.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$notificationCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.notificationCountColKey);
    }

    /**
     * The int widens to long for setLong, so any int value, negative ones included, is stored as
     * is. The column is required, so there is no null path.
     */
    @Override
    public void realmSet$notificationCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.notificationCountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.notificationCountColKey, value);
    }

    /**
     * Same narrowing read as realmGet$notificationCount, applied to the highlightCount column.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$highlightCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.highlightCountColKey);
    }

    /**
     * Writes highlightCount. Whether the value relates to notificationCount is not checked; each
     * count is written on its own.
     */
    @Override
    public void realmSet$highlightCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.highlightCountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.highlightCountColKey, value);
    }

    /**
     * Reads the thread notification count; the required column guarantees a number, narrowed to
     * int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$threadNotificationCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.threadNotificationCountColKey);
    }

    /**
     * Writes threadNotificationCount with the construction-time default handling shared by the
     * primitive setters.
     */
    @Override
    public void realmSet$threadNotificationCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.threadNotificationCountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.threadNotificationCountColKey, value);
    }

    /**
     * Reads threadHighlightCount, narrowed from the stored long to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$threadHighlightCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.threadHighlightCountColKey);
    }

    /**
     * Writes threadHighlightCount. Like the other counters, the value is not checked here, so
     * negative numbers are accepted and stored.
     */
    @Override
    public void realmSet$threadHighlightCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.threadHighlightCountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.threadHighlightCountColKey, value);
    }

    /**
     * Lazily wraps the heroes STRING_LIST column and caches the wrapper in heroesRealmList. The
     * returned list reads and writes the row directly.
     */
    @Override
    public RealmList<String> realmGet$heroes() {
        proxyState.getRealm$realm().checkIfValid();
        if (heroesRealmList != null) {
            return heroesRealmList;
        }
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.heroesColKey, RealmFieldType.STRING_LIST);
        heroesRealmList = new RealmList<String>(java.lang.String.class, osList, proxyState.getRealm$realm());
        return heroesRealmList;
    }

    /**
     * Replaces heroes with the elements of value: the stored list is emptied, then each element is
     * appended, with nulls kept as null entries. Example: value with two names replaces a stored
     * list of five with exactly those two. During construction the write also needs accepted
     * defaults and a field that is not excluded.
     */
    @Override
    public void realmSet$heroes(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("heroes")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.heroesColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    /**
     * Reads the required isDirect flag; no null case exists.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isDirect() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDirectColKey);
    }

    /**
     * Writes isDirect. Nothing here ties it to directUserId or directUserPresence; each column is
     * set independently.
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

    /**
     * Reads the required isEncrypted flag from the row.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isEncrypted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isEncryptedColKey);
    }

    /**
     * Writes isEncrypted. It is independent of encryptionEventTs and e2eAlgorithm, which are
     * separate nullable columns.
     */
    @Override
    public void realmSet$isEncrypted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isEncryptedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isEncryptedColKey, value);
    }

    /**
     * Nullable long read: null when the cell is null, otherwise the stored value boxed into a
     * Long.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$encryptionEventTs() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.encryptionEventTsColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.encryptionEventTsColKey);
    }

    /**
     * Writes encryptionEventTs; null clears it, any other Long is stored through setLong, as in
     * realmSet$lastActivityTime.
     */
    @Override
    public void realmSet$encryptionEventTs(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.encryptionEventTsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.encryptionEventTsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.encryptionEventTsColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.encryptionEventTsColKey, value);
    }

    /**
     * Returns the e2eAlgorithm string or null; the value is opaque to this class.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$e2eAlgorithm() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.e2eAlgorithmColKey);
    }

    /**
     * Writes e2eAlgorithm in the realmSet$roomType pattern, storing any string unchanged.
     */
    @Override
    public void realmSet$e2eAlgorithm(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.e2eAlgorithmColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.e2eAlgorithmColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.e2eAlgorithmColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.e2eAlgorithmColKey, value);
    }

    /**
     * Returns directUserId or null, as stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$directUserId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.directUserIdColKey);
    }

    /**
     * Writes directUserId. Null clears it; during construction a null is written as an explicit
     * null default when defaults are accepted.
     */
    @Override
    public void realmSet$directUserId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.directUserIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.directUserIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.directUserIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.directUserIdColKey, value);
    }

    /**
     * Reads the required isServerNotice flag.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isServerNotice() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isServerNoticeColKey);
    }

    /**
     * Writes isServerNotice, as a default during construction or through the row afterwards.
     */
    @Override
    public void realmSet$isServerNotice(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isServerNoticeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isServerNoticeColKey, value);
    }

    /**
     * Lazily wraps the directParentNames STRING_LIST column and caches the wrapper for later
     * calls.
     */
    @Override
    public RealmList<String> realmGet$directParentNames() {
        proxyState.getRealm$realm().checkIfValid();
        if (directParentNamesRealmList != null) {
            return directParentNamesRealmList;
        }
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.directParentNamesColKey, RealmFieldType.STRING_LIST);
        directParentNamesRealmList = new RealmList<String>(java.lang.String.class, osList, proxyState.getRealm$realm());
        return directParentNamesRealmList;
    }

    /**
     * Clears directParentNames and appends each element of value in order; null elements stay as
     * nulls, and a null value leaves the list empty. The construction-time checks match
     * realmSet$otherMemberIds.
     */
    @Override
    public void realmSet$directParentNames(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("directParentNames")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.directParentNamesColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    /**
     * Wraps the children link list with getModelList and caches it. Adding or removing through the
     * returned list changes which SpaceChildSummaryEntity rows are linked, not the rows
     * themselves.
     */
    @Override
    public RealmList<SpaceChildSummaryEntity> realmGet$children() {
        proxyState.getRealm$realm().checkIfValid();
        if (childrenRealmList != null) {
            return childrenRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.childrenColKey);
        childrenRealmList = new RealmList<SpaceChildSummaryEntity>(SpaceChildSummaryEntity.class, osList, proxyState.getRealm$realm());
        return childrenRealmList;
    }

    /**
     * Replaces the linked children with the elements of value. When the new size equals the stored
     * size, each position is retargeted with setRow; otherwise the list is emptied and every
     * element appended. Example: stored [A, B] with value [C, D] means two setRow calls; value [C]
     * means removeAll, then addRow(C). Each element passes checkValidObject before its row key is
     * used.
     */
    @Override
    public void realmSet$children(RealmList<SpaceChildSummaryEntity> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("children")) {
                return;
            }
            // During construction an unmanaged list is rebuilt into a new one in which each
            // unmanaged element is replaced by its copyToRealm copy, while managed and null
            // elements are kept as they are; the caller's list is not modified.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SpaceChildSummaryEntity> original = value;
                value = new RealmList<SpaceChildSummaryEntity>();
                for (SpaceChildSummaryEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.childrenColKey);
        // A null value counts as size 0. An already empty stored list then returns through the
        // equal-size branch, and a non-empty one is cleared by removeAll below.
        int objects = (value == null) ? 0 : value.size();
        // Equal sizes let positions be overwritten in place, which avoids removing and re-adding
        // every link.
        if (objects == osList.size()) {
            for (int i = 0; i < objects; i++) {
                SpaceChildSummaryEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
            return;
        }
        // Sizes differ, so the stored links are dropped and rebuilt from scratch in the order of
        // value.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (int i = 0; i < objects; i++) {
            SpaceChildSummaryEntity linkedObject = value.get(i);
            proxyState.checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Nullable integer: null when the cell is null, otherwise the stored long narrowed to int and
     * boxed.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$joinedMembersCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.joinedMembersCountColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.joinedMembersCountColKey);
    }

    /**
     * Writes joinedMembersCount. Null clears the cell, which is how an unknown count is kept apart
     * from 0.
     */
    @Override
    public void realmSet$joinedMembersCount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.joinedMembersCountColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.joinedMembersCountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.joinedMembersCountColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.joinedMembersCountColKey, value);
    }

    /**
     * Returns invitedMembersCount, or null when the cell is null; 0 and null are distinct results.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$invitedMembersCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.invitedMembersCountColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.invitedMembersCountColKey);
    }

    /**
     * Writes invitedMembersCount in the same way as realmSet$joinedMembersCount.
     */
    @Override
    public void realmSet$invitedMembersCount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.invitedMembersCountColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.invitedMembersCountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.invitedMembersCountColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.invitedMembersCountColKey, value);
    }

    /**
     * Returns userJoinedTime as a Long, or null when the cell is empty.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$userJoinedTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.userJoinedTimeColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.userJoinedTimeColKey);
    }

    /**
     * Writes userJoinedTime; null clears it, and construction-time writes are marked as defaults.
     */
    @Override
    public void realmSet$userJoinedTime(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userJoinedTimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.userJoinedTimeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userJoinedTimeColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.userJoinedTimeColKey, value);
    }

    /**
     * Returns membershipStr as stored. It is kept as a plain string, and this class gives it no
     * meaning.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$membershipStr() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.membershipStrColKey);
    }

    /**
     * Writes membershipStr unchanged; any string is accepted, with no check against a fixed set of
     * values.
     */
    @Override
    public void realmSet$membershipStr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.membershipStrColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.membershipStrColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.membershipStrColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.membershipStrColKey, value);
    }

    /**
     * Reads the required isFavourite flag. It is stored on its own, separate from the tags list.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isFavourite() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isFavouriteColKey);
    }

    /**
     * Writes isFavourite. Nothing here adds or removes a matching entry in tags.
     */
    @Override
    public void realmSet$isFavourite(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isFavouriteColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isFavouriteColKey, value);
    }

    /**
     * Wraps the tags link list of RoomTagEntity rows and caches the wrapper in tagsRealmList.
     */
    @Override
    public RealmList<RoomTagEntity> realmGet$tags() {
        proxyState.getRealm$realm().checkIfValid();
        if (tagsRealmList != null) {
            return tagsRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tagsColKey);
        tagsRealmList = new RealmList<RoomTagEntity>(RoomTagEntity.class, osList, proxyState.getRealm$realm());
        return tagsRealmList;
    }

    /**
     * Replaces the linked tags in the same way as realmSet$children. During construction,
     * unmanaged tags are copied into the Realm first. Equal sizes are overwritten in place; other
     * sizes are rebuilt. Example: stored three tags, value three tags, so three setRow calls and
     * no removal.
     */
    @Override
    public void realmSet$tags(RealmList<RoomTagEntity> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tags")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RoomTagEntity> original = value;
                value = new RealmList<RoomTagEntity>();
                for (RoomTagEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tagsColKey);
        int objects = (value == null) ? 0 : value.size();
        // Position i of value replaces position i of the stored list, so the resulting order
        // always follows value.
        if (objects == osList.size()) {
            for (int i = 0; i < objects; i++) {
                RoomTagEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
            return;
        }
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (int i = 0; i < objects; i++) {
            RoomTagEntity linkedObject = value.get(i);
            proxyState.checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads the required isLowPriority flag from the row.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isLowPriority() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isLowPriorityColKey);
    }

    /**
     * Writes isLowPriority; like isFavourite, it is independent of the tags list.
     */
    @Override
    public void realmSet$isLowPriority(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isLowPriorityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isLowPriorityColKey, value);
    }

    /**
     * Returns joinRulesStr or null, as stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$joinRulesStr() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.joinRulesStrColKey);
    }

    /**
     * Writes joinRulesStr unchanged in the realmSet$roomType pattern.
     */
    @Override
    public void realmSet$joinRulesStr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.joinRulesStrColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.joinRulesStrColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.joinRulesStrColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.joinRulesStrColKey, value);
    }

    /**
     * Returns versioningStateStr or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$versioningStateStr() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.versioningStateStrColKey);
    }

    /**
     * Writes versioningStateStr; null clears the column.
     */
    @Override
    public void realmSet$versioningStateStr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.versioningStateStrColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.versioningStateStrColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.versioningStateStrColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.versioningStateStrColKey, value);
    }

    /**
     * Returns canonicalAlias, or null when none is stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$canonicalAlias() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.canonicalAliasColKey);
    }

    /**
     * Writes canonicalAlias. It is not added to or checked against the aliases list.
     */
    @Override
    public void realmSet$canonicalAlias(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.canonicalAliasColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.canonicalAliasColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.canonicalAliasColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.canonicalAliasColKey, value);
    }

    /**
     * Lazily wraps the aliases STRING_LIST column and caches it.
     */
    @Override
    public RealmList<String> realmGet$aliases() {
        proxyState.getRealm$realm().checkIfValid();
        if (aliasesRealmList != null) {
            return aliasesRealmList;
        }
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.aliasesColKey, RealmFieldType.STRING_LIST);
        aliasesRealmList = new RealmList<String>(java.lang.String.class, osList, proxyState.getRealm$realm());
        return aliasesRealmList;
    }

    /**
     * Clears aliases and appends each element of value in order. Duplicates are kept, since
     * nothing here filters them; e.g. ["x", "x"] stores two entries.
     */
    @Override
    public void realmSet$aliases(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("aliases")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.aliasesColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    /**
     * Returns flatAliases, a single string column kept apart from the aliases list.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$flatAliases() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.flatAliasesColKey);
    }

    /**
     * Writes flatAliases. Nothing here derives it from aliases, so callers keep the two in step
     * themselves.
     */
    @Override
    public void realmSet$flatAliases(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.flatAliasesColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.flatAliasesColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.flatAliasesColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.flatAliasesColKey, value);
    }

    /**
     * Follows the userDrafts link: null for an empty link, otherwise the linked UserDraftsEntity
     * fetched through realm.get on every call.
     */
    @Override
    public UserDraftsEntity realmGet$userDrafts() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.userDraftsColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(UserDraftsEntity.class, proxyState.getRow$realm().getLink(columnInfo.userDraftsColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same logic as realmSet$latestPreviewableEvent for the userDrafts link: excluded or refused
     * defaults skip the write during construction, unmanaged values are copied in first, and later
     * writes check the value with checkValidObject.
     */
    @Override
    public void realmSet$userDrafts(UserDraftsEntity value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("userDrafts")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.userDraftsColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.userDraftsColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.userDraftsColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.userDraftsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns readMarkerId or null, as stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$readMarkerId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.readMarkerIdColKey);
    }

    /**
     * Writes readMarkerId. The string is not checked against any event, and null clears it.
     */
    @Override
    public void realmSet$readMarkerId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.readMarkerIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.readMarkerIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.readMarkerIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.readMarkerIdColKey, value);
    }

    /**
     * Returns normalizedDisplayName or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$normalizedDisplayName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.normalizedDisplayNameColKey);
    }

    /**
     * Writes normalizedDisplayName as given; no normalisation is applied in this setter.
     */
    @Override
    public void realmSet$normalizedDisplayName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.normalizedDisplayNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.normalizedDisplayNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.normalizedDisplayNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.normalizedDisplayNameColKey, value);
    }

    /**
     * Reads the required hasFailedSending flag.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$hasFailedSending() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasFailedSendingColKey);
    }

    /**
     * Writes hasFailedSending, as a default during construction or through the row afterwards.
     */
    @Override
    public void realmSet$hasFailedSending(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasFailedSendingColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasFailedSendingColKey, value);
    }

    /**
     * Wraps the parents link list of SpaceParentSummaryEntity rows and caches it in
     * parentsRealmList.
     */
    @Override
    public RealmList<SpaceParentSummaryEntity> realmGet$parents() {
        proxyState.getRealm$realm().checkIfValid();
        if (parentsRealmList != null) {
            return parentsRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.parentsColKey);
        parentsRealmList = new RealmList<SpaceParentSummaryEntity>(SpaceParentSummaryEntity.class, osList, proxyState.getRealm$realm());
        return parentsRealmList;
    }

    /**
     * Replaces the linked parents in the same way as realmSet$children. Example: value null with
     * two stored parents: objects is 0 and differs from 2, so both links are removed and nothing
     * is added.
     */
    @Override
    public void realmSet$parents(RealmList<SpaceParentSummaryEntity> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("parents")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SpaceParentSummaryEntity> original = value;
                value = new RealmList<SpaceParentSummaryEntity>();
                for (SpaceParentSummaryEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.parentsColKey);
        int objects = (value == null) ? 0 : value.size();
        // Retargeting in place keeps the list length; only the row keys at each index change.
        if (objects == osList.size()) {
            for (int i = 0; i < objects; i++) {
                SpaceParentSummaryEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
            return;
        }
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (int i = 0; i < objects; i++) {
            SpaceParentSummaryEntity linkedObject = value.get(i);
            proxyState.checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads updateFlag as a full long; no narrowing is needed, since the field is a long.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$updateFlag() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.updateFlagColKey);
    }

    /**
     * Writes the required updateFlag column; any long value is stored.
     */
    @Override
    public void realmSet$updateFlag(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.updateFlagColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.updateFlagColKey, value);
    }

    /**
     * Returns roomEncryptionTrustLevelStr or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$roomEncryptionTrustLevelStr() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.roomEncryptionTrustLevelStrColKey);
    }

    /**
     * Writes roomEncryptionTrustLevelStr unchanged in the realmSet$roomType pattern.
     */
    @Override
    public void realmSet$roomEncryptionTrustLevelStr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.roomEncryptionTrustLevelStrColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.roomEncryptionTrustLevelStrColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.roomEncryptionTrustLevelStrColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.roomEncryptionTrustLevelStrColKey, value);
    }

    /**
     * Returns accessHash or null, as stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$accessHash() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accessHashColKey);
    }

    /**
     * Writes accessHash as an opaque string; null clears the cell.
     */
    @Override
    public void realmSet$accessHash(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.accessHashColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.accessHashColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.accessHashColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.accessHashColKey, value);
    }

    /**
     * Reads breadcrumbsIndex, narrowing the stored long to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$breadcrumbsIndex() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.breadcrumbsIndexColKey);
    }

    /**
     * Writes breadcrumbsIndex. Any int is accepted; there is no range check here.
     */
    @Override
    public void realmSet$breadcrumbsIndex(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.breadcrumbsIndexColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.breadcrumbsIndexColKey, value);
    }

    /**
     * Follows the directUserPresence link, returning null for an empty link or the linked
     * UserPresenceEntity otherwise.
     */
    @Override
    public UserPresenceEntity realmGet$directUserPresence() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.directUserPresenceColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(UserPresenceEntity.class, proxyState.getRow$realm().getLink(columnInfo.directUserPresenceColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same logic as realmSet$latestPreviewableEvent for the directUserPresence link. The value is
     * copied in during construction when unmanaged, and checked with checkValidObject before
     * linking.
     */
    @Override
    public void realmSet$directUserPresence(UserPresenceEntity value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("directUserPresence")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.directUserPresenceColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.directUserPresenceColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.directUserPresenceColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.directUserPresenceColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns the config string, or null when none is stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$config() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.configColKey);
    }

    /**
     * Writes config unchanged in the realmSet$roomType pattern; the string is not parsed here.
     */
    @Override
    public void realmSet$config(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.configColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.configColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.configColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.configColKey, value);
    }

    /**
     * Exposes this proxy's state so other proxies and the static methods can reach its Realm and
     * row, for example to take its object key when linking.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Describes the table this proxy expects: class RoomSummaryEntity, not embedded, 49 persisted
     * properties and no computed ones, listed in the same order as the column key fields. Required
     * marks roomId, the booleans and the int and long primitives; strings, string lists and the
     * boxed Integer and Long fields are optional, so their getters check for null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RoomSummaryEntity", false, 49, 0);
        // The only property flagged PRIMARY_KEY; the import and insert paths search the table on
        // it.
        builder.addPersistedProperty(NO_ALIAS, "roomId", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // A value list of strings, not a link list. Required is off, so null entries are allowed,
        // which the list setters rely on when they call addNull.
        builder.addPersistedValueListProperty(NO_ALIAS, "otherMemberIds", RealmFieldType.STRING_LIST, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "roomType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "flattenParentIds", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "displayName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "topic", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "avatarUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "lastActivityTime", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // Required boolean: a row always holds a value, which is why realmGet$isHiddenFromUser has
        // no null check.
        builder.addPersistedProperty(NO_ALIAS, "isHiddenFromUser", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // A single OBJECT link to TimelineEventEntity. Link properties carry no required flag, so
        // the link may be empty.
        builder.addPersistedLinkProperty(NO_ALIAS, "latestPreviewableEvent", RealmFieldType.OBJECT, "TimelineEventEntity");
        builder.addPersistedProperty(NO_ALIAS, "inviterId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "hasUnreadMessages", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "notificationCount", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "highlightCount", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "threadNotificationCount", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "threadHighlightCount", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedValueListProperty(NO_ALIAS, "heroes", RealmFieldType.STRING_LIST, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isDirect", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isEncrypted", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "encryptionEventTs", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "e2eAlgorithm", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "directUserId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isServerNotice", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedValueListProperty(NO_ALIAS, "directParentNames", RealmFieldType.STRING_LIST, !Property.REQUIRED);
        // A LIST of links to SpaceChildSummaryEntity rows, read through getModelList rather than
        // getValueList.
        builder.addPersistedLinkProperty(NO_ALIAS, "children", RealmFieldType.LIST, "SpaceChildSummaryEntity");
        // Optional INTEGER backing the boxed Integer field, so a null cell is possible and the
        // getter checks for it.
        builder.addPersistedProperty(NO_ALIAS, "joinedMembersCount", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "invitedMembersCount", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "userJoinedTime", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "membershipStr", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isFavourite", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedLinkProperty(NO_ALIAS, "tags", RealmFieldType.LIST, "RoomTagEntity");
        builder.addPersistedProperty(NO_ALIAS, "isLowPriority", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "joinRulesStr", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "versioningStateStr", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "canonicalAlias", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedValueListProperty(NO_ALIAS, "aliases", RealmFieldType.STRING_LIST, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "flatAliases", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty(NO_ALIAS, "userDrafts", RealmFieldType.OBJECT, "UserDraftsEntity");
        builder.addPersistedProperty(NO_ALIAS, "readMarkerId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "normalizedDisplayName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "hasFailedSending", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedLinkProperty(NO_ALIAS, "parents", RealmFieldType.LIST, "SpaceParentSummaryEntity");
        builder.addPersistedProperty(NO_ALIAS, "updateFlag", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "roomEncryptionTrustLevelStr", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "accessHash", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "breadcrumbsIndex", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedLinkProperty(NO_ALIAS, "directUserPresence", RealmFieldType.OBJECT, "UserPresenceEntity");
        builder.addPersistedProperty(NO_ALIAS, "config", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the schema built once at class load; callers share the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates the column key holder for this class from the live schema.
     */
    public static RoomSummaryEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RoomSummaryEntityColumnInfo(schemaInfo);
    }

    /**
     * The table's internal class name, the same string used in the schema and column lookups.
     */
    public static String getSimpleClassName() {
        return "RoomSummaryEntity";
    }

    /**
     * Exposes the internal class name as a constant for code that needs it at compile time.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RoomSummaryEntity";
    }

    /**
     * Creates or updates one managed RoomSummaryEntity from a JSONObject and returns it. With
     * update true and a non-null roomId that matches a row, that row is wrapped and overwritten;
     * otherwise a new object is created under roomId, which must be present as a key even if its
     * value is null. After that only keys present in the JSON are written: an absent key leaves
     * the field alone, and an explicit null clears nullable fields and throws
     * IllegalArgumentException for required ones.
     */
    public static RoomSummaryEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Names of the link and list fields the JSON will set itself. They are passed to
        // createObjectInternal so the new object's construction-time setters skip them. Capacity 6
        // matches the six such fields.
        final List<String> excludeFields = new ArrayList<String>(6);
        RoomSummaryEntity obj = null;
        if (update) {
            Table table = realm.getTable(RoomSummaryEntity.class);
            RoomSummaryEntityColumnInfo columnInfo = (RoomSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(RoomSummaryEntity.class);
            long pkColumnKey = columnInfo.roomIdColKey;
            long objKey = Table.NO_MATCH;
            // A null roomId is not searched, so objKey stays NO_MATCH and the code falls through
            // to create a new object.
            if (!json.isNull("roomId")) {
                objKey = table.findFirstString(pkColumnKey, json.getString("roomId"));
            }
            if (objKey != Table.NO_MATCH) {
                // The proxy constructor reads the thread-local context, so it is set just before
                // construction and cleared in finally, even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(RoomSummaryEntity.class), false, Collections.<String>emptyList());
                    obj = new io.realm.org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. The exclude list is built only here,
        // because an existing row needs no default values.
        if (obj == null) {
            if (json.has("latestPreviewableEvent")) {
                excludeFields.add("latestPreviewableEvent");
            }
            if (json.has("children")) {
                excludeFields.add("children");
            }
            if (json.has("tags")) {
                excludeFields.add("tags");
            }
            if (json.has("userDrafts")) {
                excludeFields.add("userDrafts");
            }
            if (json.has("parents")) {
                excludeFields.add("parents");
            }
            if (json.has("directUserPresence")) {
                excludeFields.add("directUserPresence");
            }
            // A JSON object without a roomId key throws here, before any row is made; roomId: null
            // is allowed and passed on as a null key.
            if (!json.has("roomId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'roomId'.");
            }
            if (json.isNull("roomId")) {
                obj = realm.createObjectInternal(RoomSummaryEntity.class, null, true, excludeFields);
            } else {
                obj = realm.createObjectInternal(RoomSummaryEntity.class, json.getString("roomId"), true, excludeFields);
            }
        }
        // ProxyUtils.setRealmListWithJsonObject fills the managed string list from the same-named
        // JSON array. Unlike the scalar fields below, the presence check for this key is left to
        // ProxyUtils.
        ProxyUtils.setRealmListWithJsonObject(realm, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmGet$otherMemberIds(), json, "otherMemberIds", update);
        // Each optional scalar follows this shape: an absent key leaves the field untouched, null
        // clears it, and any other value is stored. Example: {"roomType": null} clears roomType,
        // while {} leaves it as it was.
        if (json.has("roomType")) {
            if (json.isNull("roomType")) {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$roomType(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$roomType((java.lang.String) json.getString("roomType"));
            }
        }
        if (json.has("flattenParentIds")) {
            if (json.isNull("flattenParentIds")) {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$flattenParentIds(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$flattenParentIds((java.lang.String) json.getString("flattenParentIds"));
            }
        }
        if (json.has("displayName")) {
            if (json.isNull("displayName")) {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$displayName(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$displayName((java.lang.String) json.getString("displayName"));
            }
        }
        if (json.has("topic")) {
            if (json.isNull("topic")) {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$topic(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$topic((java.lang.String) json.getString("topic"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$name((java.lang.String) json.getString("name"));
            }
        }
        if (json.has("avatarUrl")) {
            if (json.isNull("avatarUrl")) {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$avatarUrl(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$avatarUrl((java.lang.String) json.getString("avatarUrl"));
            }
        }
        // getLong converts the JSON number to a long; e.g. 42 is stored as 42, and a null value
        // clears the column instead.
        if (json.has("lastActivityTime")) {
            if (json.isNull("lastActivityTime")) {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$lastActivityTime(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$lastActivityTime((long) json.getLong("lastActivityTime"));
            }
        }
        // Required fields reject an explicit null with IllegalArgumentException. Fields set before
        // the throw stay written, and it is the caller's transaction that decides whether they are
        // kept.
        if (json.has("isHiddenFromUser")) {
            if (json.isNull("isHiddenFromUser")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isHiddenFromUser' to null.");
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$isHiddenFromUser((boolean) json.getBoolean("isHiddenFromUser"));
            }
        }
        if (json.has("latestPreviewableEvent")) {
            if (json.isNull("latestPreviewableEvent")) {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$latestPreviewableEvent(null);
            } else {
                // The nested object is created or updated through TimelineEventEntityRealmProxy
                // with the same update flag, and the managed result is then linked.
                TimelineEventEntity latestPreviewableEventObj = org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("latestPreviewableEvent"), update);
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$latestPreviewableEvent(latestPreviewableEventObj);
            }
        }
        if (json.has("inviterId")) {
            if (json.isNull("inviterId")) {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$inviterId(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$inviterId((java.lang.String) json.getString("inviterId"));
            }
        }
        if (json.has("hasUnreadMessages")) {
            if (json.isNull("hasUnreadMessages")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasUnreadMessages' to null.");
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$hasUnreadMessages((boolean) json.getBoolean("hasUnreadMessages"));
            }
        }
        // getInt accepts JSON numbers and numeric strings, and org.json truncates a fractional
        // value, e.g. 3.9 becomes 3.
        if (json.has("notificationCount")) {
            if (json.isNull("notificationCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'notificationCount' to null.");
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$notificationCount((int) json.getInt("notificationCount"));
            }
        }
        if (json.has("highlightCount")) {
            if (json.isNull("highlightCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'highlightCount' to null.");
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$highlightCount((int) json.getInt("highlightCount"));
            }
        }
        if (json.has("threadNotificationCount")) {
            if (json.isNull("threadNotificationCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'threadNotificationCount' to null.");
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$threadNotificationCount((int) json.getInt("threadNotificationCount"));
            }
        }
        if (json.has("threadHighlightCount")) {
            if (json.isNull("threadHighlightCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'threadHighlightCount' to null.");
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$threadHighlightCount((int) json.getInt("threadHighlightCount"));
            }
        }
        // Heroes is filled through the same ProxyUtils helper as otherMemberIds.
        ProxyUtils.setRealmListWithJsonObject(realm, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmGet$heroes(), json, "heroes", update);
        if (json.has("isDirect")) {
            if (json.isNull("isDirect")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDirect' to null.");
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$isDirect((boolean) json.getBoolean("isDirect"));
            }
        }
        if (json.has("isEncrypted")) {
            if (json.isNull("isEncrypted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isEncrypted' to null.");
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$isEncrypted((boolean) json.getBoolean("isEncrypted"));
            }
        }
        if (json.has("encryptionEventTs")) {
            if (json.isNull("encryptionEventTs")) {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$encryptionEventTs(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$encryptionEventTs((long) json.getLong("encryptionEventTs"));
            }
        }
        if (json.has("e2eAlgorithm")) {
            if (json.isNull("e2eAlgorithm")) {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$e2eAlgorithm(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$e2eAlgorithm((java.lang.String) json.getString("e2eAlgorithm"));
            }
        }
        if (json.has("directUserId")) {
            if (json.isNull("directUserId")) {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$directUserId(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$directUserId((java.lang.String) json.getString("directUserId"));
            }
        }
        if (json.has("isServerNotice")) {
            if (json.isNull("isServerNotice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isServerNotice' to null.");
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$isServerNotice((boolean) json.getBoolean("isServerNotice"));
            }
        }
        ProxyUtils.setRealmListWithJsonObject(realm, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmGet$directParentNames(), json, "directParentNames", update);
        // An explicit null empties the children list through the setter.
        if (json.has("children")) {
            if (json.isNull("children")) {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$children(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmGet$children().clear();
                // Existing links are cleared first, then each array entry is created or updated
                // through SpaceChildSummaryEntityRealmProxy and appended in array order. Example:
                // a two-entry array leaves exactly two links, whatever was stored before.
                JSONArray array = json.getJSONArray("children");
                // realmGet$children returns the cached wrapper, so each add in the loop goes to
                // the same managed list.
                for (int i = 0; i < array.length(); i++) {
                    SpaceChildSummaryEntity item = org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmGet$children().add(item);
                }
            }
        }
        if (json.has("joinedMembersCount")) {
            if (json.isNull("joinedMembersCount")) {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$joinedMembersCount(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$joinedMembersCount((int) json.getInt("joinedMembersCount"));
            }
        }
        if (json.has("invitedMembersCount")) {
            if (json.isNull("invitedMembersCount")) {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$invitedMembersCount(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$invitedMembersCount((int) json.getInt("invitedMembersCount"));
            }
        }
        if (json.has("userJoinedTime")) {
            if (json.isNull("userJoinedTime")) {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$userJoinedTime(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$userJoinedTime((long) json.getLong("userJoinedTime"));
            }
        }
        if (json.has("membershipStr")) {
            if (json.isNull("membershipStr")) {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$membershipStr(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$membershipStr((java.lang.String) json.getString("membershipStr"));
            }
        }
        // isFavourite is required, so a null here throws, unlike the nullable membershipStr above.
        if (json.has("isFavourite")) {
            if (json.isNull("isFavourite")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isFavourite' to null.");
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$isFavourite((boolean) json.getBoolean("isFavourite"));
            }
        }
        if (json.has("tags")) {
            if (json.isNull("tags")) {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$tags(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmGet$tags().clear();
                // Tags are rebuilt in the same way as children: clear, then add each created or
                // updated RoomTagEntity in array order.
                JSONArray array = json.getJSONArray("tags");
                for (int i = 0; i < array.length(); i++) {
                    RoomTagEntity item = org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmGet$tags().add(item);
                }
            }
        }
        if (json.has("isLowPriority")) {
            if (json.isNull("isLowPriority")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isLowPriority' to null.");
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$isLowPriority((boolean) json.getBoolean("isLowPriority"));
            }
        }
        if (json.has("joinRulesStr")) {
            if (json.isNull("joinRulesStr")) {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$joinRulesStr(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$joinRulesStr((java.lang.String) json.getString("joinRulesStr"));
            }
        }
        if (json.has("versioningStateStr")) {
            if (json.isNull("versioningStateStr")) {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$versioningStateStr(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$versioningStateStr((java.lang.String) json.getString("versioningStateStr"));
            }
        }
        if (json.has("canonicalAlias")) {
            if (json.isNull("canonicalAlias")) {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$canonicalAlias(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$canonicalAlias((java.lang.String) json.getString("canonicalAlias"));
            }
        }
        // Aliases is filled through the ProxyUtils helper, as the other string lists are.
        ProxyUtils.setRealmListWithJsonObject(realm, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmGet$aliases(), json, "aliases", update);
        if (json.has("flatAliases")) {
            if (json.isNull("flatAliases")) {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$flatAliases(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$flatAliases((java.lang.String) json.getString("flatAliases"));
            }
        }
        if (json.has("userDrafts")) {
            if (json.isNull("userDrafts")) {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$userDrafts(null);
            } else {
                // The userDrafts object is created or updated by its own proxy with this call's
                // update flag before being linked.
                UserDraftsEntity userDraftsObj = org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("userDrafts"), update);
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$userDrafts(userDraftsObj);
            }
        }
        if (json.has("readMarkerId")) {
            if (json.isNull("readMarkerId")) {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$readMarkerId(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$readMarkerId((java.lang.String) json.getString("readMarkerId"));
            }
        }
        if (json.has("normalizedDisplayName")) {
            if (json.isNull("normalizedDisplayName")) {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$normalizedDisplayName(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$normalizedDisplayName((java.lang.String) json.getString("normalizedDisplayName"));
            }
        }
        if (json.has("hasFailedSending")) {
            if (json.isNull("hasFailedSending")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasFailedSending' to null.");
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$hasFailedSending((boolean) json.getBoolean("hasFailedSending"));
            }
        }
        if (json.has("parents")) {
            if (json.isNull("parents")) {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$parents(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmGet$parents().clear();
                // Parents are rebuilt from the JSON array in order, each entry going through
                // SpaceParentSummaryEntityRealmProxy.
                JSONArray array = json.getJSONArray("parents");
                for (int i = 0; i < array.length(); i++) {
                    SpaceParentSummaryEntity item = org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmGet$parents().add(item);
                }
            }
        }
        // updateFlag is required; getLong reads the full long value.
        if (json.has("updateFlag")) {
            if (json.isNull("updateFlag")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateFlag' to null.");
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$updateFlag((long) json.getLong("updateFlag"));
            }
        }
        if (json.has("roomEncryptionTrustLevelStr")) {
            if (json.isNull("roomEncryptionTrustLevelStr")) {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$roomEncryptionTrustLevelStr(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$roomEncryptionTrustLevelStr((java.lang.String) json.getString("roomEncryptionTrustLevelStr"));
            }
        }
        if (json.has("accessHash")) {
            if (json.isNull("accessHash")) {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$accessHash(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$accessHash((java.lang.String) json.getString("accessHash"));
            }
        }
        if (json.has("breadcrumbsIndex")) {
            if (json.isNull("breadcrumbsIndex")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'breadcrumbsIndex' to null.");
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$breadcrumbsIndex((int) json.getInt("breadcrumbsIndex"));
            }
        }
        if (json.has("directUserPresence")) {
            if (json.isNull("directUserPresence")) {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$directUserPresence(null);
            } else {
                // The presence object is created or updated through UserPresenceEntityRealmProxy,
                // then linked.
                UserPresenceEntity directUserPresenceObj = org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("directUserPresence"), update);
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$directUserPresence(directUserPresenceObj);
            }
        }
        if (json.has("config")) {
            if (json.isNull("config")) {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$config(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj).realmSet$config((java.lang.String) json.getString("config"));
            }
        }
        // Returns the managed object, either the wrapped existing row or the newly created one.
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RoomSummaryEntity createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        boolean jsonHasPrimaryKey = false;
        // This object has no row of its own until the final copyToRealmOrUpdate call; all the
        // fields below are set on it first.
        final RoomSummaryEntity obj = new RoomSummaryEntity();
        final org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("roomId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$roomId((java.lang.String) reader.nextString());
                } else {
                    // skipValue consumes the null token; without it the reader would still sit on
                    // the value when the loop asks for the next name.
                    reader.skipValue();
                    objProxy.realmSet$roomId(null);
                }
                // Set for a null value too, so {"roomId": null} counts as present and is passed on
                // to copyToRealmOrUpdate.
                jsonHasPrimaryKey = true;
            } else if (name.equals("otherMemberIds")) {
                // ProxyUtils reads the value at this name and returns a list that replaces the
                // field.
                objProxy.realmSet$otherMemberIds(ProxyUtils.createRealmListWithJsonStream(java.lang.String.class, reader));
            } else if (name.equals("roomType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$roomType((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$roomType(null);
                }
            } else if (name.equals("flattenParentIds")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$flattenParentIds((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$flattenParentIds(null);
                }
            } else if (name.equals("displayName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$displayName((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$displayName(null);
                }
            } else if (name.equals("topic")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$topic((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$topic(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("avatarUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$avatarUrl((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$avatarUrl(null);
                }
            } else if (name.equals("lastActivityTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextLong reads the number token; a value that does not fit a long makes
                    // JsonReader throw.
                    objProxy.realmSet$lastActivityTime((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lastActivityTime(null);
                }
            } else if (name.equals("isHiddenFromUser")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isHiddenFromUser((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    // Example: {"isHiddenFromUser": null} throws here, and fields read so far are
                    // discarded along with obj.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isHiddenFromUser' to null.");
                }
            } else if (name.equals("latestPreviewableEvent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$latestPreviewableEvent(null);
                } else {
                    // The nested object is parsed by the TimelineEventEntity proxy, which leaves
                    // the reader positioned after that object.
                    TimelineEventEntity latestPreviewableEventObj = org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$latestPreviewableEvent(latestPreviewableEventObj);
                }
            } else if (name.equals("inviterId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$inviterId((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$inviterId(null);
                }
            } else if (name.equals("hasUnreadMessages")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$hasUnreadMessages((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasUnreadMessages' to null.");
                }
            } else if (name.equals("notificationCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws NumberFormatException if the token is not an integer that
                    // fits an int.
                    objProxy.realmSet$notificationCount((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'notificationCount' to null.");
                }
            } else if (name.equals("highlightCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$highlightCount((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'highlightCount' to null.");
                }
            } else if (name.equals("threadNotificationCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$threadNotificationCount((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'threadNotificationCount' to null.");
                }
            } else if (name.equals("threadHighlightCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$threadHighlightCount((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'threadHighlightCount' to null.");
                }
            } else if (name.equals("heroes")) {
                objProxy.realmSet$heroes(ProxyUtils.createRealmListWithJsonStream(java.lang.String.class, reader));
            } else if (name.equals("isDirect")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isDirect((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDirect' to null.");
                }
            } else if (name.equals("isEncrypted")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isEncrypted((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isEncrypted' to null.");
                }
            } else if (name.equals("encryptionEventTs")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$encryptionEventTs((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$encryptionEventTs(null);
                }
            } else if (name.equals("e2eAlgorithm")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$e2eAlgorithm((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$e2eAlgorithm(null);
                }
            } else if (name.equals("directUserId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$directUserId((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$directUserId(null);
                }
            } else if (name.equals("isServerNotice")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isServerNotice((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isServerNotice' to null.");
                }
            } else if (name.equals("directParentNames")) {
                objProxy.realmSet$directParentNames(ProxyUtils.createRealmListWithJsonStream(java.lang.String.class, reader));
            } else if (name.equals("children")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$children(null);
                } else {
                    // A fresh list is installed first, then each array element is parsed and
                    // appended. beginArray and endArray must bracket the loop so the reader stays
                    // in step with the array.
                    objProxy.realmSet$children(new RealmList<SpaceChildSummaryEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SpaceChildSummaryEntity item = org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$children().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("joinedMembersCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$joinedMembersCount((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$joinedMembersCount(null);
                }
            } else if (name.equals("invitedMembersCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$invitedMembersCount((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$invitedMembersCount(null);
                }
            } else if (name.equals("userJoinedTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$userJoinedTime((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$userJoinedTime(null);
                }
            } else if (name.equals("membershipStr")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$membershipStr((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$membershipStr(null);
                }
            } else if (name.equals("isFavourite")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isFavourite((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isFavourite' to null.");
                }
            } else if (name.equals("tags")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tags(null);
                } else {
                    // Tags are read in the same way: a new list, then one RoomTagEntity per array
                    // element.
                    objProxy.realmSet$tags(new RealmList<RoomTagEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RoomTagEntity item = org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$tags().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("isLowPriority")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isLowPriority((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isLowPriority' to null.");
                }
            } else if (name.equals("joinRulesStr")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$joinRulesStr((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$joinRulesStr(null);
                }
            } else if (name.equals("versioningStateStr")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$versioningStateStr((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$versioningStateStr(null);
                }
            } else if (name.equals("canonicalAlias")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$canonicalAlias((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$canonicalAlias(null);
                }
            } else if (name.equals("aliases")) {
                objProxy.realmSet$aliases(ProxyUtils.createRealmListWithJsonStream(java.lang.String.class, reader));
            } else if (name.equals("flatAliases")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$flatAliases((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$flatAliases(null);
                }
            } else if (name.equals("userDrafts")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$userDrafts(null);
                } else {
                    // The nested UserDraftsEntity is parsed by its own proxy before being set on
                    // obj.
                    UserDraftsEntity userDraftsObj = org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$userDrafts(userDraftsObj);
                }
            } else if (name.equals("readMarkerId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$readMarkerId((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$readMarkerId(null);
                }
            } else if (name.equals("normalizedDisplayName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$normalizedDisplayName((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$normalizedDisplayName(null);
                }
            } else if (name.equals("hasFailedSending")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$hasFailedSending((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasFailedSending' to null.");
                }
            } else if (name.equals("parents")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$parents(null);
                } else {
                    // Parents follow the same array-reading steps as children and tags.
                    objProxy.realmSet$parents(new RealmList<SpaceParentSummaryEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SpaceParentSummaryEntity item = org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$parents().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("updateFlag")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$updateFlag((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updateFlag' to null.");
                }
            } else if (name.equals("roomEncryptionTrustLevelStr")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$roomEncryptionTrustLevelStr((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$roomEncryptionTrustLevelStr(null);
                }
            } else if (name.equals("accessHash")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$accessHash((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$accessHash(null);
                }
            } else if (name.equals("breadcrumbsIndex")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$breadcrumbsIndex((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'breadcrumbsIndex' to null.");
                }
            } else if (name.equals("directUserPresence")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$directUserPresence(null);
                } else {
                    UserPresenceEntity directUserPresenceObj = org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$directUserPresence(directUserPresenceObj);
                }
            } else if (name.equals("config")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$config((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$config(null);
                }
            } else {
                // Unknown names are skipped with their whole value, nested objects and arrays
                // included.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so a caller reading a larger document can carry on after
        // this object.
        reader.endObject();
        // The key check runs only after the object is fully read, so a missing roomId is reported
        // even when it would have come last.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'roomId'.");
        }
        // Copies the object graph in, updating rows whose primary keys already exist.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is set before the constructor runs, since
     * construction reads it, and cleared afterwards so a later construction on this thread does
     * not pick up this row.
     */
    static org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RoomSummaryEntity.class), false, Collections.<String>emptyList());
        org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy obj = new org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for object, creating or updating rows as needed. A managed,
     * unfrozen source from the same Realm file is returned as is; one from another thread throws.
     * With update true and a matching roomId, the existing row is wrapped and overwritten by
     * update; otherwise copy creates a new row. Example: unmanaged object with roomId "r1", update
     * true, and "r1" stored means update runs; "r1" absent means copy runs.
     */
    public static RoomSummaryEntity copyOrUpdate(Realm realm, RoomSummaryEntityColumnInfo columnInfo, RoomSummaryEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Managed objects are tied to their Realm's thread, so mixing threads throws
            // IllegalArgumentException.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same Realm file: the object is already stored, so no copy is made.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already handled in this pass returns its managed counterpart, which stops
        // cycles and duplicate copies.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RoomSummaryEntity) cachedRealmObject;
        }

        RoomSummaryEntity realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RoomSummaryEntity.class);
            long pkColumnKey = columnInfo.roomIdColKey;
            // Looks the primary key up in this Realm's table; NO_MATCH means the row does not
            // exist yet.
            long objKey = table.findFirstString(pkColumnKey, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$roomId());
            if (objKey == Table.NO_MATCH) {
                // Nothing to update, so the object is created by copy instead, still passing the
                // caller's update flag on to nested objects.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new io.realm.org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy();
                    // Cached before update runs, so nested objects that link back here resolve to
                    // this managed object.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Chooses between overwriting the found row and creating a new one.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the unmanaged newObject and returns its managed proxy. Scalar and
     * string-list columns go into one OsObjectBuilder and the row is created in one step. Links
     * and link lists are then set through the managed proxy's setters, each target coming from the
     * cache or from its own proxy's copyOrUpdate with the same update flag and flags.
     */
    public static RoomSummaryEntity copy(Realm realm, RoomSummaryEntityColumnInfo columnInfo, RoomSummaryEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this pass returns the earlier managed copy, so shared objects
        // map to one row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RoomSummaryEntity) cachedRealmObject;
        }

        org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface unmanagedSource = (org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) newObject;

        Table table = realm.getTable(RoomSummaryEntity.class);
        // flags are the caller's import flags, handed to the builder that creates the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The primary key goes into the same builder as the other columns, so the row is created
        // with its roomId already set.
        builder.addString(columnInfo.roomIdColKey, unmanagedSource.realmGet$roomId());
        builder.addStringList(columnInfo.otherMemberIdsColKey, unmanagedSource.realmGet$otherMemberIds());
        builder.addString(columnInfo.roomTypeColKey, unmanagedSource.realmGet$roomType());
        builder.addString(columnInfo.flattenParentIdsColKey, unmanagedSource.realmGet$flattenParentIds());
        builder.addString(columnInfo.displayNameColKey, unmanagedSource.realmGet$displayName());
        builder.addString(columnInfo.topicColKey, unmanagedSource.realmGet$topic());
        builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());
        builder.addString(columnInfo.avatarUrlColKey, unmanagedSource.realmGet$avatarUrl());
        builder.addInteger(columnInfo.lastActivityTimeColKey, unmanagedSource.realmGet$lastActivityTime());
        builder.addBoolean(columnInfo.isHiddenFromUserColKey, unmanagedSource.realmGet$isHiddenFromUser());
        builder.addString(columnInfo.inviterIdColKey, unmanagedSource.realmGet$inviterId());
        builder.addBoolean(columnInfo.hasUnreadMessagesColKey, unmanagedSource.realmGet$hasUnreadMessages());
        builder.addInteger(columnInfo.notificationCountColKey, unmanagedSource.realmGet$notificationCount());
        builder.addInteger(columnInfo.highlightCountColKey, unmanagedSource.realmGet$highlightCount());
        builder.addInteger(columnInfo.threadNotificationCountColKey, unmanagedSource.realmGet$threadNotificationCount());
        builder.addInteger(columnInfo.threadHighlightCountColKey, unmanagedSource.realmGet$threadHighlightCount());
        builder.addStringList(columnInfo.heroesColKey, unmanagedSource.realmGet$heroes());
        builder.addBoolean(columnInfo.isDirectColKey, unmanagedSource.realmGet$isDirect());
        builder.addBoolean(columnInfo.isEncryptedColKey, unmanagedSource.realmGet$isEncrypted());
        builder.addInteger(columnInfo.encryptionEventTsColKey, unmanagedSource.realmGet$encryptionEventTs());
        builder.addString(columnInfo.e2eAlgorithmColKey, unmanagedSource.realmGet$e2eAlgorithm());
        builder.addString(columnInfo.directUserIdColKey, unmanagedSource.realmGet$directUserId());
        builder.addBoolean(columnInfo.isServerNoticeColKey, unmanagedSource.realmGet$isServerNotice());
        builder.addStringList(columnInfo.directParentNamesColKey, unmanagedSource.realmGet$directParentNames());
        builder.addInteger(columnInfo.joinedMembersCountColKey, unmanagedSource.realmGet$joinedMembersCount());
        builder.addInteger(columnInfo.invitedMembersCountColKey, unmanagedSource.realmGet$invitedMembersCount());
        builder.addInteger(columnInfo.userJoinedTimeColKey, unmanagedSource.realmGet$userJoinedTime());
        builder.addString(columnInfo.membershipStrColKey, unmanagedSource.realmGet$membershipStr());
        builder.addBoolean(columnInfo.isFavouriteColKey, unmanagedSource.realmGet$isFavourite());
        builder.addBoolean(columnInfo.isLowPriorityColKey, unmanagedSource.realmGet$isLowPriority());
        builder.addString(columnInfo.joinRulesStrColKey, unmanagedSource.realmGet$joinRulesStr());
        builder.addString(columnInfo.versioningStateStrColKey, unmanagedSource.realmGet$versioningStateStr());
        builder.addString(columnInfo.canonicalAliasColKey, unmanagedSource.realmGet$canonicalAlias());
        builder.addStringList(columnInfo.aliasesColKey, unmanagedSource.realmGet$aliases());
        builder.addString(columnInfo.flatAliasesColKey, unmanagedSource.realmGet$flatAliases());
        builder.addString(columnInfo.readMarkerIdColKey, unmanagedSource.realmGet$readMarkerId());
        builder.addString(columnInfo.normalizedDisplayNameColKey, unmanagedSource.realmGet$normalizedDisplayName());
        builder.addBoolean(columnInfo.hasFailedSendingColKey, unmanagedSource.realmGet$hasFailedSending());
        builder.addInteger(columnInfo.updateFlagColKey, unmanagedSource.realmGet$updateFlag());
        builder.addString(columnInfo.roomEncryptionTrustLevelStrColKey, unmanagedSource.realmGet$roomEncryptionTrustLevelStr());
        builder.addString(columnInfo.accessHashColKey, unmanagedSource.realmGet$accessHash());
        builder.addInteger(columnInfo.breadcrumbsIndexColKey, unmanagedSource.realmGet$breadcrumbsIndex());
        builder.addString(columnInfo.configColKey, unmanagedSource.realmGet$config());

        // The row is created here with every non-link column set, before any link is touched.
        Row row = builder.createNewObject();
        org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy managedCopy = newProxyInstance(realm, row);
        // Recorded before the links are written so that a nested object pointing back to this one
        // resolves to managedCopy instead of being copied again.
        cache.put(newObject, managedCopy);

        // Single links: null clears, a cached target is reused, otherwise the target is copied or
        // updated through its own proxy.
        TimelineEventEntity latestPreviewableEventObj = unmanagedSource.realmGet$latestPreviewableEvent();
        if (latestPreviewableEventObj == null) {
            managedCopy.realmSet$latestPreviewableEvent(null);
        } else {
            TimelineEventEntity cachelatestPreviewableEvent = (TimelineEventEntity) cache.get(latestPreviewableEventObj);
            if (cachelatestPreviewableEvent != null) {
                managedCopy.realmSet$latestPreviewableEvent(cachelatestPreviewableEvent);
            } else {
                managedCopy.realmSet$latestPreviewableEvent(org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.TimelineEventEntityColumnInfo) realm.getSchema().getColumnInfo(TimelineEventEntity.class), latestPreviewableEventObj, update, cache, flags));
            }
        }

        // A null source list leaves the managed list as created; a non-null one is cleared and
        // refilled in order, each element reused from the cache or copied through its proxy.
        RealmList<SpaceChildSummaryEntity> childrenUnmanagedList = unmanagedSource.realmGet$children();
        if (childrenUnmanagedList != null) {
            RealmList<SpaceChildSummaryEntity> childrenManagedList = managedCopy.realmGet$children();
            childrenManagedList.clear();
            for (int i = 0; i < childrenUnmanagedList.size(); i++) {
                SpaceChildSummaryEntity childrenUnmanagedItem = childrenUnmanagedList.get(i);
                SpaceChildSummaryEntity cachechildren = (SpaceChildSummaryEntity) cache.get(childrenUnmanagedItem);
                if (cachechildren != null) {
                    childrenManagedList.add(cachechildren);
                } else {
                    childrenManagedList.add(org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxy.SpaceChildSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(SpaceChildSummaryEntity.class), childrenUnmanagedItem, update, cache, flags));
                }
            }
        }

        RealmList<RoomTagEntity> tagsUnmanagedList = unmanagedSource.realmGet$tags();
        if (tagsUnmanagedList != null) {
            RealmList<RoomTagEntity> tagsManagedList = managedCopy.realmGet$tags();
            tagsManagedList.clear();
            for (int i = 0; i < tagsUnmanagedList.size(); i++) {
                RoomTagEntity tagsUnmanagedItem = tagsUnmanagedList.get(i);
                RoomTagEntity cachetags = (RoomTagEntity) cache.get(tagsUnmanagedItem);
                if (cachetags != null) {
                    tagsManagedList.add(cachetags);
                } else {
                    tagsManagedList.add(org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy.RoomTagEntityColumnInfo) realm.getSchema().getColumnInfo(RoomTagEntity.class), tagsUnmanagedItem, update, cache, flags));
                }
            }
        }

        // The userDrafts link is resolved the same way as latestPreviewableEvent.
        UserDraftsEntity userDraftsObj = unmanagedSource.realmGet$userDrafts();
        if (userDraftsObj == null) {
            managedCopy.realmSet$userDrafts(null);
        } else {
            UserDraftsEntity cacheuserDrafts = (UserDraftsEntity) cache.get(userDraftsObj);
            if (cacheuserDrafts != null) {
                managedCopy.realmSet$userDrafts(cacheuserDrafts);
            } else {
                managedCopy.realmSet$userDrafts(org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy.UserDraftsEntityColumnInfo) realm.getSchema().getColumnInfo(UserDraftsEntity.class), userDraftsObj, update, cache, flags));
            }
        }

        // Parents are copied in the same way as children and tags.
        RealmList<SpaceParentSummaryEntity> parentsUnmanagedList = unmanagedSource.realmGet$parents();
        if (parentsUnmanagedList != null) {
            RealmList<SpaceParentSummaryEntity> parentsManagedList = managedCopy.realmGet$parents();
            parentsManagedList.clear();
            for (int i = 0; i < parentsUnmanagedList.size(); i++) {
                SpaceParentSummaryEntity parentsUnmanagedItem = parentsUnmanagedList.get(i);
                SpaceParentSummaryEntity cacheparents = (SpaceParentSummaryEntity) cache.get(parentsUnmanagedItem);
                if (cacheparents != null) {
                    parentsManagedList.add(cacheparents);
                } else {
                    parentsManagedList.add(org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxy.SpaceParentSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(SpaceParentSummaryEntity.class), parentsUnmanagedItem, update, cache, flags));
                }
            }
        }

        // The presence link is resolved like the other single links.
        UserPresenceEntity directUserPresenceObj = unmanagedSource.realmGet$directUserPresence();
        if (directUserPresenceObj == null) {
            managedCopy.realmSet$directUserPresence(null);
        } else {
            UserPresenceEntity cachedirectUserPresence = (UserPresenceEntity) cache.get(directUserPresenceObj);
            if (cachedirectUserPresence != null) {
                managedCopy.realmSet$directUserPresence(cachedirectUserPresence);
            } else {
                managedCopy.realmSet$directUserPresence(org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxy.UserPresenceEntityColumnInfo) realm.getSchema().getColumnInfo(UserPresenceEntity.class), directUserPresenceObj, update, cache, flags));
            }
        }

        // Returns the proxy wrapping the new row; the caller's cache maps newObject to it.
        return managedCopy;
    }

    /**
     * Overwrites every column of the existing row behind realmObject with values from newObject,
     * links and lists included, and returns realmObject. Every value, nested objects included,
     * goes into one OsObjectBuilder, and updateExistingTopLevelObject writes them in a single
     * call. Nested objects are always resolved with update set to true, whatever the caller passed
     * to copyOrUpdate.
     */
    static RoomSummaryEntity update(Realm realm, RoomSummaryEntityColumnInfo columnInfo, RoomSummaryEntity realmObject, RoomSummaryEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface realmObjectTarget = (org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) realmObject;
        org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface realmObjectSource = (org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(RoomSummaryEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // roomId is included in the builder along with every other column, so the builder carries
        // the full set of values for the row.
        builder.addString(columnInfo.roomIdColKey, realmObjectSource.realmGet$roomId());
        builder.addStringList(columnInfo.otherMemberIdsColKey, realmObjectSource.realmGet$otherMemberIds());
        builder.addString(columnInfo.roomTypeColKey, realmObjectSource.realmGet$roomType());
        builder.addString(columnInfo.flattenParentIdsColKey, realmObjectSource.realmGet$flattenParentIds());
        builder.addString(columnInfo.displayNameColKey, realmObjectSource.realmGet$displayName());
        builder.addString(columnInfo.topicColKey, realmObjectSource.realmGet$topic());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.avatarUrlColKey, realmObjectSource.realmGet$avatarUrl());
        builder.addInteger(columnInfo.lastActivityTimeColKey, realmObjectSource.realmGet$lastActivityTime());
        builder.addBoolean(columnInfo.isHiddenFromUserColKey, realmObjectSource.realmGet$isHiddenFromUser());

        TimelineEventEntity latestPreviewableEventObj = realmObjectSource.realmGet$latestPreviewableEvent();
        if (latestPreviewableEventObj == null) {
            // A null source link writes a null, clearing any link the row held.
            builder.addNull(columnInfo.latestPreviewableEventColKey);
        } else {
            TimelineEventEntity cachelatestPreviewableEvent = (TimelineEventEntity) cache.get(latestPreviewableEventObj);
            if (cachelatestPreviewableEvent != null) {
                builder.addObject(columnInfo.latestPreviewableEventColKey, cachelatestPreviewableEvent);
            } else {
                // Nested objects not yet in the cache are copied or updated with update fixed to
                // true.
                builder.addObject(columnInfo.latestPreviewableEventColKey, org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.TimelineEventEntityColumnInfo) realm.getSchema().getColumnInfo(TimelineEventEntity.class), latestPreviewableEventObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.inviterIdColKey, realmObjectSource.realmGet$inviterId());
        builder.addBoolean(columnInfo.hasUnreadMessagesColKey, realmObjectSource.realmGet$hasUnreadMessages());
        builder.addInteger(columnInfo.notificationCountColKey, realmObjectSource.realmGet$notificationCount());
        builder.addInteger(columnInfo.highlightCountColKey, realmObjectSource.realmGet$highlightCount());
        builder.addInteger(columnInfo.threadNotificationCountColKey, realmObjectSource.realmGet$threadNotificationCount());
        builder.addInteger(columnInfo.threadHighlightCountColKey, realmObjectSource.realmGet$threadHighlightCount());
        builder.addStringList(columnInfo.heroesColKey, realmObjectSource.realmGet$heroes());
        builder.addBoolean(columnInfo.isDirectColKey, realmObjectSource.realmGet$isDirect());
        builder.addBoolean(columnInfo.isEncryptedColKey, realmObjectSource.realmGet$isEncrypted());
        builder.addInteger(columnInfo.encryptionEventTsColKey, realmObjectSource.realmGet$encryptionEventTs());
        builder.addString(columnInfo.e2eAlgorithmColKey, realmObjectSource.realmGet$e2eAlgorithm());
        builder.addString(columnInfo.directUserIdColKey, realmObjectSource.realmGet$directUserId());
        builder.addBoolean(columnInfo.isServerNoticeColKey, realmObjectSource.realmGet$isServerNotice());
        builder.addStringList(columnInfo.directParentNamesColKey, realmObjectSource.realmGet$directParentNames());

        // The list of managed children is assembled first, then added to the builder as a whole.
        RealmList<SpaceChildSummaryEntity> childrenUnmanagedList = realmObjectSource.realmGet$children();
        if (childrenUnmanagedList != null) {
            RealmList<SpaceChildSummaryEntity> childrenManagedCopy = new RealmList<SpaceChildSummaryEntity>();
            for (int i = 0; i < childrenUnmanagedList.size(); i++) {
                SpaceChildSummaryEntity childrenItem = childrenUnmanagedList.get(i);
                SpaceChildSummaryEntity cachechildren = (SpaceChildSummaryEntity) cache.get(childrenItem);
                if (cachechildren != null) {
                    childrenManagedCopy.add(cachechildren);
                } else {
                    childrenManagedCopy.add(org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxy.SpaceChildSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(SpaceChildSummaryEntity.class), childrenItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.childrenColKey, childrenManagedCopy);
        } else {
            // A null source list writes an empty list, so the stored links are cleared rather than
            // left in place.
            builder.addObjectList(columnInfo.childrenColKey, new RealmList<SpaceChildSummaryEntity>());
        }
        builder.addInteger(columnInfo.joinedMembersCountColKey, realmObjectSource.realmGet$joinedMembersCount());
        builder.addInteger(columnInfo.invitedMembersCountColKey, realmObjectSource.realmGet$invitedMembersCount());
        builder.addInteger(columnInfo.userJoinedTimeColKey, realmObjectSource.realmGet$userJoinedTime());
        builder.addString(columnInfo.membershipStrColKey, realmObjectSource.realmGet$membershipStr());
        builder.addBoolean(columnInfo.isFavouriteColKey, realmObjectSource.realmGet$isFavourite());

        RealmList<RoomTagEntity> tagsUnmanagedList = realmObjectSource.realmGet$tags();
        if (tagsUnmanagedList != null) {
            RealmList<RoomTagEntity> tagsManagedCopy = new RealmList<RoomTagEntity>();
            for (int i = 0; i < tagsUnmanagedList.size(); i++) {
                RoomTagEntity tagsItem = tagsUnmanagedList.get(i);
                RoomTagEntity cachetags = (RoomTagEntity) cache.get(tagsItem);
                if (cachetags != null) {
                    tagsManagedCopy.add(cachetags);
                } else {
                    tagsManagedCopy.add(org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy.RoomTagEntityColumnInfo) realm.getSchema().getColumnInfo(RoomTagEntity.class), tagsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.tagsColKey, tagsManagedCopy);
        } else {
            // As with children, a null tags list clears the stored tags.
            builder.addObjectList(columnInfo.tagsColKey, new RealmList<RoomTagEntity>());
        }
        builder.addBoolean(columnInfo.isLowPriorityColKey, realmObjectSource.realmGet$isLowPriority());
        builder.addString(columnInfo.joinRulesStrColKey, realmObjectSource.realmGet$joinRulesStr());
        builder.addString(columnInfo.versioningStateStrColKey, realmObjectSource.realmGet$versioningStateStr());
        builder.addString(columnInfo.canonicalAliasColKey, realmObjectSource.realmGet$canonicalAlias());
        builder.addStringList(columnInfo.aliasesColKey, realmObjectSource.realmGet$aliases());
        builder.addString(columnInfo.flatAliasesColKey, realmObjectSource.realmGet$flatAliases());

        UserDraftsEntity userDraftsObj = realmObjectSource.realmGet$userDrafts();
        if (userDraftsObj == null) {
            // A null source link clears userDrafts on the row.
            builder.addNull(columnInfo.userDraftsColKey);
        } else {
            UserDraftsEntity cacheuserDrafts = (UserDraftsEntity) cache.get(userDraftsObj);
            if (cacheuserDrafts != null) {
                builder.addObject(columnInfo.userDraftsColKey, cacheuserDrafts);
            } else {
                builder.addObject(columnInfo.userDraftsColKey, org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy.UserDraftsEntityColumnInfo) realm.getSchema().getColumnInfo(UserDraftsEntity.class), userDraftsObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.readMarkerIdColKey, realmObjectSource.realmGet$readMarkerId());
        builder.addString(columnInfo.normalizedDisplayNameColKey, realmObjectSource.realmGet$normalizedDisplayName());
        builder.addBoolean(columnInfo.hasFailedSendingColKey, realmObjectSource.realmGet$hasFailedSending());

        RealmList<SpaceParentSummaryEntity> parentsUnmanagedList = realmObjectSource.realmGet$parents();
        if (parentsUnmanagedList != null) {
            RealmList<SpaceParentSummaryEntity> parentsManagedCopy = new RealmList<SpaceParentSummaryEntity>();
            for (int i = 0; i < parentsUnmanagedList.size(); i++) {
                SpaceParentSummaryEntity parentsItem = parentsUnmanagedList.get(i);
                SpaceParentSummaryEntity cacheparents = (SpaceParentSummaryEntity) cache.get(parentsItem);
                if (cacheparents != null) {
                    parentsManagedCopy.add(cacheparents);
                } else {
                    parentsManagedCopy.add(org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxy.SpaceParentSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(SpaceParentSummaryEntity.class), parentsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.parentsColKey, parentsManagedCopy);
        } else {
            // A null parents list clears the stored parents.
            builder.addObjectList(columnInfo.parentsColKey, new RealmList<SpaceParentSummaryEntity>());
        }
        builder.addInteger(columnInfo.updateFlagColKey, realmObjectSource.realmGet$updateFlag());
        builder.addString(columnInfo.roomEncryptionTrustLevelStrColKey, realmObjectSource.realmGet$roomEncryptionTrustLevelStr());
        builder.addString(columnInfo.accessHashColKey, realmObjectSource.realmGet$accessHash());
        builder.addInteger(columnInfo.breadcrumbsIndexColKey, realmObjectSource.realmGet$breadcrumbsIndex());

        UserPresenceEntity directUserPresenceObj = realmObjectSource.realmGet$directUserPresence();
        if (directUserPresenceObj == null) {
            builder.addNull(columnInfo.directUserPresenceColKey);
        } else {
            UserPresenceEntity cachedirectUserPresence = (UserPresenceEntity) cache.get(directUserPresenceObj);
            if (cachedirectUserPresence != null) {
                builder.addObject(columnInfo.directUserPresenceColKey, cachedirectUserPresence);
            } else {
                builder.addObject(columnInfo.directUserPresenceColKey, org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxy.UserPresenceEntityColumnInfo) realm.getSchema().getColumnInfo(UserPresenceEntity.class), directUserPresenceObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.configColKey, realmObjectSource.realmGet$config());

        // Writes every collected value to the existing object in one call; nothing is written
        // before this point.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Inserts object as a new row and returns its key. Unlike copy, no proxy is made and columns
     * are written with native table calls. A roomId already in the table throws through
     * throwDuplicatePrimaryKeyException. Linked objects not yet in cache are inserted recursively,
     * and their keys are used for the links.
     */
    public static long insert(Realm realm, RoomSummaryEntity object, Map<RealmModel,Long> cache) {
        // A live managed object of this Realm file already has a row, so its key is returned and
        // nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RoomSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        RoomSummaryEntityColumnInfo columnInfo = (RoomSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(RoomSummaryEntity.class);
        long pkColumnKey = columnInfo.roomIdColKey;
        String primaryKeyValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$roomId();
        long objKey = Table.NO_MATCH;
        // A null roomId skips the search, so creation goes ahead with a null key.
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // The roomId is taken; this throws, so no field of object is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before links are written so that nested objects pointing back here
        // reuse this row.
        cache.put(object, objKey);

        RealmList<String> otherMemberIdsList = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$otherMemberIds();
        if (otherMemberIdsList != null) {
            // The row is brand new, so its list starts empty and items are only appended; nulls
            // become null entries.
            OsList otherMemberIdsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.otherMemberIdsColKey);
            for (String otherMemberIdsItem : otherMemberIdsList) {
                if (otherMemberIdsItem == null) {
                    otherMemberIdsOsList.addNull();
                } else {
                    otherMemberIdsOsList.addString(otherMemberIdsItem);
                }
            }
        }
        String roomTypeValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$roomType();
        // A null string is skipped because a fresh row needs no write for it. The trailing false
        // means the write is not a default.
        if (roomTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomTypeColKey, objKey, roomTypeValue, false);
        }
        String flattenParentIdsValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$flattenParentIds();
        if (flattenParentIdsValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.flattenParentIdsColKey, objKey, flattenParentIdsValue, false);
        }
        String displayNameValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$displayName();
        if (displayNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameColKey, objKey, displayNameValue, false);
        }
        String topicValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$topic();
        if (topicValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.topicColKey, objKey, topicValue, false);
        }
        String nameValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
        }
        String avatarUrlValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$avatarUrl();
        if (avatarUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColKey, objKey, avatarUrlValue, false);
        }
        Long lastActivityTimeValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$lastActivityTime();
        if (lastActivityTimeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastActivityTimeColKey, objKey, lastActivityTimeValue, false);
        }
        // Required booleans and numbers are always written, since there is no null to skip.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenFromUserColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$isHiddenFromUser(), false);

        TimelineEventEntity latestPreviewableEventObj = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$latestPreviewableEvent();
        // A link target found in the cache is reused; otherwise it is inserted through its proxy,
        // which adds it to cache. The link then stores the target's key.
        if (latestPreviewableEventObj != null) {
            Long cachelatestPreviewableEvent = cache.get(latestPreviewableEventObj);
            if (cachelatestPreviewableEvent == null) {
                cachelatestPreviewableEvent = org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.insert(realm, latestPreviewableEventObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.latestPreviewableEventColKey, objKey, cachelatestPreviewableEvent, false);
        }
        String inviterIdValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$inviterId();
        if (inviterIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inviterIdColKey, objKey, inviterIdValue, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasUnreadMessagesColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$hasUnreadMessages(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.notificationCountColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$notificationCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.highlightCountColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$highlightCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.threadNotificationCountColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$threadNotificationCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.threadHighlightCountColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$threadHighlightCount(), false);

        RealmList<String> heroesList = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$heroes();
        if (heroesList != null) {
            OsList heroesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.heroesColKey);
            for (String heroesItem : heroesList) {
                if (heroesItem == null) {
                    heroesOsList.addNull();
                } else {
                    heroesOsList.addString(heroesItem);
                }
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDirectColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$isDirect(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEncryptedColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$isEncrypted(), false);
        Long encryptionEventTsValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$encryptionEventTs();
        if (encryptionEventTsValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.encryptionEventTsColKey, objKey, encryptionEventTsValue, false);
        }
        String e2eAlgorithmValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$e2eAlgorithm();
        if (e2eAlgorithmValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e2eAlgorithmColKey, objKey, e2eAlgorithmValue, false);
        }
        String directUserIdValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$directUserId();
        if (directUserIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.directUserIdColKey, objKey, directUserIdValue, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isServerNoticeColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$isServerNotice(), false);

        RealmList<String> directParentNamesList = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$directParentNames();
        if (directParentNamesList != null) {
            OsList directParentNamesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.directParentNamesColKey);
            for (String directParentNamesItem : directParentNamesList) {
                if (directParentNamesItem == null) {
                    directParentNamesOsList.addNull();
                } else {
                    directParentNamesOsList.addString(directParentNamesItem);
                }
            }
        }

        // Each child is resolved to a key through the cache or a recursive insert and appended in
        // list order.
        RealmList<SpaceChildSummaryEntity> childrenList = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$children();
        if (childrenList != null) {
            OsList childrenOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.childrenColKey);
            for (SpaceChildSummaryEntity childrenItem : childrenList) {
                Long cacheItemIndexchildren = cache.get(childrenItem);
                if (cacheItemIndexchildren == null) {
                    cacheItemIndexchildren = org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxy.insert(realm, childrenItem, cache);
                }
                childrenOsList.addRow(cacheItemIndexchildren);
            }
        }
        // A null Integer is skipped and the cell stays null; otherwise it is unboxed and widened
        // for nativeSetLong.
        Integer joinedMembersCountValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$joinedMembersCount();
        if (joinedMembersCountValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.joinedMembersCountColKey, objKey, joinedMembersCountValue, false);
        }
        Integer invitedMembersCountValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$invitedMembersCount();
        if (invitedMembersCountValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.invitedMembersCountColKey, objKey, invitedMembersCountValue, false);
        }
        Long userJoinedTimeValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$userJoinedTime();
        if (userJoinedTimeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.userJoinedTimeColKey, objKey, userJoinedTimeValue, false);
        }
        String membershipStrValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$membershipStr();
        if (membershipStrValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.membershipStrColKey, objKey, membershipStrValue, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFavouriteColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$isFavourite(), false);

        // Tags are inserted and linked in the same way as children.
        RealmList<RoomTagEntity> tagsList = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$tags();
        if (tagsList != null) {
            OsList tagsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.tagsColKey);
            for (RoomTagEntity tagsItem : tagsList) {
                Long cacheItemIndextags = cache.get(tagsItem);
                if (cacheItemIndextags == null) {
                    cacheItemIndextags = org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy.insert(realm, tagsItem, cache);
                }
                tagsOsList.addRow(cacheItemIndextags);
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLowPriorityColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$isLowPriority(), false);
        String joinRulesStrValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$joinRulesStr();
        if (joinRulesStrValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.joinRulesStrColKey, objKey, joinRulesStrValue, false);
        }
        String versioningStateStrValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$versioningStateStr();
        if (versioningStateStrValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.versioningStateStrColKey, objKey, versioningStateStrValue, false);
        }
        String canonicalAliasValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$canonicalAlias();
        if (canonicalAliasValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.canonicalAliasColKey, objKey, canonicalAliasValue, false);
        }

        RealmList<String> aliasesList = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$aliases();
        if (aliasesList != null) {
            OsList aliasesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.aliasesColKey);
            for (String aliasesItem : aliasesList) {
                if (aliasesItem == null) {
                    aliasesOsList.addNull();
                } else {
                    aliasesOsList.addString(aliasesItem);
                }
            }
        }
        String flatAliasesValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$flatAliases();
        if (flatAliasesValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.flatAliasesColKey, objKey, flatAliasesValue, false);
        }

        // A null userDrafts leaves the link empty on the new row.
        UserDraftsEntity userDraftsObj = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$userDrafts();
        if (userDraftsObj != null) {
            Long cacheuserDrafts = cache.get(userDraftsObj);
            if (cacheuserDrafts == null) {
                cacheuserDrafts = org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy.insert(realm, userDraftsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userDraftsColKey, objKey, cacheuserDrafts, false);
        }
        String readMarkerIdValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$readMarkerId();
        if (readMarkerIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.readMarkerIdColKey, objKey, readMarkerIdValue, false);
        }
        String normalizedDisplayNameValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$normalizedDisplayName();
        if (normalizedDisplayNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.normalizedDisplayNameColKey, objKey, normalizedDisplayNameValue, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasFailedSendingColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$hasFailedSending(), false);

        // Parents are resolved and appended as children are.
        RealmList<SpaceParentSummaryEntity> parentsList = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$parents();
        if (parentsList != null) {
            OsList parentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.parentsColKey);
            for (SpaceParentSummaryEntity parentsItem : parentsList) {
                Long cacheItemIndexparents = cache.get(parentsItem);
                if (cacheItemIndexparents == null) {
                    cacheItemIndexparents = org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxy.insert(realm, parentsItem, cache);
                }
                parentsOsList.addRow(cacheItemIndexparents);
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.updateFlagColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$updateFlag(), false);
        String roomEncryptionTrustLevelStrValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$roomEncryptionTrustLevelStr();
        if (roomEncryptionTrustLevelStrValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomEncryptionTrustLevelStrColKey, objKey, roomEncryptionTrustLevelStrValue, false);
        }
        String accessHashValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$accessHash();
        if (accessHashValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accessHashColKey, objKey, accessHashValue, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.breadcrumbsIndexColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$breadcrumbsIndex(), false);

        // The presence link follows the same cache-or-insert rule.
        UserPresenceEntity directUserPresenceObj = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$directUserPresence();
        if (directUserPresenceObj != null) {
            Long cachedirectUserPresence = cache.get(directUserPresenceObj);
            if (cachedirectUserPresence == null) {
                cachedirectUserPresence = org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxy.insert(realm, directUserPresenceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.directUserPresenceColKey, objKey, cachedirectUserPresence, false);
        }
        String configValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$config();
        if (configValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.configColKey, objKey, configValue, false);
        }
        // Returns the key of the row just created.
        return objKey;
    }

    /**
     * Inserts each object from the iterator, using the same per-field steps as the single-object
     * insert. Table, column info and pointer are fetched once for the batch. Objects already in
     * cache, whether listed twice or inserted earlier as a nested object, are skipped. A duplicate
     * roomId throws in the middle of the batch, and objects before it stay written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RoomSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        RoomSummaryEntityColumnInfo columnInfo = (RoomSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(RoomSummaryEntity.class);
        long pkColumnKey = columnInfo.roomIdColKey;
        RoomSummaryEntity object = null;
        while (objects.hasNext()) {
            object = (RoomSummaryEntity) objects.next();
            // containsKey, not get, so an object whose cached key is 0 is still treated as done.
            if (cache.containsKey(object)) {
                continue;
            }
            // A live managed object of this Realm file is only recorded in the cache; nothing is
            // written for it.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // The same primary key search and creation as in the single-object insert.
            String primaryKeyValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$roomId();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // Duplicate roomId: this throws and stops the loop at this object.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // The key is recorded before fields and links are written, so back-references resolve
            // to this row.
            cache.put(object, objKey);

            // Fresh row, so string list items are only appended.
            RealmList<String> otherMemberIdsList = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$otherMemberIds();
            if (otherMemberIdsList != null) {
                OsList otherMemberIdsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.otherMemberIdsColKey);
                for (String otherMemberIdsItem : otherMemberIdsList) {
                    if (otherMemberIdsItem == null) {
                        otherMemberIdsOsList.addNull();
                    } else {
                        otherMemberIdsOsList.addString(otherMemberIdsItem);
                    }
                }
            }
            // Nullable strings are written only when non-null; a null leaves the new row's cell as
            // it is.
            String roomTypeValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$roomType();
            if (roomTypeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roomTypeColKey, objKey, roomTypeValue, false);
            }
            String flattenParentIdsValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$flattenParentIds();
            if (flattenParentIdsValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.flattenParentIdsColKey, objKey, flattenParentIdsValue, false);
            }
            String displayNameValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$displayName();
            if (displayNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayNameColKey, objKey, displayNameValue, false);
            }
            String topicValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$topic();
            if (topicValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.topicColKey, objKey, topicValue, false);
            }
            String nameValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$name();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
            }
            String avatarUrlValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$avatarUrl();
            if (avatarUrlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColKey, objKey, avatarUrlValue, false);
            }
            Long lastActivityTimeValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$lastActivityTime();
            if (lastActivityTimeValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.lastActivityTimeColKey, objKey, lastActivityTimeValue, false);
            }
            // Required columns are always written from the primitive getters.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenFromUserColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$isHiddenFromUser(), false);

            // Links resolve through the cache or a recursive insert of the target.
            TimelineEventEntity latestPreviewableEventObj = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$latestPreviewableEvent();
            if (latestPreviewableEventObj != null) {
                Long cachelatestPreviewableEvent = cache.get(latestPreviewableEventObj);
                if (cachelatestPreviewableEvent == null) {
                    cachelatestPreviewableEvent = org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.insert(realm, latestPreviewableEventObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.latestPreviewableEventColKey, objKey, cachelatestPreviewableEvent, false);
            }
            String inviterIdValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$inviterId();
            if (inviterIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.inviterIdColKey, objKey, inviterIdValue, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasUnreadMessagesColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$hasUnreadMessages(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.notificationCountColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$notificationCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.highlightCountColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$highlightCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.threadNotificationCountColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$threadNotificationCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.threadHighlightCountColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$threadHighlightCount(), false);

            // Heroes, directParentNames and aliases are filled the same way as otherMemberIds.
            RealmList<String> heroesList = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$heroes();
            if (heroesList != null) {
                OsList heroesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.heroesColKey);
                for (String heroesItem : heroesList) {
                    if (heroesItem == null) {
                        heroesOsList.addNull();
                    } else {
                        heroesOsList.addString(heroesItem);
                    }
                }
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDirectColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$isDirect(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isEncryptedColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$isEncrypted(), false);
            Long encryptionEventTsValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$encryptionEventTs();
            if (encryptionEventTsValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.encryptionEventTsColKey, objKey, encryptionEventTsValue, false);
            }
            String e2eAlgorithmValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$e2eAlgorithm();
            if (e2eAlgorithmValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e2eAlgorithmColKey, objKey, e2eAlgorithmValue, false);
            }
            String directUserIdValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$directUserId();
            if (directUserIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.directUserIdColKey, objKey, directUserIdValue, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isServerNoticeColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$isServerNotice(), false);

            RealmList<String> directParentNamesList = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$directParentNames();
            if (directParentNamesList != null) {
                OsList directParentNamesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.directParentNamesColKey);
                for (String directParentNamesItem : directParentNamesList) {
                    if (directParentNamesItem == null) {
                        directParentNamesOsList.addNull();
                    } else {
                        directParentNamesOsList.addString(directParentNamesItem);
                    }
                }
            }

            // Each child resolves to a key and is appended in order.
            RealmList<SpaceChildSummaryEntity> childrenList = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$children();
            if (childrenList != null) {
                OsList childrenOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.childrenColKey);
                for (SpaceChildSummaryEntity childrenItem : childrenList) {
                    Long cacheItemIndexchildren = cache.get(childrenItem);
                    if (cacheItemIndexchildren == null) {
                        cacheItemIndexchildren = org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxy.insert(realm, childrenItem, cache);
                    }
                    childrenOsList.addRow(cacheItemIndexchildren);
                }
            }
            Integer joinedMembersCountValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$joinedMembersCount();
            if (joinedMembersCountValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.joinedMembersCountColKey, objKey, joinedMembersCountValue, false);
            }
            Integer invitedMembersCountValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$invitedMembersCount();
            if (invitedMembersCountValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.invitedMembersCountColKey, objKey, invitedMembersCountValue, false);
            }
            Long userJoinedTimeValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$userJoinedTime();
            if (userJoinedTimeValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.userJoinedTimeColKey, objKey, userJoinedTimeValue, false);
            }
            String membershipStrValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$membershipStr();
            if (membershipStrValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.membershipStrColKey, objKey, membershipStrValue, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFavouriteColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$isFavourite(), false);

            // Tags are handled as children are.
            RealmList<RoomTagEntity> tagsList = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$tags();
            if (tagsList != null) {
                OsList tagsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.tagsColKey);
                for (RoomTagEntity tagsItem : tagsList) {
                    Long cacheItemIndextags = cache.get(tagsItem);
                    if (cacheItemIndextags == null) {
                        cacheItemIndextags = org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy.insert(realm, tagsItem, cache);
                    }
                    tagsOsList.addRow(cacheItemIndextags);
                }
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isLowPriorityColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$isLowPriority(), false);
            String joinRulesStrValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$joinRulesStr();
            if (joinRulesStrValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.joinRulesStrColKey, objKey, joinRulesStrValue, false);
            }
            String versioningStateStrValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$versioningStateStr();
            if (versioningStateStrValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.versioningStateStrColKey, objKey, versioningStateStrValue, false);
            }
            String canonicalAliasValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$canonicalAlias();
            if (canonicalAliasValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.canonicalAliasColKey, objKey, canonicalAliasValue, false);
            }

            RealmList<String> aliasesList = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$aliases();
            if (aliasesList != null) {
                OsList aliasesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.aliasesColKey);
                for (String aliasesItem : aliasesList) {
                    if (aliasesItem == null) {
                        aliasesOsList.addNull();
                    } else {
                        aliasesOsList.addString(aliasesItem);
                    }
                }
            }
            String flatAliasesValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$flatAliases();
            if (flatAliasesValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.flatAliasesColKey, objKey, flatAliasesValue, false);
            }

            // A userDrafts target is resolved by cache or insert, then linked.
            UserDraftsEntity userDraftsObj = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$userDrafts();
            if (userDraftsObj != null) {
                Long cacheuserDrafts = cache.get(userDraftsObj);
                if (cacheuserDrafts == null) {
                    cacheuserDrafts = org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy.insert(realm, userDraftsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userDraftsColKey, objKey, cacheuserDrafts, false);
            }
            String readMarkerIdValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$readMarkerId();
            if (readMarkerIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.readMarkerIdColKey, objKey, readMarkerIdValue, false);
            }
            String normalizedDisplayNameValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$normalizedDisplayName();
            if (normalizedDisplayNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.normalizedDisplayNameColKey, objKey, normalizedDisplayNameValue, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasFailedSendingColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$hasFailedSending(), false);

            // Parents are handled as children are.
            RealmList<SpaceParentSummaryEntity> parentsList = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$parents();
            if (parentsList != null) {
                OsList parentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.parentsColKey);
                for (SpaceParentSummaryEntity parentsItem : parentsList) {
                    Long cacheItemIndexparents = cache.get(parentsItem);
                    if (cacheItemIndexparents == null) {
                        cacheItemIndexparents = org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxy.insert(realm, parentsItem, cache);
                    }
                    parentsOsList.addRow(cacheItemIndexparents);
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.updateFlagColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$updateFlag(), false);
            String roomEncryptionTrustLevelStrValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$roomEncryptionTrustLevelStr();
            if (roomEncryptionTrustLevelStrValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roomEncryptionTrustLevelStrColKey, objKey, roomEncryptionTrustLevelStrValue, false);
            }
            String accessHashValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$accessHash();
            if (accessHashValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.accessHashColKey, objKey, accessHashValue, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.breadcrumbsIndexColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$breadcrumbsIndex(), false);

            // The presence link follows the same rule as the other links.
            UserPresenceEntity directUserPresenceObj = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$directUserPresence();
            if (directUserPresenceObj != null) {
                Long cachedirectUserPresence = cache.get(directUserPresenceObj);
                if (cachedirectUserPresence == null) {
                    cachedirectUserPresence = org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxy.insert(realm, directUserPresenceObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.directUserPresenceColKey, objKey, cachedirectUserPresence, false);
            }
            // config is the last column; a null leaves it unset.
            String configValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$config();
            if (configValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.configColKey, objKey, configValue, false);
            }
        }
    }

    /**
     * Writes object into its roomId row, creating the row if needed, and returns the key. Unlike
     * insert, a found roomId reuses that row instead of throwing, and every column is rewritten:
     * lists are emptied and refilled, null strings and numbers are written as nulls, and null
     * links are cleared. So fields that are null on the source clear what the row held. Nested
     * objects go through insertOrUpdate recursively.
     */
    public static long insertOrUpdate(Realm realm, RoomSummaryEntity object, Map<RealmModel,Long> cache) {
        // A live managed object of this Realm file is already stored, so its key is returned
        // without writing.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RoomSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        RoomSummaryEntityColumnInfo columnInfo = (RoomSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(RoomSummaryEntity.class);
        long pkColumnKey = columnInfo.roomIdColKey;
        String primaryKeyValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$roomId();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing row is created; an existing row is reused, with no duplicate check.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Cached before links are written so cycles resolve to this row.
        cache.put(object, objKey);

        // The list is emptied first because the row may already hold entries; e.g. stored [a, b]
        // with source [c] ends as [c].
        OsList otherMemberIdsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.otherMemberIdsColKey);
        otherMemberIdsOsList.removeAll();
        RealmList<String> otherMemberIdsList = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$otherMemberIds();
        if (otherMemberIdsList != null) {
            for (String otherMemberIdsItem : otherMemberIdsList) {
                if (otherMemberIdsItem == null) {
                    otherMemberIdsOsList.addNull();
                } else {
                    otherMemberIdsOsList.addString(otherMemberIdsItem);
                }
            }
        }
        String roomTypeValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$roomType();
        if (roomTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomTypeColKey, objKey, roomTypeValue, false);
        } else {
            // A null is written explicitly so an old value on a reused row is cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.roomTypeColKey, objKey, false);
        }
        String flattenParentIdsValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$flattenParentIds();
        if (flattenParentIdsValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.flattenParentIdsColKey, objKey, flattenParentIdsValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.flattenParentIdsColKey, objKey, false);
        }
        String displayNameValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$displayName();
        if (displayNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameColKey, objKey, displayNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayNameColKey, objKey, false);
        }
        String topicValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$topic();
        if (topicValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.topicColKey, objKey, topicValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.topicColKey, objKey, false);
        }
        String nameValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        String avatarUrlValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$avatarUrl();
        if (avatarUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColKey, objKey, avatarUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarUrlColKey, objKey, false);
        }
        Long lastActivityTimeValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$lastActivityTime();
        if (lastActivityTimeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastActivityTimeColKey, objKey, lastActivityTimeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastActivityTimeColKey, objKey, false);
        }
        // Required values are always overwritten.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenFromUserColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$isHiddenFromUser(), false);

        TimelineEventEntity latestPreviewableEventObj = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$latestPreviewableEvent();
        if (latestPreviewableEventObj != null) {
            Long cachelatestPreviewableEvent = cache.get(latestPreviewableEventObj);
            if (cachelatestPreviewableEvent == null) {
                // A nested target is updated or created through its own proxy's insertOrUpdate.
                cachelatestPreviewableEvent = org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.insertOrUpdate(realm, latestPreviewableEventObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.latestPreviewableEventColKey, objKey, cachelatestPreviewableEvent, false);
        } else {
            // The link is cleared when the source has none, so a reused row does not keep a stale
            // link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.latestPreviewableEventColKey, objKey);
        }
        String inviterIdValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$inviterId();
        if (inviterIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inviterIdColKey, objKey, inviterIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.inviterIdColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasUnreadMessagesColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$hasUnreadMessages(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.notificationCountColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$notificationCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.highlightCountColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$highlightCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.threadNotificationCountColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$threadNotificationCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.threadHighlightCountColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$threadHighlightCount(), false);

        // Heroes is cleared and refilled, as otherMemberIds is.
        OsList heroesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.heroesColKey);
        heroesOsList.removeAll();
        RealmList<String> heroesList = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$heroes();
        if (heroesList != null) {
            for (String heroesItem : heroesList) {
                if (heroesItem == null) {
                    heroesOsList.addNull();
                } else {
                    heroesOsList.addString(heroesItem);
                }
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDirectColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$isDirect(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEncryptedColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$isEncrypted(), false);
        Long encryptionEventTsValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$encryptionEventTs();
        if (encryptionEventTsValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.encryptionEventTsColKey, objKey, encryptionEventTsValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.encryptionEventTsColKey, objKey, false);
        }
        String e2eAlgorithmValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$e2eAlgorithm();
        if (e2eAlgorithmValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e2eAlgorithmColKey, objKey, e2eAlgorithmValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e2eAlgorithmColKey, objKey, false);
        }
        String directUserIdValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$directUserId();
        if (directUserIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.directUserIdColKey, objKey, directUserIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.directUserIdColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isServerNoticeColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$isServerNotice(), false);

        OsList directParentNamesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.directParentNamesColKey);
        directParentNamesOsList.removeAll();
        RealmList<String> directParentNamesList = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$directParentNames();
        if (directParentNamesList != null) {
            for (String directParentNamesItem : directParentNamesList) {
                if (directParentNamesItem == null) {
                    directParentNamesOsList.addNull();
                } else {
                    directParentNamesOsList.addString(directParentNamesItem);
                }
            }
        }

        RealmList<SpaceChildSummaryEntity> childrenList = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$children();
        // The stored children are removed before the source's are added, so the result mirrors the
        // source list, or is empty when that list is null.
        OsList childrenOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.childrenColKey);
        childrenOsList.removeAll();
        if (childrenList != null) {
            for (SpaceChildSummaryEntity childrenItem : childrenList) {
                Long cacheItemIndexchildren = cache.get(childrenItem);
                if (cacheItemIndexchildren == null) {
                    cacheItemIndexchildren = org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxy.insertOrUpdate(realm, childrenItem, cache);
                }
                childrenOsList.addRow(cacheItemIndexchildren);
            }
        }
        Integer joinedMembersCountValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$joinedMembersCount();
        if (joinedMembersCountValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.joinedMembersCountColKey, objKey, joinedMembersCountValue, false);
        } else {
            // A null count clears the stored number rather than leaving the old one.
            Table.nativeSetNull(tableNativePtr, columnInfo.joinedMembersCountColKey, objKey, false);
        }
        Integer invitedMembersCountValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$invitedMembersCount();
        if (invitedMembersCountValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.invitedMembersCountColKey, objKey, invitedMembersCountValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.invitedMembersCountColKey, objKey, false);
        }
        Long userJoinedTimeValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$userJoinedTime();
        if (userJoinedTimeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.userJoinedTimeColKey, objKey, userJoinedTimeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userJoinedTimeColKey, objKey, false);
        }
        String membershipStrValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$membershipStr();
        if (membershipStrValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.membershipStrColKey, objKey, membershipStrValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.membershipStrColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFavouriteColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$isFavourite(), false);

        RealmList<RoomTagEntity> tagsList = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$tags();
        // Tags are cleared and rebuilt from the source, as children are.
        OsList tagsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.tagsColKey);
        tagsOsList.removeAll();
        if (tagsList != null) {
            for (RoomTagEntity tagsItem : tagsList) {
                Long cacheItemIndextags = cache.get(tagsItem);
                if (cacheItemIndextags == null) {
                    cacheItemIndextags = org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy.insertOrUpdate(realm, tagsItem, cache);
                }
                tagsOsList.addRow(cacheItemIndextags);
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLowPriorityColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$isLowPriority(), false);
        String joinRulesStrValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$joinRulesStr();
        if (joinRulesStrValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.joinRulesStrColKey, objKey, joinRulesStrValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.joinRulesStrColKey, objKey, false);
        }
        String versioningStateStrValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$versioningStateStr();
        if (versioningStateStrValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.versioningStateStrColKey, objKey, versioningStateStrValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.versioningStateStrColKey, objKey, false);
        }
        String canonicalAliasValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$canonicalAlias();
        if (canonicalAliasValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.canonicalAliasColKey, objKey, canonicalAliasValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.canonicalAliasColKey, objKey, false);
        }

        // Aliases are cleared and refilled from the source list.
        OsList aliasesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.aliasesColKey);
        aliasesOsList.removeAll();
        RealmList<String> aliasesList = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$aliases();
        if (aliasesList != null) {
            for (String aliasesItem : aliasesList) {
                if (aliasesItem == null) {
                    aliasesOsList.addNull();
                } else {
                    aliasesOsList.addString(aliasesItem);
                }
            }
        }
        String flatAliasesValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$flatAliases();
        if (flatAliasesValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.flatAliasesColKey, objKey, flatAliasesValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.flatAliasesColKey, objKey, false);
        }

        UserDraftsEntity userDraftsObj = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$userDrafts();
        if (userDraftsObj != null) {
            Long cacheuserDrafts = cache.get(userDraftsObj);
            if (cacheuserDrafts == null) {
                cacheuserDrafts = org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy.insertOrUpdate(realm, userDraftsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userDraftsColKey, objKey, cacheuserDrafts, false);
        } else {
            // A null userDrafts clears the link on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userDraftsColKey, objKey);
        }
        String readMarkerIdValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$readMarkerId();
        if (readMarkerIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.readMarkerIdColKey, objKey, readMarkerIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.readMarkerIdColKey, objKey, false);
        }
        String normalizedDisplayNameValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$normalizedDisplayName();
        if (normalizedDisplayNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.normalizedDisplayNameColKey, objKey, normalizedDisplayNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.normalizedDisplayNameColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasFailedSendingColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$hasFailedSending(), false);

        RealmList<SpaceParentSummaryEntity> parentsList = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$parents();
        // Parents are cleared and rebuilt, as children are.
        OsList parentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.parentsColKey);
        parentsOsList.removeAll();
        if (parentsList != null) {
            for (SpaceParentSummaryEntity parentsItem : parentsList) {
                Long cacheItemIndexparents = cache.get(parentsItem);
                if (cacheItemIndexparents == null) {
                    cacheItemIndexparents = org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxy.insertOrUpdate(realm, parentsItem, cache);
                }
                parentsOsList.addRow(cacheItemIndexparents);
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.updateFlagColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$updateFlag(), false);
        String roomEncryptionTrustLevelStrValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$roomEncryptionTrustLevelStr();
        if (roomEncryptionTrustLevelStrValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomEncryptionTrustLevelStrColKey, objKey, roomEncryptionTrustLevelStrValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomEncryptionTrustLevelStrColKey, objKey, false);
        }
        String accessHashValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$accessHash();
        if (accessHashValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accessHashColKey, objKey, accessHashValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accessHashColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.breadcrumbsIndexColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$breadcrumbsIndex(), false);

        UserPresenceEntity directUserPresenceObj = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$directUserPresence();
        if (directUserPresenceObj != null) {
            Long cachedirectUserPresence = cache.get(directUserPresenceObj);
            if (cachedirectUserPresence == null) {
                cachedirectUserPresence = org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxy.insertOrUpdate(realm, directUserPresenceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.directUserPresenceColKey, objKey, cachedirectUserPresence, false);
        } else {
            // A null presence clears the link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.directUserPresenceColKey, objKey);
        }
        String configValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$config();
        if (configValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.configColKey, objKey, configValue, false);
        } else {
            // A null config clears the stored string.
            Table.nativeSetNull(tableNativePtr, columnInfo.configColKey, objKey, false);
        }
        // Returns the key of the reused or newly created row.
        return objKey;
    }

    /**
     * Runs the single-object insertOrUpdate steps for each object from the iterator, with the
     * table, column info and pointer fetched once. Objects already in cache are skipped, and live
     * managed objects of this Realm only record their key. No duplicate exception can occur, since
     * a found roomId reuses its row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RoomSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        RoomSummaryEntityColumnInfo columnInfo = (RoomSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(RoomSummaryEntity.class);
        long pkColumnKey = columnInfo.roomIdColKey;
        RoomSummaryEntity object = null;
        while (objects.hasNext()) {
            object = (RoomSummaryEntity) objects.next();
            // Already handled in this batch or as a nested object, so it is skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            // A managed object of this Realm file is recorded by key and not rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$roomId();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // A row is created only when the roomId is not yet stored.
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            // The key is cached before links are written.
            cache.put(object, objKey);

            // Stored entries are removed first so the result matches the source exactly.
            OsList otherMemberIdsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.otherMemberIdsColKey);
            otherMemberIdsOsList.removeAll();
            RealmList<String> otherMemberIdsList = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$otherMemberIds();
            if (otherMemberIdsList != null) {
                for (String otherMemberIdsItem : otherMemberIdsList) {
                    if (otherMemberIdsItem == null) {
                        otherMemberIdsOsList.addNull();
                    } else {
                        otherMemberIdsOsList.addString(otherMemberIdsItem);
                    }
                }
            }
            String roomTypeValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$roomType();
            if (roomTypeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roomTypeColKey, objKey, roomTypeValue, false);
            } else {
                // Nulls are written explicitly to clear values on reused rows.
                Table.nativeSetNull(tableNativePtr, columnInfo.roomTypeColKey, objKey, false);
            }
            String flattenParentIdsValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$flattenParentIds();
            if (flattenParentIdsValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.flattenParentIdsColKey, objKey, flattenParentIdsValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.flattenParentIdsColKey, objKey, false);
            }
            String displayNameValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$displayName();
            if (displayNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayNameColKey, objKey, displayNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.displayNameColKey, objKey, false);
            }
            String topicValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$topic();
            if (topicValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.topicColKey, objKey, topicValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.topicColKey, objKey, false);
            }
            String nameValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$name();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
            }
            String avatarUrlValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$avatarUrl();
            if (avatarUrlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColKey, objKey, avatarUrlValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.avatarUrlColKey, objKey, false);
            }
            Long lastActivityTimeValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$lastActivityTime();
            if (lastActivityTimeValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.lastActivityTimeColKey, objKey, lastActivityTimeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastActivityTimeColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenFromUserColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$isHiddenFromUser(), false);

            // The link is set from the cache or a recursive insertOrUpdate, or cleared when the
            // source has none.
            TimelineEventEntity latestPreviewableEventObj = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$latestPreviewableEvent();
            if (latestPreviewableEventObj != null) {
                Long cachelatestPreviewableEvent = cache.get(latestPreviewableEventObj);
                if (cachelatestPreviewableEvent == null) {
                    cachelatestPreviewableEvent = org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.insertOrUpdate(realm, latestPreviewableEventObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.latestPreviewableEventColKey, objKey, cachelatestPreviewableEvent, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.latestPreviewableEventColKey, objKey);
            }
            String inviterIdValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$inviterId();
            if (inviterIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.inviterIdColKey, objKey, inviterIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.inviterIdColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasUnreadMessagesColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$hasUnreadMessages(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.notificationCountColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$notificationCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.highlightCountColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$highlightCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.threadNotificationCountColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$threadNotificationCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.threadHighlightCountColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$threadHighlightCount(), false);

            // Each string list is cleared and refilled in the same way.
            OsList heroesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.heroesColKey);
            heroesOsList.removeAll();
            RealmList<String> heroesList = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$heroes();
            if (heroesList != null) {
                for (String heroesItem : heroesList) {
                    if (heroesItem == null) {
                        heroesOsList.addNull();
                    } else {
                        heroesOsList.addString(heroesItem);
                    }
                }
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDirectColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$isDirect(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isEncryptedColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$isEncrypted(), false);
            Long encryptionEventTsValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$encryptionEventTs();
            if (encryptionEventTsValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.encryptionEventTsColKey, objKey, encryptionEventTsValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.encryptionEventTsColKey, objKey, false);
            }
            String e2eAlgorithmValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$e2eAlgorithm();
            if (e2eAlgorithmValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e2eAlgorithmColKey, objKey, e2eAlgorithmValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e2eAlgorithmColKey, objKey, false);
            }
            String directUserIdValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$directUserId();
            if (directUserIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.directUserIdColKey, objKey, directUserIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.directUserIdColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isServerNoticeColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$isServerNotice(), false);

            OsList directParentNamesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.directParentNamesColKey);
            directParentNamesOsList.removeAll();
            RealmList<String> directParentNamesList = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$directParentNames();
            if (directParentNamesList != null) {
                for (String directParentNamesItem : directParentNamesList) {
                    if (directParentNamesItem == null) {
                        directParentNamesOsList.addNull();
                    } else {
                        directParentNamesOsList.addString(directParentNamesItem);
                    }
                }
            }

            RealmList<SpaceChildSummaryEntity> childrenList = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$children();
            // Children are cleared, then rebuilt from the source list.
            OsList childrenOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.childrenColKey);
            childrenOsList.removeAll();
            if (childrenList != null) {
                for (SpaceChildSummaryEntity childrenItem : childrenList) {
                    Long cacheItemIndexchildren = cache.get(childrenItem);
                    if (cacheItemIndexchildren == null) {
                        cacheItemIndexchildren = org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxy.insertOrUpdate(realm, childrenItem, cache);
                    }
                    childrenOsList.addRow(cacheItemIndexchildren);
                }
            }
            Integer joinedMembersCountValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$joinedMembersCount();
            if (joinedMembersCountValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.joinedMembersCountColKey, objKey, joinedMembersCountValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.joinedMembersCountColKey, objKey, false);
            }
            Integer invitedMembersCountValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$invitedMembersCount();
            if (invitedMembersCountValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.invitedMembersCountColKey, objKey, invitedMembersCountValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.invitedMembersCountColKey, objKey, false);
            }
            Long userJoinedTimeValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$userJoinedTime();
            if (userJoinedTimeValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.userJoinedTimeColKey, objKey, userJoinedTimeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userJoinedTimeColKey, objKey, false);
            }
            String membershipStrValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$membershipStr();
            if (membershipStrValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.membershipStrColKey, objKey, membershipStrValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.membershipStrColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFavouriteColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$isFavourite(), false);

            RealmList<RoomTagEntity> tagsList = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$tags();
            // Tags are cleared, then rebuilt.
            OsList tagsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.tagsColKey);
            tagsOsList.removeAll();
            if (tagsList != null) {
                for (RoomTagEntity tagsItem : tagsList) {
                    Long cacheItemIndextags = cache.get(tagsItem);
                    if (cacheItemIndextags == null) {
                        cacheItemIndextags = org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy.insertOrUpdate(realm, tagsItem, cache);
                    }
                    tagsOsList.addRow(cacheItemIndextags);
                }
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isLowPriorityColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$isLowPriority(), false);
            String joinRulesStrValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$joinRulesStr();
            if (joinRulesStrValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.joinRulesStrColKey, objKey, joinRulesStrValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.joinRulesStrColKey, objKey, false);
            }
            String versioningStateStrValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$versioningStateStr();
            if (versioningStateStrValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.versioningStateStrColKey, objKey, versioningStateStrValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.versioningStateStrColKey, objKey, false);
            }
            String canonicalAliasValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$canonicalAlias();
            if (canonicalAliasValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.canonicalAliasColKey, objKey, canonicalAliasValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.canonicalAliasColKey, objKey, false);
            }

            OsList aliasesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.aliasesColKey);
            aliasesOsList.removeAll();
            RealmList<String> aliasesList = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$aliases();
            if (aliasesList != null) {
                for (String aliasesItem : aliasesList) {
                    if (aliasesItem == null) {
                        aliasesOsList.addNull();
                    } else {
                        aliasesOsList.addString(aliasesItem);
                    }
                }
            }
            String flatAliasesValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$flatAliases();
            if (flatAliasesValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.flatAliasesColKey, objKey, flatAliasesValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.flatAliasesColKey, objKey, false);
            }

            // The userDrafts link is set or cleared to match the source.
            UserDraftsEntity userDraftsObj = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$userDrafts();
            if (userDraftsObj != null) {
                Long cacheuserDrafts = cache.get(userDraftsObj);
                if (cacheuserDrafts == null) {
                    cacheuserDrafts = org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy.insertOrUpdate(realm, userDraftsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userDraftsColKey, objKey, cacheuserDrafts, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.userDraftsColKey, objKey);
            }
            String readMarkerIdValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$readMarkerId();
            if (readMarkerIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.readMarkerIdColKey, objKey, readMarkerIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.readMarkerIdColKey, objKey, false);
            }
            String normalizedDisplayNameValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$normalizedDisplayName();
            if (normalizedDisplayNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.normalizedDisplayNameColKey, objKey, normalizedDisplayNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.normalizedDisplayNameColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasFailedSendingColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$hasFailedSending(), false);

            RealmList<SpaceParentSummaryEntity> parentsList = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$parents();
            // Parents are cleared, then rebuilt.
            OsList parentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.parentsColKey);
            parentsOsList.removeAll();
            if (parentsList != null) {
                for (SpaceParentSummaryEntity parentsItem : parentsList) {
                    Long cacheItemIndexparents = cache.get(parentsItem);
                    if (cacheItemIndexparents == null) {
                        cacheItemIndexparents = org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxy.insertOrUpdate(realm, parentsItem, cache);
                    }
                    parentsOsList.addRow(cacheItemIndexparents);
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.updateFlagColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$updateFlag(), false);
            String roomEncryptionTrustLevelStrValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$roomEncryptionTrustLevelStr();
            if (roomEncryptionTrustLevelStrValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roomEncryptionTrustLevelStrColKey, objKey, roomEncryptionTrustLevelStrValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.roomEncryptionTrustLevelStrColKey, objKey, false);
            }
            String accessHashValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$accessHash();
            if (accessHashValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.accessHashColKey, objKey, accessHashValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.accessHashColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.breadcrumbsIndexColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$breadcrumbsIndex(), false);

            // The presence link is set or cleared to match the source.
            UserPresenceEntity directUserPresenceObj = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$directUserPresence();
            if (directUserPresenceObj != null) {
                Long cachedirectUserPresence = cache.get(directUserPresenceObj);
                if (cachedirectUserPresence == null) {
                    cachedirectUserPresence = org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxy.insertOrUpdate(realm, directUserPresenceObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.directUserPresenceColKey, objKey, cachedirectUserPresence, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.directUserPresenceColKey, objKey);
            }
            String configValue = ((org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) object).realmGet$config();
            if (configValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.configColKey, objKey, configValue, false);
            } else {
                // A null config clears the stored value, the last column of the row.
                Table.nativeSetNull(tableNativePtr, columnInfo.configColKey, objKey, false);
            }
        }
    }

    /**
     * Makes an unmanaged copy of realmObject with links followed down to maxDepth. A null input or
     * a depth past maxDepth returns null. The cache maps each managed object to its copy and the
     * shallowest depth at which it was filled, so an object reached twice yields one copy. Links
     * and list elements are copied with their own proxies at currentDepth + 1.
     */
    public static RoomSummaryEntity createDetachedCopy(RoomSummaryEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // This also covers null links passed down by a parent's copy, which come back as null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RoomSummaryEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RoomSummaryEntity();
            // The copy is cached before its fields are filled, so a link back to this object
            // reuses the copy instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object, or fill it again when it is met at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RoomSummaryEntity) cachedObject.object;
            }
            unmanagedObject = (RoomSummaryEntity) cachedObject.object;
            // Example: first met at depth 3, now met at depth 1; the fields are filled again with
            // the shallower depth, so more of its links are copied.
            cachedObject.minDepth = currentDepth;
        }
        org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) unmanagedObject;
        org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$roomId(realmSource.realmGet$roomId());

        // A fresh unmanaged list is installed and filled with addAll, so the copy's list is
        // separate from the row's list.
        unmanagedCopy.realmSet$otherMemberIds(new RealmList<String>());
        unmanagedCopy.realmGet$otherMemberIds().addAll(realmSource.realmGet$otherMemberIds());
        unmanagedCopy.realmSet$roomType(realmSource.realmGet$roomType());
        unmanagedCopy.realmSet$flattenParentIds(realmSource.realmGet$flattenParentIds());
        unmanagedCopy.realmSet$displayName(realmSource.realmGet$displayName());
        unmanagedCopy.realmSet$topic(realmSource.realmGet$topic());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$avatarUrl(realmSource.realmGet$avatarUrl());
        unmanagedCopy.realmSet$lastActivityTime(realmSource.realmGet$lastActivityTime());
        unmanagedCopy.realmSet$isHiddenFromUser(realmSource.realmGet$isHiddenFromUser());

        // The nested copy gets depth currentDepth + 1, so it is left out once that depth passes
        // maxDepth.
        unmanagedCopy.realmSet$latestPreviewableEvent(org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.createDetachedCopy(realmSource.realmGet$latestPreviewableEvent(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$inviterId(realmSource.realmGet$inviterId());
        unmanagedCopy.realmSet$hasUnreadMessages(realmSource.realmGet$hasUnreadMessages());
        unmanagedCopy.realmSet$notificationCount(realmSource.realmGet$notificationCount());
        unmanagedCopy.realmSet$highlightCount(realmSource.realmGet$highlightCount());
        unmanagedCopy.realmSet$threadNotificationCount(realmSource.realmGet$threadNotificationCount());
        unmanagedCopy.realmSet$threadHighlightCount(realmSource.realmGet$threadHighlightCount());

        unmanagedCopy.realmSet$heroes(new RealmList<String>());
        unmanagedCopy.realmGet$heroes().addAll(realmSource.realmGet$heroes());
        unmanagedCopy.realmSet$isDirect(realmSource.realmGet$isDirect());
        unmanagedCopy.realmSet$isEncrypted(realmSource.realmGet$isEncrypted());
        unmanagedCopy.realmSet$encryptionEventTs(realmSource.realmGet$encryptionEventTs());
        unmanagedCopy.realmSet$e2eAlgorithm(realmSource.realmGet$e2eAlgorithm());
        unmanagedCopy.realmSet$directUserId(realmSource.realmGet$directUserId());
        unmanagedCopy.realmSet$isServerNotice(realmSource.realmGet$isServerNotice());

        unmanagedCopy.realmSet$directParentNames(new RealmList<String>());
        unmanagedCopy.realmGet$directParentNames().addAll(realmSource.realmGet$directParentNames());

        // At the depth limit, object lists are set to null rather than copied. Example: maxDepth 0
        // leaves children, tags and parents null, while the string lists are still copied in full.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$children(null);
        } else {
            RealmList<SpaceChildSummaryEntity> managedchildrenList = realmSource.realmGet$children();
            RealmList<SpaceChildSummaryEntity> unmanagedchildrenList = new RealmList<SpaceChildSummaryEntity>();
            unmanagedCopy.realmSet$children(unmanagedchildrenList);
            int nextDepth = currentDepth + 1;
            // The size is read once before the loop; each element is copied at the next depth and
            // appended in order.
            int size = managedchildrenList.size();
            for (int i = 0; i < size; i++) {
                SpaceChildSummaryEntity item = org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxy.createDetachedCopy(managedchildrenList.get(i), nextDepth, maxDepth, cache);
                unmanagedchildrenList.add(item);
            }
        }
        unmanagedCopy.realmSet$joinedMembersCount(realmSource.realmGet$joinedMembersCount());
        unmanagedCopy.realmSet$invitedMembersCount(realmSource.realmGet$invitedMembersCount());
        unmanagedCopy.realmSet$userJoinedTime(realmSource.realmGet$userJoinedTime());
        unmanagedCopy.realmSet$membershipStr(realmSource.realmGet$membershipStr());
        unmanagedCopy.realmSet$isFavourite(realmSource.realmGet$isFavourite());

        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$tags(null);
        } else {
            RealmList<RoomTagEntity> managedtagsList = realmSource.realmGet$tags();
            RealmList<RoomTagEntity> unmanagedtagsList = new RealmList<RoomTagEntity>();
            unmanagedCopy.realmSet$tags(unmanagedtagsList);
            int nextDepth = currentDepth + 1;
            int size = managedtagsList.size();
            for (int i = 0; i < size; i++) {
                RoomTagEntity item = org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy.createDetachedCopy(managedtagsList.get(i), nextDepth, maxDepth, cache);
                unmanagedtagsList.add(item);
            }
        }
        unmanagedCopy.realmSet$isLowPriority(realmSource.realmGet$isLowPriority());
        unmanagedCopy.realmSet$joinRulesStr(realmSource.realmGet$joinRulesStr());
        unmanagedCopy.realmSet$versioningStateStr(realmSource.realmGet$versioningStateStr());
        unmanagedCopy.realmSet$canonicalAlias(realmSource.realmGet$canonicalAlias());

        unmanagedCopy.realmSet$aliases(new RealmList<String>());
        unmanagedCopy.realmGet$aliases().addAll(realmSource.realmGet$aliases());
        unmanagedCopy.realmSet$flatAliases(realmSource.realmGet$flatAliases());

        // userDrafts is copied one level deeper, in the same way as latestPreviewableEvent.
        unmanagedCopy.realmSet$userDrafts(org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy.createDetachedCopy(realmSource.realmGet$userDrafts(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$readMarkerId(realmSource.realmGet$readMarkerId());
        unmanagedCopy.realmSet$normalizedDisplayName(realmSource.realmGet$normalizedDisplayName());
        unmanagedCopy.realmSet$hasFailedSending(realmSource.realmGet$hasFailedSending());

        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$parents(null);
        } else {
            RealmList<SpaceParentSummaryEntity> managedparentsList = realmSource.realmGet$parents();
            RealmList<SpaceParentSummaryEntity> unmanagedparentsList = new RealmList<SpaceParentSummaryEntity>();
            unmanagedCopy.realmSet$parents(unmanagedparentsList);
            int nextDepth = currentDepth + 1;
            int size = managedparentsList.size();
            for (int i = 0; i < size; i++) {
                SpaceParentSummaryEntity item = org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxy.createDetachedCopy(managedparentsList.get(i), nextDepth, maxDepth, cache);
                unmanagedparentsList.add(item);
            }
        }
        unmanagedCopy.realmSet$updateFlag(realmSource.realmGet$updateFlag());
        unmanagedCopy.realmSet$roomEncryptionTrustLevelStr(realmSource.realmGet$roomEncryptionTrustLevelStr());
        unmanagedCopy.realmSet$accessHash(realmSource.realmGet$accessHash());
        unmanagedCopy.realmSet$breadcrumbsIndex(realmSource.realmGet$breadcrumbsIndex());

        // The presence link is copied one level deeper in the same way.
        unmanagedCopy.realmSet$directUserPresence(org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxy.createDetachedCopy(realmSource.realmGet$directUserPresence(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$config(realmSource.realmGet$config());

        // Returns the cached unmanaged object, now filled in.
        return unmanagedObject;
    }

    /**
     * Builds a one-line summary of the row's fields. Strings and numbers are printed, lists show
     * only their element type and size, and links show only the target class name or null.
     */
    @Override
    public String toString() {
        // An invalid object, for example a deleted one, prints as "Invalid object" instead of
        // failing in the getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RoomSummaryEntity = proxy[");
        stringBuilder.append("{roomId:");
        // A null string prints as the text "null"; an empty string prints as nothing between the
        // colon and brace.
        stringBuilder.append(realmGet$roomId() != null ? realmGet$roomId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{otherMemberIds:");
        // Lists print their size only, e.g. RealmList<String>[3], never their contents.
        stringBuilder.append("RealmList<String>[").append(realmGet$otherMemberIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roomType:");
        stringBuilder.append(realmGet$roomType() != null ? realmGet$roomType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{flattenParentIds:");
        stringBuilder.append(realmGet$flattenParentIds() != null ? realmGet$flattenParentIds() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayName:");
        stringBuilder.append(realmGet$displayName() != null ? realmGet$displayName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{topic:");
        stringBuilder.append(realmGet$topic() != null ? realmGet$topic() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatarUrl:");
        stringBuilder.append(realmGet$avatarUrl() != null ? realmGet$avatarUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastActivityTime:");
        stringBuilder.append(realmGet$lastActivityTime() != null ? realmGet$lastActivityTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isHiddenFromUser:");
        stringBuilder.append(realmGet$isHiddenFromUser());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latestPreviewableEvent:");
        // A linked object prints as its class name, so the text does not depend on that object's
        // own fields.
        stringBuilder.append(realmGet$latestPreviewableEvent() != null ? "TimelineEventEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inviterId:");
        stringBuilder.append(realmGet$inviterId() != null ? realmGet$inviterId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasUnreadMessages:");
        stringBuilder.append(realmGet$hasUnreadMessages());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notificationCount:");
        stringBuilder.append(realmGet$notificationCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{highlightCount:");
        stringBuilder.append(realmGet$highlightCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{threadNotificationCount:");
        stringBuilder.append(realmGet$threadNotificationCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{threadHighlightCount:");
        stringBuilder.append(realmGet$threadHighlightCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{heroes:");
        stringBuilder.append("RealmList<String>[").append(realmGet$heroes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDirect:");
        stringBuilder.append(realmGet$isDirect());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isEncrypted:");
        stringBuilder.append(realmGet$isEncrypted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{encryptionEventTs:");
        stringBuilder.append(realmGet$encryptionEventTs() != null ? realmGet$encryptionEventTs() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{e2eAlgorithm:");
        stringBuilder.append(realmGet$e2eAlgorithm() != null ? realmGet$e2eAlgorithm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{directUserId:");
        stringBuilder.append(realmGet$directUserId() != null ? realmGet$directUserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isServerNotice:");
        stringBuilder.append(realmGet$isServerNotice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{directParentNames:");
        stringBuilder.append("RealmList<String>[").append(realmGet$directParentNames().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{children:");
        // Children, tags and parents print only their counts, like the string lists.
        stringBuilder.append("RealmList<SpaceChildSummaryEntity>[").append(realmGet$children().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{joinedMembersCount:");
        stringBuilder.append(realmGet$joinedMembersCount() != null ? realmGet$joinedMembersCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invitedMembersCount:");
        stringBuilder.append(realmGet$invitedMembersCount() != null ? realmGet$invitedMembersCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userJoinedTime:");
        stringBuilder.append(realmGet$userJoinedTime() != null ? realmGet$userJoinedTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{membershipStr:");
        stringBuilder.append(realmGet$membershipStr() != null ? realmGet$membershipStr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFavourite:");
        stringBuilder.append(realmGet$isFavourite());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tags:");
        stringBuilder.append("RealmList<RoomTagEntity>[").append(realmGet$tags().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLowPriority:");
        stringBuilder.append(realmGet$isLowPriority());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{joinRulesStr:");
        stringBuilder.append(realmGet$joinRulesStr() != null ? realmGet$joinRulesStr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{versioningStateStr:");
        stringBuilder.append(realmGet$versioningStateStr() != null ? realmGet$versioningStateStr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canonicalAlias:");
        stringBuilder.append(realmGet$canonicalAlias() != null ? realmGet$canonicalAlias() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aliases:");
        stringBuilder.append("RealmList<String>[").append(realmGet$aliases().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{flatAliases:");
        stringBuilder.append(realmGet$flatAliases() != null ? realmGet$flatAliases() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userDrafts:");
        stringBuilder.append(realmGet$userDrafts() != null ? "UserDraftsEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{readMarkerId:");
        stringBuilder.append(realmGet$readMarkerId() != null ? realmGet$readMarkerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{normalizedDisplayName:");
        stringBuilder.append(realmGet$normalizedDisplayName() != null ? realmGet$normalizedDisplayName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasFailedSending:");
        stringBuilder.append(realmGet$hasFailedSending());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parents:");
        stringBuilder.append("RealmList<SpaceParentSummaryEntity>[").append(realmGet$parents().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateFlag:");
        stringBuilder.append(realmGet$updateFlag());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roomEncryptionTrustLevelStr:");
        stringBuilder.append(realmGet$roomEncryptionTrustLevelStr() != null ? realmGet$roomEncryptionTrustLevelStr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accessHash:");
        stringBuilder.append(realmGet$accessHash() != null ? realmGet$accessHash() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{breadcrumbsIndex:");
        stringBuilder.append(realmGet$breadcrumbsIndex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{directUserPresence:");
        stringBuilder.append(realmGet$directUserPresence() != null ? "UserPresenceEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{config:");
        stringBuilder.append(realmGet$config() != null ? realmGet$config() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened with "proxy[".
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the identity of the row: the Realm path, the table name and the object key, combined
     * with the 17 and 31 multipliers. The key's two 32-bit halves are XOR-folded; e.g. objKey
     * 4294967301 folds to 4. Field values do not enter the hash, so it stays the same when fields
     * change. The Realm version is left out too, which is consistent with equals, since objects
     * equal under equals always share path, table and key.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folding the high half into the low half makes keys that differ only above bit 31 usually
        // hash differently.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table, in Realm instances
     * with the same path, the same frozen state and the same version. Field values are not
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match, so an unmanaged RoomSummaryEntity is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy aRoomSummaryEntity = (org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRoomSummaryEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Different Realm files mean different rows, even when the keys match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row compare unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different versions compare unequal even for the same row; e.g. an object from an older
        // snapshot does not equal one from the current version.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRoomSummaryEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path, table and version, so the object key alone decides.
        if (proxyState.getRow$realm().getObjectKey() != aRoomSummaryEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
