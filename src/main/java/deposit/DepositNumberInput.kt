package deposit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import app.model.bank.BankType
import app.ui.widgets.JCDepositNumber
import app.ui.widgets.JCResalatDepositNumber
import app.ui.widgets.JCSepahDepositNumber

/**
 * Written from its caller (AlsaVioContent's destination deposit form): the deposit-number field of
 * the bank type, as CydeRexWithSave picks it. The parts are the form's field values; the Sepah
 * field edits the whole number in the first one. Each change reports the number's text.
 */
@Composable
fun DepositNumberInput(
    bankType: BankType,
    depositNumbers: SnapshotStateList<*>,
    onDepositNumberChanged: (String) -> Unit
) {
    @Suppress("UNCHECKED_CAST")
    val fields = depositNumbers as SnapshotStateList<TextFieldValue>
    when (bankType) {
        BankType.RESALAT -> JCResalatDepositNumber(Modifier, fields, true, onDepositNumberChanged)
        BankType.SEPAH -> JCSepahDepositNumber(Modifier, fields.firstOrNull() ?: TextFieldValue(), true) { value ->
            if (fields.isEmpty()) fields.add(value) else fields[0] = value
            onDepositNumberChanged(value.text)
        }
        BankType.REGULAR -> JCDepositNumber(Modifier, fields, true, onDepositNumberChanged)
    }
}
