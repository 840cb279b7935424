/*
 * Assembles the ClientConfiguration by handing seven dependencies to
 * ProvidersModule.provideClientSettings in a single call. Every one of them must be available
 * before this runs: preferences, the room display-name fallback, the MatrixDefaults named
 * serverOptions, the crypto config, custom event types, the MDM service and the locale.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.valleria.core.mdm.MdmService;

import io.valleria.app.features.configuration.VectorCustomEventTypesProvider;
import io.valleria.app.features.room.VectorRoomDisplayNameFallbackProvider;
import io.valleria.core.settings.VectorLocale;
import io.valleria.core.settings.VectorPreferences;

import io.valleria.chat.api.ClientConfiguration;

import io.valleria.app.features.raw.wellknown.CryptoConfig;

import io.valleria.chat.api.MatrixDefaults;

public abstract class ClientSettingsAccessor implements Factory<ClientConfiguration> {
   public static ClientConfiguration getClientSettings(
           VectorPreferences vectorPreferences,
           VectorRoomDisplayNameFallbackProvider vectorRoomDisplayNameFallbackProvider,
           MatrixDefaults serverOptions,
           CryptoConfig cryptoProvider,
           VectorCustomEventTypesProvider vectorCustomEventTypesProvider,
           MdmService mdmService,
           VectorLocale vectorLocale
   ) {
      // Arguments go through in the same order as the parameters; checkNotNull throws if the
      // provider returns null instead of a configuration.
      return Preconditions.checkNotNull(
         ProvidersModule.instance.provideClientSettings(
            vectorPreferences,
            vectorRoomDisplayNameFallbackProvider,
            serverOptions,
            cryptoProvider,
            vectorCustomEventTypesProvider,
            mdmService,
            vectorLocale
         )
      );
   }
}
