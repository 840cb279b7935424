package wysiwyg;

public abstract class EditorStyles {
    /**
     * Mutable static field: any assignment changes the value for every later reader.
     */
    public static int editorStyleRes = 2132083030;
}
