/*
 * Describes a footer row in an Epoxy list that shows a single text value. Callers set an id and
 * text through the chainable builder methods and add the model to an EpoxyController. text() calls
 * onMutation before storing so Epoxy can flag edits made after adding, and addTo together with the
 * pre- and post-bind checks compares the state recorded at add time with the state at bind time.
 * Optional bound, unbound and visibility listeners wrap the base class's handling, and equals and
 * hashCode compare the text by value but the listeners only by presence.
 */
package app.fontscale;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A help text footer item
 */
public class HelpFooterItem extends FooterModelBase implements GeneratedModel<FooterModelBase.Holder>, HelpFooterBuilder {
  /**
   * Called after each bind with the model, holder and position; only whether it is set affects
   * equals and hashCode.
   */
  public OnModelBoundListener<HelpFooterItem, Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called after the base unbind; it counts in equality only by being non-null.
   */
  public OnModelUnboundListener<HelpFooterItem, Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Told of each visibility state change before the base class handles it.
   */
  public OnModelVisibilityStateChangedListener<HelpFooterItem, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public HelpFooterItem() {
    super();
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    // Returns a fresh holder without using the parent view.
    return new Holder();
  }

  @SuppressWarnings({"unchecked", "rawtypes", "RedundantSuppression"})
  @Override
  public void handlePostBind(Holder holder, int position) {
    // Invoked before the validation, so a listener that mutates the model during bind triggers the
    // error.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @SuppressWarnings({"unchecked", "rawtypes", "RedundantSuppression"})
  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, Holder holder, int position) {
    // Fails before binding if the text or any other state was changed after the model was added to
    // the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public HelpFooterItem hide() {
    super.hide();
    return this;
  }

  @Override
  public HelpFooterItem id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HelpFooterItem id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base add and records the model's state as the reference for the
    // validateStateHasNotChangedSinceAdded checks.
    addWithDebugValidation(controller);
  }

  @Override
  public HelpFooterItem id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HelpFooterItem id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public HelpFooterItem id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public HelpFooterItem id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HelpFooterItem)) {
      return false;
    }
    // The superclass comparison covers its own fields; only the listeners and the text are checked
    // below.
    if (!super.equals(o)) {
      return false;
    }
    HelpFooterItem that = (HelpFooterItem) o;
    // Listeners are compared only by presence, so replacing one non-null listener with another
    // leaves the models equal and does not by itself cause a rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Text is compared by value and null-safely: two null texts match, null against any string
    // does not, and equal strings held in different objects match.
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }
    return true;
  }

  @Override
  public HelpFooterItem layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, Holder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, holder);
  }

  @SuppressWarnings({"unchecked", "rawtypes", "RedundantSuppression"})
  @Override
  public void onVisibilityStateChanged(int newState, Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, newState);
    }
    super.onVisibilityStateChanged(newState, holder);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // With a base hash of 2, no listeners and text "a" (hash 97), result goes 2, 62, 1922, 59582,
    // then 961 times 59582 plus 97 gives 57258399.
    result = 31 * 31 * result + (getText() != null ? getText().hashCode() : 0);
    return result;
  }

  @Override
  public HelpFooterItem reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    // Text goes back to null, which also drops its contribution to hashCode to 0.
    super.setText(null);
    super.reset();
    return this;
  }

  @Override
  public HelpFooterItem show() {
    super.show();
    return this;
  }

  @Override
  public HelpFooterItem show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HelpFooterItem spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public HelpFooterItem text(String text) {
    // Must precede the setter so Epoxy can reject a text change on a model that is already added
    // to a controller.
    onMutation();
    super.setText(text);
    return this;
  }

  @SuppressWarnings({"unchecked", "rawtypes", "RedundantSuppression"})
  @Override
  public void unbind(Holder holder) {
    // Base unbinding runs first, so the listener is notified only after the superclass's unbind
    // logic has finished.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public String toString() {
    // Reports the text and appends the base model's own string.
    return "HelpFooterItem_{"
        + "text=" + getText()
        + "}"
        + super.toString();
  }
}
