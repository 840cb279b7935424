/*
 * Chainable setter interface for the SpaceAiAgentsEmptyItem_ Epoxy model: each method sets one
 * property or callback and returns the builder, so calls can be strung together.
 */
package io.valleria.app.features.spaces.manage.agents;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

public interface SpaceAiAgentsEmptyItemBuilder {
    /**
     * Lifecycle callbacks receive both the model and its SpaceAiAgentsEmptyItem.Holder.
     */
    SpaceAiAgentsEmptyItemBuilder onBind(
        OnModelBoundListener<SpaceAiAgentsEmptyItem_, SpaceAiAgentsEmptyItem.Holder> arg);

    SpaceAiAgentsEmptyItemBuilder onUnbind(
        OnModelUnboundListener<SpaceAiAgentsEmptyItem_, SpaceAiAgentsEmptyItem.Holder> arg);

    SpaceAiAgentsEmptyItemBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<SpaceAiAgentsEmptyItem_, SpaceAiAgentsEmptyItem.Holder> arg);

    SpaceAiAgentsEmptyItemBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<SpaceAiAgentsEmptyItem_, SpaceAiAgentsEmptyItem.Holder> arg);

    /**
     * The id overloads take numbers, char sequences or mixes of them; Epoxy uses the id to tell
     * models apart when diffing.
     */
    SpaceAiAgentsEmptyItemBuilder id(long arg);

    SpaceAiAgentsEmptyItemBuilder id(long arg0, long arg1);

    SpaceAiAgentsEmptyItemBuilder id(CharSequence arg);

    SpaceAiAgentsEmptyItemBuilder id(CharSequence arg0, long arg1);

    SpaceAiAgentsEmptyItemBuilder id(CharSequence arg0,
        CharSequence... otherArgs);

    SpaceAiAgentsEmptyItemBuilder id(Number... arg);

    /**
     * The view layout that will be used for this model
     */
    SpaceAiAgentsEmptyItemBuilder layout(int arg);

    /**
     * Takes a raw Kotlin Function1, so its argument and result types are not checked here.
     */
    SpaceAiAgentsEmptyItemBuilder listener(
        Function1 listener);

    /**
     * Callback that decides how many grid spans the item takes.
     */
    SpaceAiAgentsEmptyItemBuilder spanSizeOverride(
        EpoxyModel.SpanSizeOverrideCallback arg);
}
