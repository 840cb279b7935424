/*
 * Declares fluent setters for an Epoxy list row describing one user. It shares the identity,
 * layout, span and listener setters, and adds the MatrixItem to show, the AvatarRenderer that
 * draws it, an izBot flag and a click handler. Each setter returns the builder for chaining. The
 * listener types name AgentInfoItem_ and its Holder as the model and view holder passed to
 * callbacks.
 */
package io.valleria.app.features.home.room.list.home.posts;

import io.valleria.app.features.home.AvatarRenderer;

import app.matrix.MatrixItem;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface AgentInfoItemBuilder {
  AgentInfoItemBuilder id(long id);

  AgentInfoItemBuilder id(long id1, long id2);

  AgentInfoItemBuilder id(CharSequence key);

  AgentInfoItemBuilder id(CharSequence key, long id);

  /**
   * Builds one id from several string keys. Rows in one controller must not share an id.
   */
  AgentInfoItemBuilder id(CharSequence key, CharSequence... otherKeys);

  AgentInfoItemBuilder id(Number... ids);

  AgentInfoItemBuilder layout(@LayoutRes int layoutRes);

  AgentInfoItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverriddenCallback);

  AgentInfoItemBuilder onBind(OnModelBoundListener<AgentInfoItem_, AgentInfoItem.Holder> onModelBoundListener);

  AgentInfoItemBuilder onUnbind(OnModelUnboundListener<AgentInfoItem_, AgentInfoItem.Holder> onModelUnboundListener);

  AgentInfoItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AgentInfoItem_, AgentInfoItem.Holder> onModelVisibilityStateChangedListener);

  AgentInfoItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AgentInfoItem_, AgentInfoItem.Holder> onModelVisibilityChangedListener);

  /**
   * Supplies the user data the row displays.
   */
  AgentInfoItemBuilder userItem(MatrixItem item);

  /**
   * Supplies the renderer that draws the avatar for the user item.
   */
  AgentInfoItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  AgentInfoItemBuilder izBot(boolean izBot);

  /**
   * Receives the tapped view. The Unit return type lets Kotlin lambdas be passed directly.
   */
  AgentInfoItemBuilder onClickListener(Function1<? super View, Unit> onClickListener);
}
