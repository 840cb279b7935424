/*
 * Declares the accessor pairs through which a room summary record's persisted fields are read and
 * written, one realmGet$ and one realmSet$ per field with matching types. Scalar fields use
 * String, boxed Long or Integer where null is allowed, and primitive int, long or boolean where it
 * is not. Lists of values or of other records are exposed as RealmList. Single records such as a
 * timeline event, user drafts and a presence record are exposed as direct object references.
 * Implementations decide whether each call reaches a stored row or a plain in-memory field.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.RoomTagEntity;
import org.gallarel.android.sdk.internal.database.model.SpaceChildSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.SpaceParentSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.TimelineEventEntity;
import org.gallarel.android.sdk.internal.database.model.UserDraftsEntity;

import org.gallarel.android.sdk.internal.database.model.presence.UserPresenceEntity;

public interface org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface {
    /**
     * A RealmList of plain strings, so its elements are stored values rather than links to other
     * records.
     */
    public RealmList<String> realmGet$otherMemberIds();
    public void realmSet$otherMemberIds(RealmList<String> value);
    public String realmGet$roomId();
    public void realmSet$roomId(String value);
    public String realmGet$roomType();
    public void realmSet$roomType(String value);
    public String realmGet$flattenParentIds();
    public void realmSet$flattenParentIds(String value);
    public String realmGet$displayName();
    public void realmSet$displayName(String value);
    public String realmGet$topic();
    public void realmSet$topic(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$avatarUrl();
    public void realmSet$avatarUrl(String value);
    /**
     * A boxed Long, so an implementation can return null here, which a primitive field such as
     * updateFlag below cannot.
     */
    public Long realmGet$lastActivityTime();
    public void realmSet$lastActivityTime(Long value);
    public boolean realmGet$isHiddenFromUser();
    public void realmSet$isHiddenFromUser(boolean value);
    /**
     * Returns a single linked TimelineEventEntity record, or null when no record is linked.
     */
    public TimelineEventEntity realmGet$latestPreviewableEvent();
    public void realmSet$latestPreviewableEvent(TimelineEventEntity value);
    public String realmGet$inviterId();
    public void realmSet$inviterId(String value);
    public boolean realmGet$hasUnreadMessages();
    public void realmSet$hasUnreadMessages(boolean value);
    /**
     * The four counters from here on are primitive int, so a read always yields a number and an
     * unset count comes back as zero rather than null.
     */
    public int realmGet$notificationCount();
    public void realmSet$notificationCount(int value);
    public int realmGet$highlightCount();
    public void realmSet$highlightCount(int value);
    public int realmGet$threadNotificationCount();
    public void realmSet$threadNotificationCount(int value);
    public int realmGet$threadHighlightCount();
    public void realmSet$threadHighlightCount(int value);
    public RealmList<String> realmGet$heroes();
    public void realmSet$heroes(RealmList<String> value);
    public boolean realmGet$isDirect();
    public void realmSet$isDirect(boolean value);
    public boolean realmGet$isEncrypted();
    public void realmSet$isEncrypted(boolean value);
    public Long realmGet$encryptionEventTs();
    public void realmSet$encryptionEventTs(Long value);
    public String realmGet$e2eAlgorithm();
    public void realmSet$e2eAlgorithm(String value);
    public String realmGet$directUserId();
    public void realmSet$directUserId(String value);
    public boolean realmGet$isServerNotice();
    public void realmSet$isServerNotice(boolean value);
    public RealmList<String> realmGet$directParentNames();
    public void realmSet$directParentNames(RealmList<String> value);
    /**
     * Unlike the string lists, this list and the tag and parent lists below hold linked records of
     * other entity types.
     */
    public RealmList<SpaceChildSummaryEntity> realmGet$children();
    public void realmSet$children(RealmList<SpaceChildSummaryEntity> value);
    /**
     * The member counts are boxed Integer, so null can mean no count recorded, which stays
     * distinct from a stored zero.
     */
    public Integer realmGet$joinedMembersCount();
    public void realmSet$joinedMembersCount(Integer value);
    public Integer realmGet$invitedMembersCount();
    public void realmSet$invitedMembersCount(Integer value);
    public Long realmGet$userJoinedTime();
    public void realmSet$userJoinedTime(Long value);
    public String realmGet$membershipStr();
    public void realmSet$membershipStr(String value);
    public boolean realmGet$isFavourite();
    public void realmSet$isFavourite(boolean value);
    public RealmList<RoomTagEntity> realmGet$tags();
    public void realmSet$tags(RealmList<RoomTagEntity> value);
    public boolean realmGet$isLowPriority();
    public void realmSet$isLowPriority(boolean value);
    public String realmGet$joinRulesStr();
    public void realmSet$joinRulesStr(String value);
    public String realmGet$versioningStateStr();
    public void realmSet$versioningStateStr(String value);
    public String realmGet$canonicalAlias();
    public void realmSet$canonicalAlias(String value);
    public RealmList<String> realmGet$aliases();
    public void realmSet$aliases(RealmList<String> value);
    public String realmGet$flatAliases();
    public void realmSet$flatAliases(String value);
    public UserDraftsEntity realmGet$userDrafts();
    public void realmSet$userDrafts(UserDraftsEntity value);
    public String realmGet$readMarkerId();
    public void realmSet$readMarkerId(String value);
    public String realmGet$normalizedDisplayName();
    public void realmSet$normalizedDisplayName(String value);
    public boolean realmGet$hasFailedSending();
    public void realmSet$hasFailedSending(boolean value);
    public RealmList<SpaceParentSummaryEntity> realmGet$parents();
    public void realmSet$parents(RealmList<SpaceParentSummaryEntity> value);
    public long realmGet$updateFlag();
    public void realmSet$updateFlag(long value);
    public String realmGet$roomEncryptionTrustLevelStr();
    public void realmSet$roomEncryptionTrustLevelStr(String value);
    public String realmGet$accessHash();
    public void realmSet$accessHash(String value);
    public int realmGet$breadcrumbsIndex();
    public void realmSet$breadcrumbsIndex(int value);
    /**
     * A single linked presence record, handled the same way as the linked timeline event above.
     */
    public UserPresenceEntity realmGet$directUserPresence();
    public void realmSet$directUserPresence(UserPresenceEntity value);
    public String realmGet$config();
    public void realmSet$config(String value);
}
