/*
 * Describes one profile row model for an Epoxy list, built from an avatar renderer, a MatrixItem,
 * an editable flag, an izAi flag and a click listener. Each chained setter calls onMutation before
 * writing the field. addTo records the model's state when it joins a controller. The pre-bind and
 * post-bind steps then check that the state still matches, so a change after adding fails loudly.
 * equals and hashCode decide when Epoxy rebinds the row, and listeners count in them only by
 * whether they are set. reset returns every field to its default so the instance can be reused.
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
 * Every setter returns this typed as ProfileMatrixItem, so calls chain without casts. Binding goes
 * through ProfileMatrixItemBase.ProfileMatrixItemWithPresenceHolder.
 */
public class ProfileMatrixItem extends ProfileMatrixItemBase implements GeneratedModel<ProfileMatrixItemBase.ProfileMatrixItemWithPresenceHolder>, ClickableProfileHeadMatrixItemBuilder {

  /**
   * Called from dispatchPostBind after each bind when set. equals and hashCode only look at
   * whether it is null, so giving it a new listener object does not make the model look changed.
   */
  public OnModelBoundListener<ProfileMatrixItem, ProfileMatrixItemBase.ProfileMatrixItemWithPresenceHolder> onModelBoundListener_epoxyGeneratedModel;

  public OnModelUnboundListener<ProfileMatrixItem, ProfileMatrixItemBase.ProfileMatrixItemWithPresenceHolder> onModelUnboundListener_epoxyGeneratedModel;

  public OnModelVisibilityStateChangedListener<ProfileMatrixItem, ProfileMatrixItemBase.ProfileMatrixItemWithPresenceHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This must run after super.addTo. It keeps the hash of the model as it was added, and the
    // validate calls in dispatchPreBind and dispatchPostBind compare against it.
    addWithDebugValidation(controller);
  }

  @Override
  public ProfileMatrixItem id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProfileMatrixItem id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProfileMatrixItem id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public ProfileMatrixItem id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProfileMatrixItem id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ProfileMatrixItem id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProfileMatrixItem layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public ProfileMatrixItem editable(boolean editable) {
    // This runs before the field is written, so changing a model that is already in a controller
    // is reported while the old value still holds.
    onMutation();
    super.setEditable(editable);
    return this;
  }

  @Override
  public ProfileMatrixItem izAi(boolean izAi) {
    onMutation();
    super.setIzAi(izAi);
    return this;
  }

  @Override
  public ProfileMatrixItem avatarRenderer(
      AvatarRenderer avatarRenderer) {
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  @Override
  public ProfileMatrixItem matrixItem(MatrixItem matrixItem) {
    onMutation();
    super.setMatrixItem(matrixItem);
    return this;
  }

  /**
   * The listener is a raw Function1, so the compiler does not check its argument type. Only
   * whether it is null counts toward equality.
   */
  @Override
  public ProfileMatrixItem clickListener(
      Function1 clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  @Override
  public ProfileMatrixItem spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // There is no onMutation call here, because the span callback is not part of equals or
    // hashCode.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(ProfileMatrixItemBase.ProfileMatrixItemWithPresenceHolder holder) {
    unbindWithListener(holder);
  }

  public void unbindWithListener(
      ProfileMatrixItemBase.ProfileMatrixItemWithPresenceHolder holder) {
    // The base unbind runs first, so the unbound listener sees the holder after base cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      ProfileMatrixItemBase.ProfileMatrixItemWithPresenceHolder holder) {
    notifyVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public void notifyVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      ProfileMatrixItemBase.ProfileMatrixItemWithPresenceHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ProfileMatrixItemBase.ProfileMatrixItemWithPresenceHolder holder) {
    notifyVisibilityStateChanged(visibilityState, holder);
  }

  public void notifyVisibilityStateChanged(int visibilityState,
      ProfileMatrixItemBase.ProfileMatrixItemWithPresenceHolder holder) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The visibility listener gets the state before the base class handles it.
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public ProfileMatrixItem hide() {
    super.hide();
    return this;
  }

  @Override
  public ProfileMatrixItem show() {
    super.show();
    return this;
  }

  @Override
  public ProfileMatrixItem show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof ProfileMatrixItem)) {
      return false;
    }
    // The base comparison goes first, so base fields such as the id can rule out a match before
    // the fields below are checked.
    if (!super.equals(o)) {
      return false;
    }
    ProfileMatrixItem that = (ProfileMatrixItem) o;
    // Listeners match only by whether each one is set. For example, two models whose bound
    // listeners are different non-null lambdas still pass this check.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (getIzAi() != that.getIzAi()) {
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
    if ((getUserVerificationLevel() != null) ? !getUserVerificationLevel().equals(that.getUserVerificationLevel()) : that.getUserVerificationLevel() != null) {
      return false;
    }
    // Only null versus non-null is compared, so a new lambda on each build does not force a
    // rebind.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // This hashes the same fields, in the same order, as equals. With a base hash h and only the
    // bound listener set, the three listener lines give 29791h + 961, and int overflow wraps.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // empty slot that always contributes zero
    result = 31 * result;
    result = 31 * result + (getIzAi() ? 1 : 0);
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    result = 31 * result + (getEditable() ? 1 : 0);
    result = 31 * result + (getUserVerificationLevel() != null ? getUserVerificationLevel().hashCode() : 0);
    result = 31 * result + ((getClickListener() == null) ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and the click listener are left out, and the base toString is added after the
    // closing brace.
    return "ProfileMatrixItem_{"
        + "izAi=" + getIzAi()
        + ", avatarRenderer=" + getAvatarRenderer()
        + ", matrixItem=" + getMatrixItem()
        + ", editable=" + getEditable()
        + ", userVerificationLevel=" + getUserVerificationLevel()
        + "}"
        + super.toString();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      ProfileMatrixItemBase.ProfileMatrixItemWithPresenceHolder object, int position) {
    dispatchPreBind(holder, object, position);
  }

  public void dispatchPreBind(EpoxyViewHolder holder,
      ProfileMatrixItemBase.ProfileMatrixItemWithPresenceHolder object, int position) {
    // If the hash differs from the one kept in addTo, the model was changed after being added, and
    // validation reports it with this message and the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ProfileMatrixItemBase.ProfileMatrixItemWithPresenceHolder createNewHolder(
      ViewParent parent) {
    // The parent is not used. A new, empty holder is returned on every call.
    return new ProfileMatrixItemBase.ProfileMatrixItemWithPresenceHolder();
  }

  @Override
  public void handlePostBind(
      ProfileMatrixItemBase.ProfileMatrixItemWithPresenceHolder object, int position) {
    dispatchPostBind(object, position);
  }

  public void dispatchPostBind(
      ProfileMatrixItemBase.ProfileMatrixItemWithPresenceHolder object, int height) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the check below, so a listener that changes the model is caught
      // as a change during bind.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, height);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", height);
  }

  @Override
  public ProfileMatrixItem reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    super.setIzAi(false);
    super.setAvatarRenderer(null);
    super.setMatrixItem(null);
    super.setEditable(false);
    // userVerificationLevel is cleared here even though this class has no chained setter for it.
    super.setUserVerificationLevel(null);
    super.setClickListener(null);
    // The fields here are cleared before super.reset, which then resets the base state, so the
    // instance looks like a new one.
    super.reset();
    return this;
  }
}
