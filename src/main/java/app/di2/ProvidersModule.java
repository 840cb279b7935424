/*
 * Hands out app-wide objects. Each method either forwards to a static provider of an
 * io.valleria.app.core.di module or reads a service from the Matrix instance it is given. The
 * methods depend on each other only through their parameters. A caller therefore builds Context
 * first, then Resources and preferences from it, then ClientConfiguration, then Matrix from the
 * Context and that configuration, and finally the services read from Matrix. The class has no
 * field besides its shared instance, so it keeps no state between calls.
 */
package app.di2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import auth.HomeServerHistoryService;

import io.valleria.app.core.di.ActiveSessionHolder;
import io.valleria.app.core.di.ClientConfigurationModule;
import io.valleria.app.core.di.ClockModule;
import io.valleria.app.core.di.ContextModule;
import io.valleria.app.core.di.CoroutineScopeModule;
import io.valleria.app.core.di.DispatcherSource;
import io.valleria.app.core.di.DispatchersModule;
import io.valleria.app.core.di.ResourcesModule;
import io.valleria.app.core.di.SharedPreferencesModule;
import io.valleria.app.core.di.StartupModule;
import io.valleria.app.features.configuration.VectorCustomEventTypesProvider;
import io.valleria.app.features.raw.wellknown.CryptoConfig;
import io.valleria.app.features.room.VectorRoomDisplayNameFallbackProvider;
import io.valleria.auth.api.session.Session;
import io.valleria.chat.api.ClientConfiguration;
import io.valleria.chat.api.Matrix;
import io.valleria.chat.api.MatrixDefaults;
import io.valleria.chat.api.session.sync.SyncService;
import io.valleria.core.mdm.MdmService;
import io.valleria.core.settings.VectorLocale;
import io.valleria.core.settings.VectorPreferences;
import io.valleria.lib.core.utils.timer.Clock;

import kotlinx.coroutines.CoroutineScope;

import org.gallarel.android.sdk.api.auth.AuthenticationService;

import raw.RawService;

/**
 * The app-wide bindings that the accessors of this package hand out: each comes from the module
 * of io.valleria.app.core.di that makes it for the component, or from the chat SDK's Matrix.
 */
public final class ProvidersModule {
   /**
    * Callers share this one object. Since the class keeps no state, which object they call makes
    * no difference to the results.
    */
   public static final ProvidersModule instance = new ProvidersModule();

   public final Context provideContext(Application application) {
      return ContextModule.provideContext(application);
   }

   public final Resources provideResources(Context context) {
      return ResourcesModule.provideResources(context);
   }

   public final SharedPreferences provideSharedPreferences(Context context) {
      return SharedPreferencesModule.provideSharedPreferences(context);
   }

   /** The app's default preferences, the same file as provideSharedPreferences. */
   public final SharedPreferences providePreferences(Context context) {
      return SharedPreferencesModule.provideSharedPreferences(context);
   }

   public final Clock provideTimer() {
      // Whether two calls return the same Clock is decided by ClockModule.provide, not by this
      // method.
      return ClockModule.provide();
   }

   public final CoroutineScope provideCoroutineScope() {
      return CoroutineScopeModule.provide();
   }

   /** A second app-wide scope, apart from the one provideCoroutineScope hands out. */
   public final CoroutineScope provideSecondaryCoroutineScope() {
      return CoroutineScopeModule.provide();
   }

   public final DispatcherSource provideCoroutineDispatchers() {
      return DispatchersModule.provide();
   }

   public final PhoneNumberUtil providePhoneNumberUtil() {
      // PhoneNumberUtil.getInstance returns libphonenumber's process-wide instance, which loads
      // its metadata on first use.
      return PhoneNumberUtil.getInstance();
   }

   public final Session provideAuthSession(ActiveSessionHolder activeSessionHolder) {
      // The active session is read when this is called. A caller that keeps the result goes on
      // holding that same Session object after the holder's active session changes.
      return activeSessionHolder.getActiveSession();
   }

   /**
    * The chat SDK's configuration. The MDM service has nothing to set in it; its dispatchers are
    * the app's.
    */
   public final ClientConfiguration provideClientSettings(
           VectorPreferences vectorPreferences,
           VectorRoomDisplayNameFallbackProvider vectorRoomDisplayNameFallbackProvider,
           MatrixDefaults matrixDefaults,
           CryptoConfig cryptoConfig,
           VectorCustomEventTypesProvider vectorCustomEventTypesProvider,
           MdmService mdmService,
           VectorLocale vectorLocale
   ) {
      // Passes DispatchersModule.provide() directly rather than an injected DispatcherSource, so
      // the configuration's dispatchers come from the same provider as
      // provideCoroutineDispatchers.
      return ClientConfigurationModule.provideConfiguration(vectorPreferences, vectorRoomDisplayNameFallbackProvider,
              matrixDefaults, cryptoConfig, vectorCustomEventTypesProvider, DispatchersModule.provide(), vectorLocale);
   }

   public final Matrix provideServerContext(Context context, ClientConfiguration settings) {
      // Matrix is built from the configuration, so provideClientSettings has to run before
      // anything asks for Matrix or for a service read from it.
      return StartupModule.provide(context, settings);
   }

   public final AuthenticationService provideAccountService(Matrix matrix) {
      // This method and the two below it read their service from whichever Matrix the caller
      // passes in, and do nothing more.
      return matrix.authenticationService();
   }

   public final RawService provideRawService(Matrix matrix) {
      return matrix.rawService();
   }

   public final HomeServerHistoryService provideHomeServerHistoryService(Matrix matrix) {
      return matrix.homeServerHistoryService();
   }

   /** The sync of the session last signed in; null, which the accessor refuses, while none is. */
   public final SyncService provideSyncService(Matrix matrix) {
      // The session is looked up again on each call. The SyncService returned belongs to the last
      // session signed in at that moment.
      Session session = matrix.lastAuthenticatedSession();
      return session == null ? null : session.syncService();
   }
}
