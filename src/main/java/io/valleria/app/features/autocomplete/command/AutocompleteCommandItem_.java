/*
 * A list model for one autocomplete command row. It extends AutocompleteCommandItem with chainable
 * setters, and each setter reports the change through onMutation before writing the value into the
 * base class. It can also hold optional bind, unbind and visibility-state listeners. handlePreBind
 * and handlePostBind surround a bind, and both compare the model's state with the state recorded
 * in addTo. A model must therefore not change after it is added to a controller. equals and
 * hashCode let Epoxy decide whether a rebuilt model counts as unchanged. For listeners and the
 * click listener, they look only at whether the value is set.
 */
package io.valleria.app.features.autocomplete.command;

import io.valleria.app.features.home.AvatarRenderer;

import app.matrix.MatrixItem;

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

public class AutocompleteCommandItem_ extends AutocompleteCommandItem implements GeneratedModel<AutocompleteCommandItem.Holder>, AutocompleteCommandItemBuilder {
  /**
   * These listener fields are null when unset, and each callback site checks for null before
   * calling. reset clears the three fields that setters assign.
   */
  private OnModelBoundListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public AutocompleteCommandItem_() {
    super();
  }

  @Override
  public AutocompleteCommandItem.Holder createNewHolder(ViewParent parent) {
    // The parent view is not used. Each call returns an empty Holder.
    return new Holder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder,
      final AutocompleteCommandItem.Holder holder, final int position) {
    // This check runs before the view is filled. A change made between addTo and binding reports
    // this message together with the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final AutocompleteCommandItem.Holder holder, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the second state check, so a listener that changes this
      // model makes that check report "changed during the bind call".
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(final AutocompleteCommandItem.Holder holder) {
    // The base unbind runs first, so the unbind listener sees the holder after the base class has
    // finished with it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public AutocompleteCommandItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> onVisibilityChangedListener) {
    // The listener is not kept; only the mutation is recorded.
    onMutation();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState,
      final AutocompleteCommandItem.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The state listener is told before the base class handles the new visibility state, and it
      // receives the same holder and state value.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * @param onModelBound A listener that will be called when a model is bound to a view.
   */
  public AutocompleteCommandItem_ onBind(
      OnModelBoundListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> onModelBound) {
    // onMutation is called before the field changes, so a model that is already added to a
    // controller is reported before its state changes. The same order holds in every setter below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBound;
    return this;
  }

  /**
   * @param onModelUnbound A listener that will be called when a model is unbound from a view.
   */
  public AutocompleteCommandItem_ onUnbind(
      OnModelUnboundListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> onModelUnbound) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnbound;
    return this;
  }

  /**
   * @param onVisibilityStateChanged A listener that will be called when a model's visibility state changes.
   */
  public AutocompleteCommandItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> onVisibilityStateChanged) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  /**
   * Each paired setter and getter pass through to the base class property. The setter returns
   * this, typed as AutocompleteCommandItem_, so calls can be chained.
   */
  public AutocompleteCommandItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  public AvatarRenderer avatarRenderer() {
    return super.getAvatarRenderer();
  }

  public AutocompleteCommandItem_ name(String name) {
    onMutation();
    super.setName(name);
    return this;
  }

  public String name() {
    return super.getName();
  }

  public AutocompleteCommandItem_ parameters(String parameters) {
    onMutation();
    super.setParameters(parameters);
    return this;
  }

  public String parameters() {
    return super.getParameters();
  }

  public AutocompleteCommandItem_ description(String description) {
    onMutation();
    super.setDescription(description);
    return this;
  }

  public String description() {
    return super.getDescription();
  }

  public AutocompleteCommandItem_ matrixItem(MatrixItem matrixItem) {
    onMutation();
    super.setMatrixItem(matrixItem);
    return this;
  }

  public MatrixItem matrixItem() {
    return super.getMatrixItem();
  }

  public AutocompleteCommandItem_ showAvatar(boolean showAvatar) {
    onMutation();
    super.setShowAvatar(showAvatar);
    return this;
  }

  public boolean showAvatar() {
    return super.getShowAvatar();
  }

  /**
   * This value is stored like the others and also counts in equals and hashCode, so switching it
   * makes Epoxy treat the row as changed.
   */
  public AutocompleteCommandItem_ localCommand(boolean localCommand) {
    onMutation();
    super.setLocalCommand(localCommand);
    return this;
  }

  public boolean localCommand() {
    return super.getLocalCommand();
  }

  /**
   * The click listener is stored on the base class. equals and hashCode look only at whether it is
   * null, so passing a new lambda on every rebuild does not make the model unequal.
   */
  public AutocompleteCommandItem_ clickListener(
      Function1 clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public Function1 clickListener() {
    return super.getClickListener();
  }

  @Override
  public AutocompleteCommandItem_ show() {
    // These overrides delegate to the base model and only narrow the return type to
    // AutocompleteCommandItem_ for chaining. They make no onMutation call of their own.
    super.show();
    return this;
  }

  @Override
  public AutocompleteCommandItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AutocompleteCommandItem_ hide() {
    super.hide();
    return this;
  }

  public AutocompleteCommandItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public AutocompleteCommandItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Every id overload forwards to the base model's id of the same shape. For example, id(key,
   * otherKeys) passes both the key and the varargs array on unchanged.
   */
  @Override
  public AutocompleteCommandItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AutocompleteCommandItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AutocompleteCommandItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AutocompleteCommandItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AutocompleteCommandItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AutocompleteCommandItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AutocompleteCommandItem_ reset() {
    // Listeners and properties go back to null or false before super.reset(), so the base class
    // resets a model whose own fields are already cleared.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    super.setAvatarRenderer(null);
    super.setName(null);
    super.setParameters(null);
    super.setDescription(null);
    super.setMatrixItem(null);
    super.setShowAvatar(false);
    super.setLocalCommand(false);
    super.setClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      AutocompleteCommandItem.Holder holder) {
    // This forwards only to the base class and calls no listener here.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs first, then addWithDebugValidation records the state that the later bind
    // checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // instanceof rejects any other model type before any field is compared, and the base class
    // fields are compared next.
    if (!(o instanceof AutocompleteCommandItem_)) return false;
    if (!super.equals(o)) return false;
    AutocompleteCommandItem_ that = (AutocompleteCommandItem_) o;
    // Listeners are compared by presence, not by identity. Two models that each have some bound
    // listener are equal even when the listeners differ.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The renderer, the strings and matrixItem use their own equals and treat two nulls as equal.
    // The booleans are compared directly.
    if ((getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null)) {
      return false;
    }
    if ((getName() != null ? !getName().equals(that.getName()) : that.getName() != null)) {
      return false;
    }
    if ((getParameters() != null ? !getParameters().equals(that.getParameters()) : that.getParameters() != null)) {
      return false;
    }
    if ((getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null)) {
      return false;
    }
    if ((getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null)) {
      return false;
    }
    if (getShowAvatar() != that.getShowAvatar()) {
      return false;
    }
    if (getLocalCommand() != that.getLocalCommand()) {
      return false;
    }
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step folds in one value as 31 * result + part. For example, with a base hash of 7 and
    // only a bound listener set, the first two steps give 31 * 7 + 1 = 218, and then 31 * 218 + 0
    // = 6758. Listener and click-listener parts are 1 or 0, which matches equals comparing only
    // their presence.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + (getParameters() != null ? getParameters().hashCode() : 0);
    result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
    result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    result = 31 * result + (getShowAvatar() ? 1 : 0);
    result = 31 * result + (getLocalCommand() ? 1 : 0);
    result = 31 * result + (getClickListener() == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Only the row properties appear here, and the base class text follows the closing brace.
    // Listeners and the click listener are left out.
    return "AutocompleteCommandItem_{" +
        "avatarRenderer=" + getAvatarRenderer() +
        ", name=" + getName() +
        ", parameters=" + getParameters() +
        ", description=" + getDescription() +
        ", matrixItem=" + getMatrixItem() +
        ", showAvatar=" + getShowAvatar() +
        ", localCommand=" + getLocalCommand() +
        "}" + super.toString();
  }
}
