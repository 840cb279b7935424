/*
 * Declares fluent setters for a header row in an Epoxy list. They cover identity, layout, span
 * size, lifecycle and visibility listeners, an agent count and a click handler. Each setter
 * returns the builder so calls can be chained. AgentHeaderItem_ implements it, narrowing each
 * return type to itself.
 */
package io.valleria.app.features.home.room.list.home.posts;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface AgentHeaderItemBuilder {
  AgentHeaderItemBuilder id(long id);

  AgentHeaderItemBuilder id(long id1, long id2);

  AgentHeaderItemBuilder id(CharSequence key);

  AgentHeaderItemBuilder id(CharSequence key, long id);

  /**
   * Combines the keys into one id. Rows in the same controller need distinct ids for diffing to
   * work.
   */
  AgentHeaderItemBuilder id(CharSequence key, CharSequence... otherKeys);

  AgentHeaderItemBuilder id(Number... ids);

  AgentHeaderItemBuilder layout(@LayoutRes int layoutRes);

  AgentHeaderItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverriddenCallback);

  AgentHeaderItemBuilder onBind(OnModelBoundListener<AgentHeaderItem_, AgentHeaderItem.Holder> onModelBoundListener);

  AgentHeaderItemBuilder onUnbind(OnModelUnboundListener<AgentHeaderItem_, AgentHeaderItem.Holder> onModelUnboundListener);

  AgentHeaderItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AgentHeaderItem_, AgentHeaderItem.Holder> onModelVisibilityStateChangedListener);

  AgentHeaderItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AgentHeaderItem_, AgentHeaderItem.Holder> onModelVisibilityChangedListener);

  /**
   * Part of the model's equality, so changing the count makes Epoxy rebind the row.
   */
  AgentHeaderItemBuilder agentCount(int agentCount);

  AgentHeaderItemBuilder onClickListener(Function1<? super View, Unit> onClickListener);
}
