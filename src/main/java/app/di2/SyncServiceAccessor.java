package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.valleria.chat.api.session.sync.SyncService;

import io.valleria.chat.api.Matrix;

public abstract class SyncServiceAccessor implements Factory<SyncService> {
	public static SyncService getSyncService(Matrix serverContext) {
		// ProvidersModule takes this from the Matrix; the result passes through
		// checkNotNull.
		return Preconditions.checkNotNull(ProvidersModule.instance.provideSyncService(serverContext));
	}
}
