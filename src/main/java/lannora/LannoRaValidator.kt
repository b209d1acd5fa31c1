/*
 * Checks a requested LannoRa entity against a possible duplicate and returns a ZonePolicyResult.
 * The steps run in order: a format check on the loan number, then duplicate rules that differ by
 * login state, then an empty check. The first step that fails returns its error, and a Success
 * result is built only when all of them pass.
 */
package lannora

import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.ZonePolicyResult
import input.validation.EmptyOrNullValidator
import mobile.banking.application.MobileApplication
import mobile.banking.util.AppUtils
import mobile.core.model.notebook.LannoRaDomainEntity
import mobile.banking.domain.common.zone.hasError

class LannoRaValidator(
    val emptyOrNullStringValidation: EmptyOrNullValidator
) {
    fun validate(
        requestedLannoRa: LannoRaDomainEntity,
        duplicatedLannoRa: LannoRaDomainEntity?
    ): ZonePolicyResult {

        val loanNumber = requestedLannoRa.loanNumber

        // The pattern applies only when MobileApplication.bankConfig is non-null; with a null
        // config the chain yields null, the comparison with false fails, and any number passes. It
        // needs four dot-separated digit groups of 1–5, 1–6, 1–8 and 1–3 digits, so 12.345.6789.1
        // matches; a null number becomes the text "null" and fails.
        val isInvalidLoanNumber = MobileApplication.bankConfig
            ?.let { Regex("^\\d{1,5}\\.\\d{1,6}\\.\\d{1,8}\\.\\d{1,3}$") }
            ?.matches(loanNumber?.trim().toString()) == false

        if (isInvalidLoanNumber)
            return ZonePolicyResult(ZonePolicyResultType.Error, "شماره تسهیلات معتبر نمی‌باشد.")

        when {
            // When logged out, entries are compared by mbsId: a duplicate is rejected unless the
            // request carries an mbsId equal to the duplicate's.
            AppUtils.isLoggedIn().not() -> {
                val loanId = requestedLannoRa.mbsId

                when {
                    loanId == null && duplicatedLannoRa != null ->
                        return ZonePolicyResult(ZonePolicyResultType.Error, "شماره تسهیلات تکراری است.")
                    loanId != null && duplicatedLannoRa != null && loanId != duplicatedLannoRa.mbsId ->
                        return ZonePolicyResult(ZonePolicyResultType.Error, "شماره تسهیلات تکراری است.")
                }
            }
            // When logged in, id 0 marks a new entry, so any duplicate is rejected; for other ids,
            // only a duplicate with a different id is rejected.
            requestedLannoRa.id == 0L ->
                if (duplicatedLannoRa != null)
                    return ZonePolicyResult(ZonePolicyResultType.Error, "شماره تسهیلات تکراری است.")
            duplicatedLannoRa != null && requestedLannoRa.id != duplicatedLannoRa.id ->
                return ZonePolicyResult(ZonePolicyResultType.Error, "شماره تسهیلات تکراری است.")
        }

        // Only a passing empty check is mapped to a ZonePolicyResultType.Success result; a failing result is
        // returned unchanged.
        val result = emptyOrNullStringValidation.validate(loanNumber?.trim(), "نام تسهیلات")

        return if (result.hasError())
            result
        else
            ZonePolicyResult(
                ZonePolicyResultType.Success,
                "اطلاعات تسهیلات دیگران صحیح است."
            )
    }
}
