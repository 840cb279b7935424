package io.valleria.app.features.reactions.data

import android.content.res.Resources
import io.valleria.app.R
import io.valleria.common.di.MoshiProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import okio.buffer
import okio.source

/** The emojis of the reaction picker, read once from the app's raw data, and the search over them. */
class EmojiDataSource(
    appScope: CoroutineScope,
    resources: Resources,
) {
    val rawData: Deferred<EmojiData> = appScope.async(Dispatchers.IO) {
        resources.openRawResource(R.raw.emoji_picker_datasource).source().buffer().use {
            MoshiProvider.providesMoshi().adapter(EmojiData::class.java).fromJson(it)!!
        }
    }

    /**
     * The emojis whose name or one of whose keywords contains [query] (case ignored); those whose
     * name starts with it come first. A blank query finds nothing.
     */
    suspend fun filterWith(query: String): List<EmojiItem> {
        val search = query.trim().lowercase()
        if (search.isEmpty()) return emptyList()
        return rawData.await().emojis.values
            .filter { item -> item.name.lowercase().contains(search) || item.keywords.any { it.lowercase().contains(search) } }
            .sortedBy { if (it.name.lowercase().startsWith(search)) 0 else 1 }
    }
}
