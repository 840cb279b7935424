/*
 * Extends PostTextItem with the Epoxy model plumbing: chained setters, four optional lifecycle and
 * visibility listeners, a reset to the empty state, and the equality rules Epoxy uses to compare
 * models. Every content setter calls onMutation before it writes through to the superclass setter.
 * The pre-bind and post-bind hooks check that the state still matches what was recorded when the
 * model was added. So a model must not change between addTo and binding, or during the bind
 * itself. In equals and hashCode, the listener fields and three callback-like properties count
 * only by whether they are null.
 */
package io.valleria.app.features.home.room.list.home.posts;

import app.pill.EventHtmlRenderer;

import android.text.method.MovementMethod;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.app.features.home.room.detail.timeline.url.PreviewUrlCallback;
import io.valleria.app.features.home.room.detail.timeline.url.PreviewUrlRetriever;
import io.valleria.chat.api.session.config.Embed;
import io.valleria.chat.api.session.config.ExternalView;
import io.valleria.chat.api.session.config.Image;
import io.valleria.core.imagerender.ImageContentRenderer;

import java.util.List;

import kotlin.jvm.functions.Function1;

import io.valleria.app.features.home.AvatarRenderer;

import app.matrix.MatrixItem;

/**
 * Implements PostTextItemBuilder so controller code can chain calls, and every chaining method
 * returns this, typed as PostTextItem_ rather than the interface.
 */
public class PostTextItem_
    extends PostTextItem
    implements GeneratedModel<PostTextItem.Holder>, PostTextItemBuilder {
  /**
   * Called from handlePostBind once the bind has run; a null value means no callback.
   */
  private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind after super.unbind has finished.
   */
  private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives the percent and pixel visibility figures before the superclass handler sees them.
   */
  private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Receives each visibility state change ahead of the superclass handler.
   */
  private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public PostTextItem.Holder createNewHolder(ViewParent parent) {
    // The parent is not consulted, and each call returns a new, empty holder.
    return new PostTextItem.Holder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, PostTextItem.Holder holder, int position) {
    // Runs before the bind. If any setter ran after addTo, the state no longer matches what
    // addWithDebugValidation recorded, and the check reports it with this message and the adapter
    // position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(PostTextItem.Holder object, int position) {
    // The bound listener fires first and the state is checked afterwards. A listener that changes
    // the model during its callback is therefore caught by the second validation.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(PostTextItem.Holder holder) {
    // The superclass unbind work is done before the unbound listener is told, so the listener sees
    // the holder after that cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  @Override
  public PostTextItem_ onBind(
      OnModelBoundListener listener) {
    // onMutation runs before the assignment, so changing a listener on a model already added to a
    // controller goes through the same mutation check as the content setters.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
  @Override
  public PostTextItem_ onUnbind(
      OnModelUnboundListener listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PostTextItem.Holder holder) {
    // The registered listener gets the new state before the superclass handler runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Register a model visibility state listener which will be called when the view becomes "invisible" or "visible" to
   * the user.
   */
  @Override
  public PostTextItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  // The listener is kept after the mutation check runs.
  @Override
  public PostTextItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PostTextItem.Holder holder) {
    // Passes the figures to the listener unchanged, then to the superclass.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public PostTextItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    // Unlike the content setters, there is no onMutation call here. The superclass handles the
    // callback, and this override only narrows the return type for chaining.
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public PostTextItem_ message(String message) {
    // Each content property from here down follows the same pattern. The setter calls onMutation,
    // then the superclass setter, then returns this. The no-argument overload reads the value back
    // through the superclass getter.
    onMutation();
    super.setMessage(message);
    return this;
  }

  public String message() {
    return super.getMessage();
  }

  @Override
  public PostTextItem_ userItem(MatrixItem userItem) {
    onMutation();
    super.setUserItem(userItem);
    return this;
  }

  public MatrixItem userItem() {
    return super.getUserItem();
  }

  @Override
  public PostTextItem_ timeStr(String timeStr) {
    onMutation();
    super.setTimeStr(timeStr);
    return this;
  }

  public String timeStr() {
    return super.getTimeStr();
  }

  @Override
  public PostTextItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  public AvatarRenderer avatarRenderer() {
    return super.getAvatarRenderer();
  }

  @Override
  public PostTextItem_ images(List<Image> images) {
    // equals compares images with List.equals, so two distinct list instances holding equal
    // elements in the same order count as the same content.
    onMutation();
    super.setImages(images);
    return this;
  }

  public List<Image> images() {
    return super.getImages();
  }

  @Override
  public PostTextItem_ video(Embed.Video video) {
    onMutation();
    super.setVideo(video);
    return this;
  }

  public Embed.Video video() {
    return super.getVideo();
  }

  @Override
  public PostTextItem_ external(ExternalView external) {
    onMutation();
    super.setExternal(external);
    return this;
  }

  public ExternalView external() {
    return super.getExternal();
  }

  @Override
  public PostTextItem_ previewUrlRetriever(PreviewUrlRetriever previewUrlRetriever) {
    onMutation();
    super.setPreviewUrlRetriever(previewUrlRetriever);
    return this;
  }

  public PreviewUrlRetriever previewUrlRetriever() {
    return super.getPreviewUrlRetriever();
  }

  @Override
  public PostTextItem_ previewUrlCallback(PreviewUrlCallback previewUrlCallback) {
    onMutation();
    super.setPreviewUrlCallback(previewUrlCallback);
    return this;
  }

  public PreviewUrlCallback previewUrlCallback() {
    return super.getPreviewUrlCallback();
  }

  @Override
  public PostTextItem_ imageContentRenderer(
      ImageContentRenderer imageContentRenderer) {
    onMutation();
    super.setImageContentRenderer(imageContentRenderer);
    return this;
  }

  public ImageContentRenderer imageContentRenderer() {
    return super.getImageContentRenderer();
  }

  @Override
  public PostTextItem_ movementMethod(MovementMethod movementMethod) {
    onMutation();
    super.setMovementMethod(movementMethod);
    return this;
  }

  public MovementMethod movementMethod() {
    return super.getMovementMethod();
  }

  @Override
  public PostTextItem_ markdownRender(EventHtmlRenderer markdownRender) {
    onMutation();
    super.setMarkdownRender(markdownRender);
    return this;
  }

  public EventHtmlRenderer markdownRender() {
    return super.getMarkdownRender();
  }

  @Override
  public PostTextItem_ itemClickListener(Function1 itemClickListener) {
    onMutation();
    super.setItemClickListener(itemClickListener);
    return this;
  }

  public Function1 itemClickListener() {
    return super.getItemClickListener();
  }

  @Override
  public PostTextItem_ id(long id) {
    // The id overloads, layout, show and hide delegate to EpoxyModel and only narrow the return
    // type; none of them calls onMutation in this class.
    super.id(id);
    return this;
  }

  @Override
  public PostTextItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PostTextItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PostTextItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PostTextItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PostTextItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PostTextItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PostTextItem_ show() {
    super.show();
    return this;
  }

  @Override
  public PostTextItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PostTextItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PostTextItem_ reset() {
    // The listeners are cleared directly on their fields, and each content property goes through
    // its superclass setter with null. The base model state is cleared last by super.reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setMessage(null);
    super.setUserItem(null);
    super.setTimeStr(null);
    super.setAvatarRenderer(null);
    super.setImages(null);
    super.setVideo(null);
    super.setExternal(null);
    super.setPreviewUrlRetriever(null);
    super.setPreviewUrlCallback(null);
    super.setImageContentRenderer(null);
    super.setMovementMethod(null);
    super.setMarkdownRender(null);
    super.setItemClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo runs before addWithDebugValidation. That call records the state that
    // handlePreBind and handlePostBind later check against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Uses instanceof rather than a class comparison, so an instance of a subclass can compare
    // equal; the base model comparison must also pass.
    if (!(o instanceof PostTextItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PostTextItem_ that = (PostTextItem_) o;
    // Each listener matches when both sides are null or both are set, whatever the actual listener
    // objects are.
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
    // From here, content fields compare by equals with nulls handled: two nulls match, and a null
    // never matches a non-null value.
    if ((getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null)) {
      return false;
    }
    if ((getUserItem() != null ? !getUserItem().equals(that.getUserItem()) : that.getUserItem() != null)) {
      return false;
    }
    if ((getTimeStr() != null ? !getTimeStr().equals(that.getTimeStr()) : that.getTimeStr() != null)) {
      return false;
    }
    if ((getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null)) {
      return false;
    }
    if ((getImages() != null ? !getImages().equals(that.getImages()) : that.getImages() != null)) {
      return false;
    }
    if ((getVideo() != null ? !getVideo().equals(that.getVideo()) : that.getVideo() != null)) {
      return false;
    }
    if ((getExternal() != null ? !getExternal().equals(that.getExternal()) : that.getExternal() != null)) {
      return false;
    }
    if ((getPreviewUrlRetriever() != null ? !getPreviewUrlRetriever().equals(that.getPreviewUrlRetriever()) : that.getPreviewUrlRetriever() != null)) {
      return false;
    }
    if ((getPreviewUrlCallback() != null ? !getPreviewUrlCallback().equals(that.getPreviewUrlCallback()) : that.getPreviewUrlCallback() != null)) {
      return false;
    }
    if ((getImageContentRenderer() != null ? !getImageContentRenderer().equals(that.getImageContentRenderer()) : that.getImageContentRenderer() != null)) {
      return false;
    }
    // movementMethod, markdownRender and itemClickListener compare only by null-ness, the same way
    // as the listeners.
    if ((getMovementMethod() == null) != (that.getMovementMethod() == null)) {
      return false;
    }
    if ((getMarkdownRender() == null) != (that.getMarkdownRender() == null)) {
      return false;
    }
    if ((getItemClickListener() == null) != (that.getItemClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, so equal models always hash alike. Each step multiplies by 31 and adds one
    // field's part. Null-only fields add 1 when set and 0 when null. For example, with all four
    // listeners unset, the result after the listener steps is super.hashCode() times 31 to the
    // fourth power, in int arithmetic that may wrap.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
    result = 31 * result + (getUserItem() != null ? getUserItem().hashCode() : 0);
    result = 31 * result + (getTimeStr() != null ? getTimeStr().hashCode() : 0);
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    result = 31 * result + (getImages() != null ? getImages().hashCode() : 0);
    result = 31 * result + (getVideo() != null ? getVideo().hashCode() : 0);
    result = 31 * result + (getExternal() != null ? getExternal().hashCode() : 0);
    result = 31 * result + (getPreviewUrlRetriever() != null ? getPreviewUrlRetriever().hashCode() : 0);
    result = 31 * result + (getPreviewUrlCallback() != null ? getPreviewUrlCallback().hashCode() : 0);
    result = 31 * result + (getImageContentRenderer() != null ? getImageContentRenderer().hashCode() : 0);
    result = 31 * result + (getMovementMethod() != null ? 1 : 0);
    result = 31 * result + (getMarkdownRender() != null ? 1 : 0);
    result = 31 * result + (getItemClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists every content field except itemClickListener, leaves out the four listener fields, and
    // appends the superclass string.
    return "PostTextItem_{" +
        "message=" + getMessage() +
        ", userItem=" + getUserItem() +
        ", timeStr=" + getTimeStr() +
        ", avatarRenderer=" + getAvatarRenderer() +
        ", images=" + getImages() +
        ", video=" + getVideo() +
        ", external=" + getExternal() +
        ", previewUrlRetriever=" + getPreviewUrlRetriever() +
        ", previewUrlCallback=" + getPreviewUrlCallback() +
        ", imageContentRenderer=" + getImageContentRenderer() +
        ", movementMethod=" + getMovementMethod() +
        ", markdownRender=" + getMarkdownRender() +
        "}" + super.toString();
  }
}
