/*
 * Declares the chainable id and text setters that a help footer model offers.
 */
package app.fontscale;

public interface HelpFooterBuilder {

  HelpFooterBuilder id(CharSequence key);

  HelpFooterBuilder text(String text);
}
