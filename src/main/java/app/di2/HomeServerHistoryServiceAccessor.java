package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import server.ServerContext;

import homeserver.HomeServerHistoryService;

public abstract class HomeServerHistoryServiceAccessor implements Factory<HomeServerHistoryService> {
   public static HomeServerHistoryService getHomeServerHistoryService(ServerContext serverContext) {
      // The history service is built for the given ServerContext; checkNotNull guards the
      // provider's result.
      return (HomeServerHistoryService) Preconditions.checkNotNull(ProvidersModule.instance.provideHomeServerHistoryService(serverContext));
   }
}
