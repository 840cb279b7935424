/*
 * Class with a single shared INSTANCE field and no other members.
 */
package io.valleria.core.base;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
