/*
 * Abstract class with no members, usable only as a base type.
 */
package io.valleria.core.base;

public abstract class BaseComponent {
}
