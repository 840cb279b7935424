package io.valleria.app.features.onboarding;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import android.content.Context;

import javax.inject.Provider;

/**
 * Supplies UriFilenameResolver with the Context the provider returns at the moment get runs. A new
 * resolver is built on every call.
 */
public final class UriFilenameResolver_Factory implements c_2<UriFilenameResolver> {
  private final f_2<Context> contextProvider;

  public UriFilenameResolver_Factory(f_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UriFilenameResolver get() {
    return newInstance(contextProvider.get());
  }

  public static UriFilenameResolver_Factory create(Provider<Context> contextProvider) {
    return new UriFilenameResolver_Factory(g_2.a(contextProvider));
  }

  public static UriFilenameResolver_Factory create(f_2<Context> contextProvider) {
    return new UriFilenameResolver_Factory(contextProvider);
  }

  public static UriFilenameResolver newInstance(Context context) {
    return new UriFilenameResolver(context);
  }
}
