/*
 * Declares the JNA interface to the native composer library, which instance loads lazily on first
 * use. Loading resolves the platform library name, then runs the contract-version and checksum
 * checks before the instance is returned. The checksum functions take no arguments and each return
 * a Short. The fn functions do the work, and each takes a UniffiRustCallStatus that rustCall
 * checks after the call. Native objects cross as Pointers released through the free functions,
 * while strings and structured results travel in RustBuffers.
 */
package uniffi.wysiwyg_composer

import com.sun.jna.Library
import com.sun.jna.Pointer

/**
 * The functions of the native composer library. Objects that it holds are passed as pointers,
 * strings and structured values in RustBuffers, and every call reports through its status.
 */
interface UniffiLib : Library {
    /**
     * lazy is synchronized by default, so loading and both checks run once even when first calls
     * are concurrent; if they throw, the next access tries again.
     */
    companion object {
        /** The library, checked against the contract version and the checksums of these bindings. */
        val instance: UniffiLib by lazy {
            // also runs both checks on the loaded library and then yields it, so instance is set
            // only after both return.
            loadComposerLibrary(UniffiHelpersKt.libraryName("uniffi_wysiwyg_composer")).also {
                UniffiHelpersKt.verifyContractVersion(it)
                UniffiHelpersKt.verifyChecksums(it)
            }
        }
    }

    /**
     * The contract version of the library's calling conventions, compared with the bindings' own
     * at load.
     */
    fun ffi_uniffi_wysiwyg_composer_uniffi_contract_version(): Int
    /**
     * One checksum per exported function or method, each a Short, compared at load with the values
     * these bindings expect.
     */
    fun uniffi_uniffi_wysiwyg_composer_checksum_func_new_composer_model(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_func_new_mention_detector(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_action_states(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_backspace(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_bold(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_clear(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_code_block(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_debug_panic(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_delete(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_delete_in(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_enter(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_content_as_html(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_content_as_markdown(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_content_as_message_html(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_content_as_message_markdown(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_content_as_plain_text(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_current_dom_state(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_link_action(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_mentions_state(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_indent(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_inline_code(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_insert_at_room_mention(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_insert_at_room_mention_at_suggestion(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_insert_mention(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_insert_mention_at_suggestion(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_italic(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_ordered_list(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_quote(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_redo(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_remove_links(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_replace_text(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_replace_text_in(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_replace_text_suggestion(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_select(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_set_content_from_html(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_set_content_from_markdown(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_set_custom_suggestion_patterns(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_set_link(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_set_link_with_text(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_strike_through(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_to_example_format(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_to_tree(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_underline(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_undo(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_unindent(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_unordered_list(): Short
    /**
     * These four checksums belong to methods of the update object rather than the model.
     */
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composerupdate_link_action(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composerupdate_menu_action(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composerupdate_menu_state(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composerupdate_text_update(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_mentiondetector_is_mention(): Short

    /**
     * Allocates size bytes natively; RustBuffer.alloc wraps the call, and Kotlin writes into the
     * buffer's capacity.
     */
    fun ffi_uniffi_wysiwyg_composer_rustbuffer_alloc(size: Long, status: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * The converters' lift paths call this once they have read the bytes.
     */
    fun ffi_uniffi_wysiwyg_composer_rustbuffer_free(buf: RustBuffer.ByValue, status: UniffiRustCallStatus)
    /**
     * Returns a new native model's pointer; a ComposerHandle around it releases it through the
     * free function below.
     */
    fun uniffi_uniffi_wysiwyg_composer_fn_func_new_composer_model(status: UniffiRustCallStatus): Pointer
    fun uniffi_uniffi_wysiwyg_composer_fn_func_new_mention_detector(status: UniffiRustCallStatus): Pointer
    /**
     * Run by the Runnables that ComposerHandle and MentionDetector register with the cleaner,
     * either on close or once the wrapper is unreachable; the Runnable captures only the pointer,
     * so it does not keep the wrapper reachable.
     */
    fun uniffi_uniffi_wysiwyg_composer_fn_free_composermodel(ptr: Pointer, status: UniffiRustCallStatus)
    fun uniffi_uniffi_wysiwyg_composer_fn_free_mentiondetector(ptr: Pointer, status: UniffiRustCallStatus)
    /**
     * newText is a lowered RustBuffer that the Kotlin side does not free after the call; the
     * caller lifts and frees the returned ComposerUpdate buffer.
     */
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_replace_text(ptr: Pointer, newText: RustBuffer.ByValue, status: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * start and end go as raw Ints: UTF-16 positions, counted the way TextFieldConverter counts
     * them.
     */
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_select(ptr: Pointer, start: Int, end: Int, status: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * Returns a whole-buffer UTF-8 string with no length prefix, for
     * RustBufferStringConverter.lift.
     */
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_content_as_html(ptr: Pointer, status: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * Returns a serialized TextState for TextStateConverter.
     */
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_current_dom_state(ptr: Pointer, status: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * Returns a tagged LinkAction: a tag from 1 to 4, with a URL after tag 3.
     */
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_link_action(ptr: Pointer, status: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * These formatting methods take only the model, and each returns a ComposerUpdate buffer.
     */
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_bold(ptr: Pointer, status: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_italic(ptr: Pointer, status: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_underline(ptr: Pointer, status: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_strike_through(ptr: Pointer, status: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_inline_code(ptr: Pointer, status: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_set_link(ptr: Pointer, url: RustBuffer.ByValue, status: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * Takes url and then text, the order in which setLinkWithText lowers them.
     */
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_set_link_with_text(ptr: Pointer, url: RustBuffer.ByValue, text: RustBuffer.ByValue, status: UniffiRustCallStatus): RustBuffer.ByValue
}
