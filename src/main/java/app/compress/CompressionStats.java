/*
 * Mutable holder for one compression run: metrics for the input and for the result, elapsed time,
 * and a count stored as preserved. Both metric objects are created up front, and toString renders
 * a line such as Time=12, Preserved=3, Original={...}, Compressed={...}.
 */
package app.compress;

import com.googlecode.htmlcompressor.compressor.HtmlMetrics;

public class CompressionStats {
    public HtmlMetrics original = new HtmlMetrics();
    public HtmlMetrics compressed = new HtmlMetrics();
    public long time = 0;
    public int preserved = 0;

    public HtmlMetrics getCompressed() {
        return compressed;
    }

    public HtmlMetrics getOriginal() {
        return original;
    }

    public int getPreserved() {
        return preserved;
    }

    public long getTime() {
        return time;
    }

    public void setPreserved(int preserved) {
        this.preserved = preserved;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return String.format("Time=%d, Preserved=%d, Original={%s}, Compressed={%s}",
                time, preserved, original.toString(), compressed.toString());
    }
}
