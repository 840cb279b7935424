package app.fontscale;

/**
 * A builder interface for models built with {@link FontScaleSectionItemBase}.
 */
public interface FontScaleSectionItemBuilder {

    FontScaleSectionItemBuilder id(CharSequence key);

    /**
     * Sets the section title. A null title equals only another null.
     */
    FontScaleSectionItemBuilder sectionName(String value);
}
