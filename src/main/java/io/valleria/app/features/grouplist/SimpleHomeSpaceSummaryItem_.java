/*
 * Wraps SimpleHomeSpaceSummaryItem as an Epoxy model with a fluent builder, where each property
 * setter calls onMutation, stores the value through the parent setter and returns this so calls
 * can be chained. After addTo puts the model in an EpoxyController, the pre-bind and post-bind
 * hooks compare its state with the state recorded when it was added, using the equals and hashCode
 * defined here. Bind, unbind and visibility-state callbacks are kept in fields and run around the
 * parent's lifecycle methods. Equality compares text, matrix item, count state and the primitive
 * flags by value, but compares the renderer, click listener and callbacks only by whether they are
 * null.
 */
package io.valleria.app.features.grouplist;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.app.features.home.room.list.UnreadCounterBadgeView;

import kotlin.jvm.functions.Function1;

public class SimpleHomeSpaceSummaryItem_ extends SimpleHomeSpaceSummaryItem
    implements GeneratedModel<SimpleHomeSpaceSummaryItem.Holder>, SimpleHomeSpaceSummaryItemBuilder {
  /**
   * Optional callback that handlePostBind runs after each bind, before the post-bind state check;
   * set by onBind and cleared by reset.
   */
  private OnModelBoundListener<SimpleHomeSpaceSummaryItem_, SimpleHomeSpaceSummaryItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Optional callback that unbind runs after the parent has unbound the holder.
   */
  private OnModelUnboundListener<SimpleHomeSpaceSummaryItem_, SimpleHomeSpaceSummaryItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Optional callback that onVisibilityStateChanged runs before passing the event to the parent.
   */
  private OnModelVisibilityStateChangedListener<SimpleHomeSpaceSummaryItem_, SimpleHomeSpaceSummaryItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  // Never assigned: the setter below only marks the model as mutated.
  private OnModelVisibilityChangedListener<SimpleHomeSpaceSummaryItem_, SimpleHomeSpaceSummaryItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model to the controller first, so the controller owns it before the
    // debug step runs.
    super.addTo(controller);
    // Records the model's state at the moment it is added, which handlePreBind and handlePostBind
    // later compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public io.valleria.app.features.grouplist.SimpleHomeSpaceSummaryItem_ avatarRenderer(
      io.valleria.app.features.home.AvatarRenderer avatarRenderer) {
    // onMutation runs before the value is stored, so changing a model that is already in a
    // controller is reported at the setter call instead of at bind time.
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  /**
   * Reads the value straight from the parent, so it matches what bind uses.
   */
  public io.valleria.app.features.home.AvatarRenderer avatarRenderer() {
    return super.getAvatarRenderer();
  }

  @Override
  public io.valleria.app.features.grouplist.SimpleHomeSpaceSummaryItem_ showName(boolean showName) {
    onMutation();
    super.setShowName(showName);
    return this;
  }

  public boolean showName() {
    return super.getShowName();
  }

  @Override
  public io.valleria.app.features.grouplist.SimpleHomeSpaceSummaryItem_ text(String text) {
    onMutation();
    super.setText(text);
    return this;
  }

  public String text() {
    return super.getText();
  }

  @Override
  public io.valleria.app.features.grouplist.SimpleHomeSpaceSummaryItem_ selected(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  public boolean selected() {
    return super.getSelected();
  }

  @Override
  public io.valleria.app.features.grouplist.SimpleHomeSpaceSummaryItem_ matrixItem(
      app.matrix.MatrixItem matrixItem) {
    onMutation();
    super.setMatrixItem(matrixItem);
    return this;
  }

  public app.matrix.MatrixItem matrixItem() {
    return super.getMatrixItem();
  }

  /**
   * Raw Function1 with no type argument; equals and hashCode only check whether it is null, so
   * replacing one non-null lambda with another does not count as a change to the model.
   */
  @Override
  public io.valleria.app.features.grouplist.SimpleHomeSpaceSummaryItem_ listener(
      Function1 listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  public Function1 listener() {
    return super.getListener();
  }

  /**
   * A null count state is valid and is also the value reset leaves.
   */
  @Override
  public io.valleria.app.features.grouplist.SimpleHomeSpaceSummaryItem_ countState(
      UnreadCounterBadgeView.State countState) {
    onMutation();
    super.setCountState(countState);
    return this;
  }

  public UnreadCounterBadgeView.State countState() {
    return super.getCountState();
  }

  @Override
  public io.valleria.app.features.grouplist.SimpleHomeSpaceSummaryItem_ showSeparator(
      boolean showSeparator) {
    onMutation();
    super.setShowSeparator(showSeparator);
    return this;
  }

  public boolean showSeparator() {
    return super.getShowSeparator();
  }

  @Override
  public io.valleria.app.features.grouplist.SimpleHomeSpaceSummaryItem_ iconRes(int iconRes) {
    onMutation();
    super.setIconRes(iconRes);
    return this;
  }

  public int iconRes() {
    return super.getIconRes();
  }

  @Override
  public io.valleria.app.features.grouplist.SimpleHomeSpaceSummaryItem_ useImageTint(
      boolean useImageTint) {
    onMutation();
    super.setUseImageTint(useImageTint);
    return this;
  }

  public boolean useImageTint() {
    return super.getUseImageTint();
  }

  /**
   * Storing a callback goes through onMutation like any property, because equals and hashCode
   * depend on whether it is null.
   */
  @Override
  public io.valleria.app.features.grouplist.SimpleHomeSpaceSummaryItem_ onBind(
      OnModelBoundListener<SimpleHomeSpaceSummaryItem_, SimpleHomeSpaceSummaryItem.Holder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public io.valleria.app.features.grouplist.SimpleHomeSpaceSummaryItem_ onUnbind(
      OnModelUnboundListener<SimpleHomeSpaceSummaryItem_, SimpleHomeSpaceSummaryItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public io.valleria.app.features.grouplist.SimpleHomeSpaceSummaryItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SimpleHomeSpaceSummaryItem_, SimpleHomeSpaceSummaryItem.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public io.valleria.app.features.grouplist.SimpleHomeSpaceSummaryItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SimpleHomeSpaceSummaryItem_, SimpleHomeSpaceSummaryItem.Holder> onModelVisibilityChangedListener) {
    onMutation();
    return this;
  }

  @Override
  public void unbind(SimpleHomeSpaceSummaryItem.Holder holder) {
    // The parent unbinds first, so the unbound callback receives a holder the parent has already
    // finished with.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public io.valleria.app.features.grouplist.SimpleHomeSpaceSummaryItem_ layout(
      int layoutRes) {
    // Overrides of layout, show, hide, spanSizeOverride and id only delegate to the parent and
    // narrow the return type so chaining keeps the subclass type.
    super.layout(layoutRes);
    return this;
  }

  /**
   * Returns every property to its default: null references, false flags and icon resource 0. It
   * also clears all four callback fields before the parent resets its own state.
   */
  public io.valleria.app.features.grouplist.SimpleHomeSpaceSummaryItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setAvatarRenderer(null);
    super.setShowName(false);
    super.setText(null);
    super.setSelected(false);
    super.setMatrixItem(null);
    super.setListener(null);
    super.setCountState(null);
    super.setShowSeparator(false);
    super.setIconRes(0);
    super.setUseImageTint(false);
    super.reset();
    return this;
  }

  @Override
  public io.valleria.app.features.grouplist.SimpleHomeSpaceSummaryItem_ show() {
    super.show();
    return this;
  }

  @Override
  public io.valleria.app.features.grouplist.SimpleHomeSpaceSummaryItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public io.valleria.app.features.grouplist.SimpleHomeSpaceSummaryItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public io.valleria.app.features.grouplist.SimpleHomeSpaceSummaryItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  public void handlePreBind(EpoxyViewHolder holder, SimpleHomeSpaceSummaryItem.Holder object,
      int position) {
    // Position is only passed through to the check for its error message. A failure here means a
    // property changed between addTo and bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(SimpleHomeSpaceSummaryItem.Holder holder, int position) {
    // The bound callback runs before the check, so a callback that changes the model during bind
    // is caught by the check that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SimpleHomeSpaceSummaryItem.Holder createNewHolder(ViewParent parent) {
    // The parent view is not used; each view gets a new, empty Holder.
    return new SimpleHomeSpaceSummaryItem.Holder();
  }

  public void onVisibilityStateChanged(int visibilityState,
      SimpleHomeSpaceSummaryItem.Holder holder) {
    // Reads the field into a local once, so the null check and the call use the same reference.
    OnModelVisibilityStateChangedListener<SimpleHomeSpaceSummaryItem_, SimpleHomeSpaceSummaryItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState
          );
    }
    // The parent's handling runs after the callback.
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SimpleHomeSpaceSummaryItem.Holder holder) {
    // Only passes the event to the parent and runs no callback.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public io.valleria.app.features.grouplist.SimpleHomeSpaceSummaryItem_ id(long id) {
    // Each id overload gives the model a stable identity; the id(CharSequence, long) form, for
    // example, combines a text key with a number.
    super.id(id);
    return this;
  }

  @Override
  public io.valleria.app.features.grouplist.SimpleHomeSpaceSummaryItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public io.valleria.app.features.grouplist.SimpleHomeSpaceSummaryItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public io.valleria.app.features.grouplist.SimpleHomeSpaceSummaryItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public io.valleria.app.features.grouplist.SimpleHomeSpaceSummaryItem_ id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public io.valleria.app.features.grouplist.SimpleHomeSpaceSummaryItem_ id(CharSequence key,
      long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SimpleHomeSpaceSummaryItem_)) return false;
    if (!super.equals(o)) return false;
    SimpleHomeSpaceSummaryItem_ that = (SimpleHomeSpaceSummaryItem_) o;
    // The four callbacks are compared by presence only: a model with a bound callback and one
    // without are unequal, but two models with different non-null callbacks are equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // The avatar renderer is compared by null only, so swapping one non-null renderer for another
    // is not seen as a change.
    if ((getAvatarRenderer() == null) != (that.getAvatarRenderer() == null)) return false;
    if (getShowName() != that.getShowName()) return false;
    // Null-safe value comparison: two null texts are equal, while null and "" are not.
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) return false;
    if (getSelected() != that.getSelected()) return false;
    // Uses the matrix item's own equals, so an equal item built as a new object still counts as
    // unchanged.
    if (getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) return false;
    if ((getListener() == null) != (that.getListener() == null)) return false;
    if (getCountState() != null ? !getCountState().equals(that.getCountState()) : that.getCountState() != null) return false;
    if (getShowSeparator() != that.getShowSeparator()) return false;
    if (getIconRes() != that.getIconRes()) return false;
    if (getUseImageTint() != that.getUseImageTint()) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Follows equals field by field so that equal models get equal hashes. A field compared by
    // presence adds 1 when set and 0 when null. For example, a parent hash h with only the bound
    // callback set gives 31*h+1 after this step.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getAvatarRenderer() != null ? 1 : 0);
    _result = 31 * _result + (getShowName() ? 1 : 0);
    // Value fields use their own hashCode and use 0 when null, which matches the null-safe
    // comparison in equals.
    _result = 31 * _result + (getText() != null ? getText().hashCode() : 0);
    _result = 31 * _result + (getSelected() ? 1 : 0);
    _result = 31 * _result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    _result = 31 * _result + (getListener() != null ? 1 : 0);
    _result = 31 * _result + (getCountState() != null ? getCountState().hashCode() : 0);
    _result = 31 * _result + (getShowSeparator() ? 1 : 0);
    // The icon resource id is added as its raw int; after reset it adds 0.
    _result = 31 * _result + (getIconRes());
    // The int arithmetic can overflow and wrap, which is fine for a hash because only equality of
    // results matters.
    _result = 31 * _result + (getUseImageTint() ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // The click listener and the callbacks are left out of the text; the parent's description is
    // appended after the closing brace.
    return "SimpleHomeSpaceSummaryItem_{"
        + "avatarRenderer=" + getAvatarRenderer()
        + ", showName=" + getShowName()
        + ", text=" + getText()
        + ", selected=" + getSelected()
        + ", matrixItem=" + getMatrixItem()
        + ", countState=" + getCountState()
        + ", showSeparator=" + getShowSeparator()
        + ", iconRes=" + getIconRes()
        + ", useImageTint=" + getUseImageTint()
        + "}"
        + super.toString();
  }
}
