/*
 * Dispatches one-argument observer and listener callbacks for several screens. The constructor
 * fixes a target object and a kind number, and each invoke call casts both the target and the
 * argument to the types that kind expects, then updates views, shows dialogs or starts activities.
 * Kinds 0, 1, 4 and 5 react to navigation destination changes, kinds 3, 7 and the default react to
 * Resource states (LOADING, SUCCESS or ERROR), kind 2 renders a transfer report, kind 6 opens a
 * menu screen and kind 8 launches a permission request. A kind paired with the wrong target or
 * argument type fails with a cast exception. Every kind returns Unit except 8, which returns null.
 */
package mobile.banking.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.NavDestination
import session.currentTransferReport
import mobile.banking.databinding.FragmentHostBinding
import mob.banking.android.R
import mobile.banking.enums.LoadState2
import mobile.banking.enums.OperationResult
import mobile.banking.rest.entity.ErrorResponseMessage
import mobile.banking.rest.entity.FromDigitalTransferConfirmResponse
import mobile.banking.rest.entity.SendOTPDigitalChequeRequestEntity
import mobile.banking.rest.entity.sayyad.BelnotixLansaNexResponseModel
import mobile.banking.util.DialogHelper
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageType
import mobile.banking.util.Resource
import mobile.banking.util.ResultState
import mobile.banking.viewmodel.KeyValueViewModel
import mobile.banking.viewmodel.BelnotixTransferLevel3ViewModel
import app.transfer.DigitalTransferReport

/** Observer callbacks of several activities; [kind] selects which one runs on [target]. */
class ActivityObserverDispatcher(private val target: Any, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                (target as ChequeTransferChainActivity).let { activity ->
                    val destination = p as NavDestination
                    // The header title follows the label of each new destination; a destination
                    // without a label leaves the title empty.
                    activity.binding.headerBinding.titleText.text = destination.label
                    Unit
                }
                return Unit
            }

            1 -> {
                (target as FragmentHostBinding).let { binding ->
                    val destination = p as NavDestination
                    // This kind works on the host binding directly rather than on an activity: the
                    // right-hand image shows only on detailsRegisterDigitalChequeFragment and is
                    // hidden on every other destination.
                    binding.rightImage.visibility =
                        if (destination.id == R.id.detailsRegisterDigitalChequeFragment) View.VISIBLE
                        else View.GONE
                    binding.titleText.text = destination.label
                    Unit
                }
                return Unit
            }

            2 -> {
                (target as DigitalReportDetailsActivity).let { activity ->
                    val report = p as DigitalTransferReport
                    // The report is stored in the companion field before any view work, so it is
                    // set even when the try block below fails.
                    DigitalReportDetailsActivity.sharedCallback = report
                    try {
                        activity.contentPanel?.let {
                            // The panel is emptied before populateLayout adds views, so a repeated
                            // call does not stack a second copy of the layout; a null contentPanel
                            // skips both steps.
                            it.removeAllViewsInLayout()
                            activity.populateLayout(it)
                        }
                        // When the transfer failed, sharing is hidden, and
                        // its listener is never attached.
                        if (currentTransferReport().transferStatus == activity.failedStatus)
                            activity.shareButton!!.visibility = View.GONE
                        else
                            activity.shareButton!!.setOnClickListener(activity)

                        // The report button gets this activity as its click listener, and the
                        // shadow is hidden, only when both views exist; if either is missing,
                        // neither is touched.
                        if (activity.buttonShadow != null && activity.reportButton != null) {
                            activity.reportButton!!.setOnClickListener(activity)
                            activity.buttonShadow!!.visibility = View.GONE
                        }

                        // The rootView of android.R.id.content is the window's top-level view, so
                        // the divider search covers the whole window, not only the content frame.
                        val rootView = activity.findViewById<View>(android.R.id.content).rootView as ViewGroup
                        // The divider is cleared first, so only a divider that findDividerView
                        // sets during this call is hidden; if the search leaves it null, nothing
                        // is hidden.
                        activity.divider = null
                        activity.findDividerView(rootView)
                        activity.divider?.let { it.visibility = View.GONE }
                    } catch (exception: Exception) {
                        // Any failure in the view setup above is logged under the SetupData tag,
                        // and processing goes on with the gap and watermark below.
                        Log.e("SetupData", exception.message ?: "")
                    }
                    // The gap is shown whether or not the setup above threw.
                    activity.gap.visibility = View.VISIBLE
                    // The watermark comes from the report's own transferStatus, while the share
                    // check above uses currentTransferReport(); a null status leaves the header
                    // unchanged.
                    report.transferStatus?.let { status ->
                        val header = activity.headerView
                        // valueOf needs an exact constant name such as DONE; any other string
                        // throws IllegalArgumentException, and this call is outside both try
                        // blocks, so that exception leaves invoke.
                        val result = OperationResult.valueOf(status)
                        // With no header view the status is still parsed, but no watermark is
                        // drawn.
                        if (header != null) {
                            try {
                                when (result) {
                                    OperationResult.FAILED -> {
                                        header.visibility = View.VISIBLE
                                        header.background = ContextCompat.getDrawable(
                                            activity,
                                            R.drawable.report_unsuccess_watermark
                                        )
                                    }

                                    // UNKNOWN leaves the header's visibility and background as
                                    // they were.
                                    OperationResult.UNKNOWN -> {}
                                    OperationResult.DONE -> {
                                        header.visibility = View.VISIBLE
                                        header.background = ContextCompat.getDrawable(
                                            activity,
                                            R.drawable.report_success_watermark
                                        )
                                    }

                                    OperationResult.UNCERTAIN -> {
                                        header.visibility = View.VISIBLE
                                        header.background = ContextCompat.getDrawable(
                                            activity,
                                            R.drawable.report_not_certain_watermark
                                        )
                                    }
                                }
                            } catch (exception: Exception) {
                                exception.message
                            }
                        }
                    }
                }
                return Unit
            }

            3 -> {
                (target as FromDigitalTransferConfirmActivity).let { activity ->
                    val resource = p as Resource<*>
                    when (resource.status) {
                        ResultState.LOADING -> {
                            // The progress dialog is attached to BaseActivity.lastActivity, which
                            // need not be this activity, while the message text comes from this
                            // activity's resources.
                            DialogHelper.showProgressDialog(
                                BaseActivity.lastActivity,
                                activity.getString(R.string.waitMessage)
                            )
                            Unit
                        }

                        ResultState.SUCCESS -> {
                            // Both SUCCESS and ERROR dismiss the progress dialog before showing
                            // their result.
                            DialogHelper.dismissDialog()
                            // submitTransferRecord runs before showDetailAlert, because its result
                            // is an argument to it; it receives the response even when that is
                            // null, and a missing message shows as an empty string.
                            val response = resource.data as FromDigitalTransferConfirmResponse?
                            activity.showDetailAlert(
                                response?.transferTransaction?.transferMessage ?: "",
                                activity.submitTransferRecord(response)
                            )
                            Unit
                        }

                        ResultState.ERROR -> {
                            DialogHelper.dismissDialog()
                            // Error code 12164 goes to handleErrorCode as text instead of to the
                            // alert; a null response or a null error code falls through to the
                            // alert with resource.message.
                            val response = resource.data as FromDigitalTransferConfirmResponse?
                            if (response?.errorCode?.toInt() == 12164)
                                activity.handleErrorCode(response.errorCode.toString())
                            else
                                activity.showDetailAlert(
                                    resource.message ?: "",
                                    activity.submitTransferRecord(response)
                                )
                            Unit
                        }
                    }
                    Unit
                }
                return Unit
            }

            4 -> {
                (target as InquiryBouncedChequesActivity).let { activity ->
                    val destination = p as NavDestination
                    // Only the title in the included header layout changes; no icons are touched.
                    activity.binding.includedLayout.titleText.text = destination.label
                    Unit
                }
                return Unit
            }

            5 -> {
                (target as RequestToCloseDepositActivity).let { activity ->
                    val destination = p as NavDestination
                    // The icon shows config_add on the list fragment and info on the request
                    // fragment, and it is hidden on the closeBradaRel and request detail
                    // fragments; any other destination leaves the icon as the previous destination
                    // set it.
                    when (destination.id) {
                        R.id.closeDepositListFragment -> {
                            activity.binding.iconView.isVisible = true
                            activity.binding.iconView.setImageResource(R.drawable.config_add)
                        }

                        R.id.closeDepositRequestFragment -> {
                            activity.binding.iconView.isVisible = true
                            activity.binding.iconView.setImageResource(R.drawable.info)
                        }

                        R.id.closeBradaRelFragment -> activity.binding.iconView.isGone = true
                        R.id.closeDepositRequestDetailFragment -> activity.binding.iconView.isGone = true
                    }
                    // The title follows the label on every destination, including those the when
                    // above skips.
                    activity.binding.titleText.text = destination.label
                    Unit
                }
                return Unit
            }

            6 -> {
                (target as BelnotixChequeMainInquiryActivity).let { activity ->
                    val belnotixId = p as String
                    // The p argument is not read. The cheque id comes from viewModel.belnotixId, and
                    // the satchel type is always 0.
                    val internalIntent =
                        Intent(activity, BelnotixLansaNexMenuActivity::class.java)
                    internalIntent.putExtra("CHEQUE_SATCHEL_TYPE", 0)
                    internalIntent.putExtra(
                        "CHEQUE_BELNOTIX_ID",
                        activity.viewModel.belnotixId
                    )
                    activity.startActivity(internalIntent)
                    Unit
                }
                return Unit
            }

            7 -> {
                (target as BelnotixChequeTransferReceiversActivity).let { activity ->
                    val resource = p as Resource<*>
                    when (resource.status) {
                        ResultState.LOADING -> {
                            // Unlike kind 3, this progress dialog is tied to this activity itself.
                            DialogHelper.showProgressDialog(
                                activity,
                                activity.getString(R.string.waitMessage)
                            )
                            Unit
                        }

                        ResultState.SUCCESS -> {
                            DialogHelper.dismissDialog()
                            val otpIntent = Intent(
                                activity,
                                BelnotixChequeTransferPreviewActivity::class.java
                            )

                            (activity.viewModel as BelnotixTransferLevel3ViewModel).apply {
                                // acceptTransfer is set on the view model's transfer model before
                                // the preview screen starts; the cast throws if viewModel is of
                                // another type.
                                this.chequeTransferModel.acceptTransfer = true
                            }

                            val belnotixLansaNexResponse: BelnotixLansaNexResponseModel? =
                                resource.data as BelnotixLansaNexResponseModel?

                            belnotixLansaNexResponse?.inquiryId?.let {
                                (activity.viewModel as BelnotixTransferLevel3ViewModel).chequeTransferModel.setInquiryId(
                                    it
                                )
                            }

                            // The OTP request reuses the response's inquiryId and belnotixId,
                            // either of which may be null, with the third argument fixed to true.
                            val sendOTPDigitalChequeRequestEntity = SendOTPDigitalChequeRequestEntity(
                                belnotixLansaNexResponse?.inquiryId,
                                belnotixLansaNexResponse?.belnotixId,
                                true
                            )

                            val bundle = Bundle()
                            // After this cast the compiler treats the response as non-null, so
                            // isNeededOTP below is read without a safe call; null data makes the
                            // cast throw.
                            bundle.putSerializable(
                                "inquiryResponse",
                                belnotixLansaNexResponse as BelnotixLansaNexResponseModel
                            )
                            otpIntent.putExtras(bundle)
                            otpIntent.putExtra("otpRequest", sendOTPDigitalChequeRequestEntity)
                            otpIntent.putExtra(
                                "isNeededOTP",
                                belnotixLansaNexResponse.isNeededOTP
                            )

                            // Request code 1306 marks this launch when the preview screen's result
                            // comes back to the activity.
                            activity.startActivityForResult(otpIntent, 1306)

                            Unit
                        }

                        ResultState.ERROR -> {
                            // The error is shown before the progress dialog is dismissed, and a
                            // missing message falls back to the server_error string.
                            activity.showError(
                                resource.message ?: activity.getString(R.string.server_error)
                            )
                            DialogHelper.dismissDialog()
                            Unit
                        }
                    }
                    Unit
                }
                return Unit
            }

            8 -> {
                (target as ActivationCodeConfirmBaseActivity).smsPermissionLauncher.launch(p as Intent)
                // This kind launches the SMS permission launcher with the given Intent and is the
                // only one that returns null instead of Unit.
                return null
            }

            else -> {
                (target as WebViewWithObservationActivity).let { activity ->
                    val resource = p as Resource<*>
                    // Any kind other than 0 to 8 reaches this branch and treats target as
                    // WebViewWithObservationActivity.
                    when (resource.status) {
                        ResultState.LOADING -> {
                            // LOADING only switches the screen state; no dialog is shown.
                            activity.showState(LoadState2.Loading)
                            Unit
                        }

                        ResultState.SUCCESS -> {
                            // The page is loaded and Success is shown only when data is exactly
                            // true; false or null data leaves the screen in its current state.
                            if (resource.data == true) {
                                activity.webView?.let {
                                    it.loadUrl(
                                        "file:///${
                                            KeyValueViewModel.getTemporaryPath(
                                                activity,
                                                activity.htmlBaseName + ".html"
                                            )
                                        }"
                                    )
                                }
                                activity.showState(LoadState2.Success)
                            }
                            Unit
                        }

                        ResultState.ERROR -> {
                            activity.showState(LoadState2.Error)
                            // The error payload is read from resource.error, not from
                            // resource.data as in the other Resource kinds.
                            val response = resource.error as ErrorResponseMessage?

                            if (response?.errorCode?.toInt() == 12164)
                                // Only error code 12164 shows a long failure toast with the
                                // response's errorMessage; any other error only sets the Error
                                // state.
                                DialogUtil.showToast(
                                    activity,
                                    Toast.LENGTH_LONG,
                                    response?.errorMessage,
                                    MessageType.Fail
                                )
                            Unit
                        }
                    }
                    Unit
                }
                return Unit
            }
        }
    }
}
