package app.epoxy.items;

/**
 * Builder for {@link GenericLoaderItem}.
 */
public interface GenericLoaderItemBuilder {

  /**
   * Only an id can be set; the loader holds no content.
   */
  GenericLoaderItemBuilder id(CharSequence id);
}
