/*
 * Adapts a Kotlin one-argument function to the link listener: invoke casts its argument to
 * LinkAction, passes it with the stored listener to EditorEditText.d and returns that result; any
 * other argument type throws ClassCastException.
 */
package wysiwyg;

import io.element.android.wysiwyg.EditorEditText;

import kotlin.jvm.functions.Function1;

import uniffi.wysiwyg_composer.LinkAction;

public final class LinkEventForwarder implements Function1 {
    private final EditorEditText.OnLinkActionChangedListener linkEventListener;

    public LinkEventForwarder(EditorEditText.OnLinkActionChangedListener linkEventListener) {
        this.linkEventListener = linkEventListener;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return EditorEditText.d(linkEventListener, (LinkAction) obj);
    }
}
