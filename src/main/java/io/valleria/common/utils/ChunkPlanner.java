package io.valleria.common.utils;

public abstract class ChunkPlanner {
    public static final ChunkPlan planChunks(int totalItems, int maxChunkSize) {
        // Everything fits in one chunk of totalItems items.
        if (totalItems <= maxChunkSize) {
            return new ChunkPlan(1, totalItems);
        }
        double d = totalItems;
        // Example: totalItems = 10 and maxChunkSize = 4 give ceil(2.5) = 3 chunks.
        int chunkCount = (int) Math.ceil(d / maxChunkSize);
        // Spreads items evenly: ceil(10 / 3) = 4 per chunk.
        return new ChunkPlan(chunkCount, (int) Math.ceil(d / chunkCount));
    }
}
