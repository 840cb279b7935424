package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.valleria.chat.api.Matrix;

import auth.HomeServerHistoryService;

public abstract class HomeServerHistoryServiceAccessor implements Factory<HomeServerHistoryService> {
   public static HomeServerHistoryService getHomeServerHistoryService(Matrix serverContext) {
      // The history service is built for the given Matrix; checkNotNull guards the
      // provider's result.
      return Preconditions.checkNotNull(ProvidersModule.instance.provideHomeServerHistoryService(serverContext));
   }
}
