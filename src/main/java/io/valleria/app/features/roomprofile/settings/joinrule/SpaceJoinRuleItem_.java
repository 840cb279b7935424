/*
 * Adds chainable setters and getters to SpaceJoinRuleItem for the selected flag, the upgrade flag,
 * the avatar renderer, the restricted list and the click listener, plus four optional bound,
 * unbound and visibility callbacks. Each setter calls onMutation before writing through the
 * parent's setter, which is Epoxy's hook for catching edits to a model that has already been added
 * to a controller. addTo records the model's state, and the pre-bind and post-bind hooks check
 * that state is unchanged. equals and hashCode treat listeners only as set or unset, so replacing
 * one listener with another does not count as a model change when diffing. reset returns every
 * field to its default so the instance can be filled again.
 */
package io.valleria.app.features.roomprofile.settings.joinrule;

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

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.matrix.MatrixItem;

public class SpaceJoinRuleItem_ extends SpaceJoinRuleItem implements GeneratedModel<SpaceJoinRuleItem.Holder>, SpaceJoinRuleItemBuilder {
  /**
   * Each of these four callbacks is optional and is invoked only when non-null. They are set
   * through the matching onBind, onUnbind and onVisibility methods, and reset clears them.
   */
  private OnModelBoundListener<SpaceJoinRuleItem_, SpaceJoinRuleItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SpaceJoinRuleItem_, SpaceJoinRuleItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SpaceJoinRuleItem_, SpaceJoinRuleItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SpaceJoinRuleItem_, SpaceJoinRuleItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(final SpaceJoinRuleItem.Holder object, int position) {
    // The listener runs before the state check, so a listener that changes the model while it is
    // being bound is reported with the message below.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SpaceJoinRuleItem.Holder object,
      final int position) {
    // This fails if any setter changed the model after addTo and before binding started.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SpaceJoinRuleItem_ onBind(
      OnModelBoundListener<SpaceJoinRuleItem_, SpaceJoinRuleItem.Holder> onModelBoundListener) {
    // Assigning a callback goes through onMutation like any other setter, even though equals only
    // looks at whether the callback is null.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public SpaceJoinRuleItem_ onUnbind(
      OnModelUnboundListener<SpaceJoinRuleItem_, SpaceJoinRuleItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public SpaceJoinRuleItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceJoinRuleItem_, SpaceJoinRuleItem.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public SpaceJoinRuleItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceJoinRuleItem_, SpaceJoinRuleItem.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Registering with the controller comes first; addWithDebugValidation then records the state
    // that both validateStateHasNotChangedSinceAdded calls compare against, so a change made after
    // this point is reported at bind time.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * The no-argument getters read the parent's value without onMutation, because reading does not
   * change the model; the one-argument overloads with the same name are the setters.
   */
  public boolean selected() {
    return super.getSelected();
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final SpaceJoinRuleItem.Holder object) {
    // The registered callback is told before the parent's own handling runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SpaceJoinRuleItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The callback receives its arguments in the order height percent, width percent, height,
      // width, which differs from this method's parameter order.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SpaceJoinRuleItem_ selected(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  public boolean needUpgrade() {
    return super.getNeedUpgrade();
  }

  @Override
  public SpaceJoinRuleItem_ needUpgrade(boolean needUpgrade) {
    onMutation();
    super.setNeedUpgrade(needUpgrade);
    return this;
  }

  public AvatarRenderer avatarRenderer() {
    return super.getAvatarRenderer();
  }

  @Override
  public SpaceJoinRuleItem_ avatarRenderer(
      AvatarRenderer avatarRenderer) {
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  /**
   * Returns the parent's list as stored; reset sets it back to null.
   */
  public List<? extends MatrixItem> restrictedList() {
    return super.getRestrictedList();
  }

  @Override
  public SpaceJoinRuleItem_ restrictedList(List<? extends MatrixItem> restrictedList) {
    onMutation();
    super.setRestrictedList(restrictedList);
    return this;
  }

  /**
   * Raw Function1, so the argument and result types are not checked here.
   */
  public Function1 listener() {
    return super.getListener();
  }

  @Override
  public SpaceJoinRuleItem_ listener(Function1 listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  @Override
  public SpaceJoinRuleItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SpaceJoinRuleItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpaceJoinRuleItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public void unbind(SpaceJoinRuleItem.Holder holder) {
    // The parent unbinds first and the callback runs afterward, the reverse of the visibility
    // handlers, where the callback runs before the parent.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public SpaceJoinRuleItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SpaceJoinRuleItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SpaceJoinRuleItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SpaceJoinRuleItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpaceJoinRuleItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SpaceJoinRuleItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SpaceJoinRuleItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpaceJoinRuleItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Clears all four listeners, sets both flags to false and the other references to null, and
   * only then runs the base reset.
   */
  @Override
  public SpaceJoinRuleItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setSelected(false);
    super.setNeedUpgrade(false);
    super.setAvatarRenderer(null);
    super.setRestrictedList(null);
    super.setListener(null);
    super.reset();
    return this;
  }

  @Override
  public SpaceJoinRuleItem.Holder createNewHolder(ViewParent parent) {
    // The parent view is not used; each call returns a new Holder.
    return new SpaceJoinRuleItem.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SpaceJoinRuleItem_)) return false;
    // The parent's equality must hold before this class's own fields are compared.
    if (!super.equals(o)) return false;
    SpaceJoinRuleItem_ that = (SpaceJoinRuleItem_) o;
    // Two models with different non-null bound listeners are equal here, but one with a listener
    // and one without are not.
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
    if (getSelected() != that.getSelected()) {
      return false;
    }
    if (getNeedUpgrade() != that.getNeedUpgrade()) {
      return false;
    }
    // A null avatar renderer or restricted list matches only another null; non-null values are
    // compared with equals.
    if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) {
      return false;
    }
    if (getRestrictedList() != null ? !getRestrictedList().equals(that.getRestrictedList()) : that.getRestrictedList() != null) {
      return false;
    }
    // The click listener is compared by presence only, like the four callbacks above.
    if ((getListener() == null) != (that.getListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each term mirrors a check in equals, so models that are equal give the same hash. For
    // example, a set listener adds 1 before the next multiplication by 31 whatever lambda it
    // holds.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getSelected() ? 1 : 0);
    result = 31 * result + (getNeedUpgrade() ? 1 : 0);
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    result = 31 * result + (getRestrictedList() != null ? getRestrictedList().hashCode() : 0);
    result = 31 * result + (getListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listener and the four callbacks are not printed, and the parent's text is appended after
    // the closing brace.
    return "SpaceJoinRuleItem_{"
        + "selected=" + getSelected()
        + ", needUpgrade=" + getNeedUpgrade()
        + ", avatarRenderer=" + getAvatarRenderer()
        + ", restrictedList=" + getRestrictedList()
        + "}"
        + super.toString();
  }
}
