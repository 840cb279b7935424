// Stand-in for the native rich-text composer library (libuniffi_wysiwyg_composer, Rust behind
// uniffi; its Android native libraries have no build for this JVM). It answers the calls of the
// bindings in src/main/java/uniffi/wysiwyg_composer as the native library would: objects live in
// a handle table and travel as pointers, values come and go in RustBuffers through the bindings'
// own converters, errors and panics are reported through the call status. The composer model
// itself is ComposerCore, beside this file.
package uniffi.wysiwyg_composer

import com.sun.jna.Memory
import com.sun.jna.Pointer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

internal fun loadComposerLibrary(name: String): UniffiLib {
    if (name != "uniffi_wysiwyg_composer") throw UnsatisfiedLinkError("Unable to load library '$name'")
    return ComposerNativeLibrary
}

internal object ComposerNativeLibrary : UniffiLib {
    private val objects = ConcurrentHashMap<Long, Any>()
    private val nextHandle = AtomicLong(1)

    private fun register(value: Any): Pointer = nextHandle.getAndIncrement().let { objects[it] = value; Pointer(it) }

    /**
     * A pointer the table does not hold, never issued or already freed, ends here as
     * IllegalStateException, which call reports as a panic through the status, whereas the native
     * library uses the pointer as an address without checking it.
     */
    private inline fun <reified T> lookUp(ptr: Pointer): T =
        objects[Pointer.nativeValue(ptr)] as? T ?: throw IllegalStateException("No ${T::class.simpleName} at $ptr")

    private inline fun <R> call(status: UniffiRustCallStatus, failed: () -> R, block: () -> R): R = try {
        block()
    } catch (e: DomCreationException) {
        status.code = UniffiRustCallStatus.CALL_ERROR
        status.error_buf = DomCreationExceptionConverter.lower(e)
        failed()
    } catch (e: RuntimeException) {
        status.code = UniffiRustCallStatus.CALL_PANIC
        status.error_buf = RustBufferStringConverter.lower(e.toString())
        failed()
    }

    private inline fun buffer(status: UniffiRustCallStatus, block: () -> RustBuffer.ByValue) =
        call(status, { RustBuffer.ByValue() }, block)

    private inline fun model(ptr: Pointer, status: UniffiRustCallStatus, block: ComposerCore.() -> ComposerUpdate) =
        buffer(status) { ComposerUpdateConverter.lower(lookUp<ComposerCore>(ptr).block()) }

    private fun string(buf: RustBuffer.ByValue) = RustBufferStringConverter.lift(buf)

    override fun ffi_uniffi_wysiwyg_composer_uniffi_contract_version() = 26

    // A buffer's memory is given back once nothing refers to it any more.
    override fun ffi_uniffi_wysiwyg_composer_rustbuffer_alloc(size: Long, status: UniffiRustCallStatus) =
        RustBuffer.ByValue().apply {
            capacity = size
            data = Memory(maxOf(size, 1L))
        }

    /**
     * Unlike the native library, which frees the buffer's memory during this call, this stub only
     * clears the data field of the copy it was passed.
     */
    override fun ffi_uniffi_wysiwyg_composer_rustbuffer_free(buf: RustBuffer.ByValue, status: UniffiRustCallStatus) {
        buf.data = null
    }

    override fun uniffi_uniffi_wysiwyg_composer_fn_func_new_composer_model(status: UniffiRustCallStatus) = register(ComposerCore())

    /**
     * The native library builds a working mention detector here, but this stub registers a plain
     * object with no behaviour, so the handle can only be freed.
     */
    override fun uniffi_uniffi_wysiwyg_composer_fn_func_new_mention_detector(status: UniffiRustCallStatus) = register(Any())

    override fun uniffi_uniffi_wysiwyg_composer_fn_free_composermodel(ptr: Pointer, status: UniffiRustCallStatus) {
        objects.remove(Pointer.nativeValue(ptr))
    }

    override fun uniffi_uniffi_wysiwyg_composer_fn_free_mentiondetector(ptr: Pointer, status: UniffiRustCallStatus) {
        objects.remove(Pointer.nativeValue(ptr))
    }

    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_replace_text(ptr: Pointer, newText: RustBuffer.ByValue, status: UniffiRustCallStatus) =
        model(ptr, status) { replaceText(string(newText)) }

    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_select(ptr: Pointer, start: Int, end: Int, status: UniffiRustCallStatus) =
        model(ptr, status) { select(start, end) }

    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_bold(ptr: Pointer, status: UniffiRustCallStatus) = model(ptr, status) { toggle(InlineFormat.BOLD) }

    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_italic(ptr: Pointer, status: UniffiRustCallStatus) = model(ptr, status) { toggle(InlineFormat.ITALIC) }

    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_underline(ptr: Pointer, status: UniffiRustCallStatus) = model(ptr, status) { toggle(InlineFormat.UNDERLINE) }

    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_strike_through(ptr: Pointer, status: UniffiRustCallStatus) = model(ptr, status) { toggle(InlineFormat.STRIKE_THROUGH) }

    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_inline_code(ptr: Pointer, status: UniffiRustCallStatus) = model(ptr, status) { toggle(InlineFormat.INLINE_CODE) }

    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_set_link(ptr: Pointer, url: RustBuffer.ByValue, status: UniffiRustCallStatus) =
        model(ptr, status) { setLink(string(url)) }

    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_set_link_with_text(ptr: Pointer, url: RustBuffer.ByValue, text: RustBuffer.ByValue, status: UniffiRustCallStatus) =
        model(ptr, status) { setLinkWithText(string(url), string(text)) }

    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_content_as_html(ptr: Pointer, status: UniffiRustCallStatus) =
        buffer(status) { RustBufferStringConverter.lower(lookUp<ComposerCore>(ptr).html()) }

    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_current_dom_state(ptr: Pointer, status: UniffiRustCallStatus) =
        buffer(status) { TextStateConverter.lower(lookUp<ComposerCore>(ptr).textState()) }

    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_link_action(ptr: Pointer, status: UniffiRustCallStatus) =
        buffer(status) { LinkActionConverter.lower(lookUp<ComposerCore>(ptr).linkAction()) }

    override fun uniffi_uniffi_wysiwyg_composer_checksum_func_new_composer_model(): Short = 30448
    override fun uniffi_uniffi_wysiwyg_composer_checksum_func_new_mention_detector(): Short = -1616
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_action_states(): Short = 27711
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_backspace(): Short = -8077
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_bold(): Short = 15978
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_clear(): Short = -1170
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_code_block(): Short = 10362
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_debug_panic(): Short = -9148
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_delete(): Short = -3388
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_delete_in(): Short = 19628
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_enter(): Short = -6963
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_content_as_html(): Short = -3083
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_content_as_markdown(): Short = -1720
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_content_as_message_html(): Short = 15576
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_content_as_message_markdown(): Short = 26324
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_content_as_plain_text(): Short = -6881
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_current_dom_state(): Short = -8755
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_link_action(): Short = -23371
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_mentions_state(): Short = 7199
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_indent(): Short = -23859
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_inline_code(): Short = 23210
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_insert_at_room_mention(): Short = 6293
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_insert_at_room_mention_at_suggestion(): Short = 198
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_insert_mention(): Short = 25953
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_insert_mention_at_suggestion(): Short = 28444
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_italic(): Short = -17401
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_ordered_list(): Short = 18307
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_quote(): Short = 19036
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_redo(): Short = -1258
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_remove_links(): Short = -27821
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_replace_text(): Short = 26154
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_replace_text_in(): Short = 26973
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_replace_text_suggestion(): Short = 6979
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_select(): Short = -25888
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_set_content_from_html(): Short = -9030
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_set_content_from_markdown(): Short = 15667
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_set_custom_suggestion_patterns(): Short = 8446
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_set_link(): Short = 31503
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_set_link_with_text(): Short = 6610
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_strike_through(): Short = -31536
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_to_example_format(): Short = 26875
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_to_tree(): Short = 18878
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_underline(): Short = -5915
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_undo(): Short = -1393
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_unindent(): Short = 29075
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_unordered_list(): Short = 16548
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composerupdate_link_action(): Short = -26101
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composerupdate_menu_action(): Short = 23836
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composerupdate_menu_state(): Short = -7408
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composerupdate_text_update(): Short = -14383
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_mentiondetector_is_mention(): Short = 1078
}
