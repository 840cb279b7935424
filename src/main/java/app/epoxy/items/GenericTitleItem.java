/*
 * Wraps the title model as an Epoxy list model. It adds a chained title setter, optional bind,
 * unbind and visibility listeners, and equals and hashCode based on value. The title setter calls
 * onMutation before changing state, so the library can detect a change to a model that is already
 * in a controller. After addTo, the pre-bind and post-bind hooks check the model's state again, so
 * hashCode must cover the title. Listeners count only by whether they are set. reset clears the
 * listeners and sets the title back to null.
 */
package app.epoxy.items;

import app.text.FormattedEvent;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class GenericTitleItem
        extends
        TitleItemModel
        implements
        GenericTitleItemBuilder, 
        GeneratedModel {
    /**
     * Each listener is optional and null by default. A null listener makes the matching hook skip
     * its callback. equals and hashCode look only at whether a listener is set, not at which
     * instance it is.
     */
    public OnModelBoundListener<GenericTitleItem, TitleItemModel.TitleHolder> boundListener_Epoxy_Generated;
    public OnModelUnboundListener<GenericTitleItem, TitleItemModel.TitleHolder> unbindListener_Epoxy_Generated;
    public OnModelVisibilityStateChangedListener<GenericTitleItem, TitleItemModel.TitleHolder> visibilityListener_Epoxy_Generated;

    @Override
    public TitleHolder createNewHolder(ViewParent parent) {
        // The parent view is not used; each call returns a fresh holder.
        return new TitleHolder();
    }

    /**
     * Runs after the holder is bound. It notifies the bound listener first, then checks through
     * hashCode that the model still matches its state when it was added.
     */
    public void onPostBind(TitleHolder holder, int position) {
        if (boundListener_Epoxy_Generated != null) {
            boundListener_Epoxy_Generated.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Runs before binding, so a change made between addTo and the bind is caught before any view
     * is updated.
     */
    public void onPreBind(EpoxyViewHolder viewHolder, TitleHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override()
    public GenericTitleItem hide() {
        super.hide();
        return this;
    }

    @Override()
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Marks the model for the controller's debug checks; the later pre-bind and post-bind
        // checks compare against the state at this point.
        addWithDebugValidation(controller);
    }

    @Override()
    public GenericTitleItem id(long id) {
        super.id(id);
        return this;
    }

    @Override()
    public GenericTitleItem id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override()
    public GenericTitleItem id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override()
    public GenericTitleItem id(CharSequence id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override()
    public GenericTitleItem id(CharSequence id1, CharSequence... otherIds) {
        super.id(id1, otherIds);
        return this;
    }

    @Override()
    public GenericTitleItem id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override()
    public GenericTitleItem layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override()
    public void handlePostBind(Object object, int position) {
        // The library passes the holder as Object, and a holder of any other type fails this cast
        // with ClassCastException.
        onPostBind((TitleHolder) object, position);
    }

    @Override()
    public void handlePreBind(EpoxyViewHolder viewHolder, Object object, int position) {
        onPreBind(viewHolder, (TitleHolder) object, position);
    }

    @Override()
    public int hashCode() {
        // Starts from the base model's hash and folds in each part with the usual multiplier of
        // 31, wrapping on int overflow. Example: with only the bound listener set and no title, a
        // base hash h goes h, 31h+1, 31²h+31, 31³h+31², 31⁴h+31³, and ends as 31⁵h+31⁴.
        int result = super.hashCode();
        result = 31 * result + (boundListener_Epoxy_Generated != null ? 1 : 0);
        result = 31 * result + (unbindListener_Epoxy_Generated != null ? 1 : 0);
        result = 31 * result + (visibilityListener_Epoxy_Generated != null ? 1 : 0);
        result = 31 * result; // empty slot: adds nothing but shifts the hash
        result = 31 * result + (getText() != null ? getText().hashCode() : 0);
        return result;
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int totalViewHeight, int totalViewWidth, TitleHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
    }

    public void onVisibilityStateChanged(int visibilityState, TitleHolder holder) {
        if (visibilityListener_Epoxy_Generated != null) {
            visibilityListener_Epoxy_Generated.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override()
    public GenericTitleItem reset() {
        // Clears every property back to its default so the instance can be reused. The setters on
        // super are called directly, so no mutation check runs here.
        boundListener_Epoxy_Generated = null;
        unbindListener_Epoxy_Generated = null;
        visibilityListener_Epoxy_Generated = null;
        super.setText(null);
        super.reset();
        return this;
    }

    @Override()
    public GenericTitleItem show() {
        super.show();
        return this;
    }

    @Override()
    public GenericTitleItem show(boolean show) {
        super.show(show);
        return this;
    }

    @Override()
    public GenericTitleItem spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public void unbind(TitleHolder holder) {
        super.unbind(holder);
        if (unbindListener_Epoxy_Generated != null) {
            unbindListener_Epoxy_Generated.onModelUnbound(this, holder);
        }
    }

    @Override()
    public GenericTitleItem title(FormattedEvent title) {
        // Must come before the change, so that changing a model already added to a controller is
        // noticed instead of passing silently.
        onMutation();
        super.setText(title);
        return this;
    }

    @Override()
    public String toString() {
        return "GenericTitleItem_{" +
                "title=" + getText() +
                "}" + super.toString();
    }

    @Override()
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GenericTitleItem)) return false;
        // The base model's own comparison runs first, and the listeners and title are compared
        // only when it matches.
        if (!super.equals(o)) return false;

        GenericTitleItem that = (GenericTitleItem) o;
        // Two items whose bound listeners are different but both non-null still count as equal
        // here.
        if ((boundListener_Epoxy_Generated == null) != (that.boundListener_Epoxy_Generated == null)) {
            return false;
        }
        if ((unbindListener_Epoxy_Generated == null) != (that.unbindListener_Epoxy_Generated == null)) {
            return false;
        }
        if ((visibilityListener_Epoxy_Generated == null) != (that.visibilityListener_Epoxy_Generated == null)) {
            return false;
        }
        // A null-safe comparison: two null titles match, but a null title and a non-null title do
        // not.
        if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
            return false;
        }
        return true;
    }
}
