/*
 * Supplies the VoipConfig from ConfigModule.INSTANCE and fails with NullPointerException rather
 * than returning null.
 */
package io.valleria.app.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.valleria.app.features.call.webrtc.VoipConfig;

public abstract class VoipConfigProvider implements Factory<VoipConfig> {
  public static VoipConfig provideVoipConfig() {
    return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.getVoipConfig());
  }
}
