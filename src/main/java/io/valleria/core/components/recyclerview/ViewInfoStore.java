package io.valleria.core.components.recyclerview;

import androidx.core.util.Pools.Pool;
import androidx.recyclerview.widget.RecyclerView;

import androidx.collection.LongSparseArray;
import androidx.core.util.Pools;

/**
 * Per-holder layout state lives as flag bits in pooled InfoRecords. The pool is static, so all
 * instances share it.
 */
public class ViewInfoStore {


	/**
	 * View holders tracked by key while they are laid out offscreen.
	 */

	public final LongSparseArray<RecyclerView.ViewHolder> offscreenHolders = new LongSparseArray<>();

	/**
	 * Holds at most one record per holder. Each record method creates it on first use; later calls
	 * add bits or replace infos.
	 */
	public final androidx.collection.SimpleArrayMap<RecyclerView.ViewHolder, InfoRecord> layoutInfoMap = new androidx.collection.SimpleArrayMap<>();

	/**
	 * Clears the state and all existing tracking data
	 */
	public void clear() {
		// Records dropped here are not returned to the pool.
		layoutInfoMap.clear();
		offscreenHolders.clear();
	}
	/**
	 * Adds the item information to the prelayout tracking
	 *
	 * @param holder The ViewHolder whose information is being saved
	 * @param info The information to save
	 */
	public void recordPreLayoutInfo(RecyclerView.ViewHolder holder,
							 RecyclerView.ItemAnimator.ItemHolderInfo info) {
		InfoRecord record = layoutInfoMap.get(holder);
		if (record == null) {
			record = InfoRecord.obtain();
			layoutInfoMap.put(holder, record);
		}
		// A repeat call for the same holder replaces preInfo and keeps the other flags.
		record.preInfo = info;
		record.flags |= FLAG_PRE;
	}

	/**
	 * Adds the item information to the post-layout tracking
	 *
	 * @param holder The ViewHolder whose information is being saved
	 * @param info The information to save
	 */
	public void recordPostLayoutInfo(RecyclerView.ViewHolder holder,
							 RecyclerView.ItemAnimator.ItemHolderInfo info) {
		InfoRecord record = layoutInfoMap.get(holder);
		if (record == null) {
			record = InfoRecord.obtain();
			layoutInfoMap.put(holder, record);
		}
		record.postInfo = info;
		record.flags |= FLAG_POST;
	}

	/**
	 * Records the pre-layout information of a ViewHolder that was added during pre-layout
	 *
	 * @param holder The ViewHolder whose information is being saved
	 * @param info The information to save
	 */
	public void recordAddedInPreLayout(RecyclerView.ViewHolder holder,
							 RecyclerView.ItemAnimator.ItemHolderInfo info) {
		InfoRecord record = layoutInfoMap.get(holder);
		if (record == null) {
			record = InfoRecord.obtain();
			layoutInfoMap.put(holder, record);
		}
		// This sets preInfo without FLAG_PRE, so popPreLayoutInfo and isPreLayoutRecorded ignore
		// this info.
		record.flags |= FLAG_ADDED_IN_PRE_LAYOUT;
		record.preInfo = info;
	}

	/**
	 * Finds the ItemHolderInfo for the given ViewHolder in preLayout list and removes the View
	 * from the preLayout list.
	 * <p>
	 * It also removes the ItemHolderInfo from the corresponding list
	 *
	 * @param holder The ViewHolder whose information is being queried
	 * @return The ItemHolderInfo for the given ViewHolder or null if it does not exist in the
	 * pre list
	 */
	public RecyclerView.ItemAnimator.ItemHolderInfo popPreLayoutInfo(RecyclerView.ViewHolder holder) {
		return popInfo(holder, FLAG_PRE);
	}

	/**
	 * Finds the ItemHolderInfo for the given ViewHolder in postLayout list and removes the View
	 * from the postLayout list.
	 * <p>
	 * It also removes the ItemHolderInfo from the corresponding list
	 *
	 * @param holder The ViewHolder whose information is being queried
	 * @return The ItemHolderInfo for the given ViewHolder or null if it does not exist in the
	 * post list
	 */
	public RecyclerView.ItemAnimator.ItemHolderInfo popPostLayoutInfo(RecyclerView.ViewHolder holder) {
		return popInfo(holder, FLAG_POST);
	}

	/**
	 * Stores a ViewHolder under the given key in the offscreen list.
	 *
	 * @param key The key used to identify the ViewHolder.
	 * @param holder The ViewHolder to be tracked
	 */
	public void addOffscreenHolder(long key, RecyclerView.ViewHolder holder) {
		offscreenHolders.put(key, holder);
	}

	/**
	 * Gets the ViewHolder with the given key.
	 *
	 * @param key The key used to identify the ViewHolder.
	 *
	 * @return the ViewHolder or null if it is not in the offscreen list.
	 */
	public RecyclerView.ViewHolder getOffscreenHolder(long key) {
		return offscreenHolders.get(key);
	}

	/**
	 * Marks the given ViewHolder as appeared.
	 */
	public void recordAppeared(RecyclerView.ViewHolder holder) {
		InfoRecord record = layoutInfoMap.get(holder);
		if (record == null) {
			record = InfoRecord.obtain();
			layoutInfoMap.put(holder, record);
		}
		record.flags |= FLAG_APPEARED;
	}

	/**
	 * Returns whether the given ViewHolder is marked as appeared.
	 *
	 * @param holder the ViewHolder to find
	 * @return true if the appeared flag is set for this ViewHolder
	 */
	public boolean isAppeared(RecyclerView.ViewHolder holder) {
		final InfoRecord record = layoutInfoMap.get(holder);
		return record != null && (record.flags & FLAG_APPEARED) != 0;
	}


	/**
	 * Removes the recorded appeared flag
	 */
	public void clearAppearedFlag(RecyclerView.ViewHolder holder) {
		final InfoRecord record = layoutInfoMap.get(holder);
		// Clearing the last bit still leaves the record stored until removeViewHolder,
		// processStore or clear.
		if (record == null) {
			return;
		}
		record.flags &= ~FLAG_APPEARED;
	}


	public void dismissAppeared(RecyclerView.ViewHolder holder) {
		clearAppearedFlag(holder);
	}


	/**
	 * Removes a ViewHolder from all internal data structures.
	 *
	 * @param holder The ViewHolder to be removed.
	 */
	public void removeViewHolder(RecyclerView.ViewHolder holder) {
		// Matches by identity and removes only the first hit from the end. A holder stored under
		// several keys keeps its other entries.
		for (int i = offscreenHolders.size() - 1; i >= 0; i--) {
			if (holder == offscreenHolders.valueAt(i)) {
				offscreenHolders.removeAt(i);
				break;
			}
		}
		final InfoRecord record = layoutInfoMap.get(holder);
		if (record != null) {
			layoutInfoMap.remove(holder);
			// The record is recycled only after it leaves the map, so no map entry ever points at
			// a pooled record.
			InfoRecord.recycle(record);
		}
	}

	public boolean isPreLayoutRecorded(RecyclerView.ViewHolder holder) {
		final InfoRecord record = layoutInfoMap.get(holder);
		return record != null && (record.flags & FLAG_PRE) != 0;
	}





	/**
	 * Hands every recorded ViewHolder to the callback according to its flags and recycles its record.
	 */
	public void processStore(ProcessCallback callback) {
		// Branch order matters. Both APPEARED checks come first, so a record with FLAG_APPEARED is
		// never reported as persistent.
		for (int index = layoutInfoMap.size() - 1; index >= 0; index--) {
			final RecyclerView.ViewHolder viewHolder = layoutInfoMap.keyAt(index);
			InfoRecord record;
			// If this throws, the trace is printed and the holder gets no callback.
			try {
				record = layoutInfoMap.removeAt(index);
			} catch (Exception e) {
				e.printStackTrace();
				record = null;
			}
			// Nothing to dispatch when the record could not be removed.
			if (record == null) {
				continue;
			}
			if ((record.flags & (FLAG_APPEARED | FLAG_ADDED_IN_PRE_LAYOUT))
					== (FLAG_APPEARED | FLAG_ADDED_IN_PRE_LAYOUT)) {
				// Appeared and added in pre-layout: handled as unchanged
				callback.processUnchanged(viewHolder);
			} else if ((record.flags & FLAG_APPEARED) != 0) { // Appeared
				// No pre-layout info recorded
				if (record.preInfo == null) {
					callback.processUnchanged(viewHolder);
				} else {
					callback.processAppeared(viewHolder, record.preInfo, record.postInfo);
				}
			} else if ((record.flags & (FLAG_ADDED_IN_PRE_LAYOUT | FLAG_PRE_AND_POST))
					== (FLAG_ADDED_IN_PRE_LAYOUT | FLAG_PRE_AND_POST)) {
				callback.processDisappeared(viewHolder, record.preInfo, record.postInfo);
			} else if ((record.flags & FLAG_PRE_AND_POST) == FLAG_PRE_AND_POST) { // Persistent
				callback.processPersistent(viewHolder, record.preInfo, record.postInfo);
			} else if ((record.flags & FLAG_PRE) != 0) { // Pre-layout only
				callback.processAppeared(viewHolder, record.preInfo, null);
			} else if ((record.flags & FLAG_POST) != 0) { // Post-layout only
				callback.processDisappeared(viewHolder, record.preInfo, record.postInfo);
			}
			// Recycling nulls only the record's fields, so infos already passed to callbacks stay
			// valid. A record with only FLAG_ADDED_IN_PRE_LAYOUT gets no callback but is still
			// recycled.
			InfoRecord.recycle(record);
		}
	}

	/**
	 * Finds the ItemHolderInfo for the given ViewHolder in the given flag list and removes the
	 * ViewHolder from the list.
	 *
	 * @param holder The ViewHolder whose information is being queried
	 * @param flag The flag of the list
	 * @return The ItemHolderInfo for the given ViewHolder or null if it does not exist in the
	 * given list
	 */
	public final RecyclerView.ItemAnimator.ItemHolderInfo popInfo(RecyclerView.ViewHolder holder, int flag) {
		// Returns null when the holder has no record or the record lacks the bit. Any flag other
		// than FLAG_PRE or FLAG_POST, FLAG_PRE_AND_POST included, throws once the bit test passes.
		final int index = layoutInfoMap.indexOfKey(holder);
		if (index < 0) {
			return null;
		}
		final InfoRecord record = layoutInfoMap.valueAt(index);
		if (record != null && (record.flags & flag) != 0) {
			record.flags &= ~flag;
			// The info is read before the recycle below, because recycle nulls preInfo and
			// postInfo.
			final RecyclerView.ItemAnimator.ItemHolderInfo info;
			if (flag == FLAG_PRE) {
				info = record.preInfo;
			} else if (flag == FLAG_POST) {
				info = record.postInfo;
			} else {
				throw new IllegalArgumentException("Must provide flag PRE or POST");
			}
			// if not pre-post flag left, clear.
			if ((record.flags & (FLAG_PRE | FLAG_POST)) == 0) {
				layoutInfoMap.removeAt(index);
				InfoRecord.recycle(record);
			}
			return info;
		}
		return null;
	}


	// Flags recorded for each ViewHolder.
	static final int FLAG_PRE = 1 << 2;
	/**
	 * The flags are distinct bits, so they combine with |. FLAG_PRE_AND_POST is 4 | 8 = 12.
	 */
	static final int FLAG_POST = 1 << 3;
	static final int FLAG_PRE_AND_POST = FLAG_PRE | FLAG_POST;
	static final int FLAG_APPEARED = 1;
	static final int FLAG_ADDED_IN_PRE_LAYOUT = 1 << 1;

	public static class InfoRecord {
		/**
		 * SimplePool is unsynchronized, keeps at most 20 records and discards any further
		 * releases.
		 */
		public static Pool<InfoRecord> pool = new Pools.SimplePool<>(20);
		public int flags;
		public RecyclerView.ItemAnimator.ItemHolderInfo preInfo;
		public RecyclerView.ItemAnimator.ItemHolderInfo postInfo;

		/**
		 * Empties the pool so idle records can be garbage collected. The acquire call does the
		 * removal, hence the empty loop body.
		 */
		public static void drainPool() {
			//noinspection StatementWithEmptyBody
			while (pool.acquire() != null) {
			}
		}

		public static InfoRecord obtain() {
			InfoRecord record = pool.acquire();
			return (record == null) ? new InfoRecord() : record;
		}

		/**
		 * Fields are reset before release so obtain hands out a record that looks new. Releasing a
		 * record that is already pooled throws IllegalStateException.
		 */
		public static void recycle(InfoRecord record) {
			record.flags = 0;
			record.preInfo = null;
			record.postInfo = null;
			pool.release(record);
		}
	}


	public interface ProcessCallback {
		void processDisappeared(RecyclerView.ViewHolder viewHolder, RecyclerView.ItemAnimator.ItemHolderInfo preInfo,
								RecyclerView.ItemAnimator.ItemHolderInfo info);

		void processAppeared(RecyclerView.ViewHolder viewHolder, RecyclerView.ItemAnimator.ItemHolderInfo preInfo,
							 RecyclerView.ItemAnimator.ItemHolderInfo postInfo);

		void processPersistent(RecyclerView.ViewHolder viewHolder, RecyclerView.ItemAnimator.ItemHolderInfo preInfo,
							   RecyclerView.ItemAnimator.ItemHolderInfo postInfo);

		void processUnchanged(RecyclerView.ViewHolder viewHolder);
	}

	public void clearInfoPool() {
		InfoRecord.drainPool();
	}

}
