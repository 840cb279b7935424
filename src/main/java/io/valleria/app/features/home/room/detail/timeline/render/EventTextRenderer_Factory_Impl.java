/*
 * Adapts EventTextRenderer_Factory to the EventTextRenderer.Factory interface so that callers
 * obtain a renderer by room id alone. Every create call forwards to the delegate's get, which
 * supplies the injected dependencies.
 */
package io.valleria.app.features.home.room.detail.timeline.render;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class EventTextRenderer_Factory_Impl implements EventTextRenderer.Factory {
  private final EventTextRenderer_Factory delegateFactory;

  public EventTextRenderer_Factory_Impl(EventTextRenderer_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EventTextRenderer create(String roomId) {
    return delegateFactory.get(roomId);
  }

  /**
   * Wraps a single Impl in an InstanceFactory, so each lookup through the returned provider yields
   * that same Factory object.
   */
  public static javax.inject.Provider<EventTextRenderer.Factory> create(
      EventTextRenderer_Factory delegateFactory) {
    return InstanceFactory.create(new EventTextRenderer_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but the result is typed as a Dagger Provider.
   */
  public static Provider<EventTextRenderer.Factory> createFactoryProvider(
      EventTextRenderer_Factory delegateFactory) {
    return InstanceFactory.create(new EventTextRenderer_Factory_Impl(delegateFactory));
  }
}
