package accountconverter

import androidx.compose.runtime.Composable
import app.ui.cardexpire.JCBankNameWithTitle
import mobile.banking.presentation.card.source.add.ui.model.BankInfo

/**
 * The account converter's bank row: the name of the bank the input is recognised as (a card or an
 * IBAN) with its icon, as the card forms show it; nothing while no bank is recognised.
 */
@Composable
fun JCBankInfoOrTitle(bankIcon: Int?, bankName: String?) {
    if (bankName != null) {
        JCBankNameWithTitle(BankInfo(bankName, bankIcon))
    }
}
