/*
 * Produces UriFilenameResolver instances from a Context provider, resolving the Context on each
 * get and passing it to newInstance.
 */
package io.valleria.app.features.onboarding;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

public final class UriFilenameResolver_Factory implements Factory<UriFilenameResolver> {
  private final Provider<Context> contextProvider;

  public UriFilenameResolver_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UriFilenameResolver get() {
    // Each call builds a fresh resolver around whatever Context the provider returns at that
    // moment.
    return newInstance(contextProvider.get());
  }

  public static UriFilenameResolver_Factory create(javax.inject.Provider<Context> contextProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider, while the dagger overload
    // below stores its argument as given.
    return new UriFilenameResolver_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static UriFilenameResolver_Factory create(Provider<Context> contextProvider) {
    return new UriFilenameResolver_Factory(contextProvider);
  }

  public static UriFilenameResolver newInstance(Context context) {
    return new UriFilenameResolver(context);
  }
}
