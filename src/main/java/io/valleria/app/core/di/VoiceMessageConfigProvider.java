/*
 * Returns the VoiceMessageConfig kept by ConfigModule.INSTANCE and throws NullPointerException if
 * that getter yields null, so callers can rely on a non-null value.
 */
package io.valleria.app.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.valleria.app.features.home.room.detail.composer.voice.VoiceMessageConfig;

public abstract class VoiceMessageConfigProvider implements Factory<VoiceMessageConfig> {
  public static VoiceMessageConfig provideVoiceMessageConfig() {
    return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.getVoiceMessageConfig());
  }
}
