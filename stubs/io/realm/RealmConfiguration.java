/*
 * Stand-in for io.realm.RealmConfiguration (realm-android-library): which file a Realm opens and
 * how (schema version, migration, module). The file lives in memory; its path only names it.
 * A module object is either a generated mediator or a class whose io.realm.<Name>Mediator the
 * build holds.
 */
package io.realm;

import io.realm.internal.RealmProxyMediator;

import java.io.File;
import java.util.Arrays;
import java.util.Objects;

public class RealmConfiguration {

    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final File realmDirectory;
    private final String realmFileName;
    /**
     * In this stub the key only takes part in equals and hashCode, and nothing is encrypted. The
     * library encrypts the file with this key.
     */
    private final byte[] key;
    private final long schemaVersion;
    private final RealmMigration migration;
    private final boolean deleteRealmIfMigrationNeeded;
    private final RealmProxyMediator schemaMediator;
    /**
     * In this stub the callback is only compared in equals and hashCode and is never called. The
     * library asks it on the first open of the file whether to compact the file.
     */
    private final CompactOnLaunchCallback compactOnLaunch;

    private RealmConfiguration(Builder builder) {
        this.realmDirectory = builder.directory;
        this.realmFileName = builder.fileName;
        this.key = builder.key;
        this.schemaVersion = builder.schemaVersion;
        this.migration = builder.migration;
        this.deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
        this.schemaMediator = builder.mediator;
        this.compactOnLaunch = builder.compactOnLaunch;
    }

    public String getRealmFileName() {
        return realmFileName;
    }

    public String getPath() {
        return new File(realmDirectory, realmFileName).getAbsolutePath();
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public RealmMigration getMigration() {
        return migration;
    }

    public boolean shouldDeleteRealmIfMigrationNeeded() {
        return deleteRealmIfMigrationNeeded;
    }

    public RealmProxyMediator getSchemaMediator() {
        return schemaMediator;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RealmConfiguration)) {
            return false;
        }
        RealmConfiguration that = (RealmConfiguration) other;
        // Unlike the library, this stub leaves the migration out of equality. Two configurations
        // that differ only in their migration therefore count as equal, and Realm.getInstance
        // opens the same file for both without its mismatch error.
        return schemaVersion == that.schemaVersion
                && deleteRealmIfMigrationNeeded == that.deleteRealmIfMigrationNeeded
                && getPath().equals(that.getPath())
                && Arrays.equals(key, that.key)
                && schemaMediator.equals(that.schemaMediator)
                && Objects.equals(compactOnLaunch, that.compactOnLaunch);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getPath(), Arrays.hashCode(key), schemaVersion, deleteRealmIfMigrationNeeded,
                schemaMediator, compactOnLaunch);
    }

    public static class Builder {
        private File directory;
        private String fileName = DEFAULT_REALM_NAME;
        private byte[] key;
        private long schemaVersion;
        private RealmMigration migration;
        private boolean deleteRealmIfMigrationNeeded;
        private RealmProxyMediator mediator;
        private CompactOnLaunchCallback compactOnLaunch;

        /**
         * Without a prior Realm.init, this stub falls back to the JVM's temporary directory. The
         * library's builder throws IllegalStateException when Realm.init has not been called.
         */
        public Builder() {
            android.content.Context context = Realm.getApplicationContext();
            directory = context != null ? context.getFilesDir() : new File(System.getProperty("java.io.tmpdir"));
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.fileName = filename;
            return this;
        }

        public Builder directory(File directory) {
            if (directory == null) {
                throw new IllegalArgumentException("Non-null 'dir' required.");
            }
            this.directory = directory;
            return this;
        }

        public Builder encryptionKey(byte[] key) {
            if (key == null || key.length != 64) {
                throw new IllegalArgumentException("The provided key must be 64 bytes.");
            }
            this.key = Arrays.copyOf(key, key.length);
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public Builder compactOnLaunch(CompactOnLaunchCallback compactOnLaunch) {
            this.compactOnLaunch = compactOnLaunch;
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            if (additionalModules.length > 0) {
                throw new IllegalArgumentException("The Realm stand-in takes one module per configuration.");
            }
            this.mediator = mediatorOf(baseModule);
            return this;
        }

        private static RealmProxyMediator mediatorOf(Object module) {
            if (module instanceof RealmProxyMediator) {
                return (RealmProxyMediator) module;
            }
            String name = "io.realm." + module.getClass().getSimpleName() + "Mediator";
            try {
                java.lang.reflect.Constructor<?> constructor = Class.forName(name).getDeclaredConstructor();
                constructor.setAccessible(true);
                return (RealmProxyMediator) constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Could not find " + name + " for the module " + module.getClass().getName(), e);
            }
        }

        /**
         * Here a configuration with no module set throws. The library instead falls back to its
         * default module when modules was never called.
         */
        public RealmConfiguration build() {
            if (mediator == null) {
                throw new IllegalStateException("A RealmConfiguration needs a module (RealmConfiguration.Builder.modules).");
            }
            return new RealmConfiguration(this);
        }
    }
}
