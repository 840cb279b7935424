package io.realm;

import model.PushRulesEntity;
import model.PusherDataEntity;
import model.PusherEntity;
import model.ReactionAggregatedSummaryEntity;
import model.ReadMarkerEntity;
import model.ReadReceiptEntity;
import model.ReadReceiptsSummaryEntity;
import model.ReferencesAggregatedSummaryEntity;
import model.RoomAccountDataEntity;
import model.RoomAppEntity;
import model.RoomCommandEntity;
import model.RoomEntity;
import model.RoomMemberSummaryEntity;
import model.RoomSummaryEntity;
import model.RoomTagEntity;
import model.ScalarTokenEntity;
import model.SpaceChildSummaryEntity;
import model.SpaceParentSummaryEntity;
import model.SyncEntity;
import model.TimelineEventEntity;
import model.UserDraftsEntity;
import model.ChunkEntity;
import model.UserEntity;
import model.UserSolsaFenEntity;
import model.WellknownIntegrationManagerConfigEntity;
import model.CommonUnReadEntity;
import model.CurrentStateEventEntity;
import model.DraftEntity;
import model.EditAggregatedSummaryEntity;
import model.EditionOfEvent;
import model.EventAnnotationsSummaryEntity;
import model.EventEntity;
import model.EventInsertEntity;
import model.FilterEntity;
import model.HomeServerCapabilitiesEntity;
import model.IgnoredUserEntity;
import model.LinkEntity;
import model.LocalRoomSummaryEntity;
import model.PendingSolsaFenEntity;
import model.PollHistoryStatusEntity;
import model.PollResponseAggregatedSummaryEntity;
import model.PreviewUrlCacheEntity;
import model.PushConditionEntity;
import model.PushRuleEntity;
import model.BreadcrumbsEntity;
import model.AppConfigEntity;

import threads.ThreadListPageEntity;
import threads.ThreadSummaryEntity;

import presence.UserPresenceEntity;

import livelocation.LiveLocationShareAggregatedSummaryEntity;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import java.io.IOException;

/**
 * Routes the session schema's entity classes to their Realm proxies, by class for JSON import and
 * by simple name for class lookup. Each entity needs a branch in both methods. The two lists
 * differ only for embedded classes, which getClazzImpl resolves but JSON import rejects.
 */
@RealmModule
class SessionRealmModuleMediator extends RealmProxyMediator {

    /**
     * The cast warning is silenced because every branch repeats the same (Realm) cast and then
     * narrows the proxy result with clazz.cast.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Validates the requested class before the chain, so that a bad argument fails there and
        // not inside clazz.equals or a proxy call.
        checkClass(clazz);

        // Matching uses Class.equals, so only the exact registered entity class is accepted. A
        // subclass or a generated proxy class matches no branch and reaches the missing-proxy
        // exception at the end. Each test is an exact match, so the order of the branches does not
        // change the result.
        if (clazz.equals(ThreadSummaryEntity.class)) {
            // clazz.cast returns the proxy's result typed as E without an unchecked cast. If the
            // proxy returned some other type, this would throw ClassCastException instead of
            // handing the caller a wrongly typed object.
            return clazz.cast(
                org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxy.createUsingJsonStream(
                    (Realm) realm, reader));
        } else if (clazz.equals(ThreadListPageEntity.class)) {
            return clazz.cast(
                org_gallarel_android_sdk_internal_database_model_threads_ThreadListPageEntityRealmProxy.createUsingJsonStream(
                    (Realm) realm, reader));
        } else if (clazz.equals(UserPresenceEntity.class)) {
            return clazz.cast(
                org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxy.createUsingJsonStream(
                    (Realm) realm, reader));
        } else if (clazz.equals(LiveLocationShareAggregatedSummaryEntity.class)) {
            return clazz.cast(
                org_gallarel_android_sdk_internal_database_model_livelocation_LiveLocationShareAggregatedSummaryEntityRealmProxy.createUsingJsonStream(
                    (Realm) realm, reader));
        } else if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
            return clazz.cast(
                org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxy.createUsingJsonStream(
                    (Realm) realm, reader));
        } else if (clazz.equals(UserSolsaFenEntity.class)) {
            return clazz
                .cast(
                    org_gallarel_android_sdk_internal_database_model_UserSolsaFenEntityRealmProxy.createUsingJsonStream(
                        (Realm) realm, reader));
        } else if (clazz.equals(UserEntity.class)) {
            return clazz
                .cast(org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxy.createUsingJsonStream(
                    (Realm) realm, reader));
        } else if (clazz.equals(UserDraftsEntity.class)) {
            return clazz
                .cast(org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy.createUsingJsonStream(
                    (Realm) realm, reader));
        } else if (clazz.equals(TimelineEventEntity.class)) {
            return clazz.cast(
                org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.createUsingJsonStream(
                    (Realm) realm, reader));
        } else if (clazz.equals(SyncEntity.class)) {
            return clazz
                .cast(org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxy.createUsingJsonStream(
                    (Realm) realm, reader));
        } else if (clazz.equals(SpaceParentSummaryEntity.class)) {
            return clazz.cast(
                org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxy.createUsingJsonStream(
                    (Realm) realm, reader));
        } else if (clazz.equals(SpaceChildSummaryEntity.class)) {
            return clazz.cast(
                org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxy.createUsingJsonStream(
                    (Realm) realm, reader));
        } else if (clazz.equals(ScalarTokenEntity.class)) {
            return clazz.cast(
                org_gallarel_android_sdk_internal_database_model_ScalarTokenEntityRealmProxy.createUsingJsonStream(
                    (Realm) realm, reader));
        } else if (clazz.equals(RoomTagEntity.class)) {
            return clazz
                .cast(org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy.createUsingJsonStream(
                    (Realm) realm, reader));
        } else if (clazz.equals(RoomSummaryEntity.class)) {
            return clazz.cast(
                org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy.createUsingJsonStream(
                    (Realm) realm, reader));
        } else if (clazz.equals(RoomMemberSummaryEntity.class)) {
            return clazz.cast(
                org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxy.createUsingJsonStream(
                    (Realm) realm, reader));
        } else if (clazz.equals(RoomEntity.class)) {
            return clazz
                .cast(org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxy.createUsingJsonStream(
                    (Realm) realm, reader));
        } else if (clazz.equals(RoomCommandEntity.class)) {
            return clazz.cast(
                org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxy.createUsingJsonStream(
                    (Realm) realm, reader));
        } else if (clazz.equals(RoomAppEntity.class)) {
            return clazz.cast(
                org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxy.createUsingJsonStream(
                    (Realm) realm, reader));
        } else if (clazz.equals(RoomAccountDataEntity.class)) {
            // RoomAccountDataEntity is treated as embedded here. It cannot be created from a JSON
            // stream on its own and must come in as part of a parent object's JSON. It is still
            // resolvable by name in getClazzImpl.
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
            return clazz.cast(
                org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy.createUsingJsonStream(
                    (Realm) realm, reader));
        } else if (clazz.equals(ReadReceiptsSummaryEntity.class)) {
            return clazz.cast(
                org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxy.createUsingJsonStream(
                    (Realm) realm, reader));
        } else if (clazz.equals(ReadReceiptEntity.class)) {
            return clazz.cast(
                org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy.createUsingJsonStream(
                    (Realm) realm, reader));
        } else if (clazz.equals(ReadMarkerEntity.class)) {
            return clazz.cast(
                org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxy.createUsingJsonStream(
                    (Realm) realm, reader));
        } else if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
            // The proxy returns a managed object created in the given realm, so the caller must be
            // inside a write transaction on that realm, as for the other branches.
            return clazz.cast(
                org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy
                    .createUsingJsonStream((Realm) realm, reader));
        } else if (clazz.equals(PusherEntity.class)) {
            return clazz
                .cast(org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxy.createUsingJsonStream(
                    (Realm) realm, reader));
        } else if (clazz.equals(PusherDataEntity.class)) {
            return clazz.cast(
                org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.createUsingJsonStream(
                    (Realm) realm, reader));
        } else if (clazz.equals(PushRulesEntity.class)) {
            return clazz
                .cast(org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxy.createUsingJsonStream(
                    (Realm) realm, reader));
        } else if (clazz.equals(PushRuleEntity.class)) {
            return clazz
                .cast(org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy.createUsingJsonStream(
                    (Realm) realm, reader));
        } else if (clazz.equals(PushConditionEntity.class)) {
            return clazz.cast(
                org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.createUsingJsonStream(
                    (Realm) realm, reader));
        } else if (clazz.equals(PreviewUrlCacheEntity.class)) {
            return clazz.cast(
                org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxy.createUsingJsonStream(
                    (Realm) realm, reader));
        } else if (clazz.equals(PollResponseAggregatedSummaryEntity.class)) {
            return clazz.cast(
                org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy
                    .createUsingJsonStream((Realm) realm, reader));
        } else if (clazz.equals(PollHistoryStatusEntity.class)) {
            return clazz.cast(
                org_gallarel_android_sdk_internal_database_model_PollHistoryStatusEntityRealmProxy.createUsingJsonStream(
                    (Realm) realm, reader));
        } else if (clazz.equals(PendingSolsaFenEntity.class)) {
            return clazz.cast(
                org_gallarel_android_sdk_internal_database_model_PendingSolsaFenEntityRealmProxy.createUsingJsonStream(
                    (Realm) realm, reader));
        } else if (clazz.equals(LocalRoomSummaryEntity.class)) {
            return clazz.cast(
                org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxy.createUsingJsonStream(
                    (Realm) realm, reader));
        } else if (clazz.equals(LinkEntity.class)) {
            return clazz
                .cast(org_gallarel_android_sdk_internal_database_model_LinkEntityRealmProxy.createUsingJsonStream(
                    (Realm) realm, reader));
        } else if (clazz.equals(IgnoredUserEntity.class)) {
            return clazz.cast(
                org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxy.createUsingJsonStream(
                    (Realm) realm, reader));
        } else if (clazz.equals(HomeServerCapabilitiesEntity.class)) {
            return clazz.cast(
                org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy
                    .createUsingJsonStream((Realm) realm, reader));
        } else if (clazz.equals(FilterEntity.class)) {
            return clazz
                .cast(org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxy.createUsingJsonStream(
                    (Realm) realm, reader));
        } else if (clazz.equals(EventInsertEntity.class)) {
            return clazz.cast(
                org_gallarel_android_sdk_internal_database_model_EventInsertEntityRealmProxy.createUsingJsonStream(
                    (Realm) realm, reader));
        } else if (clazz.equals(EventEntity.class)) {
            return clazz
                .cast(org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.createUsingJsonStream(
                    (Realm) realm, reader));
        } else if (clazz.equals(EventAnnotationsSummaryEntity.class)) {
            return clazz.cast(
                org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy
                    .createUsingJsonStream((Realm) realm, reader));
        } else if (clazz.equals(EditionOfEvent.class)) {
            // EditionOfEvent is rejected for the same reason as RoomAccountDataEntity: as an
            // embedded class it has no standalone JSON import. getClazzImpl still maps its name.
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(EditAggregatedSummaryEntity.class)) {
            return clazz.cast(
                org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy
                    .createUsingJsonStream((Realm) realm, reader));
        } else if (clazz.equals(DraftEntity.class)) {
            return clazz
                .cast(org_gallarel_android_sdk_internal_database_model_DraftEntityRealmProxy.createUsingJsonStream(
                    (Realm) realm, reader));
        } else if (clazz.equals(CurrentStateEventEntity.class)) {
            return clazz.cast(
                org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxy.createUsingJsonStream(
                    (Realm) realm, reader));
        } else if (clazz.equals(CommonUnReadEntity.class)) {
            return clazz.cast(
                org_gallarel_android_sdk_internal_database_model_CommonUnReadEntityRealmProxy.createUsingJsonStream(
                    (Realm) realm, reader));
        } else if (clazz.equals(ChunkEntity.class)) {
            return clazz
                .cast(org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.createUsingJsonStream(
                    (Realm) realm, reader));
        } else if (clazz.equals(BreadcrumbsEntity.class)) {
            return clazz.cast(
                org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxy.createUsingJsonStream(
                    (Realm) realm, reader));
        } else if (clazz.equals(AppConfigEntity.class)) {
            return clazz
                .cast(org_gallarel_android_sdk_internal_database_model_AppConfigEntityRealmProxy.createUsingJsonStream(
                    (Realm) realm, reader));
        } else {
            // Any class outside this module ends here. The method never returns null, so callers
            // can rely on either a created object or an exception.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a simple class name without package to its entity class. Because only the simple name
     * is compared, two entities with the same simple name in different packages could not both be
     * registered. ThreadSummaryEntity from threads and the classes from model share one namespace.
     * Names are compared case-sensitively, so "userentity" does not resolve to UserEntity.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // Validates the name before any equals call, so invalid input is reported here rather than
        // as a failure inside the chain.
        checkClassName(className);

        // The strings must match the simple names of the imported classes exactly. Renaming an
        // entity class without updating its string here makes lookups by the old name fail with
        // the exception at the end.
        if (className.equals("ThreadSummaryEntity")) {
            return ThreadSummaryEntity.class;
        } else if (className.equals("ThreadListPageEntity")) {
            return ThreadListPageEntity.class;
        } else if (className.equals("UserPresenceEntity")) {
            return UserPresenceEntity.class;
        } else if (className.equals("LiveLocationShareAggregatedSummaryEntity")) {
            return LiveLocationShareAggregatedSummaryEntity.class;
        } else if (className.equals("WellknownIntegrationManagerConfigEntity")) {
            return WellknownIntegrationManagerConfigEntity.class;
        } else if (className.equals("UserSolsaFenEntity")) {
            return UserSolsaFenEntity.class;
        } else if (className.equals("UserEntity")) {
            return UserEntity.class;
        } else if (className.equals("UserDraftsEntity")) {
            return UserDraftsEntity.class;
        } else if (className.equals("TimelineEventEntity")) {
            return TimelineEventEntity.class;
        } else if (className.equals("SyncEntity")) {
            return SyncEntity.class;
        } else if (className.equals("SpaceParentSummaryEntity")) {
            return SpaceParentSummaryEntity.class;
        } else if (className.equals("SpaceChildSummaryEntity")) {
            return SpaceChildSummaryEntity.class;
        } else if (className.equals("ScalarTokenEntity")) {
            return ScalarTokenEntity.class;
        } else if (className.equals("RoomTagEntity")) {
            return RoomTagEntity.class;
        } else if (className.equals("RoomSummaryEntity")) {
            return RoomSummaryEntity.class;
        } else if (className.equals("RoomMemberSummaryEntity")) {
            return RoomMemberSummaryEntity.class;
        } else if (className.equals("RoomEntity")) {
            return RoomEntity.class;
        } else if (className.equals("RoomCommandEntity")) {
            return RoomCommandEntity.class;
        } else if (className.equals("RoomAppEntity")) {
            return RoomAppEntity.class;
        } else if (className.equals("RoomAccountDataEntity")) {
            // Embedded classes such as RoomAccountDataEntity resolve here even though
            // createUsingJsonStream refuses them. A name lookup succeeding does not mean the class
            // can be imported standalone.
            return RoomAccountDataEntity.class;
        } else if (className.equals("ReferencesAggregatedSummaryEntity")) {
            return ReferencesAggregatedSummaryEntity.class;
        } else if (className.equals("ReadReceiptsSummaryEntity")) {
            return ReadReceiptsSummaryEntity.class;
        } else if (className.equals("ReadReceiptEntity")) {
            return ReadReceiptEntity.class;
        } else if (className.equals("ReadMarkerEntity")) {
            return ReadMarkerEntity.class;
        } else if (className.equals("ReactionAggregatedSummaryEntity")) {
            return ReactionAggregatedSummaryEntity.class;
        } else if (className.equals("PusherEntity")) {
            return PusherEntity.class;
        } else if (className.equals("PusherDataEntity")) {
            return PusherDataEntity.class;
        } else if (className.equals("PushRulesEntity")) {
            return PushRulesEntity.class;
        } else if (className.equals("PushRuleEntity")) {
            return PushRuleEntity.class;
        } else if (className.equals("PushConditionEntity")) {
            return PushConditionEntity.class;
        } else if (className.equals("PreviewUrlCacheEntity")) {
            return PreviewUrlCacheEntity.class;
        } else if (className.equals("PollResponseAggregatedSummaryEntity")) {
            return PollResponseAggregatedSummaryEntity.class;
        } else if (className.equals("PollHistoryStatusEntity")) {
            return PollHistoryStatusEntity.class;
        } else if (className.equals("PendingSolsaFenEntity")) {
            return PendingSolsaFenEntity.class;
        } else if (className.equals("LocalRoomSummaryEntity")) {
            return LocalRoomSummaryEntity.class;
        } else if (className.equals("LinkEntity")) {
            return LinkEntity.class;
        } else if (className.equals("IgnoredUserEntity")) {
            return IgnoredUserEntity.class;
        } else if (className.equals("HomeServerCapabilitiesEntity")) {
            return HomeServerCapabilitiesEntity.class;
        } else if (className.equals("FilterEntity")) {
            return FilterEntity.class;
        } else if (className.equals("EventInsertEntity")) {
            return EventInsertEntity.class;
        } else if (className.equals("EventEntity")) {
            return EventEntity.class;
        } else if (className.equals("EventAnnotationsSummaryEntity")) {
            return EventAnnotationsSummaryEntity.class;
        } else if (className.equals("EditionOfEvent")) {
            // EditionOfEvent resolves by name like RoomAccountDataEntity, despite having no
            // standalone JSON import.
            return EditionOfEvent.class;
        } else if (className.equals("EditAggregatedSummaryEntity")) {
            return EditAggregatedSummaryEntity.class;
        } else if (className.equals("DraftEntity")) {
            return DraftEntity.class;
        } else if (className.equals("CurrentStateEventEntity")) {
            return CurrentStateEventEntity.class;
        } else if (className.equals("CommonUnReadEntity")) {
            return CommonUnReadEntity.class;
        } else if (className.equals("ChunkEntity")) {
            return ChunkEntity.class;
        } else if (className.equals("BreadcrumbsEntity")) {
            return BreadcrumbsEntity.class;
        } else if (className.equals("AppConfigEntity")) {
            return AppConfigEntity.class;
        } else {
            // Any name not listed above, including a fully qualified one such as
            // "model.UserEntity", ends in this exception. Null is never returned.
            throw RealmProxyMediator.getMissingProxyClassException(className);
        }
    }

}
