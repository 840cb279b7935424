/*
 * Wraps the AgentInfoItem row model with chainable setters and lifecycle hooks for an Epoxy list.
 * Each attribute setter calls onMutation() and then the parent's setter, returning this so calls
 * chain. Listener setters store a callback in one of four fields; handlePostBind, unbind and the
 * two visibility callbacks invoke that callback when it is non-null. equals and hashCode combine
 * the parent's values with the user item, the avatar renderer, izBot and whether each callback is
 * set, so the controller can tell changed rows from unchanged ones. reset returns every field to
 * its default so the model can be reused.
 */
package io.valleria.app.features.home.room.list.home.posts;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import android.view.ViewParent;

import kotlin.jvm.functions.Function1;

public class AgentInfoItem_ extends AgentInfoItem implements GeneratedModel<AgentInfoItem.Holder>, AgentInfoItemBuilder {

  /**
   * Invoked from handlePostBind once the holder is bound; null means no callback.
   */
  private OnModelBoundListener<AgentInfoItem_, AgentInfoItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Invoked from unbind after the parent has released the holder.
   */
  private OnModelUnboundListener<AgentInfoItem_, AgentInfoItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  // Assigned by onVisibilityChanged(listener).
  private OnModelVisibilityChangedListener<AgentInfoItem_, AgentInfoItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Receives the state codes passed to onVisibilityStateChanged(int, holder), before the parent
   * handles them.
   */
  private OnModelVisibilityStateChangedListener<AgentInfoItem_, AgentInfoItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, final AgentInfoItem.Holder holder, final int position) {
    // Compares the model's current state with the state recorded when it was added to the
    // controller, so edits made between adding and binding are reported with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final AgentInfoItem.Holder holder, int position) {
    // The listener runs before the second check, so a listener that changes the model during
    // binding is caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AgentInfoItem_ userItem(app.matrix.MatrixItem userItem) {
    // onMutation() runs before the setter, so Epoxy can report a change to a model that is already
    // part of a built list instead of letting it silently alter a row under diffing.
    onMutation();
    super.setUserItem(userItem);
    return this;
  }

  @Override
  public AgentInfoItem_ avatarRenderer(io.valleria.app.features.home.AvatarRenderer avatarRenderer) {
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  @Override
  public AgentInfoItem_ izBot(boolean izBot) {
    onMutation();
    super.setIzBot(izBot);
    return this;
  }

  @Override
  public AgentInfoItem_ onClickListener(Function1 onClickListener) {
    onMutation();
    super.setOnClickListener(onClickListener);
    return this;
  }

  /**
   * The no-argument form shares the setter's name and only reads the parent's value.
   */
  public boolean izBot() {
    return super.getIzBot();
  }

  @Override
  public AgentInfoItem_ show(boolean show) {
    // The visibility, layout and id overloads below delegate to the parent and only narrow the
    // return type for chaining; unlike the attribute setters, they do not call onMutation() here.
    super.show(show);
    return this;
  }

  @Override
  public AgentInfoItem_ show() {
    super.show();
    return this;
  }

  @Override
  public AgentInfoItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AgentInfoItem.Holder createNewHolder(ViewParent parent) {
    // Returns an empty holder, and the parent view is not used.
    return new AgentInfoItem.Holder();
  }

  @Override
  public AgentInfoItem_ onBind(OnModelBoundListener<AgentInfoItem_, AgentInfoItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AgentInfoItem_ onUnbind(OnModelUnboundListener<AgentInfoItem_, AgentInfoItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AgentInfoItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AgentInfoItem_, AgentInfoItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AgentInfoItem_ onVisibilityChanged(OnModelVisibilityChangedListener<AgentInfoItem_, AgentInfoItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AgentInfoItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // The external listener sees each size change before the parent's own handling.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AgentInfoItem.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public AgentInfoItem_ reset() {
    // Callbacks are cleared first. Each attribute is then set to its default, null for references
    // and false for izBot, before the parent resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setUserItem(null);
    super.setAvatarRenderer(null);
    super.setIzBot(false);
    super.setOnClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public void unbind(AgentInfoItem.Holder holder) {
    // The parent releases the holder first, and the unbound listener then receives that same
    // holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public AgentInfoItem_ layout(int layout) {
    super.layout(layout);
    return this;
  }

  public app.matrix.MatrixItem userItem() {
    return super.getUserItem();
  }

  public io.valleria.app.features.home.AvatarRenderer avatarRenderer() {
    return super.getAvatarRenderer();
  }

  public Function1 onClickListener() {
    return super.getOnClickListener();
  }

  @Override
  @SuppressWarnings("unchecked")
  public AgentInfoItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public AgentInfoItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AgentInfoItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AgentInfoItem_ id(Number... otherIds) {
    super.id(otherIds);
    return this;
  }

  @Override
  public AgentInfoItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AgentInfoItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AgentInfoItem_ id(long id, long otherId) {
    super.id(id, otherId);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the parent adds the model, this registers it for the debug checks that handlePreBind
    // and handlePostBind later run against the recorded state.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AgentInfoItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AgentInfoItem_ that = (AgentInfoItem_) o;
    // Listeners count only by whether each one is set, not by identity, so two models holding
    // different non-null listeners compare equal here.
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
    // The user item and avatar renderer use their own equals, and two nulls count as equal.
    if (getUserItem() != null ? !getUserItem().equals(that.getUserItem()) : that.getUserItem() != null) {
      return false;
    }
    if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) {
      return false;
    }
    if (getIzBot() != that.getIzBot()) {
      return false;
    }
    // The click callback also counts only by presence, so replacing one lambda with another leaves
    // the models equal and the diff sees no change.
    if ((getOnClickListener() == null) != (that.getOnClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field so that equal models hash alike; each step computes result =
    // 31 * result + term, wrapping on int overflow. Example: with a parent hash h and only izBot
    // true, the izBot term 1 is added at the seventh of eight steps, giving h * 31^8 + 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getUserItem() != null ? getUserItem().hashCode() : 0);
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    result = 31 * result + (getIzBot() ? 1 : 0);
    result = 31 * result + (getOnClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the user item, avatar renderer and izBot, leaving out the callbacks; the parent's
    // text follows the closing brace.
    return "AgentInfoItem_{" +
        "userItem=" + getUserItem() +
        ", avatarRenderer=" + getAvatarRenderer() +
        ", izBot=" + getIzBot() +
        "}" + super.toString();
  }
}
