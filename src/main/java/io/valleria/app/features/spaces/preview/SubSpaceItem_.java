/*
 * Wraps SubSpaceItem as an Epoxy list model for one sub-space row, holding a room id, title,
 * avatar URL, avatar renderer and an int depth, and implements SubSpaceItemBuilder so these can be
 * set in a chain. Setting a property or listener calls onMutation first; addTo registers the model
 * with an EpoxyController and records its state, and the bind hooks check that this state has not
 * changed since. Bind, unbind and visibility events from Epoxy are forwarded to whichever
 * listeners are set, and equals and hashCode decide whether a rebuilt row counts as unchanged.
 */
package io.valleria.app.features.spaces.preview;

import io.valleria.app.features.home.AvatarRenderer;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class SubSpaceItem_ extends SubSpaceItem implements GeneratedModel<SubSpaceItem.Holder>, SubSpaceItemBuilder {
  /**
   * Listener slots filled by the onBind, onUnbind and visibility setters; null means no listener.
   */
  private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public Holder createNewHolder(ViewParent parent) {
    // The parent is not used; the Holder starts empty.
    return new Holder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, final Holder holder, int position) {
    // Fails with this message if the state recorded when the model was added no longer matches its
    // state at bind time.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder holder, int position) {
    // The bound listener runs before the post-bind check, so a change it makes to the model is
    // caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // addWithDebugValidation runs after the base addTo and records the state that both bind checks
    // compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listener terms add 1 if set and 0 if not, so they track presence, not which listener it is.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // 961 is 31 squared, so this step skips a slot; with no listeners set and super hash h, result
    // here is 961*31^3*h plus the room id hash.
    result = 961 * result + (getRoomId() != null ? getRoomId().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getAvatarUrl() != null ? getAvatarUrl().hashCode() : 0);
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    // depth is added as-is; e.g. depth 2 adds 2 to 31 times the running result.
    result = 31 * result + getDepth();
    return result;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SubSpaceItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SubSpaceItem_ that = (SubSpaceItem_) o;
    // Listener presence is compared the same way hashCode counts it, so models with different
    // listener instances can still be equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (getRoomId() != null ? !getRoomId().equals(that.getRoomId()) : that.getRoomId() != null) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getAvatarUrl() != null ? !getAvatarUrl().equals(that.getAvatarUrl()) : that.getAvatarUrl() != null) {
      return false;
    }
    // The renderer is compared with its own equals; if AvatarRenderer does not override it, only
    // the same instance matches.
    if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) {
      return false;
    }
    // depth is a primitive, so it needs no null check.
    if (getDepth() != that.getDepth()) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    // The renderer appears through its own toString, then the base class text follows.
    return "SubSpaceItem_{" +
        "roomId=" + getRoomId() +
        ", title=" + getTitle() +
        ", avatarUrl=" + getAvatarUrl() +
        ", avatarRenderer=" + getAvatarRenderer() +
        ", depth=" + getDepth() +
        "}" + super.toString();
  }

  @Override
  public void unbind(Holder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public SubSpaceItem_ onBind(
      OnModelBoundListener<SubSpaceItem_, SubSpaceItem.Holder> onModelBoundListener) {
    // onMutation comes before the assignment, so a change to a model already in a controller can
    // be rejected before any field changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public SubSpaceItem_ onUnbind(
      OnModelUnboundListener<SubSpaceItem_, SubSpaceItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public SubSpaceItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SubSpaceItem_, SubSpaceItem.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public SubSpaceItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SubSpaceItem_, SubSpaceItem.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public SubSpaceItem_ roomId(String roomId) {
    onMutation();
    // Stored through the base setter; the no-argument roomId() below reads it back, and title,
    // avatarUrl, avatarRenderer and depth follow the same pattern.
    super.setRoomId(roomId);
    return this;
  }

  public String roomId() {
    return super.getRoomId();
  }

  @Override
  public SubSpaceItem_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  @Override
  public SubSpaceItem_ avatarUrl(String avatarUrl) {
    onMutation();
    super.setAvatarUrl(avatarUrl);
    return this;
  }

  public String avatarUrl() {
    return super.getAvatarUrl();
  }

  @Override
  public SubSpaceItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  public AvatarRenderer avatarRenderer() {
    return super.getAvatarRenderer();
  }

  @Override
  public SubSpaceItem_ depth(int depth) {
    onMutation();
    // depth is stored with no range check, so any int, negative included, is accepted.
    super.setDepth(depth);
    return this;
  }

  public int depth() {
    return super.getDepth();
  }

  @Override
  public SubSpaceItem_ id(long id) {
    // The id overloads and the layout, show, hide and spanSizeOverride methods below only forward
    // to the base class and return this typed as SubSpaceItem_, keeping the chain on the sub-space
    // setters.
    super.id(id);
    return this;
  }

  @Override
  public SubSpaceItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SubSpaceItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SubSpaceItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SubSpaceItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SubSpaceItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SubSpaceItem_ reset() {
    // Clears the bound, unbound and visibility-state listeners, sets the room id, title, avatar
    // URL and renderer to null and depth to 0, then lets the base class reset its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    super.setRoomId(null);
    super.setTitle(null);
    super.setAvatarUrl(null);
    super.setAvatarRenderer(null);
    super.setDepth(0);
    super.reset();
    return this;
  }

  @Override
  public SubSpaceItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SubSpaceItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SubSpaceItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SubSpaceItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SubSpaceItem_ spanSizeOverride(SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }
}
