package io.valleria.auth.database

import android.content.Context
import io.realm.Realm

/** The database engine, started once for the process. */
object Database {
    fun initialize(context: Context) {
        Realm.init(context)
    }
}
