/*
 * Packs many small click and value callbacks into one callable object, and its integer kind picks
 * the behaviour at call time. Every constructor fills the same five captured values. invoke casts
 * primary, secondary and payload back to the types its branch expects, so a kind paired with
 * values of other types fails with a ClassCastException only when invoked. Most branches use flag
 * to choose between two callbacks, or between acting and doing nothing, and return Unit. Kind 2
 * returns a text style, and the fallback branch returns a new mutable state holding a bottom sheet
 * title.
 */
package app.callbacks3

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextStyle
import mob.banking.android.R
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTab
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageType
import app.lorvilix.PayInstallmentSuccess
import app.lorvilix.ScopedEvents
import app.transfer.events.TransferInquiryEvent
import app.destination.model.DestinationCardUiModel
import mobile.banking.presentation.notebook.uimodel.CydeRexUiModel
import app.destination.model.BelneLixUiModel
import app.destination.model.LannoRaUiModel
import loan.payment.ui.LoanPayInstallmentUiModel

/**
 * Shared no-argument callback; [kind] selects which captured values are used
 * and how.
 */
class ActionLambda : () -> Any? {
    /**
     * Selects the behaviour of [invoke].
     */
    val kind: Int
    /**
     * Captured flag that chooses between the two branches of a behaviour.
     */
    val flag: Boolean
    /**
     * The type of primary depends on kind: a one-argument callback for most kinds, a TextStyle for
     * kind 2 and a nullable list for the fallback branch; secondary and payload likewise change
     * type with kind.
     */
    val primary: Any?
    val secondary: Any?
    val payload: Any?

    constructor(kind: Int, primary: Any?, secondary: Any?, payload: Any?, flag: Boolean) {
        this.kind = kind
        this.flag = flag
        this.primary = primary
        this.secondary = secondary
        this.payload = payload
    }

    /**
     * Fixes kind 1, the dropdown anchor branch: payload must be an anchor type name, and primary
     * receives the toggled expanded value.
     */
    constructor(secondary: MutableState<*>, payload: String, primary: (Any?) -> Any?, flag: Boolean) {
        this.kind = 1
        this.secondary = secondary
        this.payload = payload
        this.primary = primary
        this.flag = flag
    }

    /**
     * Same fields as the general constructor, typed for branches whose primary and secondary are
     * both callbacks.
     */
    constructor(primary: (Any?) -> Any?, secondary: (Any?) -> Any?, flag: Boolean, kind: Int, payload: Any?) {
        this.kind = kind
        this.flag = flag
        this.primary = primary
        this.payload = payload
        this.secondary = secondary
    }

    /**
     * Fixes kind 7, the installment branch, so flag, event and model are checked together when
     * invoked.
     */
    constructor(flag: Boolean, secondary: ScopedEvents, primary: (Any?) -> Any?, payload: LoanPayInstallmentUiModel) {
        this.kind = 7
        this.flag = flag
        this.secondary = secondary
        this.primary = primary
        this.payload = payload
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // flag chooses what is reported: true passes only the id of the model's iban to
                // primary, and false passes the whole iban to secondary.
                val valueCallback = primary as (Any?) -> Any?
                val belneLixUiModel = payload as BelneLixUiModel
                val valueCallback2 = secondary as (Any?) -> Any?
                if (flag) {
                    valueCallback.invoke(
                        belneLixUiModel.iban.id
                    )
                } else {
                    valueCallback2.invoke(
                        belneLixUiModel.iban
                    )
                }
                return Unit
            }

            // The dropdown box's menu anchor click: the anchor type by its name, then the menu toggles.
            1 -> {
                (secondary as MutableState<ExposedDropdownMenuAnchorType>).value = ExposedDropdownMenuAnchorType.run {
                    // first throws NoSuchElementException when payload matches none of the three
                    // names, so payload must equal one of their toString values exactly.
                    listOf(PrimaryNotEditable, PrimaryEditable, SecondaryEditable) }.first { it.toString() == payload as String }
                (primary as (Any?) -> Any?).invoke(!flag)
                return Unit
            }

            // Unlike the select branches, kinds 1 and 2 return whatever the delegated call returns
            // instead of Unit.
            // Animated navigation item's label style: the first style while selected and the
            // animation progress is under one half, else the second.
            2 -> return if (flag && (payload as State<Float>).value < 0.5f) primary as TextStyle else secondary as TextStyle

            3 -> {
                // Same id-or-object choice as kind 0, applied to the model's loan.
                val valueCallback3 = primary as (Any?) -> Any?
                val lannoRaUiModel = payload as LannoRaUiModel
                val valueCallback4 = secondary as (Any?) -> Any?
                if (flag) {
                    valueCallback3.invoke(
                        lannoRaUiModel.loan.id
                    )
                } else {
                    valueCallback4.invoke(
                        lannoRaUiModel.loan
                    )
                }
                return Unit
            }

            4 -> {
                // When flag is true the tab is handed to the callback; otherwise a long info
                // message is shown instead.
                val valueCallback5 = primary as (Any?) -> Any?
                val topLevelTab = secondary as TopLevelTab
                // Nullable: with no activity the message text is null as well, because getString
                // is reached through a safe call.
                val activity = payload as Activity?
                if (flag) {
                    valueCallback5.invoke(
                        topLevelTab
                    )
                } else {
                    DialogUtil.showMessage(
                        activity,
                        Toast.LENGTH_LONG,
                        activity?.getString(R.string.service_Alert1),
                        MessageType.Info
                    )
                }
                return Unit
            }

            5 -> {
                // Same id-or-object choice, applied to the model's card.
                val valueCallback6 = primary as (Any?) -> Any?
                val destinationCardUiModel = payload as DestinationCardUiModel
                val valueCallback7 = secondary as (Any?) -> Any?
                if (flag) {
                    valueCallback6.invoke(
                        destinationCardUiModel.card.id
                    )
                } else {
                    valueCallback7.invoke(
                        destinationCardUiModel.card
                    )
                }
                return Unit
            }

            6 -> {
                // Same id-or-object choice, applied to the model's deposit.
                val valueCallback8 = primary as (Any?) -> Any?
                val cydeRexUiModel = payload as CydeRexUiModel
                val valueCallback9 = secondary as (Any?) -> Any?
                if (flag) {
                    valueCallback8.invoke(
                        cydeRexUiModel.deposit.id
                    )
                } else {
                    valueCallback9.invoke(
                        cydeRexUiModel.deposit
                    )
                }
                return Unit
            }

            7 -> {
                val events = secondary as ScopedEvents
                val valueCallback10 = primary as (Any?) -> Any?
                val loanPayInstallmentUiModel = payload as LoanPayInstallmentUiModel
                // The installment model is forwarded only when flag is false and the event is not
                // a successful payment; every other combination does nothing.
                if (!flag && events !is PayInstallmentSuccess) {
                    valueCallback10.invoke(
                        loanPayInstallmentUiModel
                    )
                }
                return Unit
            }

            else -> {
                // A null list is handled the same way as a list of zero or one items.
                val list = primary as List<*>?
                val transferInquiryEvent = secondary as TransferInquiryEvent
                val context = payload as Context
                // Builds a fresh state on each call, holding one of six titles. For example, flag
                // false with three items and a transfer event gives the reason-and-description
                // title, and flag true with a null list gives the destination-name-and-description
                // title.
                return mutableStateOf<String?>(
                    if (!flag) {
                        if (list != null && list.size > 1) {
                            if (transferInquiryEvent.isTransferEvent()) {
                                context.getString(R.string.deposit_transfer_reason_and_description_bottom_sheet_title)
                            } else {
                                context.getString(R.string.deposit_transfer_select_reason_bottom_sheet_title)
                            }
                        } else {
                            if (transferInquiryEvent.isTransferEvent()) context.getString(R.string.deposit_transfer_description_bottom_sheet_title) else context.getString(
                                R.string.deposit_transfer_reason_bottom_sheet_title
                            )
                        }
                    } else {
                        if (list != null && list.size > 1) {
                            context.getString(R.string.deposit_transfer_destination_name_reason_and_description_bottom_sheet_title)
                        } else {
                            context.getString(R.string.deposit_transfer_destination_name_and_description_bottom_sheet_title)
                        }
                    }
                )
            }
        }
    }
}
