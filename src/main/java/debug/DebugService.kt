package debug

import io.realm.RealmConfiguration

/** What the debug screens show of the SDK: its databases. */
interface DebugService {
    fun getAllRealmConfigurations(): List<RealmConfiguration>
}
