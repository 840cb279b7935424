/*
 * Fluent contract for configuring a SpaceJoinRuleItem_ Epoxy model. Each method returns the
 * builder, so the calls can be chained. The id overloads, layout, spanSizeOverride and the bind
 * and visibility callbacks use Epoxy's EpoxyModel types. avatarRenderer, listener, needUpgrade,
 * restrictedList and selected carry the item's own data.
 */
package io.valleria.app.features.roomprofile.settings.joinrule;

import io.valleria.app.features.home.AvatarRenderer;

import app.matrix.MatrixItem;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import kotlin.jvm.functions.Function1;

public interface SpaceJoinRuleItemBuilder {
   SpaceJoinRuleItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

   SpaceJoinRuleItemBuilder id(long id);

   SpaceJoinRuleItemBuilder id(long id1, long id2);

   SpaceJoinRuleItemBuilder id(CharSequence key);

   SpaceJoinRuleItemBuilder id(CharSequence key, long id);

   SpaceJoinRuleItemBuilder id(CharSequence key, CharSequence... otherKeys);

   SpaceJoinRuleItemBuilder id(Number... ids);

   SpaceJoinRuleItemBuilder layout(int layoutRes);

   /**
    * Takes an untyped Kotlin Function1, so this interface does not fix the argument type the
    * listener receives.
    */
   SpaceJoinRuleItemBuilder listener(Function1 listener);

   SpaceJoinRuleItemBuilder needUpgrade(boolean needUpgrade);

   /**
    * Bind, unbind and visibility callbacks receive the SpaceJoinRuleItem_ model together with its
    * SpaceJoinRuleItem.Holder.
    */
   SpaceJoinRuleItemBuilder onBind(OnModelBoundListener<SpaceJoinRuleItem_, SpaceJoinRuleItem.Holder> listener);

   SpaceJoinRuleItemBuilder onUnbind(OnModelUnboundListener<SpaceJoinRuleItem_, SpaceJoinRuleItem.Holder> listener);

   SpaceJoinRuleItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SpaceJoinRuleItem_, SpaceJoinRuleItem.Holder> listener);

   SpaceJoinRuleItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SpaceJoinRuleItem_, SpaceJoinRuleItem.Holder> listener);

   /**
    * Accepts a list of any MatrixItem subtype.
    */
   SpaceJoinRuleItemBuilder restrictedList(List<? extends MatrixItem> restrictedList);

   SpaceJoinRuleItemBuilder selected(boolean selected);

   SpaceJoinRuleItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
