package io.valleria.common.utils;

public abstract class ChunkPlanner {
    public static final ChunkPlan planChunks(int i, int i2) {
        // Everything fits in one chunk of i items.
        if (i <= i2) {
            return new ChunkPlan(1, i);
        }
        double d = i;
        // Example: i = 10 and i2 = 4 give ceil(2.5) = 3 chunks.
        int iCeil = (int) Math.ceil(d / i2);
        // Spreads items evenly: ceil(10 / 3) = 4 per chunk.
        return new ChunkPlan(iCeil, (int) Math.ceil(d / iCeil));
    }
}
