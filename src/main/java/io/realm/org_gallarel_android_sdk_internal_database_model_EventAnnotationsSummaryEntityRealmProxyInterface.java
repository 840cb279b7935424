/*
 * Declares the getter and setter pairs for an annotations summary: two string ids, a list of
 * reaction summaries, and four single links to edit, references, poll-response and live-location
 * summary entities. Code can cast either a plain model object or its proxy to this interface and
 * read or write these fields the same way.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.EditAggregatedSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.PollResponseAggregatedSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.ReactionAggregatedSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.ReferencesAggregatedSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.livelocation.LiveLocationShareAggregatedSummaryEntity;

/**
 * The accessors that EventAnnotationsSummaryEntity and its generated proxy share.
 */
public interface org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface {
    public String realmGet$eventId();
    public void realmSet$eventId(String value);
    public String realmGet$roomId();
    public void realmSet$roomId(String value);
    /**
     * A list-valued field; the setter replaces the whole list rather than editing single entries.
     */
    public RealmList<ReactionAggregatedSummaryEntity> realmGet$reactionsSummary();
    public void realmSet$reactionsSummary(RealmList<ReactionAggregatedSummaryEntity> value);
    public EditAggregatedSummaryEntity realmGet$editSummary();
    public void realmSet$editSummary(EditAggregatedSummaryEntity value);
    public ReferencesAggregatedSummaryEntity realmGet$referencesSummaryEntity();
    public void realmSet$referencesSummaryEntity(ReferencesAggregatedSummaryEntity value);
    public PollResponseAggregatedSummaryEntity realmGet$pollResponseSummary();
    public void realmSet$pollResponseSummary(PollResponseAggregatedSummaryEntity value);
    public LiveLocationShareAggregatedSummaryEntity realmGet$liveLocationShareAggregatedSummary();
    public void realmSet$liveLocationShareAggregatedSummary(LiveLocationShareAggregatedSummaryEntity value);
}
