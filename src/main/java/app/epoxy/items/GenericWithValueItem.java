/*
 * Wraps the title-and-value model as an Epoxy list model. Its chained setters take a title, a
 * string value, an optional value color, a drawable icon resource, and click and long-click
 * actions; it also has optional bind, unbind and visibility listeners. Every property setter
 * declared here calls onMutation before writing through to the base model, so the library can
 * detect a change to a model already in a controller. equals and hashCode compare title, value,
 * color and icon by value. They compare the two click actions and the three listeners only by
 * whether each is set. This is the state the pre-bind and post-bind checks rely on after addTo.
 */
package app.epoxy.items;

import app.text.FormattedEvent;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.DrawableRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class GenericWithValueItem
        extends
        TitleValueModel
        implements
        GenericWithValueItemBuilder, 
        GeneratedModel {
    /**
     * Each listener is optional and null by default. When a listener is null, its hook skips the
     * callback, and equality looks only at whether each listener is set.
     */
    public OnModelBoundListener<GenericWithValueItem, TitleValueModel.TitleValueHolder> boundListener_Epoxy_Generated;
    public OnModelUnboundListener<GenericWithValueItem, TitleValueModel.TitleValueHolder> unbindListener_Epoxy_Generated;
    public OnModelVisibilityStateChangedListener<GenericWithValueItem, TitleValueModel.TitleValueHolder> visibilityListener_Epoxy_Generated;

    @Override
    public GenericWithValueItem valueColorInt(Integer valueColorInt) {
        // A null color is accepted, and null is also what reset restores.
        this.onMutation();
        super.setValueColor(valueColorInt);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public TitleValueHolder createNewHolder(ViewParent parent) {
        return new TitleValueHolder();
    }

    /**
     * Notifies the bound listener first, then checks through hashCode that the model still matches
     * its state when it was added to the controller.
     */
    public void onPostBind(TitleValueHolder holder, int position) {
        if (boundListener_Epoxy_Generated != null) {
            boundListener_Epoxy_Generated.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GenericWithValueItem)) return false;
        if (!super.equals(o)) return false;

        GenericWithValueItem that = (GenericWithValueItem) o;
        if ((boundListener_Epoxy_Generated == null) != (that.boundListener_Epoxy_Generated == null)) {
            return false;
        }
        if ((unbindListener_Epoxy_Generated == null) != (that.unbindListener_Epoxy_Generated == null)) {
            return false;
        }
        if ((visibilityListener_Epoxy_Generated == null) != (that.visibilityListener_Epoxy_Generated == null)) {
            return false;
        }
        // The title, value and color below are each compared in a null-safe way: two nulls match,
        // but a null and a non-null do not.
        if (getTitleProvider() != null ? !getTitleProvider().equals(that.getTitleProvider()) : that.getTitleProvider() != null) {
            return false;
        }
        if (getValue() != null ? !getValue().equals(that.getValue()) : that.getValue() != null) {
            return false;
        }
        if (getValueColor() != null ? !getValueColor().equals(that.getValueColor()) : that.getValueColor() != null) {
            return false;
        }
        // The icon resource is a plain int and is compared directly; reset sets it to 0.
        if (getIconRes() != that.getIconRes()) {
            return false;
        }
        // Both click actions count only by whether they are set. Swapping one non-null lambda for
        // another leaves two items equal and the hash unchanged, so a diff would not see the
        // change.
        if ((getItemClickAction() == null) != (that.getItemClickAction() == null)) {
            return false;
        }
        if ((getLongClickListener() == null) != (that.getLongClickListener() == null)) {
            return false;
        }
        return true;
    }

    public void onPreBind(EpoxyViewHolder viewHolder, TitleValueHolder holder, int position) {
        // Runs before binding, so a change made between addTo and the bind is caught before the
        // holder's views are touched.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public GenericWithValueItem hide() {
        super.hide();
        return this;
    }

    @Override
    public GenericWithValueItem id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void handlePostBind(Object object, int position) {
        // The library passes the holder as Object, and a holder of any other type fails this cast
        // with ClassCastException.
        onPostBind((TitleValueHolder) object, position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Object object, int position) {
        onPreBind(viewHolder, (TitleValueHolder) object, position);
    }

    @Override
    public int hashCode() {
        // Each part is folded in with a multiplier of 31, wrapping on int overflow. Example: with
        // no listeners, no title, value or color, icon 0 and no click actions, each of the ten
        // steps adds 0, so a base hash h ends as h*31¹⁰.
        int result = super.hashCode();
        result = 31 * result + (boundListener_Epoxy_Generated != null ? 1 : 0);
        result = 31 * result + (unbindListener_Epoxy_Generated != null ? 1 : 0);
        result = 31 * result + (visibilityListener_Epoxy_Generated != null ? 1 : 0);
        result = 31 * result; // empty slot: adds nothing but shifts the hash
        result = 31 * result + (getTitleProvider() != null ? getTitleProvider().hashCode() : 0);
        result = 31 * result + (getValue() != null ? getValue().hashCode() : 0);
        result = 31 * result + (getValueColor() != null ? getValueColor().hashCode() : 0);
        // The icon id goes in unhashed and is then multiplied by 31 two more times. So two items
        // that differ only by icon ids 1 apart get hashes that differ by 961.
        result = 31 * result + getIconRes();
        result = 31 * result + (getItemClickAction() != null ? 1 : 0);
        result = 31 * result + (getLongClickListener() != null ? 1 : 0);
        return result;
    }

    @Override
    public GenericWithValueItem id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public GenericWithValueItem id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public GenericWithValueItem id(CharSequence id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public GenericWithValueItem id(CharSequence id1, CharSequence... otherIds) {
        super.id(id1, otherIds);
        return this;
    }

    @Override
    public GenericWithValueItem id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public GenericWithValueItem itemClickAction(Function1<? super View, Unit> itemClickAction) {
        // onMutation comes before the write, so replacing the click action on a model already in a
        // controller is noticed and not applied silently.
        this.onMutation();
        super.setItemClickAction(itemClickAction);
        return this;
    }

    @Override
    public GenericWithValueItem itemLongClickAction(View.OnLongClickListener itemLongClickAction) {
        // The long-click listener is stored as given; equality and the hash only note whether it
        // is null.
        this.onMutation();
        super.setLongClickListener(itemLongClickAction);
        return this;
    }

    @Override
    public GenericWithValueItem layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int totalViewHeight, int totalViewWidth, TitleValueHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TitleValueHolder holder) {
        // The visibility listener, if set, hears the new state before the base model handles it.
        if (visibilityListener_Epoxy_Generated != null) {
            visibilityListener_Epoxy_Generated.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public GenericWithValueItem reset() {
        boundListener_Epoxy_Generated = null;
        unbindListener_Epoxy_Generated = null;
        visibilityListener_Epoxy_Generated = null;
        super.setTitleProvider(null);
        super.setValue(null);
        super.setValueColor(null);
        super.setIconRes(0);
        super.setItemClickAction(null);
        super.setLongClickListener(null);
        super.reset();
        return this;
    }

    @Override
    public GenericWithValueItem show() {
        super.show();
        return this;
    }

    @Override
    public String toString() {
        return "GenericWithValueItem_{" +
                "title=" + getTitleProvider() +
                ", value=" + getValue() +
                ", valueColorInt=" + getValueColor() +
                ", titleIconResourceId=" + getIconRes() +
                ", itemLongClickAction=" + getLongClickListener() +
                "}" + super.toString();
    }

    @Override
    public GenericWithValueItem show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public GenericWithValueItem spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(TitleValueHolder holder) {
        // The base unbind runs first, and only then is the unbind listener told, if one is set.
        super.unbind(holder);
        if (unbindListener_Epoxy_Generated != null) {
            unbindListener_Epoxy_Generated.onModelUnbound(this, holder);
        }
    }

    @Override
    public GenericWithValueItem title(FormattedEvent title) {
        // onMutation comes before each write in this setter and the two below, which keeps the
        // state check consistent with what was bound.
        this.onMutation();
        super.setTitleProvider(title);
        return this;
    }

    @Override
    public GenericWithValueItem value(String value) {
        this.onMutation();
        super.setValue(value);
        return this;
    }

    @Override
    public GenericWithValueItem titleIconResourceId(@DrawableRes int titleIconResourceId) {
        this.onMutation();
        super.setIconRes(titleIconResourceId);
        return this;
    }
}
