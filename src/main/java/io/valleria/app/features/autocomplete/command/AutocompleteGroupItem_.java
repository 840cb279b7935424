/*
 * Epoxy list model for one autocomplete group entry, extending AutocompleteGroupItem with fluent
 * setters for an avatar renderer, a MatrixItem and a localCommand flag, plus four optional
 * lifecycle listeners. Every setter calls onMutation() before it writes, so Epoxy can catch a
 * change made after the model was added to a controller. handlePreBind and handlePostBind check
 * the same rule around binding. Listeners fire on bind, unbind and visibility events, and equals
 * and hashCode compare the three properties by value but the listeners only by whether they are
 * set.
 */
package io.valleria.app.features.autocomplete.command;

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

import app.matrix.MatrixItem;

public class AutocompleteGroupItem_ extends AutocompleteGroupItem implements GeneratedModel<AutocompleteGroupItem.Holder>, AutocompleteGroupItemBuilder {

  /**
   * Set by onBind(listener) and called in handlePostBind once the holder has been bound.
   */
  private OnModelBoundListener<AutocompleteGroupItem_, AutocompleteGroupItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Set by onUnbind(listener) and called after the base class has unbound the holder.
   */
  private OnModelUnboundListener<AutocompleteGroupItem_, AutocompleteGroupItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  // Set by onVisibilityChanged(listener) and invoked when the model's visible area changes.
  private OnModelVisibilityChangedListener<AutocompleteGroupItem_, AutocompleteGroupItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Set by onVisibilityStateChanged(listener) and called before the base class handles the new
   * visibility state.
   */
  private OnModelVisibilityStateChangedListener<AutocompleteGroupItem_, AutocompleteGroupItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;


  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final AutocompleteGroupItem.Holder object, final int position) {
    // Runs before the holder is filled, so a setter called after addTo is reported here rather
    // than showing up as stale content.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    
  }

  @Override
  public void handlePostBind(final AutocompleteGroupItem.Holder object, final int position) {
    OnModelBoundListener<AutocompleteGroupItem_, AutocompleteGroupItem.Holder> listener = onModelBoundListener_epoxyGeneratedModel;
    // A null listener means none was registered. The listener runs before the second check, so a
    // setter called from inside the listener is also caught.
    if (listener != null)  {
      listener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(AutocompleteGroupItem.Holder object) {
    // The base class unbinds first, so the listener sees the holder after its own cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public AutocompleteGroupItem.Holder createNewHolder(ViewParent parent) {
    // The holder is created without the parent; its views are attached later by Epoxy.
    return new AutocompleteGroupItem.Holder();
  }

  @Override
  public AutocompleteGroupItem_ onBind(
      OnModelBoundListener<AutocompleteGroupItem_, AutocompleteGroupItem.Holder> listener) {
    // onMutation() comes before the assignment so a late change is flagged before any state is
    // touched; the same pattern holds for every setter below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AutocompleteGroupItem_ onUnbind(
      OnModelUnboundListener<AutocompleteGroupItem_, AutocompleteGroupItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AutocompleteGroupItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AutocompleteGroupItem_, AutocompleteGroupItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AutocompleteGroupItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AutocompleteGroupItem_, AutocompleteGroupItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AutocompleteGroupItem.Holder object) {
    // The listener is notified before the base class, here and in onVisibilityChanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null)  {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AutocompleteGroupItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null)  {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AutocompleteGroupItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  /**
   * The no-argument overloads are plain getters that read back the base-class property.
   */
  public AvatarRenderer avatarRenderer() {
    return super.getAvatarRenderer();
  }

  @Override
  public AutocompleteGroupItem_ matrixItem(MatrixItem matrixItem) {
    onMutation();
    super.setMatrixItem(matrixItem);
    return this;
  }

  public MatrixItem matrixItem() {
    return super.getMatrixItem();
  }

  @Override
  public AutocompleteGroupItem_ localCommand(boolean localCommand) {
    onMutation();
    super.setLocalCommand(localCommand);
    return this;
  }

  public boolean localCommand() {
    return super.getLocalCommand();
  }

  /**
   * Clears the listeners and the three properties to null or false, then lets the base class reset
   * its own state, so a reused model starts empty.
   */
  @Override
  public AutocompleteGroupItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setAvatarRenderer(null);
    super.setMatrixItem(null);
    super.setLocalCommand(false);
    super.reset();
    return this;
  }

  /**
   * These overrides only forward to EpoxyModel and narrow the return type, so chained calls keep
   * this model's type.
   */
  @Override
  public AutocompleteGroupItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AutocompleteGroupItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AutocompleteGroupItem_ show() {
    super.show();
    return this;
  }

  @Override
  public AutocompleteGroupItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AutocompleteGroupItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public AutocompleteGroupItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AutocompleteGroupItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AutocompleteGroupItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AutocompleteGroupItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AutocompleteGroupItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public AutocompleteGroupItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AutocompleteGroupItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AutocompleteGroupItem_ that = (AutocompleteGroupItem_) o;
    // Listeners are compared only by presence. Two models holding different non-null bound
    // listeners still count as equal, so replacing a listener alone does not make Epoxy rebind.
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
    // Null-safe comparison: both null counts as equal, and one null against one non-null does not.
    if ((getAvatarRenderer() != null) ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) {
      return false;
    }
    if ((getMatrixItem() != null) ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) {
      return false;
    }
    if (getLocalCommand() != that.getLocalCommand()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes the same fields equals checks, so equal models give equal hashes. Example: with no
    // listeners, both properties null and localCommand true, each step multiplies by 31 and the
    // last adds 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    result = 31 * result + (getLocalCommand() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out; only the three properties are shown, followed by the base class
    // text.
    return "AutocompleteGroupItem_{"
        + "avatarRenderer=" + getAvatarRenderer()
        + ", matrixItem=" + getMatrixItem()
        + ", localCommand=" + getLocalCommand()
        + "}"
        + super.toString();
  }
}
