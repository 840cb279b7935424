/*
 * Binds the Java side to the native composer library: it picks the library name, picks a cleaner
 * for native resources, checks that the loaded library matches the expected contract version and
 * per-function checksums, creates the two native root objects, and turns call status into
 * exceptions. Each public wrapper near the top delegates to a same-named implementation method
 * further down. Every native call follows one order: make a fresh UniffiRustCallStatus, pass it to
 * the native function, run checkRustCall on it, and only then lift the returned pointer. The class
 * holds no fields, so calls share no mutable state.
 */
package uniffi.wysiwyg_composer;

import com.sun.jna.Pointer;

/**
 * Declared abstract and given only static members, so it serves as a namespace of helpers and is
 * never instantiated.
 */
public abstract class UniffiHelpersKt  {
    /**
     * Creates the cleaner used to release native resources.
     */
    public static final Cleaner2 createCleaner(Cleaner2.CleanerHolder holder) {
        // Delegates to newCleaner, which picks the implementation by probing the runtime, not by
        // anything in holder.
        return newCleaner(holder);
    }

    /**
     * Returns the name of the native library for the given component.
     */
    public static final String libraryName(String componentName) {
        // Delegates to findLibraryName, so the system-property override described there also
        // applies through this entry point.
        return findLibraryName(componentName);
    }

    /**
     * Ensure this library is compatible with the UniFFI scaffolding and checksums.
     */
    public static final void verifyChecksums(UniffiLib lib) {
        // Delegates to checkApiChecksums, so a mismatch surfaces here as a RuntimeException, and
        // nothing is returned to signal success.
        checkApiChecksums(lib);
    }

    /**
     * Helper to convert errors from the underlying calling convention.
     */
    public static final void checkRustCall(ErrorBufferLifter errorConverter, UniffiRustCallStatus rcallStatus) {
        // Returns normally only when the status reports success; every other outcome leaves this
        // method by an exception raised in checkCallStatus.
        checkCallStatus(errorConverter, rcallStatus);
    }


    /**
     * Ensure the native library uses the expected UniFFI contract version.
     */
    public static final void verifyContractVersion(UniffiLib lib) {
        // Delegates to checkContractVersion; meant to run before any function call so that an
        // incompatible library fails early with a clear message.
        checkContractVersion(lib);
    }


    // If we can find `java.lang.ref.Cleaner` we'll use that, otherwise fall back to another cleaner.
    public static final Cleaner2 newCleaner(Cleaner2.CleanerHolder holder) {
        // Class.forName only tests whether the class exists on this runtime; java.lang.ref.Cleaner
        // exists from Java 9 onward, so older runtimes take the catch branch.
        try {
            Class.forName("java.lang.ref.Cleaner");
            // Reached only when the probe succeeds, so the registry can rely on
            // java.lang.ref.Cleaner being present.
            return new JavaCleanerRegistry();
        } catch (ClassNotFoundException e) {
            // The fallback is chosen only on ClassNotFoundException; other errors from the probe
            // propagate to the caller.
            return new FallbackCleaner();
        }

    }

    // The name of the library to load.
    // It can be overridden at runtime by setting the `uniffi.component.{componentName}.libraryOverride`
    // system property.
    public static final synchronized String findLibraryName(String componentName) {
      // The key is built from componentName; for example "wysiwyg_composer" yields
      // "uniffi.component.wysiwyg_composer.libraryOverride".
      String lib_override = System.getProperty("uniffi.component." + componentName + ".libraryOverride");
      if(lib_override != null) {
        // Any non-null property value is returned exactly as set, with no trimming or validation.
        return lib_override;
      } else {
        // Without an override the same fixed name is returned whatever componentName is passed.
        return "uniffi_wysiwyg_composer";
      }
    }

    /**
     * Creates a new native composer model and wraps its pointer in a ComposerHandle.
     */
    public static final ComposerHandle newComposerModel() {
            ComposerHandleConverter converter = ComposerHandleConverter.INSTANCE;
            RustCallErrorHandler errorHandler = RustCallErrorHandler.INSTANCE;
            // A fresh status object per call, because the native function writes this call's
            // outcome into it.
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            Pointer pointer = UniffiLib.Companion.getInstance().
                    uniffi_uniffi_wysiwyg_composer_fn_func_new_composer_model(status);
            // Must run before liftPointer so that a failed or panicking call throws here instead
            // of wrapping a pointer that was never valid.
            checkRustCall(errorHandler, status);
            return converter.liftPointer(pointer);
    }

    /**
     * Same call sequence as newComposerModel, but for the mention detector; the pointer is lifted
     * through ViewHandleConverter.
     */
    public static final MentionDetector newMentionDetector() {
        ViewHandleConverter converter = ViewHandleConverter.INSTANCE;
        RustCallErrorHandler errorHandler = RustCallErrorHandler.INSTANCE;
        // The status is again fresh and local, so concurrent calls never share one.
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        Pointer pointer = UniffiLib.Companion.getInstance().
                uniffi_uniffi_wysiwyg_composer_fn_func_new_mention_detector(status);
        // As in newComposerModel, the status is checked before the pointer is lifted.
        checkRustCall(errorHandler, status);
        return converter.liftPointer(pointer);
    }

    /**
     * Compares, one by one, the checksum that the loaded library reports for each exported
     * function or method against the value this binding expects. The checks are independent, and
     * the first mismatch throws, so later ones are not reached. Both sides are shorts promoted to
     * int for the comparison, so negative literals such as -1616 match a library that returns the
     * same short value. A new or renamed native function needs its own check here.
     */
    public static final void checkApiChecksums(UniffiLib lib) {
        // The message is identical for every function, so it does not say which checksum differed.
        if (lib.uniffi_uniffi_wysiwyg_composer_checksum_func_new_composer_model() != ((short)30448)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } if (lib.uniffi_uniffi_wysiwyg_composer_checksum_func_new_mention_detector() != ((short)-1616)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_action_states() != ((short)27711)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_backspace() != ((short)-8077)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_bold() != ((short)15978)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_clear() != ((short)-1170)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_code_block() != ((short)10362)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_debug_panic() != ((short)-9148)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_delete() != ((short)-3388)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_delete_in() != ((short)19628)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_enter() != ((short)-6963)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_content_as_html() != ((short)-3083)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_content_as_markdown() != ((short)-1720)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_content_as_message_html() != ((short)15576)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_content_as_message_markdown() != ((short)26324)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_content_as_plain_text() != ((short)-6881)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_current_dom_state() != ((short)-8755)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_link_action() != ((short)-23371)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_mentions_state() != ((short)7199)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_indent() != ((short)-23859)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_inline_code() != ((short)23210)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_insert_at_room_mention() != ((short)6293)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_insert_at_room_mention_at_suggestion() != ((short)198)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_insert_mention() != ((short)25953)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_insert_mention_at_suggestion() != ((short)28444)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_italic() != ((short)-17401)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_ordered_list() != ((short)18307)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_quote() != ((short)19036)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_redo() != ((short)-1258)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_remove_links() != ((short)-27821)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_replace_text() != ((short)26154)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_replace_text_in() != ((short)26973)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_replace_text_suggestion() != ((short)6979)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_select() != ((short)-25888)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_set_content_from_html() != ((short)-9030)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_set_content_from_markdown() != ((short)15667)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_set_custom_suggestion_patterns() != ((short)8446)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_set_link() != ((short)31503)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_set_link_with_text() != ((short)6610)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_strike_through() != ((short)-31536)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_to_example_format() != ((short)26875)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_to_tree() != ((short)18878)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_underline() != ((short)-5915)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_undo() != ((short)-1393)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_unindent() != ((short)29075)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_unordered_list() != ((short)16548)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composerupdate_link_action() != ((short)-26101)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composerupdate_menu_action() != ((short)23836)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composerupdate_menu_state() != ((short)-7408)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composerupdate_text_update() != ((short)-14383)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_mentiondetector_is_mention() != ((short)1078)) {
            // This last check covers the single mention-detector method; passing every check
            // simply returns.
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
    }

    /**
     * Maps the three known outcomes of a native call to control flow: success returns, a declared
     * error is rebuilt by the given lifter, and a panic becomes an InternalException. Every
     * throwable raised inside the try, including the InternalExceptions thrown here, passes
     * through the catch and is rethrown unchanged by sneakyThrow.
     */
    public static final void checkCallStatus(ErrorBufferLifter errorConverter, UniffiRustCallStatus status) {
        try {
            // On success the error buffer is never read.
            if (status.isSuccess()) {
                return;
            } else if (status.isError()) {
                // The lifter's result is cast to Throwable, so a lifter must return a throwable;
                // if it does not, the ClassCastException is itself caught below and rethrown.
                throw (Throwable) errorConverter.liftError(status.error_buf);
            } else if (status.isPanic()) {
                // A panic may carry its message in the error buffer; an empty buffer carries none.
                if (status.error_buf.len > 0L) {
                    // The decoded panic text becomes the exception message, so the native message
                    // reaches Java callers.
                    throw new InternalException(RustBufferStringConverter.INSTANCE.lift(status.error_buf));
                } else {
                    // With a zero-length buffer there is nothing to decode, so a fixed message is
                    // used.
                    throw new InternalException("Rust panic");
                }
            } else {
                // Reached only when the status is none of success, error or panic.
                throw new InternalException("Unknown rust call status: " + status + ".code");
            }
        } catch (Throwable e) {
            // The call always throws, so the throw keyword only lets the compiler see that this
            // branch ends; no value is ever returned.
            throw sneakyThrow(e);
        }
    }

    public static final void checkContractVersion(UniffiLib lib) {
        // The expected contract version is fixed at 26; any other value reported by the library
        // throws before any other binding code relies on it.
        if (26 != lib.ffi_uniffi_wysiwyg_composer_uniffi_contract_version()) {
            throw new RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project");
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so no throws clause is needed; the
        // cast is erased at run time, so the original throwable, checked or not, propagates with
        // its type and stack trace unchanged.
        throw (T) thrown;
    }
}
