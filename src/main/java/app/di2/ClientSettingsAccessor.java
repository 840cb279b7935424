package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.valleria.core.mdm.MdmService;

import io.valleria.app.features.configuration.VectorCustomEventTypesProvider;
import io.valleria.app.features.room.VectorRoomDisplayNameFallbackProvider;
import io.valleria.core.settings.VectorLocale;
import io.valleria.core.settings.VectorPreferences;

import client.ClientSettings;

import crypto.CryptoProvider;

import server.ServerOptions;

public abstract class ClientSettingsAccessor implements Factory<ClientSettings> {
   /**
    * All seven dependencies go to provideClientSettings in this exact order. Adding or reordering
    * a parameter means changing this signature and the provider call together. checkNotNull guards
    * the result.
    */
   public static ClientSettings getClientSettings(
           VectorPreferences vectorPreferences,
           VectorRoomDisplayNameFallbackProvider vectorRoomDisplayNameFallbackProvider,
           ServerOptions serverOptions,
           CryptoProvider cryptoProvider,
           VectorCustomEventTypesProvider vectorCustomEventTypesProvider,
           MdmService mdmService,
           VectorLocale vectorLocale
   ) {
      return (ClientSettings) Preconditions.checkNotNull(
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
