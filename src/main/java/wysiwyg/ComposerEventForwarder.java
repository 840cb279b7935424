package wysiwyg;

import io.element.android.wysiwyg.EditorEditText;

import kotlin.jvm.functions.Function1;

import uniffi.wysiwyg_composer.ComposerEvent;

/**
 * Casts its argument to ComposerEvent and hands it to EditorEditText.f; any other argument type throws
 * ClassCastException.
 */
public final class ComposerEventForwarder implements Function1 {
    private final EditorEditText.d_2 composerEventListener;

    public ComposerEventForwarder(EditorEditText.d_2 composerEventListener) {
        this.composerEventListener = composerEventListener;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return EditorEditText.f(composerEventListener, (ComposerEvent) obj);
    }
}
