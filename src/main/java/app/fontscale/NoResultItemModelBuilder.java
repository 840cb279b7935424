/*
 * Fluent builder contract setting a no-result item's id and text.
 */
package app.fontscale;

public interface NoResultItemModelBuilder {

  NoResultItemModelBuilder id(CharSequence key);

  NoResultItemModelBuilder text(String text);
}
