package io.valleria.app.features.reactions;

import Fi.c_2;

/**
 * This factory has no dependencies, so one shared instance serves all callers. get() still returns
 * a new adapter each time.
 */
public final class EmojiRecyclerAdapter_Factory implements c_2 {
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

  /**
   * The holder class delays creating INSTANCE until create() first touches it.
   */
  public static final class InstanceHolder {
    static final EmojiRecyclerAdapter_Factory INSTANCE = new EmojiRecyclerAdapter_Factory();

    private InstanceHolder() {}
  }
}
