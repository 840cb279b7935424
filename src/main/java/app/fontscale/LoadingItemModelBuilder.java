package app.fontscale;

import com.airbnb.epoxy.d0_2;

/**
 * Each setter returns the builder so calls can be chained.
 */
public interface LoadingItemModelBuilder {

  LoadingItemModelBuilder id(CharSequence key);

  LoadingItemModelBuilder setLoadingText(String text);

  LoadingItemModelBuilder setShowLoader(boolean showLoader);

  LoadingItemModelBuilder onVisibilityStateChanged(d0_2 listener);
}
