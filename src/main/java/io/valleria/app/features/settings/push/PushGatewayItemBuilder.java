package io.valleria.app.features.settings.push;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.chat.api.session.pushers.Pusher;

/**
 * A builder for the push gateway item's {@link EpoxyModel}. It makes chaining attributes easier.
 */
public interface PushGatewayItemBuilder {

  /**
   * Every setter returns the builder so calls can be chained. Epoxy uses model ids to match and
   * diff items, so each id set through the id overloads must be unique among models built
   * together.
   */
  PushGatewayItemBuilder pusher(Pusher pusher);

  /**
   * Stores the listener on the model. Like the other setters, it returns this builder so further
   * attributes can be chained.
   */
  PushGatewayItemBuilder interactions(PushGatewayItemInteractions listener);

  /**
   * Set a callback to calculate how many spans a model should use within its total span
   * count.
   */
  PushGatewayItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Set an id to be used for this model.
   */
  PushGatewayItemBuilder id(long id);

  /**
   * Set an id to be used for this model.
   */
  PushGatewayItemBuilder id(long id, long suffix);

  /**
   * Set an id to be used for this model.
   */
  PushGatewayItemBuilder id(CharSequence key, long suffix);

  /**
   * Set an id to be used for this model, based on all of the ids it receives.
   */
  PushGatewayItemBuilder id(Number... ids);

  /**
   * Set an id to be used for this model.
   */
  PushGatewayItemBuilder id(CharSequence id);

  /**
   * Set an id to be used for this model.
   */
  PushGatewayItemBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Set a listener that is called when this model is bound.
   * @param listener The listener to set.
   */
  PushGatewayItemBuilder onBind(OnModelBoundListener<PushGatewayItem_, PushGatewayItem.Holder> listener);

  /**
   * Set a listener that is called when this model is unbound.
   * @param listener The listener to set.
   */
  PushGatewayItemBuilder onUnbind(OnModelUnboundListener<PushGatewayItem_, PushGatewayItem.Holder> listener);

  /**
   * Set a listener that is called when this model's visibility changes.
   * @param listener The listener to set.
   */
  PushGatewayItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PushGatewayItem_, PushGatewayItem.Holder> listener);

  /**
   * Set a listener that is called when this model's visibility state changes.
   * @param listener The listener to set.
   */
  PushGatewayItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PushGatewayItem_, PushGatewayItem.Holder> listener);

  /**
   * Set the layout resource used for this model.
   */
  PushGatewayItemBuilder layout(int layoutRes);
}
