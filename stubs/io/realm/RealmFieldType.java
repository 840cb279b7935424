/*
 * Stand-in for io.realm.RealmFieldType (realm-android-library): the kinds of field that the
 * in-memory Realm stand-in stores.
 */
package io.realm;

public enum RealmFieldType {
    INTEGER, BOOLEAN, STRING, BINARY, DATE, FLOAT, DOUBLE, OBJECT, LIST, LINKING_OBJECTS,
    INTEGER_LIST, BOOLEAN_LIST, STRING_LIST, BINARY_LIST, DATE_LIST, FLOAT_LIST, DOUBLE_LIST;

    /** True for the lists of plain values (not of objects). */
    public boolean isValueList() {
        return name().endsWith("_LIST");
    }
}
