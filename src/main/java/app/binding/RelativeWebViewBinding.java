/*
 * Binds a RelativeLayout that holds a LinearLayout, a text view, a progress bar and a WebView.
 * bind resolves these four in that order and builds the binding only when all are present;
 * otherwise it reports the first missing id in a NullPointerException. inflate creates the tree,
 * attaches it to the parent if asked, then calls bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class RelativeWebViewBinding implements ViewBinding {
    public final RelativeLayout root;

    public final LinearLayout layout;

    public final TextView textView;

    public final ProgressBar progressBar;

    public final WebView webView;

    public RelativeWebViewBinding(RelativeLayout root, LinearLayout layout,
            TextView textView, ProgressBar progressBar, WebView webView) {
        this.root = root;
        this.layout = layout;
        this.textView = textView;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    public static RelativeWebViewBinding bind(View rootView) {
        int viewId;
        viewId = ViewIds.webLayout;
        LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (layout != null) {
            viewId = ViewIds.webText;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
            if (textView != null) {
                viewId = ViewIds.webProgress;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, viewId);
                if (progressBar != null) {
                    viewId = ViewIds.webView;
                    // For example, with the layout, text and progress bar present but no view
                    // carrying the webView id, viewId is left as webView and the message names
                    // that resource.
                    WebView webView = (WebView) ViewBindings.findChildViewById(rootView, viewId);
                    if (webView != null) {
                        // The root must be a RelativeLayout. All the child casts have already run
                        // by this point, so a wrong root type only shows up here.
                        return new RelativeWebViewBinding((RelativeLayout) rootView, layout, textView, progressBar, webView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(viewId)));
    }

    public static RelativeWebViewBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the RelativeLayout itself rather than the
        // parent, which is the view bind expects to cast.
        View rootView = inflater.inflate(AppResourceIds.relativeWebView, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
