/*
 * Registers the deposit-transfer API mappers with Dagger as scoped bindings, so any class that
 * injects a mapper by its type receives one shared instance instead of building its own. Every
 * provider here takes no arguments and only calls the mapper's no-argument constructor, so the
 * module needs no other bindings to be satisfied. The return type of each function is the binding
 * key, and the function names play no part in lookup. The providers cover request and response
 * mappers for deposit-to-deposit, deposit-to-digital, Paya, Satna, Pol, Satchel and scheduled
 * transfers, plus two common OTP transfer mappers.
 */
package mobile.banking.data.transfer.deposit.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import mobile.banking.data.transfer.deposit.api.mappers.common.OTPTransferRequestApiMapper
import mobile.banking.data.transfer.deposit.api.mappers.common.OTPTransferResponseApiMapper
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.DepositToDepositConfirmRequestApiMapper
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.DepositToDepositConfirmResponseApiMapper
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.DepositToDepositInquiryRequestApiMapper
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.DepositToDepositInquiryResponseApiMapper
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.SatchelDepositToDepositConfirmRequestApiMapper
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.SatchelDepositToDepositConfirmResponseApiMapper
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.SatchelDepositToDepositInquiryRequestApiMapper
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.SatchelDepositToDepositInquiryResponseApiMapper
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.ScheduledDepositRequestApiMapper
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.ScheduledDepositResponseApiMapper
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.ScheduledOTPTransferRequestApiMapper
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.ScheduledOTPTransferResponseApiMapper
import mobile.banking.data.transfer.deposit.api.mappers.todigital.DepositToDigitalConfirmRequestApiMapper
import mobile.banking.data.transfer.deposit.api.mappers.todigital.DepositToDigitalConfirmResponseApiMapper
import mobile.banking.data.transfer.deposit.api.mappers.todigital.DepositToDigitalInquiryRequestApiMapper
import mobile.banking.data.transfer.deposit.api.mappers.todigital.DepositToDigitalInquiryResponseApiMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.PayaAdvancedSearchRequestApiMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.PayaAdvancedSearchResponseMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.PayaConfirmRequestApiMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.PayaConfirmResponseApiMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.PayaInquiryRequestApiMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.PayaInquiryResponseApiMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.PolConfirmRequestApiMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.PolConfirmResponseApiMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.PolInquiryRequestApiMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.PolInquiryResponseApiMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.PolOTPTransferRequestApiMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.PolOTPTransferResponseApiMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.PolReportRequestApiMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.PolReportResponseApiMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.SatchelPayaConfirmRequestApiMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.SatchelPayaConfirmResponseApiMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.SatchelPayaInquiryRequestApiMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.SatchelPayaInquiryResponseApiMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.SatchelSatnaConfirmRequestApiMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.SatchelSatnaConfirmResponseApiMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.SatchelSatnaInquiryRequestApiMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.SatchelSatnaInquiryResponseApiMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.SatnaConfirmRequestApiMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.SatnaConfirmResponseApiMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.SatnaInquiryRequestApiMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.SatnaInquiryResponseApiMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.ScheduledPayaOTPTransferResponseApiMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.ScheduledPayaResponseApiMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.ScheduledPayaTransferRequestApiMapper

@Module
object TaldeTroMapperModule {

    /**
     * Dagger creates this mapper the first time a dependent asks for
     * DepositToDepositInquiryRequestApiMapper. It then returns that same object to every later
     * injection in the component. Because of this, the mapper must not keep per-call state, or one
     * transfer could see data left by another.
     */
    @Provides
    @Singleton
    fun providesDepositToDepositInquiryRequestTransferMapper(): DepositToDepositInquiryRequestApiMapper {
        // The constructor takes no arguments. If it ever gains a parameter, this call stops
        // compiling, and the provider must declare a matching parameter so Dagger can supply it.
        return DepositToDepositInquiryRequestApiMapper()
    }

    /**
     * The inquiry request and inquiry response mappers are separate bindings, so a class that
     * needs both must inject each type on its own.
     */
    @Provides
    @Singleton
    fun providesDepositToDepositInquiryResponseTransferMapper(): DepositToDepositInquiryResponseApiMapper {
        return DepositToDepositInquiryResponseApiMapper()
    }

    @Provides
    @Singleton
    fun providesDepositToDepositRequestTransferMapper(): DepositToDepositConfirmRequestApiMapper {
        return DepositToDepositConfirmRequestApiMapper()
    }

    @Provides
    @Singleton
    fun providesDepositToDepositResponseTransferMapper(): DepositToDepositConfirmResponseApiMapper {
        return DepositToDepositConfirmResponseApiMapper()
    }

    /**
     * This function's name differs from the type it returns. Dagger binds by the return type
     * SatchelDepositToDepositConfirmRequestApiMapper, so injection sites must ask for that type,
     * and renaming this function changes nothing for them.
     */
    @Provides
    @Singleton
    fun providesSatchelDepositToDraroNorRequestApiMapper(): SatchelDepositToDepositConfirmRequestApiMapper {
        return SatchelDepositToDepositConfirmRequestApiMapper()
    }

    /**
     * The same applies here: consumers inject SatchelDepositToDepositConfirmResponseApiMapper,
     * whatever this function is called.
     */
    @Provides
    @Singleton
    fun providesSatchelDepositToDraroNorResponseApiMapper(): SatchelDepositToDepositConfirmResponseApiMapper {
        return SatchelDepositToDepositConfirmResponseApiMapper()
    }

    /**
     * The response provider comes before the request provider here. Dagger resolves bindings by
     * type, so the order of providers within the module has no effect.
     */
    @Provides
    @Singleton
    fun providesSatchelDepositToDepositInquiryResponseApiMapper(): SatchelDepositToDepositInquiryResponseApiMapper {
        return SatchelDepositToDepositInquiryResponseApiMapper()
    }

    @Provides
    @Singleton
    fun providesSatchelDepositToDepositInquiryRequestApiMapper(): SatchelDepositToDepositInquiryRequestApiMapper {
        return SatchelDepositToDepositInquiryRequestApiMapper()
    }

    /**
     * Scheduled deposit mappers are bound apart from the immediate deposit-to-deposit ones. Dagger
     * matches the exact declared return type, so a class injecting one kind never receives the
     * other, even if the two types share a supertype.
     */
    @Provides
    @Singleton
    fun providesScheduledDepositRequestApiMapper(): ScheduledDepositRequestApiMapper {
        return ScheduledDepositRequestApiMapper()
    }

    @Provides
    @Singleton
    fun providesScheduledDepositResponseApiMapper(): ScheduledDepositResponseApiMapper {
        return ScheduledDepositResponseApiMapper()
    }

    /**
     * Each scheduled OTP mapper has its own binding, distinct from the common OTP transfer mappers
     * further down. An injection site gets whichever type it names.
     */
    @Provides
    @Singleton
    fun providesScheduledOTPTransferResponseApiMapper(): ScheduledOTPTransferResponseApiMapper {
        return ScheduledOTPTransferResponseApiMapper()
    }

    @Provides
    @Singleton
    fun providesScheduledOTPTransferRequestApiMapper(): ScheduledOTPTransferRequestApiMapper {
        return ScheduledOTPTransferRequestApiMapper()
    }

    /**
     * The deposit-to-digital mappers follow the same four-binding pattern as deposit-to-deposit:
     * inquiry request, inquiry response, confirm request and confirm response, each scoped to one
     * instance.
     */
    @Provides
    @Singleton
    fun providesDepositToDigitalConfirmRequestApiMapper(): DepositToDigitalConfirmRequestApiMapper {
        return DepositToDigitalConfirmRequestApiMapper()
    }

    @Provides
    @Singleton
    fun providesDepositToDigitalConfirmResponseApiMapper(): DepositToDigitalConfirmResponseApiMapper {
        return DepositToDigitalConfirmResponseApiMapper()
    }

    @Provides
    @Singleton
    fun providesDepositToDigitalInquiryRequestApiMapper(): DepositToDigitalInquiryRequestApiMapper {
        return DepositToDigitalInquiryRequestApiMapper()
    }

    @Provides
    @Singleton
    fun providesDepositToDigitalInquiryResponseApiMapper(): DepositToDigitalInquiryResponseApiMapper {
        return DepositToDigitalInquiryResponseApiMapper()
    }

    /**
     * PayaAdvancedSearchResponseMapper has no Api infix, unlike the other types here. It is
     * injected under exactly that type name.
     */
    @Provides
    @Singleton
    fun providesPayaAdvancedSearchRequestApiMapper(): PayaAdvancedSearchRequestApiMapper {
        return PayaAdvancedSearchRequestApiMapper()
    }

    @Provides
    @Singleton
    fun providesPayaAdvancedSearchResponseMapper(): PayaAdvancedSearchResponseMapper {
        return PayaAdvancedSearchResponseMapper()
    }

    /**
     * The Paya confirm response is provided here, while its confirm request counterpart is
     * provided near the end of the module. Position does not matter, because lookup is by type.
     */
    @Provides
    @Singleton
    fun providesPayaConfirmResponseApiMapper(): PayaConfirmResponseApiMapper {
        return PayaConfirmResponseApiMapper()
    }

    @Provides
    @Singleton
    fun providesPayaInquiryRequestApiMapper(): PayaInquiryRequestApiMapper {
        return PayaInquiryRequestApiMapper()
    }

    @Provides
    @Singleton
    fun providesPayaInquiryResponseApiMapper(): PayaInquiryResponseApiMapper {
        return PayaInquiryResponseApiMapper()
    }

    /**
     * The Pol inquiry, OTP, report and confirm mappers are independent singletons, so each is
     * created lazily on its own first injection rather than together.
     */
    @Provides
    @Singleton
    fun providesPolInquiryRequestApiMapper(): PolInquiryRequestApiMapper {
        return PolInquiryRequestApiMapper()
    }

    @Provides
    @Singleton
    fun providesPolInquiryResponseApiMapper(): PolInquiryResponseApiMapper {
        return PolInquiryResponseApiMapper()
    }

    /**
     * The Pol OTP mappers are separate types from the common OTPTransferRequestApiMapper and
     * OTPTransferResponseApiMapper. A class handling Pol transfers receives these only if it
     * declares these exact types.
     */
    @Provides
    @Singleton
    fun providesPolOTPTransferResponseApiMapper(): PolOTPTransferResponseApiMapper {
        return PolOTPTransferResponseApiMapper()
    }

    @Provides
    @Singleton
    fun providesPolOTPTransferRequestApiMapper(): PolOTPTransferRequestApiMapper {
        return PolOTPTransferRequestApiMapper()
    }

    /**
     * OTPTransferRequestApiMapper comes from the common mapper package. Its single shared instance
     * serves every class that injects it, whichever transfer kind that class handles.
     */
    @Provides
    @Singleton
    fun providesOTPTransferRequestApiMapper(): OTPTransferRequestApiMapper {
        return OTPTransferRequestApiMapper()
    }

    @Provides
    @Singleton
    fun providesPolReportRequestApiMapper(): PolReportRequestApiMapper {
        return PolReportRequestApiMapper()
    }

    @Provides
    @Singleton
    fun providesPolReportResponseApiMapper(): PolReportResponseApiMapper {
        return PolReportResponseApiMapper()
    }

    /**
     * The Satchel Paya and Satchel Satna mappers are bound under their own types, apart from the
     * plain Paya and Satna mappers, so both variants can be injected side by side.
     */
    @Provides
    @Singleton
    fun providesSatchelPayaInquiryRequestApiMapper(): SatchelPayaInquiryRequestApiMapper {
        return SatchelPayaInquiryRequestApiMapper()
    }

    @Provides
    @Singleton
    fun providesSatchelPayaInquiryResponseApiMapper(): SatchelPayaInquiryResponseApiMapper {
        return SatchelPayaInquiryResponseApiMapper()
    }

    @Provides
    @Singleton
    fun providesSatchelSatnaInquiryRequestApiMapper(): SatchelSatnaInquiryRequestApiMapper {
        return SatchelSatnaInquiryRequestApiMapper()
    }

    @Provides
    @Singleton
    fun providesSatchelSatnaInquiryResponseApiMapper(): SatchelSatnaInquiryResponseApiMapper {
        return SatchelSatnaInquiryResponseApiMapper()
    }

    /**
     * The Satna inquiry and confirm mappers are each created once per component. Any mutable field
     * they held would be shared across every Satna flow that injects them.
     */
    @Provides
    @Singleton
    fun providesSatnaConfirmRequestApiMapper(): SatnaConfirmRequestApiMapper {
        return SatnaConfirmRequestApiMapper()
    }

    @Provides
    @Singleton
    fun providesSatnaConfirmResponseApiMapper(): SatnaConfirmResponseApiMapper {
        return SatnaConfirmResponseApiMapper()
    }

    @Provides
    @Singleton
    fun providesSatnaInquiryRequestApiMapper(): SatnaInquiryRequestApiMapper {
        return SatnaInquiryRequestApiMapper()
    }

    @Provides
    @Singleton
    fun providesSatnaInquiryResponseApiMapper(): SatnaInquiryResponseApiMapper {
        return SatnaInquiryResponseApiMapper()
    }

    /**
     * This Satchel Satna confirm response binding and its request counterpart are declared apart
     * in this module. Either can be injected without the other.
     */
    @Provides
    @Singleton
    fun providesSatchelSatnaConfirmResponseApiMapper(): SatchelSatnaConfirmResponseApiMapper {
        return SatchelSatnaConfirmResponseApiMapper()
    }

    /**
     * The scheduled Paya request and response mappers have their own bindings, separate from the
     * immediate Paya confirm mappers.
     */
    @Provides
    @Singleton
    fun providesScheduledPayaTransferRequestApiMapper(): ScheduledPayaTransferRequestApiMapper {
        return ScheduledPayaTransferRequestApiMapper()
    }

    @Provides
    @Singleton
    fun providesScheduledPayaResponseApiMapper(): ScheduledPayaResponseApiMapper {
        return ScheduledPayaResponseApiMapper()
    }

    @Provides
    @Singleton
    fun providesSatchelSatnaConfirmRequestApiMapper(): SatchelSatnaConfirmRequestApiMapper {
        return SatchelSatnaConfirmRequestApiMapper()
    }

    @Provides
    @Singleton
    fun providesSatchelPayaConfirmRequestApiMapper(): SatchelPayaConfirmRequestApiMapper {
        return SatchelPayaConfirmRequestApiMapper()
    }

    @Provides
    @Singleton
    fun providesSatchelPayaConfirmResponseApiMapper(): SatchelPayaConfirmResponseApiMapper {
        return SatchelPayaConfirmResponseApiMapper()
    }

    @Provides
    @Singleton
    fun providesPayaConfirmRequestApiMapper(): PayaConfirmRequestApiMapper {
        return PayaConfirmRequestApiMapper()
    }

    @Provides
    @Singleton
    fun providesPolConfirmRequestApiMapper(): PolConfirmRequestApiMapper {
        return PolConfirmRequestApiMapper()
    }

    @Provides
    @Singleton
    fun providesPolConfirmResponseApiMapper(): PolConfirmResponseApiMapper {
        return PolConfirmResponseApiMapper()
    }

    /**
     * ScheduledPayaOTPTransferResponseApiMapper is a distinct type from
     * ScheduledOTPTransferResponseApiMapper, so each needs its own provider and its own injection
     * site.
     */
    @Provides
    @Singleton
    fun providesScheduledPayaOTPTransferResponseApiMapper(): ScheduledPayaOTPTransferResponseApiMapper {
        return ScheduledPayaOTPTransferResponseApiMapper()
    }

    @Provides
    @Singleton
    fun providesOTPTransferResponseApiMapper(): OTPTransferResponseApiMapper {
        return OTPTransferResponseApiMapper()
    }
}
