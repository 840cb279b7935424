package app.fontscale;

import com.airbnb.epoxy.d0_2;

/**
 * Both setters return the builder so calls can be chained.
 */
public interface SquareLoadingItemModelBuilder {

  SquareLoadingItemModelBuilder id(CharSequence key);

  SquareLoadingItemModelBuilder onVisibilityStateChanged(d0_2 listener);
}
