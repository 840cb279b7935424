/*
 * Stand-in for io.realm.RealmModel (realm-android-library): marks a class stored by Realm.
 */
package io.realm;

public interface RealmModel {
}
