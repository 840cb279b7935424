/*
 * Supplies what a session is built from. Credentials and connection config come out of
 * SessionParams, and the user and session ids are hashed with MD5 to name the session's
 * directories. It also builds the session's encrypted Realm database, the TLS settings from the
 * homeserver config, and an OkHttp client that adds the access token and reacts to a refused
 * token. The Retrofit instance gets its client lazily, so the client is built on first use.
 */
package org.gallarel.android.sdk.internal.session

import android.content.Context
import com.zhuinden.monarchy.Monarchy
import dagger.Lazy
import io.realm.RealmConfiguration
import io.valleria.auth.api.auth.data.Credentials
import io.valleria.auth.api.session.SessionStore
import io.valleria.common.network.AccessTokenInterceptor
import io.valleria.common.network.AccessTokenProvider
import io.valleria.common.network.NetworkChangeReceiverRegistrar
import io.valleria.common.network.NetworkInfoReceiver
import io.valleria.common.network.RetrofitFactory
import io.valleria.common.network.VersionCheck
import io.valleria.common.network.config.HomeServerConnectionConfig
import io.valleria.common.utils.md5Hex
import kotlinx.coroutines.runBlocking
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.internal.database.DatabaseConfig
import org.gallarel.android.sdk.internal.database.SessionRealmModule
import retrofit2.Retrofit
import java.io.File
import javax.inject.Provider

/** What a session is built from: its identity, directories, database and authenticated HTTP client. */
internal object SessionModule {

    @JvmStatic
    fun provideCredentials(sessionParams: SessionParams): Credentials = sessionParams.credentials

    @JvmStatic
    fun provideHomeServerConfig(sessionParams: SessionParams): HomeServerConnectionConfig = sessionParams.homeServerConnectionConfig

    @JvmStatic
    fun provideUserId(credentials: Credentials): String = credentials.userId

    @JvmStatic
    fun provideAccessToken(credentials: Credentials): String = credentials.accessToken

    /** The refresh token, or an empty one when the server gave none. */
    @JvmStatic
    fun provideRefreshToken(credentials: Credentials): String = credentials.refreshToken.orEmpty()

    /** A session's files are kept under a name that does not show the user id. */
    @JvmStatic
    fun normalizeSessionString(identifier: String): String = identifier.md5Hex()

    /**
     * The same user id always maps to the same directory under the root, named by its MD5 hex.
     */
    @JvmStatic
    fun provideSessionDirectory(userId: String, rootDirectory: File): File = File(rootDirectory, userId.md5Hex())

    @JvmStatic
    fun resolveFile(sessionDirectory: File): File = File(sessionDirectory, "files")

    /**
     * Joining both hashes as "<md5 of user>_<md5 of session>" gives each session of one user its
     * own cache directory.
     */
    @JvmStatic
    fun provideCacheDirectory(userId: String, sessionId: String, context: Context): File =
            File(context.cacheDir, "${userId.md5Hex()}_${sessionId.md5Hex()}")

    /**
     * The encryption alias is derived from the user's MD5, so each user's database is configured
     * under a different alias.
     */
    @JvmStatic
    fun createSessionRealmConfiguration(config: DatabaseConfig): RealmConfiguration =
            RealmConfiguration.Builder()
                    .directory(config.directory)
                    .name("disk_store.realm")
                    .apply { config.realmKeysUtils.configureEncryption(this, "session_db_${config.userMd5}") }
                    .modules(SessionRealmModule())
                    .schemaVersion(SESSION_SCHEMA_VERSION)
                    .build()

    @JvmStatic
    fun provideSessionDatabase(configuration: RealmConfiguration): Monarchy = Monarchy.Builder().setRealmConfiguration(configuration).build()

    /** Pins the TLS versions and cipher suites the homeserver's config asks for. */
    @JvmStatic
    fun applyConnectionConfig(client: OkHttpClient, config: HomeServerConnectionConfig): OkHttpClient {
        // When the config sets neither list, the client is returned unchanged, keeping OkHttp's
        // own connection specs.
        if (config.tlsVersions == null && config.tlsCipherSuites == null) return client
        // Starts from MODERN_TLS and overrides only what the config gives. A null list keeps
        // MODERN_TLS's value for that part.
        val spec = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .apply { config.tlsVersions?.let { tlsVersions(*it.toTypedArray()) } }
                .apply { config.tlsCipherSuites?.let { cipherSuites(*it.toTypedArray()) } }
                .build()
        // Without CLEARTEXT in the list, OkHttp refuses plain http; it is added for an http
        // homeserver or when allowHttpExtension is set.
        val specs = if (config.homeServerUriBase.scheme == "http" || config.allowHttpExtension) listOf(spec, ConnectionSpec.CLEARTEXT) else listOf(spec)
        // newBuilder copies the client's settings and shares its connection pool and dispatcher.
        return client.newBuilder().connectionSpecs(specs).build()
    }

    /**
     * The session's client: the app's client with the session's access token on every request and
     * the token listener of the session. A refused token is marked invalid in the session store.
     */
    @JvmStatic
    fun provideAuthenticatedClient(client: OkHttpClient, accessTokenProvider: AccessTokenProvider, sessionId: String,
                                   tokenListener: AccessTokenListener?, sessionStore: SessionStore): OkHttpClient =
            client.newBuilder()
                    .addInterceptor(AccessTokenInterceptor(accessTokenProvider))
                    .apply { tokenListener?.let { addInterceptor(it) } }
                    .addInterceptor(Interceptor { chain ->
                        chain.proceed(chain.request()).also { response ->
                            if (response.code == 401 && response.peekBody(4096).string().contains("M_UNKNOWN_TOKEN")) {
                                // peekBody reads at most 4096 bytes without consuming the body, so
                                // callers can still read the response. A token error past that
                                // limit is not seen. runBlocking holds the OkHttp thread until the
                                // store is updated, and the 401 response is still returned to the
                                // caller.
                                runBlocking { sessionStore.refreshSession(sessionId) }
                            }
                        }
                    })
                    .build()

    /**
     * Each interceptor is appended in the set's iteration order; the session store is not used.
     */
    @JvmStatic
    fun addInterceptors(client: OkHttpClient, interceptors: Set<Interceptor>, @Suppress("UNUSED_PARAMETER") sessionStore: SessionStore): OkHttpClient =
            client.newBuilder().apply { interceptors.forEach { addInterceptor(it) } }.build()

    @JvmStatic
    fun provideSessionStore(sessionStore: SessionStore): SessionStore = sessionStore

    /**
     * The client is passed as Lazy, so building the Retrofit does not force the client to be
     * built.
     */
    @JvmStatic
    fun provideRetrofit(okHttpClient: Lazy<OkHttpClient>, sessionParams: SessionParams, retrofitFactory: RetrofitFactory): Retrofit =
            retrofitFactory.create(okHttpClient, sessionParams.homeServerUrlBase)

    /** Listens for connectivity changes through the app's network receiver. */
    @JvmStatic
    fun provideNetworkClient(appContextProvider: Provider<Context>, @Suppress("UNUSED_PARAMETER") userAgentHolderProvider: Provider<*>): VersionCheck =
            NetworkChangeReceiverRegistrar(appContextProvider.get(), NetworkInfoReceiver())

    /**
     * Given to the session Realm configuration; no migration is set on it.
     */
    const val SESSION_SCHEMA_VERSION = 1L
}
