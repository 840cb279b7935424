/*
 * Asks ProvidersModule for a HomeServerDirectory built from the ServerContext; the result is
 * null-checked, then cast to HomeServerDirectory before it is returned.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import server.ServerContext;

import homeserver.HomeServerDirectory;

public abstract class HomeServerDirectoryAccessor implements Factory<HomeServerDirectory> {
   public static HomeServerDirectory getHomeServerDirectory(ServerContext serverContext) {
      return (HomeServerDirectory) Preconditions.checkNotNull(ProvidersModule.instance.provideHomeServerDirectory(serverContext));
   }
}
