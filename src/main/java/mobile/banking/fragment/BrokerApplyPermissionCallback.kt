/*
 * Updates the broker permission screen after a pick or a submit result, choosing the branch by the
 * actionType fixed at construction. Type 0 takes a chosen broker, type 1 a chosen permission type,
 * and type 2 a Resource from the submit request. Types 0 and 1 write the choice into the
 * fragment's binding views and into the view model's pending permission request, then post that
 * request back to permissionRequest. Types 0, 1 and any unknown type end by calling
 * updateTermsVisibility, after the request and views have been updated.
 */
package mobile.banking.fragment

import android.view.View
import androidx.core.content.ContextCompat
import java.math.BigDecimal
import mob.banking.android.R
import mobile.banking.rest.entity.BrokerApplyPermissionRequestEntity
import mobile.banking.rest.entity.BrokerPermissionTypeEntity
import mobile.banking.rest.entity.Brokers
import mobile.banking.util.ConfigCache
import mobile.banking.util.Resource
import mobile.banking.util.ResultState
import mobile.banking.viewmodel.BrokerViewModel
import app.dialog2.MessageDialogBuilder

/**
 * The value given to invoke must match actionType: a Brokers for 0, a BrokerPermissionTypeEntity
 * for 1 and a Resource for 2. Any other type makes the unchecked cast throw ClassCastException.
 */
class BrokerApplyPermissionCallback(
    private val fragment: BrokerApplyPermissionFragment,
    private val actionType: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (actionType) {
            0 -> {
                val broker = value as Brokers
                fragment.binding.firstButton.apply {
                    text = broker.name
                    setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.textColor1))
                }
                // Every broker change unchecks the checkbox, whatever its earlier state.
                fragment.binding.checkBox.isChecked = false
                // A broker with a null id still updates the button text, but the pending request
                // keeps its old brokerId.
                broker.id?.let {
                    val viewModel = fragment.viewModel
                    // Exceptions from building or posting the request are caught, so
                    // updateTermsVisibility below still runs.
                    try {
                        val request = viewModel.getPermissionRequest()
                        request.brokerId = it
                        viewModel.permissionRequest.postValue(request)
                    } catch (e: Exception) {
                        io.sentry.c.t(BrokerViewModel::class.java, e)
                    }
                }
                fragment.updateTermsVisibility()
            }

            1 -> {
                val item = value as BrokerPermissionTypeEntity
                fragment.binding.thirdButton.apply {
                    text = item.title
                    setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.textColor1))
                }
                val viewModel = fragment.viewModel
                // A new entity is built from the item's title and value, and only its value ends
                // up in the request.
                val permissionType = BrokerPermissionTypeEntity(
                    item.title,
                    item.value
                )
                val requestLiveData = viewModel.permissionRequest
                try {
                    val request = viewModel.getPermissionRequest()
                    // Values 4 and 2 clear any amount and mark the request as not limited. Value 1
                    // is split by its title into unlimited and limited. Any other value, for
                    // example 3, only gets brokerPermission set below.
                    when (permissionType.value) {
                        4, 2 -> {
                            request.transactionAmount = null
                            (requestLiveData.value as BrokerApplyPermissionRequestEntity?)?.hasLimitPermissionType = false
                        }

                        1 -> {
                            // The unlimited case is picked by comparing the title with a localized
                            // string, so the item title must equal that resource text exactly.
                            if (permissionType.title == viewModel.context.getString(R.string.broker_service_withdraw_from_deposit_unlimited)) {
                                // Unlimited withdrawal uses the configured "infinity" amount, or a fixed fallback
                                request.transactionAmount =
                                    ConfigCache.getPostLoginConfig()?.mbsInfinityValue
                                        ?: BigDecimal(9999999999999999L)
                                (requestLiveData.value as BrokerApplyPermissionRequestEntity?)?.hasLimitPermissionType = false
                            } else {
                                (requestLiveData.value as BrokerApplyPermissionRequestEntity?)?.hasLimitPermissionType = true
                            }
                        }
                    }
                    // This is set after the branches, so it is stored for every value, including
                    // ones no branch matched.
                    request.brokerPermission = permissionType.value
                    requestLiveData.postValue(request)
                } catch (e: Exception) {
                    io.sentry.c.t(BrokerViewModel::class.java, e)
                }
                // Only the limited-withdrawal choice shows the amount field, and each time it is
                // shown the field is emptied so an earlier amount is not kept.
                if (item.title == fragment.getString(R.string.broker_service_withdraw_from_deposit_limited)) {
                    fragment.binding.firstLayout.visibility = View.VISIBLE
                    fragment.binding.amountLayout.amountEdit.setText("")
                } else {
                    fragment.binding.firstLayout.visibility = View.GONE
                }
                fragment.updateTermsVisibility()
            }

            2 -> {
                val result = value as Resource<*>
                // LOADING shows progress. SUCCESS and ERROR both hide it and restore the register
                // label before any dialog appears.
                when (result.status) {
                    ResultState.LOADING -> {
                        fragment.showBusyOrMessage(
                            fragment.binding.progressSection,
                            null,
                            true
                        )
                    }

                    ResultState.SUCCESS -> {
                        fragment.showBusyOrMessage(
                            fragment.binding.progressSection,
                            fragment.getString(R.string.register),
                            false
                        )
                        try {
                            // The dialog cannot be cancelled, so its OK button, which triggers
                            // back navigation and leaves the screen, is the only way to close it.
                            val builder = MessageDialogBuilder(fragment.requireActivity())
                            val params = builder.params
                            params.message = fragment.getString(R.string.broker_service_apply_permission_register_successful)
                            params.cancelable = false
                            builder.setNeutralButtonText(fragment.getString(R.string.cmd_Ok)) { _, _ ->
                                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                            }
                            params.cancelable = false
                            builder.show()
                        } catch (e: Exception) {
                            io.sentry.c.t(BrokerApplyPermissionFragment::class.java, e)
                        }
                    }

                    ResultState.ERROR -> {
                        fragment.showBusyOrMessage(
                            fragment.binding.progressSection,
                            fragment.getString(R.string.register),
                            false
                        )
                        // The server message goes through sanitizeErrorMessage before it is shown,
                        // and the dialog is opened with false.
                        fragment.showErrorDialog(
                            fragment.sanitizeErrorMessage(result.message),
                            false
                        )
                    }
                }
            }

            else -> {
                // Any actionType other than 0, 1 and 2 ignores value and only refreshes the terms
                // section.
                fragment.updateTermsVisibility()
            }
        }
    }
}
