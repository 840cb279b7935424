/*
 * Declares the fluent setters for a space-child list entry. Each call returns the builder, so
 * calls can be chained. A caller sets identity through the id overloads, then the layout and
 * lifecycle listeners, then content: a matrix item, button state, topic, member count, join
 * threshold, two currency items, click handlers and an avatar renderer.
 */
package io.valleria.app.features.home.room.list;

import android.view.View;

import io.valleria.app.features.home.AvatarRenderer;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.core.base.ButtonStateView;

import kotlin.jvm.functions.Function1;

import app.matrix.MatrixItem;

public interface SpaceChildInfoItemBuilder {

    /**
     * These id overloads key the model by a number, a string, or a mix of the two.
     */
    SpaceChildInfoItemBuilder id(Number... ids);

    SpaceChildInfoItemBuilder id(CharSequence key, long id);

    SpaceChildInfoItemBuilder id(CharSequence key);

    SpaceChildInfoItemBuilder id(CharSequence key, CharSequence... otherKeysToIncludeInHash);

    SpaceChildInfoItemBuilder id(long id);

    SpaceChildInfoItemBuilder id(long key1, long key2);

    SpaceChildInfoItemBuilder layout(int layoutRes);

    SpaceChildInfoItemBuilder onBind(OnModelBoundListener listener);

    SpaceChildInfoItemBuilder onUnbind(OnModelUnboundListener listener);

    SpaceChildInfoItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener listener);

    SpaceChildInfoItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener listener);

    SpaceChildInfoItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    SpaceChildInfoItemBuilder matrixItem(MatrixItem matrixItem);

    SpaceChildInfoItemBuilder state(ButtonStateView.State state);

    SpaceChildInfoItemBuilder topic(String topic);

    SpaceChildInfoItemBuilder memberCount(int memberCount);

    SpaceChildInfoItemBuilder joinThreshold(String threshold);

    /**
     * Both click setters take a raw Function1, so argument and result types are not checked at
     * compile time.
     */
    SpaceChildInfoItemBuilder buttonClickListener(Function1 clickListener);

    SpaceChildInfoItemBuilder itemClickListener(Function1 clickListener);

    /**
     * The two overloads accept either an Epoxy listener that also receives the model or a plain
     * view long-click listener.
     */
    SpaceChildInfoItemBuilder itemLongClickListener(OnModelLongClickListener longClickListener);

    SpaceChildInfoItemBuilder itemLongClickListener(View.OnLongClickListener clickListener);

    SpaceChildInfoItemBuilder currencyItem(MatrixItem item);

    SpaceChildInfoItemBuilder currencyChainItem(MatrixItem item);

    SpaceChildInfoItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);
}
