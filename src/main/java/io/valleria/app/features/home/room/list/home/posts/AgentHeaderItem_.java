/*
 * Generated Epoxy model for the agent header row. It adds chaining setters, listener storage and
 * equality for diffing on top of AgentHeaderItem. Every setter first calls onMutation, so Epoxy
 * can flag changes made after the model was added to a controller. The pre-bind and post-bind
 * hooks then check that the model's state has not changed since it was added. equals and hashCode
 * decide whether Epoxy rebinds the row after a rebuild. They compare the agent count by value, but
 * only whether each listener is set.
 */
package io.valleria.app.features.home.room.list.home.posts;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class AgentHeaderItem_ extends AgentHeaderItem implements GeneratedModel<AgentHeaderItem.Holder>, AgentHeaderItemBuilder {
  /**
   * Listener fields are held only here. Their identity never takes part in equality, so a fresh
   * lambda on each rebuild does not force a rebind.
   */
  private OnModelBoundListener<AgentHeaderItem_, AgentHeaderItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AgentHeaderItem_, AgentHeaderItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AgentHeaderItem_, AgentHeaderItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AgentHeaderItem_, AgentHeaderItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public AgentHeaderItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time so later mutations can be detected.
    addWithDebugValidation(controller);
  }

  @SuppressWarnings({
      "unchecked",
      "PointlessBooleanExpression",
      "ConstantConditions"
  })
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AgentHeaderItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AgentHeaderItem_ that = (AgentHeaderItem_) o;
    // Compares listeners by null-ness only. Two models whose bound listeners are different lambdas
    // still count as equal here.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (getAgentCount() != that.getAgentCount()) {
      return false;
    }
    // The click handler is also compared only by presence, so swapping one handler for another
    // does not trigger a rebind.
    if ((getOnClickListener() == null) != (that.getOnClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Example: with super hash h, no listeners, count 3 and no click handler, the result is
    // (((((h*31)*31)*31)*31+3)*31).
    result = 31 * result + getAgentCount();
    result = 31 * result + (getOnClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the agent count, followed by the base model's own string.
    return "AgentHeaderItem_{"
        + "agentCount=" + getAgentCount()
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(AgentHeaderItem.Holder holder) {
    super.unbind(holder);
    // Runs after the base unbind, so the holder has already been released by the superclass when
    // the listener sees it.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public AgentHeaderItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AgentHeaderItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AgentHeaderItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AgentHeaderItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AgentHeaderItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AgentHeaderItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AgentHeaderItem.Holder createNewHolder(ViewParent parent) {
    // The parent is not used. Views are attached to the holder later, when Epoxy binds it.
    return new AgentHeaderItem.Holder();
  }

  @Override
  public AgentHeaderItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AgentHeaderItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverriddenCallback) {
    super.spanSizeOverride(spanSizeOverriddenCallback);
    return this;
  }

  @Override
  public AgentHeaderItem_ onBind(OnModelBoundListener<AgentHeaderItem_, AgentHeaderItem.Holder> onModelBoundListener) {
    // Must precede the write so a change to an already-added model is reported before the state
    // changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public AgentHeaderItem_ onUnbind(OnModelUnboundListener<AgentHeaderItem_, AgentHeaderItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public AgentHeaderItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AgentHeaderItem_, AgentHeaderItem.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public AgentHeaderItem_ onVisibilityChanged(OnModelVisibilityChangedListener<AgentHeaderItem_, AgentHeaderItem.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * Validates, then stores the count through the base setter and returns this for chaining.
   */
  public AgentHeaderItem_ agentCount(int agentCount) {
    onMutation();
    super.setAgentCount(agentCount);
    return this;
  }

  public int agentCount() {
    return super.getAgentCount();
  }

  public AgentHeaderItem_ onClickListener(Function1<? super View, Unit> onClickListener) {
    onMutation();
    super.setOnClickListener(onClickListener);
    return this;
  }

  public Function1<? super View, Unit> onClickListener() {
    return super.getOnClickListener();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, AgentHeaderItem.Holder object,
      final int position) {
    // Throws if the model changed between being added and being bound, using the state captured in
    // addWithDebugValidation.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(AgentHeaderItem.Holder object, int position) {
    // The bound listener runs before the check, so a listener that mutates the model is reported
    // here.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AgentHeaderItem_ reset() {
    // Restores default state: three listeners cleared, count back to 0, click handler null. The
    // base reset then clears its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    super.setAgentCount(0);
    super.setOnClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public AgentHeaderItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AgentHeaderItem_ show() {
    super.show();
    return this;
  }

  @Override
  public AgentHeaderItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AgentHeaderItem.Holder view) {
    // The model's listener runs before the base class handles the same visibility event.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  public void onVisibilityStateChanged(int visibilityState, AgentHeaderItem.Holder view) {
    // As above, the listener is notified before the base handling of the state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }
}
