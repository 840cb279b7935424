/*
 * Feeds small inputs to the CSS and JS compressors and compares exact output, and checks the text
 * form of CompressionStats.
 */
package app.compress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.mozilla.javascript.EvaluatorException;

public class CompressTest {
    @Test
    public void cssIsCompressed() {
        String css = "a {\n  color : #ffffff ;\n  margin: 0px 0px;\n}\n/* note */\nb { top: 0; }\n";
        // Whitespace, the comment and the last semicolon in each block go, #ffffff becomes #fff
        // and "0px 0px" becomes "0".
        assertEquals("a{color:#fff;margin:0}b{top:0}", new CssTextCompressor().compress(css));
    }

    @Test
    public void jsIsMinifiedWithMungedLocals() {
        String js = "function add(first, second) {\n  var total = first + second;\n  return total;\n}\n";
        JsTextCompressor compressor = new JsTextCompressor();
        String munged = compressor.compress(js);
        // The backreferences require each renamed local to be used consistently, whatever single
        // characters the munger picks.
        assertTrue(munged, munged.matches("function add\\((\\w),(\\w)\\)\\{var (\\w)=\\1\\+\\2;return \\3\\};"));
        compressor.setNoMunge(true);
        compressor.setPreserveSemicolons(true);
        // With munging off and semicolons kept, the names stay and the semicolon before "}"
        // remains.
        assertEquals("function add(first,second){var total=first+second;return total;}",
                compressor.compress(js));
    }

    @Test
    public void jsSyntaxErrorIsRaisedByTheQuietReporter() {
        // A syntax error reaches the caller as Rhino's EvaluatorException.
        assertThrows(EvaluatorException.class, () -> new JsTextCompressor().compress("function ( {"));
    }

    @Test
    public void statsShowBothSnapshots() {
        CompressionStats stats = new CompressionStats();
        stats.original.setFilesize(120);
        stats.compressed.setFilesize(80);
        stats.setTime(5);
        String text = stats.toString();
        // Preserved is 0 because it is never set; Time comes first, then the Original snapshot.
        assertTrue(text, text.startsWith("Time=5, Preserved=0, Original={Filesize=120"));
        assertTrue(text, text.contains("Compressed={Filesize=80"));
    }
}
