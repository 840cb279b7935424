/*
 * Makes the mention list item an Epoxy model with chainable setters. Each data setter calls
 * onMutation, stores the value through the parent class, then returns this, so a controller can
 * build the model in one expression. Bind, unbind and visibility-state listeners live in fields
 * and run around the parent's lifecycle methods, and the bind hooks check through the library that
 * nothing changed the model after it was added to a controller. equals and hashCode compare the
 * text and item fields by value but the renderers, movement method and callbacks only by whether
 * they are set.
 */
package io.valleria.app.features.systemnotification;

import app.pill.EventHtmlRenderer;

import io.valleria.app.features.home.AvatarRenderer;

import app.matrix.MatrixItem;

import android.text.method.MovementMethod;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

public class MentionItem_ extends MentionItem implements GeneratedModel<MentionItem.Holder>, MentionItemBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind and onVisibilityStateChanged; reset clears
   * them, and equals and hashCode look only at whether each is null.
   */
  private OnModelBoundListener<MentionItem_, MentionItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MentionItem_, MentionItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MentionItem_, MentionItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MentionItem_, MentionItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public MentionItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    // onMutation runs before the value is stored, so the library's check against changing a model
    // already added to a controller happens before any state changes.
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  @Override
  public MentionItem.Holder createNewHolder(ViewParent parent) {
    return new MentionItem.Holder();
  }

  @Override
  public MentionItem_ eventTime(String eventTime) {
    onMutation();
    super.setEventTime(eventTime);
    return this;
  }

  /**
   * Runs after the holder is bound: the bound listener fires first, then the check fails with the
   * given position if the listener or the bind changed the model's state since it was added.
   */
  public void handlePostBind(Holder holder, int position) {
    if(onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Only checks that no setter changed the model between addTo and this bind; the holders are not
   * touched.
   */
  public void handlePreBind(EpoxyViewHolder viewHolder, Holder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public MentionItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MentionItem_ listener(Function1 listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  @Override
  public MentionItem_ markdownRender(EventHtmlRenderer markdownRender) {
    onMutation();
    super.setMarkdownRender(markdownRender);
    return this;
  }

  @Override
  public MentionItem_ matrixItem(MatrixItem matrixItem) {
    onMutation();
    super.setMatrixItem(matrixItem);
    return this;
  }

  @Override
  public MentionItem_ mentionContent(String mentionContent) {
    onMutation();
    super.setMentionContent(mentionContent);
    return this;
  }

  @Override
  public MentionItem_ mentionTitle(String mentionTitle) {
    onMutation();
    super.setMentionTitle(mentionTitle);
    return this;
  }

  @Override
  public MentionItem_ movementMethod(MovementMethod movementMethod) {
    onMutation();
    super.setMovementMethod(movementMethod);
    return this;
  }

  @Override
  public MentionItem_ onBind(OnModelBoundListener<MentionItem_, MentionItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MentionItem_ onUnbind(OnModelUnboundListener<MentionItem_, MentionItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Returns the model to its empty state by clearing three of the listener fields and each data
   * field to null, and only then calling the parent's reset.
   */
  @Override
  public MentionItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    super.setAvatarRenderer(null);
    super.setMatrixItem(null);
    super.setMentionTitle(null);
    super.setMentionContent(null);
    super.setEventTime(null);
    super.setMovementMethod(null);
    super.setMarkdownRender(null);
    super.setListener(null);
    super.reset();
    return this;
  }

  @Override
  public MentionItem_ layout(int arg0) {
    super.layout(arg0);
    return this;
  }

  @Override
  public MentionItem_ show() {
    super.show();
    return this;
  }

  @Override
  public MentionItem_ spanSizeOverride(SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  /**
   * The getters read through the parent's accessors without calling onMutation, so reading a value
   * never counts as a change.
   */
  public AvatarRenderer avatarRenderer() {
    return super.getAvatarRenderer();
  }

  public String eventTime() {
    return super.getEventTime();
  }

  public Function1 listener() {
    return super.getListener();
  }

  public EventHtmlRenderer markdownRender() {
    return super.getMarkdownRender();
  }

  public MatrixItem matrixItem() {
    return super.getMatrixItem();
  }

  public String mentionContent() {
    return super.getMentionContent();
  }

  public String mentionTitle() {
    return super.getMentionTitle();
  }

  public MovementMethod movementMethod() {
    return super.getMovementMethod();
  }

  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MentionItem.Holder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public MentionItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The unbound listener fires only after the parent's unbind has already run on the holder.
   */
  public void unbind(MentionItem.Holder holder) {
    super.unbind(holder);
    if(onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  // The listener is not kept; visibility changes are not reported to it.
  @Override
  public MentionItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MentionItem_, MentionItem.Holder> onVisibilityChanged) {
    onMutation();
    return this;
  }

  /**
   * The listener hears the new visibility state before the parent handles it.
   */
  public void onVisibilityStateChanged(int visibilityState, MentionItem.Holder holder) {
    if(onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public MentionItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MentionItem_, MentionItem.Holder> onVisibilityStateChanged) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  public MentionItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MentionItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MentionItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MentionItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MentionItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public MentionItem_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  /**
   * The parent adds the model to the controller first, then the debug check runs against that same
   * controller.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Equal only when both are this class, the parent's fields match, each listener is set or unset
   * in both, the avatar renderer, item, title, content and time are equal by value, and the
   * movement method, markdown renderer and click listener are both null or both non-null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MentionItem_)) return false;
    if (!super.equals(o)) return false;
    MentionItem_ that = (MentionItem_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) {
      return false;
    }
    if (getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) {
      return false;
    }
    if (getMentionTitle() != null ? !getMentionTitle().equals(that.getMentionTitle()) : that.getMentionTitle() != null) {
      return false;
    }
    if (getMentionContent() != null ? !getMentionContent().equals(that.getMentionContent()) : that.getMentionContent() != null) {
      return false;
    }
    if (getEventTime() != null ? !getEventTime().equals(that.getEventTime()) : that.getEventTime() != null) {
      return false;
    }
    if ((getMovementMethod() == null) != (that.getMovementMethod() == null)) {
      return false;
    }
    if ((getMarkdownRender() == null) != (that.getMarkdownRender() == null)) {
      return false;
    }
    return (getListener() == null) == (that.getListener() == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: a set listener or renderer adds 1 and an unset one adds 0, so swapping one
    // non-null callback for another leaves the hash unchanged. For example, if super.hashCode() is
    // 7 and only the bound listener is set, this step gives 31*7+1 = 218 and the next gives
    // 31*218+0 = 6758.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    result = 31 * result + (getMentionTitle() != null ? getMentionTitle().hashCode() : 0);
    result = 31 * result + (getMentionContent() != null ? getMentionContent().hashCode() : 0);
    result = 31 * result + (getEventTime() != null ? getEventTime().hashCode() : 0);
    result = 31 * result + (getMovementMethod() != null ? 1 : 0);
    result = 31 * result + (getMarkdownRender() != null ? 1 : 0);
    result = 31 * result + (getListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The click listener is left out of the text, and the parent's own text follows the closing
    // brace.
    return "MentionItem_{"
        + "avatarRenderer=" + getAvatarRenderer()
        + ", matrixItem=" + getMatrixItem()
        + ", mentionTitle=" + getMentionTitle()
        + ", mentionContent=" + getMentionContent()
        + ", eventTime=" + getEventTime()
        + ", movementMethod=" + getMovementMethod()
        + ", markdownRender=" + getMarkdownRender()
        + "}"
        + super.toString();
  }
}
