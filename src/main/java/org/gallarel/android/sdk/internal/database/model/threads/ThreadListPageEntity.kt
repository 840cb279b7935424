package org.gallarel.android.sdk.internal.database.model.threads

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.org_gallarel_android_sdk_internal_database_model_threads_ThreadListPageEntityRealmProxyInterface

/**
 * ThreadListPageEntity of the session Realm. Its values go through realmGet$/realmSet$, which the generated proxy
 * overrides for a managed object (the shape that Realm's bytecode transformer gives a model class).
 */
internal open class ThreadListPageEntity(
        threadSummaries: RealmList<ThreadSummaryEntity> = RealmList()
) : RealmObject(), org_gallarel_android_sdk_internal_database_model_threads_ThreadListPageEntityRealmProxyInterface {

    private var _threadSummaries: RealmList<ThreadSummaryEntity> = RealmList()

    init {
        `realmSet$threadSummaries`(threadSummaries)
    }

    var threadSummaries: RealmList<ThreadSummaryEntity>
        get() = `realmGet$threadSummaries`()
        set(value) = `realmSet$threadSummaries`(value)

    override fun `realmGet$threadSummaries`(): RealmList<ThreadSummaryEntity> = _threadSummaries

    override fun `realmSet$threadSummaries`(value: RealmList<ThreadSummaryEntity>?) {
        _threadSummaries = value ?: RealmList()
    }
}
