/*
 * A RecyclerView ListUpdateCallback with static default helpers for a range change, insert and
 * remove. Each helper does nothing, so an implementation that calls them ignores those updates.
 */
package io.valleria.core.base;

public interface ItemRangeObserver extends androidx.recyclerview.widget.ListUpdateCallback {

    public static abstract class ItemRangeObserverDefaults {
        public static void onItemRangeChangedDefault(ItemRangeObserver itemRangeObserver, int i, int i2, Object obj) {
        }

        public static void onItemRangeInsertedDefault(ItemRangeObserver itemRangeObserver, int i, int i2) {
        }

        public static void onItemRangeRemovedDefault(ItemRangeObserver itemRangeObserver, int i, int i2) {
        }
    }
}
