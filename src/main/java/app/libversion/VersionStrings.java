package app.libversion;

import kotlin.KotlinVersion;

public abstract class VersionStrings {

    // Returns null when the runtime library is not on the classpath.
    public static String getVersionString() {
        try {
            return KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError ignored) {
            return null;
        }
    }
}
