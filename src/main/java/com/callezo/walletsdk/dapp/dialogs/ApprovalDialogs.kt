/*
 * Builds dApp approval dialogs in code. Each subclass supplies its title, subtitle, rows, warning
 * and button labels from a localized string map and its request, and the base class lays them out
 * in the dark or light palette. A companion show method parses the request JSON, builds the
 * request object and the dialog, and shows it; a parse failure is answered as a refusal instead.
 * Every button, back press or outside tap goes through answer, which sends the JSON result to the
 * caller's callback at most once.
 */
package com.callezo.walletsdk.dapp.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.connect.AddChainRequest
import app.connect.DialogStrings
import app.connect.SignMessageRequest
import app.connect.TransactionRequest
import org.json.JSONObject

/**
 * A dApp approval: a title and subtitle, labelled rows, an optional warning, and reject/approve
 * buttons. Approve, reject, back and outside taps each answer once, with {requestId, approved}.
 */
abstract class ApprovalDialog(
    context: Context,
    private val requestId: String,
    dark: Boolean,
    private val onResult: (String) -> Unit,
) : Dialog(context) {
    /**
     * Picked once from the dark flag; every colour in buildContentView comes from it.
     */
    protected val palette = DappThemeHelper.paletteFor(dark)
    /**
     * Set by the first answer, so a later tap or cancel sends nothing more.
     */
    private var answered = false

    /**
     * These are read when onCreate builds the view; the subclasses compute them in getters from
     * their request and string map.
     */
    protected abstract val title: String
    protected abstract val subtitle: String
    protected abstract val rows: List<Pair<String, String>>
    /**
     * Null means no warning box is added.
     */
    protected abstract val warning: String?
    protected abstract val rejectLabel: String
    protected abstract val approveLabel: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, since a window feature cannot be requested once content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(buildContentView())
        window?.apply {
            // A transparent window background lets the rounded corners of the content's own
            // background show.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The width is 92% of the screen: on a 1080-pixel-wide screen, 1080 * 0.92 = 993.6,
            // truncated to 993 pixels; the height follows the content.
            setLayout((context.resources.displayMetrics.widthPixels * 0.92).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setDimAmount(0.6f)
        }
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        // Back and outside taps cancel the dialog, and cancelling counts as a refusal.
        setOnCancelListener { answer(false) }
    }

    private fun answer(approved: Boolean) {
        // The flag is never reset, so one dialog object answers only once.
        if (answered) return
        answered = true
        // For example, requestId tx-1 approved gives {"requestId":"tx-1","approved":true}.
        onResult(JSONObject().put("requestId", requestId).put("approved", approved).toString())
    }

    private fun buildContentView(): View {
        // Density turns dp sizes into pixels: at density 2.625, 48 dp is 126 pixels.
        val dp = context.resources.displayMetrics.density
        fun text(value: String, size: Float, color: Int, bold: Boolean = false) = TextView(context).apply {
            text = value
            textSize = size
            setTextColor(color)
            if (bold) setTypeface(null, Typeface.BOLD)
        }
        fun button(label: String, fill: Int, textColor: Int, approved: Boolean) = Button(context).apply {
            text = label
            setTextColor(textColor)
            background = GradientDrawable().apply { setColor(fill); cornerRadius = 12 * dp }
            // Width 0 with weight 1 makes the two buttons share the row equally.
            layoutParams = LinearLayout.LayoutParams(0, (48 * dp).toInt(), 1f).apply { marginStart = (4 * dp).toInt(); marginEnd = (4 * dp).toInt() }
            // The answer is sent before dismissing, since dismiss does not run the cancel
            // listener.
            setOnClickListener {
                answer(approved)
                dismiss()
            }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            val pad = (20 * dp).toInt()
            setPadding(pad, pad, pad, pad)
            background = GradientDrawable().apply { setColor(palette.background); cornerRadius = 16 * dp }
            // The title is bold in the accent colour and the subtitle is in the border colour;
            // each row below is a small label over its value.
            addView(text(title, 18f, palette.accentColor, bold = true))
            addView(text(subtitle, 13f, palette.borderColor))
            for ((label, value) in rows) {
                addView(LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    setPadding(0, (12 * dp).toInt(), 0, 0)
                    addView(text(label, 12f, palette.borderColor))
                    addView(text(value, 14f, palette.accentColor))
                })
            }
            // The warning box is added only when warning is not null, full width with 16 dp above
            // it.
            warning?.let { message ->
                addView(text(message, 13f, palette.selectedColor).apply {
                    val inner = (12 * dp).toInt()
                    setPadding(inner, inner, inner, inner)
                    background = GradientDrawable().apply { setColor(palette.warningColor); cornerRadius = 8 * dp }
                    layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        .apply { topMargin = (16 * dp).toInt() }
                })
            }
            addView(LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                setPadding(0, (20 * dp).toInt(), 0, 0)
                // Reject is added first and approve second; approve is filled with the icon tint
                // and has white text.
                addView(button(rejectLabel, palette.buttonColor, palette.buttonTextColor, approved = false))
                addView(button(approveLabel, palette.iconTint, Color.WHITE, approved = true))
            })
        }
    }

    companion object {
        /** Builds and shows a dialog from the request JSON; a request that does not parse is answered as refused. */
        internal fun showParsed(tag: String, requestJson: String, onResult: (String) -> Unit, build: (JSONObject) -> ApprovalDialog) {
            try {
                // build throws when a required key is missing or an enum name is unknown to
                // valueOf; both cases land in the catch.
                build(JSONObject(requestJson)).show()
            } catch (e: Exception) {
                Log.e(tag, "Error parsing request JSON: ${e.message}")
                // The request id may not have been read, so the refusal uses unknown and carries
                // the exception message as error.
                onResult(JSONObject().put("requestId", "unknown").put("approved", false).put("error", e.message).toString())
            }
        }

        /**
         * Addresses over 12 characters keep the first six and last four: 0x1234567890abcdef
         * becomes 0x1234...cdef; shorter ones are shown whole.
         */
        internal fun shortAddress(address: String) = if (address.length > 12) "${address.take(6)}...${address.takeLast(4)}" else address
    }
}

/** Asks the user to approve a transaction a dApp wants to send. */
class TransactionDialog(
    context: Context,
    private val request: TransactionRequest,
    dark: Boolean,
    private val strings: Map<String, String>,
    onResult: (String) -> Unit,
) : ApprovalDialog(context, request.requestId, dark, onResult) {
    /**
     * Lowercased, so a methodName of Approve looks up the keys method_approve and review_approve.
     */
    private val method = request.methodName?.lowercase()
    /**
     * Falls back to the plain title when there is no method name or no string for it.
     */
    override val title get() = method?.let { strings["method_$it"] } ?: strings["title"].orEmpty()
    /**
     * Without a method-specific review string, contract interactions and plain transfers get
     * different subtitles.
     */
    override val subtitle
        get() = method?.let { strings["review_$it"] }
            ?: strings[if (request.isContractInteraction) "review_contract" else "review_transaction"].orEmpty()
    /**
     * The destination label becomes contract for contract interactions. Amount and fee get their
     * USD value in parentheses when it is given: value 0.5 with valueUsd 1200 shows 0.5 ($1200).
     */
    override val rows
        get() = listOf(
            strings["from"].orEmpty() to "${request.accountName} (${shortAddress(request.accountAddress)})",
            strings[if (request.isContractInteraction) "contract" else "to"].orEmpty() to request.to,
            strings["amount"].orEmpty() to (request.value + (request.valueUsd?.let { " ($$it)" } ?: "")),
            strings["estimated_fee"].orEmpty() to (request.gasEstimate + (request.gasEstimateUsd?.let { " ($$it)" } ?: "")),
        )
    /**
     * Transaction dialogs never show a warning box.
     */
    override val warning: String? get() = null
    override val rejectLabel get() = strings["reject"].orEmpty()
    /**
     * The approve button uses the confirm string.
     */
    override val approveLabel get() = strings["confirm"].orEmpty()

    companion object {
        // Strings from the request JSON are merged over the localized transaction strings, and the
        // fallbacks for network and account name come from that merged map.
        fun show(context: Context, requestJson: String, onResult: (String) -> Unit) =
            showParsed("TransactionDialog", requestJson, onResult) { json ->
                val strings = DappThemeHelper.mergeStrings(json, DialogStrings.localizedStrings(DialogResourceScope.TRANSACTION))
                // requestId, origin and to are required, and securityLevel must name a
                // SecurityLevel constant; otherwise the dialog is not shown and the request is
                // refused.
                val request = TransactionRequest(
                    requestId = json.getString("requestId"),
                    origin = json.getString("origin"),
                    faviconUrl = json.optString("faviconUrl", null),
                    networkName = json.optString("networkName", strings["unknown_network"]),
                    networkIcon = json.optString("networkIcon", null),
                    accountName = json.optString("accountName", strings["account_default"]),
                    accountAddress = json.optString("accountAddress", ""),
                    securityLevel = SecurityLevel.valueOf(json.optString("securityLevel", "UNKNOWN")),
                    to = json.getString("to"),
                    value = json.optString("value", "0"),
                    valueUsd = json.optString("valueUsd", null),
                    gasEstimate = json.optString("gasEstimate", ""),
                    gasEstimateUsd = json.optString("gasEstimateUsd", null),
                    data = json.optString("data", null),
                    methodName = json.optString("methodName", null),
                    isContractInteraction = json.optBoolean("isContractInteraction", false),
                )
                // The theme also comes from the request JSON.
                TransactionDialog(context, request, DappThemeHelper.isDarkTheme(json), strings, onResult)
            }
    }
}

/** Asks the user to sign a message for a dApp; risky signing methods carry a warning. */
class SignMessageDialog(
    context: Context,
    private val request: SignMessageRequest,
    dark: Boolean,
    private val strings: Map<String, String>,
    onResult: (String) -> Unit,
) : ApprovalDialog(context, request.requestId, dark, onResult) {
    override val title get() = strings["title"].orEmpty()
    override val subtitle get() = strings["subtitle"].orEmpty()
    override val rows
        get() = listOf(
            strings["account"].orEmpty() to shortAddress(request.accountAddress),
            strings["message"].orEmpty() to request.messagePreview,
        )
    /**
     * Only risky signing requests show the dangerous_warning text.
     */
    override val warning get() = if (request.isRiskySigning) strings["dangerous_warning"] else null
    override val rejectLabel get() = strings["reject"].orEmpty()
    override val approveLabel get() = strings["sign"].orEmpty()

    companion object {
        fun show(context: Context, requestJson: String, onResult: (String) -> Unit) =
            showParsed("SignMessageDialog", requestJson, onResult) { json ->
                val defaults = DialogStrings.localizedStrings(DialogResourceScope.SIGN_MESSAGE)
                // The network name is needed before the final strings are built, so its fallback
                // comes from a first lookup made without variables.
                val networkName = json.optString("networkName", defaults["unknown_network"])
                // The strings are looked up again with networkName passed as a variable, then
                // merged with those in the request JSON.
                val strings = DappThemeHelper.mergeStrings(json, DialogStrings.localizedStrings(
                    DialogResourceScope.SIGN_MESSAGE, vars = mapOf("networkName" to networkName)))
                // messageRaw falls back to message, then to an empty string; the preview below
                // falls back to this raw text.
                val raw = json.optString("messageRaw", json.optString("message", ""))
                // messageType defaults to PERSONAL_SIGN; a name that MessageType does not have
                // fails valueOf and refuses the request.
                val request = SignMessageRequest(
                    requestId = json.getString("requestId"),
                    origin = json.getString("origin"),
                    faviconUrl = json.optString("faviconUrl", null),
                    networkName = networkName,
                    accountAddress = json.optString("accountAddress", ""),
                    messageType = MessageType.valueOf(json.optString("messageType", "PERSONAL_SIGN")),
                    messagePreview = json.optString("messagePreview", raw),
                    messageRaw = raw,
                    securityLevel = SecurityLevel.valueOf(json.optString("securityLevel", "UNKNOWN")),
                    isRiskySigning = json.optBoolean("isRiskySigning", false),
                )
                SignMessageDialog(context, request, DappThemeHelper.isDarkTheme(json), strings, onResult)
            }
    }
}

/** Asks the user to let a dApp add a network to the wallet. */
class AddChainDialog(
    context: Context,
    private val request: AddChainRequest,
    dark: Boolean,
    private val strings: Map<String, String>,
    onResult: (String) -> Unit,
) : ApprovalDialog(context, request.requestId, dark, onResult) {
    override val title get() = strings["title"].orEmpty()
    override val subtitle get() = strings["subtitle"].orEmpty()
    /**
     * listOfNotNull drops the block explorer row when the request has no explorer URL; the other
     * five rows are always shown.
     */
    override val rows
        get() = listOfNotNull(
            strings["origin"].orEmpty() to request.origin,
            strings["network"].orEmpty() to request.chainName,
            strings["chain_id"].orEmpty() to request.chainId,
            strings["rpc_url"].orEmpty() to request.rpcUrl,
            request.blockExplorerUrl?.let { strings["block_explorer"].orEmpty() to it },
            strings["currency"].orEmpty() to request.nativeCurrencySymbol,
        )
    /**
     * The warning is shown whenever the string map has one, whatever the request holds.
     */
    override val warning get() = strings["warning"]
    override val rejectLabel get() = strings["cancel"].orEmpty()
    /**
     * The approve button uses the add string, and reject uses cancel.
     */
    override val approveLabel get() = strings["add"].orEmpty()

    companion object {
        fun show(context: Context, requestJson: String, onResult: (String) -> Unit) =
            showParsed("AddChainDialog", requestJson, onResult) { json ->
                val strings = DappThemeHelper.mergeStrings(json, DialogStrings.localizedStrings(DialogResourceScope.ADD_CHAIN))
                // chainId, chainName, rpcUrl and nativeCurrencySymbol are required. Decimals stays
                // null unless its key is present, and a value that is not a number refuses the
                // request.
                val request = AddChainRequest(
                    requestId = json.getString("requestId"),
                    origin = json.getString("origin"),
                    faviconUrl = json.optString("faviconUrl", null),
                    chainId = json.getString("chainId"),
                    chainName = json.getString("chainName"),
                    rpcUrl = json.getString("rpcUrl"),
                    blockExplorerUrl = json.optString("blockExplorerUrl", null),
                    nativeCurrencyName = json.optString("nativeCurrencyName", null),
                    nativeCurrencySymbol = json.getString("nativeCurrencySymbol"),
                    nativeCurrencyDecimals = if (json.has("nativeCurrencyDecimals")) json.getInt("nativeCurrencyDecimals") else null,
                )
                // The dark flag is read from the same request JSON as the other dialogs read it.
                AddChainDialog(context, request, DappThemeHelper.isDarkTheme(json), strings, onResult)
            }
    }
}
