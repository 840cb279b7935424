/*
 * Adds fluent setters, listener slots and value equality to MessageCard2Item so an EpoxyController
 * can build, diff and bind timeline cards. Each fluent setter calls onMutation, stores the value
 * through the matching super setter and returns this, so calls chain. addTo records the model's
 * state when it joins a controller, and the pre-bind and post-bind hooks check that state against
 * hashCode, so setters must run before addTo. The optional bound, unbound and visibility listeners
 * are called around the base class's own bind and visibility handling. equals and hashCode compare
 * the same card properties, so the diffing sees a change whenever one of them differs.
 */
package io.valleria.app.features.home.room.detail.timeline.item;

import app.pill.EventHtmlRenderer;

import android.text.method.MovementMethod;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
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

import app.matrix.MatrixItem;

import org.jetbrains.annotations.NotNull;

import app.text.FormattedEvent;

public class MessageCard2Item_ extends MessageCard2Item implements GeneratedModel<MessageCard2Item.Holder>, MessageCard2ItemBuilder {
  /**
   * Called after each bind, once the holder holds this model's data. Null means no callback.
   * equals and hashCode look only at whether it is set, so replacing one non-null listener with
   * another does not make two models differ.
   */
  private OnModelBoundListener<MessageCard2Item_, MessageCard2Item.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called after the base unbind. Like the other listener fields, only whether it is null counts
   * in equals and hashCode.
   */
  private OnModelUnboundListener<MessageCard2Item_, MessageCard2Item.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives visible percentages and pixel sizes. It is called before the base class handles the
   * same change.
   */
  private OnModelVisibilityChangedListener<MessageCard2Item_, MessageCard2Item.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Receives the integer visibility state. It is called before the base class reacts to the state.
   */
  private OnModelVisibilityStateChangedListener<MessageCard2Item_, MessageCard2Item.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Runs before the holder is bound. A setter that changed a compared property after addTo changes
   * hashCode, so this check reports it with the message shown.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MessageCard2Item.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The listener runs first and the check runs after it. A change made during bind, or by the
   * listener itself, is still caught before the model is used again.
   */
  @Override
  public void handlePostBind(final MessageCard2Item.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation runs before the field is set, so attaching a listener to a model already added to a
   * controller fails like any other late change. Passing null removes the callback.
   */
  @Override
  public MessageCard2Item_ onBind(
      OnModelBoundListener<MessageCard2Item_, MessageCard2Item.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MessageCard2Item_ onUnbind(
      OnModelUnboundListener<MessageCard2Item_, MessageCard2Item.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Layout, show and hide only delegate to the base model. Each is overridden so that chained
   * calls keep the MessageCard2Item_ type.
   */
  @Override
  public MessageCard2Item_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MessageCard2Item_ show() {
    super.show();
    return this;
  }

  @Override
  public MessageCard2Item_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MessageCard2Item_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MessageCard2Item_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MessageCard2Item_, MessageCard2Item.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MessageCard2Item_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MessageCard2Item_, MessageCard2Item.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener receives the model, the holder and the state, in that order. It runs before
   * super, so it sees the model before the base class reacts to the state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, MessageCard2Item.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null)  {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Same order as the state callback: the listener first, then the base class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MessageCard2Item.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * The id overloads delegate to the base model, which turns the keys into the long id used for
   * diffing. Each one returns this so chaining continues.
   */
  @Override
  public MessageCard2Item_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MessageCard2Item_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MessageCard2Item_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MessageCard2Item_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MessageCard2Item_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public MessageCard2Item_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MessageCard2Item_ spanSizeOverride(
      @org.jetbrains.annotations.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The order is the reverse of bind: the base class releases the holder first, and then the
   * listener is told.
   */
  @Override
  public void unbind(MessageCard2Item.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * The model is added first. The state captured by addWithDebugValidation is what handlePreBind
   * and handlePostBind compare against later.
   */
  @Override
  public void addTo(@NotNull
      EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * The other object must be a MessageCard2Item_ and must pass the base equality. After that,
   * listeners are compared by presence only, object properties with null-safe equals, and
   * primitives with ==. Two cards that differ only in headTitle are therefore unequal, and the
   * controller rebinds that item.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MessageCard2Item_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MessageCard2Item_ that = (MessageCard2Item_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (getCardActionData() != null ? !getCardActionData().equals(that.getCardActionData()) : that.getCardActionData() != null)   {
      return false;
    }
    if (getCardTitleIcon() != null ? !getCardTitleIcon().equals(that.getCardTitleIcon()) : that.getCardTitleIcon() != null)   {
      return false;
    }
    if (getHeadMatrixItem() != null ? !getHeadMatrixItem().equals(that.getHeadMatrixItem()) : that.getHeadMatrixItem() != null)   {
      return false;
    }
    if (getHeadTitle() != null ? !getHeadTitle().equals(that.getHeadTitle()) : that.getHeadTitle() != null)   {
      return false;
    }
    if (getHeadSubTitle() != null ? !getHeadSubTitle().equals(that.getHeadSubTitle()) : that.getHeadSubTitle() != null)   {
      return false;
    }
    if (getHeadAction() != null ? !getHeadAction().equals(that.getHeadAction()) : that.getHeadAction() != null)   {
      return false;
    }
    if (getHeadSubHeadAction() != null ? !getHeadSubHeadAction().equals(that.getHeadSubHeadAction()) : that.getHeadSubHeadAction() != null)   {
      return false;
    }
    if (getBodyDesc() != null ? !getBodyDesc().equals(that.getBodyDesc()) : that.getBodyDesc() != null)   {
      return false;
    }
    if (getBodyMediaData() != null ? !getBodyMediaData().equals(that.getBodyMediaData()) : that.getBodyMediaData() != null)   {
      return false;
    }
    if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null)   {
      return false;
    }
    if (getHeaderMode() != null ? !getHeaderMode().equals(that.getHeaderMode()) : that.getHeaderMode() != null)   {
      return false;
    }
    if (getSectionHeader() != null ? !getSectionHeader().equals(that.getSectionHeader()) : that.getSectionHeader() != null)   {
      return false;
    }
    if (getSectionFooter() != null ? !getSectionFooter().equals(that.getSectionFooter()) : that.getSectionFooter() != null)   {
      return false;
    }
    if (getSectionWidgets() != null ? !getSectionWidgets().equals(that.getSectionWidgets()) : that.getSectionWidgets() != null)   {
      return false;
    }
    // A primitive flag, so it is compared directly rather than through equals.
    if (getSearchForPills() != that.getSearchForPills())   {
      return false;
    }
    if (getFooterTitle() != null ? !getFooterTitle().equals(that.getFooterTitle()) : that.getFooterTitle() != null)   {
      return false;
    }
    if (getFooterStartItem() != null ? !getFooterStartItem().equals(that.getFooterStartItem()) : that.getFooterStartItem() != null)   {
      return false;
    }
    if (getFooterEndItem() != null ? !getFooterEndItem().equals(that.getFooterEndItem()) : that.getFooterEndItem() != null)   {
      return false;
    }
    if (getImageContentRenderer() != null ? !getImageContentRenderer().equals(that.getImageContentRenderer()) : that.getImageContentRenderer() != null)   {
      return false;
    }
    // movementMethod and markwonRenderer are compared only by whether they are set. Two cards with
    // different non-null renderers count as equal, so changing only the renderer does not make the
    // controller rebind the item.
    if ((getMovementMethod() != null) != (that.getMovementMethod() != null))   {
      return false;
    }
    if ((getMarkwonRenderer() != null) != (that.getMarkwonRenderer() != null))   {
      return false;
    }
    if (getCallback() != null ? !getCallback().equals(that.getCallback()) : that.getCallback() != null)   {
      return false;
    }
    // highlighted and leftGuideline are primitives, so they are compared by value.
    if (getHighlighted() != that.getHighlighted())   {
      return false;
    }
    if (getLeftGuideline() != that.getLeftGuideline())   {
      return false;
    }
    // A nested list compares element by element through List.equals, so equal rows in the same
    // order match.
    if (getInlineButtons() != null ? !getInlineButtons().equals(that.getInlineButtons()) : that.getInlineButtons() != null)   {
      return false;
    }
    if (getAttributes() != null ? !getAttributes().equals(that.getAttributes()) : that.getAttributes() != null)   {
      return false;
    }
    return true;
  }

  /**
   * Follows equals field by field. Each step computes 31 * result plus the field's hash, with 0
   * for null and 1 or 0 for fields compared by presence. Example: two models differing only in
   * highlighted get hashes that differ by 31^3 = 29791, because three more fields are folded in
   * after it. Overflow simply wraps.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getCardActionData() != null ? getCardActionData().hashCode() : 0);
    result = 31 * result + (getCardTitleIcon() != null ? getCardTitleIcon().hashCode() : 0);
    result = 31 * result + (getHeadMatrixItem() != null ? getHeadMatrixItem().hashCode() : 0);
    result = 31 * result + (getHeadTitle() != null ? getHeadTitle().hashCode() : 0);
    result = 31 * result + (getHeadSubTitle() != null ? getHeadSubTitle().hashCode() : 0);
    result = 31 * result + (getHeadAction() != null ? getHeadAction().hashCode() : 0);
    result = 31 * result + (getHeadSubHeadAction() != null ? getHeadSubHeadAction().hashCode() : 0);
    result = 31 * result + (getBodyDesc() != null ? getBodyDesc().hashCode() : 0);
    result = 31 * result + (getBodyMediaData() != null ? getBodyMediaData().hashCode() : 0);
    result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
    result = 31 * result + (getHeaderMode() != null ? getHeaderMode().hashCode() : 0);
    result = 31 * result + (getSectionHeader() != null ? getSectionHeader().hashCode() : 0);
    result = 31 * result + (getSectionFooter() != null ? getSectionFooter().hashCode() : 0);
    result = 31 * result + (getSectionWidgets() != null ? getSectionWidgets().hashCode() : 0);
    result = 31 * result + (getSearchForPills() ? 1 : 0);
    result = 31 * result + (getFooterTitle() != null ? getFooterTitle().hashCode() : 0);
    result = 31 * result + (getFooterStartItem() != null ? getFooterStartItem().hashCode() : 0);
    result = 31 * result + (getFooterEndItem() != null ? getFooterEndItem().hashCode() : 0);
    result = 31 * result + (getImageContentRenderer() != null ? getImageContentRenderer().hashCode() : 0);
    // Only presence is hashed here, to match the presence-only check in equals. A field compared
    // that way must not add its own hashCode.
    result = 31 * result + (getMovementMethod() != null ? 1 : 0);
    result = 31 * result + (getMarkwonRenderer() != null ? 1 : 0);
    result = 31 * result + (getCallback() != null ? getCallback().hashCode() : 0);
    result = 31 * result + (getHighlighted() ? 1 : 0);
    // The int value is added as it is, so a guideline of 0 adds nothing beyond the multiplication.
    result = 31 * result + getLeftGuideline();
    result = 31 * result + (getInlineButtons() != null ? getInlineButtons().hashCode() : 0);
    result = 31 * result + (getAttributes() != null ? getAttributes().hashCode() : 0);
    return result;
  }

  /**
   * Lists the card properties and then appends the base model's text. The listener fields do not
   * appear.
   */
  @Override
  public String toString() {
    return "MessageCard2Item_{" +
        "cardActionData=" + getCardActionData() +
        ", cardTitleIcon=" + getCardTitleIcon() +
        ", headMatrixItem=" + getHeadMatrixItem() +
        ", headTitle=" + getHeadTitle() +
        ", headSubTitle=" + getHeadSubTitle() +
        ", headAction=" + getHeadAction() +
        ", headSubHeadAction=" + getHeadSubHeadAction() +
        ", bodyDesc=" + getBodyDesc() +
        ", bodyMediaData=" + getBodyMediaData() +
        ", mode=" + getMode() +
        ", headerMode=" + getHeaderMode() +
        ", sectionHeader=" + getSectionHeader() +
        ", sectionFooter=" + getSectionFooter() +
        ", sectionWidgets=" + getSectionWidgets() +
        ", searchForPills=" + getSearchForPills() +
        ", footerTitle=" + getFooterTitle() +
        ", footerStartItem=" + getFooterStartItem() +
        ", footerEndItem=" + getFooterEndItem() +
        ", imageContentRenderer=" + getImageContentRenderer() +
        ", movementMethod=" + getMovementMethod() +
        ", markwonRenderer=" + getMarkwonRenderer() +
        ", callback=" + getCallback() +
        ", highlighted=" + getHighlighted() +
        ", leftGuideline=" + getLeftGuideline() +
        ", inlineButtons=" + getInlineButtons() +
        ", attributes=" + getAttributes() +
        "}" + super.toString();
  }

  /**
   * Clears the listeners and sets every property to null, false or 0 through the super setters. It
   * does this without going through onMutation, then lets the base model reset its own state. It
   * returns this so a reset model can be filled again in a chain.
   */
  @Override
  public MessageCard2Item_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setCardActionData(null);
    super.setCardTitleIcon(null);
    super.setHeadMatrixItem(null);
    super.setHeadTitle(null);
    super.setHeadSubTitle(null);
    super.setHeadAction(null);
    super.setHeadSubHeadAction(null);
    super.setBodyDesc(null);
    super.setBodyMediaData(null);
    super.setMode(null);
    super.setHeaderMode(null);
    super.setSectionHeader(null);
    super.setSectionFooter(null);
    super.setSectionWidgets(null);
    super.setSearchForPills(false);
    super.setFooterTitle(null);
    super.setFooterStartItem(null);
    super.setFooterEndItem(null);
    super.setImageContentRenderer(null);
    super.setMovementMethod(null);
    super.setMarkwonRenderer(null);
    super.setCallback(null);
    super.setHighlighted(false);
    super.setLeftGuideline(0);
    super.setInlineButtons(null);
    super.setAttributes(null);
    super.reset();
    return this;
  }

  /**
   * This is the pattern for every property below: onMutation runs first, so a change to a model
   * already in a controller is rejected, then the value is stored and this is returned. The getter
   * with the same name reads the value back without any check.
   */
  @Override
  public MessageCard2Item_ cardActionData(OnClick cardActionData) {
    onMutation();
    super.setCardActionData(cardActionData);
    return this;
  }

  /**
   * A plain read with no mutation check. It is safe to call at any point in the model's life.
   */
  public OnClick cardActionData() {
    return super.getCardActionData();
  }

  @Override
  public MessageCard2Item_ cardTitleIcon(TitleIcon cardTitleIcon) {
    onMutation();
    super.setCardTitleIcon(cardTitleIcon);
    return this;
  }

  public TitleIcon cardTitleIcon() {
    return super.getCardTitleIcon();
  }

  /**
   * MatrixItem values are compared with their own equals, in both the header and the footer slots.
   */
  @Override
  public MessageCard2Item_ headMatrixItem(MatrixItem headMatrixItem) {
    onMutation();
    super.setHeadMatrixItem(headMatrixItem);
    return this;
  }

  public MatrixItem headMatrixItem() {
    return super.getHeadMatrixItem();
  }

  @Override
  public MessageCard2Item_ headTitle(FormattedEvent headTitle) {
    onMutation();
    super.setHeadTitle(headTitle);
    return this;
  }

  public FormattedEvent headTitle() {
    return super.getHeadTitle();
  }

  @Override
  public MessageCard2Item_ headSubTitle(FormattedEvent headSubTitle) {
    onMutation();
    super.setHeadSubTitle(headSubTitle);
    return this;
  }

  public FormattedEvent headSubTitle() {
    return super.getHeadSubTitle();
  }

  @Override
  public MessageCard2Item_ headAction(OnClick headAction) {
    onMutation();
    super.setHeadAction(headAction);
    return this;
  }

  public OnClick headAction() {
    return super.getHeadAction();
  }

  @Override
  public MessageCard2Item_ headSubHeadAction(OnClick headSubHeadAction) {
    onMutation();
    super.setHeadSubHeadAction(headSubHeadAction);
    return this;
  }

  public OnClick headSubHeadAction() {
    return super.getHeadSubHeadAction();
  }

  @Override
  public MessageCard2Item_ bodyDesc(FormattedEvent bodyDesc) {
    onMutation();
    super.setBodyDesc(bodyDesc);
    return this;
  }

  public FormattedEvent bodyDesc() {
    return super.getBodyDesc();
  }

  /**
   * The image data and the mode both take part in equals and hashCode. Changing either one causes
   * a rebind.
   */
  @Override
  public MessageCard2Item_ bodyMediaData(ImageContentRenderer.ImageData bodyMediaData) {
    onMutation();
    super.setBodyMediaData(bodyMediaData);
    return this;
  }

  public ImageContentRenderer.ImageData bodyMediaData() {
    return super.getBodyMediaData();
  }

  @Override
  public MessageCard2Item_ mode(ImageContentRenderer.Mode mode) {
    onMutation();
    super.setMode(mode);
    return this;
  }

  public ImageContentRenderer.Mode mode() {
    return super.getMode();
  }

  /**
   * Compared with String.equals, so equal text in different String instances counts as unchanged.
   */
  @Override
  public MessageCard2Item_ headerMode(String headerMode) {
    onMutation();
    super.setHeaderMode(headerMode);
    return this;
  }

  public String headerMode() {
    return super.getHeaderMode();
  }

  @Override
  public MessageCard2Item_ sectionHeader(String sectionHeader) {
    onMutation();
    super.setSectionHeader(sectionHeader);
    return this;
  }

  public String sectionHeader() {
    return super.getSectionHeader();
  }

  @Override
  public MessageCard2Item_ sectionFooter(String sectionFooter) {
    onMutation();
    super.setSectionFooter(sectionFooter);
    return this;
  }

  public String sectionFooter() {
    return super.getSectionFooter();
  }

  @Override
  public MessageCard2Item_ sectionWidgets(Grid sectionWidgets) {
    onMutation();
    super.setSectionWidgets(sectionWidgets);
    return this;
  }

  public Grid sectionWidgets() {
    return super.getSectionWidgets();
  }

  /**
   * Stored as a primitive. It cannot be null, and reset sets it back to false.
   */
  @Override
  public MessageCard2Item_ searchForPills(boolean searchForPills) {
    onMutation();
    super.setSearchForPills(searchForPills);
    return this;
  }

  public boolean searchForPills() {
    return super.getSearchForPills();
  }

  @Override
  public MessageCard2Item_ footerTitle(FormattedEvent footerTitle) {
    onMutation();
    super.setFooterTitle(footerTitle);
    return this;
  }

  public FormattedEvent footerTitle() {
    return super.getFooterTitle();
  }

  @Override
  public MessageCard2Item_ footerStartItem(MatrixItem footerStartItem) {
    onMutation();
    super.setFooterStartItem(footerStartItem);
    return this;
  }

  public MatrixItem footerStartItem() {
    return super.getFooterStartItem();
  }

  @Override
  public MessageCard2Item_ footerEndItem(MatrixItem footerEndItem) {
    onMutation();
    super.setFooterEndItem(footerEndItem);
    return this;
  }

  public MatrixItem footerEndItem() {
    return super.getFooterEndItem();
  }

  /**
   * Unlike movementMethod and markwonRenderer, the image renderer is compared with equals, not
   * only by presence.
   */
  @Override
  public MessageCard2Item_ imageContentRenderer(ImageContentRenderer imageContentRenderer) {
    onMutation();
    super.setImageContentRenderer(imageContentRenderer);
    return this;
  }

  public ImageContentRenderer imageContentRenderer() {
    return super.getImageContentRenderer();
  }

  @Override
  public MessageCard2Item_ movementMethod(MovementMethod movementMethod) {
    onMutation();
    super.setMovementMethod(movementMethod);
    return this;
  }

  public MovementMethod movementMethod() {
    return super.getMovementMethod();
  }

  @Override
  public MessageCard2Item_ markwonRenderer(EventHtmlRenderer markwonRenderer) {
    onMutation();
    super.setMarkwonRenderer(markwonRenderer);
    return this;
  }

  public EventHtmlRenderer markwonRenderer() {
    return super.getMarkwonRenderer();
  }

  /**
   * The callback is compared with equals. Supplying a different callback instance can therefore
   * make the controller rebind the card.
   */
  @Override
  public MessageCard2Item_ callback(TimelineEventController.Callback callback) {
    onMutation();
    super.setCallback(callback);
    return this;
  }

  public TimelineEventController.Callback callback() {
    return super.getCallback();
  }

  @Override
  public MessageCard2Item_ highlighted(boolean highlighted) {
    onMutation();
    super.setHighlighted(highlighted);
    return this;
  }

  public boolean highlighted() {
    return super.getHighlighted();
  }

  /**
   * reset sets this back to 0. Its raw value is added straight into hashCode.
   */
  @Override
  public MessageCard2Item_ leftGuideline(int leftGuideline) {
    onMutation();
    super.setLeftGuideline(leftGuideline);
    return this;
  }

  public int leftGuideline() {
    return super.getLeftGuideline();
  }

  /**
   * Accepts any list of component rows. equals compares the rows element by element.
   */
  @Override
  public MessageCard2Item_ inlineButtons(List<? extends List<Component>> inlineButtons) {
    onMutation();
    super.setInlineButtons(inlineButtons);
    return this;
  }

  public List<? extends List<Component>> inlineButtons() {
    return super.getInlineButtons();
  }

  /**
   * The shared message attributes, compared with their own equals like the other object
   * properties.
   */
  @Override
  public MessageCard2Item_ attributes(AbsMessageItem.Attributes attributes) {
    onMutation();
    super.setAttributes(attributes);
    return this;
  }

  public AbsMessageItem.Attributes attributes() {
    return super.getAttributes();
  }

  /**
   * Returns an empty holder and does not use parent. The holder's views are filled in later, when
   * a view is bound to it.
   */
  @Override
  public MessageCard2Item.Holder createNewHolder(ViewParent parent) {
    return new MessageCard2Item.Holder();
  }
}
