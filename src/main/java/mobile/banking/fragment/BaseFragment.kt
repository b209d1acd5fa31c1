/*
 * Base for the app's fragments, binding each one to a view model and running its setup hooks in a
 * fixed order. onCreate finds the view model class from the subclass's generic argument and scopes
 * the instance to the activity or the fragment. onViewCreated then calls init, setUpForm,
 * liveDataObserver, the back-press hook and the screen-alert check. Helpers shared by subclasses
 * cover the network check before an action, error dialogs and toasts, routing of server error
 * types, and fallback error text.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType
import mob.banking.android.R
import mobile.banking.application.MobileApplication
import mobile.banking.enums.ServiceErrorType as ServerErrorType
import mobile.banking.util.AppUtils
import mobile.banking.util.MessageType
import mobile.banking.viewmodel.BaseViewModel
import mobile.banking.databinding.ButtonWithProgressBinding as ChangePinButtonBinding
import app.dialog2.MessageDialogBuilder as AlertDialogBuilder
import screen.alert.domain.ScreenAlertResponseDomainItem as ScreenMessage
import com.bumptech.glide.d_2
import app.navigation3.ScreenRegistry as ScreenTagRegistry
import mobile.banking.util.ValidationUtil

abstract class BaseFragment<VM : BaseViewModel>(
    @LayoutRes val layoutId: Int
) : Fragment() {

    lateinit var viewModel: VM

    abstract fun init(view: View)
    abstract fun setUpForm()
    abstract fun liveDataObserver()
    /**
     * Read in onCreate to choose the view model scope, so it must already hold its value then, for
     * example as a constructor property.
     */
    abstract var useSharedViewModel: Boolean

    /**
     * Returns false and shows a short toast when there is no network; overrides can add form
     * checks on top.
     */
    open fun validate(): Boolean {
        return if (!AppUtils.isNetworkAvailable(requireContext())) {
            showNetworkConnectionFailedToast()
            false
        } else true
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun inflateLayout(i: Int, container: ViewGroup?): ViewDataBinding? {
        val dataBinding: ViewDataBinding? =
            DataBindingUtil.inflate(layoutInflater, i, container, false)
        AppUtils.applyAppFont(dataBinding?.root as ViewGroup)
        return dataBinding
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Plain inflation with no binding; subclasses that need a binding override this and use
        // inflateLayout.
        return inflater.inflate(layoutId, container, false)
    }

    /**
     * While busy, the button shows the busy text and s is ignored.
     */
    open fun setOkButtonValues(view: ChangePinButtonBinding, s: String?, isBusy: Boolean): Unit {
        view.setLoading(isBusy)
        if (isBusy) {
            view.setMsg(
                getString(R.string.alert_Busy)
            )
        } else {
            view.setMsg(s)
        }
    }

    /**
     * Long toast through the activity, while the private variant below shows a short one through
     * the context.
     */
    fun showNetworkError() {
        AppUtils.showToast(requireActivity(), Toast.LENGTH_LONG, getString(R.string.alert_Internet1), MessageType.Fail)
    }

    private fun showNetworkConnectionFailedToast() {
        AppUtils.showToast(requireContext(), Toast.LENGTH_SHORT, getString(R.string.alert_Internet1), MessageType.Fail)
    }

    fun showError(errorMessage: String, cancelable: Boolean = false) {
        val builder = AlertDialogBuilder(requireActivity())
        val title = getString(R.string.error)
        builder.params.title = title
        builder.params.message = errorMessage
        builder.params.cancelable = cancelable
        builder.setPositiveButton(getString(R.string.cmd_Ok)) { dialog, _ -> dialog?.dismiss() }
        builder.show()
    }

    /**
     * UnavailableService opens a blocking error dialog, Whatever goes to the handleCustomError
     * hook (which does nothing unless overridden), and Default shows nothing.
     */
    fun showServerError(errorMessage: String, serverErrorTypes: ServerErrorType) {
        when (serverErrorTypes) {
            ServerErrorType.UnavailableService -> {
                showError(errorMessage)
            }

            ServerErrorType.Whatever -> {
                handleCustomError(errorMessage)
            }

            ServerErrorType.Default -> {
            }
        }
    }

    open fun handleCustomError(errorMessage: String) {}

    open fun onBackPressed() {
        // Registers an enabled callback with an empty body for the view's lifetime, so system back
        // presses reach it and nothing happens; subclasses override to change this.
        this.requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {}
            }
        )
    }

    /**
     * Any exception from the setup steps is rethrown, so a failure in one step is not hidden
     * behind a partly set-up screen.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            // init runs first so later steps can rely on what it sets up; the back callback needs
            // viewLifecycleOwner, which exists at this point.
            init(view)
            setUpForm()
            liveDataObserver()
            onBackPressed()
            showAlertIfNeeded()
        } catch (e: Exception) {
            throw e
        }
    }

    open fun loadStart() {}

    open fun loadFinish(success: Boolean) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model class is taken from the subclass's generic type argument
        @Suppress("unchecked_cast")
        val viewModelType = this::class.java
            .genericSuperclass
            .let { it as? ParameterizedType }
            ?.actualTypeArguments
            ?.getOrNull(0) as? Class<BaseViewModel>
        // Example: class Foo : BaseFragment<MyViewModel>(id) yields MyViewModel. A deeper subclass
        // yields null here, which leaves viewModel unassigned until the subclass sets it.
        viewModelType?.let {
            @Suppress("unchecked_cast")
            viewModel = (if (useSharedViewModel) {
                requireActivity().let { activity ->
                    ViewModelProvider(activity)[it]
                }
            } else {
                ViewModelProvider(this)[it]
            }) as VM
        } ?: toString()
    }

    /**
     * Uses the caller's title and cannot be dismissed except through OK.
     */
    open fun invalidMessageDialog(title: String, message: String) {
        val builder = AlertDialogBuilder(requireActivity())
        val error = getString(R.string.error)
        builder.params.message = message
        builder.params.title = title
        builder.params.cancelable = false
        builder.setPositiveButton(getString(R.string.cmd_Ok)) { dialog, _ -> dialog?.dismiss() }
        builder.show()
    }

    private fun showAlertIfNeeded() {
        try {
            // Looks up an alert by this screen's tag and shows nothing when none is found; any
            // exception is caught so the alert check cannot break view setup.
            val screenMessage: ScreenMessage? = MobileApplication.AppViewModel.getScreenAlertByTag(getScreenTag())
            screenMessage?.let {
                d_2.k(requireContext(), it)
            }
        } catch (e: Exception) {
            this::class.simpleName
            e.message
        }
    }

    /**
     * Keyed by the concrete class, so it returns null for an unregistered screen.
     */
    open fun getScreenTag(): String? = ScreenTagRegistry.screenTags[this::class.java]

    open fun getErrorResponseMessage(s: String?): String? {
        // Returns s when it passes hasValidValue; otherwise, or on any exception, it returns the
        // generic server error text. For example, a blank message gives server_error.
        return try {
            if (ValidationUtil.hasValidValue(s)) s!!
            else getString(R.string.server_error)
        } catch (e: Exception) {
            e.message
            getString(R.string.server_error)
        }
    }

}
