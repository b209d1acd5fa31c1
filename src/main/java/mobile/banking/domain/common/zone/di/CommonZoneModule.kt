/*
 * Tells Dagger which concrete class to supply for each validation type used in the zone checks,
 * covering both common validators and several from the deposit transfer packages. A @Binds method
 * has no body: Dagger takes its parameter type as the source and its return type as the key it
 * satisfies. The source classes must therefore be injectable themselves, which the shown ones are
 * through @Inject constructors. Some implementations take other validators, such as the id code
 * and date range ones, and those come from bindings in this same module, so removing one binding
 * can break requests for another.
 */
package mobile.banking.domain.common.zone.di

import dagger.Binds
import dagger.Module
import mobile.banking.domain.common.zone.abstraction.AmountValidation
import input.validation.CardNumberValidator as CardNumberValidation
import mobile.banking.domain.common.zone.abstraction.DateRangeValidation
import mobile.banking.domain.common.zone.abstraction.DateValidation
import mobile.banking.domain.common.zone.abstraction.DepositNumberValidation
import mobile.banking.domain.common.zone.abstraction.EmptyOrNullStringValidation
import mobile.banking.domain.common.zone.abstraction.IdCodeValidation
import mobile.banking.domain.common.zone.abstraction.MobileNumberValidation
import mobile.banking.domain.common.zone.abstraction.CalnoVexSerialValidation
import mobile.banking.domain.common.zone.abstraction.NotEqualsValidation
import mobile.banking.domain.common.zone.abstraction.PostalCodeValidation
import mobile.banking.domain.common.zone.abstraction.BelnotixIdValidation
import mobile.banking.domain.common.zone.abstraction.ShebaNumberValidation
import input.validation.TimeRangeValidator as TimeRangeValidation
import mobile.banking.domain.common.zone.implementaion.AmountValidationImpl
import input.validation.CardNumberValidator as CardNumberValidationImpl
import mobile.banking.domain.common.zone.implementaion.DateRangeValidationImpl
import mobile.banking.domain.common.zone.implementaion.DateValidationImpl
import mobile.banking.domain.common.zone.implementaion.DepositNumberValidationImpl
import mobile.banking.domain.common.zone.implementaion.EmptyOrNullStringValidationImpl
import mobile.banking.domain.common.zone.implementaion.IdCodeValidationImpl
import mobile.banking.domain.common.zone.implementaion.MobileNumberValidationImpl
import mobile.banking.domain.common.zone.implementaion.CalnoVexSerialValidationImpl
import mobile.banking.domain.common.zone.implementaion.NotEqualsValidationImpl
import mobile.banking.domain.common.zone.implementaion.PostalCodeValidationImpl
import mobile.banking.domain.common.zone.implementaion.BelnotixIdValidationImpl
import mobile.banking.domain.common.zone.implementaion.ShebaNumberValidationImpl
import input.validation.TimeRangeValidator as TimeRangeValidationImpl
import mobile.banking.domain.transfer.deposit.zone.abstraction.CommentDescriptionValidation
import mobile.banking.domain.transfer.deposit.zone.abstraction.ExpireDateValidation
import mobile.banking.domain.transfer.deposit.zone.abstraction.PaymentIdValidation
import validation.expiry.SatchelTitleValidation
import mobile.banking.domain.transfer.deposit.zone.implementation.CommentDescriptionValidationImpl
import mobile.banking.domain.transfer.deposit.zone.implementation.ExpireDateValidationImpl
import mobile.banking.domain.transfer.deposit.zone.implementation.PaymentIdValidationImpl
import validation.expiry.SatchelTitleValidation as SatchelTitleValidationImpl

@Module
interface CommonZoneModule {

    /**
     * IdCodeValidationImpl needs an EmptyOrNullStringValidation, which is resolved by a binding
     * further down. Every request for IdCodeValidation therefore depends on both bindings.
     */
    @Binds
    fun bindsIdCodeValidation(idCodeValidationImpl: IdCodeValidationImpl): IdCodeValidation

    /**
     * Neither this binding nor MobileNumberValidationImpl carries a scope, so Dagger builds a
     * fresh instance for each request. Its constructor takes no arguments, so nothing else from
     * the graph is needed.
     */
    @Binds
    fun bindsMobileNumberValidation(mobileNumberValidationImpl: MobileNumberValidationImpl): MobileNumberValidation

    @Binds
    fun bindsAmountValidation(amountValidationImpl: AmountValidationImpl): AmountValidation

    /**
     * The method name differs from the types it binds. Dagger matches only on the parameter and
     * return types, so the NotEquals pair is what gets bound.
     */
    @Binds
    fun bindsEqualsValidation(equalsValidationImpl: NotEqualsValidationImpl): NotEqualsValidation

    @Binds
    fun bindsShebaNumberValidation(shebaNumberValidationImpl: ShebaNumberValidationImpl): ShebaNumberValidation

    /**
     * The id code check also consumes this binding; it runs the empty check first and compares
     * lengths only after that check passes.
     */
    @Binds
    fun bindsEmptyOrNullValidation(emptyOrNullStringValidationImpl: EmptyOrNullStringValidationImpl): EmptyOrNullStringValidation

    @Binds
    fun bindsPaymentIdValidation(bindsPaymentIdValidationImpl: PaymentIdValidationImpl): PaymentIdValidation

    @Binds
    fun bindsCalnoVexSerialValidation(calnoVexSerialValidationImpl: CalnoVexSerialValidationImpl): CalnoVexSerialValidation

    @Binds
    fun bindsTimeRangeValidation(timeValidationImpl: TimeRangeValidationImpl): TimeRangeValidation

    @Binds
    fun bindsCardNumberValidation(cardNumberValidationImpl: CardNumberValidationImpl): CardNumberValidation

    @Binds
    fun bindsExpireDateValidation(expireDateValidationImpl: ExpireDateValidationImpl): ExpireDateValidation

    @Binds
    fun bindsBelnotixIdValidation(belnotixIdValidation: BelnotixIdValidationImpl): BelnotixIdValidation


    @Binds
    fun bindsDepositNumberValidation(depositNumberValidationImpl: DepositNumberValidationImpl): DepositNumberValidation


    @Binds
    fun bindsSatchelTitleValidation(
        satchelTitleValidationImpl: SatchelTitleValidationImpl
    ): SatchelTitleValidation

    @Binds
    fun bindsCommentDescriptionValidation(
        commentDescriptionValidationImpl: CommentDescriptionValidationImpl
    ): CommentDescriptionValidation

    @Binds
    fun bindsPostalCodeValidation(postalCodeValidationImpl: PostalCodeValidationImpl): PostalCodeValidation

    /**
     * DateRangeValidationImpl takes a DateValidation, which the last binding in this module
     * supplies. It runs that check on both ends of a range before comparing them.
     */
    @Binds
    fun bindsDateRangeValidation(dateRangeValidationImpl: DateRangeValidationImpl): DateRangeValidation

    @Binds
    fun bindsDateValidation(dateValidationImpl: DateValidationImpl): DateValidation
}
