/*
 * Describes a footer text row whose formatted text, item style, click action, centring and
 * optional text colour live in the TextItemModel base. The chained setters from
 * GenericFooterItemBuilder call onMutation, write through the base setters and return this item.
 * Public listener fields get bind, unbind and visibility callbacks, and handlePreBind and
 * handlePostBind re-check the model against the state recorded by addTo. equals and hashCode walk
 * the same fields in the same order, with listeners and the click action counted only by whether
 * they are set, and reset restores all of them to null or false.
 */
package app.epoxy.items;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import app.text.FormattedEvent;

import io.valleria.app.core.ui.list.ItemStyle;

public class GenericFooterItem extends TextItemModel implements GeneratedModel, GenericFooterItemBuilder {

    /**
     * Invoked after each bind with the model, holder and position; equals compares it only by
     * whether it is null.
     */
    public OnModelBoundListener<GenericFooterItem, TextItemHolder> boundListener;
    public OnModelUnboundListener<GenericFooterItem, TextItemHolder> unboundListener;
    public OnModelVisibilityStateChangedListener<GenericFooterItem, TextItemHolder> visibilityStateListener;

    @Override
    public void unbind(TextItemHolder holder) {
        // Delegates so the unbound listener runs on every unbind.
        unbindWithListener(holder);
    }

    public void unbindWithListener(TextItemHolder holder) {
        // The base releases the holder before the listener sees it.
        super.unbind(holder);
        OnModelUnboundListener<GenericFooterItem, TextItemHolder> listener = unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // When validation is enabled, Epoxy records the state here, and the pre- and post-bind
        // checks compare against it.
        addWithDebugValidation(modelCollector);
    }

    @SuppressWarnings("unchecked")
    @Override
    public GenericFooterItem centered(boolean centered) {
        // Fails if the model may no longer be changed, the same guard every property setter in
        // this class uses.
        onMutation();
        super.setCentered(centered);
        return this;
    }

    @Override
    public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder holder, final Object object, int position) {
        notifyPreBind(holder, (TextItemHolder) object, position);
    }

    @Override
    public void handlePostBind(final Object object, int position) {
        notifyPostBind((TextItemHolder) object, position);
    }

    @Override
    public TextItemHolder createNewHolder(ViewParent parent) {
        // The parent is unused; a new, empty holder is returned on each call.
        return new TextItemHolder();
    }

    public void notifyPostBind(TextItemHolder holder, int position) {
        OnModelBoundListener<GenericFooterItem, TextItemHolder> listener = boundListener;
        if (listener != null) {
            // The listener runs before the check, so changes it makes to the model during bind are
            // reported.
            listener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void notifyPreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, TextItemHolder holder, int position) {
        // Reports setter calls made between addTo and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @SuppressWarnings("unchecked")
    @Override
    public GenericFooterItem hide() {
        super.hide();
        return this;
    }


    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GenericFooterItem)) return false;
        // Base-class state is compared first.
        if (!super.equals(o)) return false;
        GenericFooterItem that = (GenericFooterItem) o;
        // Only whether each listener is present is compared.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) return false;
        // Style is compared with equals, so ItemStyle's own equality decides; null matches only
        // null.
        if (getStyle() != null ? !getStyle().equals(that.getStyle()) : that.getStyle() != null) return false;
        // Two different non-null click actions count as equal.
        if ((getItemClickAction() == null) != (that.getItemClickAction() == null)) {
            return false;
        }
        if (isCentered() != that.isCentered()) return false;
        // The text colour is the last field, compared null-safely, so a null colour equals only
        // another null colour.
        return getTextColor() != null ? getTextColor().equals(that.getTextColor()) : that.getTextColor() == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each field is folded in with factor 31 in the order equals uses, so equal items hash
        // alike; for example, base hash 2 with all listeners null gives 2 * 29791 = 59582 before
        // the text step.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        // 961 == 31 * 31
        result = 961 * result + (getText() != null ? getText().hashCode() : 0);
        result = 31 * result + (getStyle() != null ? getStyle().hashCode() : 0);
        // Adds 1 or 0, mirroring the null test in equals.
        result = 31 * result + (getItemClickAction() != null ? 1 : 0);
        result = 31 * result + (isCentered() ? 1 : 0);
        result = 31 * result + (getTextColor() != null ? getTextColor().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public GenericFooterItem id(long id) {
        super.id(id);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public GenericFooterItem id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public GenericFooterItem id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public GenericFooterItem id(@Nullable CharSequence key, long id2) {
        super.id(key, id2);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public GenericFooterItem id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public GenericFooterItem id(Number... ids) {
        super.id(ids);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public GenericFooterItem layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public String toString() {
        // Listeners and the click action are left out of the string.
        return "GenericFooterItem_{"
                + "text=" + getText()
                + ", style=" + getStyle()
                + ", centered=" + isCentered()
                + ", textColor=" + getTextColor()
                + "}"
                + super.toString();
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TextItemHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TextItemHolder object) {
        // Goes through notifyVisibilityStateChanged so the listener hears of the change before the
        // base class does.
        notifyVisibilityStateChanged(visibilityState, object);
    }

    public void notifyVisibilityStateChanged(int visibilityState, TextItemHolder object) {
        OnModelVisibilityStateChangedListener<GenericFooterItem, TextItemHolder> listener = visibilityStateListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @SuppressWarnings("unchecked")
    @Override
    public GenericFooterItem reset() {
        // The super setters are used, so no onMutation check runs while the properties are
        // cleared.
        boundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        super.setText(null);
        super.setStyle(null);
        super.setItemClickAction(null);
        // Centring goes back to false and the text colour to null, the same kind of defaults the
        // other properties get.
        super.setCentered(false);
        super.setTextColor(null);
        // EpoxyModel's own reset runs after this class's fields are cleared.
        super.reset();
        return this;
    }


    @SuppressWarnings("unchecked")
    @Override
    public GenericFooterItem show() {
        super.show();
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public GenericFooterItem show(boolean show) {
        super.show(show);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public GenericFooterItem spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public GenericFooterItem style(ItemStyle style) {
        onMutation();
        super.setStyle(style);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public GenericFooterItem text(FormattedEvent text) {
        onMutation();
        // The formatted text is stored as given, and equals compares it with its own equals
        // method.
        super.setText(text);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public GenericFooterItem textColor(@Nullable Integer textColor) {
        onMutation();
        // Null leaves no colour set, and equals then matches only another item whose colour is
        // also null.
        super.setTextColor(textColor);
        return this;
    }

}
