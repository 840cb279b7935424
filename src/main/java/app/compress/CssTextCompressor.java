/*
 * Adapts the YUI CSS minifier to the HTML compressor's Compressor interface, turning a string into
 * its compressed form through an in-memory reader and writer.
 */
package app.compress;

import com.googlecode.htmlcompressor.compressor.Compressor;
import com.yahoo.platform.yui.compressor.CssCompressor;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;

public class CssTextCompressor implements Compressor {
    public int lineBreakPosition = -1;

    @Override
    public String compress(String input) {
        StringWriter out = new StringWriter();
        try {
            Reader in = new StringReader(input);
            CssCompressor compressor = new CssCompressor(in);
            compressor.compress(out, lineBreakPosition);
        } catch (IOException e) {
            out.write(input);
            e.printStackTrace();
        }

        return out.toString();
    }

    public void setLineBreakPosition(int lineBreakPosition) {
        this.lineBreakPosition = lineBreakPosition;
    }
}
