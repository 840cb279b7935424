package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import sync.SyncService;

import server.ServerContext;

public abstract class SyncServiceAccessor implements Factory<SyncService> {
	public static SyncService getSyncService(ServerContext serverContext) {
		// ProvidersModule builds this from the ServerContext; the result passes through
		// checkNotNull.
		return (SyncService) Preconditions.checkNotNull(ProvidersModule.instance.provideSyncService(serverContext));
	}
}
