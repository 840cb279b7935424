/*
 * Wraps a FrameLayout root without any child lookups, exposing that one view as both the root and
 * the content frame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameBinding3 implements ViewBinding {
    public final FrameLayout rootLayout;
    public final FrameLayout contentFrame;

    public FrameBinding3(FrameLayout rootLayout, FrameLayout contentFrame) {
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
    }

    @Override
    public FrameLayout getRoot() {
        return rootLayout;
    }

    public static FrameBinding3 bind(View view) {
        // Without this check, a null view would pass the cast, since casting null succeeds in
        // Java, and would produce a binding whose two fields are both null.
        if (view == null) {
            throw new NullPointerException("rootView");
        } else {
            FrameLayout contentFrame = (FrameLayout) view;
            return new FrameBinding3(contentFrame, contentFrame);
        }
    }
}
