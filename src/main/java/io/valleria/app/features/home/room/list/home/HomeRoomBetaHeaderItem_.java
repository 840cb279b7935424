/*
 * Implements the Epoxy model for the home room header. Each fluent setter records a room count, an
 * unread count, a click callback or one of the bind, unbind and visibility listeners, and then
 * returns the model. Most setters first call onMutation, which lets the base model flag a change
 * made after the model was added to a controller. During binding, handlePreBind and handlePostBind
 * check that the model's state matches what it was when added. The bound listener runs between
 * those two checks, and the unbind and visibility listeners fire from their lifecycle callbacks.
 * equals and hashCode compare the counts, but they compare the listeners only by whether each one
 * is null.
 */
package io.valleria.app.features.home.room.list.home;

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

public class HomeRoomBetaHeaderItem_ extends HomeRoomBetaHeaderItem implements GeneratedModel<HomeRoomBetaHeaderItem.Holder>, HomeRoomBetaHeaderItemBuilder {
    /**
     * Each listener field is optional. A null field means its callback is skipped, and each field
     * counts in equality only by whether it is null.
     */
    private OnModelBoundListener<HomeRoomBetaHeaderItem_, HomeRoomBetaHeaderItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<HomeRoomBetaHeaderItem_, HomeRoomBetaHeaderItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<HomeRoomBetaHeaderItem_, HomeRoomBetaHeaderItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<HomeRoomBetaHeaderItem_, HomeRoomBetaHeaderItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    @Override // io.valleria.app.features.home.room.list.home.HomeRoomBetaHeaderItemBuilder
    public HomeRoomBetaHeaderItem_ clickListener(Function1 function1) {
        // onMutation runs before the write, so a change to a model that has already been added is
        // detected before any state changes.
        onMutation();
        super.setClickListener(function1);
        return this;
    }

    @Override
    public HomeRoomBetaHeaderItem.Holder createNewHolder(ViewParent viewParent) {
        // Each call creates a fresh holder for the superclass to bind views into.
        return new HomeRoomBetaHeaderItem.Holder();
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePostBind(HomeRoomBetaHeaderItem.Holder holder, int i) {
        OnModelBoundListener<HomeRoomBetaHeaderItem_, HomeRoomBetaHeaderItem.Holder> boundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (boundListener != null) {
            // The bound listener receives this model, the holder and the adapter position i.
            boundListener.onModelBound(this, holder, i);
        }
        // Checked after the listener, so a listener that changes the model during bind is reported
        // with this message.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePreBind(EpoxyViewHolder viewHolder, HomeRoomBetaHeaderItem.Holder holder, int i) {
        // Runs before binding, so a change made between addTo and bind is caught before the views
        // are updated.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public HomeRoomBetaHeaderItem_ hide() {
        super.hide();
        return this;
    }

    @Override // io.valleria.app.features.home.room.list.home.HomeRoomBetaHeaderItemBuilder
    public HomeRoomBetaHeaderItem_ onBind(OnModelBoundListener<HomeRoomBetaHeaderItem_, HomeRoomBetaHeaderItem.Holder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override // io.valleria.app.features.home.room.list.home.HomeRoomBetaHeaderItemBuilder
    public HomeRoomBetaHeaderItem_ onUnbind(OnModelUnboundListener<HomeRoomBetaHeaderItem_, HomeRoomBetaHeaderItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public HomeRoomBetaHeaderItem_ reset() {
        // Clears the bound, unbound and visibility-state listeners, both counts and the click
        // listener, then lets the superclass reset its own state. This leaves the model as if
        // freshly built, ready for reuse.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        super.setRoomCount(0);
        super.setUnReadCount(0);
        super.setClickListener(null);
        super.reset();
        return this;
    }

    @Override // io.valleria.app.features.home.room.list.home.HomeRoomBetaHeaderItemBuilder
    public HomeRoomBetaHeaderItem_ roomCount(int i) {
        onMutation();
        super.setRoomCount(i);
        return this;
    }

    @Override // io.valleria.app.features.home.room.list.home.HomeRoomBetaHeaderItemBuilder
    public HomeRoomBetaHeaderItem_ unReadCount(int i) {
        onMutation();
        super.setUnReadCount(i);
        return this;
    }

    @Override // io.valleria.app.features.home.room.list.home.HomeRoomBetaHeaderItemBuilder
    public HomeRoomBetaHeaderItem_ layout(int i) {
        super.layout(i);
        return this;
    }

    @Override
    public HomeRoomBetaHeaderItem_ show() {
        super.show();
        return this;
    }

    @Override // io.valleria.app.features.home.room.list.home.HomeRoomBetaHeaderItemBuilder
    public HomeRoomBetaHeaderItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    /**
     * Plain getters without onMutation, so reading a value never counts as a change.
     */
    public Function1 clickListener() {
        return super.getClickListener();
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, HomeRoomBetaHeaderItem.Holder holder) {
        super.onVisibilityChanged(f, f2, i, i2, holder);
    }

    public int roomCount() {
        return super.getRoomCount();
    }

    @Override
    public HomeRoomBetaHeaderItem_ show(boolean z) {
        super.show(z);
        return this;
    }

    public int unReadCount() {
        return super.getUnReadCount();
    }

    @Override
    public void unbind(HomeRoomBetaHeaderItem.Holder holder) {
        // The superclass unbinds first, and only then is the unbound listener notified with the
        // model and holder.
        super.unbind(holder);
        OnModelUnboundListener<HomeRoomBetaHeaderItem_, HomeRoomBetaHeaderItem.Holder> unboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    @Override // io.valleria.app.features.home.room.list.home.HomeRoomBetaHeaderItemBuilder
    public HomeRoomBetaHeaderItem_ onVisibilityChanged(OnModelVisibilityChangedListener listener) {
        onMutation();
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int i, HomeRoomBetaHeaderItem.Holder holder) {
        // The listener is told before the superclass handles the new visibility state i.
        OnModelVisibilityStateChangedListener<HomeRoomBetaHeaderItem_, HomeRoomBetaHeaderItem.Holder> visibilityStateListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, holder, i);
        }
        super.onVisibilityStateChanged(i, holder);
    }

    @Override // io.valleria.app.features.home.room.list.home.HomeRoomBetaHeaderItemBuilder
    public HomeRoomBetaHeaderItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override // io.valleria.app.features.home.room.list.home.HomeRoomBetaHeaderItemBuilder
    public HomeRoomBetaHeaderItem_ id(long j) {
        super.id(j);
        return this;
    }

    @Override // io.valleria.app.features.home.room.list.home.HomeRoomBetaHeaderItemBuilder
    public HomeRoomBetaHeaderItem_ id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override // io.valleria.app.features.home.room.list.home.HomeRoomBetaHeaderItemBuilder
    public HomeRoomBetaHeaderItem_ id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    @Override // io.valleria.app.features.home.room.list.home.HomeRoomBetaHeaderItemBuilder
    public HomeRoomBetaHeaderItem_ id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override // io.valleria.app.features.home.room.list.home.HomeRoomBetaHeaderItemBuilder
    public HomeRoomBetaHeaderItem_ id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override // io.valleria.app.features.home.room.list.home.HomeRoomBetaHeaderItemBuilder
    public HomeRoomBetaHeaderItem_ id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // After the superclass adds the model, addWithDebugValidation records its state. The
        // pre-bind and post-bind checks later compare against that record.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object obj) {
        // Same reference counts as equal at once. Anything other than this model type is unequal,
        // and then the superclass fields must match.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof HomeRoomBetaHeaderItem_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        HomeRoomBetaHeaderItem_ homeRoomBetaHeaderItem_ = (HomeRoomBetaHeaderItem_) obj;
        // Listeners are compared by being null or not, never by identity. Two models whose
        // listeners are distinct non-null instances therefore compare equal.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (homeRoomBetaHeaderItem_.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (homeRoomBetaHeaderItem_.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Both counts must match exactly, and the visibility-state listener follows the same
        // null-only rule.
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (homeRoomBetaHeaderItem_.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) || getRoomCount() != homeRoomBetaHeaderItem_.getRoomCount() || getUnReadCount() != homeRoomBetaHeaderItem_.getUnReadCount()) {
            return false;
        }
        // The click listener is compared only by whether it is set. Replacing one lambda with
        // another does not make the models differ.
        return (getClickListener() == null) == (homeRoomBetaHeaderItem_.getClickListener() == null);
    }

    @Override
    public int hashCode() {
        // Each term multiplies the running total by 31 and adds the next field, and 961 is 31
        // times 31. For example, a superclass hash of 0, no listeners, roomCount 2, unReadCount 5
        // and a click listener give (0×961+2)×31+5 = 67, and 67×31+1 = 2078. The int arithmetic
        // wraps on overflow.
        return (((((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 961) + getRoomCount()) * 31) + getUnReadCount()) * 31) + (getClickListener() != null ? 1 : 0);
    }

    @Override
    public String toString() {
        // Prints only the two counts, followed by the superclass's own string.
        return "HomeRoomBetaHeaderItem_{roomCount=" + getRoomCount() + ", unReadCount=" + getUnReadCount() + "}" + super.toString();
    }
}
