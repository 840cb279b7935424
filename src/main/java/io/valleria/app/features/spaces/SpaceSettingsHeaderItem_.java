/*
 * Wraps the header item model of a space's settings screen in an Epoxy model with chainable
 * setters, bind and visibility listener hooks, and value-based equality. Each property setter
 * calls onMutation before writing through the superclass setter, and addTo runs debug validation
 * so the pre- and post-bind checks can report a model changed after it was added to a controller.
 * The equals and hashCode pair decides whether Epoxy treats a rebuilt model as changed and rebinds
 * the item. reset returns every property and listener to its empty state.
 */
package io.valleria.app.features.spaces;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.valleria.app.features.home.AvatarRenderer;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.app.features.matrixto.SpaceCardRenderer;
import io.valleria.chat.api.session.room.model.Banner;
import io.valleria.core.imagerender.ImageContentRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.matrix.MatrixItem;

public class SpaceSettingsHeaderItem_ extends SpaceSettingsHeaderItem implements GeneratedModel<SpaceSettingsHeaderItem.Holder>, SpaceSettingsHeaderItemBuilder {
  /**
   * Optional callbacks registered through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged; each stays null until set and is cleared again by reset.
   */
  private OnModelBoundListener<SpaceSettingsHeaderItem_, SpaceSettingsHeaderItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SpaceSettingsHeaderItem_, SpaceSettingsHeaderItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SpaceSettingsHeaderItem_, SpaceSettingsHeaderItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SpaceSettingsHeaderItem_, SpaceSettingsHeaderItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public SpaceSettingsHeaderItem_() {
    super();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final SpaceSettingsHeaderItem.Holder object, final int position) {
    // Runs before the holder is bound, so a property changed after addTo is reported with the
    // item's position instead of being bound silently.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SpaceSettingsHeaderItem.Holder object, final int position) {
    // The bound listener runs before the second check, so a listener that changes this model
    // during the bind is caught by the validation that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(SpaceSettingsHeaderItem.Holder object) {
    // The superclass unbind runs first and the listener is told afterwards, with the same holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SpaceSettingsHeaderItem_ onBind(
      OnModelBoundListener<SpaceSettingsHeaderItem_, SpaceSettingsHeaderItem.Holder> onModelBoundListener) {
    // onMutation comes first, so registering a listener goes through the same change check as any
    // property setter.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public SpaceSettingsHeaderItem_ onUnbind(
      OnModelUnboundListener<SpaceSettingsHeaderItem_, SpaceSettingsHeaderItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public SpaceSettingsHeaderItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceSettingsHeaderItem_, SpaceSettingsHeaderItem.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final SpaceSettingsHeaderItem.Holder object) {
    // The registered listener hears about the new state before the superclass handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SpaceSettingsHeaderItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceSettingsHeaderItem_, SpaceSettingsHeaderItem.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth,
      final SpaceSettingsHeaderItem.Holder object) {
    // The listener gets the percentages and sizes first, then the superclass receives the same
    // values unchanged.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  @Override
  public SpaceSettingsHeaderItem_ avatarRenderer(@Nullable AvatarRenderer avatarRenderer) {
    onMutation();
    // Every property setter follows this pattern: check for mutation, write through the superclass
    // setter, then return this so calls chain.
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  @Nullable
  public AvatarRenderer avatarRenderer() {
    return super.getAvatarRenderer();
  }

  @Override
  public SpaceSettingsHeaderItem_ imageContentRenderer(
      @Nullable ImageContentRenderer imageContentRenderer) {
    onMutation();
    super.setImageContentRenderer(imageContentRenderer);
    return this;
  }

  @Nullable
  public ImageContentRenderer imageContentRenderer() {
    return super.getImageContentRenderer();
  }

  @Override
  public SpaceSettingsHeaderItem_ spaceCardRenderer(@Nullable SpaceCardRenderer spaceCardRenderer) {
    onMutation();
    super.setSpaceCardRenderer(spaceCardRenderer);
    return this;
  }

  @Nullable
  public SpaceCardRenderer spaceCardRenderer() {
    return super.getSpaceCardRenderer();
  }

  @Override
  public SpaceSettingsHeaderItem_ matrixItem(@Nullable MatrixItem matrixItem) {
    onMutation();
    super.setMatrixItem(matrixItem);
    return this;
  }

  @Nullable
  public MatrixItem matrixItem() {
    return super.getMatrixItem();
  }

  @Override
  public SpaceSettingsHeaderItem_ displayName(@Nullable String displayName) {
    onMutation();
    super.setDisplayName(displayName);
    return this;
  }

  @Nullable
  public String displayName() {
    return super.getDisplayName();
  }

  @Override
  public SpaceSettingsHeaderItem_ topic(@Nullable String topic) {
    onMutation();
    super.setTopic(topic);
    return this;
  }

  @Nullable
  public String topic() {
    return super.getTopic();
  }

  @Override
  public SpaceSettingsHeaderItem_ selectBanner(@Nullable Banner selectBanner) {
    onMutation();
    super.setSelectBanner(selectBanner);
    return this;
  }

  @Nullable
  public Banner selectBanner() {
    return super.getSelectBanner();
  }

  @Override
  public SpaceSettingsHeaderItem_ peopleYouKnow(@Nullable com.airbnb.mvrx.Async peopleYouKnow) {
    onMutation();
    super.setPeopleYouKnow(peopleYouKnow);
    return this;
  }

  @Nullable
  public com.airbnb.mvrx.Async peopleYouKnow() {
    return super.getPeopleYouKnow();
  }

  @Override
  public SpaceSettingsHeaderItem_ memberCountText(@Nullable CharSequence memberCountText) {
    onMutation();
    super.setMemberCountText(memberCountText);
    return this;
  }

  @Nullable
  public CharSequence memberCountText() {
    return super.getMemberCountText();
  }

  @Override
  public SpaceSettingsHeaderItem_ showEditBanner(boolean showEditBanner) {
    onMutation();
    // This flag is a primitive with no null state, so reset sets it to false rather than null.
    super.setShowEditBanner(showEditBanner);
    return this;
  }

  public boolean showEditBanner() {
    return super.getShowEditBanner();
  }

  @Override
  public SpaceSettingsHeaderItem_ editBannerListener(
      @Nullable Function1<? super View, Unit> editBannerListener) {
    onMutation();
    // The listener is stored as given; equals and hashCode look only at whether it is null, so
    // replacing one non-null listener with another does not make the model differ.
    super.setEditBannerListener(editBannerListener);
    return this;
  }

  @Nullable
  public Function1<? super View, Unit> editBannerListener() {
    return super.getEditBannerListener();
  }

  @Override
  public SpaceSettingsHeaderItem_ reset() {
    // Listeners are cleared along with the properties, so a reset model keeps no callback from an
    // earlier use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setAvatarRenderer(null);
    super.setImageContentRenderer(null);
    super.setSpaceCardRenderer(null);
    super.setMatrixItem(null);
    super.setDisplayName(null);
    super.setTopic(null);
    super.setSelectBanner(null);
    super.setPeopleYouKnow(null);
    super.setMemberCountText(null);
    super.setShowEditBanner(false);
    super.setEditBannerListener(null);
    // The superclass reset runs last, after this class has emptied its own properties.
    super.reset();
    return this;
  }

  @Override
  public SpaceSettingsHeaderItem_ hide() {
    // hide, show and show(boolean) defer to the superclass and only narrow the return type for
    // chaining.
    super.hide();
    return this;
  }

  @Override
  public SpaceSettingsHeaderItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SpaceSettingsHeaderItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpaceSettingsHeaderItem.Holder createNewHolder(@NonNull ViewParent parent) {
    // The parent view is not used; each call returns a new, empty holder.
    return new SpaceSettingsHeaderItem.Holder();
  }

  @Override
  public void addTo(@NonNull EpoxyController controller) {
    super.addTo(controller);
    // After the superclass adds the model, the debug validation records its state, which
    // handlePreBind and handlePostBind later compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // instanceof rejects null and any other model type before the cast below.
    if (!(o instanceof SpaceSettingsHeaderItem_)) return false;
    if (!super.equals(o)) return false;
    SpaceSettingsHeaderItem_ that = (SpaceSettingsHeaderItem_) o;
    // Listeners count only by presence: two models with different non-null bound listeners still
    // compare equal, so a fresh lambda on each rebuild does not force a rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Renderers, item, text fields, banner, async state and member count compare by their own
    // equals, with two nulls counting as equal.
    if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) return false;
    if (getImageContentRenderer() != null ? !getImageContentRenderer().equals(that.getImageContentRenderer()) : that.getImageContentRenderer() != null) return false;
    if (getSpaceCardRenderer() != null ? !getSpaceCardRenderer().equals(that.getSpaceCardRenderer()) : that.getSpaceCardRenderer() != null) return false;
    if (getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) return false;
    if (getDisplayName() != null ? !getDisplayName().equals(that.getDisplayName()) : that.getDisplayName() != null) return false;
    if (getTopic() != null ? !getTopic().equals(that.getTopic()) : that.getTopic() != null) return false;
    if (getSelectBanner() != null ? !getSelectBanner().equals(that.getSelectBanner()) : that.getSelectBanner() != null) return false;
    if (getPeopleYouKnow() != null ? !getPeopleYouKnow().equals(that.getPeopleYouKnow()) : that.getPeopleYouKnow() != null) return false;
    if (getMemberCountText() != null ? !getMemberCountText().equals(that.getMemberCountText()) : that.getMemberCountText() != null) return false;
    if (getShowEditBanner() != that.getShowEditBanner()) return false;
    // The edit-banner listener follows the same presence rule as the bound and visibility
    // listeners above.
    if ((getEditBannerListener() == null) != (that.getEditBannerListener() == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field, so equal models hash alike; each step multiplies by 31 and
    // adds the field's part, e.g. a running result of 5 with showEditBanner true becomes 31 * 5 +
    // 1 = 156, and each listener adds 1 when set and 0 when null.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    result = 31 * result + (getImageContentRenderer() != null ? getImageContentRenderer().hashCode() : 0);
    result = 31 * result + (getSpaceCardRenderer() != null ? getSpaceCardRenderer().hashCode() : 0);
    result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    result = 31 * result + (getDisplayName() != null ? getDisplayName().hashCode() : 0);
    result = 31 * result + (getTopic() != null ? getTopic().hashCode() : 0);
    result = 31 * result + (getSelectBanner() != null ? getSelectBanner().hashCode() : 0);
    result = 31 * result + (getPeopleYouKnow() != null ? getPeopleYouKnow().hashCode() : 0);
    result = 31 * result + (getMemberCountText() != null ? getMemberCountText().hashCode() : 0);
    result = 31 * result + (getShowEditBanner() ? 1 : 0);
    result = 31 * result + (getEditBannerListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the properties but leaves out every listener, then appends the superclass text.
    return "SpaceSettingsHeaderItem_{" +
        "avatarRenderer=" + getAvatarRenderer() +
        ", imageContentRenderer=" + getImageContentRenderer() +
        ", spaceCardRenderer=" + getSpaceCardRenderer() +
        ", matrixItem=" + getMatrixItem() +
        ", displayName=" + getDisplayName() +
        ", topic=" + getTopic() +
        ", selectBanner=" + getSelectBanner() +
        ", peopleYouKnow=" + getPeopleYouKnow() +
        ", memberCountText=" + getMemberCountText() +
        ", showEditBanner=" + getShowEditBanner() +
        "}" + super.toString();
  }

  @Override
  public SpaceSettingsHeaderItem_ id(long id) {
    // The id, layout and span-size overloads pass straight to the superclass and return this,
    // typed as this class, so a chain keeps access to the property setters.
    super.id(id);
    return this;
  }

  @Override
  public SpaceSettingsHeaderItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SpaceSettingsHeaderItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpaceSettingsHeaderItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SpaceSettingsHeaderItem_ id(@Nullable CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public SpaceSettingsHeaderItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpaceSettingsHeaderItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SpaceSettingsHeaderItem_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }
}
