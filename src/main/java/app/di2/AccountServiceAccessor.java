package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import server.ServerContext;

import account.AccountService;

public abstract class AccountServiceAccessor implements Factory<AccountService> {
   public static AccountService getAccountService(ServerContext serverContext) {
      // ProvidersModule builds this from the given ServerContext; the result is guarded by
      // checkNotNull.
      return (AccountService) Preconditions.checkNotNull(ProvidersModule.instance.provideAccountService(serverContext));
   }
}
