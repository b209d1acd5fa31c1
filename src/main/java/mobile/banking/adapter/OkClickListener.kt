/*
 * Runs the confirm action of a dialog, with one listener class serving many screens: actionId
 * chooses a branch, target and payload are cast to that branch's owner and argument, and the
 * branch then calls into that owner. The branches that remove a broker permission, delete a cheque
 * agent, cancel a deposit close or delete a promissory draft launch a coroutine in the owning
 * fragment's view model and return without waiting for it. The other branches act at once: they
 * forward a string to a list fragment, return a card number to the calling activity, or navigate
 * to another screen. In branches 6 to 8 the roles are swapped, so target holds the data and
 * payload holds the fragment.
 */
package mobile.banking.adapter

import mobile.banking.viewmodel.connectivityCheckCoroutine
import android.content.DialogInterface
import android.content.Intent
import android.os.Parcelable
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.billpayment.domain.PayBillWithCardResponseDomainEntity
import app.billpayment.domain.PayBillWithDepositResponseDomainEntity
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.activity.ComposeActivity
import mobile.banking.entity.CancelRequestDepositCloseEntity
import mobile.banking.entity.EncryptedRecord2
import mobile.banking.fragment.BrokerPermissionsListFragment
import mobile.banking.fragment.ChequeAgentListFragment
import mobile.banking.fragment.CardListFragment
import mobile.banking.fragment.CloseDepositListFragment
import mobile.banking.fragment.DigitalChequeRegisterFragment
import mobile.banking.fragment.FragmentHost
import mobile.banking.fragment.GarmeTraConfirmFragment
import mobile.banking.fragment.RegisterPromissoryListFragment
import mobile.banking.fragment.ZaltanoCardListFragment
import mobile.banking.fragment.ActionDigitalChequeRegisterToDetails
import mobile.banking.model.RegisterDigitalChequeBookUiModel
import mobile.banking.presentation.bill.navigation.BillScreens
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.rest.entity.BrokerRemovePermissionRequestEntity
import mobile.banking.rest.entity.DeleteAgentsRequestEntity
import mobile.banking.rest.entity.DepositCloseResponseModel
import mobile.banking.rest.entity.Permissions
import mobile.banking.rest.entity.PromissoryDraftResponseApiEntity
import mobile.banking.util.DialogUtil
import mobile.banking.util.AppUtils
import mobile.banking.util.MessageType
import mobile.banking.viewmodel.BrokerRemovePermissionCoroutine
import mobile.banking.viewmodel.cancelDepositCloseCoroutine
import mobile.banking.viewmodel.deletePromissory
import mobile.banking.viewmodel.ChequeAgentViewModel
import mobile.banking.viewmodel.DeleteChequeAgentCoroutine

/**
 * Confirms a dialog action: actionId picks the branch, and target and payload must be the types
 * that branch casts to, or onClick throws ClassCastException. Any actionId above 9 falls through
 * to the ZaltanoCardListFragment branch.
 */
class OkClickListener(
    val actionId: Int,
    val target: Any?,
    val payload: Any?
) : DialogInterface.OnClickListener {

    // actionId selects which owner (target) handles the confirmed dialog, with payload as its argument
    override fun onClick(
        dialog: DialogInterface?,
        which: Int
    ) {
        when (actionId) {
            0 -> {
                // The card row's holder leads to its owner, whose fragment performs the delete and
                // then reloads the list.
                val viewHolder = target as CardViewHolder2
                val receipt = payload as EncryptedRecord2
                val owner = viewHolder.owner
                // Any exception thrown while deleting or refreshing is caught and dropped here.
                try {
                    val fragment = owner.fragment
                    if (fragment != null) {
                        fragment.deleteCard(receipt.recId)
                        owner.fragment!!.refreshCards()
                    }
                } catch (e: Exception) {
                }
            }

            1 -> {
                val fragment = target as BrokerPermissionsListFragment
                val permission = payload as Permissions
                // Without a network checkInternetConnection shows its alert and no request is made.
                if (fragment.checkInternetConnection()) {
                    val viewModel = fragment.viewModel
                    val requestEntity =
                        BrokerRemovePermissionRequestEntity(permission.id, permission.permission)
                    // The removal runs on the view model's IO context, wrapped in
                    // connectivityCheckCoroutine, which gets statusEvent and the removal call as a
                    // lambda.
                    viewModel.viewModelScope.launch(viewModel.coroutineContextIO()) {
                        connectivityCheckCoroutine(viewModel, viewModel.statusEvent) { BrokerRemovePermissionCoroutine(viewModel, requestEntity)() }
                    }
                }
            }

            2 -> {
                (target as CardListFragment).onOtpButtonClicked(payload as String)
            }

            3 -> {
                val fragment = target as FragmentHost
                val cardNumber = payload as String
                // The dialog is dismissed before the activity finishes.
                dialog!!.dismiss()
                val data = Intent()
                data.putExtra("card_number", cardNumber)
                // The calling activity receives result code 309, with the chosen card number under
                // the card_number key.
                fragment.requireActivity().setResult(309, data)
                fragment.requireActivity().finish()
            }

            4 -> {
                val fragment = target as ChequeAgentListFragment
                val agentName = payload as String
                // With no network, the request is not made and a long failure message is shown
                // instead.
                if (AppUtils.isNetworkConnected(fragment.requireActivity())) {
                    val viewModel = fragment.viewModel
                    val requestEntity = DeleteAgentsRequestEntity(agentName)
                    // This catch covers only exceptions thrown while launching, not exceptions
                    // thrown inside the coroutine once it runs; after such an exception agentName
                    // is cleared.
                    try {
                        viewModel.viewModelScope.launch(viewModel.coroutineContextIO()) {
                            connectivityCheckCoroutine(viewModel, viewModel.resultEvent) { viewModel.DeleteChequeAgentCoroutine(requestEntity) }
                        }
                    } catch (e: Exception) {
                        io.sentry.c.t(ChequeAgentViewModel::class.java, e)
                        viewModel.agentName = null
                    }
                } else {
                    DialogUtil.showMessage(
                        fragment.requireActivity(),
                        Toast.LENGTH_LONG,
                        fragment.getString(R.string.alert_Internet1),
                        MessageType.Fail
                    )
                }
            }

            5 -> {
                val fragment = target as CloseDepositListFragment
                val depositCloseResponseModel = payload as DepositCloseResponseModel
                val depositCloseViewModel = fragment.viewModel
                val cancelRequestDepositCloseEntity = CancelRequestDepositCloseEntity(
                    depositCloseResponseModel.uniqueId.toString()
                )
                // This branch uses the view model's default context, not IO, and sends the
                // deposit's uniqueId as a string.
                depositCloseViewModel.viewModelScope.launch(
                    depositCloseViewModel.coroutineContextDefault(),
                    block = { cancelDepositCloseCoroutine(
                        depositCloseViewModel,
                        cancelRequestDepositCloseEntity
                    ) }
                )
            }

            6 -> {
                // A null UI model only dismisses the dialog; navigation to the details screen
                // happens only when a model is present.
                val nextNavArg = target as RegisterDigitalChequeBookUiModel?
                val ui = payload as DigitalChequeRegisterFragment
                dialog?.dismiss()
                nextNavArg?.let {
                    ui.navigateWithDirections(
                        ActionDigitalChequeRegisterToDetails(it),
                        R.anim.animation_enter_horizontally,
                        R.anim.animation_leave_horizontally
                    )
                }
            }

            7 -> {
                val responseDomainEntity = target as PayBillWithDepositResponseDomainEntity?
                val fragment = payload as GarmeTraConfirmFragment
                // A null response or a null cacheId leaves the screen where it is; otherwise the
                // bill report for that cacheId opens in ComposeActivity.
                val cacheId = responseDomainEntity?.cacheId?.toLong()
                if (cacheId != null) {
                    val intent = Intent(fragment.requireActivity(), ComposeActivity::class.java)
                    intent.putExtra(
                        "composeStartDestination",
                        MobileScreens.Bill as Parcelable
                    )
                    intent.putExtra(
                        "composeStartRoute",
                        BillScreens.ReportDetails(cacheId)
                    )
                    intent.putExtra(
                        "enterTransitionKey",
                        R.anim.animation_enter_vertically
                    )
                    intent.putExtra(
                        "exitTransitionKey",
                        R.anim.animation_leave_vertically
                    )
                    // The new activity starts before the host finishes, so the report replaces the
                    // confirm screen on the back stack.
                    fragment.startActivity(intent)
                    fragment.host.finish()
                }
            }

            8 -> {
                val domainEntity = target as PayBillWithCardResponseDomainEntity?
                val fragment = payload as GarmeTraConfirmFragment
                // Mirrors branch 7 for a card payment: the bill report opens only when a cacheId
                // is present.
                val cacheId = domainEntity?.cacheId?.toLong()
                if (cacheId != null) {
                    val intent = Intent(fragment.requireActivity(), ComposeActivity::class.java)
                    intent.putExtra(
                        "composeStartDestination",
                        MobileScreens.Bill as Parcelable
                    )
                    intent.putExtra(
                        "composeStartRoute",
                        BillScreens.ReportDetails(cacheId)
                    )
                    intent.putExtra(
                        "enterTransitionKey",
                        R.anim.animation_enter_vertically
                    )
                    intent.putExtra(
                        "exitTransitionKey",
                        R.anim.animation_leave_vertically
                    )
                    fragment.startActivity(intent)
                    fragment.host.finish()
                }
            }

            9 -> {
                val fragment = target as RegisterPromissoryListFragment
                val responseApi = payload as PromissoryDraftResponseApiEntity
                // The dialog is dismissed first, and the delete is then launched on the view
                // model's IO context for the draft's requestId.
                dialog!!.dismiss()
                fragment.viewModel.let { vm -> vm.viewModelScope.launch(vm.coroutineContextIO()) { vm.deletePromissory(responseApi.requestId.orEmpty()) } }
            }

            else -> {
                // Reached for every actionId not matched above.
                val fragment = target as ZaltanoCardListFragment
                val cardNumber = payload as String
                fragment.requestOtpDialog(cardNumber)
            }
        }
    }
}
