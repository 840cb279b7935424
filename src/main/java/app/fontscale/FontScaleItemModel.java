/*
 * Extends FontScaleItemBase as an Epoxy list model that holds a settings value, selected and
 * enabled flags, and a check-change listener. Builder calls guard each change with onMutation()
 * and return the same instance for chaining. Adding the model to a controller records its state,
 * and bind hooks validate against that record. Bind, unbind and visibility callbacks are cast to
 * FontScaleItemHolder and passed to dispatch and notify methods, which call the optional public
 * listeners in a fixed order around the base class. equals and hashCode compare values and flags,
 * but listeners only by presence.
 */
package app.fontscale;

import android.view.ViewParent;
import android.widget.CompoundButton;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.core.settings.GetBpsTransactionsTask;

public class FontScaleItemModel extends FontScaleItemBase
        implements GeneratedModel, FontScaleItemBuilder {
    /**
     * These are optional callbacks, cleared by reset(). equals and hashCode only consider whether
     * each one is non-null.
     */
    public OnModelBoundListener boundListener;
    public OnModelUnboundListener unboundListener;
    public OnModelVisibilityStateChangedListener visibilityStateListener;
    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // Recording the state after the base add is what lets the later bind checks detect changes
        // made after adding.
        addWithDebugValidation(modelCollector);
    }
    @Override
    public FontScaleItemHolder createNewHolder(ViewParent parent) {
        // The parent is ignored; a new holder is returned each time.
        return new FontScaleItemHolder();
    }
    @Override
    public void handlePostBind(final Object object, int position) {
        // Throws ClassCastException if the holder is not a FontScaleItemHolder.
        dispatchPostBind((FontScaleItemHolder) object, position);
    }
    public void dispatchPostBind(final FontScaleItemHolder object,
            int position) {
        // The listener runs before validation, so a change it makes to hashed fields fails the
        // check with the during-bind message.
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, EpoxyHolder view) {
        notifyVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (FontScaleItemHolder)view);
    }
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, Object object) {
        notifyVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (FontScaleItemHolder)object);
    }
    @Override
    public void handlePreBind(final EpoxyViewHolder eModel, final Object object,
            int position) {
        dispatchPreBind(eModel, (FontScaleItemHolder) object, position);
    }
    public void dispatchPreBind(final EpoxyViewHolder eModel,
            final FontScaleItemHolder object, int position) {
        // The pre-bind step only validates; no listener runs here.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }
    @Override
    public void onVisibilityStateChanged(int visibilityState, app.fontscale.EpoxyHolder view) {
        notifyVisibilityStateChanged(visibilityState, (FontScaleItemHolder)view);
    }
    @Override
    public void onVisibilityStateChanged(int visibilityState, EpoxyHolder view) {
        notifyVisibilityStateChanged(visibilityState, (FontScaleItemHolder)view);
    }
    @Override
    public void onVisibilityStateChanged(int visibilityState, Object object) {
        notifyVisibilityStateChanged(visibilityState, (FontScaleItemHolder)object);
    }
    @Override
    public FontScaleItemModel id(long id) {
        super.id(id);
        return this;
    }
    @Override
    public FontScaleItemModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }
    @Override
    public FontScaleItemModel id(CharSequence key) {
        super.id(key);
        return this;
    }
    @Override
    public FontScaleItemModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
    @Override
    public FontScaleItemModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }
    @Override
    public FontScaleItemModel id(Number... ids) {
        super.id(ids);
        return this;
    }
    @Override
    public FontScaleItemModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }
    @Override
    public FontScaleItemModel hide() {
        super.hide();
        return this;
    }
    @Override
    public FontScaleItemModel show() {
        super.show();
        return this;
    }
    @Override
    public FontScaleItemModel show(boolean show) {
        super.show(show);
        return this;
    }
    @Override
    public FontScaleItemModel reset() {
        // Both flags return to false and the settings value and check listener become null before
        // super.reset(), so a reused model shows unselected and disabled.
        boundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        super.setFontScale(null);
        super.setSelected(false);
        super.setEnabled(false);
        super.setCheckChangeListener(null);
        super.reset();
        return this;
    }
    @Override
    public FontScaleItemModel settings(GetBpsTransactionsTask value) {
        // The value passed to settings is stored through setFontScale and is read back by
        // getFontScale in equals, hashCode and toString.
        onMutation();
        super.setFontScale(value);
        return this;
    }
    @Override
    public FontScaleItemModel selected(boolean value) {
        // onMutation() comes first so Epoxy can refuse the change if the model is already added to
        // a controller.
        onMutation();
        super.setSelected(value);
        return this;
    }
    @Override
    public FontScaleItemModel enabled(boolean value) {
        onMutation();
        super.setEnabled(value);
        return this;
    }
    @Override
    public FontScaleItemModel checkChangeListener(CompoundButton.OnCheckedChangeListener
            checkChangeListener) {
        onMutation();
        super.setCheckChangeListener(checkChangeListener);
        return this;
    }
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FontScaleItemModel)) return false;
        if (!super.equals(o)) return false;
        FontScaleItemModel that = (FontScaleItemModel) o;
        // Model listeners count only by presence; two different non-null bound listeners compare
        // equal.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        // The settings value is compared with its own equals, and two nulls are treated as a
        // match.
        if (getFontScale() != null ? !getFontScale().equals(that.getFontScale()) : that.getFontScale() != null) {
            return false;
        }
        // Both flags are compared directly, so flipping either one makes the models unequal.
        if (getSelected() != that.getSelected()) {
            return false;
        }
        if (getEnabled() != that.getEnabled()) {
            return false;
        }
        // The check listener is compared only for presence, so replacing it with another non-null
        // listener does not change equality.
        if ((getCheckChangeListener() == null) != (that.getCheckChangeListener() == null)) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each field is folded in as result × 31 + value, wrapping on overflow. Example: two
        // models that differ only in selected get hashes that differ by exactly 961, because the
        // selected bit is then multiplied by 31 twice more.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        // empty slot, contributes nothing
        result = 31 * result;
        result = 31 * result + (getFontScale() != null ? getFontScale().hashCode() : 0);
        result = 31 * result + (getSelected() ? 1 : 0);
        result = 31 * result + (getEnabled() ? 1 : 0);
        result = 31 * result + (getCheckChangeListener() != null ? 1 : 0);
        return result;
    }
    @Override
    public String toString() {
        // Unlike the equality checks, the check listener's own toString is printed here rather
        // than just whether it is set.
        return "FontScaleItem_{" +
            "fontScale=" + getFontScale() +
            ", selected=" + getSelected() +
            ", enabled=" + getEnabled() +
            ", checkChangeListener=" + getCheckChangeListener() +
            "}" + super.toString();
    }
    @Override
    public void unbind(app.fontscale.EpoxyHolder object) {
        // Each unbind overload casts and sends the holder to notifyUnbound.
        notifyUnbound((FontScaleItemHolder) object);
    }
    @Override
    public void unbind(EpoxyHolder object) {
        notifyUnbound((FontScaleItemHolder) object);
    }
    @Override
    public void unbind(Object object) {
        notifyUnbound((FontScaleItemHolder) object);
    }
    public void notifyUnbound(final FontScaleItemHolder object) {
        // The base unbind finishes before the unbound listener is told.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }
    @Override
    public FontScaleItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }
    public void notifyVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, final FontScaleItemHolder object) {
        // Forwards only to the base class; no listener sees the visible size values.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }
    public void notifyVisibilityStateChanged(int visibilityState, final FontScaleItemHolder object) {
        // The state listener runs first, then the base class, which is the reverse of the order in
        // notifyUnbound.
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }
}
