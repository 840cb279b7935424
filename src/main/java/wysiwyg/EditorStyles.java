/*
 * Holds the editor style resource id in a mutable public static field.
 */
package wysiwyg;

import io.valleria.app.R;

public abstract class EditorStyles {
    public static int editorStyleRes = R.style.editorStyleRes;
}
