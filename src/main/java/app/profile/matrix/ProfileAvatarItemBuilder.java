/*
 * Chainable setter contract for an avatar row: an id, avatarRenderer, matrixItem and the izAi
 * flag, each returning the builder.
 */
package app.profile.matrix;

import io.valleria.app.features.home.AvatarRenderer;
import app.matrix.MatrixItem;

public interface ProfileAvatarItemBuilder {
    ProfileAvatarItemBuilder id(CharSequence id);

    ProfileAvatarItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

    ProfileAvatarItemBuilder matrixItem(MatrixItem matrixItem);

    ProfileAvatarItemBuilder izAi(boolean izAi);
}
