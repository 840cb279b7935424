package app.edge;

// Theme attribute resource ids.
public abstract class ResourceIds {

    /**
     * Not final, so any caller can reassign these ids at runtime.
     */
    public static int primaryResId = 2130969174;
    public static int secondaryResId = 2130969175;

}
