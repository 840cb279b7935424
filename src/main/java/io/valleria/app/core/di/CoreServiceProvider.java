/*
 * Hands out the CoreService that ConfigModule.INSTANCE exposes, and throws NullPointerException
 * rather than returning null.
 */
package io.valleria.app.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import service.CoreService;

public abstract class CoreServiceProvider implements Factory<CoreService> {
  public static CoreService provideCoreService() {
    return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.getCoreService());
  }
}
