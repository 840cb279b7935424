/*
 * Declares the chainable setters for a value row model; ValueItemModel implements them, and each
 * returns the builder so calls can be chained.
 */
package org.galrinor.jsonviewer;

import android.view.View;

public  interface ValueItemModelBuilder {
   ValueItemModelBuilder depth(int depth);
   ValueItemModelBuilder copyValue(String copyValue);
   ValueItemModelBuilder itemClickListener(View.OnClickListener itemClickListener);
   ValueItemModelBuilder text(TextFormat.FormattedEvent text);
   ValueItemModelBuilder id(CharSequence key);
}
