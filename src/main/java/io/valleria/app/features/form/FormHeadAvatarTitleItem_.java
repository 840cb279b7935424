/*
 * Wraps the form header row for Epoxy with chainable setters, optional bind, unbind and visibility
 * listeners, and value equality. Each property setter runs onMutation and then writes through to
 * the superclass property, returning this so that calls can be chained while a controller builds
 * its models. Once addTo registers the model, Epoxy's bind hooks check that its state still
 * matches what it was when added, so every property should be set before addTo. equals and
 * hashCode drive Epoxy's diffing: plain values are compared by content, while listeners and
 * lambdas count only as present or absent.
 */
package io.valleria.app.features.form;

import android.view.ViewParent;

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

public class FormHeadAvatarTitleItem_ extends FormHeadAvatarTitleItem implements GeneratedModel<FormHeadAvatarTitleItem.Holder>, FormHeadAvatarTitleItemBuilder {
  /**
   * Optional callback run after each bind with this model, its holder and the adapter position;
   * null means none, and reset clears it along with the other three listener fields.
   */
  private OnModelBoundListener<FormHeadAvatarTitleItem_, FormHeadAvatarTitleItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Fired from unbind after the superclass unbind has finished.
   */
  private OnModelUnboundListener<FormHeadAvatarTitleItem_, FormHeadAvatarTitleItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<FormHeadAvatarTitleItem_, FormHeadAvatarTitleItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<FormHeadAvatarTitleItem_, FormHeadAvatarTitleItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public FormHeadAvatarTitleItem.Holder createNewHolder(ViewParent parent) {
    // Returns a fresh holder on each call; the parent argument is not used here.
    return new FormHeadAvatarTitleItem.Holder();
  }

  /**
   * The bound listener fires before the state check, so a listener that changes a property of this
   * model is reported with the bind-call message for that position.
   */
  public void handlePostBind(final FormHeadAvatarTitleItem.Holder holder,
                             final int position) {
    if(onModelBoundListener_epoxyGeneratedModel != null)
    onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder abstractHolder,
                            final FormHeadAvatarTitleItem.Holder holder, final int position) {
    // Runs before binding and rejects a model whose state, as seen through hashCode, changed after
    // it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public FormHeadAvatarTitleItem_ onBind(
      OnModelBoundListener<FormHeadAvatarTitleItem_, FormHeadAvatarTitleItem.Holder> listener) {
    // onMutation comes before the write so Epoxy's mutation check can reject changes to a model
    // that is already added; every listener and property setter below follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FormHeadAvatarTitleItem_ onUnbind(
      OnModelUnboundListener<FormHeadAvatarTitleItem_, FormHeadAvatarTitleItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FormHeadAvatarTitleItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FormHeadAvatarTitleItem_, FormHeadAvatarTitleItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FormHeadAvatarTitleItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FormHeadAvatarTitleItem_, FormHeadAvatarTitleItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener sees the new visibility state before the superclass handler runs.
   */
  public void onVisibilityStateChanged(final int visibilityState,
                                       final FormHeadAvatarTitleItem.Holder holder) {
    if(onModelVisibilityStateChangedListener_epoxyGeneratedModel != null)
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * The id, layout, span and show or hide overloads only narrow the return type to this class;
   * they do not call onMutation here and leave any checks to the superclass.
   */
  @Override
  public FormHeadAvatarTitleItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FormHeadAvatarTitleItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FormHeadAvatarTitleItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FormHeadAvatarTitleItem_ id(CharSequence key, long secondaryId) {
    super.id(key, secondaryId);
    return this;
  }

  @Override
  public FormHeadAvatarTitleItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FormHeadAvatarTitleItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FormHeadAvatarTitleItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FormHeadAvatarTitleItem_ headTitle(String headTitle) {
    onMutation();
    super.setHeadTitle(headTitle);
    return this;
  }

  /**
   * Each getter reads the matching superclass property, so a value set through a setter is visible
   * through its getter.
   */
  public String headTitle() {
    return super.getHeadTitle();
  }


  @Override
  public FormHeadAvatarTitleItem_ headSubTitle(String headSubTitle) {
    onMutation();
    super.setHeadSubTitle(headSubTitle);
    return this;
  }

  public String headSubTitle() {
    return super.getHeadSubTitle();
  }


  @Override
  public FormHeadAvatarTitleItem_ avatarRenderer(io.valleria.app.features.home.AvatarRenderer avatarRenderer) {
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  public io.valleria.app.features.home.AvatarRenderer avatarRenderer() {
    return super.getAvatarRenderer();
  }


  @Override
  public FormHeadAvatarTitleItem_ matrixItem(app.matrix.MatrixItem matrixItem) {
    onMutation();
    super.setMatrixItem(matrixItem);
    return this;
  }

  public app.matrix.MatrixItem matrixItem() {
    return super.getMatrixItem();
  }


  @Override
  public FormHeadAvatarTitleItem_ enabled(boolean enabled) {
    onMutation();
    super.setEnabled(enabled);
    return this;
  }

  public boolean enabled() {
    return super.getEnabled();
  }


  @Override
  public FormHeadAvatarTitleItem_ imageUri(android.net.Uri imageUri) {
    onMutation();
    super.setImageUri(imageUri);
    return this;
  }

  public android.net.Uri imageUri() {
    return super.getImageUri();
  }


  /**
   * The raw Function1 leaves the argument type unchecked; equals looks only at whether a listener
   * is set, so replacing one lambda with another does not count as a change for diffing.
   */
  @Override
  public FormHeadAvatarTitleItem_ clickListener(
      Function1 clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public Function1 clickListener() {
    return super.getClickListener();
  }


  /**
   * Handled like clickListener: only null versus non-null matters to equals and hashCode.
   */
  @Override
  public FormHeadAvatarTitleItem_ deleteListener(
      Function1 deleteListener) {
    onMutation();
    super.setDeleteListener(deleteListener);
    return this;
  }

  public Function1 deleteListener() {
    return super.getDeleteListener();
  }


  /**
   * equals and hashCode use the list's own equality, so the child models' equality decides whether
   * this row counts as changed.
   */
  @Override
  public FormHeadAvatarTitleItem_ childItems(List<? extends EpoxyModel<?>> childItems) {
    onMutation();
    super.setChildItems(childItems);
    return this;
  }

  public List<? extends EpoxyModel<?>> childItems() {
    return super.getChildItems();
  }

  @Override
  public FormHeadAvatarTitleItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public FormHeadAvatarTitleItem_ show() {
    super.show();
    return this;
  }

  @Override
  public FormHeadAvatarTitleItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FormHeadAvatarTitleItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * As with the state callback, the listener runs first and then the superclass receives the same
   * sizes and percentages.
   */
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FormHeadAvatarTitleItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * Unlike the bind path, the superclass unbind runs first and the unbound listener runs after it.
   */
  public void unbind(FormHeadAvatarTitleItem.Holder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * super.addTo hands the model to the controller, and addWithDebugValidation follows so that
   * Epoxy's extra validation treats the model as added.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Restores defaults without calling onMutation: all four listeners and every nullable property
   * become null, enabled becomes false, and the superclass reset then clears its own state, such
   * as the id.
   */
  @Override
  public FormHeadAvatarTitleItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setHeadTitle(null);
    super.setHeadSubTitle(null);
    super.setAvatarRenderer(null);
    super.setMatrixItem(null);
    super.setEnabled(false);
    super.setImageUri(null);
    super.setClickListener(null);
    super.setDeleteListener(null);
    super.setChildItems(null);
    super.reset();
    return this;
  }

  /**
   * Checks identity, type and superclass equality first, then each field; the four model
   * listeners, clickListener and deleteListener compare only by null-ness, while the strings,
   * renderer, MatrixItem, Uri and childItems use their own equals, with null equal only to null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FormHeadAvatarTitleItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FormHeadAvatarTitleItem_ that = (FormHeadAvatarTitleItem_) o;
    // The cast is repeated inline here, but it is the same object as that.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (((FormHeadAvatarTitleItem_) o).onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (((FormHeadAvatarTitleItem_) o).onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (((FormHeadAvatarTitleItem_) o).onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (((FormHeadAvatarTitleItem_) o).onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (getHeadTitle() != null ? !getHeadTitle().equals(that.getHeadTitle()) : that.getHeadTitle() != null) {
      return false;
    }
    if (getHeadSubTitle() != null ? !getHeadSubTitle().equals(that.getHeadSubTitle()) : that.getHeadSubTitle() != null) {
      return false;
    }
    if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) {
      return false;
    }
    if (getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) {
      return false;
    }
    // The boolean is compared directly, so its false default after reset matters.
    if (getEnabled() != that.getEnabled()) {
      return false;
    }
    if (getImageUri() != null ? !getImageUri().equals(that.getImageUri()) : that.getImageUri() != null) {
      return false;
    }
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    if ((getDeleteListener() == null) != (that.getDeleteListener() == null)) {
      return false;
    }
    if (getChildItems() != null ? !getChildItems().equals(that.getChildItems()) : that.getChildItems() != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals so that equal models hash alike: each step multiplies the running value by 31
   * and adds one field's term, and listeners add 1 when set. For example, two models that differ
   * only in enabled get terms 1 and 0 at that step, and the result is multiplied by 31 four more
   * times, so their hashes differ by 31^4 = 923521, taken modulo int overflow.
   */
  @Override
  public int hashCode() {
    // Starting from the superclass hash brings in its state, such as the id, so two rows with
    // equal fields but different ids hash differently.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getHeadTitle() != null ? getHeadTitle().hashCode() : 0);
    _result = 31 * _result + (getHeadSubTitle() != null ? getHeadSubTitle().hashCode() : 0);
    _result = 31 * _result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    _result = 31 * _result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    _result = 31 * _result + (getEnabled() ? 1 : 0);
    _result = 31 * _result + (getImageUri() != null ? getImageUri().hashCode() : 0);
    _result = 31 * _result + (getClickListener() != null ? 1 : 0);
    _result = 31 * _result + (getDeleteListener() != null ? 1 : 0);
    _result = 31 * _result + (getChildItems() != null ? getChildItems().hashCode() : 0);
    return _result;
  }

  /**
   * Lists only the content fields and leaves out every listener, then appends the superclass
   * string.
   */
  @Override
  public String toString() {
    return "FormHeadAvatarTitleItem_{" +
        "headTitle=" + getHeadTitle() +
        ", headSubTitle=" + getHeadSubTitle() +
        ", avatarRenderer=" + getAvatarRenderer() +
        ", matrixItem=" + getMatrixItem() +
        ", enabled=" + getEnabled() +
        ", imageUri=" + getImageUri() +
        ", childItems=" + getChildItems() +
        "}" + super.toString();
  }
}
