/*
 * Describes a profile row model that shows a MatrixItem with a caption, set through
 * powerLevelLabel, along with a verification level, an izAi flag and a click listener. It uses the
 * same holder type as ProfileMatrixItem. Each chained setter calls onMutation, then writes through
 * the base setters. addTo and the pre-bind and post-bind checks make sure the model is not changed
 * after it is added to a controller. equals and hashCode cover captionVisible, caption and the
 * other fields, and they count listeners only by whether they are set. reset clears everything,
 * including captionVisible and editable, which have no chained setter here.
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

import io.valleria.chat.api.session.crypto.model.UserVerificationLevel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The model binds to ProfileMatrixItemBase.ProfileMatrixItemWithPresenceHolder, the same holder as
 * ProfileMatrixItem, so both models fill in the same set of views.
 */
public class ProfileMatrixItemWithPowerLevel extends ProfileMatrixItemWithPowerLevelBase implements GeneratedModel<ProfileMatrixItemBase.ProfileMatrixItemWithPresenceHolder>, ClickableProfileMatrixItemBuilder {

  /**
   * Only whether this is null counts in equals and hashCode. When set, it is called after each
   * bind in dispatchPostBind.
   */
  public OnModelBoundListener<ProfileMatrixItemWithPowerLevel, ProfileMatrixItemBase.ProfileMatrixItemWithPresenceHolder> onModelBoundListener_epoxyGeneratedModel;

  public OnModelUnboundListener<ProfileMatrixItemWithPowerLevel, ProfileMatrixItemBase.ProfileMatrixItemWithPresenceHolder> onModelUnboundListener_epoxyGeneratedModel;

  public OnModelVisibilityStateChangedListener<ProfileMatrixItemWithPowerLevel, ProfileMatrixItemBase.ProfileMatrixItemWithPresenceHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This keeps the hash from the moment of adding, so later validate calls can tell if the model
    // was changed afterwards.
    addWithDebugValidation(controller);
  }

  @Override
  public ProfileMatrixItemWithPowerLevel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevel id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevel id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * The label is stored as the base caption. equals, hashCode and toString all read it back
   * through getCaption.
   */
  @Override
  public ProfileMatrixItemWithPowerLevel powerLevelLabel(CharSequence powerLevelLabel) {
    // The mutation check runs before the write, so a model already in a controller is reported
    // before its caption changes.
    onMutation();
    super.setCaption(powerLevelLabel);
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevel avatarRenderer(
      AvatarRenderer avatarRenderer) {
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevel matrixItem(MatrixItem matrixItem) {
    onMutation();
    super.setMatrixItem(matrixItem);
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevel userVerificationLevel(
      UserVerificationLevel userVerificationLevel) {
    // A null level is allowed, and equals compares this field in a null-safe way.
    onMutation();
    super.setUserVerificationLevel(userVerificationLevel);
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevel clickListener(
      Function1 clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevel izAi(boolean izAi) {
    onMutation();
    super.setIzAi(izAi);
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // There is no onMutation call, because the span callback is not part of this model's equality.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(ProfileMatrixItemBase.ProfileMatrixItemWithPresenceHolder holder) {
    unbindWithListener(holder);
  }

  public void unbindWithListener(
      ProfileMatrixItemBase.ProfileMatrixItemWithPresenceHolder holder) {
    // The base unbind runs first, and then the unbound listener is told.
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
      // The listener sees the new visibility state before the base class handles it.
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public ProfileMatrixItemWithPowerLevel hide() {
    super.hide();
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevel show() {
    super.show();
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof ProfileMatrixItemWithPowerLevel)) {
      return false;
    }
    // Base fields, such as the id, are compared first, so a mismatch there ends the check early.
    if (!super.equals(o)) {
      return false;
    }
    ProfileMatrixItemWithPowerLevel that = (ProfileMatrixItemWithPowerLevel) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // captionVisible has no chained setter in this class, but it still decides equality. Two
    // models that differ only in it are treated as different and are rebound.
    if (getCaptionVisible() != that.getCaptionVisible()) {
      return false;
    }
    // Null-safe: two null captions match, and a null caption never matches a non-null one.
    if ((getCaption() != null) ? !getCaption().equals(that.getCaption()) : that.getCaption() != null) {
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
    // Only null versus non-null is compared, so replacing the lambda alone never counts as a
    // change.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    if (getIzAi() != that.getIzAi()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The field order matches equals, so models that are equal hash the same. Each boolean or
    // listener slot adds 0 or 1 after multiplying by 31. For example, with only izAi true and
    // everything else null or false, the last line adds 1 to 31 times the running value.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // empty slot that always contributes zero
    result = 31 * result;
    result = 31 * result + (getCaptionVisible() ? 1 : 0);
    result = 31 * result + (getCaption() != null ? getCaption().hashCode() : 0);
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    result = 31 * result + (getEditable() ? 1 : 0);
    result = 31 * result + (getUserVerificationLevel() != null ? getUserVerificationLevel().hashCode() : 0);
    result = 31 * result + ((getClickListener() == null) ? 0 : 1);
    result = 31 * result + (getIzAi() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // captionVisible is printed under the key ignoredUser and caption under powerLevelLabel.
    // Listeners are left out.
    return "ProfileMatrixItemWithPowerLevel_{"
        + "ignoredUser=" + getCaptionVisible()
        + ", powerLevelLabel=" + getCaption()
        + ", avatarRenderer=" + getAvatarRenderer()
        + ", matrixItem=" + getMatrixItem()
        + ", editable=" + getEditable()
        + ", userVerificationLevel=" + getUserVerificationLevel()
        + ", izAi=" + getIzAi()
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
    // A hash that differs from the one kept in addTo means the model changed after being added,
    // and this message and the position are reported.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ProfileMatrixItemBase.ProfileMatrixItemWithPresenceHolder createNewHolder(
      ViewParent parent) {
    // The parent is not used. Each call returns a new holder.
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
      // The listener runs before validation, so any change it makes to the model is caught.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, height);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", height);
  }

  @Override
  public ProfileMatrixItemWithPowerLevel reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    // captionVisible and editable return to false here, because this class offers no chained
    // setters for them.
    super.setCaptionVisible(false);
    super.setCaption(null);
    super.setAvatarRenderer(null);
    super.setMatrixItem(null);
    super.setEditable(false);
    super.setUserVerificationLevel(null);
    super.setClickListener(null);
    super.setIzAi(false);
    // The local fields are cleared before super.reset, which resets the base state last.
    super.reset();
    return this;
  }
}
