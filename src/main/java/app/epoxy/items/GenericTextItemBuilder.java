/*
 * Chainable text and id setters for a text item builder.
 */
package app.epoxy.items;

public interface GenericTextItemBuilder {

    GenericTextItemBuilder text(String textButtonResource);

    GenericTextItemBuilder id(CharSequence key);

    GenericTextItemBuilder id(Number... key);
}
