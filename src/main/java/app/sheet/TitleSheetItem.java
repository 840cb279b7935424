/*
 * Adds chainable setters and optional bound, unbound and visibility listeners to
 * TitleSubtitleModel for use in an Epoxy controller. addTo registers the model and its validation.
 * handlePreBind and handlePostBind then check that no setter changed the model after it was added.
 * equals and hashCode cover the title, the subtitle and whether each listener is set. Epoxy's
 * diffing therefore rebinds a row only when one of those changes. reset clears the listeners and
 * the subtitle so the model can be reused.
 */
package app.sheet;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Epoxy model of TitleSubtitleModel, the title row of a generic bottom sheet. Every data setter
 * calls onMutation() first, so a change made after the model was added to a controller is reported.
 */
public class TitleSheetItem extends TitleSubtitleModel implements GeneratedModel<TitleSubtitleModel.TitleSubtitleHolder> {
  /**
   * Each listener is optional; a null field skips its callback, and equals looks only at whether
   * it is set.
   */
  public OnModelBoundListener<TitleSheetItem, TitleSubtitleHolder> onModelBoundListener_epoxyGeneratedModel;

  public OnModelUnboundListener<TitleSheetItem, TitleSubtitleHolder> onModelUnboundListener_epoxyGeneratedModel;

  public OnModelVisibilityStateChangedListener<TitleSheetItem, TitleSubtitleHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Called after super.addTo so the bind-time checks have a recorded state to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public TitleSubtitleHolder createNewHolder(ViewParent parent) {
    return new TitleSubtitleHolder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, TitleSubtitleHolder holder, int position) {
    // Throws if any setter ran after addTo, since the bound view would not match the diffed model.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(TitleSubtitleHolder holder, int position) {
    // The listener runs before the second check, so a listener that mutates the model is also
    // caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(TitleSubtitleHolder holder) {
    // The base class unbinds first, so the listener sees a holder that is already unbound.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TitleSubtitleHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is told before the base class handles the new visibility state.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  public TitleSheetItem title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public TitleSheetItem subTitle(String subTitle) {
    onMutation();
    super.setSubTitle(subTitle);
    return this;
  }

  /**
   * These overrides only narrow the return type, so a chain started with id or layout keeps the
   * title and subTitle setters.
   */
  @Override
  public TitleSheetItem id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TitleSheetItem id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TitleSheetItem layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TitleSheetItem spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TitleSheetItem show() {
    super.show();
    return this;
  }

  @Override
  public TitleSheetItem show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TitleSheetItem hide() {
    super.hide();
    return this;
  }

  /**
   * The title is a non-null Kotlin property, so it keeps its value; the subtitle goes back to null.
   */
  @Override
  public TitleSheetItem reset() {
    // All three listeners are dropped, so a reused model does not call back into an old screen.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    super.setSubTitle(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TitleSheetItem)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TitleSheetItem that = (TitleSheetItem) o;
    // Only nullness is compared, so listener instances recreated on each build do not make equal
    // rows look changed.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // getTitle() is used without a null check because the title is never null.
    if (!getTitle().equals(that.getTitle())) {
      return false;
    }
    return getSubTitle() != null ? getSubTitle().equals(that.getSubTitle()) : that.getSubTitle() == null;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0, so models that equals treats as equal hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getTitle().hashCode();
    result = 31 * result + (getSubTitle() != null ? getSubTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the title and subtitle, then appends the base model's own string.
    return "TitleSheetItem_{"
        + "title=" + getTitle()
        + ", subTitle=" + getSubTitle()
        + "}"
        + super.toString();
  }
}
