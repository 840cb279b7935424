/*
 * Epoxy model for the quick-reactions row of a bottom sheet; it holds a font provider, the texts
 * and selecteds lists, and a ReactionListener. It follows the same lifecycle as ActionItem. The
 * fluent setters call onMutation, addTo records state for debug validation, and the pre- and
 * post-bind hooks check that state. The optional listeners run around bind, unbind and visibility
 * changes. Unlike ActionItem, equals and hashCode compare the reaction listener with equals, so a
 * new listener instance counts as a change.
 */
package bottomsheet;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

import java.util.List;

import text.transform.EmojiCompatFont;

/**
 * Epoxy model of the bottom sheet quick reactions row.
 */
public class QuickReactions extends QuickReactionsBase implements GeneratedModel, QuickReactionsBuilder {
    /**
     * Optional callbacks; reset clears them, and equals and hashCode check only whether each is
     * null.
     */
    public OnModelBoundListener boundListener;
    public OnModelUnboundListener unboundListener;
    public OnModelVisibilityStateChangedListener visibilityStateListener;

    /**
     * These overrides only delegate to the base and return this typed as QuickReactions, so a
     * chain can go on to call this model's own setters.
     */
    @Override
    public QuickReactions show() {
        super.show();
        return this;
    }

    @Override
    public QuickReactions show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public QuickReactions hide() {
        super.hide();
        return this;
    }

    @Override
    public QuickReactionsBase.QuickReactionsHolder createNewHolder(ViewParent parent) {
        return new QuickReactionsBase.QuickReactionsHolder();
    }

    @Override
    public QuickReactions id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public QuickReactions id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public QuickReactions id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public QuickReactions id(CharSequence key1, long id) {
        super.id(key1, id);
        return this;
    }

    @Override
    public QuickReactions id(CharSequence key1, CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public QuickReactions id(Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * The listener runs first, so a change it makes to this model is caught by the validation that
     * follows.
     */
    public void onBind(QuickReactionsBase.QuickReactionsHolder holder, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * The base unbind completes before the unbound listener is told.
     */
    @Override
    public void unbind(QuickReactionsBase.QuickReactionsHolder holder) {
        super.unbind(holder);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    /**
     * The listener hears about the new visibility state before the base class handles it.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState,
                                         QuickReactionsBase.QuickReactionsHolder holder) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight,
                                    float percentVisibleWidth,
                                    int visibleHeight,
                                    int visibleWidth,
                                    QuickReactionsBase.QuickReactionsHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
                visibleWidth, holder);
    }

    @Override
    public QuickReactions layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public QuickReactions spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Adding must come before addWithDebugValidation, which records the state that the later
     * validate calls compare against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * The cast fails with ClassCastException if the holder is of another type; the state check
     * runs before any binding.
     */
    public void handlePreBind(final EpoxyViewHolder viewHolder,
                              final Object dataBindingHolder,
                              final int position) {
        QuickReactionsBase.QuickReactionsHolder holder = (QuickReactionsBase.QuickReactionsHolder) dataBindingHolder;
        onPreBind(viewHolder, holder, position);
    }

    public void onPreBind(final EpoxyViewHolder viewHolder,
                          final QuickReactionsBase.QuickReactionsHolder holder, final int position) {
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.",
                position);
    }

    public void handlePostBind(final Object dataBindingHolder, final int position) {
        QuickReactionsBase.QuickReactionsHolder holder = (QuickReactionsBase.QuickReactionsHolder) dataBindingHolder;
        onBind(holder, position);
    }

    /**
     * Clears the listeners, the font provider, both lists and the reaction listener before the
     * base reset, so a reused model starts empty.
     */
    @Override
    public QuickReactions reset() {
        boundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        super.setFontProvider(null);
        super.setTexts(null);
        super.setSelecteds(null);
        super.setListener(null);
        super.reset();
        return this;
    }

    @Override
    public QuickReactions fontProvider(EmojiCompatFont fontProvider) {
        onMutation();
        super.setFontProvider(fontProvider);
        return this;
    }

    /**
     * The raw List is stored as given. It is then compared and hashed through List.equals and
     * List.hashCode, so element order matters.
     */
    @Override
    public QuickReactions texts(List texts) {
        onMutation();
        super.setTexts(texts);
        return this;
    }

    @Override
    public QuickReactions selecteds(List selecteds) {
        onMutation();
        super.setSelecteds(selecteds);
        return this;
    }

    /**
     * Unlike ActionItem's click callback, this listener is compared with equals, so passing a new
     * listener object on each build makes Epoxy see a changed model.
     */
    @Override
    public QuickReactions listener(QuickReactionsBase.ReactionListener listener) {
        onMutation();
        super.setListener(listener);
        return this;
    }

    /**
     * Includes the listener, unlike ActionItem's toString, and then appends the base class's
     * description.
     */
    @Override
    public String toString() {
        return "BottomSheetQuickReactionsItem_{"
                + "fontProvider=" + getFontProvider()
                + ", texts=" + getTexts()
                + ", selecteds=" + getSelecteds()
                + ", listener=" + getListener()
                + "}"
                + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof QuickReactions)) return false;
        if (!super.equals(o)) return false;
        QuickReactions that = (QuickReactions) o;
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        // Each field is compared with equals and null is handled on both sides, so two nulls are
        // equal and null never equals a non-null value.
        if (getFontProvider() != null ? !getFontProvider().equals(that.getFontProvider()) : that.getFontProvider() != null) return false;
        if (getTexts() != null ? !getTexts().equals(that.getTexts()) : that.getTexts() != null) return false;
        if (getSelecteds() != null ? !getSelecteds().equals(that.getSelecteds()) : that.getSelecteds() != null) return false;
        if (getListener() != null ? !getListener().equals(that.getListener()) : that.getListener() != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals term by term: the listeners add 1 or 0, and every other field adds its
        // own hashCode or 0 when it is null.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        // 961 = 31 * 31: one more slot that always hashes to 0
        result = 961 * result + (getFontProvider() != null ? getFontProvider().hashCode() : 0);
        result = 31 * result + (getTexts() != null ? getTexts().hashCode() : 0);
        result = 31 * result + (getSelecteds() != null ? getSelecteds().hashCode() : 0);
        result = 31 * result + (getListener() != null ? getListener().hashCode() : 0);
        return result;
    }
}
