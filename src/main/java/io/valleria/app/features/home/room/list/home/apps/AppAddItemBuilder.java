/*
 * Setter contract that AppAddItem_ implements, with each method returning the builder so a whole
 * model can be configured in one chained expression. It covers Epoxy's id overloads, layout,
 * span-size override and the four lifecycle listeners, followed by the item's own properties. The
 * listener types are parameterised by AppAddItem_ and its Holder, so callbacks receive the
 * generated subclass.
 */
package io.valleria.app.features.home.room.list.home.apps;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

/**
 * A builder interface to ease consistency across all the setters of your model. Using this interface ensures all relevant setters are overridden during codegen of subclasses.
 */
public interface AppAddItemBuilder {

    AppAddItemBuilder id(long id);

    AppAddItemBuilder id(long id1, long id2);

    AppAddItemBuilder id(CharSequence key);

    AppAddItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    AppAddItemBuilder id(@Nullable CharSequence key, long id);

    AppAddItemBuilder id(Number... ids);

    AppAddItemBuilder layout(int layoutRes);

    AppAddItemBuilder spanSizeOverride(@Nullable
                EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    AppAddItemBuilder onBind(OnModelBoundListener<AppAddItem_, AppAddItem.Holder> listener
    );

    AppAddItemBuilder onUnbind(OnModelUnboundListener<AppAddItem_, AppAddItem.Holder> listener
    );

    AppAddItemBuilder onVisibilityStateChanged(
                OnModelVisibilityStateChangedListener<AppAddItem_, AppAddItem.Holder> listener
    );

    AppAddItemBuilder onVisibilityChanged(
                OnModelVisibilityChangedListener<AppAddItem_, AppAddItem.Holder> listener
    );

    /**
     * In AppAddItem_, itemWidth and itemHeight are plain ints compared by value, while the
     * listener takes part in equality only through its presence.
     */
    AppAddItemBuilder itemWidth(int itemWidth);

    AppAddItemBuilder itemHeight(int itemHeight);

    AppAddItemBuilder listener(
                Function1 listener);

}
