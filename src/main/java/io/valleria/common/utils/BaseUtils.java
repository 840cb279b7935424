/*
 * Abstract class with no members; it serves only as a base type.
 */
package io.valleria.common.utils;

public abstract class BaseUtils {
}
