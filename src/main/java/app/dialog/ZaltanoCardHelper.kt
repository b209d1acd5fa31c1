/*
 * Converts card responses into MbsCard objects, formats card numbers in groups of four, and shows
 * three two-button message dialogs. Each dialog button wraps its callback in a
 * CallbackClickListener with a mode from 0 to 5. All these modes lie inside 0..10, so the listener
 * passes the dialog to the callback without dismissing it first.
 */
package app.dialog

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.dialog2.MessageDialogBuilder
import kotlin.Function1 as ValueCallback
import mob.banking.android.R
import mobile.banking.entity.MbsCard
import mobile.banking.enums.AuthType
import mobile.banking.enums.CardKind
import mobile.banking.enums.CardState
import mobile.core.model.card.common.SourceCardResponseDomainModel
import mobile.banking.util.StringUtils

object ZaltanoCardHelper {

    @JvmStatic
    fun toSourceCard(model: SourceCardResponseDomainModel): MbsCard {
        return MbsCard().apply {
            number = model.cardNumber
            expireDate = model.expireDate
            holderName = model.holderName
            relatedDeposit = model.relatedDeposit
            // Stored as a string flag: true gives "1", while false or null gives "0".
            hasThirdPassword = if (model.hasThirdPassword == true) "1" else "0"
            thirdPasswordExpireDate = model.thirdPasswordExpireDate
            // A missing PIN2 state or type falls back to Unknown instead of staying null.
            pin2State = model.pin2State?.let { CardState.fromCode(it.code) } ?: CardState.Unknown
            pin2ValidationType =
                model.pin2Type?.let { mobile.banking.enums.AuthType.fromCode(it.code) } ?: AuthType.Unknown
            // Maps type codes 0 to 4 to card kinds; a null type or any other code gives Unknown.
            cardType = when (model.cardType?.code) {
                0 -> CardKind.Debit
                1 -> CardKind.Credit
                2 -> CardKind.Prepaid
                3 -> CardKind.DebitCredit
                4 -> CardKind.Loan
                else -> CardKind.Unknown
            }
            mainDepositNumber = model.mainChainedDepositNumber
        }
    }

    @JvmStatic
    fun formatWithDashes(input: String?): String? {
        // Null and empty input come back unchanged, as does any string that already contains a
        // dash.
        if (input.isNullOrEmpty()) return input
        // Otherwise the input is split into groups of four, so "1234567890123456" becomes
        // "1234-5678-9012-3456" and "123456" becomes "1234-56".
        return if (input.contains('-')) input
        else input.chunked(4).joinToString("-")
    }

    @JvmStatic
    fun insertSeparatorEvery4(input: String?, separator: String?): String? =
        try {
            // The builder is null for null input, so the function then returns null.
            val builder = StringBuilder("").takeIf { input != null }
            var counter = 0

            input?.forEach { char ->
                builder?.append(char)
                // counter is the index of the current character
                if ((counter + 1) % 4 == 0 && counter != 0 && counter != input.lastIndex) {
                    builder?.append(separator)
                }
                counter++
            }
            builder?.toString()
        } catch (_: Exception) {
            // On any exception the input is returned unformatted.
            input
        }

    @JvmStatic
    fun showAuthenticationError(
        context: Context, onRetry: ValueCallback<Any?, Unit>, onCancel: ValueCallback<Any?, Unit>
    ) {
        MessageDialogBuilder(context).apply {
            // This dialog sets no message, only a title, an icon and a tint.
            params.title = context.getString(R.string.zaltano_authentication_error_title)
            params.iconId = R.drawable.ic_cancel
            params.iconTint = R.color.error_color
            params.isShow = false
            // With modes 4 and 5 the listener itself does not dismiss; it only passes the dialog
            // to the callback.
            setPositiveButtonText(
                context.getText(R.string.retry),
                CallbackClickListener(onRetry, 4)
            )
            setNegativeButtonText(
                context.getText(R.string.cmd_Cancel),
                CallbackClickListener(onCancel, 5)
            )
            show()
        }
    }

    @JvmStatic
    fun showReactivationDialog(
        context: FragmentActivity, onActivate: ValueCallback<Any?, Unit>, onCancel: ValueCallback<Any?, Unit>
    ) {
        MessageDialogBuilder(context).apply {
            params.title = context.getString(R.string.zaltano_reactivation_title)
            params.iconTint = R.color.colorAccept
            params.iconId = R.drawable.card_button
            params.titleColor = R.color.colorAccept
            params.isShow = false
            params.message = context.getString(R.string.zaltano_reativation_description)
            // Modes 2 and 3, like 0 and 1 in the authentication dialog, also skip dismissal in the
            // listener.
            setPositiveButtonText(
                context.getText(R.string.zaltano_reactivation_action_title),
                CallbackClickListener(onActivate, 2)
            )
            setNegativeButtonText(
                context.getText(R.string.cmd_Cancel),
                CallbackClickListener(onCancel, 3)
            )
            show()
        }
    }

    @JvmStatic
    fun showAuthenticationDialog(
        context: FragmentActivity, onRegister: ValueCallback<Any?, Unit>, onCancel: ValueCallback<Any?, Unit>
    ) {
        MessageDialogBuilder(context).apply {
            params.title = context.getString(R.string.zaltano_authentication_title)
            params.iconTint = R.color.colorAccept
            params.iconId = R.drawable.card_button
            params.titleColor = R.color.colorAccept
            params.isShow = false
            params.message = context.getString(R.string.zaltano_description)
            setPositiveButtonText(
                context.getText(R.string.zaltano_register_action_title),
                CallbackClickListener(onRegister, 0)
            )
            setNegativeButtonText(
                context.getText(R.string.cmd_Cancel),
                CallbackClickListener(onCancel, 1)
            )
            show()
        }
    }
}
