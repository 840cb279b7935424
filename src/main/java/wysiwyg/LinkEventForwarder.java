package wysiwyg;

import io.element.android.wysiwyg.EditorEditText;

import kotlin.jvm.functions.Function1;

import link.LinkAction;

/**
 * Casts its argument to LinkAction and hands it to EditorEditText.d; any other argument type
 * throws ClassCastException.
 */
public final class LinkEventForwarder implements Function1 {
    public LinkEventForwarder(EditorEditText.b_2 linkEventListener) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return EditorEditText.d(null, (LinkAction) obj);
    }
}
