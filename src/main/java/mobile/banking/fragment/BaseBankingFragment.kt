/*
 * Supplies the shared lifecycle and helpers for the app's banking screens. A subclass gives a
 * layout id and fills in initViews, setupListeners and setupData, which onViewCreated calls in
 * that order before it sets up the back callback, the screen alert, the keyboard mode and the exit
 * button. Membership in ScreenRegistry.tabScreens steers most of this: tab screens get
 * FLAG_SECURE, touch filtering, a hidden keyboard on pause and, when they also have a screen tag,
 * an exit button, while other screens get a back callback. The remaining helpers cover animated
 * navigation, MessageDialogBuilder dialogs, network checks and error text.
 */
package mobile.banking.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.AnimRes
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import mobile.banking.databinding.ButtonWithProgressBinding
import app.dialog.DismissClickListener
import app.navigation.BroadcastReceiverListener
import app.dialog2.MessageDialogBuilder
import mob.banking.android.R
import mobile.banking.activity.BaseActivity
import mobile.banking.application.MobileApplication
import mobile.banking.enums.ServiceErrorType
import mobile.banking.util.AppUtils
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageType
import mobile.banking.util.WindowInsetsListener
import app.navigation3.ScreenRegistry

abstract class BaseBankingFragment(
    val layoutId: Int,
) : Fragment(),
    View.OnClickListener,
    BroadcastReceiverListener {

    /**
     * Set only by setupExitButton and stays null for screens without an exit button; onClick
     * compares the clicked view against it.
     */
    var exitImageView: ImageView? = null

    /**
     * onViewCreated calls initViews, then setupListeners, then setupData, so listeners can use
     * views found in initViews and data setup can rely on both.
     */
    abstract fun initViews(rootView: View)
    abstract fun setupListeners()
    abstract fun setupData()


    /**
     * Only the enter and popExit animations are set; exit and popEnter are left unset.
     */
    fun navigateWithDirections(
        directions: NavDirections,
        @AnimRes enterAnim: Int = R.anim.animation_enter_horizontally,
        @AnimRes exitAnim: Int = R.anim.animation_leave_horizontally,
    ) {
        findNavController().navigate(
            directions,
            navOptions {
                anim {
                    this.enter = enterAnim
                    this.popExit = exitAnim
                }
            },
        )
    }




    /**
     * Returns message when AppUtils.isMeaningful accepts it, and the generic server error text
     * otherwise. An exception thrown during the check also falls back to that text, so the result
     * is never null.
     */
    fun sanitizeErrorMessage(message: String?): String =
        try {
            if (AppUtils.isMeaningful(message)) message!! else getString(R.string.server_error)
        } catch (ex: Exception) {
            ex.message
            getString(R.string.server_error)
        }

    fun <T : ViewDataBinding> inflateBinding(
        layoutRes: Int,
        container: ViewGroup?,
    ): T {
        // Inflated without attaching to container, so the caller must add the root itself.
        val binding = DataBindingUtil.inflate<T>(layoutInflater, layoutRes, container, false)
        // The cast needs a non-null binding whose root is a ViewGroup; anything else throws here,
        // before the font is applied.
        AppUtils.applyAppFont(binding?.root as ViewGroup)
        return binding
    }

    /**
     * While busy the button shows the busy text and the given message is ignored. Without
     * isBusy, a null message means busy.
     */
    open fun showBusyOrMessage(
        bottomLayout: ButtonWithProgressBinding,
        message: String?,
        isBusy: Boolean = message == null,
    ) {
        bottomLayout.setLoading(isBusy)
        if (isBusy) {
            bottomLayout.setMsg(getString(R.string.alert_Busy))
        } else {
            bottomLayout.setMsg(message)
        }
    }


    fun showAlertDialog(
        title: String?,
        message: String?,
    ) {
        // Shows the message with a single OK button, and marks the dialog as having no title even
        // when a title is passed.
        val builder = MessageDialogBuilder(requireActivity())
        getString(R.string.error)
        builder.apply {
            params.title = title
            params.message = message
            params.hasTitle = false
            setNeutralButtonText(
                getString(R.string.cmd_Ok),
                DismissClickListener(15),
            )
            show()
        }
    }

    fun showErrorDialog(
        message: String,
        hasTitle: Boolean,
    ) {
        // The title is always the error string; hasTitle only decides whether that title is marked
        // for display.
        val builder = MessageDialogBuilder(requireActivity())
        builder.apply {
            params.title = getString(R.string.error)
            params.message = message
            params.hasTitle = hasTitle
            setNeutralButtonText(
                getString(R.string.cmd_Ok),
                DismissClickListener(14),
            )
            show()
        }
    }

    /**
     * A confirm dialog: the message (formatted with args) under the title, OK runs ok and Cancel
     * closes it; isInfo marks it as an information dialog.
     */
    fun showTwoButton(
        messageResId: Int,
        titleResId: Int,
        ok: () -> Unit,
        isInfo: Boolean = false,
        args: Array<out Any?> = emptyArray(),
    ) {
        val builder = MessageDialogBuilder(requireActivity())
        builder.apply {
            params.title = getString(titleResId)
            // args must supply at least as many values as the resource has placeholders, or
            // formatting throws.
            params.message = getString(messageResId, *args)
            params.hasTitle = true
            params.isInfo = isInfo
            // OK dismisses the dialog before running ok, so the callback runs after the dialog is
            // closed.
            setPositiveButton(getString(R.string.cmd_Ok)) { dialog, _ ->
                dialog.dismiss()
                ok()
            }
            setNegativeButton(getString(R.string.cmd_Cancel)) { dialog, _ -> dialog.dismiss() }
            show()
        }
    }

    /** An information dialog with the given title and message and an OK button. */
    fun showInfoMessage(
        title: String?,
        message: String?,
    ) {
        val builder = MessageDialogBuilder(requireActivity())
        builder.apply {
            params.title = title
            params.message = message
            // The title is marked for display only when one is given.
            params.hasTitle = title != null
            params.isInfo = true
            setNeutralButtonText(getString(R.string.cmd_Ok), DismissClickListener(14))
            show()
        }
    }

    /** Shows a receipt screen over this one, sliding in, kept on the back stack. */
    fun addReceiptFragmentAnimation(fragment: Fragment) {
        // The fragment is added into the activity's content view through the fragment manager
        // rather than the navigation controller, so the navigation back stack does not track it.
        requireActivity().supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.animation_enter_horizontally,
                R.anim.animation_leave_horizontally,
            )
            .add(android.R.id.content, fragment)
            .addToBackStack(null)
            .commit()
    }

    fun showConfirmDialog(
        title: String?,
        message: String?,
        afterClick: Boolean,
        showUi: Boolean,
        YesNo: Boolean,
    ) {
        val buttonText = getString(R.string.cmd_Ok)
        val lastActivity = BaseActivity.lastActivity
        // No dialog is built while BaseActivity.lastActivity is finishing.
        if (lastActivity.isFinishing) {
            return
        }
        val ctx = requireContext()
        val builder = MessageDialogBuilder(ctx)
        builder.apply {
            params.apply {
                this.title = title
                this.message = message
            }
            // OK is the only button, and it gets no click listener.
            setNeutralButtonText(buttonText, null)
            params.hasTitle = true



            params.apply {
                fullScreen = false
            }
            if (showUi) {
                showOnUiThread()
            } else {
                show()
            }
        }
    }

    fun showInternetError() {
        DialogUtil.showMessage(
            requireActivity(),
            Toast.LENGTH_LONG,
            getString(R.string.alert_Internet1),
            MessageType.Fail,
        )
    }

    fun handleServerError(
        errorMessage: String?,
        type: ServiceErrorType,
    ) {
        // Only UnavailableService shows anything, as an error dialog without a title; errorMessage
        // must then be non-null or the !! throws. Default and Whatever are ignored.
        when (type) {
            ServiceErrorType.Default -> {}
            ServiceErrorType.UnavailableService -> showErrorDialog(errorMessage!!, false)
            ServiceErrorType.Whatever -> {}
        }
    }

    fun setupExitButton(
        rootView: View,
        isTabScreen: Boolean,
    ) {
        // The exit button is set up only when the screen has a tag in ScreenRegistry.screenTags
        // and is a tab screen; otherwise exitImageView stays null.
        val route = ScreenRegistry.screenTags[this::class.java]
        if (route != null && isTabScreen) {
            val space = rootView.findViewById<View?>(R.id.action_bar_space)
            if (view != null) {
                // The listener is attached to the activity's content view and gets the action bar
                // space view, which is null when the layout has none.
                ViewCompat.setOnApplyWindowInsetsListener(
                    requireActivity().findViewById(android.R.id.content),
                    WindowInsetsListener(
                        space,
                        requireActivity(),
                        1,
                    ),
                )
            }
            exitImageView = rootView.findViewById<ImageView>(R.id.exitImageView)
            exitImageView?.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {

        when (v) {
            // Reacts only to the exit image, and only on tab screens: it plays the click animation
            // and then hands the activity to AppUtils.confirmExit.
            exitImageView -> {
                if (this::class.java in ScreenRegistry.tabScreens) {
                    v?.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.image_click))
                    AppUtils.confirmExit(requireActivity()!!)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            val window: Window = requireActivity().window

            // The flag lives on the activity window that all screens share, so each newly created
            // screen overwrites the choice of the one before it. A failure is caught so that
            // super.onCreate still runs.
            if (this::class.java in ScreenRegistry.tabScreens) {
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE,
                )
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        } catch (e: Exception) {
          e.message
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(layoutId, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // All steps share this outer try, so an exception from initViews, setupListeners or
        // setupData is caught and every later step is skipped, including the back callback and the
        // exit button.
        try {
            super.onViewCreated(view, savedInstanceState)
            val isTabScreen = this::class.java in ScreenRegistry.tabScreens

            initViews(view)
            setupListeners()
            if (isTabScreen) {
                try {
                    val frameContent = requireActivity().findViewById<View?>(android.R.id.content)
                    // On tab screens the activity's root view drops touches while another window
                    // covers it.
                    frameContent?.rootView?.filterTouchesWhenObscured = true
                } catch (e: Exception) {
                    e.message
                }
            }

            setupData()
            // Registered after setupData; the callback is tied to viewLifecycleOwner, so it is
            // removed when the view is destroyed.
            registerBackCallback()
            try {
                // Looks up an alert by this screen's registry tag and passes it on with the
                // context only when one exists. A failure here is caught so it cannot stop the
                // rest of the setup.
                val alertMessage = MobileApplication.AppViewModel.getScreenAlertByTag(ScreenRegistry.screenTags[this::class.java])
                alertMessage?.let { alert ->
                    com.bumptech.glide.d_2.k(requireContext(), alert)
                }
            } catch (e: Exception) {
                this@BaseBankingFragment::class.simpleName
               e.message
            }

            // Tab screens resize for the soft keyboard and start with it hidden.
            if (isTabScreen) {
                try {
                    requireActivity().window.setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                    )
                } catch (e: Exception) {
                    e.message
                }
            }
            setupExitButton(view, isTabScreen)
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * When offline, shows a short failure message and returns false; callers use the result to
     * decide whether to go on.
     */
    open fun checkInternetConnection(): Boolean {
        if (!AppUtils.isNetworkConnected(requireContext())) {
            DialogUtil.showMessage(
                requireContext(),
                Toast.LENGTH_SHORT,
                getString(R.string.alert_Internet1),
                MessageType.Fail,
            )
            return false
        }
        return true
    }



    override fun onPause() {
        super.onPause()
        // Tab screens hide the soft keyboard on pause, using the decor view's window token.
        if (this::class.java in ScreenRegistry.tabScreens) {
            try {
                val imm =
                    requireActivity().applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    requireActivity().window.decorView.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS,
                )
            } catch (e: Exception) {
                e.message
            }
        }
    }

    open fun registerBackCallback() {
        // Only non-tab screens register a callback; tab screens register none, so Back goes to
        // other callbacks or to the activity's default handling.
        if (this::class.java !in ScreenRegistry.tabScreens) {
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                FragmentBackPressedCallback(this, 0),
            )
        }
    }

    companion object {
        @JvmStatic
        fun navigateTo(
            fragment: BaseBankingFragment,
            destinationId: Int,
        ) {
            @AnimRes val enterAnim: Int = R.anim.animation_enter_horizontally
            @AnimRes val exitAnim: Int = R.anim.animation_leave_horizontally
            fragment.findNavController().navigate(
                destinationId,
                null,
                navOptions {
                    anim {
                        this.enter = enterAnim
                        this.popExit = exitAnim
                    }
                },
            )
        }
    }
}
