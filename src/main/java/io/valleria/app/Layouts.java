package io.valleria.app;

/**
 * The layouts that the code reads by name through Layouts (also resources.Layouts).
 */
public abstract class Layouts {
    public static int dialog_change_password = R.layout.dialog_change_password;
    public static int viewer_page = R.layout.viewer_page;
}
