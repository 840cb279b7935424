/*
 * Fluent builder contract for a loading item: id, loading text, loader flag and visibility-state
 * listener, each returning the builder.
 */
package app.fontscale;

import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface LoadingItemModelBuilder {

  LoadingItemModelBuilder id(CharSequence key);

  LoadingItemModelBuilder loadingText(String text);

  LoadingItemModelBuilder setShowLoader(boolean showLoader);

  LoadingItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener listener);
}
