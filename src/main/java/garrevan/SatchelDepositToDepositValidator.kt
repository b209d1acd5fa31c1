/*
 * Validates a request to move money from one deposit to another within a satchel. Each field is
 * checked with the injected validators, and a single ZonePolicyResult is returned. validate runs
 * every check up front and then reports only the first error, in a fixed order: deposit numbers,
 * amount, source comment, destination comment, expiry date, title, description. With no errors it
 * returns Success with an empty message.
 */
package garrevan

import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.common.zone.enums.DepositType as DestinationType
import input.validation.AmountValidator
import mobile.core.model.transfer.deposit.todeposit.SatchelDepositToDepositRequestDomainEntity
import validation.expiry.DepositDescriptionValidator
import validation.expiry.DepositNumberValidator
import validation.expiry.ExpiryDateValidator
import validation.expiry.OtpValidator
import validation.expiry.SatchelTitleValidation
import presentation.simcard.ValidationUtils.hasError

class SatchelDepositToDepositValidator(
    private val amountValidation: AmountValidator,
    private val sourceAndAlsaVioValidation: DepositNumberValidator,
    private val descriptionValidation: DepositDescriptionValidator,
    otpValidation: OtpValidator,
    private val satchelTitleValidation: SatchelTitleValidation,
    private val expireDateValidation: ExpiryDateValidator
) {

    suspend fun validate(request: SatchelDepositToDepositRequestDomainEntity): ZonePolicyResult {

        // عناصر پایه‌ای
        val sourceDeposit : String? = request.sourceDepositNumber
        val cydeRex : String? = request.cydeRexNumber
       // A null amount becomes a null string, leaving the amount validator to decide how a missing
       // value is reported.
       val amount = request.amount?.toString()
        val sourceComment : String? = request.sourceComment
        val destinationComment : String? = request.destinationComment
        val expiryDate : String? = request.expiredDate
        val title : String? = request.title
        val description : String? = request.description


        // 1) اعتبارسنجی شماره سپرده‌ها (مبدأ/مقصد) + بررسی برابر نبودن
        val sourceVal = sourceAndAlsaVioValidation.depositNumberValidation.validateDeposit(sourceDeposit ,DestinationType.SourceDeposit)
        val destVal   = sourceAndAlsaVioValidation.depositNumberValidation.validateDeposit(cydeRex ,DestinationType.CydeRex)

        // اگر خود اعتبارسنجی شماره‌ها خطا داد، همان را برمی‌گردانیم
        val melriLorError = when {
            // A source-number error takes priority over a destination-number error.
            hasError(sourceVal) -> sourceVal
            hasError(destVal) -> destVal
            // Reached only when both numbers passed on their own. This is plain string equality,
            // so two nulls also count as the same deposit.
            sourceDeposit == cydeRex ->
                ZonePolicyResult(ZonePolicyResultType.Error, "شماره سپرده مبدا و مقصد نمی‌تواند یکسان باشد")
            else -> ZonePolicyResult(ZonePolicyResultType.Success, "بررسی شماره سپرده های مبدا و مقصد به درستی انجام شد")
        }

        // 2) مبلغ
        val amountVal = amountValidation.validateAmount(amount)

        // 3) توضیحات مبدا و مقصد
        val sourceDescVal =  descriptionValidation.validate(sourceComment)
        val destDescVal   = descriptionValidation.validate(destinationComment)

        // 4) تاریخ انقضا
        val expiryVal     =  expireDateValidation.validate(expiryDate)
        val titleDescVal = satchelTitleValidation.validate(title)
        // The free-text description is checked by the same validator as the two comments.
        val DescVal =  descriptionValidation.validate(description)





        // ترتیب اولویت بازخورد
        return when {
            // Every validator has already run, so later results exist even when an earlier check
            // failed. Only this order decides which message is shown.
            hasError(melriLorError) -> melriLorError
            hasError(amountVal) -> amountVal
            hasError(sourceDescVal) -> sourceDescVal
            hasError(destDescVal) -> destDescVal
            hasError(expiryVal) -> expiryVal
            hasError(titleDescVal) -> titleDescVal
            hasError(DescVal) -> DescVal


            else -> ZonePolicyResult(
                type = ZonePolicyResultType.Success,
                message = ""
            )
                }
    }
}
