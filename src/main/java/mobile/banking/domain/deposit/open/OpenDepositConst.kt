/*
 * Holds fixed Persian text constants used by the deposit-opening flow.
 */
package mobile.banking.domain.deposit.open

object OpenDepositConst {

    const val OPEN_DEPOSIT_SUCCESS_MESSAGE="افتتاح سپرده شما با موفقیت انجام شد."


    const val EMPTY_DEPOSIT_TYPE_ERROR_KEY_WORD="نوع سپرده"
}
