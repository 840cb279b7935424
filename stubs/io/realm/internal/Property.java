/*
 * Stand-in for io.realm.internal.Property (realm-android-library): one property of a class's
 * schema, persisted or computed (a backlink). The column key is known once the property is
 * read from an opened file's table.
 */
package io.realm.internal;

import io.realm.RealmFieldType;

public class Property {
    public static final boolean PRIMARY_KEY = true;
    public static final boolean REQUIRED = true;
    public static final boolean INDEXED = true;

    final String name;
    final RealmFieldType type;
    final String linkedObjectName;
    /** For a computed property: the field of linkedObjectName that links here. */
    final String linkOriginPropertyName;
    final boolean primaryKey;
    final boolean indexed;
    final boolean required;
    final long columnKey;

    Property(String name, RealmFieldType type, String linkedObjectName, String linkOriginPropertyName,
             boolean primaryKey, boolean indexed, boolean required, long columnKey) {
        this.name = name;
        this.type = type;
        this.linkedObjectName = linkedObjectName;
        this.linkOriginPropertyName = linkOriginPropertyName;
        this.primaryKey = primaryKey;
        this.indexed = indexed;
        this.required = required;
        this.columnKey = columnKey;
    }

    public String getName() {
        return name;
    }

    public RealmFieldType getType() {
        return type;
    }

    public String getLinkedObjectName() {
        return linkedObjectName;
    }

    public String getLinkOriginPropertyName() {
        return linkOriginPropertyName;
    }

    public boolean isPrimaryKey() {
        return primaryKey;
    }

    public boolean isIndexed() {
        return indexed;
    }

    public boolean isRequired() {
        return required;
    }

    public long getColumnKey() {
        return columnKey;
    }
}
