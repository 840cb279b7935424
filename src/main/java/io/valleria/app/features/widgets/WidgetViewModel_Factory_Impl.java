/*
 * Exposes WidgetViewModel_Factory as WidgetViewModel.Factory, forwarding create(state) to
 * delegateFactory.get. Both static methods wrap one new instance in InstanceFactory; they differ
 * only in returning a javax.inject or a dagger Provider.
 */
package io.valleria.app.features.widgets;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class WidgetViewModel_Factory_Impl implements WidgetViewModel.Factory {
  private final WidgetViewModel_Factory delegateFactory;

  public WidgetViewModel_Factory_Impl(WidgetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WidgetViewModel create(WidgetViewState state) {
    // Returns a new WidgetViewModel on each call, even though the Impl instance itself is shared.
    return delegateFactory.get(state);
  }

  public static javax.inject.Provider<WidgetViewModel.Factory> create(WidgetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WidgetViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<WidgetViewModel.Factory> createFactoryProvider(
      WidgetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WidgetViewModel_Factory_Impl(delegateFactory));
  }
}
