/*
 * Declares the chainable setters for a push-rule row model: the id forms, the rule, layout, span
 * size and four lifecycle listeners. Each returns the builder, so calls can be chained;
 * PushRuleItem_ implements it with its own type as the return.
 */
package io.valleria.app.features.settings.push;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.chat.api.session.pushrules.rest.PushRule;

public interface PushRuleItemBuilder {
  /**
   * The six id overloads give ways to form the model id from numbers, text or both.
   */
  PushRuleItemBuilder id(long id);

  PushRuleItemBuilder id(CharSequence id);

  PushRuleItemBuilder id(long id1, long id2);

  /**
   * The first key is required and any number of further keys may follow.
   */
  PushRuleItemBuilder id(CharSequence key1, CharSequence... key2);

  PushRuleItemBuilder id(CharSequence key, long id);

  PushRuleItemBuilder id(Number... ids);

  /**
   * Notification rule
   */
  PushRuleItemBuilder pushRule(PushRule pushRule);

  /**
   * Layout resource that will be inflated as the view for this model.
   */
  PushRuleItemBuilder layout(int layoutRes);

  /**
   * Lets the row set its own span size instead of using the default.
   */
  PushRuleItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The listeners are typed on PushRuleItem_ and its Holder, so callbacks receive the concrete
   * model.
   */
  PushRuleItemBuilder onBind(
      OnModelBoundListener<PushRuleItem_, PushRuleItem.Holder> onBind);

  PushRuleItemBuilder onUnbind(
      OnModelUnboundListener<PushRuleItem_, PushRuleItem.Holder> onUnbind);

  PushRuleItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PushRuleItem_, PushRuleItem.Holder> onVisibilityStateChanged);

  PushRuleItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PushRuleItem_, PushRuleItem.Holder> onVisibilityChanged);
}
