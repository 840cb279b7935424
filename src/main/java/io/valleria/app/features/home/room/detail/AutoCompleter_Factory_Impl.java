/*
 * Bridges the three-argument AutoCompleter.Factory interface to AutoCompleter_Factory, whose get
 * takes the same three values and supplies the rest; the static methods publish one adapter
 * through an InstanceFactory.
 */
package io.valleria.app.features.home.room.detail;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import androidx.lifecycle.LifecycleOwner;

/**
 * Adapts AutoCompleter_Factory to AutoCompleter.Factory, so callers pass only the LifecycleOwner, room id and
 * thread flag.
 */
public final class AutoCompleter_Factory_Impl implements AutoCompleter.Factory {
  private final AutoCompleter_Factory delegateFactory;

  public AutoCompleter_Factory_Impl(AutoCompleter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AutoCompleter create(LifecycleOwner lifecycleOwner, String roomId, boolean isThread) {
    return delegateFactory.get(lifecycleOwner, roomId, isThread);
  }

  /**
   * Both static methods wrap one new adapter in InstanceFactory, so the returned provider yields
   * that same adapter on every call; the two differ only in the declared provider type.
   */
  public static javax.inject.Provider<AutoCompleter.Factory> create(
      AutoCompleter_Factory delegateFactory) {
    return InstanceFactory.create(new AutoCompleter_Factory_Impl(delegateFactory));
  }

  public static Provider<AutoCompleter.Factory> createFactoryProvider(
      AutoCompleter_Factory delegateFactory) {
    return InstanceFactory.create(new AutoCompleter_Factory_Impl(delegateFactory));
  }
}
