/*
 * Holds a deposit-number validator and an amount validator as one pair.
 */
package wallet.invoice.validation

import input.validation.AmountValidator
import input.validation.DepositValidator

class DepositAmountValidator(
    val depositNumberValidation: DepositValidator,
    val amountValidation: AmountValidator
)
