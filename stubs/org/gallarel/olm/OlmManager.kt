/*
 * Stand-in for the OlmManager of the olm library (native code, no build for this JVM): the SDK
 * creates it when it starts; it only names the library version.
 */
package org.gallarel.olm

class OlmManager {
    fun getOlmLibVersion(): String = "stand-in"
}
