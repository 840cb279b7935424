/*
 * Wraps MessageFileItem as an Epoxy model that a controller can compare, bind and recycle. Each
 * chainable setter calls onMutation first and then writes through the superclass setter, so a
 * timeline row can be built in one expression. The four optional listener fields are shared state:
 * unbind, the two visibility callbacks and handlePostBind read them. equals and hashCode fold in
 * every property plus whether each listener is set. The pre- and post-bind checks compare that
 * state with what addTo recorded, so all setters must run before addTo.
 */
package io.valleria.app.features.home.room.detail.timeline.item;

import android.view.ViewParent;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.app.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder;
import io.valleria.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder;
import io.valleria.chat.api.session.room.model.message.Component;

import java.util.List;

public class MessageFileItem_ extends MessageFileItem implements GeneratedModel<MessageFileItem.Holder>, MessageFileItemBuilder {
  /**
   * Called from handlePostBind after each bind. reset clears it, and equals and hashCode see it
   * only as set or unset.
   */
  private OnModelBoundListener<MessageFileItem_, MessageFileItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called in unbind after MessageFileItem has run its own unbind on the same holder.
   */
  private OnModelUnboundListener<MessageFileItem_, MessageFileItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  // Assigned by onVisibilityChanged(listener).
  private OnModelVisibilityChangedListener<MessageFileItem_, MessageFileItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Told of each visibility state change before MessageFileItem's own handling runs.
   */
  private OnModelVisibilityStateChangedListener<MessageFileItem_, MessageFileItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public MessageFileItem_() {
    super();
  }

  @Override
  @CallSuper
  public void unbind(MessageFileItem.Holder holder) {
    // Superclass unbinding runs first, so the listener observes the holder after the item's own
    // cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public MessageFileItem.Holder createNewHolder(ViewParent parent) {
    // Returns an empty Holder for each new view and ignores the parent argument.
    return new MessageFileItem.Holder();
  }

  @Override
  public MessageFileItem_ onBind(OnModelBoundListener<MessageFileItem_, MessageFileItem.Holder> listener) {
    // Listener presence affects equals and hashCode, so onMutation lets Epoxy reject this change
    // if the model is already added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MessageFileItem_ onUnbind(OnModelUnboundListener<MessageFileItem_, MessageFileItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MessageFileItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MessageFileItem_, MessageFileItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @CallSuper
  public void onVisibilityStateChanged(int visibilityState, MessageFileItem.Holder holder) {
    // A null field means no listener was set, and only the superclass call then runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public MessageFileItem_ onVisibilityChanged(OnModelVisibilityChangedListener<MessageFileItem_, MessageFileItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, MessageFileItem.Holder holder) {
    // Forwards the visible percentages and pixel sizes unchanged, then lets MessageFileItem handle
    // them too.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public MessageFileItem_ filename(String filename) {
    // As in every setter here, onMutation runs before the value is written, so Epoxy can refuse a
    // change to an already-added model before state moves.
    onMutation();
    super.setFilename(filename);
    return this;
  }

  public String filename() {
    return super.getFilename();
  }

  /**
   * A primitive long, so the value is 0 after reset rather than null.
   */
  public MessageFileItem_ fileSize(long fileSize) {
    onMutation();
    super.setFileSize(fileSize);
    return this;
  }

  public long fileSize() {
    return super.getFileSize();
  }

  public MessageFileItem_ mxcUrl(String mxcUrl) {
    onMutation();
    super.setMxcUrl(mxcUrl);
    return this;
  }

  public String mxcUrl() {
    return super.getMxcUrl();
  }

  public MessageFileItem_ iconRes(int iconRes) {
    onMutation();
    super.setIconRes(iconRes);
    return this;
  }

  public int iconRes() {
    return super.getIconRes();
  }

  public MessageFileItem_ izLocalFile(boolean izLocalFile) {
    onMutation();
    super.setIzLocalFile(izLocalFile);
    return this;
  }

  public boolean izLocalFile() {
    return super.getIzLocalFile();
  }

  public MessageFileItem_ izDownloaded(boolean izDownloaded) {
    onMutation();
    super.setIzDownloaded(izDownloaded);
    return this;
  }

  public boolean izDownloaded() {
    return super.getIzDownloaded();
  }

  /**
   * Compared through the binder's own equals, so handing in a different binder instance can make
   * diffing treat the model as changed.
   */
  public MessageFileItem_ contentUploadStateTrackerBinder(
      ContentUploadStateTrackerBinder contentUploadStateTrackerBinder) {
    onMutation();
    super.setContentUploadStateTrackerBinder(contentUploadStateTrackerBinder);
    return this;
  }

  public ContentUploadStateTrackerBinder contentUploadStateTrackerBinder() {
    return super.getContentUploadStateTrackerBinder();
  }

  public MessageFileItem_ contentDownloadStateTrackerBinder(
      ContentDownloadStateTrackerBinder contentDownloadStateTrackerBinder) {
    onMutation();
    super.setContentDownloadStateTrackerBinder(contentDownloadStateTrackerBinder);
    return this;
  }

  public ContentDownloadStateTrackerBinder contentDownloadStateTrackerBinder() {
    return super.getContentDownloadStateTrackerBinder();
  }

  public MessageFileItem_ highlighted(boolean highlighted) {
    onMutation();
    super.setHighlighted(highlighted);
    return this;
  }

  public boolean highlighted() {
    return super.getHighlighted();
  }

  public MessageFileItem_ leftGuideline(int leftGuideline) {
    onMutation();
    super.setLeftGuideline(leftGuideline);
    return this;
  }

  public int leftGuideline() {
    return super.getLeftGuideline();
  }

  /**
   * Holds rows of Component. equals compares the outer list with List.equals, which checks rows
   * element by element.
   */
  public MessageFileItem_ inlineButtons(List<? extends List<Component>> inlineButtons) {
    onMutation();
    super.setInlineButtons(inlineButtons);
    return this;
  }

  public List<? extends List<Component>> inlineButtons() {
    return super.getInlineButtons();
  }

  public MessageFileItem_ attributes(AbsMessageItem.Attributes attributes) {
    onMutation();
    super.setAttributes(attributes);
    return this;
  }

  public AbsMessageItem.Attributes attributes() {
    return super.getAttributes();
  }

  @Override
  public MessageFileItem_ reset() {
    // Listeners are dropped first, and every property then returns to its Java default of null, 0
    // or false.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setFilename(null);
    super.setFileSize(0);
    super.setMxcUrl(null);
    super.setIconRes(0);
    super.setIzLocalFile(false);
    super.setIzDownloaded(false);
    super.setContentUploadStateTrackerBinder(null);
    super.setContentDownloadStateTrackerBinder(null);
    super.setHighlighted(false);
    super.setLeftGuideline(0);
    super.setInlineButtons(null);
    super.setAttributes(null);
    // Runs last so MessageFileItem and the base model clear their own state after this class's
    // fields.
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MessageFileItem.Holder object,
      final int position) {
    // Throws with this message if any setter changed the model after it was added and before
    // binding began.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MessageFileItem.Holder object, final int position) {
    // The bound listener runs after binding, then the state is checked again, so a listener or
    // bind code that mutates the model is reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MessageFileItem_)) {
      return false;
    }
    // Superclass equality is checked first and covers whatever MessageFileItem and the base model
    // compare.
    if (!super.equals(o)) {
      return false;
    }
    MessageFileItem_ that = (MessageFileItem_) o;
    // Listeners are compared only by presence. Two models with different listener instances that
    // are both set compare equal, so swapping a lambda alone does not count as a change.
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
    // Null-safe reference check: two nulls are equal, and one null against a value is not.
    if (filename() != null ? !filename().equals(that.filename()) : that.filename() != null) {
      return false;
    }
    // Primitive properties are compared directly with no null handling.
    if (fileSize() != that.fileSize()) {
      return false;
    }
    if (mxcUrl() != null ? !mxcUrl().equals(that.mxcUrl()) : that.mxcUrl() != null) {
      return false;
    }
    if (iconRes() != that.iconRes()) {
      return false;
    }
    if (izLocalFile() != that.izLocalFile()) {
      return false;
    }
    if (izDownloaded() != that.izDownloaded()) {
      return false;
    }
    if (contentUploadStateTrackerBinder() != null
        ? !contentUploadStateTrackerBinder().equals(that.contentUploadStateTrackerBinder())
        : that.contentUploadStateTrackerBinder() != null) {
      return false;
    }
    if (contentDownloadStateTrackerBinder() != null
        ? !contentDownloadStateTrackerBinder().equals(that.contentDownloadStateTrackerBinder())
        : that.contentDownloadStateTrackerBinder() != null) {
      return false;
    }
    if (highlighted() != that.highlighted()) {
      return false;
    }
    if (leftGuideline() != that.leftGuideline()) {
      return false;
    }
    if (inlineButtons() != null ? !inlineButtons().equals(that.inlineButtons()) : that.inlineButtons() != null) {
      return false;
    }
    if (attributes() != null ? !attributes().equals(that.attributes()) : that.attributes() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals property by property, starting from the superclass hash, so models that are
    // equal get equal hashes.
    int _result = super.hashCode();
    // Each listener adds 1 when set and 0 when not, matching the presence-only check in equals.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (filename() != null ? filename().hashCode() : 0);
    // Folds the two 32-bit halves of the long. For fileSize 4294967301 (2^32 + 5), the high half 1
    // XOR the low half 5 gives 4 after the int cast, the same as Long.hashCode.
    _result = 31 * _result + (int) (fileSize() ^ (fileSize() >>> 32));
    _result = 31 * _result + (mxcUrl() != null ? mxcUrl().hashCode() : 0);
    _result = 31 * _result + iconRes();
    _result = 31 * _result + (izLocalFile() ? 1 : 0);
    _result = 31 * _result + (izDownloaded() ? 1 : 0);
    _result = 31 * _result + (contentUploadStateTrackerBinder() != null ? contentUploadStateTrackerBinder().hashCode() : 0);
    _result = 31 * _result + (contentDownloadStateTrackerBinder() != null ? contentDownloadStateTrackerBinder().hashCode() : 0);
    _result = 31 * _result + (highlighted() ? 1 : 0);
    _result = 31 * _result + leftGuideline();
    _result = 31 * _result + (inlineButtons() != null ? inlineButtons().hashCode() : 0);
    _result = 31 * _result + (attributes() != null ? attributes().hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Listeners are left out, and the base model's own description is appended after the closing
    // brace.
    return "MessageFileItem_{"
        + "filename=" + filename()
        + ", fileSize=" + fileSize()
        + ", mxcUrl=" + mxcUrl()
        + ", iconRes=" + iconRes()
        + ", izLocalFile=" + izLocalFile()
        + ", izDownloaded=" + izDownloaded()
        + ", contentUploadStateTrackerBinder=" + contentUploadStateTrackerBinder()
        + ", contentDownloadStateTrackerBinder=" + contentDownloadStateTrackerBinder()
        + ", highlighted=" + highlighted()
        + ", leftGuideline=" + leftGuideline()
        + ", inlineButtons=" + inlineButtons()
        + ", attributes=" + attributes()
        + "}"
        + super.toString();
  }

  /**
   * Each id overload delegates to the base model and returns this as MessageFileItem_, so a chain
   * keeps the concrete type and its property setters.
   */
  @Override
  public MessageFileItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MessageFileItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MessageFileItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MessageFileItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MessageFileItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public MessageFileItem_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  /**
   * Same pattern as the id overloads: the base model stores the layout resource, and the override
   * only narrows the return type.
   */
  @Override
  public MessageFileItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MessageFileItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * The model joins the controller first, then addWithDebugValidation records the state that
   * handlePreBind and handlePostBind later compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * hide, show and show(boolean) only narrow the base model's return type for chaining.
   */
  @Override
  public MessageFileItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MessageFileItem_ show() {
    super.show();
    return this;
  }

  @Override
  public MessageFileItem_ show(boolean show) {
    super.show(show);
    return this;
  }
}
