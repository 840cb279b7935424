/*
 * Extends FontScaleSectionItemBase as an Epoxy list model carrying a single section name, set
 * through the chained sectionName builder call. Adding the model to a controller records its
 * state, and both bind hooks check that the state is unchanged. Holder callbacks for bind, unbind
 * and visibility are cast to FontScaleSectionItemHolder and sent to dispatch and notify methods,
 * which call the optional public listeners. Equality and hashing use the section name by value and
 * the listeners only by presence.
 */
package app.fontscale;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class FontScaleSectionItemModel extends FontScaleSectionItemBase
        implements GeneratedModel, FontScaleSectionItemBuilder {
    /**
     * These are optional callbacks. Only their presence, not their identity, affects equals and
     * hashCode.
     */
    public OnModelBoundListener boundListener;
    public OnModelUnboundListener unboundListener;
    public OnModelVisibilityStateChangedListener visibilityStateListener;
    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // The add is followed by recording the model's state, which the validation in the bind
        // hooks relies on.
        addWithDebugValidation(modelCollector);
    }
    @Override
    public FontScaleSectionItemHolder createNewHolder(ViewParent parent) {
        // The parent is unused; every call creates a new holder.
        return new FontScaleSectionItemHolder();
    }
    @Override
    public void handlePostBind(final Object object, int position) {
        // A holder of any other type fails this cast with ClassCastException.
        dispatchPostBind((FontScaleSectionItemHolder) object, position);
    }
    public void dispatchPostBind(final FontScaleSectionItemHolder object,
            int position) {
        // The listener fires before validation, so a listener that changes the section name
        // triggers the during-bind failure.
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, EpoxyHolder view) {
        notifyVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (FontScaleSectionItemHolder)view);
    }
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, Object object) {
        notifyVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (FontScaleSectionItemHolder)object);
    }
    @Override
    public void handlePreBind(final EpoxyViewHolder eModel, final Object object,
            int position) {
        dispatchPreBind(eModel, (FontScaleSectionItemHolder) object, position);
    }
    public void dispatchPreBind(final EpoxyViewHolder eModel,
            final FontScaleSectionItemHolder object, int position) {
        // Before binding, only the state check runs.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }
    @Override
    public void onVisibilityStateChanged(int visibilityState, app.fontscale.EpoxyHolder view) {
        notifyVisibilityStateChanged(visibilityState, (FontScaleSectionItemHolder)view);
    }
    @Override
    public void onVisibilityStateChanged(int visibilityState, EpoxyHolder view) {
        notifyVisibilityStateChanged(visibilityState, (FontScaleSectionItemHolder)view);
    }
    @Override
    public void onVisibilityStateChanged(int visibilityState, Object object) {
        notifyVisibilityStateChanged(visibilityState, (FontScaleSectionItemHolder)object);
    }
    @Override
    public FontScaleSectionItemModel id(long id) {
        super.id(id);
        return this;
    }
    @Override
    public FontScaleSectionItemModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }
    @Override
    public FontScaleSectionItemModel id(CharSequence key) {
        super.id(key);
        return this;
    }
    @Override
    public FontScaleSectionItemModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
    @Override
    public FontScaleSectionItemModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }
    @Override
    public FontScaleSectionItemModel id(Number... ids) {
        super.id(ids);
        return this;
    }
    @Override
    public FontScaleSectionItemModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }
    @Override
    public FontScaleSectionItemModel hide() {
        super.hide();
        return this;
    }
    @Override
    public FontScaleSectionItemModel show() {
        super.show();
        return this;
    }
    @Override
    public FontScaleSectionItemModel show(boolean show) {
        super.show(show);
        return this;
    }
    @Override
    public FontScaleSectionItemModel reset() {
        // Listeners and the section name are nulled before super.reset() so a reused instance
        // carries nothing over.
        boundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        super.setSectionName(null);
        super.reset();
        return this;
    }
    @Override
    public FontScaleSectionItemModel sectionName(String value) {
        // onMutation() precedes the setter so Epoxy can reject edits after the model is added.
        onMutation();
        super.setSectionName(value);
        return this;
    }
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FontScaleSectionItemModel)) return false;
        if (!super.equals(o)) return false;
        FontScaleSectionItemModel that = (FontScaleSectionItemModel) o;
        // Listeners match on presence only, not on identity.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        // The section name is compared by value, and two null names count as equal.
        if (getSectionName() != null ? !getSectionName().equals(that.getSectionName()) : that.getSectionName() != null) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Example: with base hash h, no listeners and a null section name, each step only
        // multiplies, giving 31^5·h with int wraparound.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        // empty slot, contributes nothing
        result = 31 * result;
        result = 31 * result + (getSectionName() != null ? getSectionName().hashCode() : 0);
        return result;
    }
    @Override
    public String toString() {
        // Only the section name is printed, followed by the base description.
        return "FontScaleSectionItem_{" +
            "sectionName=" + getSectionName() +
            "}" + super.toString();
    }
    @Override
    public void unbind(app.fontscale.EpoxyHolder object) {
        notifyUnbound((FontScaleSectionItemHolder) object);
    }
    @Override
    public void unbind(EpoxyHolder object) {
        notifyUnbound((FontScaleSectionItemHolder) object);
    }
    @Override
    public void unbind(Object object) {
        notifyUnbound((FontScaleSectionItemHolder) object);
    }
    public void notifyUnbound(final FontScaleSectionItemHolder object) {
        // Base unbind first, then the unbound listener.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }
    @Override
    public FontScaleSectionItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }
    public void notifyVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, final FontScaleSectionItemHolder object) {
        // Only the base class receives these visibility values.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }
    public void notifyVisibilityStateChanged(int visibilityState, final FontScaleSectionItemHolder object) {
        // The listener is notified before the base class reacts to the new state.
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }
}
