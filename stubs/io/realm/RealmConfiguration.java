/*
 * Stand-in for io.realm.RealmConfiguration (realm-android-library): which file a Realm opens and
 * how (schema version, migration, module). The file lives in memory; its path only names it.
 * A module object is either a generated mediator or a class whose io.realm.<Name>Mediator the
 * build holds.
 */
package io.realm;

import io.realm.internal.RealmProxyMediator;

import java.io.File;
import java.util.Objects;

public class RealmConfiguration {

    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final File realmDirectory;
    private final String realmFileName;
    private final long schemaVersion;
    private final RealmMigration migration;
    private final RealmProxyMediator schemaMediator;
    private final CompactOnLaunchCallback compactOnLaunch;

    private RealmConfiguration(Builder builder) {
        this.realmDirectory = builder.directory;
        this.realmFileName = builder.fileName;
        this.schemaVersion = builder.schemaVersion;
        this.migration = builder.migration;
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
        return schemaVersion == that.schemaVersion
                && getPath().equals(that.getPath())
                && schemaMediator.equals(that.schemaMediator)
                && Objects.equals(compactOnLaunch, that.compactOnLaunch);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getPath(), schemaVersion, schemaMediator, compactOnLaunch);
    }

    public static class Builder {
        private final File directory = new File(System.getProperty("java.io.tmpdir"));
        private String fileName = DEFAULT_REALM_NAME;
        private long schemaVersion;
        private RealmMigration migration;
        private RealmProxyMediator mediator;
        private CompactOnLaunchCallback compactOnLaunch;

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.fileName = filename;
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

        public RealmConfiguration build() {
            if (mediator == null) {
                throw new IllegalStateException("A RealmConfiguration needs a module (RealmConfiguration.Builder.modules).");
            }
            return new RealmConfiguration(this);
        }
    }
}
