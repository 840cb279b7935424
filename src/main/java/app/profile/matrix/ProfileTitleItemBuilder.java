package app.profile.matrix;

/**
 * Chainable contract for the title row: an id, the title and the izAi flag.
 */
public interface ProfileTitleItemBuilder {
    ProfileTitleItemBuilder id(CharSequence id);

    ProfileTitleItemBuilder title(String title);

    ProfileTitleItemBuilder izAi(boolean izAi);
}
