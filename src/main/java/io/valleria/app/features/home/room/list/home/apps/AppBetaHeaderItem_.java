/*
 * Extends AppBetaHeaderItem into a list model that an EpoxyController can add, compare and bind.
 * Each data setter calls onMutation and then writes through to the parent's property, returning
 * this so calls can chain. The optional lifecycle listeners are stored in this class and fired
 * around the parent's unbind and visibility callbacks and after the bind. equals and hashCode
 * include every data property but compare callbacks only by whether they are set, so replacing one
 * lambda with another does not make Epoxy treat the model as changed.
 */
package io.valleria.app.features.home.room.list.home.apps;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.app.features.matrixto.SpaceCardRenderer;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.matrix.MatrixItem;

public class AppBetaHeaderItem_ extends AppBetaHeaderItem implements GeneratedModel<AppBetaHeaderItem.Holder>, AppBetaHeaderItemBuilder {
  /**
   * Runs after the parent binds and receives the holder and adapter position; null means no
   * callback.
   */
  private OnModelBoundListener<AppBetaHeaderItem_, AppBetaHeaderItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AppBetaHeaderItem_, AppBetaHeaderItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AppBetaHeaderItem_, AppBetaHeaderItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AppBetaHeaderItem_, AppBetaHeaderItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public AppBetaHeaderItem.Holder createNewHolder(ViewParent parent) {
    return new AppBetaHeaderItem.Holder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, AppBetaHeaderItem.Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(AppBetaHeaderItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AppBetaHeaderItem_ appCount(int appCount) {
    onMutation();
    super.setAppCount(appCount);
    return this;
  }

  @Override
  public AppBetaHeaderItem_ apps(List<MatrixItem.App> apps) {
    onMutation();
    super.setApps(apps);
    return this;
  }

  @Override
  public AppBetaHeaderItem_ expand(boolean expand) {
    onMutation();
    super.setExpand(expand);
    return this;
  }

  @Override
  public AppBetaHeaderItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AppBetaHeaderItem_ onAddAppListener(Function1 onAddAppListener) {
    onMutation();
    super.setOnAddAppListener(onAddAppListener);
    return this;
  }

  @Override
  public AppBetaHeaderItem_ onBind(
      OnModelBoundListener<AppBetaHeaderItem_, AppBetaHeaderItem.Holder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public AppBetaHeaderItem_ onExpandListener(Function1 onExpandListener) {
    onMutation();
    super.setOnExpandListener(onExpandListener);
    return this;
  }

  @Override
  public AppBetaHeaderItem_ onUnbind(
      OnModelUnboundListener<AppBetaHeaderItem_, AppBetaHeaderItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public AppBetaHeaderItem_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    super.setAppCount(0);
    super.setApps(null);
    super.setSpaceCardRenderer(null);
    super.setExpand(false);
    super.setOnExpandListener(null);
    super.setOnAddAppListener(null);
    super.reset();
    return this;
  }

  @Override
  public AppBetaHeaderItem_ spaceCardRenderer(SpaceCardRenderer spaceCardRenderer) {
    onMutation();
    super.setSpaceCardRenderer(spaceCardRenderer);
    return this;
  }

  @Override
  public AppBetaHeaderItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AppBetaHeaderItem_ show() {
    super.show();
    return this;
  }

  @Override
  public AppBetaHeaderItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * These getters read through the parent's properties and do not call onMutation, so reading
   * never counts as a change.
   */
  public int appCount() {
    return super.getAppCount();
  }

  public List<MatrixItem.App> apps() {
    return super.getApps();
  }

  public boolean expand() {
    return super.getExpand();
  }

  public Function1 onAddAppListener() {
    return super.getOnAddAppListener();
  }

  public Function1 onExpandListener() {
    return super.getOnExpandListener();
  }

  /**
   * The registered listener sees the percent and pixel visibility first, and the parent's own
   * handler runs after it.
   */
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AppBetaHeaderItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public AppBetaHeaderItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  public SpaceCardRenderer spaceCardRenderer() {
    return super.getSpaceCardRenderer();
  }

  @Override
  public void unbind(AppBetaHeaderItem.Holder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public AppBetaHeaderItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AppBetaHeaderItem_, AppBetaHeaderItem.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @SuppressWarnings({ "rawtypes" })
  @Override
  public void onVisibilityStateChanged(int visibilityState, AppBetaHeaderItem.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public AppBetaHeaderItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AppBetaHeaderItem_, AppBetaHeaderItem.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public AppBetaHeaderItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AppBetaHeaderItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public AppBetaHeaderItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AppBetaHeaderItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AppBetaHeaderItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public AppBetaHeaderItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AppBetaHeaderItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AppBetaHeaderItem_ that = (AppBetaHeaderItem_) o;
    // Listeners count only as present or absent, so two models whose bound listeners are different
    // lambdas still compare equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (getAppCount() != that.getAppCount()) {
      return false;
    }
    // List equality is element by element, so a fresh list holding equal apps does not count as a
    // change.
    if (getApps() != null ? !getApps().equals(that.getApps()) : that.getApps() != null) {
      return false;
    }
    if (getSpaceCardRenderer() != null ? !getSpaceCardRenderer().equals(that.getSpaceCardRenderer()) : that.getSpaceCardRenderer() != null) {
      return false;
    }
    if (getExpand() != that.getExpand()) {
      return false;
    }
    if ((getOnExpandListener() == null) != (that.getOnExpandListener() == null)) {
      return false;
    }
    if ((getOnAddAppListener() == null) != (that.getOnAddAppListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getAppCount();
    result = 31 * result + (getApps() != null ? getApps().hashCode() : 0);
    result = 31 * result + (getSpaceCardRenderer() != null ? getSpaceCardRenderer().hashCode() : 0);
    result = 31 * result + (getExpand() ? 1 : 0);
    result = 31 * result + (getOnExpandListener() != null ? 1 : 0);
    result = 31 * result + (getOnAddAppListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the data properties and leaves out the listeners; the parent's own text follows
    // the closing brace.
    return "AppBetaHeaderItem_{" +
        "appCount=" + getAppCount() +
        ", apps=" + getApps() +
        ", spaceCardRenderer=" + getSpaceCardRenderer() +
        ", expand=" + getExpand() +
        "}" + super.toString();
  }
}
