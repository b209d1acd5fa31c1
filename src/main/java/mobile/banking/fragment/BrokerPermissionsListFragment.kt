/*
 * Shows the broker permission list for BrokerServiceActivity and switches it between loading,
 * content, empty and error states. initViews loads the status only when a connection is present
 * and permissionGranted is set on this fragment's view model; otherwise it goes straight to the
 * error state. The two observers in setupData pass each result to BrokerPermissionsHandler.
 * renderState drives the views either inline through loadingView or through a progress dialog. The
 * icon in the activity's loginLayout and the retry button both open the apply-permission form, and
 * the list's scroll position is kept across pause and resume in listState.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels

import mob.banking.android.R

import mobile.banking.databinding.AbstractListBinding
import app.dialog2.AppAlertDialog
import mobile.banking.activity.BrokerServiceActivity
import mobile.banking.adapter.PermissionsAdapter
import mobile.banking.enums.LoadState2
import mobile.banking.util.AppUtils
import mobile.banking.util.DialogHelper
import mobile.banking.viewmodel.BrokerViewModel

class BrokerPermissionsListFragment : BrokerPermissionsListFragmentBase(R.layout.fragment_broker_permissions_list),
    View.OnClickListener {

    lateinit var binding: AbstractListBinding
    val viewModel: BrokerViewModel by viewModels()
    internal var brokerAdapter: PermissionsAdapter? = null
    var loadingDialog: AppAlertDialog? = null
    /**
     * Holds the layout manager's saved scroll state between onPause and onResume; null until the
     * first pause.
     */
    var listState: Bundle? = null
    lateinit var addBrokerPermissionButton: ImageView

    override fun initViews(view: View) {
        try {
            // Both a connection and permissionGranted are required; failing either shows the error
            // state without trying to load.
            if (checkInternetConnection() && viewModel.permissionGranted)
                viewModel.loadBrokerStatus()
            else {
                showErrorState(binding)
            }
        } catch (e: Exception) {
            io.sentry.c.t(BrokerPermissionsListFragment::class.java, e)
        }
    }

    override fun setupData() {
        try {
            // Each emission builds a new adapter (BrokerPermissionsHandler kind 0), which drops the
            // list's scroll position; onResume restores it from listState. Kind 1 tracks removals.
            viewModel.brokerStatus.observe(viewLifecycleOwner) { BrokerPermissionsHandler(this, 0)(it) }
            viewModel.statusEvent.observe(viewLifecycleOwner) { BrokerPermissionsHandler(this, 1)(it) }
        } catch (e: Exception) {
            io.sentry.c.t(BrokerPermissionsListFragment::class.java, e)
        }

    }

    override fun registerBackCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // Back closes the whole host activity rather than popping this fragment.
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }
            }
        )
    }

    override fun setupListeners() {
        try {
            // Requires the host to be BrokerServiceActivity; if the cast fails, the exception is
            // logged and the listeners after it in this block are not set.
            addBrokerPermissionButton = (activity as BrokerServiceActivity).binding.loginLayout.iconImage
            addBrokerPermissionButton.setOnClickListener(this)
            binding.retryButton.setOnClickListener(this)
            // In the error state the retry button is hidden, so tapping loadingView is how a
            // failed load is retried: it switches to inline loading and reloads.
            binding.loadingView.setOnClickListener {
                renderState(LoadState2.Loading, false)
                viewModel.loadBrokerStatus()
            }
        } catch (e: Exception) {
            io.sentry.c.t(BrokerPermissionsListFragment::class.java, e)
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            // Retry and the add icon lead to the same place, the apply form, not a reload of this
            // list.
            binding.retryButton, addBrokerPermissionButton -> {
                navigateWithDirections(
                    BrokerPermissionsListFragmentDirections.actionBrokerPermissionListFragmentToBrokerApplyPermissionFragment()
                    , R.anim.animation_enter_horizontally,
                    R.anim.animation_leave_horizontally
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_broker_permissions_list,
            container,
            false
        )
        AppUtils.applyAppFont(binding.root as ViewGroup)
        return binding.root
    }


    override fun onPause() {
        super.onPause()

        // A fresh Bundle is made each pause, so only the latest scroll state is kept; with no
        // layout manager it stores null.
        listState = Bundle()
        val savedListState = binding.recyclerView.layoutManager?.onSaveInstanceState()
        listState?.putParcelable("LIST_STATE_KEY", savedListState)
    }

    override fun onResume() {
        super.onResume()

        // Skipped on the first resume, when nothing has been saved yet.
        if (listState != null) {
            val savedListState = listState?.getParcelable<Parcelable>("LIST_STATE_KEY")
            binding.recyclerView.layoutManager?.onRestoreInstanceState(savedListState)
        }
    }

    // dialogDismiss selects the progress-dialog mode instead of the inline loading view
    fun renderState(type: LoadState2, dialogDismiss: Boolean) {
        // In inline mode, Loading and Error leave loadingView as the only visible part, Success
        // shows the list, and Empty shows emptyView and retryButton with the list hidden. Dialog
        // mode only manages the progress dialog, and a Success there also calls loadBrokerStatus
        // again.
        try {
            val binding = binding
            val recyclerView = binding.recyclerView
            val loading = binding.loadingView

            when (type) {
                LoadState2.Loading -> {
                    if (dialogDismiss) {
                        // Any held loadingDialog is dismissed before DialogHelper shows its own
                        // progress dialog.
                        loadingDialog?.dismiss()
                        DialogHelper.showProgressDialog(requireContext(), getString(R.string.waitMessage))
                    } else {
                        try {
                            loading.setState(LoadState2.Loading)
                            recyclerView.visibility = View.GONE
                            setContentVisibility(View.GONE)
                        } catch (e: Exception) {
                            binding::class.simpleName
                            e.message
                        }
                    }
                }

                LoadState2.Success -> {
                    if (dialogDismiss) {
                        DialogHelper.dismissDialog()
                        viewModel.loadBrokerStatus()
                    } else {
                        try {

                            loading.setState(LoadState2.Success)
                            recyclerView.visibility = View.VISIBLE
                            setContentVisibility(View.GONE)
                        } catch (e: Exception) {
                            binding::class.simpleName
                            e.message
                        }
                    }
                }

                LoadState2.Empty -> {
                    if (dialogDismiss) {
                        DialogHelper.dismissDialog()
                    } else {
                        try {
                            loading.setState(LoadState2.Empty)
                            recyclerView.visibility = View.GONE
                            setContentVisibility(View.VISIBLE)
                        } catch (e: Exception) {
                            binding::class.simpleName
                            e.message
                        }
                    }
                }

                LoadState2.Error -> {
                    if (dialogDismiss) {
                        DialogHelper.dismissDialog()
                    } else
                        showErrorState(binding)

                }

            }
        } catch (e: Exception) {
            io.sentry.c.t(BrokerPermissionsListFragment::class.java, e)
        }
    }

    /**
     * emptyView and retryButton always share one visibility, so retry appears only together with
     * the empty view.
     */
    fun setContentVisibility(visibility: Int) {
        binding.emptyView.visibility = visibility
        binding.retryButton.visibility = visibility
    }

    /**
     * Puts loadingView into its error state and hides the list, empty view and retry button;
     * initViews passes the field binding in.
     */
    fun showErrorState(binding: AbstractListBinding) {
        try {
            binding.loadingView.setState(LoadState2.Error)
            binding.recyclerView.visibility = View.GONE
            setContentVisibility(View.GONE)
        } catch (e: Exception) {
            binding::class.simpleName
            e.message
        }
    }
}
