package mapper

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme.Colors2
import app.wallet.serialization.StatementType
import mob.banking.android.R

/**
 * Written from its caller: how a wallet statement row (WalletInvoiceItemUI) shows its direction.
 * Money in is green, money out red, as the green and red rial icons beside the amounts tell.
 */

/** The row's type label; null when the statement has no type. */
@Composable
fun StatementType?.typeTitle(): String? = when (this) {
    StatementType.Deposit -> stringResource(R.string.wallet_invoice_type_deposit)
    StatementType.Withdraw -> stringResource(R.string.wallet_invoice_type_withdraw)
    StatementType.Unknown -> stringResource(R.string.unknown)
    null -> null
}

/** The colour of the type label and its arrow. */
fun StatementType?.typeColor(): Color = when (this) {
    StatementType.Deposit -> Colors2.colorSuccess
    StatementType.Withdraw -> Colors2.colorNegativeButton
    else -> Colors2.secondaryText
}

/** The rial icon beside the row's amounts, in the type's colour. */
@Composable
fun StatementType?.typeIcon(): Painter = when (this) {
    StatementType.Deposit -> painterResource(R.drawable.green_rial)
    StatementType.Withdraw -> painterResource(R.drawable.red_rial)
    else -> painterResource(R.drawable.rial)
}
