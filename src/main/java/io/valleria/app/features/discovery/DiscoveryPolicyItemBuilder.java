/*
 * Fluent builder for DiscoveryPolicyItem_ models: each setter returns the builder, so calls chain.
 * The id overloads give the model its identity from strings, longs or numbers. name, url and
 * clickListener set the shown data and the click callback. layout and spanSizeOverride adjust
 * presentation, and the on* methods register lifecycle and visibility listeners typed to
 * DiscoveryPolicyItem_ and its Holder.
 */
package io.valleria.app.features.discovery;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

public interface DiscoveryPolicyItemBuilder {

    DiscoveryPolicyItemBuilder id(java.lang.CharSequence key);

    DiscoveryPolicyItemBuilder id(java.lang.CharSequence key, long secondaryKey);

    /**
     * Varargs overload that combines the key and any further char sequences into one id.
     */
    DiscoveryPolicyItemBuilder id(java.lang.CharSequence key, java.lang.CharSequence... otherKeyValue);

    DiscoveryPolicyItemBuilder id(long id);

    DiscoveryPolicyItemBuilder id(long id1, long id2);

    DiscoveryPolicyItemBuilder id(java.lang.Number... ids);

    DiscoveryPolicyItemBuilder layout(int layoutRes);

    DiscoveryPolicyItemBuilder name(String name);

    /**
     * Listener types name the concrete DiscoveryPolicyItem_, so callbacks receive the generated
     * model rather than the base class.
     */
    DiscoveryPolicyItemBuilder onBind(OnModelBoundListener<DiscoveryPolicyItem_, DiscoveryPolicyItem.Holder> listener);

    DiscoveryPolicyItemBuilder onUnbind(OnModelUnboundListener<DiscoveryPolicyItem_, DiscoveryPolicyItem.Holder> listener);

    DiscoveryPolicyItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DiscoveryPolicyItem_, DiscoveryPolicyItem.Holder> listener);

    DiscoveryPolicyItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DiscoveryPolicyItem_, DiscoveryPolicyItem.Holder> listener);

    DiscoveryPolicyItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    DiscoveryPolicyItemBuilder url(String url);

    /**
     * A callback for clicking on a policy.
     */
    DiscoveryPolicyItemBuilder clickListener(Function1 clickListener);
}
