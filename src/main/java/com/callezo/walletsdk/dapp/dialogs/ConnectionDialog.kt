/*
 * Builds and runs a themed dialog that asks the user to approve or reject a dApp's request to
 * connect to a wallet account, and reports the decision as JSON. show() parses the request JSON
 * and resolves strings, theme and default permissions, then constructs the dialog; every exit path
 * routes a ConnectionResponse through respond(), which serializes it for the caller.
 * buildContentView() assembles the whole layout in code and stores references to the views that
 * change later, so that the retry, timeout, polling and revealWithWallet code can toggle them.
 * When the request has no account address, the dialog hides itself and launches wallet creation. A
 * main-thread timer and a poll loop then drive it to either a revealed wallet or a rejection. The
 * fields addressReady and address are shared by all these paths and decide whether Connect is
 * enabled and which address it returns.
 */
package com.callezo.walletsdk.dapp.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import app.connect.ConnectionRequest
import app.connect.ConnectionResponse
import app.connect.loadFavicon
import app.connect.DialogStrings
import com.callezo.walletsdk.ReactBridgeManager
import com.callezo.walletsdk.TwoKeyWalletSDKModule
import kotlin.math.abs

/**
 * Connection approval dialog for dApp requests.
 *
 * Shows the site host, verified badge, network, account avatar, permissions
 * and Cancel/Connect buttons, with dark/light theme support.
 *
 * Usage:
 *   ConnectionDialog.show(context, requestJson, callback)
 */
class ConnectionDialog(
  context: Context,
  private val request: ConnectionRequest,
  private val darkTheme: Boolean,
  private val strings: Map<String, String>,
  private val onResult: (ConnectionResponse) -> Unit
) : Dialog(context) {

  /**
   * Colors for every view come from this palette, which is picked once from the dark/light flag,
   * so the theme cannot change while the dialog is open.
   */
  private val palette: DappThemeHelper.ColorPalette =
    DappThemeHelper.paletteFor(darkTheme)

  // Wallet resolution state
  private var address: String = request.accountAddress
  /**
   * View references stay null until buildContentView() runs from onCreate; every later access uses
   * ?. so calls made before layout do nothing.
   */
  private var titleView: TextView? = null
  private var addressView: TextView? = null
  private var avatarContainer: FrameLayout? = null
  private var loadingSpinner: ProgressBar? = null
  private var connectButton: Button? = null
  /**
   * Becomes true in buildContentView() when the request already carries an address, or in
   * revealWithWallet() for a non-empty resolved address. It gates the timeout, the poll loop and
   * the Create Wallet button.
   */
  private var addressReady = false

  // Retry/timeout state
  private var statusView: TextView? = null
  /**
   * Holds the Retry, Exit and Create Wallet buttons in that child order; showFailureState() relies
   * on Retry being child 0.
   */
  private var retryRow: LinearLayout? = null
  /**
   * Counts Retry taps; once it reaches maxRetries, showFailureState() hides the Retry button and
   * leaves only Exit and, when no wallet is ready, Create Wallet.
   */
  private var retryCount = 0
  private val maxRetries = 3
  /**
   * Each startTimeout() call waits this long before showing the failure state if no address has
   * resolved by then.
   */
  private val timeoutMs = 15000L // 15 seconds per attempt
  /**
   * Posts to the main looper, so the timeout runnable can touch views directly; cancelTimeout()
   * removes callbacks from this same handler.
   */
  private val handler = Handler(Looper.getMainLooper())
  private var timeoutRunnable: Runnable? = null
  private var createWalletButton: TextView? = null
  private var pollRunnable: Runnable? = null

  /**
   * Sets up the window and decides the initial mode: a normal approval screen when an address is
   * known, or a hidden dialog that launches wallet creation when it is not.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Remove default title bar
    requestWindowFeature(Window.FEATURE_NO_TITLE)

    // buildContentView() must run before the addressReady check below, because it is what sets
    // addressReady from the request's address.
    setContentView(buildContentView())

    // Width relative to the screen
    window?.let { win ->
      win.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      val metrics = win.context.resources.displayMetrics
      // The dialog takes 92% of the screen width, so a 1080 px wide screen gives 1080 * 0.92 =
      // 993.6, truncated to 993 px; the height wraps the content.
      val dialogWidth = (metrics.widthPixels * 0.92).toInt()
      win.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
      win.setGravity(Gravity.CENTER)
      win.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
      win.setDimAmount(0.6f)
    }

    // Back press and outside taps cancel the dialog, and the cancel listener below is the only
    // place those gestures send a rejection.
    setCancelable(true)
    setCanceledOnTouchOutside(true)
    // Cancel fires only for back or outside-touch cancellation. The Close, Cancel, Connect and
    // Exit buttons call dismiss() directly, which does not run this listener, so each path reports
    // exactly one response.
    setOnCancelListener {
      cancelTimeout()
      onResult(ConnectionResponse(request.requestId, approved = false, accountAddress = null, networkId = null))
    }

    // Because buildContentView() already set addressReady for a non-empty address, this branch is
    // entered only when the request arrived with an empty address.
    if (!addressReady) {
      if (request.accountAddress.isEmpty()) {
        // No wallet — hide dialog and open wallet creation directly
        Log.d("ConnectionDialog", "FP-149: Empty address — hiding dialog, launching wallet creation")
        // The dim is removed and the content is made invisible rather than dismissing the dialog,
        // so the same instance stays showing for the poll loop and for revealWithWallet(), which
        // restores both.
        window?.setDimAmount(0f)
        findViewById<View>(android.R.id.content)?.visibility = View.INVISIBLE
        // Mark wallet creation as pending for this dialog
        TwoKeyWalletSDKModule.setPendingConnectionDialogCreation(true)
        startWalletCreation()
        return
      }
      // Start the timeout timer (will show failure state after 15s)
      startTimeout()
    }
  }

  /**
   * Stores the address right away so the Connect click handler, which reads this field, returns
   * the resolved address. The view updates are posted to the main looper, so this can be called
   * from any thread.
   */
  fun onWalletResolved(name: String, address: String) {
    this.address = address
    // Update the UI on the main thread
    Handler(Looper.getMainLooper()).post {
      revealWithWallet(this, address, name)
    }
  }

  /**
   * Removes the pending timeout, if any, so a resolution or exit that comes later cannot flip the
   * dialog into the failure state afterwards.
   */
  private fun cancelTimeout() {
    timeoutRunnable?.let { handler.removeCallbacks(it) }
    timeoutRunnable = null
  }

  // MARK: - Retry / Failure

  private fun onRetryClicked() {
    // The count is raised before the attempt starts; after the third failed attempt,
    // showFailureState() sees retryCount >= maxRetries and hides Retry.
    retryCount++
    loadingSpinner?.visibility = View.VISIBLE
    statusView?.text = strings["retrying"] ?: "Retrying..."
    statusView?.visibility = View.VISIBLE
    retryRow?.visibility = View.GONE
    startTimeout()

    try {
      // Asks for resolution again under this request's id; a throw is only logged, and the freshly
      // started timeout still ends in the failure state if nothing resolves.
      TwoKeyWalletSDKModule.emitRetryResolution(request.requestId)
    } catch (e: Exception) {
      Log.w("ConnectionDialog", "Retry signal failed: ${e.message}")
    }
  }

  /**
   * Exit rejects explicitly and dismisses. dismiss() does not invoke the cancel listener, so the
   * rejection is sent only once.
   */
  private fun onExitClicked() {
    cancelTimeout()
    onResult(ConnectionResponse(request.requestId, approved = false, accountAddress = null, networkId = null))
    dismiss()
  }

  /**
   * Launch wallet creation from empty state.
   * Starts polling to detect whether a wallet was created.
   */
  private fun startWalletCreation() {
    Log.d("ConnectionDialog", "FP-145: Create Wallet tapped — launching wallet creation")
    loadingSpinner?.visibility = View.VISIBLE
    statusView?.text = strings["creating_wallet"] ?: "Creating wallet..."
    statusView?.visibility = View.VISIBLE
    retryRow?.visibility = View.GONE
    createWalletButton?.visibility = View.GONE
    // The resolution timeout is cancelled because the poll loop now decides the outcome; a timeout
    // still pending could otherwise show the failure state over the creation progress.
    cancelTimeout()

    try {
      // If no open-wallet callback is registered, the safe call does nothing and polling still
      // starts. Only an exception thrown here leads to the failure state instead of polling.
      TwoKeyWalletSDKModule.getRequestOpenWallet()?.invoke(null)
      // Start polling to detect wallet creation
      startPolling()
    } catch (e: Exception) {
      Log.w("ConnectionDialog", "FP-145: Error launching wallet creation: ${e.message}")
      showFailureState()
    }
  }

  /**
   * Start polling every 2 seconds to detect wallet creation.
   * Stops when: ready, dismissed, max attempts reached, or wallet creation
   * was closed without a wallet.
   */
  private fun startPolling() {
    // This is a local handler separate from the timeout handler, so cancelTimeout() does not
    // affect the poll loop; the loop ends only by returning without reposting.
    val handler = Handler(Looper.getMainLooper())
    var attempts = 0
    // Counting the initial 3 s delay, the loop emits on attempts 1 to 60 at 3 s, 5 s, … 121 s. The
    // run at 123 s sees attempts == 60 and stops.
    val maxAttempts = 60 // ~2 minutes total (2s intervals)

    val poll = object : Runnable {
      override fun run() {
        // The loop stops silently when the dialog is no longer showing or an address has arrived.
        // Only the max-attempts case with the dialog still showing and no address also rejects and
        // dismisses.
        if (!isShowing || addressReady || attempts >= maxAttempts) {
          Log.d("ConnectionDialog", "FP-143: poll stopped — showing=$isShowing ready=$addressReady attempts=$attempts")

          // If max attempts reached and no wallet created, reject the connect
          if (attempts >= maxAttempts && !addressReady && isShowing) {
            // A timed-out creation clears the pending flag before rejecting, so a later check does
            // not treat this dialog as still waiting for creation.
            Log.d("ConnectionDialog", "FP-155: Poll timed out without wallet — rejecting connect")
            TwoKeyWalletSDKModule.setPendingConnectionDialogCreation(false)
            onResult(ConnectionResponse(request.requestId, approved = false, accountAddress = null, networkId = null))
            dismiss()
          }
          return
        }

        // Wallet creation screen was left without a wallet: reject the connect
        if (!addressReady && TwoKeyWalletSDKModule.isPendingConnectionDialogCreation()) {
          // While creation is pending, the foreground activity is checked on each poll: if one
          // exists and its class simple name does not contain "WalletActivity", the user is taken
          // to have left creation, and the connect is rejected. A null activity skips this check
          // for that round.
          val activity = ReactBridgeManager.currentActivity
          if (activity != null && !activity.javaClass.simpleName.contains("WalletActivity")) {
            Log.d("ConnectionDialog", "FP-155: Creation closed without wallet — rejecting connect")
            TwoKeyWalletSDKModule.setPendingConnectionDialogCreation(false)
            onResult(ConnectionResponse(request.requestId, approved = false, accountAddress = null, networkId = null))
            dismiss()
            return
          }
        }

        // The counter is raised only on rounds that reach the emit, so an early return from the
        // creation check does not count as an attempt.
        attempts++
        Log.d("ConnectionDialog", "FP-143: poll #$attempts — emitting retry")

        try {
          // Each poll emits a resolution request under a fixed identifier rather than the request
          // id; a throw is only logged, and the loop still reposts itself.
          TwoKeyWalletSDKModule.emitRetryResolution("fp143_wallet_created")
        } catch (e: Exception) {
          Log.w("ConnectionDialog", "FP-143: poll emit failed: ${e.message}")
        }

        // The runnable reposts itself, which keeps a single chain alive; it ends only through the
        // returns above.
        handler.postDelayed(this, 2000) // every 2 seconds
      }
    }
    pollRunnable = poll
    // The first check waits 3 s, and later checks run every 2 s through the repost inside run().
    handler.postDelayed(poll, 3000) // first check after 3s
  }

  /**
   * Switches the account area from the loading state to the failure state: the spinner and status
   * text are hidden and the Retry/Exit row is shown.
   */
  private fun showFailureState() {
    loadingSpinner?.visibility = View.GONE
    statusView?.visibility = View.GONE
    // Create Wallet is shown alongside Retry/Exit only while no address is ready; it is hidden
    // once a wallet has resolved.
    retryRow?.visibility = View.VISIBLE

    // retryRow's child 0 is the Retry button because buildAccountSection() adds it first, so
    // reordering those addView calls would change which button this hides.
    if (retryCount >= maxRetries) {
      // Hide retry button, only show Exit
      (retryRow?.getChildAt(0))?.visibility = View.GONE
    }

    // Show "Create Wallet" button when no address available
    createWalletButton?.visibility = if (!addressReady) View.VISIBLE else View.GONE
  }

  /**
   * Cancelling first means repeated calls, such as several Retry taps, leave only one pending
   * timer.
   */
  private fun startTimeout() {
    cancelTimeout()
    // No timer is posted once an address has resolved, since the failure state would then be
    // wrong.
    if (addressReady) return // Don't timeout if already resolved

    // The runnable is kept in timeoutRunnable so cancelTimeout() can remove exactly this instance.
    val runnable = Runnable {
      // The check is repeated at fire time, since the wallet may resolve after the timer was
      // posted. The handler runs on the main thread, so the failure state is shown directly.
      if (!addressReady) {
        showFailureState()
      }
    }
    timeoutRunnable = runnable
    handler.postDelayed(runnable, timeoutMs)
  }

  // MARK: - Content View

  private fun buildContentView(): View {
    // All sizes below are given in dp and multiplied by this density to get pixels; at a density
    // of 2.75, the 24 dp side padding becomes 66 px.
    val dp = context.resources.displayMetrics.density

    // The root card is a rounded, elevated column that holds every section in order: close row,
    // dApp info, title, subtitle, account card, permissions card, then the button row.
    val root = LinearLayout(context).apply {
      orientation = LinearLayout.VERTICAL
      background = GradientDrawable().apply {
        setColor(palette.background)
        cornerRadius = dp * 20
      }
      elevation = dp * 24
      setPadding((24 * dp).toInt(), (20 * dp).toInt(), (24 * dp).toInt(), (24 * dp).toInt())
    }

    // Close button (X) top right
    val closeRow = LinearLayout(context).apply {
      orientation = LinearLayout.HORIZONTAL
      gravity = Gravity.END
      layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
      )
    }
    val closeButton = TextView(context).apply {
      text = "✕"
      textSize = 18f
      setTextColor(palette.secondaryText)
      setPadding((12 * dp).toInt(), (8 * dp).toInt(), (4 * dp).toInt(), (8 * dp).toInt())
      // The X button rejects and dismisses directly, just like Cancel, so it does not go through
      // the cancel listener.
      setOnClickListener { onResult(ConnectionResponse(request.requestId, approved = false, accountAddress = null, networkId = null)); dismiss() }
    }
    closeRow.addView(closeButton)
    root.addView(closeRow)

    // Dapp info row (icon + URL + verified badge)
    val infoRow = LinearLayout(context).apply {
      orientation = LinearLayout.HORIZONTAL
      gravity = Gravity.CENTER_VERTICAL
      layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
      ).apply { topMargin = (8 * dp).toInt() }
    }

    // Dapp icon
    val iconContainer = FrameLayout(context).apply {
      layoutParams = LinearLayout.LayoutParams((48 * dp).toInt(), (48 * dp).toInt())
    }
    val iconBg = View(context).apply {
      layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
      background = GradientDrawable().apply {
        setColor(palette.cardColor)
        cornerRadius = 12 * dp
      }
    }
    iconContainer.addView(iconBg)

    // Dapp icon from faviconUrl
    val host = extractHost(request.origin)
    // The label shows only the host taken from the origin, while the favicon loader is given both
    // the origin and the optional favicon URL.
    val iconView = ImageView(context).apply {
      layoutParams = FrameLayout.LayoutParams((32 * dp).toInt(), (32 * dp).toInt(), Gravity.CENTER)
      scaleType = ImageView.ScaleType.CENTER_CROP
      loadFavicon(request.origin, request.faviconUrl)
    }
    iconContainer.addView(iconView)
    infoRow.addView(iconContainer)

    // URL + verified badge column
    val urlColumn = LinearLayout(context).apply {
      orientation = LinearLayout.VERTICAL
      layoutParams = LinearLayout.LayoutParams(
        0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f
      ).apply { marginStart = (16 * dp).toInt() }
    }

    // Short URL
    val urlText = TextView(context).apply {
      text = host
      textSize = 18f
      setTextColor(palette.buttonTextColor)
      setTypeface(null, Typeface.BOLD)
    }
    urlColumn.addView(urlText)

    // Security level badge
    val badgeRow = LinearLayout(context).apply {
      orientation = LinearLayout.HORIZONTAL
      gravity = Gravity.CENTER_VERTICAL
      layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
      ).apply { topMargin = (4 * dp).toInt() }
    }

    // The check mark and "Verified" label are added only for VERIFIED requests; otherwise badgeRow
    // stays empty but is still added, so the layout keeps the same structure.
    if (request.securityLevel == SecurityLevel.VERIFIED) {
      val checkIcon = TextView(context).apply {
        text = "✓"
        textSize = 12f
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER
        background = GradientDrawable().apply {
          setColor(palette.tabColor)
          cornerRadius = 10 * dp
        }
        val szPx = (4 * dp).toInt()
        setPadding(szPx, (2 * dp).toInt(), szPx, (2 * dp).toInt())
      }
      badgeRow.addView(checkIcon)

      val verifiedText = TextView(context).apply {
        text = strings["verified"] ?: "Verified"
        textSize = 12f
        setTextColor(palette.tabColor)
        setPadding((6 * dp).toInt(), 0, 0, 0)
      }
      badgeRow.addView(verifiedText)
    }
    urlColumn.addView(badgeRow)
    infoRow.addView(urlColumn)
    root.addView(infoRow)

    // Title
    val title = TextView(context).apply {
      text = strings["title"] ?: "Connection Request"
      textSize = 24f
      setTextColor(palette.buttonTextColor)
      setTypeface(null, Typeface.BOLD)
      layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
      ).apply { topMargin = (24 * dp).toInt() }
    }
    root.addView(title)

    // Subtitle
    val subtitle = TextView(context).apply {
      // The localized subtitle is preferred, and the built-in fallback puts the request's network
      // name into the sentence itself.
      text = strings["subtitle"] ?: "Allow this site to access your ${request.networkName} account"
      textSize = 15f
      setTextColor(palette.secondaryText)
      setLineHeight((22 * dp).toInt())
      layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
      ).apply { topMargin = (8 * dp).toInt() }
    }
    root.addView(subtitle)

    // Account section
    root.addView(buildAccountSection(dp))

    // Permissions section
    root.addView(buildPermissionsSection(dp))

    // Cancel / Connect buttons
    val buttonRow = LinearLayout(context).apply {
      orientation = LinearLayout.HORIZONTAL
      layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
      ).apply { topMargin = (24 * dp).toInt() }
    }

    // Cancel button
    val cancelBtn = Button(context).apply {
      text = strings["cancel"] ?: "Cancel"
      textSize = 16f
      setTextColor(palette.buttonTextColor)
      isAllCaps = false
      stateListAnimator = null
      background = GradientDrawable().apply {
        setColor(palette.dividerColor)
        setStroke((1 * dp).toInt(), palette.toolbarTextColor)
        cornerRadius = 12 * dp
      }
      layoutParams = LinearLayout.LayoutParams(
        0, (52 * dp).toInt(), 1f
      ).apply { marginEnd = (8 * dp).toInt() }
      // Cancel sends a rejection with no address or network id, then dismisses.
      setOnClickListener { onResult(ConnectionResponse(request.requestId, approved = false, accountAddress = null, networkId = null)); dismiss() }
    }
    buttonRow.addView(cancelBtn)

    // Checked before creating button so it shows correct initial state
    val walletReady = request.accountAddress.isNotEmpty()
    // This is the only place addressReady becomes true for an address that came with the request;
    // onCreate reads it right after the layout is built.
    if (walletReady) addressReady = true

    // Connect button
    val connectBtn = Button(context).apply {
      text = strings["connect"] ?: "Connect"
      textSize = 16f
      setTextColor(Color.WHITE)
      isAllCaps = false
      stateListAnimator = null
      setTypeface(null, Typeface.BOLD)
      background = GradientDrawable().apply {
        setColor(palette.iconTint)
        cornerRadius = 12 * dp
      }
      // Without an address, Connect starts disabled and half-transparent; revealWithWallet()
      // enables it and sets alpha to 1 once a non-empty address resolves.
      isEnabled = walletReady
      alpha = if (walletReady) 1f else 0.5f
      layoutParams = LinearLayout.LayoutParams(
        0, (52 * dp).toInt(), 1f
      ).apply { marginStart = (8 * dp).toInt() }
      // The address is read from the mutable field when the button is tapped, not when the view is
      // built, so a wallet resolved later through onWalletResolved() is the one returned. The
      // network id is always null.
      setOnClickListener { onResult(ConnectionResponse(request.requestId, approved = true, accountAddress = address, networkId = null)); dismiss() }
    }
    connectButton = connectBtn
    buttonRow.addView(connectBtn)

    root.addView(buttonRow)

    // Scroll wrapper
    val scrollView = ScrollView(context).apply {
      addView(root)
      isVerticalScrollBarEnabled = false
    }

    // The root card sits inside a scroll view, so its full content can still be reached when it is
    // taller than the window.
    return scrollView
  }

  private fun extractHost(url: String): String {
    return try {
      Uri.parse(url).host ?: url
    } catch (_: Exception) {
      url
    }
  }

  // MARK: - Avatar gradients

  private val gradients = listOf(
    intArrayOf(0xFF667EEA.toInt(), 0xFF764BA2.toInt()),
    intArrayOf(0xFF6B8DD6.toInt(), 0xFF8E37D7.toInt()),
    intArrayOf(0xFFF093FB.toInt(), 0xFFF5576C.toInt()),
    intArrayOf(0xFF4FACFE.toInt(), 0xFF00F2FE.toInt()),
    intArrayOf(0xFF43E97B.toInt(), 0xFF38F9D7.toInt()),
    intArrayOf(0xFFFA709A.toInt(), 0xFFFEE140.toInt()),
    intArrayOf(0xFF30CFD0.toInt(), 0xFF330867.toInt()),
    intArrayOf(0xFFA8EDEA.toInt(), 0xFFFED6E3.toInt())
  )

  // Chain color map for network icon
  private val chainColors = mapOf(
    "ethereum" to 0xFF627EEA.toInt(), "eth" to 0xFF627EEA.toInt(),
    "polygon" to 0xFF8247E5.toInt(), "matic" to 0xFF8247E5.toInt(),
    "bsc" to 0xFFF3BA2F.toInt(), "binance" to 0xFFF3BA2F.toInt(),
    "arbitrum" to 0xFF28A0F0.toInt(), "optimism" to 0xFFFF0420.toInt(),
    "avalanche" to 0xFFE84142.toInt(), "solana" to 0xFF9945FF.toInt(), "sol" to 0xFF9945FF.toInt(),
    "fantom" to 0xFF1969FF.toInt(), "base" to 0xFF0052FF.toInt()
  )

  /**
   * Lowercases the network name and returns the color of the first key contained in it, in map
   * declaration order. "Polygon Mainnet" contains "polygon" and gets that color; a name that
   * matches no key gets the palette's iconTint.
   */
  private fun chainColor(chain: String): Int {
    val key = chain.lowercase()
    for ((name, color) in chainColors) {
      if (key.contains(name)) return color
    }
    return palette.iconTint // fallback to primary
  }

  // Round gradient avatar (picked by seed) with the account initials
  private fun buildAvatar(seed: String, size: Int, dp: Float): View {
    // The seed's hash picks one of the gradient pairs. A hash of -17 gives abs 17, and 17 % 8 = 1,
    // so the second pair is used. The same seed always picks the same gradient, which
    // revealWithWallet() repeats for the resolved address.
    val index = abs(seed.hashCode()) % gradients.size
    val colors = gradients[index]
    val container = FrameLayout(context).apply {
      layoutParams = LinearLayout.LayoutParams(size, size)
    }
    val gradientCircle = View(container.context).apply {
      layoutParams = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
      )
      background = GradientDrawable(GradientDrawable.Orientation.TL_BR, colors).apply {
        cornerRadius = size / 2f
      }
    }
    container.addView(gradientCircle)

    // Initials text
    val initialsView = TextView(container.context).apply {
      text = initials(request.accountName)
      // The size is in pixels, so dividing by the density gives dp, and dividing by 3 gives the
      // text size in sp. A 40 dp avatar at density 2 is 80 px, so 80 / 2 / 3 ≈ 13.3 sp.
      textSize = size / dp / 3
      setTextColor(Color.WHITE)
      setTypeface(null, Typeface.BOLD)
      gravity = Gravity.CENTER
      layoutParams = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
      )
    }
    container.addView(initialsView)
    return container
  }

  /**
   * Takes the first letters of the first two space-separated words ("alice smith" gives "AS"), or
   * the first two characters of a single word ("main" gives "MA"), uppercased.
   */
  private fun initials(name: String): String {
    val parts = name.trim().split(" ")
    return if (parts.size >= 2) {
      "${parts[0].firstOrNull()?.toString().orEmpty()}${parts[1].firstOrNull()?.toString().orEmpty()}".uppercase()
    } else if (parts.isNotEmpty()) {
      parts[0].take(2).uppercase()
    } else "?"
  }

  // MARK: - Account Section

  private fun buildAccountSection(dp: Float): LinearLayout {
    val card = LinearLayout(context).apply {
      orientation = LinearLayout.VERTICAL
      background = GradientDrawable().apply {
        setColor(palette.cardColor)
        setStroke((1 * dp).toInt(), palette.buttonColor)
        cornerRadius = 16 * dp
      }
      setPadding((16 * dp).toInt(), (16 * dp).toInt(), (16 * dp).toInt(), (16 * dp).toInt())
      layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
      ).apply { topMargin = (20 * dp).toInt() }
    }

    // Network header (chain icon color + label)
    val networkHeader = LinearLayout(context).apply {
      orientation = LinearLayout.HORIZONTAL
      gravity = Gravity.CENTER_VERTICAL
    }
    // The network dot's color comes from a substring match on the network name, not from the
    // networkIcon field of the request.
    val chainCol = chainColor(request.networkName)
    val networkIcon = View(context).apply {
      layoutParams = LinearLayout.LayoutParams((24 * dp).toInt(), (24 * dp).toInt())
      background = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(chainCol)
      }
    }
    networkHeader.addView(networkIcon)
    val networkName = TextView(context).apply {
      text = request.networkName
      textSize = 15f
      setTextColor(palette.buttonTextColor)
      setTypeface(null, Typeface.BOLD)
      setPadding((12 * dp).toInt(), 0, 0, 0)
    }
    networkHeader.addView(networkName)
    card.addView(networkHeader)

    // Separator
    val separator = View(context).apply {
      setBackgroundColor(palette.borderColor)
      val h = (1 * dp).toInt()
      val m = (12 * dp).toInt()
      layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, h
      ).apply { topMargin = m; bottomMargin = m }
    }
    card.addView(separator)

    // Account row
    val accountRow = LinearLayout(context).apply {
      orientation = LinearLayout.HORIZONTAL
      gravity = Gravity.CENTER_VERTICAL
    }

    // Avatar with gradient
    val avatar = buildAvatar(request.accountAddress, (40 * dp).toInt(), dp)
    // buildAvatar() returns a FrameLayout, so this cast keeps the container that
    // revealWithWallet() clears and refills with the resolved wallet's avatar.
    this.avatarContainer = avatar as? FrameLayout
    accountRow.addView(avatar)

    // Name + address column
    val accountInfo = LinearLayout(context).apply {
      orientation = LinearLayout.VERTICAL
      layoutParams = LinearLayout.LayoutParams(
        0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f
      ).apply { marginStart = (12 * dp).toInt() }
    }

    // When address is empty (no wallet), hide name/address and show loading state
    val noWallet = request.accountAddress.isEmpty()

    // With no address, the name and address lines start hidden and the spinner and status text
    // start visible; revealWithWallet() swaps them back.
    val nameText = TextView(context).apply {
      text = request.accountName
      textSize = 15f
      setTextColor(palette.buttonTextColor)
      setTypeface(null, Typeface.BOLD)
      visibility = if (noWallet) View.GONE else View.VISIBLE
    }
    this.titleView = nameText
    accountInfo.addView(nameText)

    val addressText = TextView(context).apply {
      text = shortenAddress(request.accountAddress)
      textSize = 13f
      setTextColor(palette.secondaryText)
      layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
      ).apply { topMargin = (2 * dp).toInt() }
      visibility = if (noWallet) View.GONE else View.VISIBLE
    }
    this.addressView = addressText
    accountInfo.addView(addressText)

    // Loading spinner when no wallet is ready yet
    val spinner = ProgressBar(context).apply {
      val sz = (24 * dp).toInt()
      layoutParams = LinearLayout.LayoutParams(sz, sz).apply {
        topMargin = (4 * dp).toInt()
      }
      // The spinner is also turned on again by Retry and by wallet creation, and turned off by the
      // failure state and by revealWithWallet().
      visibility = if (noWallet) View.VISIBLE else View.GONE
    }
    this.loadingSpinner = spinner
    accountInfo.addView(spinner)

    // Status text shown while the wallet is being resolved
    val statusText = TextView(context).apply {
      text = strings["resolving_wallet"] ?: "Resolving wallet..."
      textSize = 12f
      setTextColor(palette.secondaryText)
      layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
      ).apply { topMargin = (4 * dp).toInt() }
      visibility = if (noWallet) View.VISIBLE else View.GONE
    }
    this.statusView = statusText
    accountInfo.addView(statusText)

    // Retry / Exit buttons row (hidden by default, shown on failure)
    val retryExitRow = LinearLayout(context).apply {
      orientation = LinearLayout.HORIZONTAL
      gravity = Gravity.CENTER_VERTICAL
      layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
      ).apply { topMargin = (8 * dp).toInt() }
      visibility = View.GONE
    }

    // Retry must remain the first child of the row because showFailureState() hides the row's
    // child 0 after the retry limit is reached.
    val retryButton = TextView(context).apply {
      text = strings["retry"] ?: "Retry"
      textSize = 14f
      setTextColor(palette.iconTint) // Primary color — theme-aware
      setTypeface(null, Typeface.BOLD)
      setPadding((12 * dp).toInt(), (8 * dp).toInt(), (12 * dp).toInt(), (8 * dp).toInt())
      background = GradientDrawable().apply {
        setStroke((1 * dp).toInt(), palette.iconTint)
        cornerRadius = 8 * dp
      }
      setOnClickListener { onRetryClicked() }
    }
    retryExitRow.addView(retryButton)

    val exitButton = TextView(context).apply {
      text = strings["exit"] ?: "Exit"
      textSize = 14f
      setTextColor(palette.secondaryText)
      setPadding((12 * dp).toInt(), (8 * dp).toInt(), (12 * dp).toInt(), (8 * dp).toInt())
      layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
      ).apply { marginStart = (8 * dp).toInt() }
      setOnClickListener { onExitClicked() }
    }
    retryExitRow.addView(exitButton)

    // Create Wallet button — shown in the failure state while no wallet is ready
    val createWalletBtn = TextView(context).apply {
      text = strings["create_wallet"] ?: "Create Wallet"
      textSize = 14f
      setTextColor(Color.WHITE)
      setTypeface(null, Typeface.BOLD)
      setPadding((16 * dp).toInt(), (8 * dp).toInt(), (16 * dp).toInt(), (8 * dp).toInt())
      background = GradientDrawable().apply {
        setColor(palette.iconTint)
        cornerRadius = 8 * dp
      }
      layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
      ).apply { marginStart = (8 * dp).toInt() }
      visibility = View.GONE
      // Tapping Create Wallet from the failure state follows the same path onCreate takes for an
      // empty address, except that the content stays visible.
      setOnClickListener { startWalletCreation() }
    }
    this.createWalletButton = createWalletBtn
    retryExitRow.addView(createWalletBtn)

    // The row starts hidden and appears only through showFailureState(); Retry, wallet creation
    // and revealWithWallet() hide it again.
    this.retryRow = retryExitRow
    accountInfo.addView(retryExitRow)

    accountRow.addView(accountInfo)
    card.addView(accountRow)

    return card
  }

  /**
   * Addresses longer than 12 characters keep the first 6 and last 4 characters, e.g.
   * "0x1234567890abcdef" (18 chars) becomes "0x1234...cdef"; shorter ones, including an empty
   * string, are shown as they are.
   */
  private fun shortenAddress(address: String): String {
    return if (address.length > 12) {
      "${address.take(6)}...${address.takeLast(4)}"
    } else {
      address
    }
  }

  // MARK: - Permissions Section

  private fun buildPermissionsSection(dp: Float): LinearLayout {
    val card = LinearLayout(context).apply {
      orientation = LinearLayout.VERTICAL
      background = GradientDrawable().apply {
        setColor(palette.cardColor)
        setStroke((1 * dp).toInt(), palette.buttonColor)
        cornerRadius = 16 * dp
      }
      setPadding((16 * dp).toInt(), (16 * dp).toInt(), (16 * dp).toInt(), (16 * dp).toInt())
      layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
      ).apply { topMargin = (16 * dp).toInt() }
    }

    val title = TextView(context).apply {
      text = strings["permissions_header"] ?: "This site will be able to:"
      textSize = 13f
      setTextColor(palette.secondaryText)
      layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
      ).apply { bottomMargin = (12 * dp).toInt() }
    }
    card.addView(title)

    // Each permission gets a row with a check mark and its label. An empty list leaves only the
    // header, which happens when show() found no permissions and no default strings.
    request.permissions.forEach { permission ->
      val row = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        layoutParams = LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.MATCH_PARENT,
          LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply { topMargin = (8 * dp).toInt() }
      }

      val check = TextView(context).apply {
        text = "✓"
        textSize = 14f
        setTextColor(palette.tabColor)
        setTypeface(null, Typeface.BOLD)
      }
      row.addView(check)

      val label = TextView(context).apply {
        text = permission as String
        textSize = 14f
        setTextColor(palette.buttonTextColor)
        setPadding((10 * dp).toInt(), 0, 0, 0)
      }
      row.addView(label)

      card.addView(row)
    }

    return card
  }

  /**
   * Keeps a single process-wide reference to the dialog that is showing, so other code can reach
   * it through getCurrent(); show() sets it and respond() clears it.
   */
  companion object {
    @Volatile
    private var currentInstance: ConnectionDialog? = null

    fun getCurrent(): ConnectionDialog? = currentInstance

    // Shows the resolved wallet in the dialog and enables Connect.
    internal fun revealWithWallet(dialog: ConnectionDialog, walletAddress: String, walletName: String) {
      // This reverses the hidden state set in onCreate for an empty address, restoring the dim
      // amount and the content visibility.
      dialog.window?.setDimAmount(0.6f)
      dialog.findViewById<View>(android.R.id.content)?.visibility = View.VISIBLE
      Log.d("ConnectionDialog", "FP-149: Dialog revealed — wallet resolved: $walletAddress")
      // Cancel timeout
      dialog.cancelTimeout()
      dialog.retryRow?.visibility = View.GONE
      dialog.statusView?.visibility = View.GONE
      dialog.createWalletButton?.visibility = View.GONE
      // Update UI
      dialog.titleView?.text = walletName
      dialog.addressView?.text = dialog.shortenAddress(walletAddress)
      dialog.loadingSpinner?.visibility = View.GONE
      dialog.titleView?.visibility = View.VISIBLE
      dialog.addressView?.visibility = View.VISIBLE
      // Mark ready
      if (walletAddress.isNotEmpty()) {
        // An empty walletAddress still updates the name and address texts but leaves Connect
        // disabled and addressReady false, so the poll loop and the failure state stay active.
        dialog.addressReady = true
        dialog.connectButton?.isEnabled = true
        dialog.connectButton?.alpha = 1f
      }
      // Update avatar gradient — find the FrameLayout container
      if (walletAddress.isNotEmpty()) {
        (dialog.avatarContainer)?.let { container ->
          container.removeAllViews()
          val dp = dialog.context.resources.displayMetrics.density
          val avatarSize = (40 * dp).toInt()
          // The avatar is rebuilt the same way as buildAvatar() at the same 40 dp size, but seeded
          // by the resolved address, with initials taken from the resolved name instead of the
          // request's account name.
          val index = abs(walletAddress.hashCode()) % dialog.gradients.size
          val colors = dialog.gradients[index]
          val gradientCircle = View(dialog.context).apply {
            layoutParams = FrameLayout.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.MATCH_PARENT
            )
            background = GradientDrawable(GradientDrawable.Orientation.TL_BR, colors).apply {
              cornerRadius = avatarSize / 2f
            }
          }
          container.addView(gradientCircle)
          // Initials text
          val initialsText = dialog.initials(walletName)
          val initialsView = TextView(dialog.context).apply {
            text = initialsText
            textSize = avatarSize / dp / 3
            setTextColor(Color.WHITE)
            setTypeface(null, Typeface.BOLD)
            gravity = Gravity.CENTER
            layoutParams = FrameLayout.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.MATCH_PARENT
            )
          }
          container.addView(initialsView)
        }
      }
    }

    /**
     * Shows the connection dialog and invokes the callback with the response JSON.
     *
     * @param context Activity context (must be an Activity, not Application)
     * @param requestJson JSON string describing the connection request
     * @param onResult Callback with the ConnectionResponse JSON string
     */
    fun show(context: Context, requestJson: String, onResult: (String) -> Unit) {
      // Any exception while parsing or building the request falls through to the catch block,
      // which reports a rejection JSON instead of showing a dialog.
      try {
        // requestId and origin are read with getString, so a missing key throws and ends in the
        // error response.
        val json = org.json.JSONObject(requestJson)
        val locale = DialogStrings.currentLocale()
        val dialogStrings = DialogStrings.localizedStrings(
          DialogResourceScope.CONNECTION,
          locale = locale
        )

        // Parse permissions array
        val permsArr = json.optJSONArray("permissions") ?: org.json.JSONArray()
        // Each array element is read with getString, so a non-string element makes this throw and
        // ends in the error response.
        val permissions = mutableListOf<String>()
        for (i in 0 until permsArr.length()) {
          permissions.add(permsArr.getString(i))
        }

        // Translated "unknown network" default
        val rawNetwork = json.optString("networkName", dialogStrings["unknown_network"])

        // An unknown securityLevel name makes valueOf throw, and a missing networkName with no
        // translated default makes the !! throw; both lead to the error response.
        val request = ConnectionRequest(
          requestId = json.getString("requestId"),
          origin = json.getString("origin"),
          faviconUrl = json.optString("faviconUrl", null),
          networkName = rawNetwork!!,
          networkIcon = json.optString("networkIcon", null),
          accountName = json.optString("accountName", dialogStrings["account_default"]),
          accountAddress = json.optString("accountAddress", ""),
          permissions = permissions,
          securityLevel = SecurityLevel.valueOf(json.optString("securityLevel", "UNKNOWN"))
        )

        // Resolve theme + strings using shared helpers
        val darkTheme = DappThemeHelper.isDarkTheme(json)
        // The strings are localized a second time with the parsed network name passed as a
        // substitution variable, and mergeStrings combines them with values from the request JSON.
        val strings = DappThemeHelper.mergeStrings(json, DialogStrings.localizedStrings(
          DialogResourceScope.CONNECTION,
          locale = locale,
          vars = mapOf("networkName" to request.networkName)
        ))

        // Provide default permissions if empty
        val resolvedRequest = if (request.permissions.isEmpty()) {
          // When the request lists no permissions, the two localized default permission strings
          // are used, and any blank one is dropped.
          request.copy(
            permissions = listOf(
              strings["view_balance"].orEmpty(),
              strings["send_approval"].orEmpty()
            ).filter { it.isNotBlank() }
          )
        } else {
          request
        }

        val dialog = ConnectionDialog(context, resolvedRequest, darkTheme, strings) { response ->
          respond(onResult, response)
        }
        // The instance is recorded before show() so it can be reached as soon as the dialog is
        // displayed; respond() clears it when a response goes out.
        currentInstance = dialog
        dialog.show()
      } catch (e: Exception) {
        // The error response cannot carry the real request id, because parsing failed, so it uses
        // the literal "unknown".
        Log.e("ConnectionDialog", "Error parsing request JSON: ${e.message}")
        // Return error response
        val errorResponse = org.json.JSONObject().apply {
          // If the exception has no message, org.json's put with a null value removes the "error"
          // key instead of storing null.
          put("requestId", "unknown")
          put("approved", false)
          put("error", e.message)
        }
        onResult(errorResponse.toString())
      }
    }

    /**
     * This is the single place where a ConnectionResponse is turned into JSON for the caller, and
     * it clears currentInstance before calling back.
     */
    private fun respond(onResult: (String) -> Unit, response: ConnectionResponse) {
      currentInstance = null
      val json = org.json.JSONObject().apply {
        put("requestId", response.requestId)
        put("approved", response.approved)
        // An optional field is written only when it is non-null, so a rejection produces just
        // requestId and approved, and an approval adds accountAddress.
        if (response.accountAddress != null) put("accountAddress", response.accountAddress)
        if (response.networkId != null) put("networkId", response.networkId)
      }
      onResult(json.toString())
    }
  }
}
