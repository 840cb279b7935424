package app.di2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.valleria.chat.api.ClientConfiguration;

import io.valleria.chat.api.Matrix;

public abstract class ServerContextAccessor implements Factory<Matrix> {
	public static Matrix getServerContext(Context context, ClientConfiguration settings) {
		// Needs a Context and ClientConfiguration, so ClientConfiguration must exist first; checkNotNull
		// guards the result.
		return Preconditions.checkNotNull(ProvidersModule.instance.provideServerContext(context, settings));
	}
}
