/*
 * Builds a new DiscoverBridge on every call from the given application Context and VectorLocale;
 * nothing is cached, so no two calls share an instance.
 */
package io.valleria.app.core.discover;

import android.content.Context;

import dagger.internal.Factory;

import io.valleria.core.settings.VectorLocale;

public abstract class DiscoverBridgeProvider implements Factory<DiscoverBridge> {
  public static DiscoverBridge createDiscoverBridge(Context applicationContext,
      VectorLocale vectorLocale) {
    return new DiscoverBridge(applicationContext, vectorLocale);
  }
}
