package org.gallarel.android.sdk.internal.database

import io.valleria.auth.database.AuthDatabase
import java.io.File

/** Where a session's database lives and how it is keyed: one per user, in the session directory. */
internal data class DatabaseConfig(
        val directory: File,
        val userMd5: String,
        val realmKeysUtils: AuthDatabase
)

/** The Realm module of a session's database (its mediator is SessionRealmModuleMediator). */
internal class SessionRealmModule

/** The Realm module of a session's account data (its mediator is AccountDataRealmModuleMediator). */
internal class AccountDataRealmModule
