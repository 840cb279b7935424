package wysiwyg;

import io.element.android.wysiwyg.EditorEditText;

import kotlin.jvm.functions.Function1;

import uniffi.wysiwyg_composer.G_2;

/**
 * Casts its argument to G_2 and hands it to EditorEditText.f; any other argument type throws
 * ClassCastException.
 */
public final class ComposerEventForwarder implements Function1 {
    public ComposerEventForwarder(EditorEditText.d_2 composerEventListener) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return EditorEditText.f(null, (G_2) obj);
    }
}
