// Stand-in for Cloud Functions for Firebase (com.google.firebase:firebase-functions, not served by
// any registry): only the instance that auth/SessionStore creates lazily; it calls no function.
package com.google.firebase.functions

import com.google.firebase.Firebase

class FirebaseFunctions private constructor() {
    companion object {
        private val instance = FirebaseFunctions()

        @JvmStatic
        fun getInstance(): FirebaseFunctions = instance
    }
}

val Firebase.functions: FirebaseFunctions
    get() = FirebaseFunctions.getInstance()
