/*
 * Wraps the installment payment response as a CardStoreRequest result.
 */
package app.card.store

import loan.model.LoanPayInstallmentResponse

data class Success(val installment: LoanPayInstallmentResponse) : CardStoreRequest
