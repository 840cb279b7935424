package wysiwyg;

import uniffi.wysiwyg_composer.ComposerUpdate;

import io.element.android.wysiwyg.EditorEditText;

import kotlin.jvm.functions.Function1;

/**
 * Casts its argument to ComposerUpdate and hands it to EditorEditText.g; any other argument type
 * throws ClassCastException.
 */
public final class TextEventForwarder implements Function1 {
    private final EditorEditText.c_2 textEventListener;

    public TextEventForwarder(EditorEditText.c_2 textEventListener) {
        this.textEventListener = textEventListener;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return EditorEditText.g(textEventListener, (ComposerUpdate) obj);
    }
}
