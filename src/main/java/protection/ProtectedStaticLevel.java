package protection;

import access.AccessLevel;
import access.AccessLevels;

/**
 * Use INSTANCE. The parent level is AccessLevels.ProtectedLevel.
 */
public final class ProtectedStaticLevel extends AccessLevel {
    public static final ProtectedStaticLevel INSTANCE = new ProtectedStaticLevel();

    public ProtectedStaticLevel() {
        super("protected_static", true);
    }

    @Override
    public String getDisplayName() {
        // Renders as protected, with static only inside a block comment.
        return "protected/*protected static*/";
    }

    @Override
    public AccessLevel getParentLevel() {
        return AccessLevels.ProtectedLevel.INSTANCE;
    }
}
