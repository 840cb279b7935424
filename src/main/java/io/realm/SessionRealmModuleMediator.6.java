package io.realm;

import model.AppConfigEntity;
import model.BreadcrumbsEntity;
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
import model.ChunkEntity;
import threads.ThreadListPageEntity;
import threads.ThreadSummaryEntity;
import presence.UserPresenceEntity;
import livelocation.LiveLocationShareAggregatedSummaryEntity;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/*
 * Column-info and detached-copy dispatch for the session model classes,
 * routing each model type to its matching proxy implementation.
 */
@RealmModule
class SessionRealmModuleMediator extends RealmProxyMediator {

    /**
     * Builds the column metadata for one model class by handing the schema info to that class's
     * proxy. The caller must pass the model class itself. Unlike createDetachedCopy, no superclass
     * lookup is done here, so a proxy class matches no branch and is rejected.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo osSchemaInfo) {

        // Validation runs before any dispatch, so a class this mediator cannot serve fails here
        // rather than reaching a proxy.
        checkClass(clazz);

        // Matching uses exact class equality, not instanceof, so a subclass of a model type
        // matches no branch. Every test is exact and the types are distinct, so branch order does
        // not change the result. A new model type needs a branch here and a matching one in
        // createDetachedCopy; otherwise one method serves it while the other throws.
        if (clazz.equals(ThreadSummaryEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ThreadListPageEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_threads_ThreadListPageEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(UserPresenceEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(LiveLocationShareAggregatedSummaryEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_livelocation_LiveLocationShareAggregatedSummaryEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(UserSolsaFenEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_UserSolsaFenEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(UserEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(UserDraftsEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(TimelineEventEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(SyncEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(SpaceParentSummaryEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(SpaceChildSummaryEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ScalarTokenEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_ScalarTokenEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(RoomTagEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(RoomSummaryEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(RoomMemberSummaryEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(RoomEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(RoomCommandEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(RoomAppEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(RoomAccountDataEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_RoomAccountDataEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ReadReceiptsSummaryEntity.class)) {
            // ReadReceiptsSummaryEntity and ReadReceiptEntity differ by one letter but are
            // separate types, each with its own proxy; keep the pairing exact when editing.
            return org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ReadReceiptEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ReadMarkerEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(PusherEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(PusherDataEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(PushRulesEntity.class)) {
            // PushRulesEntity and PushRuleEntity differ by one letter but are separate types, each
            // routed to its own proxy.
            return org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(PushRuleEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(PushConditionEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(PreviewUrlCacheEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(PollResponseAggregatedSummaryEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(PollHistoryStatusEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_PollHistoryStatusEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(PendingSolsaFenEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_PendingSolsaFenEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(LocalRoomSummaryEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(LinkEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_LinkEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(IgnoredUserEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(HomeServerCapabilitiesEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(FilterEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(EventInsertEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_EventInsertEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(EventEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(EventAnnotationsSummaryEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(EditionOfEvent.class)) {
            return org_gallarel_android_sdk_internal_database_model_EditionOfEventRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(EditAggregatedSummaryEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DraftEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_DraftEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(CurrentStateEventEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(CommonUnReadEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_CommonUnReadEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ChunkEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(BreadcrumbsEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(AppConfigEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_AppConfigEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else {
            // Reached for any class with no matching branch, so this method never returns null; it
            // either returns column info or throws.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Produces an unmanaged copy of a managed object by handing it to the proxy of its model
     * class. The depth count starts at 0 for this root, and maxDepth is measured from it. The
     * cache map is passed on by reference, so whatever the proxy records stays visible in the
     * caller's map after the call. A null realmObject throws NullPointerException at getClass
     * before any branch is tested.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Managed objects are proxy subclasses, so dispatch on the model class they extend.
        @SuppressWarnings("unchecked")
        Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // This lookup only works for a managed proxy instance. For a plain instance of a model
        // class, getSuperclass returns whatever that model class extends, not the model class
        // itself. No branch then matches, and the call ends in the exception at the bottom.
        if (clazz.equals(ThreadSummaryEntity.class)) {
            // Three steps make this branch hold. The downcast of realmObject to the model type
            // cannot fail, because its superclass is exactly that type. clazz.cast then checks at
            // runtime that the proxy returned an instance of the model class, throwing
            // ClassCastException otherwise; a null result passes through as null. The annotation
            // only silences the warning for the cast to E that follows the checked cast.
            @SuppressWarnings("cast")
            E result = (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxy.createDetachedCopy((ThreadSummaryEntity) realmObject, 0, maxDepth, cache));
            return result;
        } else if (clazz.equals(ThreadListPageEntity.class)) {
            @SuppressWarnings("cast")
            E result = (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_threads_ThreadListPageEntityRealmProxy.createDetachedCopy((ThreadListPageEntity) realmObject, 0, maxDepth, cache));
            return result;
        } else if (clazz.equals(UserPresenceEntity.class)) {
            @SuppressWarnings("cast")
            E result = (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxy.createDetachedCopy((UserPresenceEntity) realmObject, 0, maxDepth, cache));
            return result;
        } else if (clazz.equals(LiveLocationShareAggregatedSummaryEntity.class)) {
            @SuppressWarnings("cast")
            E result = (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_livelocation_LiveLocationShareAggregatedSummaryEntityRealmProxy.createDetachedCopy((LiveLocationShareAggregatedSummaryEntity) realmObject, 0, maxDepth, cache));
            return result;
        } else if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
            @SuppressWarnings("cast")
            E result = (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxy.createDetachedCopy((WellknownIntegrationManagerConfigEntity) realmObject, 0, maxDepth, cache));
            return result;
        } else if (clazz.equals(UserSolsaFenEntity.class)) {
            @SuppressWarnings("cast")
            E result = (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_UserSolsaFenEntityRealmProxy.createDetachedCopy((UserSolsaFenEntity) realmObject, 0, maxDepth, cache));
            return result;
        } else if (clazz.equals(UserEntity.class)) {
            @SuppressWarnings("cast")
            E result = (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxy.createDetachedCopy((UserEntity) realmObject, 0, maxDepth, cache));
            return result;
        } else if (clazz.equals(UserDraftsEntity.class)) {
            @SuppressWarnings("cast")
            E result = (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy.createDetachedCopy((UserDraftsEntity) realmObject, 0, maxDepth, cache));
            return result;
        } else if (clazz.equals(TimelineEventEntity.class)) {
            @SuppressWarnings("cast")
            E result = (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.createDetachedCopy((TimelineEventEntity) realmObject, 0, maxDepth, cache));
            return result;
        } else if (clazz.equals(SyncEntity.class)) {
            @SuppressWarnings("cast")
            E result = (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxy.createDetachedCopy((SyncEntity) realmObject, 0, maxDepth, cache));
            return result;
        } else if (clazz.equals(SpaceParentSummaryEntity.class)) {
            @SuppressWarnings("cast")
            E result = (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxy.createDetachedCopy((SpaceParentSummaryEntity) realmObject, 0, maxDepth, cache));
            return result;
        } else if (clazz.equals(SpaceChildSummaryEntity.class)) {
            @SuppressWarnings("cast")
            E result = (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxy.createDetachedCopy((SpaceChildSummaryEntity) realmObject, 0, maxDepth, cache));
            return result;
        } else if (clazz.equals(ScalarTokenEntity.class)) {
            @SuppressWarnings("cast")
            E result = (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_ScalarTokenEntityRealmProxy.createDetachedCopy((ScalarTokenEntity) realmObject, 0, maxDepth, cache));
            return result;
        } else if (clazz.equals(RoomTagEntity.class)) {
            @SuppressWarnings("cast")
            E result = (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy.createDetachedCopy((RoomTagEntity) realmObject, 0, maxDepth, cache));
            return result;
        } else if (clazz.equals(RoomSummaryEntity.class)) {
            @SuppressWarnings("cast")
            E result = (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy.createDetachedCopy((RoomSummaryEntity) realmObject, 0, maxDepth, cache));
            return result;
        } else if (clazz.equals(RoomMemberSummaryEntity.class)) {
            @SuppressWarnings("cast")
            E result = (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxy.createDetachedCopy((RoomMemberSummaryEntity) realmObject, 0, maxDepth, cache));
            return result;
        } else if (clazz.equals(RoomEntity.class)) {
            @SuppressWarnings("cast")
            E result = (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxy.createDetachedCopy((RoomEntity) realmObject, 0, maxDepth, cache));
            return result;
        } else if (clazz.equals(RoomCommandEntity.class)) {
            @SuppressWarnings("cast")
            E result = (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxy.createDetachedCopy((RoomCommandEntity) realmObject, 0, maxDepth, cache));
            return result;
        } else if (clazz.equals(RoomAppEntity.class)) {
            @SuppressWarnings("cast")
            E result = (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxy.createDetachedCopy((RoomAppEntity) realmObject, 0, maxDepth, cache));
            return result;
        } else if (clazz.equals(RoomAccountDataEntity.class)) {
            @SuppressWarnings("cast")
            E result = (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_RoomAccountDataEntityRealmProxy.createDetachedCopy((RoomAccountDataEntity) realmObject, 0, maxDepth, cache));
            return result;
        } else if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
            @SuppressWarnings("cast")
            E result = (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy.createDetachedCopy((ReferencesAggregatedSummaryEntity) realmObject, 0, maxDepth, cache));
            return result;
        } else if (clazz.equals(ReadReceiptsSummaryEntity.class)) {
            @SuppressWarnings("cast")
            E result = (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxy.createDetachedCopy((ReadReceiptsSummaryEntity) realmObject, 0, maxDepth, cache));
            return result;
        } else if (clazz.equals(ReadReceiptEntity.class)) {
            @SuppressWarnings("cast")
            E result = (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy.createDetachedCopy((ReadReceiptEntity) realmObject, 0, maxDepth, cache));
            return result;
        } else if (clazz.equals(ReadMarkerEntity.class)) {
            @SuppressWarnings("cast")
            E result = (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxy.createDetachedCopy((ReadMarkerEntity) realmObject, 0, maxDepth, cache));
            return result;
        } else if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
            @SuppressWarnings("cast")
            E result = (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.createDetachedCopy((ReactionAggregatedSummaryEntity) realmObject, 0, maxDepth, cache));
            return result;
        } else if (clazz.equals(PusherEntity.class)) {
            @SuppressWarnings("cast")
            E result = (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxy.createDetachedCopy((PusherEntity) realmObject, 0, maxDepth, cache));
            return result;
        } else if (clazz.equals(PusherDataEntity.class)) {
            @SuppressWarnings("cast")
            E result = (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.createDetachedCopy((PusherDataEntity) realmObject, 0, maxDepth, cache));
            return result;
        } else if (clazz.equals(PushRulesEntity.class)) {
            @SuppressWarnings("cast")
            E result = (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxy.createDetachedCopy((PushRulesEntity) realmObject, 0, maxDepth, cache));
            return result;
        } else if (clazz.equals(PushRuleEntity.class)) {
            @SuppressWarnings("cast")
            E result = (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy.createDetachedCopy((PushRuleEntity) realmObject, 0, maxDepth, cache));
            return result;
        } else if (clazz.equals(PushConditionEntity.class)) {
            @SuppressWarnings("cast")
            E result = (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.createDetachedCopy((PushConditionEntity) realmObject, 0, maxDepth, cache));
            return result;
        } else if (clazz.equals(PreviewUrlCacheEntity.class)) {
            @SuppressWarnings("cast")
            E result = (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxy.createDetachedCopy((PreviewUrlCacheEntity) realmObject, 0, maxDepth, cache));
            return result;
        } else if (clazz.equals(PollResponseAggregatedSummaryEntity.class)) {
            @SuppressWarnings("cast")
            E result = (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy.createDetachedCopy((PollResponseAggregatedSummaryEntity) realmObject, 0, maxDepth, cache));
            return result;
        } else if (clazz.equals(PollHistoryStatusEntity.class)) {
            @SuppressWarnings("cast")
            E result = (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_PollHistoryStatusEntityRealmProxy.createDetachedCopy((PollHistoryStatusEntity) realmObject, 0, maxDepth, cache));
            return result;
        } else if (clazz.equals(PendingSolsaFenEntity.class)) {
            @SuppressWarnings("cast")
            E result = (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_PendingSolsaFenEntityRealmProxy.createDetachedCopy((PendingSolsaFenEntity) realmObject, 0, maxDepth, cache));
            return result;
        } else if (clazz.equals(LocalRoomSummaryEntity.class)) {
            @SuppressWarnings("cast")
            E result = (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxy.createDetachedCopy((LocalRoomSummaryEntity) realmObject, 0, maxDepth, cache));
            return result;
        } else if (clazz.equals(LinkEntity.class)) {
            @SuppressWarnings("cast")
            E result = (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_LinkEntityRealmProxy.createDetachedCopy((LinkEntity) realmObject, 0, maxDepth, cache));
            return result;
        } else if (clazz.equals(IgnoredUserEntity.class)) {
            @SuppressWarnings("cast")
            E result = (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxy.createDetachedCopy((IgnoredUserEntity) realmObject, 0, maxDepth, cache));
            return result;
        } else if (clazz.equals(HomeServerCapabilitiesEntity.class)) {
            @SuppressWarnings("cast")
            E result = (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.createDetachedCopy((HomeServerCapabilitiesEntity) realmObject, 0, maxDepth, cache));
            return result;
        } else if (clazz.equals(FilterEntity.class)) {
            @SuppressWarnings("cast")
            E result = (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxy.createDetachedCopy((FilterEntity) realmObject, 0, maxDepth, cache));
            return result;
        } else if (clazz.equals(EventInsertEntity.class)) {
            @SuppressWarnings("cast")
            E result = (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_EventInsertEntityRealmProxy.createDetachedCopy((EventInsertEntity) realmObject, 0, maxDepth, cache));
            return result;
        } else if (clazz.equals(EventEntity.class)) {
            @SuppressWarnings("cast")
            E result = (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.createDetachedCopy((EventEntity) realmObject, 0, maxDepth, cache));
            return result;
        } else if (clazz.equals(EventAnnotationsSummaryEntity.class)) {
            @SuppressWarnings("cast")
            E result = (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy.createDetachedCopy((EventAnnotationsSummaryEntity) realmObject, 0, maxDepth, cache));
            return result;
        } else if (clazz.equals(EditionOfEvent.class)) {
            @SuppressWarnings("cast")
            E result = (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_EditionOfEventRealmProxy.createDetachedCopy((EditionOfEvent) realmObject, 0, maxDepth, cache));
            return result;
        } else if (clazz.equals(EditAggregatedSummaryEntity.class)) {
            @SuppressWarnings("cast")
            E result = (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.createDetachedCopy((EditAggregatedSummaryEntity) realmObject, 0, maxDepth, cache));
            return result;
        } else if (clazz.equals(DraftEntity.class)) {
            @SuppressWarnings("cast")
            E result = (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_DraftEntityRealmProxy.createDetachedCopy((DraftEntity) realmObject, 0, maxDepth, cache));
            return result;
        } else if (clazz.equals(CurrentStateEventEntity.class)) {
            @SuppressWarnings("cast")
            E result = (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxy.createDetachedCopy((CurrentStateEventEntity) realmObject, 0, maxDepth, cache));
            return result;
        } else if (clazz.equals(CommonUnReadEntity.class)) {
            @SuppressWarnings("cast")
            E result = (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_CommonUnReadEntityRealmProxy.createDetachedCopy((CommonUnReadEntity) realmObject, 0, maxDepth, cache));
            return result;
        } else if (clazz.equals(ChunkEntity.class)) {
            @SuppressWarnings("cast")
            E result = (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.createDetachedCopy((ChunkEntity) realmObject, 0, maxDepth, cache));
            return result;
        } else if (clazz.equals(BreadcrumbsEntity.class)) {
            @SuppressWarnings("cast")
            E result = (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxy.createDetachedCopy((BreadcrumbsEntity) realmObject, 0, maxDepth, cache));
            return result;
        } else if (clazz.equals(AppConfigEntity.class)) {
            @SuppressWarnings("cast")
            E result = (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_AppConfigEntityRealmProxy.createDetachedCopy((AppConfigEntity) realmObject, 0, maxDepth, cache));
            return result;
        } else {
            // Reached for any object whose superclass is not one of the listed model classes. That
            // includes plain unmanaged instances and proxies of types outside this mediator.
            throw getMissingProxyClassException(clazz);
        }
    }

}
