/*
 * Declares the chainable setters for a clickable profile row that can show presence: the plain
 * row's values plus a showPresence flag, a UserPresence value, a showMemberDid flag and an
 * editable flag. ProfileMatrixItemWithPresenceModel implements it, and each of its setters calls
 * onMutation before storing the value and returning the model.
 */
package app.profile.matrix;

import io.valleria.app.features.home.AvatarRenderer;
import io.valleria.chat.api.session.crypto.model.UserVerificationLevel;

import kotlin.jvm.functions.Function1;
import app.matrix.MatrixItem;
import presence.UserPresence;

public interface ClickableProfileMatrixItemWithPresenceBuilder {
    ClickableProfileMatrixItemWithPresenceBuilder id(CharSequence id);

    ClickableProfileMatrixItemWithPresenceBuilder izAi(boolean izAi);
    ClickableProfileMatrixItemWithPresenceBuilder showPresence(boolean showPresence);

    ClickableProfileMatrixItemWithPresenceBuilder avatarRenderer(AvatarRenderer avatarRenderer);

    ClickableProfileMatrixItemWithPresenceBuilder matrixItem(MatrixItem matrixItem);

    ClickableProfileMatrixItemWithPresenceBuilder userVerificationLevel(UserVerificationLevel userVerificationLevel);

    ClickableProfileMatrixItemWithPresenceBuilder userPresence(UserPresence userPresence);

    ClickableProfileMatrixItemWithPresenceBuilder showMemberDid(boolean showMemberDid);

    /**
     * Raw Function1, so callers get no compile-time check on what the callback receives or
     * returns.
     */
    ClickableProfileMatrixItemWithPresenceBuilder clickListener(Function1 clickListener);

    ClickableProfileMatrixItemWithPresenceBuilder powerLevelLabel(CharSequence powerLevelLabel);

    ClickableProfileMatrixItemWithPresenceBuilder editable(boolean editable);
}
