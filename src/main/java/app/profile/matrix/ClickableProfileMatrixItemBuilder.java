/*
 * Declares a chainable setter contract for a clickable profile row. Each method returns the
 * builder so calls chain, and beside the header row's values it also accepts a user verification
 * level and a power-level label.
 */
package app.profile.matrix;

import io.valleria.app.features.home.AvatarRenderer;
import io.valleria.chat.api.session.crypto.model.UserVerificationLevel;

import kotlin.jvm.functions.Function1;
import app.matrix.MatrixItem;

public interface ClickableProfileMatrixItemBuilder {
    ClickableProfileMatrixItemBuilder id(CharSequence id);

    ClickableProfileMatrixItemBuilder izAi(boolean izAi);


    ClickableProfileMatrixItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

    ClickableProfileMatrixItemBuilder matrixItem(MatrixItem matrixItem);

    ClickableProfileMatrixItemBuilder userVerificationLevel(UserVerificationLevel userVerificationLevel);

    /**
     * The callback is a raw Function1, so neither its argument type nor its result type is checked
     * at compile time.
     */
    ClickableProfileMatrixItemBuilder clickListener(Function1 clickListener);

    ClickableProfileMatrixItemBuilder powerLevelLabel(CharSequence powerLevelLabel);
}
