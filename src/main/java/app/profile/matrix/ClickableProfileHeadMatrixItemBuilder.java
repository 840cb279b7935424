/*
 * Declares a chainable setter contract for a clickable profile header row; each method takes one
 * display value or callback and returns the same builder type, so calls can be strung together.
 */
package app.profile.matrix;

import io.valleria.app.features.home.AvatarRenderer;
import kotlin.jvm.functions.Function1;
import app.matrix.MatrixItem;

public interface ClickableProfileHeadMatrixItemBuilder {
    ClickableProfileHeadMatrixItemBuilder id(CharSequence id);

    ClickableProfileHeadMatrixItemBuilder clickListener(Function1 clickListener);

    ClickableProfileHeadMatrixItemBuilder izAi(boolean izAi);

    ClickableProfileHeadMatrixItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

    ClickableProfileHeadMatrixItemBuilder matrixItem(MatrixItem matrixItem);
}
