/*
 * Wraps RoomFilterHeaderItem as an Epoxy list model with chainable setters for the filter list,
 * the selected filter, the filter-change callback, the analytics tracker and four lifecycle
 * listeners. Each setter calls onMutation before storing its value, and addTo calls
 * addWithDebugValidation after adding the model, so Epoxy can detect changes made once the model
 * sits in a controller. During binding, handlePreBind and handlePostBind check that the model's
 * hashCode still matches what was recorded when it was added. For that reason equals and hashCode
 * define the state that counts: filtersData and selectedFilter by value, and callbacks and the
 * tracker only by whether they are set.
 */
package io.valleria.app.features.home.room.list.home.header;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.core.analytics.AnalyticsTracker;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class RoomFilterHeaderItem_ extends RoomFilterHeaderItem implements GeneratedModel<RoomFilterHeaderItem.Holder>, RoomFilterHeaderItemBuilder {
  /**
   * Optional callback run in handlePostBind after the view is bound. Null means none. Only whether
   * it is set, not which instance it is, affects equals and hashCode.
   */
  private OnModelBoundListener<RoomFilterHeaderItem_, RoomFilterHeaderItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback run from unbind after the superclass has released the holder. Null means
   * none.
   */
  private OnModelUnboundListener<RoomFilterHeaderItem_, RoomFilterHeaderItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional callback given raw visible percentages and sizes before the superclass handles the
   * same event.
   */
  private OnModelVisibilityChangedListener<RoomFilterHeaderItem_, RoomFilterHeaderItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Optional callback given the visibility state code before the superclass handles it.
   */
  private OnModelVisibilityStateChangedListener<RoomFilterHeaderItem_, RoomFilterHeaderItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(RoomFilterHeaderItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, RoomFilterHeaderItem.Holder key, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public RoomFilterHeaderItem_ analyticsTracker(AnalyticsTracker analyticsTracker) {
    onMutation();
    super.setAnalyticsTracker(analyticsTracker);
    return this;
  }

  @Override
  public RoomFilterHeaderItem.Holder createNewHolder(ViewParent parent) {
    return new RoomFilterHeaderItem.Holder();
  }

  @Override
  public RoomFilterHeaderItem_ filtersData(List<HomeRoomFilter> filtersData) {
    onMutation();
    super.setFiltersData(filtersData);
    return this;
  }

  @Override
  public RoomFilterHeaderItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RoomFilterHeaderItem_ onBind(OnModelBoundListener<RoomFilterHeaderItem_, RoomFilterHeaderItem.Holder> onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public RoomFilterHeaderItem_ onFilterChangedListener(
      Function1<? super HomeRoomFilter, Unit> onFilterChangedListener) {
    onMutation();
    super.setOnFilterChangedListener(onFilterChangedListener);
    return this;
  }

  @Override
  public RoomFilterHeaderItem_ onUnbind(OnModelUnboundListener<RoomFilterHeaderItem_, RoomFilterHeaderItem.Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth, RoomFilterHeaderItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RoomFilterHeaderItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RoomFilterHeaderItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RoomFilterHeaderItem_, RoomFilterHeaderItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public RoomFilterHeaderItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoomFilterHeaderItem_, RoomFilterHeaderItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public RoomFilterHeaderItem_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setOnFilterChangedListener(null);
    super.setFiltersData(null);
    super.setSelectedFilter(null);
    super.setAnalyticsTracker(null);
    super.reset();
    return this;
  }

  @Override
  public RoomFilterHeaderItem_ selectedFilter(HomeRoomFilter selectedFilter) {
    onMutation();
    super.setSelectedFilter(selectedFilter);
    return this;
  }

  @Override
  public RoomFilterHeaderItem_ show() {
    super.show();
    return this;
  }

  @Override
  public RoomFilterHeaderItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void unbind(RoomFilterHeaderItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public RoomFilterHeaderItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RoomFilterHeaderItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public RoomFilterHeaderItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RoomFilterHeaderItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RoomFilterHeaderItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RoomFilterHeaderItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RoomFilterHeaderItem_ id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public RoomFilterHeaderItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Plain accessors that read the superclass values without calling onMutation.
   */
  public AnalyticsTracker analyticsTracker() {
    return super.getAnalyticsTracker();
  }

  public List<HomeRoomFilter> filtersData() {
    return super.getFiltersData();
  }

  public Function1<? super HomeRoomFilter, Unit> onFilterChangedListener() {
    return super.getOnFilterChangedListener();
  }

  public HomeRoomFilter selectedFilter() {
    return super.getSelectedFilter();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RoomFilterHeaderItem_)) return false;
    if (!super.equals(o)) return false;
    RoomFilterHeaderItem_ that = (RoomFilterHeaderItem_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((getOnFilterChangedListener() == null) != (that.getOnFilterChangedListener() == null)) {
      return false;
    }
    if (getFiltersData() != null ? !getFiltersData().equals(that.getFiltersData()) : that.getFiltersData() != null) {
      return false;
    }
    if (getSelectedFilter() != null ? !getSelectedFilter().equals(that.getSelectedFilter()) : that.getSelectedFilter() != null) {
      return false;
    }
    return (getAnalyticsTracker() == null) == (that.getAnalyticsTracker() == null);
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getOnFilterChangedListener() != null ? 1 : 0);
    _result = 31 * _result + (getFiltersData() != null ? getFiltersData().hashCode() : 0);
    _result = 31 * _result + (getSelectedFilter() != null ? getSelectedFilter().hashCode() : 0);
    _result = 31 * _result + (getAnalyticsTracker() != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "RoomFilterHeaderItem_{" +
        "filtersData=" + getFiltersData() +
        ", selectedFilter=" + getSelectedFilter() +
        ", analyticsTracker=" + getAnalyticsTracker() +
        "}" + super.toString();
  }
}
