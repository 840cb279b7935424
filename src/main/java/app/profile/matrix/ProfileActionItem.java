/*
 * Epoxy list model for one profile action row: a title, subtitle and right-hand text, icon,
 * editable and accessory resources, an avatar renderer with an accessory MatrixItem, editable and
 * destructive flags, a click callback, and an optional switch with its checked state and change
 * listener. A controller chains the setters and then calls addTo. Each field setter runs
 * onMutation before it stores its value in the base item. During binding Epoxy calls handlePreBind
 * and then handlePostBind, and both compare the current hashCode with the one recorded when the
 * model was added, so only changes that alter hashCode are caught. The Object, EpoxyHolder and
 * app.fontscale.EpoxyHolder overloads cast to ProfileActionHolder and pass into the dispatch
 * methods.
 */
package app.profile.matrix;

import io.valleria.app.features.home.AvatarRenderer;
import app.matrix.MatrixItem;

import android.view.ViewParent;
import android.widget.CompoundButton;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

/**
 * Implements ProfileActionItemBuilder with covariant return types, so chained calls keep the
 * concrete type and can still reach Epoxy's own id, layout and show methods.
 */
public class ProfileActionItem extends ProfileActionBaseItem
    implements GeneratedModel, ProfileActionItemBuilder {
    /**
     * Optional callbacks are set directly on these public fields. equals and hashCode look only at
     * whether each one is null, so replacing one listener with another does not change the model's
     * identity for diffing.
     */
    public OnModelBoundListener onBindListener;
    public OnModelUnboundListener onUnbindListener;
    public OnModelVisibilityStateChangedListener onVisibilityStateChangedListener;

    /**
     * Runs after the view is bound. The bind listener goes first so that the check after it also
     * catches a listener that edits the model. The check throws when hashCode differs from the
     * value stored by addWithDebugValidation, and only when Epoxy debug validation is on.
     */
    public void dispatchBound(ProfileActionHolder object, int pos) {
        OnModelBoundListener listener = this.onBindListener;
        if (listener != null) {
            listener.onModelBound(this, object, pos);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", pos);
    }

    /**
     * The base item releases the holder first, then the unbind listener is told, so the listener
     * sees the holder after the base cleanup.
     */
    public void dispatchUnbind(ProfileActionHolder object) {
        super.unbind(object);
        OnModelUnboundListener listener = this.onUnbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
    }

    /**
     * Passes the visibility percentages and visible pixel sizes straight to the base item, since
     * no listener field exists for this event.
     */
    public void dispatchVisibilityChanged(float visibilityPercentH, float visibilityPercentV,
                                          int visibleHeight, int visibleWidth,
                                          ProfileActionHolder object) {
        super.onVisibilityChanged(visibilityPercentH, visibilityPercentV, visibleHeight, visibleWidth,
                object);
    }

    /**
     * Unlike unbind, the listener hears the new visibility state before the base item handles it.
     */
    public void dispatchVisibilityStateChanged(int visibilityState, ProfileActionHolder object) {
        OnModelVisibilityStateChangedListener listener = this.onVisibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState
            );
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Called before binding. It fails if a setter changed the model after addTo, which shows up as
     * a hashCode different from the one recorded when the model was added.
     */
    public void validateBeforeBind(com.airbnb.epoxy.EpoxyViewHolder holder, ProfileActionHolder object,
                                   int position) {
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.",
                position);
    }

    /**
     * Each field setter calls onMutation first, which in Epoxy rejects changes to a model already
     * added to a controller. It then writes through the base setter and returns this for chaining.
     */
    public ProfileActionItem rightContent(String rightContent) {
        onMutation();
        super.setRightContent(rightContent);
        return this;
    }

    /**
     * The renderer takes part in equals and hashCode through its own equals, so passing a
     * different instance marks the model as changed.
     */
    public ProfileActionItem avatarRenderer(AvatarRenderer avatarRenderer) {
        onMutation();
        super.setAvatarRenderer(avatarRenderer);
        return this;
    }

    /**
     * hide, show, id, layout and spanSizeOverride do not call onMutation here and only narrow the
     * return type of the EpoxyModel method they wrap.
     */
    public ProfileActionItem hide() {
        super.hide();
        return this;
    }

    public ProfileActionItem id(long id) {
        super.id(id);
        return this;
    }

    public ProfileActionItem id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public ProfileActionItem iconRes(int iconRes) {
        onMutation();
        super.setIconRes(iconRes);
        return this;
    }

    public ProfileActionItem layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Function1 is raw, so any Kotlin one-argument function is accepted. equals and hashCode see
     * only whether it is null.
     */
    public ProfileActionItem listener(Function1 function1) {
        onMutation();
        super.setListener(function1);
        return this;
    }

    /**
     * Returns every field to its default of null, 0 or false and clears the three callback fields,
     * all without onMutation, and only then calls super.reset() for the base model state.
     */
    public ProfileActionItem reset() {
        this.onBindListener = null;
        this.onUnbindListener = null;
        this.onVisibilityStateChangedListener = null;
        super.setTitle(null);
        super.setSubtitle(null);
        super.setRightContent(null);
        super.setIconRes(0);
        super.setTintIcon(false);
        super.setEditableRes(0);
        super.setAccessoryRes(0);
        super.setAccessoryMatrixItem(null);
        super.setAvatarRenderer(null);
        super.setEditable(false);
        super.setDestructive(false);
        super.setListener(null);
        super.setSwitchButtonMod(false);
        super.setSwitchButtonChecked(false);
        super.setSwitchChangeListener(null);
        super.setUseRoundShape(false);
        super.reset();
        return this;
    }

    public ProfileActionItem show() {
        super.show();
        return this;
    }

    public ProfileActionItem show(boolean show) {
        super.show(show);
        return this;
    }

    public ProfileActionItem spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    public ProfileActionItem subtitle(String subtitle) {
        onMutation();
        super.setSubtitle(subtitle);
        return this;
    }

    /**
     * Lists every field except the click listener, then appends the base model's string.
     */
    public String toString() {
        return "ProfileActionItem_{title=" + getTitle() + ", subtitle=" + getSubtitle() + ", rightContent=" + getRightContent() + ", iconRes=" + getIconRes() + ", tintIcon=" + getTintIcon() + ", editableRes=" + getEditableRes() + ", accessoryRes=" + getAccessoryRes() + ", accessoryMatrixItem=" + getAccessoryMatrixItem() + ", avatarRenderer=" + getAvatarRenderer() + ", editable=" + getEditable() + ", destructive=" + getDestructive() + ", switchButtonMod=" + getSwitchButtonMod() + ", switchButtonChecked=" + getSwitchButtonChecked() + ", switchChangeListener=" + getSwitchChangeListener() + ", useRoundShape=" + getUseRoundShape() + "}" + super.toString();
    }

    /**
     * Each of these overloads casts to ProfileActionHolder before dispatching, so a holder of any
     * other type throws ClassCastException.
     */
    public void onVisibilityChanged(float visibilityPercentH, float visibilityPercentV,
                                    int visibleHeight, int visibleWidth,
                                    Object object) {
        dispatchVisibilityChanged(visibilityPercentH, visibilityPercentV, visibleHeight, visibleWidth,
                (ProfileActionHolder) object);
    }

    public void onVisibilityChanged(float visibilityPercentH, float visibilityPercentV,
                                    int visibleHeight, int visibleWidth,
                                    EpoxyHolder holder) {
        dispatchVisibilityChanged(visibilityPercentH, visibilityPercentV, visibleHeight, visibleWidth,
                (ProfileActionHolder) holder);
    }

    public void onVisibilityStateChanged(int visibilityState, Object object) {
        dispatchVisibilityStateChanged(visibilityState, (ProfileActionHolder) object);
    }

    public void onVisibilityStateChanged(int visibilityState, EpoxyHolder holder) {
        dispatchVisibilityStateChanged(visibilityState, (ProfileActionHolder) holder);
    }

    /**
     * Same routing for app.fontscale.EpoxyHolder, which is a different type from Epoxy's
     * EpoxyHolder.
     */
    public void onVisibilityStateChanged(int visibilityState, app.fontscale.EpoxyHolder holder) {
        dispatchVisibilityStateChanged(visibilityState, (ProfileActionHolder) holder);
    }

    /**
     * Every unbind overload ends in dispatchUnbind, so the base cleanup and the listener each run
     * once whichever holder type the caller passes.
     */
    public void unbind(Object object) {
        dispatchUnbind((ProfileActionHolder) object);
    }

    public void unbind(EpoxyHolder holder) {
        dispatchUnbind((ProfileActionHolder) holder);
    }

    public void unbind(app.fontscale.EpoxyHolder holder) {
        dispatchUnbind((ProfileActionHolder) holder);
    }

    /**
     * Compared with equals in equals and hashCode, unlike the click listener, so a new listener
     * object on each build makes the model differ.
     */
    public ProfileActionItem switchChangeListener(
            CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        onMutation();
        super.setSwitchChangeListener(onCheckedChangeListener);
        return this;
    }

    public ProfileActionItem useRoundShape(boolean useRoundShape) {
        onMutation();
        super.setUseRoundShape(useRoundShape);
        return this;
    }

    public ProfileActionItem id(CharSequence key) {
        super.id(key);
        return this;
    }

    public ProfileActionItem id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public ProfileActionItem id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public ProfileActionItem id(Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Adds the model, then records its current hashCode through addWithDebugValidation; the
     * bind-time checks compare against this value.
     */
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Checks fields in order and returns at the first mismatch. Text, MatrixItem, AvatarRenderer
     * and the switch listener are compared with their own null-safe equals, numbers and flags by
     * value. For example, two rows with the same title that differ only in destructive are
     * unequal, so a diff treats the row as changed.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ProfileActionItem)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ProfileActionItem ProfileActionItem = (ProfileActionItem) o;
        if ((this.onBindListener == null) != (ProfileActionItem.onBindListener == null)) {
            return false;
        } else if ((this.onUnbindListener == null) != (ProfileActionItem.onUnbindListener == null)) {
            return false;
        } else if ((this.onVisibilityStateChangedListener == null)
                != (ProfileActionItem.onVisibilityStateChangedListener == null)) {
            return false;
        } else if (getTitle() != null ? !getTitle().equals(ProfileActionItem.getTitle())
                : ProfileActionItem.getTitle() != null) {
            return false;
        } else if (
            (getSubtitle() != null ? !getSubtitle().equals(ProfileActionItem.getSubtitle())
                                   : ProfileActionItem.getSubtitle() != null)) {
            return false;
        } else if (
            (getRightContent() != null ? !getRightContent().equals(ProfileActionItem.getRightContent())
                          : ProfileActionItem.getRightContent() != null)) {
            return false;
        } else if (getIconRes() != ProfileActionItem.getIconRes()) {
            return false;
        } else if (getTintIcon() != ProfileActionItem.getTintIcon()) {
            return false;
        } else if (getEditableRes() != ProfileActionItem.getEditableRes()) {
            return false;
        } else if (getAccessoryRes() != ProfileActionItem.getAccessoryRes()) {
            return false;
        } else if (
            (getAccessoryMatrixItem() != null ? !getAccessoryMatrixItem().equals(ProfileActionItem.getAccessoryMatrixItem())
                         : ProfileActionItem.getAccessoryMatrixItem() != null)) {
            return false;
        } else if ((getAvatarRenderer() != null ? !getAvatarRenderer().equals(
                ProfileActionItem.getAvatarRenderer())
                                                : ProfileActionItem.getAvatarRenderer() != null)) {
            return false;
        } else if (getEditable() != ProfileActionItem.getEditable()) {
            return false;
        } else if (getDestructive() != ProfileActionItem.getDestructive()) {
            return false;
        } else if ((getListener() == null) != (ProfileActionItem.getListener() == null)) {
            return false;
        } else if (getSwitchButtonMod() != ProfileActionItem.getSwitchButtonMod()) {
            return false;
        } else if (getSwitchButtonChecked() != ProfileActionItem.getSwitchButtonChecked()) {
            return false;
        } else if ((getSwitchChangeListener() != null ? !getSwitchChangeListener().equals(
                ProfileActionItem.getSwitchChangeListener())
                                                       : ProfileActionItem.getSwitchChangeListener()
                        != null)) {
            return false;
        } else if (getUseRoundShape() != ProfileActionItem.getUseRoundShape()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Epoxy's post-bind hook. The cast gives dispatchBound its typed holder.
     */
    public void handlePostBind(Object object, int position) {
        dispatchBound((ProfileActionHolder) object, position);
    }

    /**
     * Epoxy's pre-bind hook, which receives both the view holder and this model's holder.
     */
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object object, int position) {
        validateBeforeBind(holder, (ProfileActionHolder) object, position);
    }

    /**
     * A 31-multiplier hash over the same fields equals uses, and int overflow wraps silently.
     * Booleans and callback presence add 0 or 1, and null objects add 0. The factor 961 is 31
     * squared, so the title term is shifted two places. Example: with super.hashCode() = 1 and no
     * callbacks, multiplying by 31 three times and then by 961 gives 28629151 before the title
     * term is added.
     */
    public int hashCode() {
        int polybytes = ((((((((((((((((((
                super.hashCode() * 31
                + (this.onBindListener != null ? 1 : 0)) * 31 + (this.onUnbindListener != null ? 1 : 0)) * 31
                         + (this.onVisibilityStateChangedListener != null ? 1 : 0)) * 961
                + (getTitle() != null ? getTitle().hashCode() : 0)) * 31 + (
                               getSubtitle() != null ? getSubtitle().hashCode() : 0)) * 31
                + (getRightContent() != null ? getRightContent().hashCode() : 0)) * 31 + getIconRes()) * 31
                + (getTintIcon() ? 1 : 0)) * 31 + getEditableRes()) * 31 + getAccessoryRes()) * 31
                + (getAccessoryMatrixItem() != null ? getAccessoryMatrixItem().hashCode() : 0)) * 31
                + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0)) * 31
                + (getEditable() ? 1 : 0)) * 31 + (getDestructive() ? 1 : 0)) * 31
                         + (getListener() == null ? 0 : 1)) * 31 + (getSwitchButtonMod() ? 1 : 0)) * 31
                + (getSwitchButtonChecked() ? 1 : 0)) * 31
                + (getSwitchChangeListener() != null ? getSwitchChangeListener().hashCode() : 0));
        // The last term sits outside the long expression but takes the same multiply-by-31 step.
        return (polybytes * 31) + (getUseRoundShape() ? 1 : 0);
    }

    /**
     * The MatrixItem is compared with its own equals, so a different instance with unequal
     * contents marks the row as changed.
     */
    public ProfileActionItem accessoryMatrixItem(MatrixItem matrixItem) {
        onMutation();
        super.setAccessoryMatrixItem(matrixItem);
        return this;
    }

    public ProfileActionItem accessoryRes(int accessoryRes) {
        onMutation();
        super.setAccessoryRes(accessoryRes);
        return this;
    }

    /**
     * Each call returns a new, empty ProfileActionHolder for Epoxy to attach to a view.
     */
    public ProfileActionHolder createNewHolder(ViewParent parent) {
        return new ProfileActionHolder();
    }

    public ProfileActionItem destructive(boolean destructive) {
        onMutation();
        super.setDestructive(destructive);
        return this;
    }

    public ProfileActionItem editable(boolean editable) {
        onMutation();
        super.setEditable(editable);
        return this;
    }

    public ProfileActionItem editableRes(int editableRes) {
        onMutation();
        super.setEditableRes(editableRes);
        return this;
    }

    /**
     * switchButtonChecked and switchButtonMod are plain flags compared by value. The switch
     * listener is stored separately.
     */
    public ProfileActionItem switchButtonChecked(boolean switchButtonChecked) {
        onMutation();
        super.setSwitchButtonChecked(switchButtonChecked);
        return this;
    }

    public ProfileActionItem switchButtonMod(boolean switchButtonMod) {
        onMutation();
        super.setSwitchButtonMod(switchButtonMod);
        return this;
    }

    public ProfileActionItem tintIcon(boolean tintIcon) {
        onMutation();
        super.setTintIcon(tintIcon);
        return this;
    }

    public ProfileActionItem title(String title) {
        onMutation();
        super.setTitle(title);
        return this;
    }
}
