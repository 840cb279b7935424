/*
 * Returns the CryptoConfig held by ConfigModule.INSTANCE; a null value is rejected with a
 * NullPointerException instead of being passed on.
 */
package io.valleria.app.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.valleria.app.features.raw.wellknown.CryptoConfig;

public abstract class CryptoConfigProvider implements Factory<CryptoConfig> {
  public static CryptoConfig provideCryptoConfig() {
    return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.getCryptoConfig());
  }
}
