package app.di2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import client.ClientSettings;

import server.ServerContext;

public abstract class ServerContextAccessor implements Factory<ServerContext> {
	public static ServerContext getServerContext(Context context, ClientSettings settings) {
		// Needs a Context and ClientSettings, so ClientSettings must exist first; checkNotNull
		// guards the result.
		return (ServerContext) Preconditions.checkNotNull(ProvidersModule.instance.provideServerContext(context, settings));
	}
}
