package io.realm;

import org.gallarel.android.sdk.internal.database.model.threads.ThreadSummaryEntity;

/**
 * The accessors that ThreadListPageEntity and its generated proxy share.
 */
public interface org_gallarel_android_sdk_internal_database_model_threads_ThreadListPageEntityRealmProxyInterface {
    public RealmList<ThreadSummaryEntity> realmGet$threadSummaries();
    public void realmSet$threadSummaries(RealmList<ThreadSummaryEntity> value);
}
