/*
 * Holds compile-time length limits: OTP codes must be four to ten characters long, and phone
 * numbers at most eleven.
 */
package mobile.banking.domain.account.login

object DepositLoginConst {

    const val OTP_MAX_LENGTH = 10

    const val OTP_MIN_LENGTH = 4

    const val PHONE_NUMBER_MAX_LENGTH = 11
}
