/*
 * Fluent builder contract for a square loading item: an id and a visibility-state listener.
 */
package app.fontscale;

import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface SquareLoadingItemModelBuilder {

  SquareLoadingItemModelBuilder id(CharSequence key);

  SquareLoadingItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener listener);
}
