/*
 * Checks a destination IBAN entry before it is saved and returns the first failure it finds. First
 * the wallet list must be present, then the trimmed number must pass the sheba check, then the
 * entry must not duplicate an existing one. Last comes the empty-or-null check. Identity for the
 * duplicate rule depends on login state: mbsId when logged out, id when logged in.
 */
package destination.iban

import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.ZonePolicyResult

import input.validation.EmptyOrNullValidator
import input.validation.ShebaValidator

import presentation.simcard.ValidationUtils

import wallet.state.WalletState

import mobile.banking.util.AppUtils
import mobile.core.model.notebook.BelneLixDomainEntity

class BelneLixValidator constructor(
        private val ibanNumberValidation : ShebaValidator ,
        private val emptyOrNullStringValidation : EmptyOrNullValidator ,
   )  {

    fun validate(destination : BelneLixDomainEntity,destinationExist : BelneLixDomainEntity?) : ZonePolicyResult {
        // When WalletState.fourthList is null, the method returns an error before any input is
        // checked.
        val zoneCode2 = WalletState.fourthList
            ?: return ZonePolicyResult(
                ZonePolicyResultType.Error ,
                "در حال حاضر امکان ذخیره شبا مقصد وجود ندارد، لطفا مجددا تلاش کنید."
            )
        val result = ibanNumberValidation.validateSheba(destination.ibanNumber?.trim())
        if (ValidationUtils.hasError(result)) {
            return result
        }

        // A new entry (mbsId null, or id 0) conflicts with any existing match. An edited entry
        // conflicts only when the match has a different identity: editing id 5 passes against
        // existing id 5 but fails against id 7.
        if (! AppUtils.isLoggedIn()){
            if (destination.mbsId == null){
                if (destinationExist != null){
                    return ZonePolicyResult(ZonePolicyResultType.Error , "شماره شبا تکراری است.")
                }
            }
            else{
                if (destinationExist != null && destination.mbsId != destinationExist.mbsId){
                    return ZonePolicyResult(ZonePolicyResultType.Error , "شماره شبا تکراری است.")
                }
            }
        }
        else{
            if (destination.id == 0L){
                if (destinationExist != null){
                    return ZonePolicyResult(ZonePolicyResultType.Error , "شماره شبا تکراری است.")
                }
            }
            else{
                if (destinationExist != null && destination.id != destinationExist.id){
                    return ZonePolicyResult(ZonePolicyResultType.Error , "شماره شبا تکراری است.")
                }
            }
        }

        // The trimmed IBAN number goes through the empty-or-null check, with the given label used
        // as the field name.
        val nameValidationResult: ZonePolicyResult =
            this.emptyOrNullStringValidation.validate(destination.ibanNumber?.trim() , "نام شبا")
        if (ValidationUtils.hasError(nameValidationResult)) {
            return nameValidationResult
        }

        // Success is signalled by ZonePolicyResultType.Success rather than ZonePolicyResultType.Error.
        return ZonePolicyResult(ZonePolicyResultType.Success , "اطلاعات شبا مقصد صحیح است.")
    }

}
