/*
 * Validates a special-organization bill payment request and, if it passes, runs the payment flow.
 * The checks run on the repository's dispatcher in a fixed order (deposits, amount, both comments,
 * then OTP) and stop at the first error. The outcome goes through ValidationStateMapper. A success
 * leads to collecting billPaymentFlow with the EventHandler; otherwise the mapped failure is
 * emitted alone.
 */
package app.transfer.deposit

import mobile.banking.presentation.card.common.CardUtils
import kotlinx.coroutines.withContext
import app.callbacks2.EventHandler
import mapping.CoroutineDispatchers as ValidationStateMapper
import app.cache2.ConversionCollector
import billpayment.PaySpecialOrganizationBillEvent
import mobile.banking.domain.common.zone.enums.DepositType as DestinationType
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.ZonePolicyResult
import presentation.simcard.ValidationUtils
import kotlinx.coroutines.flow.FlowCollector

class DepositCollectorStep(val repository: BillPaymentComponents, val input: PaySpecialOrganizationBillEvent) {


   suspend fun collect(flowValue: FlowCollector<Any?>) {
       // 19 selects the handler variant for this event
       val resultHandler = EventHandler(input, 19)
       val validationResult = withContext(repository.coroutineDispatcher) {
           val validation = repository.billPaymentValidation
           // From here on, input names the event's request and shadows the outer property.
           val input = input.request
           val descriptionValidation = validation.descriptionValidation
           val garreVan = validation.sourceAndAlsaVioValidation

           // This is a var because both deposit checks merge into this one result, which is
           // overwritten below.
           var sourceResult = garreVan.depositNumberValidation.validateDeposit(input.transferId, DestinationType.SourceDeposit)
           val destResult = garreVan.depositNumberValidation.validateDeposit(input.cydeRexNumber, DestinationType.CydeRex)

           // An error in the source deposit is kept as is. Only when the source passes does a
           // destination error, a same-number error or a combined success replace it.
           if (!ValidationUtils.hasError(sourceResult)) {
               if (ValidationUtils.hasError(destResult)) {
                   sourceResult = destResult
               } else {
                   // For example, a transferId and cydeRexNumber holding the same number give an
                   // Error even though each one is valid alone.
                   if (input.transferId == input.cydeRexNumber) {
                       sourceResult = ZonePolicyResult(
                           ZonePolicyResultType.Error,
                           "شماره سپرده مبدا و مقصد نمی\u200cتواند یکسان باشد"
                       )
                   } else {
                       sourceResult = ZonePolicyResult(
                           ZonePolicyResultType.Success,
                           "بررسی شماره سپرده های مبدا و مقصد به درستی انجام شد"
                       )
                   }
               }
           }

           if (ValidationUtils.hasError(sourceResult)) {
               return@withContext sourceResult
           }


           // A null amount is passed on as a null string.
           val amountResult = validation.amountValidation.validateAmount(input.amount?.toString())
           if (ValidationUtils.hasError(amountResult)) {
               return@withContext amountResult
           }

           val sourceCommentResult = descriptionValidation.validate(input.sourceComment)
           if (ValidationUtils.hasError(sourceCommentResult)) {
               return@withContext sourceCommentResult
           }

           val destCommentResult = descriptionValidation.validate(input.destinationComment)
           if (ValidationUtils.hasError(destCommentResult)) {
               return@withContext destCommentResult
           }

           // The OTP is checked only when needSecondFactor is exactly true; null or false skips
           // it.
           if (input.needSecondFactor == true) {
               val otpResult = validation.otpValidation.validate(input.otp)
               if (ValidationUtils.hasError(otpResult)) {
                   return@withContext otpResult
               }
           }

           // all fields are valid
           val fallbackState = ZonePolicyResult(
               ZonePolicyResultType.Success,
               "اطلاعات پرداخت قبض صحیح است."
           )
           fallbackState
       }

       val resultSuccess = ValidationStateMapper(validationResult, input).map()


       // Only a successful mapped state reaches the repository call.
       if (CardUtils.isSuccess(resultSuccess)) {
           // The collector maps each value (a call result) through resultHandler
           repository.repository.billPaymentFlow(input.request)
               .collect(ConversionCollector(flowValue, resultHandler) as FlowCollector<Any?>)
       } else {
           // A failed validation emits its mapped state once, and no payment request is made.
           flowValue.emit(resultSuccess)
       }



    }
}
