package io.valleria.app.features.userdirectory;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to generate {@link DiscoverSetupItem_ }.
 */
public interface DiscoverSetupItemBuilder {

    /**
     * Each overload sets the stable id Epoxy uses to match this item across rebuilds. They differ
     * only in whether the id is formed from numbers or from keys.
     */
    DiscoverSetupItemBuilder id(long id);

    DiscoverSetupItemBuilder id(long id, long id2);

    DiscoverSetupItemBuilder id(java.lang.CharSequence key);

    DiscoverSetupItemBuilder id(java.lang.CharSequence key, long id);

    DiscoverSetupItemBuilder id(java.lang.CharSequence key, java.lang.CharSequence... otherKeys);

    DiscoverSetupItemBuilder id(java.lang.Number... ids);

    /**
     * Chooses the layout resource inflated for this item.
     */
    DiscoverSetupItemBuilder layout(int layoutRes);

    /**
     * Set a callback to be executed when this item is bound to a view.
     *
     */
    DiscoverSetupItemBuilder onBind(
            OnModelBoundListener<DiscoverSetupItem_, DiscoverSetupItem.Holder> callback);

    /**
     * Set a callback to be executed when this item is unbound from a view.
     *
     */
    DiscoverSetupItemBuilder onUnbind(
            OnModelUnboundListener<DiscoverSetupItem_, DiscoverSetupItem.Holder> callback);

    /**
     * Set a callback to be executed when this item becomes visible on the screen.
     *
     */
    DiscoverSetupItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<DiscoverSetupItem_, DiscoverSetupItem.Holder> callback);

    /**
     * Set a callback to be executed when the visibility state of this item changes.
     *
     */
    DiscoverSetupItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DiscoverSetupItem_, DiscoverSetupItem.Holder> callback);

    /**
     * Set a resolver for this model which determines what span size it will use.
     */
    DiscoverSetupItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * Receives the clicked View. Because it returns Unit, a Kotlin lambda can be passed directly.
     */
    DiscoverSetupItemBuilder clickListener(
            Function1<? super View, Unit> clickListener);

    /**
     * buttonText, title and describe each take a String, and each returns the builder so calls
     * chain.
     */
    DiscoverSetupItemBuilder buttonText(String buttonText);

    DiscoverSetupItemBuilder title(String title);

    DiscoverSetupItemBuilder describe(String describe);

    /**
     * imageRes takes a plain int rather than an image object.
     */
    DiscoverSetupItemBuilder imageRes(int imageRes);
}
