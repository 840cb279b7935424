/*
 * Builds EmojiRecyclerAdapter objects with no dependencies; create hands out the single factory
 * kept in InstanceHolder, which the JVM initializes lazily on first use, while get makes a new
 * adapter on each call.
 */
package io.valleria.app.features.reactions;

import dagger.internal.Factory;

public final class EmojiRecyclerAdapter_Factory implements Factory {
  @Override
  public EmojiRecyclerAdapter get() {
    return newInstance();
  }

  public static EmojiRecyclerAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmojiRecyclerAdapter newInstance() {
    return new EmojiRecyclerAdapter();
  }

  public static final class InstanceHolder {
    static final EmojiRecyclerAdapter_Factory INSTANCE = new EmojiRecyclerAdapter_Factory();

    private InstanceHolder() {}
  }
}
