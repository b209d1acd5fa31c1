/*
 * Runs one of many unrelated actions through a single one-argument function, picking the branch by
 * the kind fixed at construction. Each branch casts its argument to the type it needs, so passing
 * any other type throws ClassCastException. The branches wipe a SQLite table, set navigation
 * pop-up options, map deposit invoice state into Invoice rows, check bottom-sheet state, lay out
 * serial descriptors and dismiss dialogs. Kinds with no return of their own fall through to the
 * DialogInterface dismissal at the end and return null.
 */
package app.elberio

import android.content.DialogInterface
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.sqlite.SQLiteConnection
import app.bill.events.OrganizationFetchEvent
import app.card.owner.CardResponseMapper
import app.error.model.SealedMarker
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import mobile.banking.domain.invoice.deposit.interactors.state.DepositInvoiceBasicInformationViewState
import mobile.banking.session.Invoice
import mobile.banking.util.DepositUtil
import mobile.banking.util.DialogHelper
import mobile.banking.viewmodel.hasNonZeroAmount as hasNonZeroText

class ActionDispatcher(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val p0 = p1 as SQLiteConnection
                // The finally block closes the prepared statement whether step succeeds or throws.
                val stmt = p0.prepare("DELETE FROM destination_iban_payment_user_entity")
                try {
                    stmt.step()
                    return Unit
                } finally {
                    stmt.close()
                }
            }

            1 -> {
                val composable = p1 as NavOptionsBuilder
                composable.popUpTo(0)
                return Unit
            }

            2 -> {
                // A null state, or a state without an invoice list, yields null rather than an
                // empty list.
                val state = p1 as DepositInvoiceBasicInformationViewState? ?: return null
                val invoiceList = state.listResponse?.invoiceList ?: return null
                // Each entity becomes one Invoice, carrying its list index. When hasNonZeroText is
                // true it gets insertAmount and type 0; otherwise it gets withdrawAmount and type
                // 1. A null entity still yields an Invoice with null fields, false, type 1 and
                // invoiceUID "null".
                return invoiceList.mapIndexed { index, entity ->
                    Invoice(
                        entity?.sequenceCounter?.toIntOrNull(),
                        entity?.hasNonZeroText() ?: false,
                        entity?.run { if (hasNonZeroText()) insertAmount else withdrawAmount },
                        entity?.transactionDate,
                        entity?.balance,
                        entity?.description,
                        if (entity?.hasNonZeroText() == true) 0 else 1,
                        entity?.branchName,
                        entity?.branchCode,
                        entity?.chequeNumber,
                        entity?.comment,
                        entity?.documentNumber,
                        entity?.paymentId,
                        entity?.invoiceUID.toString(),
                        state.amountInfos?.firstOrNull {
                            // The first amount info whose derived currency name equals the state's
                            // currencyName supplies the code; with no match, "364" is used.
                            state.currencyName == it?.let { DepositUtil.getCurrencyName(it.currencyISOCode) }
                        }?.currencyISOCode ?: "364",
                        entity?.secondaryBillSerialNumber,
                        index,
                        entity?.transactionDateEnglish
                    )
                }
            }

            3 -> {
                // The parameter can never hold a value of the expected type.
                if (p1 == null) throw NullPointerException("it")
                throw ClassCastException()
            }

            4 -> {
                return CardResponseMapper(p1 as SealedMarker, OrganizationFetchEvent.INSTANCE, 1)
            }

            5, 6, 7, 8 -> {
                return Unit
            }

            9, 10, 11, 12, 13, 14 -> {
                // True for Hidden and Expanded, false only for HalfExpanded.
                return (p1 as ModalBottomSheetValue) != ModalBottomSheetValue.HalfExpanded
            }

            22 -> {
                return p1
            }

            15, 16 -> {
                (p1 as PopUpToBuilder).also {
                    // The target destination itself is popped as well.
                    it.inclusive = true
                }
                return Unit
            }

            17 -> return TextFieldValue("")

            18 -> {
                val p1 = p1 as ClassSerialDescriptorBuilder
                // Element order fixes the descriptor indices: name 0, icon 1, background 2,
                // colorAlpha 3, color 4.
                p1.element("name", String.serializer().descriptor)
                p1.element("icon", Int.serializer().descriptor)
                p1.element("background", Int.serializer().descriptor)
                p1.element("colorAlpha", Int.serializer().descriptor)
                p1.element("color", Int.serializer().descriptor)
                return Unit
            }

            19 -> {
                val p1 = p1 as ClassSerialDescriptorBuilder
                p1.element("name", String.serializer().descriptor)
                p1.element("logo", Int.serializer().descriptor)
                p1.element("code", String.serializer().descriptor)
                p1.element("isValid", Boolean.serializer().descriptor)
                return Unit
            }

            20 -> {
                return p1 == null
            }

            21 -> {
                val p0 = p1 as PopUpToBuilder
                p0.saveState = true
                return Unit
            }

            // Empty, so these kinds leave the when and reach the dismissal below.
            23, 24 -> {
            }

            25, 26, 27, 28 -> {
                // The argument is ignored here, so no cast can fail.
                DialogHelper.dismissDialog()
                return Unit
            }

            else -> {
            }
        }
        (p1 as DialogInterface).dismiss()
        // Reached by kinds 23, 24 and unlisted kinds after the argument is cast to DialogInterface
        // and dismissed.
        return null
    }
}
