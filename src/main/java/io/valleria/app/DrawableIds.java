package io.valleria.app;

/**
 * The drawables that the code reads by name through DrawableIds.
 */
public abstract class DrawableIds {
    public static int defaultBanner = R.drawable.default_banner;
    public static int ic_muted = R.drawable.ic_muted;
    public static int ic_unmuted = R.drawable.ic_unmuted;
    public static int imagePlaceholder = R.drawable.image_placeholder;
}
