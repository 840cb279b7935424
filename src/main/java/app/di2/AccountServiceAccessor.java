package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.valleria.chat.api.Matrix;

import org.gallarel.android.sdk.api.auth.AuthenticationService;

public abstract class AccountServiceAccessor implements Factory<AuthenticationService> {
   public static AuthenticationService getAccountService(Matrix serverContext) {
      // ProvidersModule builds this from the given Matrix; the result is guarded by
      // checkNotNull.
      return Preconditions.checkNotNull(ProvidersModule.instance.provideAccountService(serverContext));
   }
}
