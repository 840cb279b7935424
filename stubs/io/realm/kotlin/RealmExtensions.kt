/*
 * Stand-in for the Kotlin extensions of realm-android-library (io.realm.kotlin): typed
 * shortcuts over the io.realm stand-in.
 */
package io.realm.kotlin

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery

inline fun <reified T : RealmModel> Realm.where(): RealmQuery<T> = this.where(T::class.java)

inline fun <reified T : RealmModel> Realm.createObject(): T = this.createObject(T::class.java)
