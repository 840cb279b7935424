/*
 * Fluent setter interface for the SubSpaceSummaryItem Epoxy model, where each method sets one
 * value and returns the builder so a controller can chain calls while adding the row. The id
 * overloads feed Epoxy's model identity. The listener methods hook bind, unbind and visibility
 * callbacks typed to the generated SubSpaceSummaryItem_ class. The remaining ten setters match the
 * model's ten attributes one for one.
 */
package io.valleria.app.features.spaces;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import io.valleria.app.features.home.AvatarRenderer;

import app.matrix.MatrixItem;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.app.features.home.room.list.UnreadCounterBadgeView;

import kotlin.jvm.functions.Function1;

/**
 * A builder interface to set property values on a SubSpaceSummaryItem
 */
public interface SubSpaceSummaryItemBuilder {
  SubSpaceSummaryItemBuilder id(long id);

  SubSpaceSummaryItemBuilder id(@Nullable CharSequence key);

  SubSpaceSummaryItemBuilder id(long id1, long id2);

  /**
   * Builds one id from several string keys; the keys after the first are optional.
   */
  SubSpaceSummaryItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  SubSpaceSummaryItemBuilder id(@Nullable CharSequence key, long id);

  /**
   * Builds a single id from all the given numbers.
   */
  SubSpaceSummaryItemBuilder id(Number... ids);

  SubSpaceSummaryItemBuilder layout(@LayoutRes int layoutRes);

  SubSpaceSummaryItemBuilder onBind(
      OnModelBoundListener<SubSpaceSummaryItem_, SubSpaceSummaryItem.Holder> onBind);

  SubSpaceSummaryItemBuilder onUnbind(
      OnModelUnboundListener<SubSpaceSummaryItem_, SubSpaceSummaryItem.Holder> onUnbind);

  SubSpaceSummaryItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SubSpaceSummaryItem_, SubSpaceSummaryItem.Holder> onVisibilityStateChanged);

  SubSpaceSummaryItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SubSpaceSummaryItem_, SubSpaceSummaryItem.Holder> onVisibilityChanged);

  SubSpaceSummaryItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  SubSpaceSummaryItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  SubSpaceSummaryItemBuilder matrixItem(MatrixItem matrixItem);

  SubSpaceSummaryItemBuilder selected(boolean selected);

  /**
   * Function1 is the raw Java view of the Kotlin (View) -> Unit lambda the model stores as the
   * row's click handler.
   */
  SubSpaceSummaryItemBuilder listener(Function1 listener);

  SubSpaceSummaryItemBuilder onMore(Function1 onMore);

  /**
   * Handler for the expand control; bind passes it along with expanded and hasChildren.
   */
  SubSpaceSummaryItemBuilder toggleExpand(Function1 toggleExpand);

  SubSpaceSummaryItemBuilder expanded(boolean expanded);

  SubSpaceSummaryItemBuilder hasChildren(boolean hasChildren);

  /**
   * Nesting depth, handed to bindSpace with the other attributes.
   */
  SubSpaceSummaryItemBuilder indent(int indent);

  SubSpaceSummaryItemBuilder countState(UnreadCounterBadgeView.State countState);
}
