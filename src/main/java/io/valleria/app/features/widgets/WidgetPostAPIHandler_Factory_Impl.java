/*
 * Adapts WidgetPostAPIHandler_Factory to WidgetPostAPIHandler.Factory, with create(identifyName)
 * forwarding to delegateFactory.get. Both static methods wrap one new instance in InstanceFactory
 * and return it as a javax.inject Provider or as a dagger Provider.
 */
package io.valleria.app.features.widgets;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class WidgetPostAPIHandler_Factory_Impl implements WidgetPostAPIHandler.Factory {
  private final WidgetPostAPIHandler_Factory delegateFactory;

  public WidgetPostAPIHandler_Factory_Impl(WidgetPostAPIHandler_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WidgetPostAPIHandler create(String identifyName) {
    return delegateFactory.get(identifyName);
  }

  public static javax.inject.Provider<WidgetPostAPIHandler.Factory> create(
      WidgetPostAPIHandler_Factory delegateFactory) {
    return InstanceFactory.create(new WidgetPostAPIHandler_Factory_Impl(delegateFactory));
  }

  public static Provider<WidgetPostAPIHandler.Factory> createFactoryProvider(
      WidgetPostAPIHandler_Factory delegateFactory) {
    return InstanceFactory.create(new WidgetPostAPIHandler_Factory_Impl(delegateFactory));
  }
}
