/*
 * Describes a profile row model built on ProgressModel and its ProgressHolder, with an inProgress
 * flag, an avatar renderer, a MatrixItem, an editable flag and a typed click listener. Chained
 * setters call onMutation before writing. addTo, dispatchPreBind and dispatchPostBind work
 * together to report any change made after the model joins a controller. equals and hashCode
 * decide when Epoxy rebinds the row, and they count the bound, unbound and visibility listeners
 * and the click listener only by whether they are set. reset clears all fields, including
 * userVerificationLevel, which has no chained setter here.
 */
package app.profile.matrix;

import android.view.ViewParent;

import io.valleria.app.features.home.AvatarRenderer;

import app.matrix.MatrixItem;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binding uses ProgressModel.ProgressHolder instead of the presence holder used by the other
 * profile models. The builder methods come from ProgressMatrixItemBuilder.
 */
public class ProfileMatrixItemWithProgress extends ProgressModel implements GeneratedModel<ProgressModel.ProgressHolder>, ProgressMatrixItemBuilder {

  /**
   * When set, this is called after each bind. Only whether it is null counts in equals and
   * hashCode.
   */
  public OnModelBoundListener<ProfileMatrixItemWithProgress, ProgressModel.ProgressHolder> onModelBoundListener_epoxyGeneratedModel;

  public OnModelUnboundListener<ProfileMatrixItemWithProgress, ProgressModel.ProgressHolder> onModelUnboundListener_epoxyGeneratedModel;

  public OnModelVisibilityStateChangedListener<ProfileMatrixItemWithProgress, ProgressModel.ProgressHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The state kept here is what the validate calls at bind time compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public ProfileMatrixItemWithProgress id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProfileMatrixItemWithProgress id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProfileMatrixItemWithProgress id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public ProfileMatrixItemWithProgress id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProfileMatrixItemWithProgress id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ProfileMatrixItemWithProgress id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProfileMatrixItemWithProgress layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProfileMatrixItemWithProgress inProgress(boolean inProgress) {
    // This records the change before the flag is written. A flipped inProgress value changes
    // hashCode, so changing it after adding the model is caught.
    onMutation();
    super.setInProgress(inProgress);
    return this;
  }

  @Override
  public ProfileMatrixItemWithProgress avatarRenderer(
      AvatarRenderer avatarRenderer) {
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  @Override
  public ProfileMatrixItemWithProgress matrixItem(MatrixItem matrixItem) {
    onMutation();
    super.setMatrixItem(matrixItem);
    return this;
  }

  @Override
  public ProfileMatrixItemWithProgress editable(boolean editable) {
    onMutation();
    super.setEditable(editable);
    return this;
  }

  /**
   * Unlike the other profile models, this listener is typed as taking a MatrixItem and returning
   * Unit. Equality still only checks whether it is null.
   */
  @Override
  public ProfileMatrixItemWithProgress clickListener(
      Function1<? super MatrixItem, Unit> clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  @Override
  public ProfileMatrixItemWithProgress spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // There is no mutation check here, because the span callback is not part of equality.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(ProgressModel.ProgressHolder holder) {
    unbindWithListener(holder);
  }

  public void unbindWithListener(ProgressModel.ProgressHolder holder) {
    // The base unbind runs first, and the unbound listener is told afterwards.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProgressModel.ProgressHolder holder) {
    notifyVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public void notifyVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProgressModel.ProgressHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ProgressModel.ProgressHolder holder) {
    notifyVisibilityStateChanged(visibilityState, holder);
  }

  public void notifyVisibilityStateChanged(int visibilityState,
      ProgressModel.ProgressHolder holder) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener sees the state before the base class handles it.
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public ProfileMatrixItemWithProgress hide() {
    super.hide();
    return this;
  }

  @Override
  public ProfileMatrixItemWithProgress show() {
    super.show();
    return this;
  }

  @Override
  public ProfileMatrixItemWithProgress show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof ProfileMatrixItemWithProgress)) {
      return false;
    }
    // Base fields are compared first, so a mismatch there ends the check before the local fields
    // are read.
    if (!super.equals(o)) {
      return false;
    }
    ProfileMatrixItemWithProgress that = (ProfileMatrixItemWithProgress) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // A row that differs only in progress is not equal to the old one, so Epoxy rebinds it and the
    // progress display can update.
    if (getInProgress() != that.getInProgress()) {
      return false;
    }
    if ((getAvatarRenderer() != null) ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) {
      return false;
    }
    if ((getMatrixItem() != null) ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) {
      return false;
    }
    if (getEditable() != that.getEditable()) {
      return false;
    }
    // This is compared in a null-safe way. It is set only by reset in this class, to null.
    if ((getUserVerificationLevel() != null) ? !getUserVerificationLevel().equals(that.getUserVerificationLevel()) : that.getUserVerificationLevel() != null) {
      return false;
    }
    // Only null versus non-null is compared, so a new lambda on every build does not cause a
    // rebind.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // This uses the same fields and order as equals. For example, with a base hash h and no
    // listeners set, the three listener lines leave 29791h.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // empty slot that always contributes zero
    result = 31 * result;
    result = 31 * result + (getInProgress() ? 1 : 0);
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    result = 31 * result + (getEditable() ? 1 : 0);
    result = 31 * result + (getUserVerificationLevel() != null ? getUserVerificationLevel().hashCode() : 0);
    result = 31 * result + ((getClickListener() == null) ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out, and the base toString is added after the brace.
    return "ProfileMatrixItemWithProgress_{"
        + "inProgress=" + getInProgress()
        + ", avatarRenderer=" + getAvatarRenderer()
        + ", matrixItem=" + getMatrixItem()
        + ", editable=" + getEditable()
        + ", userVerificationLevel=" + getUserVerificationLevel()
        + "}"
        + super.toString();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      ProgressModel.ProgressHolder object, int position) {
    dispatchPreBind(holder, object, position);
  }

  public void dispatchPreBind(EpoxyViewHolder holder,
      ProgressModel.ProgressHolder object, int position) {
    // This reports a change made between adding the model and binding it, using this message and
    // the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ProgressModel.ProgressHolder createNewHolder(
      ViewParent parent) {
    // The parent is not used. A new ProgressHolder is returned each time.
    return new ProgressModel.ProgressHolder();
  }

  @Override
  public void handlePostBind(
      ProgressModel.ProgressHolder object, int position) {
    dispatchPostBind(object, position);
  }

  public void dispatchPostBind(
      ProgressModel.ProgressHolder object, int height) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the check, so a change it makes to the model is reported.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, height);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", height);
  }

  @Override
  public ProfileMatrixItemWithProgress reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    // inProgress goes back to false, so a reused instance starts out with no progress shown.
    super.setInProgress(false);
    super.setAvatarRenderer(null);
    super.setMatrixItem(null);
    super.setEditable(false);
    super.setUserVerificationLevel(null);
    super.setClickListener(null);
    // super.reset runs last, after the local fields are cleared.
    super.reset();
    return this;
  }
}
