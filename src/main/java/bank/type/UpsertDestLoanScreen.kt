/*
 * Lays out the loan upsert form as a lazy column with a single item, UpsertLoanFormItem, which
 * receives every parameter unchanged. The screen keeps no state. Values and validity flags come
 * from the caller, and each edit or button press goes back through the matching callback.
 */
package bank.type

import app.model.bank.BankType
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.foundation.shape.RoundedCornerShape
import app.theme.DimenDp
import app.theme.PaddingDp

@Composable
fun UpsertDestLoanScreen(
    bankType: BankType,
    numberParts: SnapshotStateList<TextFieldValue>,
    onNumberChange: (SnapshotStateList<TextFieldValue>) -> Unit,
    description: TextFieldValue,
    onBack: () -> Unit,
    isNumberValid: Boolean,
    onDescriptionChange: (TextFieldValue) -> Unit,
    onCorrection: () -> Unit,
    isDescriptionValid: Boolean,
    isEditMode: Boolean,
) {
    // Modifiers apply in order, so the padding comes before the background. The white rounded
    // background therefore sits inside the outer margin, and contentPadding insets the item again
    // within that background.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = DimenDp.dimen10, horizontal = DimenDp.dimen16)
            .background(Color.White, RoundedCornerShape(PaddingDp.padding8)),
        contentPadding = PaddingValues(DimenDp.contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This is the same single item that UpsertDestLoanListBuilder adds, so both ways of
        // building the form show the same content.
        item {
            UpsertLoanFormItem(
                bankType,
                numberParts,
                onNumberChange,
                description,
                onBack,
                isNumberValid,
                onDescriptionChange,
                onCorrection,
                isDescriptionValid,
                isEditMode
            )
        }
    }
}
