/*
 * Extends the MenuItem Epoxy model with chainable setters and getters for its display properties
 * (title text or resource, icon resource, URL or colour, bottom line, click callback and image
 * renderer) and with optional bind, unbind and visibility-state callbacks. Each property and
 * listener setter calls onMutation before writing, so that Epoxy can flag changes made after the
 * model has been added to a controller. handlePreBind and handlePostBind check for such changes
 * around binding. equals and hashCode, which Epoxy's diffing relies on, compare property values,
 * but compare listeners and the click callback only by whether they are set. reset returns every
 * property and listener to its default.
 */
package io.valleria.app.features.home.me;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.core.imagerender.ImageContentRenderer;

import kotlin.jvm.functions.Function1;

public class MenuItem_ extends MenuItem implements GeneratedModel<MenuItem.Holder>, MenuItemBuilder {
  /**
   * Invoked from handlePostBind once the holder is bound; null means no callback is run.
   */
  private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so that the model's state at the moment of adding is recorded for the
    // later validateStateHasNotChangedSinceAdded checks.
    addWithDebugValidation(controller);
  }

  @Override
  public MenuItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MenuItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MenuItem_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public MenuItem_ id(CharSequence id1, CharSequence... otherIds) {
    super.id(id1, otherIds);
    return this;
  }

  @Override
  public MenuItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MenuItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MenuItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public MenuItem_ title(String title) {
    // onMutation comes before the write, so a change to a model that is already in a controller is
    // reported instead of silently altering what was bound.
    onMutation();
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  @Override
  public MenuItem_ titleRes(Integer titleRes) {
    // titleRes is an Integer, so null can mean not set; reset puts it back to null.
    onMutation();
    super.setTitleRes(titleRes);
    return this;
  }

  public Integer titleRes() {
    return super.getTitleRes();
  }

  @Override
  public MenuItem_ iconRes(Integer iconRes) {
    onMutation();
    super.setIconRes(iconRes);
    return this;
  }

  public Integer iconRes() {
    return super.getIconRes();
  }

  @Override
  public MenuItem_ iconUrl(String iconUrl) {
    onMutation();
    super.setIconUrl(iconUrl);
    return this;
  }

  public String iconUrl() {
    return super.getIconUrl();
  }

  @Override
  public MenuItem_ iconColor(Integer iconColor) {
    onMutation();
    super.setIconColor(iconColor);
    return this;
  }

  public Integer iconColor() {
    return super.getIconColor();
  }

  @Override
  public MenuItem_ showBottomLine(boolean showBottomLine) {
    onMutation();
    super.setShowBottomLine(showBottomLine);
    return this;
  }

  public boolean showBottomLine() {
    return super.getShowBottomLine();
  }

  @Override
  public MenuItem_ clickListener(Function1 clickListener) {
    // The callback is compared only by presence in equals and hashCode, so replacing one non-null
    // lambda with another does not make two models differ.
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public Function1 clickListener() {
    return super.getClickListener();
  }

  @Override
  public MenuItem_ imageContentRenderer(ImageContentRenderer imageContentRenderer) {
    // Unlike the listeners, the renderer is compared with its own equals, so its implementation
    // decides whether a change forces a rebind.
    onMutation();
    super.setImageContentRenderer(imageContentRenderer);
    return this;
  }

  public ImageContentRenderer imageContentRenderer() {
    return super.getImageContentRenderer();
  }

  @Override
  public MenuItem_ onBind(
      OnModelBoundListener onModelBoundListener) {
    // Listener setters also call onMutation, because whether a listener is set is part of equals
    // and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public MenuItem_ onUnbind(
      OnModelUnboundListener onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public MenuItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  // Only records the mutation; the listener itself is not kept.
  @Override
  public MenuItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener listener) {
    onMutation();
    return this;
  }

  public void onVisibilityStateChanged(int visibilityState,
      MenuItem.Holder viewHolder) {
    // The user callback runs before MenuItem's own handling and receives this model, the holder
    // and the raw state value.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, viewHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, viewHolder);
  }

  @Override
  public MenuItem_ layout(int res) {
    super.layout(res);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MenuItem.Holder viewHolder) {
    // Only forwards to MenuItem; no stored callback is called here.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, viewHolder);
  }

  @Override
  public MenuItem_ show() {
    super.show();
    return this;
  }

  @Override
  public MenuItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MenuItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public void handlePostBind(final MenuItem.Holder object, int position) {
    // The bound listener runs before the validation, so a listener that changes the model during
    // bind fails with the message below.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, final MenuItem.Holder object, int position) {
    // Catches changes made between adding to the controller and binding, before any view work
    // happens.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(MenuItem.Holder holder) {
    // MenuItem's own unbind runs first, so the listener sees the holder after the model has
    // released it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public MenuItem_ reset() {
    // showBottomLine is a primitive, so it is reset to false rather than null. super.reset runs
    // last so that the base model's state is cleared after these fields.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setTitleRes(null);
    super.setIconRes(null);
    super.setIconUrl(null);
    super.setIconColor(null);
    super.setShowBottomLine(false);
    super.setClickListener(null);
    super.setImageContentRenderer(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // The type check fails for a plain MenuItem that is not a MenuItem_, even if all of its
    // properties match.
    if (!(o instanceof MenuItem_)) return false;
    if (!super.equals(o)) return false;
    MenuItem_ that = (MenuItem_) o;
    // Listeners count only by null-ness: two models with different non-null bound listeners are
    // still equal here.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getTitleRes() != null ? !getTitleRes().equals(that.getTitleRes()) : that.getTitleRes() != null) {
      return false;
    }
    if (getIconRes() != null ? !getIconRes().equals(that.getIconRes()) : that.getIconRes() != null) {
      return false;
    }
    if (getIconUrl() != null ? !getIconUrl().equals(that.getIconUrl()) : that.getIconUrl() != null) {
      return false;
    }
    if (getIconColor() != null ? !getIconColor().equals(that.getIconColor()) : that.getIconColor() != null) {
      return false;
    }
    if (getShowBottomLine() != that.getShowBottomLine()) {
      return false;
    }
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    if (getImageContentRenderer() != null ? !getImageContentRenderer().equals(that.getImageContentRenderer()) : that.getImageContentRenderer() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds a 0 or 1 flag. For example, with a base hash h and only the bound
    // listener set, result is 31*h+1 after this line and is multiplied by 31 again at each
    // following step.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getTitleRes() != null ? getTitleRes().hashCode() : 0);
    result = 31 * result + (getIconRes() != null ? getIconRes().hashCode() : 0);
    result = 31 * result + (getIconUrl() != null ? getIconUrl().hashCode() : 0);
    result = 31 * result + (getIconColor() != null ? getIconColor().hashCode() : 0);
    result = 31 * result + (getShowBottomLine() ? 1 : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    result = 31 * result + (getImageContentRenderer() != null ? getImageContentRenderer().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The click listener is left out; EpoxyModel's own description follows the closing brace.
    return "MenuItem_{"
        + "title=" + getTitle()
        + ", titleRes=" + getTitleRes()
        + ", iconRes=" + getIconRes()
        + ", iconUrl=" + getIconUrl()
        + ", iconColor=" + getIconColor()
        + ", showBottomLine=" + getShowBottomLine()
        + ", imageContentRenderer=" + getImageContentRenderer()
        + "}"
        + super.toString();
  }

  @Override
  public MenuItem.Holder createNewHolder(ViewParent parent) {
    // parent is not used; Epoxy binds the empty Holder to the inflated view afterwards.
    return new MenuItem.Holder();
  }
}
