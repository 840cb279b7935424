/*
 * Callback that applies some setup to a given WebView.
 */
package app.webview;

import android.webkit.WebView;

public interface WebViewConfigurator {
    void configure(WebView webView);
}
