/*
 * Epoxy model for a live-location timeline message that adds fluent setters, getters, listener
 * hooks and value equality on top of MessageLiveLocationItem. Each property setter calls
 * onMutation and then writes the inherited property, and the matching getters read the same
 * inherited property back. Binding runs handlePreBind, then the inherited bind, then
 * handlePostBind, which fires the bound listener and checks that the state did not change during
 * bind. Unbind fires the unbound listener after the inherited unbind. equals and hashCode drive
 * Epoxy's diffing: they compare data by value, but listeners and helper objects only by whether
 * they are set.
 */
package io.valleria.app.features.home.room.detail.timeline.item;

import io.valleria.core.date.DateFormatter;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.app.features.home.room.detail.location.LocationPinProvider;

import app.matrix.MatrixItem;

import io.valleria.chat.api.session.room.model.message.Component;

import java.util.List;

import org.threeten.bp.LocalDateTime;

public class MessageLiveLocationItem_ extends MessageLiveLocationItem implements GeneratedModel<MessageLiveLocationItem.Holder>, MessageLiveLocationItemBuilder {
  /**
   * Optional callback run in handlePostBind after each bind. It is set through onBind and cleared
   * by reset, and only whether it is set affects equals and hashCode.
   */
  private OnModelBoundListener<MessageLiveLocationItem_, MessageLiveLocationItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback run in unbind after the inherited unbind. It is set through onUnbind and
   * cleared by reset.
   */
  private OnModelUnboundListener<MessageLiveLocationItem_, MessageLiveLocationItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MessageLiveLocationItem_, MessageLiveLocationItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Optional callback that onVisibilityStateChanged calls before the inherited handling. It is set
   * by the builder method of the same name and cleared by reset.
   */
  private OnModelVisibilityStateChangedListener<MessageLiveLocationItem_, MessageLiveLocationItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, MessageLiveLocationItem.Holder holder,
      int position) {
    // Runs before the inherited bind. Epoxy compares the current hashCode with the one recorded
    // when the model was added, so a setter called after adding but before binding makes this
    // throw.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(MessageLiveLocationItem.Holder holder, int position) {
    // The bound listener fires after the holder has been bound, so it sees the final state. A null
    // field means no callback.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // This check also runs after the listener, so a listener that changes this model during bind
    // is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MessageLiveLocationItem_ attributes(AbsMessageItem.Attributes attributes) {
    // onMutation lets Epoxy reject changes to a model that has already been added to a controller.
    // The same guard comes before every property setter and listener setter below.
    onMutation();
    super.setAttributes(attributes);
    return this;
  }

  @Override
  public MessageLiveLocationItem.Holder createNewHolder(ViewParent parent) {
    return new MessageLiveLocationItem.Holder();
  }

  @Override
  public MessageLiveLocationItem_ currentUserId(String currentUserId) {
    onMutation();
    super.setCurrentUserId(currentUserId);
    return this;
  }

  @Override
  public MessageLiveLocationItem_ endOfLiveDateTime(LocalDateTime endOfLiveDateTime) {
    onMutation();
    super.setEndOfLiveDateTime(endOfLiveDateTime);
    return this;
  }

  /**
   * hide, show, layout, spanSizeOverride and the id overloads do not call onMutation here. They
   * only narrow the return type, so chained calls keep this class.
   */
  @Override
  public MessageLiveLocationItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MessageLiveLocationItem_ highlighted(boolean highlighted) {
    onMutation();
    super.setHighlighted(highlighted);
    return this;
  }

  @Override
  public MessageLiveLocationItem_ inlineButtons(List<? extends List<Component>> inlineButtons) {
    onMutation();
    super.setInlineButtons(inlineButtons);
    return this;
  }

  @Override
  public MessageLiveLocationItem_ leftGuideline(int leftGuideline) {
    onMutation();
    super.setLeftGuideline(leftGuideline);
    return this;
  }

  @Override
  public MessageLiveLocationItem_ locationPinProvider(LocationPinProvider locationPinProvider) {
    onMutation();
    super.setLocationPinProvider(locationPinProvider);
    return this;
  }

  @Override
  public MessageLiveLocationItem_ locationUrl(String locationUrl) {
    onMutation();
    super.setLocationUrl(locationUrl);
    return this;
  }

  @Override
  public MessageLiveLocationItem_ mapHeight(int mapHeight) {
    onMutation();
    super.setMapHeight(mapHeight);
    return this;
  }

  @Override
  public MessageLiveLocationItem_ mapWidth(int mapWidth) {
    onMutation();
    super.setMapWidth(mapWidth);
    return this;
  }

  @Override
  public MessageLiveLocationItem_ onBind(
      OnModelBoundListener<MessageLiveLocationItem_, MessageLiveLocationItem.Holder> onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    // The listener is stored exactly as given, so passing null removes a listener that was set
    // earlier.
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public MessageLiveLocationItem_ onUnbind(
      OnModelUnboundListener<MessageLiveLocationItem_, MessageLiveLocationItem.Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public MessageLiveLocationItem_ pinMatrixItem(MatrixItem pinMatrixItem) {
    onMutation();
    super.setPinMatrixItem(pinMatrixItem);
    return this;
  }

  @Override
  public MessageLiveLocationItem_ reset() {
    // Clears the three stored listeners and sets every data property to null, false or 0 before
    // the inherited reset runs. This returns the model to its freshly built state so it can be
    // reused.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    super.setCurrentUserId(null);
    super.setEndOfLiveDateTime(null);
    super.setVectorDateFormatter(null);
    super.setHighlighted(false);
    super.setLeftGuideline(0);
    super.setLocationUrl(null);
    super.setPinMatrixItem(null);
    super.setMapWidth(0);
    super.setMapHeight(0);
    super.setLocationPinProvider(null);
    super.setInlineButtons(null);
    super.setAttributes(null);
    super.reset();
    return this;
  }

  @Override
  public MessageLiveLocationItem_ vectorDateFormatter(DateFormatter vectorDateFormatter) {
    onMutation();
    super.setVectorDateFormatter(vectorDateFormatter);
    return this;
  }

  @Override
  public MessageLiveLocationItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MessageLiveLocationItem_ show() {
    super.show();
    return this;
  }

  @Override
  public MessageLiveLocationItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  /**
   * Each getter below returns the value held by the inherited property.
   */
  public AbsMessageItem.Attributes attributes() {
    return super.getAttributes();
  }

  public String currentUserId() {
    return super.getCurrentUserId();
  }

  public LocalDateTime endOfLiveDateTime() {
    return super.getEndOfLiveDateTime();
  }

  public boolean highlighted() {
    return super.getHighlighted();
  }

  public List<? extends List<Component>> inlineButtons() {
    return super.getInlineButtons();
  }

  public int leftGuideline() {
    return super.getLeftGuideline();
  }

  public LocationPinProvider locationPinProvider() {
    return super.getLocationPinProvider();
  }

  public String locationUrl() {
    return super.getLocationUrl();
  }

  public int mapHeight() {
    return super.getMapHeight();
  }

  public int mapWidth() {
    return super.getMapWidth();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MessageLiveLocationItem.Holder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public MatrixItem pinMatrixItem() {
    return super.getPinMatrixItem();
  }

  @Override
  public MessageLiveLocationItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  public DateFormatter vectorDateFormatter() {
    return super.getVectorDateFormatter();
  }

  @Override
  public void unbind(MessageLiveLocationItem.Holder holder) {
    // The inherited unbind runs first, so the listener is called only after the superclass has
    // finished its unbind work.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MessageLiveLocationItem.Holder holder) {
    // The listener is notified before the inherited handling runs, and visibilityState is passed
    // to it unchanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public MessageLiveLocationItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MessageLiveLocationItem_, MessageLiveLocationItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    // the listener is not kept
    return this;
  }

  @Override
  public MessageLiveLocationItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MessageLiveLocationItem_, MessageLiveLocationItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public MessageLiveLocationItem_ id(long id) {
    // These overloads delegate to EpoxyModel, which derives the model's id from the given keys.
    // The overrides only return this class for chaining.
    super.id(id);
    return this;
  }

  @Override
  public MessageLiveLocationItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MessageLiveLocationItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MessageLiveLocationItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MessageLiveLocationItem_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public MessageLiveLocationItem_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // After the inherited addTo, addWithDebugValidation records the model's hashCode with the
    // controller. Later onMutation and bind-time checks compare against that value to detect
    // changes.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    // Epoxy's diffing uses this to decide whether a rebind is needed. super.equals covers the base
    // model's own state, such as id and layout.
    if (this == o) return true;
    if (!(o instanceof MessageLiveLocationItem_)) return false;
    if (!super.equals(o)) return false;
    MessageLiveLocationItem_ that = (MessageLiveLocationItem_) o;
    // Listeners are compared only by whether they are set. Replacing one lambda with another never
    // counts as a change, while adding or removing a listener does.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe comparison: two nulls are equal, a null and a non-null are not, and otherwise the
    // value's equals decides.
    if (getCurrentUserId() != null ? !getCurrentUserId().equals(that.getCurrentUserId()) : that.getCurrentUserId() != null) {
      return false;
    }
    if (getEndOfLiveDateTime() != null ? !getEndOfLiveDateTime().equals(that.getEndOfLiveDateTime()) : that.getEndOfLiveDateTime() != null) {
      return false;
    }
    // The date formatter, and further down the pin provider, are also compared only by presence,
    // so swapping one instance for another does not change equality.
    if ((getVectorDateFormatter() == null) != (that.getVectorDateFormatter() == null)) {
      return false;
    }
    if (getHighlighted() != that.getHighlighted()) {
      return false;
    }
    if (getLeftGuideline() != that.getLeftGuideline()) {
      return false;
    }
    if (getLocationUrl() != null ? !getLocationUrl().equals(that.getLocationUrl()) : that.getLocationUrl() != null) {
      return false;
    }
    if (getPinMatrixItem() != null ? !getPinMatrixItem().equals(that.getPinMatrixItem()) : that.getPinMatrixItem() != null) {
      return false;
    }
    if (getMapWidth() != that.getMapWidth()) {
      return false;
    }
    if (getMapHeight() != that.getMapHeight()) {
      return false;
    }
    if ((getLocationPinProvider() == null) != (that.getLocationPinProvider() == null)) {
      return false;
    }
    // List.equals compares element by element, so two distinct list objects that hold equal rows
    // count as equal.
    if (getInlineButtons() != null ? !getInlineButtons().equals(that.getInlineButtons()) : that.getInlineButtons() != null) {
      return false;
    }
    if (getAttributes() != null ? !getAttributes().equals(that.getAttributes()) : that.getAttributes() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals. Value fields contribute their own hashCode, while presence-only fields add 1
    // or 0; for example, any set bound listener contributes 1 at this step, whatever lambda it is.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getCurrentUserId() != null ? getCurrentUserId().hashCode() : 0);
    result = 31 * result + (getEndOfLiveDateTime() != null ? getEndOfLiveDateTime().hashCode() : 0);
    result = 31 * result + (getVectorDateFormatter() != null ? 1 : 0);
    result = 31 * result + (getHighlighted() ? 1 : 0);
    // Int fields are folded in directly. With result r so far and a leftGuideline of 16, this step
    // yields 31 * r + 16.
    result = 31 * result + getLeftGuideline();
    result = 31 * result + (getLocationUrl() != null ? getLocationUrl().hashCode() : 0);
    result = 31 * result + (getPinMatrixItem() != null ? getPinMatrixItem().hashCode() : 0);
    result = 31 * result + getMapWidth();
    result = 31 * result + getMapHeight();
    result = 31 * result + (getLocationPinProvider() != null ? 1 : 0);
    result = 31 * result + (getInlineButtons() != null ? getInlineButtons().hashCode() : 0);
    result = 31 * result + (getAttributes() != null ? getAttributes().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints every data property and then appends the base model's own text; listeners are left
    // out.
    return "MessageLiveLocationItem_{" +
        "currentUserId=" + getCurrentUserId() +
        ", endOfLiveDateTime=" + getEndOfLiveDateTime() +
        ", vectorDateFormatter=" + getVectorDateFormatter() +
        ", highlighted=" + getHighlighted() +
        ", leftGuideline=" + getLeftGuideline() +
        ", locationUrl=" + getLocationUrl() +
        ", pinMatrixItem=" + getPinMatrixItem() +
        ", mapWidth=" + getMapWidth() +
        ", mapHeight=" + getMapHeight() +
        ", locationPinProvider=" + getLocationPinProvider() +
        ", inlineButtons=" + getInlineButtons() +
        ", attributes=" + getAttributes() +
        "}" + super.toString();
  }
}
