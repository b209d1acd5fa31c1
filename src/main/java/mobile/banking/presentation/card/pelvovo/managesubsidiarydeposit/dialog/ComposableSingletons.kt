/*
 * Supplies a sample composable that shows DrabeZaConfirmDialog with fixed example values.
 */
package mobile.banking.presentation.card.pelvovo.managesubsidiarydeposit.dialog

import androidx.compose.runtime.Composable
import mobile.banking.util.AndroidAppConfig

internal val drabeZaConfirmDialogSample: @Composable () -> Unit = @Composable {
    // The commission amount is read from app config on each composition and passed as text.
    DrabeZaConfirmDialog(
        AndroidAppConfig.getCardIssueCommissionAmount().toString(),
        "۵۰۲۲ ۲۹۱۰ ۹۸۱۲ ۹۸۱۰",
        "۱۰.۲۸۹.۷۶۵۴۵۶۲.۱",
    )
}
