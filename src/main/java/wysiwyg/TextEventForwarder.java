package wysiwyg;

import editor.TextUpdate;

import io.element.android.wysiwyg.EditorEditText;

import kotlin.jvm.functions.Function1;

/**
 * Casts its argument to TextUpdate and hands it to EditorEditText.g; any other argument type
 * throws ClassCastException.
 */
public final class TextEventForwarder implements Function1 {
    public TextEventForwarder(EditorEditText.c_2 textEventListener) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return EditorEditText.g(null, (TextUpdate) obj);
    }
}
