package io.valleria.common.utils;

/**
 * How ChunkPlanner splits items: the number of chunks and the number of items in each.
 */
public final class ChunkPlan {
    public final int chunkCount;
    public final int chunkSize;

    public ChunkPlan(int chunkCount, int chunkSize) {
        this.chunkCount = chunkCount;
        this.chunkSize = chunkSize;
    }
}
