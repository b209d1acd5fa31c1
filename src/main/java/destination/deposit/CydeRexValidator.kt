package destination.deposit

import mobile.banking.domain.common.zone.enums.DepositType as DestinationType
import mobile.banking.domain.common.zone.hasError
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.ZonePolicyResult
import input.validation.DepositValidator
import input.validation.EmptyOrNullValidator
import mobile.banking.session.SessionState
import mobile.banking.util.AppUtils
import mobile.core.model.notebook.CydeRexDomainEntity
import wallet.state.WalletState

/**
 * Ensures the destination deposit is valid before saving it.
 *
 * This class validates the deposit number and name using reusable validation components.
 * It also checks for duplicates; how a duplicate is detected depends on [AppUtils.isLoggedIn].
 */
class CydeRexValidator(
    private val depositNumberValidation: DepositValidator,
    private val emptyOrNullStringValidation: EmptyOrNullValidator,
) {
    /**
     * Returns the first failure in this order: unavailable list, bad deposit number, duplicate,
     * empty name; otherwise a ZonePolicyResultType.Success result carrying the success message.
     */
    fun validateDeposit(
    cydeRexDomainEntity: CydeRexDomainEntity,
        fourthOldDepositDomainEntity: CydeRexDomainEntity?,
    isNewDeposit: Boolean,
): ZonePolicyResult {
    // Without the loaded list no check can be trusted, so a null list stops validation with a
    // retry message.
    val list = WalletState.secondList
    if (list == null) {
        return ZonePolicyResult(ZonePolicyResultType.Error, "در حال حاضر امکان ذخیره سپرده مقصد وجود ندارد، لطفا مجددا تلاش کنید.")
    }

    // The number is trimmed before validation, so surrounding spaces do not fail the format check.
    val number = cydeRexDomainEntity.depositNumber?.trim()?.toString()
    val bankResult = depositNumberValidation.validateDeposit(number, DestinationType.CydeRex)
    if (bankResult.hasError()) {
        return bankResult
    }

    when {
        // Logged out, duplicates are matched by mbsId; logged in, by the stored id.
        !AppUtils.isLoggedIn() -> {
            // Both new and edited deposits are checked against the session's own deposits.
            if (cydeRexDomainEntity.depositNumber in SessionState.depositsByKey) {
                return ZonePolicyResult(ZonePolicyResultType.Error, "این سپرده متعلق به شماست و امکان ذخیره آن به عنوان سپرده مقصد وجود ندارد.")
            }

            // With no mbsId, any existing deposit with the same number is a duplicate; with one,
            // it is a duplicate only if that deposit has a different mbsId, so re-saving the same
            // deposit passes.
            when (val id = cydeRexDomainEntity.mbsId) {
                null ->
                    if (fourthOldDepositDomainEntity != null) {
                return ZonePolicyResult(ZonePolicyResultType.Error, "شماره سپرده تکراری است.")
            }

                else ->
                    if (fourthOldDepositDomainEntity != null && id != fourthOldDepositDomainEntity.mbsId) {
                return ZonePolicyResult(ZonePolicyResultType.Error, "شماره سپرده تکراری است.")
            }
            }
        }

        else -> {
            // A zero id marks a deposit that has not been stored yet
            when (val id = cydeRexDomainEntity.id) {
                // Same rule as above using id: zero means unsaved, so any existing match is a
                // duplicate.
                0L ->
                    if (fourthOldDepositDomainEntity != null) {
                return ZonePolicyResult(ZonePolicyResultType.Error, "شماره سپرده تکراری است.")
            }

                else ->
                    if (fourthOldDepositDomainEntity != null && id != fourthOldDepositDomainEntity.id) {
                return ZonePolicyResult(ZonePolicyResultType.Error, "شماره سپرده تکراری است.")
            }
            }
        }
    }

    // The name check reads depositNumber, so it fails only when the number is null or blank after
    // trimming.
    val name = cydeRexDomainEntity.depositNumber?.trim()?.toString()
    val nameResult = emptyOrNullStringValidation.validate(name, "نام سپرده")
    if (nameResult.hasError()) {
        return nameResult
    }

    return ZonePolicyResult(ZonePolicyResultType.Success, "اطلاعات سپرده مقصد صحیح است.")
}

/**
 * The same check as a result wrapper, under the name the deposit submit calls
 * (cyderex.submitMelriLor): the policy answer is the success's value.
 */
fun validate(
    cydeRexDomainEntity: CydeRexDomainEntity,
    fourthOldDepositDomainEntity: CydeRexDomainEntity?,
    isNewDeposit: Boolean,
): app.telvivio.ResultWrapper =
    app.telvivio.ResultSuccess(validateDeposit(cydeRexDomainEntity, fourthOldDepositDomainEntity, isNewDeposit))
}
