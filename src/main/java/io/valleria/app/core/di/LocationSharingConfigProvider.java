/*
 * Returns the LocationSharingConfig from ConfigModule.INSTANCE after a null check, so a caller
 * gets either a non-null value or a NullPointerException.
 */
package io.valleria.app.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.valleria.app.features.location.LocationSharingConfig;

public abstract class LocationSharingConfigProvider implements Factory<LocationSharingConfig> {
  public static LocationSharingConfig provideLocationSharingConfig() {
    return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.getLocationSharingConfig());
  }
}
