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
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Marks this class as a Realm module. The mediator answers Realm's per-class questions (name,
 * expected schema, primary key, embedding) for the session's entity classes only.
 */
@RealmModule
class SessionRealmModuleMediator extends RealmProxyMediator {

    /**
     * The classes this module covers. It has to hold the same fifty classes that every method
     * below handles.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Builds a new map on every call, so a caller may change the result without affecting later
     * calls. Each value is the schema the matching proxy class expects, which Realm uses when
     * creating or checking the file's schema.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The capacity of 50 equals the number of entries put below. Each class here must also
        // appear in getSimpleClassNameImpl and isEmbedded, and in hasPrimaryKeyImpl if it has a
        // primary key. A class present in one method but absent from another is either rejected or
        // described wrongly at the point it is looked up.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(50);
        infoMap.put(ThreadSummaryEntity.class, org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ThreadListPageEntity.class, org_gallarel_android_sdk_internal_database_model_threads_ThreadListPageEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserPresenceEntity.class, org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LiveLocationShareAggregatedSummaryEntity.class, org_gallarel_android_sdk_internal_database_model_livelocation_LiveLocationShareAggregatedSummaryEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(WellknownIntegrationManagerConfigEntity.class, org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserSolsaFenEntity.class, org_gallarel_android_sdk_internal_database_model_UserSolsaFenEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserEntity.class, org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserDraftsEntity.class, org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TimelineEventEntity.class, org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SyncEntity.class, org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SpaceParentSummaryEntity.class, org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SpaceChildSummaryEntity.class, org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ScalarTokenEntity.class, org_gallarel_android_sdk_internal_database_model_ScalarTokenEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RoomTagEntity.class, org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RoomSummaryEntity.class, org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RoomMemberSummaryEntity.class, org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RoomEntity.class, org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RoomCommandEntity.class, org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RoomAppEntity.class, org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RoomAccountDataEntity.class, org_gallarel_android_sdk_internal_database_model_RoomAccountDataEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ReferencesAggregatedSummaryEntity.class, org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ReadReceiptsSummaryEntity.class, org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ReadReceiptEntity.class, org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ReadMarkerEntity.class, org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ReactionAggregatedSummaryEntity.class, org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PusherEntity.class, org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PusherDataEntity.class, org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PushRulesEntity.class, org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PushRuleEntity.class, org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PushConditionEntity.class, org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PreviewUrlCacheEntity.class, org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PollResponseAggregatedSummaryEntity.class, org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PollHistoryStatusEntity.class, org_gallarel_android_sdk_internal_database_model_PollHistoryStatusEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PendingSolsaFenEntity.class, org_gallarel_android_sdk_internal_database_model_PendingSolsaFenEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LocalRoomSummaryEntity.class, org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LinkEntity.class, org_gallarel_android_sdk_internal_database_model_LinkEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(IgnoredUserEntity.class, org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(HomeServerCapabilitiesEntity.class, org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FilterEntity.class, org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EventInsertEntity.class, org_gallarel_android_sdk_internal_database_model_EventInsertEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EventEntity.class, org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EventAnnotationsSummaryEntity.class, org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EditionOfEvent.class, org_gallarel_android_sdk_internal_database_model_EditionOfEventRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EditAggregatedSummaryEntity.class, org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DraftEntity.class, org_gallarel_android_sdk_internal_database_model_DraftEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CurrentStateEventEntity.class, org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CommonUnReadEntity.class, org_gallarel_android_sdk_internal_database_model_CommonUnReadEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChunkEntity.class, org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BreadcrumbsEntity.class, org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AppConfigEntity.class, org_gallarel_android_sdk_internal_database_model_AppConfigEntityRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Returns the shared set itself rather than a copy. Any change a caller made to it would be
     * seen by every later caller and by Realm.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * checkClass runs before any comparison. The returned strings are the names Realm uses for
     * these schema classes. They are literals, so renaming a Java class does not change its stored
     * name; each literal has to be kept in step with its class by hand. Matching is by exact
     * equals, so a subclass of a listed entity does not match and ends at the exception.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // The comparisons run in a fixed order, so AppConfigEntity, the last one, costs fifty
        // equals calls. The order does not affect the result, because the classes are all
        // distinct.
        if (clazz.equals(ThreadSummaryEntity.class)) {
            return "ThreadSummaryEntity";
        }
        if (clazz.equals(ThreadListPageEntity.class)) {
            return "ThreadListPageEntity";
        }
        if (clazz.equals(UserPresenceEntity.class)) {
            return "UserPresenceEntity";
        }
        if (clazz.equals(LiveLocationShareAggregatedSummaryEntity.class)) {
            return "LiveLocationShareAggregatedSummaryEntity";
        }
        if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
            return "WellknownIntegrationManagerConfigEntity";
        }
        if (clazz.equals(UserSolsaFenEntity.class)) {
            return "UserSolsaFenEntity";
        }
        if (clazz.equals(UserEntity.class)) {
            return "UserEntity";
        }
        if (clazz.equals(UserDraftsEntity.class)) {
            return "UserDraftsEntity";
        }
        if (clazz.equals(TimelineEventEntity.class)) {
            return "TimelineEventEntity";
        }
        if (clazz.equals(SyncEntity.class)) {
            return "SyncEntity";
        }
        if (clazz.equals(SpaceParentSummaryEntity.class)) {
            return "SpaceParentSummaryEntity";
        }
        if (clazz.equals(SpaceChildSummaryEntity.class)) {
            return "SpaceChildSummaryEntity";
        }
        if (clazz.equals(ScalarTokenEntity.class)) {
            return "ScalarTokenEntity";
        }
        if (clazz.equals(RoomTagEntity.class)) {
            return "RoomTagEntity";
        }
        if (clazz.equals(RoomSummaryEntity.class)) {
            return "RoomSummaryEntity";
        }
        if (clazz.equals(RoomMemberSummaryEntity.class)) {
            return "RoomMemberSummaryEntity";
        }
        if (clazz.equals(RoomEntity.class)) {
            return "RoomEntity";
        }
        if (clazz.equals(RoomCommandEntity.class)) {
            return "RoomCommandEntity";
        }
        if (clazz.equals(RoomAppEntity.class)) {
            return "RoomAppEntity";
        }
        if (clazz.equals(RoomAccountDataEntity.class)) {
            return "RoomAccountDataEntity";
        }
        if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
            return "ReferencesAggregatedSummaryEntity";
        }
        if (clazz.equals(ReadReceiptsSummaryEntity.class)) {
            return "ReadReceiptsSummaryEntity";
        }
        if (clazz.equals(ReadReceiptEntity.class)) {
            return "ReadReceiptEntity";
        }
        if (clazz.equals(ReadMarkerEntity.class)) {
            return "ReadMarkerEntity";
        }
        if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
            return "ReactionAggregatedSummaryEntity";
        }
        if (clazz.equals(PusherEntity.class)) {
            return "PusherEntity";
        }
        if (clazz.equals(PusherDataEntity.class)) {
            return "PusherDataEntity";
        }
        if (clazz.equals(PushRulesEntity.class)) {
            return "PushRulesEntity";
        }
        if (clazz.equals(PushRuleEntity.class)) {
            return "PushRuleEntity";
        }
        if (clazz.equals(PushConditionEntity.class)) {
            return "PushConditionEntity";
        }
        if (clazz.equals(PreviewUrlCacheEntity.class)) {
            return "PreviewUrlCacheEntity";
        }
        if (clazz.equals(PollResponseAggregatedSummaryEntity.class)) {
            return "PollResponseAggregatedSummaryEntity";
        }
        if (clazz.equals(PollHistoryStatusEntity.class)) {
            return "PollHistoryStatusEntity";
        }
        if (clazz.equals(PendingSolsaFenEntity.class)) {
            return "PendingSolsaFenEntity";
        }
        if (clazz.equals(LocalRoomSummaryEntity.class)) {
            return "LocalRoomSummaryEntity";
        }
        if (clazz.equals(LinkEntity.class)) {
            return "LinkEntity";
        }
        if (clazz.equals(IgnoredUserEntity.class)) {
            return "IgnoredUserEntity";
        }
        if (clazz.equals(HomeServerCapabilitiesEntity.class)) {
            return "HomeServerCapabilitiesEntity";
        }
        if (clazz.equals(FilterEntity.class)) {
            return "FilterEntity";
        }
        if (clazz.equals(EventInsertEntity.class)) {
            return "EventInsertEntity";
        }
        if (clazz.equals(EventEntity.class)) {
            return "EventEntity";
        }
        if (clazz.equals(EventAnnotationsSummaryEntity.class)) {
            return "EventAnnotationsSummaryEntity";
        }
        if (clazz.equals(EditionOfEvent.class)) {
            return "EditionOfEvent";
        }
        if (clazz.equals(EditAggregatedSummaryEntity.class)) {
            return "EditAggregatedSummaryEntity";
        }
        if (clazz.equals(DraftEntity.class)) {
            return "DraftEntity";
        }
        if (clazz.equals(CurrentStateEventEntity.class)) {
            return "CurrentStateEventEntity";
        }
        if (clazz.equals(CommonUnReadEntity.class)) {
            return "CommonUnReadEntity";
        }
        if (clazz.equals(ChunkEntity.class)) {
            return "ChunkEntity";
        }
        if (clazz.equals(BreadcrumbsEntity.class)) {
            return "BreadcrumbsEntity";
        }
        if (clazz.equals(AppConfigEntity.class)) {
            return "AppConfigEntity";
        }
        // Reached only for a class outside the fifty handled above, including a subclass of one of
        // them, since matching is exact.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Unlike the other lookups, this one uses isAssignableFrom, so a subclass of a listed entity,
     * such as its Realm proxy, also reports a primary key. It never throws for an unknown class: a
     * class outside the module simply gets false. Only nineteen of the fifty classes are listed.
     * ThreadSummaryEntity, EventEntity, ChunkEntity and TimelineEventEntity, among others, report
     * no primary key. The order of the tests does not change the result.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // A new entity with a primary key has to be added to this condition as well as to the
        // three exact-match lookups.
        if (ThreadListPageEntity.class.isAssignableFrom(clazz)
                || UserPresenceEntity.class.isAssignableFrom(clazz)
                || LiveLocationShareAggregatedSummaryEntity.class.isAssignableFrom(clazz)
                || WellknownIntegrationManagerConfigEntity.class.isAssignableFrom(clazz)
                || UserEntity.class.isAssignableFrom(clazz)
                || SyncEntity.class.isAssignableFrom(clazz)
                || ScalarTokenEntity.class.isAssignableFrom(clazz)
                || RoomSummaryEntity.class.isAssignableFrom(clazz)
                || RoomMemberSummaryEntity.class.isAssignableFrom(clazz)
                || RoomEntity.class.isAssignableFrom(clazz)
                || RoomAppEntity.class.isAssignableFrom(clazz)
                || ReadReceiptsSummaryEntity.class.isAssignableFrom(clazz)
                || ReadReceiptEntity.class.isAssignableFrom(clazz)
                || ReadMarkerEntity.class.isAssignableFrom(clazz)
                || PreviewUrlCacheEntity.class.isAssignableFrom(clazz)
                || PollHistoryStatusEntity.class.isAssignableFrom(clazz)
                || LocalRoomSummaryEntity.class.isAssignableFrom(clazz)
                || EventAnnotationsSummaryEntity.class.isAssignableFrom(clazz)
                || CommonUnReadEntity.class.isAssignableFrom(clazz)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only RoomAccountDataEntity and EditionOfEvent answer true. Realm keeps an embedded object
     * solely inside a parent object, so it cannot be created, queried or given a primary key on
     * its own. Neither class appears in hasPrimaryKeyImpl, and that must stay so. Matching uses
     * exact equals, so a subclass or any class not listed falls through to the exception at the
     * end. There is no checkClass call here, so a null clazz throws NullPointerException at the
     * first comparison.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(ThreadSummaryEntity.class)) {
            return false;
        }
        if (clazz.equals(ThreadListPageEntity.class)) {
            return false;
        }
        if (clazz.equals(UserPresenceEntity.class)) {
            return false;
        }
        if (clazz.equals(LiveLocationShareAggregatedSummaryEntity.class)) {
            return false;
        }
        if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
            return false;
        }
        if (clazz.equals(UserSolsaFenEntity.class)) {
            return false;
        }
        if (clazz.equals(UserEntity.class)) {
            return false;
        }
        if (clazz.equals(UserDraftsEntity.class)) {
            return false;
        }
        if (clazz.equals(TimelineEventEntity.class)) {
            return false;
        }
        if (clazz.equals(SyncEntity.class)) {
            return false;
        }
        if (clazz.equals(SpaceParentSummaryEntity.class)) {
            return false;
        }
        if (clazz.equals(SpaceChildSummaryEntity.class)) {
            return false;
        }
        if (clazz.equals(ScalarTokenEntity.class)) {
            return false;
        }
        if (clazz.equals(RoomTagEntity.class)) {
            return false;
        }
        if (clazz.equals(RoomSummaryEntity.class)) {
            return false;
        }
        if (clazz.equals(RoomMemberSummaryEntity.class)) {
            return false;
        }
        if (clazz.equals(RoomEntity.class)) {
            return false;
        }
        if (clazz.equals(RoomCommandEntity.class)) {
            return false;
        }
        if (clazz.equals(RoomAppEntity.class)) {
            return false;
        }
        // One of the two embedded classes, so it is also absent from the primary-key list.
        if (clazz.equals(RoomAccountDataEntity.class)) {
            return true;
        }
        if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
            return false;
        }
        if (clazz.equals(ReadReceiptsSummaryEntity.class)) {
            return false;
        }
        if (clazz.equals(ReadReceiptEntity.class)) {
            return false;
        }
        if (clazz.equals(ReadMarkerEntity.class)) {
            return false;
        }
        if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
            return false;
        }
        if (clazz.equals(PusherEntity.class)) {
            return false;
        }
        if (clazz.equals(PusherDataEntity.class)) {
            return false;
        }
        if (clazz.equals(PushRulesEntity.class)) {
            return false;
        }
        if (clazz.equals(PushRuleEntity.class)) {
            return false;
        }
        if (clazz.equals(PushConditionEntity.class)) {
            return false;
        }
        if (clazz.equals(PreviewUrlCacheEntity.class)) {
            return false;
        }
        if (clazz.equals(PollResponseAggregatedSummaryEntity.class)) {
            return false;
        }
        if (clazz.equals(PollHistoryStatusEntity.class)) {
            return false;
        }
        if (clazz.equals(PendingSolsaFenEntity.class)) {
            return false;
        }
        if (clazz.equals(LocalRoomSummaryEntity.class)) {
            return false;
        }
        if (clazz.equals(LinkEntity.class)) {
            return false;
        }
        if (clazz.equals(IgnoredUserEntity.class)) {
            return false;
        }
        if (clazz.equals(HomeServerCapabilitiesEntity.class)) {
            return false;
        }
        if (clazz.equals(FilterEntity.class)) {
            return false;
        }
        if (clazz.equals(EventInsertEntity.class)) {
            return false;
        }
        if (clazz.equals(EventEntity.class)) {
            return false;
        }
        if (clazz.equals(EventAnnotationsSummaryEntity.class)) {
            return false;
        }
        // The second embedded class; like RoomAccountDataEntity it must not be given a primary
        // key.
        if (clazz.equals(EditionOfEvent.class)) {
            return true;
        }
        if (clazz.equals(EditAggregatedSummaryEntity.class)) {
            return false;
        }
        if (clazz.equals(DraftEntity.class)) {
            return false;
        }
        if (clazz.equals(CurrentStateEventEntity.class)) {
            return false;
        }
        if (clazz.equals(CommonUnReadEntity.class)) {
            return false;
        }
        if (clazz.equals(ChunkEntity.class)) {
            return false;
        }
        if (clazz.equals(BreadcrumbsEntity.class)) {
            return false;
        }
        if (clazz.equals(AppConfigEntity.class)) {
            return false;
        }
        // Classes not handled above end here, including subclasses of the listed entities, because
        // every test above compares with equals.
        throw getMissingProxyClassException(clazz);
    }
}
