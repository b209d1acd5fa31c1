/*
 * Dispatches a stored action by number: `invoke` switches on `id`, casts the captured `receiver`
 * and `argument` to the types that branch expects, and either calls them or returns what they
 * produce. Some branches drive screen state: they validate input, flip `MutableState` flags, reset
 * view models and forward items to callbacks. Others wrap runtime, navigation and serialization
 * calls, and their results are passed back to the caller. The secondary constructor builds an
 * instance from a state, a `Resettable` and a selector. An `id` paired with values of the wrong
 * types fails with a ClassCastException at that branch's first cast.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.callbacks

import android.content.Context
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResultLauncher
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.tooling.CompositionErrorContextImpl
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.compose.DialogNavigator
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import e9.y_2
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.serializer
import mob.banking.android.R
import mobile.banking.data.wallet.model.ClientStatementResponseDomainEntity
import mobile.banking.presentation.account.credentials.changepassword.ui.AccountCredentialsChangePasswordViewModel
import mobile.banking.presentation.account.register.navigation.EvrabexNavigationModel
import mobile.banking.presentation.bill.ui.payment.BillPaymentViewModel
import mobile.banking.presentation.card.pelvovo.managesubsidiarydeposit.ui.manage.ManageEvdeViaDepositViewModel
import mobile.banking.presentation.loan.ui.request.lifeinsurance.LifeInsuranceConfirmViewModel
import mobile.banking.presentation.notebook.destiban.list.DestIbanListViewModel
import mobile.banking.rest.entity.sayyad.PichakChequeBeneficiariesEntity
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageType
import mobile.core.model.cheque.reminder.list.PelmeLiaListRequestDomainEntity
import app.base.Resettable
import app.billpayment.BillPaymentUiModel
import app.billpayment.InputFieldState
import app.callbacks2.ActionLambda2
import app.navigation.AddLoanAction
import app.destination.model.BelneLixUiModel
import app.satchel.model.SatchelDefinitionsItemResponseDomainEntity as SatchelDefinitionItemResponseDomainEntity
import app.satchel.model.SatchelStatusItemResponseDomainEntity
import app.evdevia.domain.AddEvdeViaDepositRequestDomainEntity
import app.selection.SelectedItem
import app.selection2.SelectedEntry
import app.state2.PhoneCallAvailable
import app.validation.InputValidator
import loanpay.ui.LoanPayInstallmentListReportUiModel
import billreport2.RenvoLixUiModel
import app.zaltarex.report2.ZaltaRexReportListUiModel
import drabeza.ObviTorStateEvent

/**
 * Runs one of several captured actions, chosen by [id], on the two captured values.
 */
class SwitchLambda(val id: Int, val receiver: Any?, val argument: Any?) : Function0<Any?> {
    /**
     * Branches that only cause side effects return Unit. Branches that wrap a library call return
     * that call's result, such as a descriptor or a stack trace. Any `id` without its own case
     * falls through to the final forwarding branch.
     */
    override operator fun invoke(): Any? {
        when (id) {
            0 -> {
                val viewModel: BillPaymentViewModel = receiver as BillPaymentViewModel
                val isCardDepositValid: MutableState<Boolean> = argument as MutableState<Boolean>
                val context: Context = viewModel.context
                val uiState = viewModel.uiState
                val cardDepositString: String = uiState.value.cardDepositInput.text.trim().toString()
                // The checks run in order, so input that fails `InputValidator` always gets
                // Alert3, whatever its length. Valid input of 4 to 16 characters passes, so "123"
                // gets Alert1 and so does a 17-character string. Length is measured after `trim`,
                // so surrounding spaces do not count.
                val message: String? = if (!InputValidator.isValid(cardDepositString))
                    context.getString(R.string.deposit_Two_Factor_Alert3)
                else if (cardDepositString.length >= 4 && cardDepositString.length < 17)
                    null
                else
                    context.getString(R.string.deposit_Two_Factor_Alert1)

                if (message != null) {
                    // On failure only `cardDepositError` changes; `copy` keeps every other field.
                    // The new model is written to `uiStateHolder`, and `submit` is not called.
                    val newState: BillPaymentUiModel = uiState.value.copy(
                        cardDepositError = InputFieldState(message, null, false, 5))
                    viewModel.uiStateHolder.value = newState
                }
                else {
                    // On success the steps run as submit, then clear the `isCardDepositValid`
                    // flag, then reset the form.
                    viewModel.submit()
                    isCardDepositValid.value = false
                    viewModel.resetForm()
                }
                return Unit
            }
            1 -> {
                val showCardDepositDialog = argument as MutableState<Boolean>
                val viewModel_0 = receiver as ManageEvdeViaDepositViewModel
                // The dialog flag is cleared before the event is sent. If no deposit is selected,
                // the request carries a null deposit number.
                showCardDepositDialog.value = false
                viewModel_0.handleEvent(ObviTorStateEvent(AddEvdeViaDepositRequestDomainEntity(
                    viewModel_0.sourceCard.value.cardNumber,
                    viewModel_0.selectedDeposit.value?.number)))
                return Unit
            }
            2 -> {
                // The descriptor is built with the name passed in `receiver`, sealed polymorphic
                // kind and no type parameters.
                return buildSerialDescriptor(receiver as String, PolymorphicKind.SEALED, *arrayOf<SerialDescriptor>()) {
                    // SealedClassSerializer's descriptor block ("type", then "value" with one element per
                    // subclass): the subclass map is private, so the elements are read from the
                    // serializer's public descriptor.
                    val sealed = (argument as SealedClassSerializer<*>).descriptor
                    element("type", String.serializer().descriptor)
                    // Index 1 of the sealed serializer's descriptor is its "value" element, so the
                    // per-subclass descriptor is reused as it stands.
                    element("value", sealed.getElementDescriptor(1))
                    annotations = sealed.annotations
                }
            }
            3 -> {
                val callback = receiver as (LoanPayInstallmentListReportUiModel) -> Unit
                val item = argument as LoanPayInstallmentListReportUiModel
                // The callback receives a copy with the search-mode flag flipped; the original item
                // is left unchanged.
                callback.invoke(item.copy(isSearchMode = !item.isSearchMode))
                return Unit
            }
            4 -> {
                val isConfirmDeleteVisible = argument as MutableState<Boolean>
                val viewModel_1 = receiver as DestIbanListViewModel
                // The confirmation flag is cleared before the delete event is fired, so the dialog
                // is closed whatever the event does.
                isConfirmDeleteVisible.value = false

                // Only the selected items are deleted, in one multiple-delete event.
                viewModel_1.fireDeleteIbansEvent()

                return Unit
            }
            5 -> {
                (receiver as (String?) -> Unit).invoke((argument as BelneLixUiModel).iban.ibanNumber)
                return Unit
            }
            6 -> {
                // The reference's content and parameter are passed to the composer, and the result
                // of the insert is returned.
                return (argument as MovableContentStateReference).let { (receiver as ComposerImpl).insertMovableContent(it.content, it.parameter) }
            }
            7 -> {
                // A write is recorded on the composition once for each element of the set;
                // `forEach` returns Unit.
                return (receiver as MutableScatterSet<*>).forEach { (argument as ControlledComposition).recordWriteOf(it as Any) }
            }
            8 -> {
                // The stack trace is built with a null argument, and the result is returned to the
                // caller.
                return (receiver as CompositionErrorContextImpl).buildStackTrace(null)
            }
            9 -> {
                // The back-stack entry is marked as finished on the navigator state, and the
                // call's result is returned.
                return (receiver as NavController.NavControllerNavigatorState).markTransitionComplete(
                    argument as NavBackStackEntry)
            }
            10 -> {
                // DialogHost's onDismissRequest (navigation-compose 2.9.8, javap): the navigator dismisses the entry.
                return (receiver as DialogNavigator).dismiss(argument as NavBackStackEntry)
            }
            11 -> {
                (receiver as (AddLoanAction) -> Unit).invoke(AddLoanAction(argument as Long?))
                return Unit
            }
            12 -> {
                val context_0: Context = receiver as Context

                // A short warning message is shown first, and then the cancel callback runs.
                DialogUtil.showMessage(context_0, Toast.LENGTH_SHORT, context_0.getString(R.string.wallet_charge_cancelled),
                    MessageType.Warning)
                (argument as () -> Unit).invoke()
                return Unit
            }
            13 -> {
                (receiver as (PichakChequeBeneficiariesEntity) -> Unit).invoke(argument as PichakChequeBeneficiariesEntity)
                return Unit
            }
            14 -> {
                (receiver as (SelectedItem) -> Unit).invoke(argument as SelectedItem)
                return Unit
            }
            15 -> {
                (receiver as (SelectedEntry) -> Unit).invoke(argument as SelectedEntry)
                return Unit
            }
            16 -> {
                (receiver as (SatchelDefinitionItemResponseDomainEntity) -> Unit).invoke(argument as SatchelDefinitionItemResponseDomainEntity)
                return Unit
            }
            17 -> {
                (receiver as (SatchelStatusItemResponseDomainEntity) -> Unit).invoke(argument as SatchelStatusItemResponseDomainEntity)
                return Unit
            }
            18 -> {
                val callback = receiver as (RenvoLixUiModel) -> Unit
                val item = argument as RenvoLixUiModel
                // Works like case 3: the callback gets a copy with `isSearchMode` flipped.
                callback.invoke(item.copy(isSearchMode = !item.isSearchMode))
                return Unit
            }
            19 -> {
                val callback = receiver as (ZaltaRexReportListUiModel) -> Unit
                val item = argument as ZaltaRexReportListUiModel
                callback.invoke(item.copy(isSearchMode = !item.isSearchMode))
                return Unit
            }
            20 -> {
                (receiver as (PelmeLiaListRequestDomainEntity) -> Unit).invoke(argument as PelmeLiaListRequestDomainEntity)
                return Unit
            }
            21 -> {
                val serializer = receiver as y_2
                // The descriptor is sized from `values.size`, so the loop below fills it exactly.
                // Elements are named from each value's `name`, in array order.
                val values = serializer.a
                // One non-optional element per enum constant
                val descriptor: PluginGeneratedSerialDescriptor = EnumDescriptor(argument as String, values.size)
                for (value in values) {
                    descriptor.addElement(value.name, false)
                }
                return descriptor
            }
            22 -> {
                // The object-kind descriptor's builder is handed to an `ActionLambda2` made from
                // the object serializer with kind 28, which fills in the elements.
                return buildSerialDescriptor(receiver as String, StructureKind.OBJECT) { ActionLambda2(target = argument as ObjectSerializer<*>, kind = 28)(this) }
            }
            23 -> {
                val launcher: ActivityResultLauncher<String> = receiver as ManagedActivityResultLauncher<String, *>
                // The permission request is launched only when the state currently holds
                // `PhoneCallAvailable`; otherwise nothing happens and Unit is returned.
                if ((argument as State<*>).value is PhoneCallAvailable) {
                    launcher.launch("android.permission.CALL_PHONE")
                }
                return Unit
            }
            24 -> {
                (receiver as (ClientStatementResponseDomainEntity) -> Unit).invoke(argument as ClientStatementResponseDomainEntity)
                return Unit
            }
            25 -> {
                val onDone = receiver as () -> Unit
                val viewModel_2: Resettable = argument as AccountCredentialsChangePasswordViewModel
                // Here the callback runs before the view model is reset. Case 26 does the opposite
                // and resets first, so keep each order if one is changed.
                onDone.invoke()
                viewModel_2.reset()
                return Unit
            }
            26 -> {
                val viewModel_3: Resettable = receiver as LifeInsuranceConfirmViewModel
                val onDone = argument as Function0<*>
                viewModel_3.reset()
                onDone.invoke()
                return Unit
            }
            27 -> {
                // The title string is looked up from the given context when the lambda runs, not
                // when it is built.
                val title: String = (argument as Context).getString(R.string.loan_request_insurance_webview_title)
                (receiver as (String) -> Unit).invoke(title)
                return Unit
            }
            else -> {
                (receiver as (EvrabexNavigationModel) -> Unit).invoke(argument as EvrabexNavigationModel)
                return Unit
            }
        }
    }

    /**
     * The arguments are reordered into the primary constructor: `selector` becomes `id`, the view
     * model becomes `receiver` and the state becomes `argument`. The chosen branch must cast them
     * in that order.
     */
    constructor(state: MutableState<*>, viewModel: Resettable, selector: Int) : this(selector, viewModel, state)
}
