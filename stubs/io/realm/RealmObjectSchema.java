/*
 * Stand-in for io.realm.RealmObjectSchema (realm-android-library): the fields of one class of
 * an opened file; a migration changes them through a DynamicRealm's schema.
 */
package io.realm;

import io.realm.internal.TableData;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RealmObjectSchema {

    private final RealmSchema schema;
    private final String className;

    RealmObjectSchema(RealmSchema schema, String className) {
        this.schema = schema;
        this.className = className;
    }

    private TableData read() {
        return schema.realm.sharedRealm.read(className);
    }

    private TableData write() {
        schema.checkMutable();
        return schema.realm.sharedRealm.write(className);
    }

    private TableData.Column column(String fieldName) {
        TableData.Column column = read().column(fieldName);
        if (column == null) {
            throw new IllegalArgumentException(String.format("Field name doesn't exist on object '%s': %s", className, fieldName));
        }
        return column;
    }


    public boolean hasField(String fieldName) {
        return read().column(fieldName) != null;
    }


    /** The stored field type of a Java field type, and whether it holds no null by nature. */
    private static RealmFieldType fieldType(Class<?> fieldType) {
        if (fieldType == String.class) return RealmFieldType.STRING;
        if (fieldType == long.class || fieldType == Long.class || fieldType == int.class || fieldType == Integer.class
                || fieldType == short.class || fieldType == Short.class || fieldType == byte.class || fieldType == Byte.class) {
            return RealmFieldType.INTEGER;
        }
        if (fieldType == boolean.class || fieldType == Boolean.class) return RealmFieldType.BOOLEAN;
        if (fieldType == double.class || fieldType == Double.class) return RealmFieldType.DOUBLE;
        if (fieldType == float.class || fieldType == Float.class) return RealmFieldType.FLOAT;
        if (fieldType == Date.class) return RealmFieldType.DATE;
        if (fieldType == byte[].class) return RealmFieldType.BINARY;
        throw new IllegalArgumentException("Realm doesn't support this field type: " + fieldType);
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        if (hasField(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
        List<FieldAttribute> attributeList = Arrays.asList(attributes);
        boolean required = fieldType.isPrimitive() || attributeList.contains(FieldAttribute.REQUIRED);
        write().addColumn(fieldName, fieldType(fieldType), null, required,
                attributeList.contains(FieldAttribute.INDEXED), false);
        if (attributeList.contains(FieldAttribute.PRIMARY_KEY)) {
            addPrimaryKey(fieldName);
        }
        return this;
    }


    public RealmObjectSchema removeField(String fieldName) {
        write().removeColumn(column(fieldName).key);
        return this;
    }

    public boolean isRequired(String fieldName) {
        return column(fieldName).required;
    }


    /** Making a field required turns the nulls it holds into the type's default value. */
    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        long key = column(fieldName).key;
        TableData table = write();
        TableData.Column column = table.column(key);
        column.required = required;
        if (required) {
            Object defaultValue = column.defaultValue();
            for (Map<Long, Object> row : table.rows.values()) {
                if (row.get(key) == null) {
                    row.put(key, defaultValue);
                }
            }
        }
        return this;
    }


    public boolean hasPrimaryKey() {
        return read().primaryKey() != null;
    }


    public RealmObjectSchema addPrimaryKey(String fieldName) {
        if (hasPrimaryKey()) {
            throw new IllegalStateException("A primary key field already exists in '" + className + "'.");
        }
        long key = column(fieldName).key;
        TableData table = write();
        Set<Object> seen = new java.util.HashSet<>();
        for (Map<Long, Object> row : table.rows.values()) {
            if (!seen.add(row.get(key))) {
                throw new IllegalArgumentException("Field \"" + fieldName + "\" cannot be a primary key, it already contains duplicate values: " + row.get(key));
            }
        }
        table.column(key).primaryKey = true;
        return this;
    }

}
