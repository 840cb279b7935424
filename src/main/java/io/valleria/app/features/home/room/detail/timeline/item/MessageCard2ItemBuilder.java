/*
 * Declares the chainable setter surface for a card message model, MessageCard2Item_. Every method
 * returns the builder itself, so calls can be strung together when a timeline controller assembles
 * a card. The methods cover Epoxy identity and layout, four listener hooks bound to the card's
 * Holder, and properties for the card's head, body, footer, sections, rendering helpers, inline
 * buttons, highlight, guideline and a controller callback. The interface only fixes signatures;
 * storing and validating the values is left to its implementations.
 */
package io.valleria.app.features.home.room.detail.timeline.item;

import app.text.FormattedEvent;

import app.pill.EventHtmlRenderer;

import android.text.method.MovementMethod;

import app.matrix.MatrixItem;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.app.features.home.room.detail.timeline.TimelineEventController;
import io.valleria.chat.api.session.room.model.message.Component;
import io.valleria.chat.api.session.room.model.message.Grid;
import io.valleria.chat.api.session.room.model.message.OnClick;
import io.valleria.chat.api.session.room.model.message.TitleIcon;
import io.valleria.core.imagerender.ImageContentRenderer;

import java.util.List;

public interface MessageCard2ItemBuilder {
  /**
   * The six id overloads accept a long, two longs, a CharSequence, any number of Numbers, or
   * CharSequence combinations as a model key.
   */
  MessageCard2ItemBuilder id(long id);

  MessageCard2ItemBuilder id(long id1, long id2);

  MessageCard2ItemBuilder id(CharSequence key);

  MessageCard2ItemBuilder id(Number... keys);

  MessageCard2ItemBuilder id(CharSequence key, long id);

  MessageCard2ItemBuilder id(CharSequence key1, CharSequence... key2);

  MessageCard2ItemBuilder layout(int layoutRes);

  /**
   * Card properties are declared in alphabetical order from here through sectionWidgets. Several
   * take shared types, such as FormattedEvent, MatrixItem and OnClick, across the head, body and
   * footer.
   */
  MessageCard2ItemBuilder bodyDesc(FormattedEvent bodyDesc);

  MessageCard2ItemBuilder bodyMediaData(ImageContentRenderer.ImageData bodyMediaData);

  MessageCard2ItemBuilder cardActionData(OnClick cardActionData);

  MessageCard2ItemBuilder cardTitleIcon(TitleIcon cardTitleIcon);

  MessageCard2ItemBuilder footerEndItem(MatrixItem footerEndItem);

  MessageCard2ItemBuilder footerStartItem(MatrixItem footerStartItem);

  MessageCard2ItemBuilder footerTitle(FormattedEvent footerTitle);

  MessageCard2ItemBuilder headAction(OnClick headAction);

  MessageCard2ItemBuilder headMatrixItem(MatrixItem headMatrixItem);

  MessageCard2ItemBuilder headSubHeadAction(OnClick headSubHeadAction);

  MessageCard2ItemBuilder headSubTitle(FormattedEvent headSubTitle);

  MessageCard2ItemBuilder headTitle(FormattedEvent headTitle);

  MessageCard2ItemBuilder headerMode(String headerMode);

  MessageCard2ItemBuilder highlighted(boolean highlighted);

  MessageCard2ItemBuilder imageContentRenderer(
      ImageContentRenderer imageContentRenderer);

  MessageCard2ItemBuilder inlineButtons(List<? extends List<Component>> inlineButtons);

  MessageCard2ItemBuilder leftGuideline(int leftGuideline);

  MessageCard2ItemBuilder markwonRenderer(EventHtmlRenderer markwonRenderer);

  MessageCard2ItemBuilder mode(ImageContentRenderer.Mode mode);

  MessageCard2ItemBuilder movementMethod(MovementMethod movementMethod);

  /**
   * The listener hooks are typed with MessageCard2Item_ and its Holder, so each listener receives
   * the concrete model and holder.
   */
  MessageCard2ItemBuilder onBind(OnModelBoundListener<MessageCard2Item_, MessageCard2Item.Holder> listener);

  MessageCard2ItemBuilder onUnbind(OnModelUnboundListener<MessageCard2Item_, MessageCard2Item.Holder> listener);

  MessageCard2ItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MessageCard2Item_, MessageCard2Item.Holder> listener);

  MessageCard2ItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MessageCard2Item_, MessageCard2Item.Holder> listener);

  MessageCard2ItemBuilder searchForPills(boolean searchForPills);

  MessageCard2ItemBuilder sectionFooter(String sectionFooter);

  MessageCard2ItemBuilder sectionHeader(String sectionHeader);

  MessageCard2ItemBuilder sectionWidgets(Grid sectionWidgets);

  MessageCard2ItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * callback and attributes sit outside the alphabetical run. They take the controller's Callback
   * and the AbsMessageItem.Attributes shared with other message items.
   */
  MessageCard2ItemBuilder callback(TimelineEventController.Callback callback);

  MessageCard2ItemBuilder attributes(AbsMessageItem.Attributes attributes);
}
