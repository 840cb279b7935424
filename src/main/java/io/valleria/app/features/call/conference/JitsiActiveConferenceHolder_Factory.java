/*
 * Dagger factory that builds a new JitsiActiveConferenceHolder on every get call, passing the
 * Context its provider returns at that moment.
 */
package io.valleria.app.features.call.conference;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

public final class JitsiActiveConferenceHolder_Factory implements Factory<JitsiActiveConferenceHolder> {
  private final Provider<Context> contextProvider;

  public JitsiActiveConferenceHolder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public JitsiActiveConferenceHolder get() {
    // Nothing is cached here, so two get calls give two separate holders unless a scope wraps this
    // factory.
    return newInstance(contextProvider.get());
  }

  /**
   * Wraps a javax.inject provider as a Dagger provider, so both provider kinds end up in the same
   * constructor.
   */
  public static JitsiActiveConferenceHolder_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new JitsiActiveConferenceHolder_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static JitsiActiveConferenceHolder_Factory create(Provider<Context> contextProvider) {
    return new JitsiActiveConferenceHolder_Factory(contextProvider);
  }

  public static JitsiActiveConferenceHolder newInstance(Context context) {
    return new JitsiActiveConferenceHolder(context);
  }
}
