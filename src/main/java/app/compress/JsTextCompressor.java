/*
 * Adapts the YUI JavaScript minifier to the HTML compressor's Compressor interface. It is
 * configured through public fields or setters, and compress reads them on each call. The
 * constructor's defaults are: renaming on, semicolons not preserved, optimizations on, a
 * line-break setting of -1, and a reporter that discards warnings and errors.
 */
package app.compress;

import com.googlecode.htmlcompressor.compressor.Compressor;
import com.yahoo.platform.yui.compressor.JavaScriptCompressor;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;

import org.mozilla.javascript.ErrorReporter;
import org.mozilla.javascript.EvaluatorException;

public class JsTextCompressor implements Compressor {
    public boolean noMunge;
    public boolean preserveSemicolons;
    public boolean disableOptimizations;
    public int lineBreakPosition;
    public ErrorReporter errorReporter;

    public JsTextCompressor() {
        noMunge = false;
        preserveSemicolons = false;
        disableOptimizations = false;
        lineBreakPosition = -1;
        errorReporter = new QuietErrorReporter();
    }

    @Override
    public String compress(final String input) {
        final StringWriter out = new StringWriter();
        try {
            final Reader in = new StringReader(input);
            final JavaScriptCompressor compressor = new JavaScriptCompressor(in, this.errorReporter);
            // noMunge is inverted because the compressor takes a munge flag, and the fourth
            // argument, fixed at false, is the verbose flag. Parse failures surface as
            // EvaluatorException, a runtime exception the IOException handler below does not
            // catch.
            compressor.compress(out, this.lineBreakPosition, !this.noMunge, false, this.preserveSemicolons, this.disableOptimizations);
        }
        catch (IOException e) {
            // On IOException the raw input is written out instead and the stack trace printed, so
            // the caller gets a string rather than an exception.
            out.write(input);
            e.printStackTrace();
        }
        return out.toString();
    }

    public void setNoMunge(final boolean noMunge) {
        this.noMunge = noMunge;
    }

    public void setPreserveSemicolons(final boolean preserveSemicolons) {
        this.preserveSemicolons = preserveSemicolons;
    }

    public void setDisableOptimizations(final boolean disableOptimizations) {
        this.disableOptimizations = disableOptimizations;
    }

    public void setLineBreakPosition(final int lineBreakPosition) {
        this.lineBreakPosition = lineBreakPosition;
    }

    public void setErrorReporter(final ErrorReporter errorReporter) {
        this.errorReporter = errorReporter;
    }

    /**
     * Swallows warnings and errors; runtimeError only builds and returns the exception, leaving
     * the caller to decide whether to throw it.
     */
    public static class QuietErrorReporter implements ErrorReporter {
        @Override
        public void warning(String message, String sourceName, int line, String lineSource, int lineOffset) {
        }

        @Override
        public void error(String message, String sourceName, int line, String lineSource, int lineOffset) {
        }

        @Override
        public EvaluatorException runtimeError(String message, String sourceName, int line, String lineSource, int lineOffset) {
            return new EvaluatorException(message, sourceName, line, lineSource, lineOffset);
        }
    }
}
