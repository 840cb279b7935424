package app.libversion;

/**
 * A library's name and version, as the components add them to the LibraryVersion set.
 */
public abstract class LibraryVersion {

    public static LibraryVersion create(String libraryName, String version) {
        return new AutoValueLibraryVersion(libraryName, version);
    }

    public abstract String getLibraryName();

    public abstract String getVersion();
}
