/*
 * Wraps SpaceSettingsInviteItem as an Epoxy model with chainable setters for its permalink,
 * copy-link flag and two click callbacks, plus optional bind, unbind and visibility listeners.
 * Every attribute and listener setter calls onMutation before writing. addTo records the model's
 * state, and that state is checked again before and after binding, so equals and hashCode decide
 * what counts as a change. Those two methods compare callbacks and listeners only by whether they
 * are null, and compare the permalink by value. reset returns every attribute and listener to its
 * default so an instance can be reused.
 */
package io.valleria.app.features.spaces;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

public class SpaceSettingsInviteItem_ extends SpaceSettingsInviteItem implements GeneratedModel<SpaceSettingsInviteItem.Holder>, SpaceSettingsInviteItemBuilder {
  /**
   * Optional callback fired after each bind; set through onBind and cleared by reset.
   */
  private OnModelBoundListener<SpaceSettingsInviteItem_, SpaceSettingsInviteItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback fired after unbind; set through onUnbind and cleared by reset.
   */
  private OnModelUnboundListener<SpaceSettingsInviteItem_, SpaceSettingsInviteItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional callback for visibility state changes; set through onVisibilityStateChanged and
   * cleared by reset.
   */
  private OnModelVisibilityStateChangedListener<SpaceSettingsInviteItem_, SpaceSettingsInviteItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional callback for visibility percentage changes; set through onVisibilityChanged and
   * cleared by reset.
   */
  private OnModelVisibilityChangedListener<SpaceSettingsInviteItem_, SpaceSettingsInviteItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass attaches the model first; the next call then records its state for the checks
    // that handlePreBind and handlePostBind run later.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public SpaceSettingsInviteItem.Holder createNewHolder(ViewParent parent) {
    // parent is not used; a new empty Holder is returned on each call.
    return new SpaceSettingsInviteItem.Holder();
  }

  @Override
  public void handlePostBind(final SpaceSettingsInviteItem.Holder object, int position) {
    // The bound listener runs before the check below, so a listener that edits the model is caught
    // there.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Compares the current state with the state recorded when the model was added; a difference is
    // reported with this message and position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final SpaceSettingsInviteItem.Holder object, final int position) {
    // Catches edits made after addTo but before binding, for example a setter called on a model
    // the controller already holds.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SpaceSettingsInviteItem_ onBind(
      OnModelBoundListener<SpaceSettingsInviteItem_, SpaceSettingsInviteItem.Holder> onModelBoundListener) {
    // Reports a change to an already added model before the listener field is overwritten; the
    // same guard opens each setter below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public SpaceSettingsInviteItem_ onUnbind(
      OnModelUnboundListener<SpaceSettingsInviteItem_, SpaceSettingsInviteItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public SpaceSettingsInviteItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceSettingsInviteItem_, SpaceSettingsInviteItem.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public SpaceSettingsInviteItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceSettingsInviteItem_, SpaceSettingsInviteItem.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight,
      final float percentVisibleWidth, final int visibleHeight, final int visibleWidth,
      final SpaceSettingsInviteItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Here the caller's listener runs before the superclass handler, while unbind calls the
      // superclass first.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState,
      final SpaceSettingsInviteItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(SpaceSettingsInviteItem.Holder object) {
    // The superclass unbind runs first, and the unbind listener is called only after it returns.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SpaceSettingsInviteItem_ permalink(@Nullable String permalink) {
    onMutation();
    // Goes through onMutation first; null is accepted and is also the value reset restores.
    super.setPermalink(permalink);
    return this;
  }

  @Nullable
  public String permalink() {
    return super.getPermalink();
  }

  @Override
  public SpaceSettingsInviteItem_ showCopyLink(boolean showCopyLink) {
    onMutation();
    super.setShowCopyLink(showCopyLink);
    return this;
  }

  public boolean showCopyLink() {
    return super.getShowCopyLink();
  }

  @Override
  public SpaceSettingsInviteItem_ invitePeopleListener(@Nullable Function1 invitePeopleListener) {
    onMutation();
    super.setInvitePeopleListener(invitePeopleListener);
    return this;
  }

  @Nullable
  public Function1 invitePeopleListener() {
    return super.getInvitePeopleListener();
  }

  @Override
  public SpaceSettingsInviteItem_ copyLinkListener(@Nullable Function1 copyLinkListener) {
    onMutation();
    super.setCopyLinkListener(copyLinkListener);
    return this;
  }

  @Nullable
  public Function1 copyLinkListener() {
    return super.getCopyLinkListener();
  }

  @Override
  public SpaceSettingsInviteItem_ reset() {
    // Clears all four listeners and sets attributes to their defaults: null for the permalink and
    // both callbacks, false for showCopyLink.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setPermalink(null);
    super.setShowCopyLink(false);
    super.setInvitePeopleListener(null);
    super.setCopyLinkListener(null);
    // Base model state is reset last, after the fields this class owns.
    super.reset();
    return this;
  }

  @Override
  public SpaceSettingsInviteItem_ hide() {
    // Returns this so the call can be chained with the typed setters; the overrides below do the
    // same.
    super.hide();
    return this;
  }

  @Override
  public SpaceSettingsInviteItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SpaceSettingsInviteItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpaceSettingsInviteItem_ id(long id) {
    // Each id overload forwards to the base model and only narrows the return type to this class.
    super.id(id);
    return this;
  }

  @Override
  public SpaceSettingsInviteItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpaceSettingsInviteItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SpaceSettingsInviteItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpaceSettingsInviteItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SpaceSettingsInviteItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SpaceSettingsInviteItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SpaceSettingsInviteItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public String toString() {
    // Lists only permalink and showCopyLink; callbacks and listeners are left out, and the base
    // model's own text is appended.
    return "SpaceSettingsInviteItem_{"
        + "permalink=" + getPermalink()
        + ", showCopyLink=" + getShowCopyLink()
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SpaceSettingsInviteItem_)) {
      return false;
    }
    // Base-model fields must match before this class's fields are compared.
    if (!super.equals(o)) {
      return false;
    }
    SpaceSettingsInviteItem_ that = (SpaceSettingsInviteItem_) o;
    // Listeners count only by presence: two models holding different non-null lambdas are equal,
    // so replacing one lambda with another is not seen as a change by the bind checks.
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
    // Null-safe value comparison: two null permalinks are equal, while null against any text is
    // not.
    if (getPermalink() != null ? !getPermalink().equals(that.getPermalink()) : that.getPermalink() != null) {
      return false;
    }
    if (getShowCopyLink() != that.getShowCopyLink()) {
      return false;
    }
    // Callbacks are compared by presence only, in the same way as the listeners above.
    if ((getInvitePeopleListener() == null) != (that.getInvitePeopleListener() == null)) {
      return false;
    }
    if ((getCopyLinkListener() == null) != (that.getCopyLinkListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes in the same fields as equals, in the same order, with each listener and callback
    // adding 1 when set and 0 when null; for example, if only showCopyLink differs, that step
    // differs by 1 and two more multiplications by 31 make the results differ by 961, modulo int
    // wraparound.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getPermalink() != null ? getPermalink().hashCode() : 0);
    result = 31 * result + (getShowCopyLink() ? 1 : 0);
    result = 31 * result + (getInvitePeopleListener() != null ? 1 : 0);
    result = 31 * result + (getCopyLinkListener() != null ? 1 : 0);
    return result;
  }
}
