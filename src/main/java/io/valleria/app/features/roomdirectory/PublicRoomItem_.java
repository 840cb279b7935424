/*
 * Epoxy model for a public room row. It adds chainable property setters, optional lifecycle and
 * visibility listeners, and value-based equals and hashCode over the properties held in
 * PublicRoomItem. Every property setter calls onMutation before it writes through the superclass
 * setter. addTo records the model's state, so handlePreBind and handlePostBind can detect a change
 * made after adding or during binding. The stored listeners are called from the bind, unbind and
 * visibility callbacks, each one only when it is set. equals and hashCode look only at whether the
 * listeners and the two Function1 callbacks are set, so diffing is driven by the displayed data.
 */
package io.valleria.app.features.roomdirectory;

import android.view.ViewParent;

import io.valleria.app.features.home.AvatarRenderer;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

import app.matrix.MatrixItem;

public class PublicRoomItem_ extends PublicRoomItem implements GeneratedModel<PublicRoomItem.Holder>, PublicRoomItemBuilder {
  /**
   * Called from handlePostBind once the row is bound; null means there is no callback.
   */
  private OnModelBoundListener<PublicRoomItem_, PublicRoomItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind, after the superclass has unbound the holder.
   */
  private OnModelUnboundListener<PublicRoomItem_, PublicRoomItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  // Set by onVisibilityChanged(listener).
  private OnModelVisibilityChangedListener<PublicRoomItem_, PublicRoomItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Called from onVisibilityStateChanged, before the superclass handler runs.
   */
  private OnModelVisibilityStateChangedListener<PublicRoomItem_, PublicRoomItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, final PublicRoomItem.Holder holder,
      final int position) {
    // Runs before binding and compares the model against the state recorded in addTo; any property
    // change made after adding fails here, with the position given for context.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PublicRoomItem.Holder object, final int position) {
    // The bound listener runs before the validation below, so a listener that mutates the model is
    // caught by that check as well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PublicRoomItem_ onBind(
      OnModelBoundListener<PublicRoomItem_, PublicRoomItem.Holder> listener) {
    // onMutation comes before the write so Epoxy can flag a change to a model already added to a
    // controller; the other listener setters and every property setter below use the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PublicRoomItem_ onUnbind(
      OnModelUnboundListener<PublicRoomItem_, PublicRoomItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PublicRoomItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PublicRoomItem_, PublicRoomItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PublicRoomItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PublicRoomItem_, PublicRoomItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PublicRoomItem.Holder holder) {
    // The superclass unbind finishes before the unbound listener is told about the holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PublicRoomItem.Holder holder) {
    // The listener sees the new visibility state before the superclass handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth, PublicRoomItem.Holder holder) {
    // The listener gets the same four size and percentage values that are then passed to the
    // superclass.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This must follow super.addTo; it stores the model's hash code, which the pre-bind and
    // post-bind checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public PublicRoomItem.Holder createNewHolder(ViewParent parent) {
    // The parent view is not used; the holder starts out empty.
    return new PublicRoomItem.Holder();
  }

  /**
   * Each setter and getter pair from here on has one shape: the setter calls onMutation, writes
   * through the PublicRoomItem setter and returns this for chaining, while the no-argument
   * overload reads through the superclass getter.
   */
  @Override
  public PublicRoomItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  public AvatarRenderer avatarRenderer() {
    return super.getAvatarRenderer();
  }

  @Override
  public PublicRoomItem_ matrixItem(MatrixItem matrixItem) {
    onMutation();
    super.setMatrixItem(matrixItem);
    return this;
  }

  public MatrixItem matrixItem() {
    return super.getMatrixItem();
  }

  @Override
  public PublicRoomItem_ roomAlias(String roomAlias) {
    onMutation();
    super.setRoomAlias(roomAlias);
    return this;
  }

  public String roomAlias() {
    return super.getRoomAlias();
  }

  @Override
  public PublicRoomItem_ showAvatar(boolean showAvatar) {
    onMutation();
    super.setShowAvatar(showAvatar);
    return this;
  }

  /**
   * This property is a primitive, so equals compares it with != and hashCode adds 1 or 0 instead
   * of a hash.
   */
  public boolean showAvatar() {
    return super.getShowAvatar();
  }

  @Override
  public PublicRoomItem_ rootType(String rootType) {
    onMutation();
    super.setRootType(rootType);
    return this;
  }

  public String rootType() {
    return super.getRootType();
  }

  @Override
  public PublicRoomItem_ rootNamePrefix(String rootNamePrefix) {
    onMutation();
    super.setRootNamePrefix(rootNamePrefix);
    return this;
  }

  public String rootNamePrefix() {
    return super.getRootNamePrefix();
  }

  @Override
  public PublicRoomItem_ roomTopic(String roomTopic) {
    onMutation();
    super.setRoomTopic(roomTopic);
    return this;
  }

  public String roomTopic() {
    return super.getRoomTopic();
  }

  /**
   * The member count is held as a String, so equals and hashCode treat it as text: "10" and "010"
   * are different values.
   */
  @Override
  public PublicRoomItem_ nbOfMembers(String nbOfMembers) {
    onMutation();
    super.setNbOfMembers(nbOfMembers);
    return this;
  }

  public String nbOfMembers() {
    return super.getNbOfMembers();
  }

  @Override
  public PublicRoomItem_ joinState(JoinState joinState) {
    onMutation();
    super.setJoinState(joinState);
    return this;
  }

  public JoinState joinState() {
    return super.getJoinState();
  }

  /**
   * Raw Function1 property. equals and hashCode check only whether a callback is set, so swapping
   * one callback for another does not make two models unequal.
   */
  @Override
  public PublicRoomItem_ globalListener(Function1 globalListener) {
    onMutation();
    super.setGlobalListener(globalListener);
    return this;
  }

  public Function1 globalListener() {
    return super.getGlobalListener();
  }

  /**
   * The same presence-only comparison used for globalListener applies to this callback.
   */
  @Override
  public PublicRoomItem_ joinListener(Function1 joinListener) {
    onMutation();
    super.setJoinListener(joinListener);
    return this;
  }

  public Function1 joinListener() {
    return super.getJoinListener();
  }

  @Override
  public PublicRoomItem_ caLogoItem(MatrixItem caLogoItem) {
    onMutation();
    super.setCaLogoItem(caLogoItem);
    return this;
  }

  public MatrixItem caLogoItem() {
    return super.getCaLogoItem();
  }

  @Override
  public PublicRoomItem_ caName(String caName) {
    onMutation();
    super.setCaName(caName);
    return this;
  }

  public String caName() {
    return super.getCaName();
  }

  @Override
  public PublicRoomItem_ currencyItem(MatrixItem currencyItem) {
    onMutation();
    super.setCurrencyItem(currencyItem);
    return this;
  }

  public MatrixItem currencyItem() {
    return super.getCurrencyItem();
  }

  @Override
  public PublicRoomItem_ currencyChainItem(MatrixItem currencyChainItem) {
    onMutation();
    super.setCurrencyChainItem(currencyChainItem);
    return this;
  }

  public MatrixItem currencyChainItem() {
    return super.getCurrencyChainItem();
  }

  /**
   * Also held as a String, so it is compared and hashed as text, not as a number.
   */
  @Override
  public PublicRoomItem_ joinThreshold(String joinThreshold) {
    onMutation();
    super.setJoinThreshold(joinThreshold);
    return this;
  }

  public String joinThreshold() {
    return super.getJoinThreshold();
  }

  @Override
  public PublicRoomItem_ reset() {
    // All four stored listeners are cleared, every property goes back to null, and showAvatar
    // goes to false whatever default PublicRoomItem declares. The superclass reset runs last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setAvatarRenderer(null);
    super.setMatrixItem(null);
    super.setRoomAlias(null);
    super.setShowAvatar(false);
    super.setRootType(null);
    super.setRootNamePrefix(null);
    super.setRoomTopic(null);
    super.setNbOfMembers(null);
    super.setJoinState(null);
    super.setGlobalListener(null);
    super.setJoinListener(null);
    super.setCaLogoItem(null);
    super.setCaName(null);
    super.setCurrencyItem(null);
    super.setCurrencyChainItem(null);
    super.setJoinThreshold(null);
    super.reset();
    return this;
  }

  @Override
  public PublicRoomItem_ layout(int l) {
    // layout, show, hide, spanSizeOverride and the id overloads only delegate and narrow the
    // return type to PublicRoomItem_, so chained calls keep access to the setters above; unlike
    // the property setters, they make no onMutation call here.
    super.layout(l);
    return this;
  }

  @Override
  public PublicRoomItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PublicRoomItem_ show() {
    super.show();
    return this;
  }

  @Override
  public PublicRoomItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PublicRoomItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PublicRoomItem_ id(
      long id) {
    // Each id overload passes its arguments unchanged to the matching EpoxyModel id method.
    super.id(id);
    return this;
  }

  @Override
  public PublicRoomItem_ id(
      Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PublicRoomItem_ id(
      long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PublicRoomItem_ id(
      CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public PublicRoomItem_ id(
      CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PublicRoomItem_ id(
      CharSequence key, long value) {
    super.id(key, value);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // The identity check comes first, then the type check, then super.equals, and only then the
    // field-by-field comparison.
    if (o == this) return true;
    if (!(o instanceof PublicRoomItem_)) return false;
    if (!super.equals(o)) return false;
    PublicRoomItem_ that = (PublicRoomItem_) o;
    // Listeners count only by presence. If this model has a bound listener and that one has none,
    // the test is false != true, so equals returns false; two different bound listeners still
    // pass.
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
    // Object properties use a null-safe comparison: two nulls match, a single null fails, and
    // otherwise the property's own equals decides.
    if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) {
      return false;
    }
    if (getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) {
      return false;
    }
    if (getRoomAlias() != null ? !getRoomAlias().equals(that.getRoomAlias()) : that.getRoomAlias() != null) {
      return false;
    }
    if (getShowAvatar() != that.getShowAvatar()) {
      return false;
    }
    if (getRootType() != null ? !getRootType().equals(that.getRootType()) : that.getRootType() != null) {
      return false;
    }
    if (getRootNamePrefix() != null ? !getRootNamePrefix().equals(that.getRootNamePrefix()) : that.getRootNamePrefix() != null) {
      return false;
    }
    if (getRoomTopic() != null ? !getRoomTopic().equals(that.getRoomTopic()) : that.getRoomTopic() != null) {
      return false;
    }
    if (getNbOfMembers() != null ? !getNbOfMembers().equals(that.getNbOfMembers()) : that.getNbOfMembers() != null) {
      return false;
    }
    if (getJoinState() != null ? !getJoinState().equals(that.getJoinState()) : that.getJoinState() != null) {
      return false;
    }
    if ((getGlobalListener() == null) != (that.getGlobalListener() == null)) {
      return false;
    }
    if ((getJoinListener() == null) != (that.getJoinListener() == null)) {
      return false;
    }
    if (getCaLogoItem() != null ? !getCaLogoItem().equals(that.getCaLogoItem()) : that.getCaLogoItem() != null) {
      return false;
    }
    if (getCaName() != null ? !getCaName().equals(that.getCaName()) : that.getCaName() != null) {
      return false;
    }
    if (getCurrencyItem() != null ? !getCurrencyItem().equals(that.getCurrencyItem()) : that.getCurrencyItem() != null) {
      return false;
    }
    if (getCurrencyChainItem() != null ? !getCurrencyChainItem().equals(that.getCurrencyChainItem()) : that.getCurrencyChainItem() != null) {
      return false;
    }
    if (getJoinThreshold() != null ? !getJoinThreshold().equals(that.getJoinThreshold()) : that.getJoinThreshold() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field into the superclass hash with factor 31, in the same order as equals.
    // Listeners add only 1 or 0, which keeps the hash consistent with presence-only equality; for
    // example, a super hash of 5 with a bound listener gives 31*5+1 = 156 after the first step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    result = 31 * result + (getRoomAlias() != null ? getRoomAlias().hashCode() : 0);
    result = 31 * result + (getShowAvatar() ? 1 : 0);
    result = 31 * result + (getRootType() != null ? getRootType().hashCode() : 0);
    result = 31 * result + (getRootNamePrefix() != null ? getRootNamePrefix().hashCode() : 0);
    result = 31 * result + (getRoomTopic() != null ? getRoomTopic().hashCode() : 0);
    result = 31 * result + (getNbOfMembers() != null ? getNbOfMembers().hashCode() : 0);
    result = 31 * result + (getJoinState() != null ? getJoinState().hashCode() : 0);
    result = 31 * result + (getGlobalListener() != null ? 1 : 0);
    result = 31 * result + (getJoinListener() != null ? 1 : 0);
    result = 31 * result + (getCaLogoItem() != null ? getCaLogoItem().hashCode() : 0);
    result = 31 * result + (getCaName() != null ? getCaName().hashCode() : 0);
    result = 31 * result + (getCurrencyItem() != null ? getCurrencyItem().hashCode() : 0);
    result = 31 * result + (getCurrencyChainItem() != null ? getCurrencyChainItem().hashCode() : 0);
    result = 31 * result + (getJoinThreshold() != null ? getJoinThreshold().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data properties only and leaves out the four lifecycle listeners and both
    // Function1 callbacks; the superclass string is appended after the closing brace.
    return "PublicRoomItem_{"
        + "avatarRenderer=" + getAvatarRenderer()
        + ", matrixItem=" + getMatrixItem()
        + ", roomAlias=" + getRoomAlias()
        + ", showAvatar=" + getShowAvatar()
        + ", rootType=" + getRootType()
        + ", rootNamePrefix=" + getRootNamePrefix()
        + ", roomTopic=" + getRoomTopic()
        + ", nbOfMembers=" + getNbOfMembers()
        + ", joinState=" + getJoinState()
        + ", caLogoItem=" + getCaLogoItem()
        + ", caName=" + getCaName()
        + ", currencyItem=" + getCurrencyItem()
        + ", currencyChainItem=" + getCurrencyChainItem()
        + ", joinThreshold=" + getJoinThreshold()
        + "}"
        + super.toString();
  }
}
