/*
 * Stand-in for the OlmManager of the olm library (native code, no build for this JVM): the SDK
 * creates it when it starts and calls nothing on it.
 */
package org.gallarel.olm

class OlmManager
