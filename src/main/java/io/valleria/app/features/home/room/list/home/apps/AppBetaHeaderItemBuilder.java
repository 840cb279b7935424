/*
 * Setter contract for the beta-header list model, with each method returning the builder so a
 * caller can configure the model in one chained expression. It lists Epoxy's id overloads, layout,
 * span-size override and the four lifecycle listeners, each typed on AppBetaHeaderItem_ and its
 * Holder. After these come the model's own properties: an expand flag, two Function1 callbacks, a
 * list of MatrixItem.App, a SpaceCardRenderer and an int appCount.
 */
package io.valleria.app.features.home.room.list.home.apps;

import app.matrix.MatrixItem;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.app.features.matrixto.SpaceCardRenderer;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A builder interface to ease consistency across all the setters of your model. Using this interface ensures all relevant setters are overridden during codegen of subclasses.
 */
public interface AppBetaHeaderItemBuilder {

    /**
     * The six id overloads mirror EpoxyModel's own, so the model can be keyed by a long, two
     * longs, strings or numbers; Epoxy's diff matches models across rebuilds by that id.
     */
    AppBetaHeaderItemBuilder id(long id);

    AppBetaHeaderItemBuilder id(long id1, long id2);

    AppBetaHeaderItemBuilder id(CharSequence key);

    AppBetaHeaderItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    AppBetaHeaderItemBuilder id(@Nullable CharSequence key, long id);

    AppBetaHeaderItemBuilder id(Number... ids);

    AppBetaHeaderItemBuilder layout(int layoutRes);

    AppBetaHeaderItemBuilder spanSizeOverride(@Nullable
                EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    AppBetaHeaderItemBuilder onBind(OnModelBoundListener<AppBetaHeaderItem_, AppBetaHeaderItem.Holder> listener
    );

    AppBetaHeaderItemBuilder onUnbind(OnModelUnboundListener<AppBetaHeaderItem_, AppBetaHeaderItem.Holder> listener
    );

    AppBetaHeaderItemBuilder onVisibilityStateChanged(
                OnModelVisibilityStateChangedListener<AppBetaHeaderItem_, AppBetaHeaderItem.Holder> listener
    );

    AppBetaHeaderItemBuilder onVisibilityChanged(
                OnModelVisibilityChangedListener<AppBetaHeaderItem_, AppBetaHeaderItem.Holder> listener
    );

    AppBetaHeaderItemBuilder expand(boolean expand);

    /**
     * Both callbacks are raw Function1 values, so their argument and result types are not checked
     * at the call site.
     */
    AppBetaHeaderItemBuilder onExpandListener(Function1 onExpandListener);

    AppBetaHeaderItemBuilder onAddAppListener(Function1 onAddAppListener);

    AppBetaHeaderItemBuilder apps(List<MatrixItem.App> apps);

    AppBetaHeaderItemBuilder spaceCardRenderer(SpaceCardRenderer spaceCardRenderer);

    /**
     * appCount is set separately from apps, and nothing in this contract ties it to the size of
     * that list.
     */
    AppBetaHeaderItemBuilder appCount(int appCount);

}
