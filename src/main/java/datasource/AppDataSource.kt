package datasource

import androidx.lifecycle.LiveData
import io.valleria.chat.api.session.room.model.AppSummary

/**
 * The mini-apps stored for a room: read once or observed, and inserted as they are fetched.
 */
interface AppDataSource {
    fun findAppsWithChanges(appIds: List<String>): LiveData<List<AppSummary>>

    fun fetchAppsSync(appIds: List<String>): List<AppSummary>

    suspend fun insertApp(app: AppSummary, needUpdate: Boolean)
}
