package app.libversion;

import runtime.RuntimeVersion;

public abstract class VersionStrings {

    // Returns null when the runtime library is not on the classpath.
    public static String getVersionString() {
        try {
            return RuntimeVersion.CURRENT.toString();
        } catch (NoClassDefFoundError ignored) {
            return null;
        }
    }
}
