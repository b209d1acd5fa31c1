/*
 * Hosts the authentication flow. On creation it requests the authentication state for this device
 * id. Two LiveData streams from the view model then switch the loading/try-again view and the
 * navigation host. Data objects on those streams go to AuthenticationStateCallback, while
 * LoadState2 values drive updateState and the error messages. loadPending ties the retry button to
 * the stream state, and initForm must run before updateState because updateState uses binding.
 */
package mobile.banking.activity

import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import mobile.banking.databinding.LevelNavigationBaseBinding2
import mob.banking.android.R
import mobile.banking.enums.LoadState2
import mobile.banking.rest.entity.DigitalSignAuthenticationStateResponse
import mobile.banking.util.AppUtils
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageType
import mobile.banking.viewmodel.AuthenticationSelector
import mobile.banking.viewmodel.AuthenticationViewModel
import androidx.lifecycle.Observer

class AuthenticationActivity : AuthenticationBaseActivity() {
    companion object {
        const val defaultCode = 0
    }

    lateinit var binding: LevelNavigationBaseBinding2
    /**
     * Starts true. It is cleared once a request is sent and when a Success or Error state arrives,
     * and set again by a Loading state. For example, if the device is offline at start,
     * requestAuthentication leaves it true, so the first retry tap sends the request.
     */
    var loadPending = true
    var authenticationResponse: DigitalSignAuthenticationStateResponse? = null
    val viewModel: AuthenticationViewModel by viewModels()

    override fun getActivityTitle(): String {
        return getString(R.string.authentication)
    }

    override fun initForm() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_authentication)
        // Raises the navigation host above its siblings in drawing order.
        binding.navHostFragment.bringToFront()
        AppUtils.applyAppFont(binding.root as ViewGroup)
        // Runs before setupForm attaches the observers.
        requestAuthentication()
        // Taps are ignored while loadPending is false, for example right after a request was sent.
        binding.loadingTryAgainView.setOnClick { if (loadPending) requestAuthentication() }
    }


    override fun setupForm() {
        // The state stream carries the server's DigitalSignAuthenticationStateResponse (AuthenticationSelector
        // case 0); AuthenticationStateCallback kind 0 routes it, kind 1 handles the error strings.
        viewModel.stateLiveData.observe(this, Observer {
            // Response objects go to the callback and are then also tested against the LoadState2
            // cases below, none of which they match.
            if (it is DigitalSignAuthenticationStateResponse) AuthenticationStateCallback(this, 0)(it)
            when (it) {
                LoadState2.Loading -> {
                    loadPending = true
                    updateState(LoadState2.Loading)
                }

                LoadState2.Success -> {
                    loadPending = false
                    updateState(LoadState2.Success)
                }

                // Empty changes neither loadPending nor the views.
                LoadState2.Empty -> {}

                // An error clears loadPending, shows the connection message and switches the view
                // to its error state.
                LoadState2.Error -> {
                    loadPending = false
                    DialogUtil.showMessage(
                        BaseActivity.lastActivity,
                        Toast.LENGTH_SHORT,
                        getString(R.string.alert_Internet1),
                        MessageType.Fail
                    )
                    updateState(LoadState2.Error)
                }
            }
        })

        // The mapped-user stream carries the error strings of failed requests (AuthenticationStateCallback kind 1).
        viewModel.mappedUserLiveData.observe(this, Observer { state ->
            if (state is String) AuthenticationStateCallback(this, 1)(state)

            // Same handling as the state stream, except that loadPending is left unchanged here.
            when (state) {
                LoadState2.Loading -> {
                    updateState(LoadState2.Loading)
                }

                LoadState2.Success -> {
                    updateState(LoadState2.Success)
                }

                LoadState2.Empty -> {}

                LoadState2.Error -> {
                    DialogUtil.showMessage(
                        BaseActivity.lastActivity,
                        Toast.LENGTH_SHORT,
                        getString(R.string.alert_Internet1),
                        MessageType.Fail
                    )
                    updateState(LoadState2.Error)
                }
            }

        })
    }

    /**
     * Loading and Error hide both the level navigation layout and the navigation host. Success
     * shows only the host and leaves the level navigation layout as it was.
     */
    fun updateState(state: LoadState2) {
        when (state) {
            LoadState2.Loading -> {
                binding.loadingTryAgainView.setState(LoadState2.Loading)
                binding.levelNavigationLayout.visibility = View.GONE
                binding.navHostFragment.visibility = View.GONE
            }

            LoadState2.Success -> {
                binding.loadingTryAgainView.setState(LoadState2.Success)
                binding.navHostFragment.visibility = View.VISIBLE
            }

            LoadState2.Empty -> {}

            LoadState2.Error -> {
                binding.loadingTryAgainView.setState(LoadState2.Error)
                binding.levelNavigationLayout.visibility = View.GONE
                binding.navHostFragment.visibility = View.GONE
            }
        }
    }

    /**
     * Checks connectivity first. When offline, it shows the connection message and the error state
     * without changing loadPending.
     */
    fun requestAuthentication() {
        if (AppUtils.isNetworkConnected(this)) {
            // Invokes selector case 5 with the device id; results come back through the view
            // model's LiveData observed in setupForm.
            AuthenticationSelector(viewModel, 5)(AppUtils.getDeviceId())
            updateState(LoadState2.Loading)
            // Cleared after sending, so retry taps are ignored until a Loading state sets it
            // again.
            loadPending = false
        } else {
            DialogUtil.showMessage(
                this,
                Toast.LENGTH_SHORT,
                getString(R.string.alert_Internet1),
                MessageType.Fail
            )
            updateState(LoadState2.Error)
        }
    }
}
