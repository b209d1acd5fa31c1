package loanmodels

import mobile.core.model.loan.LoanResponseDomainItem

/**
 * Written from its caller (app.ui.screens.ScreenContentLambda's loan row, screen 5): one loan row of the
 * list with what app.loan.list.LoanItem draws beside the loan (its unpaid flag and whether the QR action shows).
 */
data class LoanItemUiModel(
    val item: LoanResponseDomainItem,
    val notPaid: Boolean,
    val qrAvailable: Boolean,
)
