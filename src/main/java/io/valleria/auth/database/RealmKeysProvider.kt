package io.valleria.auth.database

import io.realm.RealmConfiguration

/** Gives a database its encryption key, by the database's alias. */
interface RealmKeysProvider {
    fun configureEncryption(builder: RealmConfiguration.Builder, alias: String)
}
