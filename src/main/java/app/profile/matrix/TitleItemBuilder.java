/*
 * Declares a chained builder for a row with a title and an id.
 */
package app.profile.matrix;

public interface TitleItemBuilder {

  TitleItemBuilder title(String title);

  TitleItemBuilder id(CharSequence id);
}
