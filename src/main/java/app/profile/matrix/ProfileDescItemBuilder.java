package app.profile.matrix;

/**
 * Chainable contract for the description row: an id and its title.
 */
public interface ProfileDescItemBuilder {
    ProfileDescItemBuilder id(CharSequence id);

    ProfileDescItemBuilder title(String title);
}
