package io.valleria.app;

/**
 * The xml resources that the code reads by name through XmlIds.
 */
public abstract class XmlIds {
    public static int settingsRoot = R.xml.settings_root;
}
