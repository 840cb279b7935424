package app.edge;

import io.valleria.app.R;

// Theme attribute resource ids.
public abstract class ResourceIds {

    /**
     * Not final, so any caller can reassign these ids at runtime.
     */
    public static int primaryResId = 2130969174;
    public static int secondaryResId = 2130969175;

    // The shields of a room's encryption trust level.
    public static int trustLevelDefault = R.drawable.ic_shield_trust_default;
    public static int trustLevelWarning = R.drawable.ic_verification_shield_warning;
    public static int trustLevelTrusted = R.drawable.ic_verification_shield_trusted;
    public static int trustLevelUnsupportedAlgorithm = R.drawable.ic_shield_trust_unsupported;

}
