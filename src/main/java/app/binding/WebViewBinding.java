/*
 * Wraps a view that is itself a WebView: bind checks it for null and casts it, with no inflate and
 * no child lookup.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WebViewBinding implements ViewBinding {
  public final WebView root;

  public WebViewBinding(WebView rootArg) {
    this.root = rootArg;
  }

  @Override
  public WebView getRoot() {
    return root;
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WebViewBinding((WebView) rootView);
  }
}
