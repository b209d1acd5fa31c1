/*
 * Handles dialog button clicks for several screens. The target is cast to the class chosen by
 * type, and that branch then navigates, opens this app's system settings page, restarts at the
 * start screen or runs a callback. The clicked button index is ignored, so the same action runs
 * for whichever button this listener is attached to.
 */
package mobile.banking.fragment

import mobile.banking.presentation.account.register.ui.videoauthentication.EvraBexVideoAuthenticationFragment as VideoAuthenticationFragment
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.navigation.ActionOnlyNavDirections
import mob.banking.android.R
import mobile.banking.activity.DigitalCertificateActivity
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import mobile.banking.util.DialogHelper
import mobile.banking.activity.BaseActivity
import mobile.banking.session.SessionState
import app.json.codec.ActionCallbackWrapper

// type selects the action performed for the dialog's owner.
class DialogClickListener(private val target: Any, private val type : Int) : DialogInterface.OnClickListener {
	/**
	 * type must match the class of target, or the cast throws ClassCastException. Values 0 to 7
	 * have their own branches, and any other value treats target as the video authentication
	 * fragment.
	 */
	override fun onClick(p0: DialogInterface?, p1: Int) {
		when(type){
			0 -> {
				// When p0 is null, nothing is dismissed and only the callback runs.
				p0?.dismiss()
				(target as ActivityLambda).invoke()
			}
			1 -> {
				(target as BrokerApplyPermissionFragment).apply {
					// permissionGranted is set before onConfirmed() so the view model observes the
					// confirmed state when it reacts.
					viewModel.permissionGranted = true
					viewModel.onConfirmed()
					navigateWithDirections(
						ActionOnlyNavDirections(R.id.action_broker_apply_permission_fragment_to_broker_permission_list_fragment),
						R.anim.animation_enter_horizontally ,
						R.anim.animation_leave_horizontally
					)
				}
			}
			2 -> {
				(target as CloseDepositListFragment).apply {
					// The preference is written before navigating, so it is already set when the
					// close deposit request screen starts.
					AppHelper.putPrefBoolean("isFirstTimeAddDepositClose", true)
					navigateWithDirections(
						ActionOnlyNavDirections(R.id.action_DepositList_to_closeDepositRequest),
						R.anim.animation_enter_horizontally ,
						R.anim.animation_leave_horizontally
					)
				}
			}
			3 -> {
				val activity = (target as InquiryBelnotixIDAndSeriesSerialFragment).requireActivity()
				val appSettingsIntent = Intent(
					Settings.ACTION_APPLICATION_DETAILS_SETTINGS
				)
				// NEW_TASK opens settings in its own task. The package URI built from the
				// activity's package name opens this app's own details page.
				appSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
				appSettingsIntent.data = Uri.fromParts("package", activity.packageName, null)
				activity.startActivity(appSettingsIntent)
			}
			4 -> {
				(target as RegisterPromissoryListFragment).apply {
					startActivity(
						Intent(
							requireActivity(),
							DigitalCertificateActivity()::class.java
						)
					)
					// The current activity finishes after the certificate screen is started, so
					// going back does not return to it.
					requireActivity().finish()
				}
			}
			5 -> {
				(target as ActionCallbackWrapper).invoke()
			}
			6 -> {
				(target as ActionOwnerFragment).apply {
					try {
						// The progress dialog is shown only when no dialog is already showing,
						// which avoids stacking a second one.
						if (!DialogHelper.isDialogShowing()) {
							DialogHelper.showProgressDialog(
								requireActivity(),
								getString(R.string.waitMessage))
							DialogHelper.showMessage(getString(R.string.waitMessage))

						}
						// The delayed work runs on a new thread, so onClick returns without
						// waiting for it.
						Thread(
							DelayedActionRunnable(this, 0)).start()
					} catch (error: Exception) {
						try {
							error.message
						} catch (e: Exception) {
							e.message
						}
					}
				}
			}
			7 -> {
				(target as VerifyChangeMobileNumberFragment).apply {
					AppUtils.clearSessionData()
					try {
						val goToMainActivityIntent =
							AppUtils.createStartIntent(requireActivity())
						// NEW_TASK together with CLEAR_TASK removes the existing task, so the
						// start screen opens as the only activity.
						goToMainActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
						goToMainActivityIntent.putExtra("exitMessage", "")
						AppUtils.clearSessionData()
						requireActivity().finish()
						// The start intent is sent from BaseActivity.lastActivity after the
						// current activity has already been asked to finish.
						BaseActivity.lastActivity.startActivity(goToMainActivityIntent)
						SessionState.clearSession()

					} catch (error: Exception) {
						error.message
					}
				}
			}
			else -> {
				// This branch follows the same settings-page steps as type 3, using the video
				// authentication fragment's activity.
				val activity = (target as VideoAuthenticationFragment).requireActivity()
				val appSettingsIntent = Intent(
					Settings.ACTION_APPLICATION_DETAILS_SETTINGS
				)
				appSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
				appSettingsIntent.data = Uri.fromParts("package", activity.packageName, null)
				activity.startActivity(appSettingsIntent)
			}
		}
	}
}
