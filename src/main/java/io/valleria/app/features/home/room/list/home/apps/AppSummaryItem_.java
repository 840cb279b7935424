/*
 * Builds a list entry as an Epoxy model that holds a MatrixItem, a description, a selected flag,
 * drag and delete-button flags, an item width and several view callbacks. Each fluent setter calls
 * onMutation before writing through to the AppSummaryItem parent, so Epoxy can catch changes made
 * after the model was added to a controller. Bound, unbound and visibility-state listeners are
 * kept in this subclass and are run from handlePostBind, unbind and onVisibilityStateChanged.
 * equals and hashCode compare data fields by value but compare callbacks and the avatar renderer
 * only by whether they are set, and Epoxy's diffing uses these two methods to decide what changed.
 */
package io.valleria.app.features.home.room.list.home.apps;



import android.view.ViewParent;

import io.valleria.app.features.home.AvatarRenderer;

import com.airbnb.epoxy.EpoxyController;
import app.fontscale.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

import app.matrix.MatrixItem;

public class AppSummaryItem_ extends AppSummaryItem implements GeneratedModel, AppSummaryItemBuilder {

    /**
     * Set through onBind and run by handlePostBind after each bind. reset clears it, and equals
     * compares it only by whether it is set.
     */
    private OnModelBoundListener<AppSummaryItem_, AppSummaryItem.Holder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<AppSummaryItem_, AppSummaryItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<AppSummaryItem_, AppSummaryItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<AppSummaryItem_, AppSummaryItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    /**
     * Adapter from Epoxy's untyped callback. The cast requires that the object is the Holder this
     * model created in createNewHolder.
     */
    @Override
    public void handlePostBind(Object obj, int i) {
        handlePostBind((AppSummaryItem.Holder) obj, i);

    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Object obj, int i) {
        handlePreBind(viewHolder, (AppSummaryItem.Holder) obj, i);

    }


    @Override
    public AppSummaryItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
        // Each setter calls onMutation before writing, so Epoxy's check against changing an added
        // model runs before the field changes. Returning this lets calls chain.
        onMutation();
        super.setAvatarRenderer(avatarRenderer);
        return this;
    }

    @Override
    public AppSummaryItem_ canDrag(boolean canDrag) {
        onMutation();
        super.setCanDrag(canDrag);
        return this;
    }

    @Override
    public Holder createNewHolder(ViewParent viewParent) {
        // Returns an empty Holder and does not use the ViewParent. Epoxy binds the holder's views
        // later.
        return new Holder();
    }

    @Override
    public AppSummaryItem_ description(String description) {
        onMutation();
        super.setDescription(description);
        return this;
    }

    /**
     * Runs the bound listener, if one is set, and then checks the model's state again at position
     * i. If the listener or the bind changed a property after the model was added, this check
     * fails with the given message.
     */
    public void handlePostBind(Holder holder, int i) {
        OnModelBoundListener<AppSummaryItem_, Holder> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, holder, i);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    /**
     * Only checks that nothing changed between addTo and binding. Neither the view holder nor the
     * holder is touched.
     */
    public void handlePreBind(EpoxyViewHolder viewHolder, Holder holder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public AppSummaryItem_ hide() {
        // Only narrows the return type so that calls can chain on AppSummaryItem_. This method and
        // show, layout and spanSizeOverride do not call onMutation themselves.
        super.hide();
        return this;
    }

    @Override
    public AppSummaryItem_ itemWidth(int itemWidth) {
        onMutation();
        super.setItemWidth(itemWidth);
        return this;
    }

    @Override
    public AppSummaryItem_ listener(Function1<? super android.view.View, kotlin.Unit> function1) {
        onMutation();
        super.setListener(function1);
        return this;
    }

    @Override
    public AppSummaryItem_ matrixItem(MatrixItem matrixItem) {
        onMutation();
        super.setMatrixItem(matrixItem);
        return this;
    }

    @Override
    public AppSummaryItem_ onBind(OnModelBoundListener<AppSummaryItem_, Holder> onModelBoundListener) {
        onMutation();
        // The listener is stored in this class, not in the parent. handlePostBind later calls it
        // with this model, the holder and the position.
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public AppSummaryItem_ onDeleteListener(Function1<? super android.view.View, kotlin.Unit> function1) {
        onMutation();
        super.setOnDeleteListener(function1);
        return this;
    }

    @Override
    public AppSummaryItem_ onLongClickListener(Function1<? super android.view.View, kotlin.Unit> function1) {
        onMutation();
        super.setOnLongClickListener(function1);
        return this;
    }

    @Override
    public AppSummaryItem_ onUnbind(OnModelUnboundListener<AppSummaryItem_, Holder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public AppSummaryItem_ onViewBingListener(Function1<? super android.view.View, kotlin.Unit> function1) {
        onMutation();
        super.setOnViewBingListener(function1);
        return this;
    }



    @Override
    public AppSummaryItem_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        super.setAvatarRenderer(null);
        super.setMatrixItem(null);
        super.setDescription(null);
        super.setSelected(false);
        super.setListener(null);
        super.setOnLongClickListener(null);
        super.setOnDeleteListener(null);
        super.setOnViewBingListener(null);
        super.setCanDrag(false);
        super.setShowDeleteBtn(false);
        super.setItemWidth(0);
        super.reset();
        return this;
    }

    @Override
    public AppSummaryItem_ selected(boolean selected) {
        onMutation();
        super.setSelected(selected);
        return this;
    }

    @Override
    public AppSummaryItem_ showDeleteBtn(boolean showDeleteBtn) {
        onMutation();
        super.setShowDeleteBtn(showDeleteBtn);
        return this;
    }


    @Override
    public AppSummaryItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }



    @Override
    public AppSummaryItem_ show() {
        super.show();
        return this;
    }

    @Override
    public AppSummaryItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }


    /**
     * Reads go through the parent's getters and do not call onMutation, so they can be called at
     * any time.
     */
    public AvatarRenderer avatarRenderer() {
        return super.getAvatarRenderer();
    }

    public boolean canDrag() {
        return super.getCanDrag();
    }

    public String description() {
        return super.getDescription();
    }

    public int itemWidth() {
        return super.getItemWidth();
    }

    public Function1 listener() {
        return super.getListener();
    }

    public MatrixItem matrixItem() {
        return super.getMatrixItem();
    }

    public Function1 onDeleteListener() {
        return super.getOnDeleteListener();
    }

    public Function1 onLongClickListener() {
        return super.getOnLongClickListener();
    }

    public Function1 onViewBingListener() {
        return super.getOnViewBingListener();
    }

    /**
     * Only forwards to the parent. No listener of this class runs here.
     */
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeight, int totalWidth, Holder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeight, totalWidth, holder);
    }


    public boolean selected() {
        return super.getSelected();
    }

    @Override
    public AppSummaryItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    public boolean showDeleteBtn() {
        return super.getShowDeleteBtn();
    }

    @Override
    public void unbind(Holder holder) {
        // The parent unbinds first, so the unbound listener sees the holder after that work is
        // done.
        super.unbind(holder);
        OnModelUnboundListener<AppSummaryItem_, Holder> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public AppSummaryItem_ onVisibilityChanged(OnModelVisibilityChangedListener<AppSummaryItem_, Holder> onModelVisibilityChangedListener) {
        onMutation();
        return this;
    }

    public void onVisibilityStateChanged(int visibilityState, Holder holder) {
        // The state listener runs before the parent handles the same state change.
        OnModelVisibilityStateChangedListener<AppSummaryItem_, Holder> visibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public AppSummaryItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AppSummaryItem_, Holder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    /**
     * Each id overload forwards to Epoxy's id and returns this. Epoxy includes the id in
     * super.equals and super.hashCode.
     */
    @Override
    public AppSummaryItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public AppSummaryItem_ id(Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public AppSummaryItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public AppSummaryItem_ id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public AppSummaryItem_ id(CharSequence charSequence, CharSequence... charSequences) {
        super.id(charSequence, charSequences);
        return this;
    }

    @Override
    public AppSummaryItem_ id(CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    public AppSummaryItem_(int i) {
        // The int is passed unchanged to AppSummaryItem's constructor.
        super(i);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // After the parent adds the model, this records its state. handlePreBind and
        // handlePostBind later compare against that record.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AppSummaryItem_)) {
            return false;
        }
        // The parent's comparison runs first and covers Epoxy's own fields, such as the id.
        if (!super.equals(obj)) {
            return false;
        }
        AppSummaryItem_ that = (AppSummaryItem_) obj;
        // Listeners and the avatar renderer are compared only by being null or set. Two models
        // that differ only in which lambda they hold are equal, so Epoxy does not rebind them for
        // that difference.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((getAvatarRenderer() == null) != (that.getAvatarRenderer() == null)) {
            return false;
        }
        // MatrixItem and description are compared by value, with branches that handle null. Two
        // null values count as equal.
        if (getMatrixItem() != null) {
            if (!getMatrixItem().equals(that.getMatrixItem())) {
                return false;
            }
        } else if (that.getMatrixItem() != null) {
            return false;
        }
        if (getDescription() != null) {
            if (!getDescription().equals(that.getDescription())) {
                return false;
            }
        } else if (that.getDescription() != null) {
            return false;
        }
        if (getSelected() != that.getSelected()) {
            return false;
        }
        if ((getListener() == null) != (that.getListener() == null)) {
            return false;
        }
        if ((getOnLongClickListener() == null) != (that.getOnLongClickListener() == null)) {
            return false;
        }
        if ((getOnDeleteListener() == null) != (that.getOnDeleteListener() == null)) {
            return false;
        }
        if ((getOnViewBingListener() == null) != (that.getOnViewBingListener() == null)) {
            return false;
        }
        // The booleans and itemWidth are compared directly.
        if (getCanDrag() != that.getCanDrag() || getShowDeleteBtn() != that.getShowDeleteBtn() || getItemWidth() != that.getItemWidth()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Follows equals so that equal models hash alike. Each callback adds 1 if it is set and 0
        // if it is not.
        int hashCode = super.hashCode();
        int i = 1;
        int hashCode2 = (((hashCode * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) {
            i = 0;
        }
        // 961 is 31 times 31, so this step adds one extra position that contributes nothing.
        // Example: with a parent hash of 0, all three listeners set and no avatar renderer,
        // hashCode2 is 32 and this step gives (32*31+1)*961 = 954273.
        int result = (((hashCode2 * 31) + i) * 961) + (getAvatarRenderer() != null ? 1 : 0);
        result = (result * 31) + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
        result = (result * 31) + (getDescription() != null ? getDescription().hashCode() : 0);
        result = (result * 31) + (getSelected() ? 1 : 0);
        result = (result * 31) + (getListener() != null ? 1 : 0);
        result = (result * 31) + (getOnLongClickListener() != null ? 1 : 0);
        result = (result * 31) + (getOnDeleteListener() != null ? 1 : 0);
        result = (result * 31) + (getOnViewBingListener() != null ? 1 : 0);
        result = (result * 31) + (getCanDrag() ? 1 : 0);
        result = (result * 31) + (getShowDeleteBtn() ? 1 : 0);
        // Java int arithmetic wraps on overflow, so large products simply cycle. The hash only has
        // to agree with equals.
        return (result * 31) + getItemWidth();
    }

    @Override
    public String toString() {
        // Lists the data fields but not the callbacks, then appends the parent's string.
        return "AppSummaryItem_{avatarRenderer=" + getAvatarRenderer() + ", matrixItem=" + getMatrixItem() + ", description=" + getDescription() + ", selected=" + getSelected() + ", canDrag=" + getCanDrag() + ", showDeleteBtn=" + getShowDeleteBtn() + ", itemWidth=" + getItemWidth() + "}" + super.toString();
    }
}
