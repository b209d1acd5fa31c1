/*
 * Saves the card and account pair as a deposit destination through the transfer repository, but
 * only when AppUtils.isMeaningful accepts the card number.
 */
package mobile.banking.viewmodel

import mobile.banking.util.AppUtils

suspend fun FromDigitalConfirmSave(
    cardNumber: String,
    viewModel: FromDigitalConfirmViewModel,
    accountNumber: String
) {
    when {
        AppUtils.isMeaningful(cardNumber) -> viewModel.transferRepository.submitDepositDestination(
            cardNumber,
            accountNumber
        )
    }
}
