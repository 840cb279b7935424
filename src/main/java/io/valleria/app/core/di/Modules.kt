/*
 * Declares the providers that the dependency graph calls, each a @JvmStatic function on an object,
 * so Java code calls it without an instance. Most build a fresh value on every call; whether a
 * value is shared depends on how the graph caches it. Several take what other providers return:
 * the context feeds resources, preferences, build info and the SDK, and the client configuration
 * feeds Matrix, which in turn feeds the authenticator.
 */
package io.valleria.app.core.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.res.Resources
import androidx.core.content.pm.PackageInfoCompat
import io.valleria.app.features.VectorFeatures
import io.valleria.app.features.login.LoginSettings
import io.valleria.auth.api.session.SessionAuthenticator
import io.valleria.chat.api.ClientConfiguration
import io.valleria.chat.api.Matrix
import io.valleria.chat.api.MatrixDefaults
import io.valleria.core.mdm.MdmService
import io.valleria.core.pin.LockSettings
import io.valleria.core.push.PushConfig
import io.valleria.core.resources.BuildMeta
import io.valleria.core.settings.VectorLocale
import io.valleria.core.settings.VectorPreferences
import io.valleria.app.features.configuration.VectorCustomEventTypesProvider
import io.valleria.app.features.raw.wellknown.CryptoConfig
import io.valleria.app.features.room.VectorRoomDisplayNameFallbackProvider
import io.valleria.lib.core.utils.timer.Clock
import io.valleria.lib.core.utils.timer.SystemClock2
import java.security.KeyStore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The application context as the component's Context. */
object ContextModule {
    /**
     * Returns the Application itself, so a Context injected through this is never an activity.
     */
    @JvmStatic
    fun provideContext(application: Application): Context = application
}

object ResourcesModule {
    @JvmStatic
    fun provideResources(context: Context): Resources = context.resources
}

/** The app's default preferences file. */
object SharedPreferencesModule {
    /**
     * packageName plus "_preferences" in private mode is the file the platform's default shared
     * preferences use. Values written through that API are therefore visible here too.
     */
    @JvmStatic
    fun provideSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
}

object ClockModule {
    @JvmStatic
    fun provide(): Clock = SystemClock2()
}

/** The scope of app-wide work that outlives every screen. */
object CoroutineScopeModule {
    /**
     * SupervisorJob keeps one failed child from cancelling its siblings or the scope. Work starts
     * on the main dispatcher unless it switches.
     */
    @JvmStatic
    fun provide(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
}

/** The coroutine dispatchers the sessions and the pushers run on. */
class DispatcherSource(
    val io: kotlinx.coroutines.CoroutineDispatcher,
    val computation: kotlinx.coroutines.CoroutineDispatcher,
    val main: kotlinx.coroutines.CoroutineDispatcher,
)

object DispatchersModule {
    /**
     * computation maps to Dispatchers.Default, the pool meant for CPU-bound work.
     */
    @JvmStatic
    fun provide(): DispatcherSource = DispatcherSource(Dispatchers.IO, Dispatchers.Default, Dispatchers.Main)
}

/** Reads what the running build is from the installed package. */
object BuildMetaModule {
    @JvmStatic
    fun provide(context: Context): BuildMeta {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        // PackageInfoCompat gives the long version code on every API level.
        val versionCode = PackageInfoCompat.getLongVersionCode(info)
        // A null versionName is replaced by an empty string. isDebug comes from the manifest's
        // debuggable flag. buildNumber is the version code as text, so 1042 gives "1042".
        // buildDate is the package's last install or update time, formatted yyyy-MM-dd in the
        // device's time zone.
        return BuildMeta(
            applicationId = context.packageName,
            versionName = info.versionName ?: "",
            versionCode = versionCode,
            isDebug = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0,
            buildNumber = versionCode.toString(),
            buildDate = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Date(info.lastUpdateTime)),
        )
    }
}

object MdmModule {
    @JvmStatic
    fun provide(context: Context): MdmService = MdmService(context)
}

/** The Android key store that the lock screen keys live in. */
object KeyStoreModule {
    /**
     * The AndroidKeyStore must be loaded before use, and load(null) does this with no stream or
     * password.
     */
    @JvmStatic
    fun provideKeyStore(): KeyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }

    @JvmStatic
    fun provideBaseName(): String = "valleria.lockscreen"
}

/** The configuration the chat SDK is started with. */
object ClientConfigurationModule {
    /**
     * Thread support and language are read once, when the configuration is built, so later changes
     * to either preference do not reach this object. The language is a BCP 47 tag such as "en-US".
     */
    @JvmStatic
    fun provideConfiguration(
        vectorPreferences: VectorPreferences,
        roomDisplayNameFallbackProvider: VectorRoomDisplayNameFallbackProvider,
        defaults: MatrixDefaults,
        cryptoConfig: CryptoConfig,
        customEventTypesProvider: VectorCustomEventTypesProvider,
        dispatchers: DispatcherSource,
        vectorLocale: VectorLocale,
    ): ClientConfiguration = ClientConfiguration(
        homeServerUrl = defaults.homeServerUrl,
        roomDisplayNameFallbackProvider = roomDisplayNameFallbackProvider,
        cryptoConfig = cryptoConfig,
        customEventTypesProvider = customEventTypesProvider,
        dispatchers = dispatchers,
        threadMessagesEnabled = vectorPreferences.areThreadMessagesEnabled(),
        language = vectorLocale.applicationLocale.toLanguageTag(),
    )
}

/** The chat SDK, started once for the application. */
object StartupModule {
    /**
     * Each call constructs a new Matrix, so a single app-wide instance depends on the graph
     * calling this only once.
     */
    @JvmStatic
    fun provide(context: Context, configuration: ClientConfiguration): Matrix = Matrix(context, configuration)
}

object AuthenticatorModule {
    @JvmStatic
    fun provideAuthenticator(matrix: Matrix): SessionAuthenticator = SessionAuthenticator(matrix)
}

object AppEntryModule {
    /**
     * This and the next two providers each wrap the same VectorFeatures in their own settings
     * class.
     */
    @JvmStatic
    fun provideAppEntry(vectorFeatures: VectorFeatures): AppEntry = AppEntry(vectorFeatures)
}

object LockSettingsModule {
    @JvmStatic
    fun provideLockSettings(vectorFeatures: VectorFeatures): LockSettings = LockSettings(vectorFeatures)
}

object LoginSettingsModule {
    @JvmStatic
    fun provideLoginSettings(vectorFeatures: VectorFeatures): LoginSettings = LoginSettings(vectorFeatures)
}

object PushersModule {
    @JvmStatic
    fun provide(): PushConfig = PushConfig()
}

/** The parameters a restored session starts with. */
object SessionParamsModule {
    /**
     * 30_000 ms gives a 30-second sync timeout.
     */
    @JvmStatic
    fun provide(): SessionParams = SessionParams(syncTimeoutMillis = 30_000L)
}

/**
 * Has no default value, so every creator must pass the timeout.
 */
class SessionParams(val syncTimeoutMillis: Long)
