/*
 * Stand-in for io.realm.internal.OsObjectSchemaInfo (realm-android-library): the schema of one
 * class, as a generated proxy expects it or as an opened file holds it.
 */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OsObjectSchemaInfo {

    public static class Builder {
        private final String className;
        private final boolean embedded;
        private final List<Property> persisted;
        private final List<Property> computed;

        public Builder(String className, boolean embedded, int persistedPropertyCapacity, int computedPropertyCapacity) {
            this("", className, embedded, persistedPropertyCapacity, computedPropertyCapacity);
        }

        /**
         * Only the internal class name is kept, and getClassName returns it. The public class name
         * is dropped here, whereas Realm's builder passes both names on to the schema it builds.
         */
        public Builder(String publicClassName, String internalClassName, boolean embedded,
                       int persistedPropertyCapacity, int computedPropertyCapacity) {
            this.className = internalClassName;
            this.embedded = embedded;
            this.persisted = new ArrayList<>(persistedPropertyCapacity);
            this.computed = new ArrayList<>(computedPropertyCapacity);
        }

        /**
         * The public name is ignored, so the property carries only its internal name. Realm's
         * builder stores both the public and the internal name of each property.
         */
        public Builder addPersistedProperty(String publicName, String internalName, RealmFieldType type,
                                            boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            persisted.add(new Property(internalName, type, null, null, isPrimaryKey, isIndexed, isRequired, -1));
            return this;
        }

        public Builder addPersistedValueListProperty(String publicName, String internalName, RealmFieldType type,
                                                     boolean isRequired) {
            persisted.add(new Property(internalName, type, null, null, false, false, isRequired, -1));
            return this;
        }

        public Builder addPersistedLinkProperty(String publicName, String internalName, RealmFieldType type,
                                                String linkedClassName) {
            persisted.add(new Property(internalName, type, linkedClassName, null, false, false, false, -1));
            return this;
        }

        public Builder addComputedLinkProperty(String name, String targetClassName, String targetFieldName) {
            computed.add(new Property(name, RealmFieldType.LINKING_OBJECTS, targetClassName, targetFieldName,
                    false, false, false, -1));
            return this;
        }

        public OsObjectSchemaInfo build() {
            return new OsObjectSchemaInfo(className, embedded, persisted, computed);
        }
    }

    private final String className;
    private final boolean embedded;
    private final List<Property> persisted;
    private final List<Property> computed;

    OsObjectSchemaInfo(String className, boolean embedded, List<Property> persisted, List<Property> computed) {
        this.className = className;
        this.embedded = embedded;
        this.persisted = persisted;
        this.computed = computed;
    }

    /** The schema that a table of an opened file holds, with its column keys. */
    public static OsObjectSchemaInfo of(TableData table) {
        List<Property> persisted = new ArrayList<>();
        for (TableData.Column column : table.columns.values()) {
            persisted.add(new Property(column.name, column.type, column.linkTarget, null,
                    column.primaryKey, column.indexed, column.required, column.key));
        }
        List<Property> computed = new ArrayList<>();
        for (TableData.Backlink backlink : table.backlinks) {
            computed.add(new Property(backlink.name, RealmFieldType.LINKING_OBJECTS, backlink.sourceTable,
                    backlink.sourceField, false, false, false, -1));
        }
        return new OsObjectSchemaInfo(table.name, table.embedded, persisted, computed);
    }

    public String getClassName() {
        return className;
    }

    public boolean isEmbedded() {
        return embedded;
    }

    public List<Property> getPersistedProperties() {
        return Collections.unmodifiableList(persisted);
    }

    public List<Property> getComputedProperties() {
        return Collections.unmodifiableList(computed);
    }

    public Property getProperty(String propertyName) {
        for (Property property : persisted) {
            if (property.name.equals(propertyName)) {
                return property;
            }
        }
        for (Property property : computed) {
            if (property.name.equals(propertyName)) {
                return property;
            }
        }
        throw new IllegalStateException("Property '" + propertyName + "' cannot be found in class " + className);
    }

}
