/*
 * Declares the fluent setters for a MenuItem Epoxy model. Each setter returns the builder, so
 * calls can be chained before the model is added to a controller.
 */
package io.valleria.app.features.home.me;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.core.imagerender.ImageContentRenderer;

import kotlin.jvm.functions.Function1;

/**
 * A builder interface for creating {@link MenuItem}s.
 */
public interface MenuItemBuilder {

    /**
     * The id overloads follow Epoxy's model-id scheme: several values are combined into one id,
     * which must be unique among models in the same controller for diffing to work.
     */
    MenuItemBuilder id(long id);

    MenuItemBuilder id(long id, long id2);

    MenuItemBuilder id(CharSequence id);

    MenuItemBuilder id(CharSequence id, long id2);

    MenuItemBuilder id(CharSequence id, CharSequence... ids);

    MenuItemBuilder id(Number... ids);

    MenuItemBuilder layout(@LayoutRes int layoutRes);

    MenuItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    MenuItemBuilder clickListener(Function1 clickListener);

    MenuItemBuilder imageContentRenderer(ImageContentRenderer imageContentRenderer);

    MenuItemBuilder showBottomLine(boolean showBottomLine);

    MenuItemBuilder title(String title);

    /**
     * Nullable, unlike the plain-string title setter, so the resource can be left unset.
     */
    MenuItemBuilder titleRes(@Nullable Integer titleRes);

    MenuItemBuilder iconUrl(String iconUrl);

    MenuItemBuilder iconRes(@Nullable Integer iconRes);

    MenuItemBuilder iconColor(@Nullable Integer color);

    /**
     * Bind and visibility listeners receive the generated MenuItem_ model and its MenuItem.Holder.
     */
    MenuItemBuilder onBind(OnModelBoundListener<MenuItem_, MenuItem.Holder> listener);

    MenuItemBuilder onUnbind(OnModelUnboundListener<MenuItem_, MenuItem.Holder> listener);

    MenuItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MenuItem_, MenuItem.Holder> listener);

    MenuItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MenuItem_, MenuItem.Holder> listener);

}
