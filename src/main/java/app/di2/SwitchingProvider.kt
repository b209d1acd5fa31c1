/*
 * Builds one object per call, chosen by the fixed integer providerId, and returns it as Any so a
 * single Provider class can stand in for many bindings. Each constructor argument comes from one
 * of two components: the singleton component s supplies web services, many request and response
 * mappers and a few shared helpers, and the module component m supplies validators, mappers, data
 * sources and holders. Ids are split by hundreds into two nested when blocks, 0 to 99 and 100 to
 * 157, and any other id ends in an AssertionError carrying the id. A common shape is a web service
 * wrapped in a call adapter, handed to a data source, and then passed with its mappers and the app
 * config to a repository or use case. The class keeps only its three constructor fields, so
 * whether two calls share an instance depends on the component providers it reads.
 */
package app.di2

import mobile.banking.data.transfer.card.repository.implementation.OTPRepositoryImpl
import mobile.banking.data.transfer.card.api.implementation.common.AlvenorOtpApiServiceImpl
import mobile.banking.data.transfer.card.api.mappers.common.AlvenorOtpV1RequestApiMapper
import mobile.banking.data.transfer.card.api.mappers.common.AlvenorOtpV1ResponseApiMapper
import mobile.banking.data.transfer.card.api.mappers.common.AlvenorOtpV2RequestApiMapper
import mobile.banking.data.transfer.card.api.mappers.common.AlvenorOtpV2ResponseApiMapper
import mobile.banking.data.transfer.card.api.mappers.common.ZaltanoOtpRequestApiMapper
import mobile.banking.data.transfer.card.api.mappers.common.ZaltanoOtpResponseApiMapper
import mobile.banking.domain.account.login.zone.implementation.NotEmptyAsciiStringValidationImpl
import input.validation.BirthDateValidator
import satchel.validation.TorlaRoValidator
import satchel.validation.SatchelSatnaValidator
import satchel.validation.SatchelPayaValidator
import addrequest.ChequeReminderAddRequestApiMapper
import addtimerequest.PelmeLiaAddTimeRequestApiMapper
import app.bank.BankDataSource
import app.card.drabeza.EvdeViaDepositRepository
import app.category.mapper.EsbBranchListMapper
import app.deposit.validation.DepositValidators
import app.general.repository.GeneralRepositoryContext
import app.holder2.ConfigHolder
import app.holder2.RequestHolder
import app.mapping.ItemMapper
import app.security.keygen.KeyPairCreator
import app.validation.forms.ConfirmNewPasswordValidation
import app.wrapper.ServiceWrapper
import mobile.banking.data.customer.mapper.CustomerDetailResponseMapper
import registerdata.NeoRegisterApiDataSource as ApiDataSource
import datasource.SatchelPolApiDataSource
import depositmappers.AddEvdeViaDepositRequestMapper
import depositmappers.AddEvdeViaDepositResponseMapper
import depositmappers.EvdeViaDepositReportRequestMapper
import depositmappers.EvdeViaDepositReportResponseMapper
import depositmappers.RemoveEvdeViaDepositRequestMapper
import depositmappers.RemoveEvdeViaDepositResponseMapper
import garrevan.GarreVanSet
import garrevan.SatchelDepositToDepositValidator
import holders.WrappedRequest
import mobile.banking.data.account.register.api.mapper.TelroNixCreateUserWithCustomerResponseMapper as CreateUserWithCustomerResponseMapper
import mapper.ForceSetPasswordRequestMapper
import mobile.banking.data.account.register.api.mapper.TelroNixInquiryResultResponseMapper as InquiryResultMapper
import mapper.OpenDepositConfigResponseApiMapper
import mapper.OpenDepositWithInterestRequestApiMapper
import mapper.OpenDepositWithoutInterestRequestApiMapper
import mapper.PichakChequeInquiryRequestMapper
import mapper.PichakChequeInquiryResponseMapper
import mapper.SatchelPolConfirmRequestApiMapper
import mapper.SatchelPolConfirmResponseApiMapper
import mapper.SatchelPolInquiryRequestApiMapper
import mapper.SatchelPolInquiryResponseApiMapper
import mapper.ShahkarMobileNumberInquiryInternalMapper
import mobile.banking.data.account.register.api.mapper.TelroNixVerifyOTPResponseMapper as VerifyOtpMapper
import mobile.banking.validation.PaymentValidators
import pelmeLia.PelmeLiaRepository as ChequeReminderApiDataSource
import satchel.validation.SatchelTransferAltValidators
import satchel.validation.SatchelTransferValidators
import satchel.validation.SatchelValidatorBundle
import teldenor.CardTransactionValidators
import torlaro.TorlaRoRepository
import validation.expiry.DescriptionValidator as CommentDescriptionValidator
import validation.form.ValidationSet
import mobile.banking.domain.common.zone.implementaion.DateValidationImpl
import mobile.banking.domain.transfer.deposit.zone.implementation.ExpireDateValidationImpl
import card.pin.issue.QuaveToParams as IssueCardPinRepository
import app.cardpin.CardPinKeyProvider
import cardpindata.PinApiDataSource
import app.holder3.ActionHolder
import app.holder3.EventHolder
import vc.CardPinCacheService
import app.transfer.card2.CardListRepository
import app.transfer.card2.CardTransferRepository
import app.transfer.card2.CardTransferUseCase
import mobile.banking.domain.transfer.card.zone.implementation.Cvv2ValidationImpl as Cvv2Validation
import mobile.banking.domain.common.zone.abstraction.DateValidation
import mobile.banking.domain.transfer.card.zone.abstraction.CardTransferDescriptionValidation as DescriptionValidation
import mobile.banking.domain.transfer.card.zone.implementation.CardTransferDescriptionValidationImpl
import mobile.banking.domain.transfer.card.zone.implementation.SecondPinValidationImpl as DestinationCardValidator
import mobile.banking.data.transfer.common.ceiling.api.implementation.TransferCeilingApiServiceImpl
import mobile.banking.data.transfer.common.ceiling.repository.implementation.TransferCeilingRepositoryImpl
import mobile.banking.data.transfer.common.ceiling.mappers.TransferTransactionCeilingRequestMapper as TransferCeilingRequestMapper
import mobile.banking.data.transfer.common.ceiling.mappers.TransferTransactionCeilingResponseMapper as TransferCeilingResponseMapper
import app.cheque.form.ChequeBeneficiaryForm
import app.cheque.inquiry.LansaNexRepository
import mobile.banking.data.cheque.inquiry.mapper.AccountOwnerInquiryStatusMapper
import mobile.banking.data.cheque.inquiry.mapper.ChequeOwnerStatusRequestMapper
import mobile.banking.data.cheque.inquiry.mapper.ChequeOwnerStatusResponseMapper
import mobile.banking.data.cheque.inquiry.mapper.DibaRequestMapper
import mobile.banking.data.cheque.inquiry.mapper.DibaResponseMapper
import app.galnovik.PelmeLiaRepository
import pelmeLia.PelmeLiaRepository as PelmeLiaRemoteSource
import customerDetail.CustomerDetailLoader
import customerdatasource.CustomerApiDataSource
import app.pipeline.ClientCardKeyChecker as CustomerRemoteSource
import mobile.banking.domain.card.managedeposit.dataholder.EvdeViaDepositReportDataHolder as DepositHolder
import mobile.banking.domain.transfer.deposit.api.implementation.common.OTPTransferApiDataSourceImpl as DepositOtpUseCase
import transfer.deposit.service.TaldeTroRepository as TaldeTroRemoteDataSource
import depositstate.DepositStateHolder
import app.deposit4.DepositValidator as DepositAmountValidators
import app.di.AppModule
import validation.rules.AsciiStringValidators
import validation.rules.ContactFieldValidators
import validation.rules.DateRangeValidators
import validation.rules.EmptyOrNullValidators
import validation.rules.MobileNumberIdValidators
import mobile.banking.data.general.api.mapper.BranchListResponseMapper as BranchListMapper
import app.category.mapper.CountryIsoCodeMapper
import app.holder2.EmptyMarker
import app.category.mapper.FetchBanksMapper
import app.category.mapper.GeneralCategoryMapper
import app.category.mapper.SatchelDefinitionsMapper
import common.dispatch.GenericHandler
import mobile.banking.data.transfer.card.api.mappers.common.TransferStatusRequestApiMapper as TransferStatusRequestMapper
import mobile.banking.data.transfer.card.api.mappers.common.TransferStatusResponseApiMapper as TransferStatusResponseMapper
import identity.IdValidationBundle
import zaltarex.ZaltaRexDataHolder
import card.issue.coroutines.IssueCardUseCase
import security.keystore.KeyStoreHelper
import mobile.banking.data.card.issue.mapper.IssueCardDeliveryRequestMapper
import mobile.banking.data.card.issue.mapper.IssueCardPhysicallyCardListResponseMapper
import app.holder.SecureValueResolver as LoginEncryptionApiMapper
import app.validation.forms.ConfirmNewPasswordValidations
import app.validation.forms.EmptyOrNullValidations
import app.validation.forms.MobileAndEmptyValidations
import mobile.banking.domain.account.login.zone.abstraction.NotEmptyAsciiStringValidation
import app.validation.forms.UsernamePasswordValidator
import mobile.banking.data.account.register.api.abstraction.TelroNixWebService
import mobile.banking.data.card.issue.api.abstraction.IssueCardWebService
import mobile.banking.data.card.pelvovo.api.abstraction.ManageCardDepositWebService
import mobile.banking.data.card.pin.api.abstraction.QuaveToWebService
import mobile.banking.data.cheque.inquiry.api.abstraction.LansaNexWebService
import mobile.banking.data.cheque.reminder.api.abstraction.PelmeLiaWebService
import mobile.banking.data.customer.api.abstraction.CustomerWebService
import mobile.banking.data.deposit.open.api.abstraction.OpenDepositWebService
import mobile.banking.data.general.api.abstraction.GeneralWebService
import mobile.banking.data.transfer.card.api.abstraction.common.AlvenorOtpWebService
import mobile.banking.data.transfer.card.api.abstraction.common.TransferStatusWebService
import mobile.banking.data.transfer.common.ceiling.api.abstraction.TransferCeilingWebService
import mobile.banking.data.transfer.deposit.api.abstraction.common.TaldeTroOTPWebService
import mobile.banking.data.transfer.deposit.api.abstraction.todeposit.DepositToTaldeTroWebService
import mobile.banking.data.transfer.deposit.api.abstraction.todeposit.SatchelDepositToDepositWebService
import mobile.banking.data.transfer.deposit.api.abstraction.todigital.DepositToDigitalTransferWebService
import mobile.banking.data.transfer.deposit.api.abstraction.tosheba.PayaTransferWebService
import mobile.banking.data.transfer.deposit.api.abstraction.tosheba.PolTransferWebService
import mobile.banking.data.transfer.deposit.api.abstraction.tosheba.SatchelPayaTransferWebService
import mobile.banking.data.transfer.deposit.api.abstraction.tosheba.TorlaRoTransferWebService
import mobile.banking.data.transfer.deposit.api.abstraction.tosheba.SatchelSatnaTransferWebService
import mobile.banking.data.transfer.deposit.api.abstraction.tosheba.SatnaTransferWebService
import mobile.core.model.zaltarex.SimCardType
import opendeposit.OpenDepositRepository
import mobile.banking.domain.deposit.open.api.abstraction.OpenDepositApiDataSource
import mobile.banking.domain.deposit.open.api.implementation.OpenDepositApiDataSourceImpl
import mobile.banking.domain.transfer.card.api.implementation.todeposit.CardToTaldeTroApiDataSourceImpl
import mobile.banking.domain.transfer.card.api.implementation.tosheba.MellaRelTransferApiDataSourceImpl
import mobile.banking.data.deposit.open.api.implementation.OpenDepositApiServiceImpl
import mobile.banking.data.deposit.open.mapper.OpenDepositResponseMapper
import mobile.banking.data.transfer.deposit.api.mappers.common.OTPTransferRequestApiMapper as DepositOtpRequestMapper
import mobile.banking.data.transfer.deposit.api.mappers.common.OTPTransferResponseApiMapper as DepositOtpResponseMapper
import payment.validation.PayerValidator
import account.onboarding.TelroNixRepository
import registerdata.NeoRegisterApiDataSource
import mobile.banking.data.account.register.api.mapper.TelroNixCreateUserWithCustomerRequestMapper as CreateUserWithCustomerRequestMapper
import mobile.banking.data.account.register.api.mapper.TelroNixCreateUserWithoutCustomerResponseMapper as CreateUserWithoutCustomerResponseMapper
import mapper.ForceSetPasswordResponseMapper
import mobile.banking.data.account.register.api.mapper.TelroNixInquiryResultWithStatusResponseMapper as InquiryResultWithStatusMapper
import mobile.banking.data.account.register.api.mapper.EvraBexRegisterPersonalPrimitiveInformationResponseMapper
import app.holder2.ResultHolder
import account.telronix.TelroNixService
import detailsresponse.ChequeReminderDetailsResponseApiMapper
import listmapper.ChequeReminderListRequestApiMapper
import listmapper.ChequeReminderListResponseApiMapper
import remindermapper.PelmeLiaResponseApiMapper
import app.cheque.mapper.PelmeLiaTimeResponseItemMapper
import updaterequest.ChequeReminderUpdateRequestApiMapper
import app.transfer2.TransferRepository as TransferRemoteDataSource
import app.report3.ReportManagerProvider
import di.provider.Provider
import satchelpoldata.TorlaRoApiDataSource
import app.belnotix.BelnotixIdChecker
import app.webservice.WebServiceCall
import rest.caller.WebServiceCaller
import renmeno.ShebaTransferValidators
import mobile.banking.data.card.common.SourceCardRepository
import wrap.DepositInquiryClient as DepositToDepositRepository
import wrap.DepositInquiryClient
import mobile.banking.domain.transfer.deposit.api.implementation.todeposit.SatchelDepositToTaldeTroApiDataSourceImpl as SatchelDepositToDepositRepository
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.DepositToDepositConfirmRequestApiMapper as DraroNorRequestMapper
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.DepositToDepositConfirmResponseApiMapper as DraroNorResponseMapper
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.DepositToDepositInquiryRequestApiMapper as DepositInquiryRequestMapper
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.DepositToDepositInquiryResponseApiMapper as DepositInquiryResponseMapper
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.SatchelDepositToDepositConfirmRequestApiMapper as SatchelDraroNorRequestMapper
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.SatchelDepositToDepositConfirmResponseApiMapper as SatchelDraroNorResponseMapper
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.SatchelDepositToDepositInquiryRequestApiMapper as SatchelDepositInquiryRequestMapper
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.SatchelDepositToDepositInquiryResponseApiMapper as SatchelDepositInquiryResponseMapper
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.ScheduledDepositRequestApiMapper as ScheduledDepositRequestMapper
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.ScheduledDepositResponseApiMapper as ScheduledDepositResponseMapper
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.ScheduledOTPTransferRequestApiMapper as ScheduledOtpRequestMapper
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.ScheduledOTPTransferResponseApiMapper as ScheduledOtpResponseMapper
import garrevan.GarreVanSet as DepositToDepositValidators
import garrevan.SatchelDepositToDepositValidator as SatchelDepositToDepositValidators
import mobile.banking.domain.transfer.deposit.api.implementation.todigital.DepositToDigitalTransferApiDataSourceImpl as DepositToDigitalRepository
import mobile.banking.data.transfer.deposit.api.mappers.todigital.DepositToDigitalConfirmRequestApiMapper as DepositToDigitalConfirmRequestMapper
import mobile.banking.data.transfer.deposit.api.mappers.todigital.DepositToDigitalConfirmResponseApiMapper as DepositToDigitalConfirmResponseMapper
import mobile.banking.data.transfer.deposit.api.mappers.todigital.DepositToDigitalInquiryRequestApiMapper as DepositToDigitalInquiryRequestMapper
import mobile.banking.data.transfer.deposit.api.mappers.todigital.DepositToDigitalInquiryResponseApiMapper as DepositToDigitalInquiryResponseMapper
import mobile.banking.domain.transfer.deposit.api.implementation.tosheba.PayaTransferApiDataSourceImpl as PayaTransferRepository
import mobile.banking.domain.transfer.deposit.api.implementation.tosheba.PolTransferApiDataSourceImpl as PolTransferRepository
import mobile.banking.domain.transfer.deposit.api.implementation.tosheba.SatchelPayaTransferApiDataSourceImpl as SatchelPayaTransferRepository
import mobile.banking.domain.transfer.deposit.api.implementation.tosheba.SatchelSatnaInquiryApiDataSourceImpl as SatchelSatnaTransferRepository
import mobile.banking.domain.transfer.deposit.api.implementation.tosheba.SatnaTransferApiDataSourceImpl as SatnaTransferRepository
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.PayaConfirmRequestApiMapper as PayaConfirmRequestMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.PayaConfirmResponseApiMapper as PayaConfirmResponseMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.PayaInquiryRequestApiMapper as PayaInquiryRequestMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.PayaInquiryResponseApiMapper as PayaInquiryResponseMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.ScheduledPayaOTPTransferResponseApiMapper as PayaScheduledOtpResponseMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.ScheduledPayaTransferRequestApiMapper as PayaScheduledTransferRequestMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.ScheduledPayaResponseApiMapper as PayaScheduledTransferResponseMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.PolConfirmRequestApiMapper as PolConfirmRequestMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.PolConfirmResponseApiMapper as PolConfirmResponseMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.PolInquiryRequestApiMapper as PolInquiryRequestMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.PolInquiryResponseApiMapper as PolInquiryResponseMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.SatchelPayaConfirmRequestApiMapper as SatchelPayaConfirmRequestMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.SatchelPayaConfirmResponseApiMapper as SatchelPayaConfirmResponseMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.SatchelPayaInquiryRequestApiMapper as SatchelPayaInquiryRequestMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.SatchelPayaInquiryResponseApiMapper as SatchelPayaInquiryResponseMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.SatchelSatnaConfirmRequestApiMapper as SatchelSatnaConfirmRequestMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.SatchelSatnaConfirmResponseApiMapper as SatchelSatnaConfirmResponseMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.SatchelSatnaInquiryRequestApiMapper as SatchelSatnaInquiryRequestMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.SatchelSatnaInquiryResponseApiMapper as SatchelSatnaInquiryResponseMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.SatnaConfirmRequestApiMapper as SatnaConfirmRequestMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.SatnaConfirmResponseApiMapper as SatnaConfirmResponseMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.SatnaInquiryRequestApiMapper as SatnaInquiryRequestMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.SatnaInquiryResponseApiMapper as SatnaInquiryResponseMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.PolOTPTransferRequestApiMapper as ShebaOtpRequestMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.PolOTPTransferResponseApiMapper as ShebaOtpResponseMapper
import app.transfer.mapper.CardTransferReportMapper
import transferreport.DepositTransferReportRepository
import transferreportdata.TaldeTroReportDataSource
import transferreportmapper.TaldeTroReportMapper
import transferstatus.TransferStatusRemoteSource
import validation.expiry.DepositDescriptionValidator
import validation.expiry.DepositNumberValidator
import validation.expiry.ExpiryDateValidator
import validation.expiry.OtpValidator
import validation.expiry.IdentifierValidator as PaymentIdValidator
import validation.expiry.SatchelTitleValidation
import validators.CardValidationBundle
import validators.GarreVanBundle
import validators.PostalValidationBundle
import input.validation.AmountRangeValidator
import input.validation.AmountValidator
import input.validation.CardNumberValidator
import input.validation.CardValidator
import input.validation.CustomerCodeValidator
import input.validation.DateRangeValidator
import input.validation.DepositValidator
import input.validation.EmailValidator
import mobile.banking.domain.common.zone.abstraction.NotEqualsValidation
import mobile.banking.domain.common.zone.implementaion.NotEqualsValidationImpl
import input.validation.EmptyOrNullValidator
import input.validation.LengthValidator
import input.validation.MobileNumberValidator
import input.validation.NationalIdValidator
import input.validation.PostalCodeValidator
import input.validation.ShebaValidator
import input.validation.StringValidationHolder
import input.validation.TimeRangeValidator
import validators.TimeValidator
import viewmodel.ViewModelHolder

/** Dagger switching provider: builds the binding selected by [providerId]. */
class SwitchingProvider(
    @JvmField val singletonComponent: ServiceComponent,
    @JvmField val moduleComponent: AppComponent,
    @JvmField val providerId: Int,
) : Provider<Any> {
    /**
     * Each call picks its branch afresh and builds the result then; this class memoises nothing,
     * so any sharing of an instance has to come from whoever wraps or caches this provider. Every
     * dependency is fetched with get() on a component provider and narrowed with as, so a provider
     * that hands back another type throws ClassCastException only when this branch runs. Resolving
     * one branch can also run many other providers first, because building an argument means
     * calling get() on its provider.
     */
    override fun get(): Any {
        // The three fields are read once into short locals. All three are vals, so they cannot
        // change while get() runs, and the branch chosen for a given instance is the same on every
        // call.
        val s = singletonComponent
        val m = moduleComponent
        val id = providerId
        // Provider ids are grouped by hundreds.
        return when (id / 100) {
            // Worked example: providerId 57 gives 57 / 100 = 0, so this inner when runs and
            // returns a ChequeReminderAddRequestApiMapper, while providerId 143 gives 1 and goes
            // to the second block. Kotlin integer division truncates toward zero, so a negative id
            // such as -7 also gives 0, lands here, and falls through to the else branch.
            0 -> when (id) {
                // The argument-free entries in this block, such as ids 0 to 3, take nothing from
                // either component, so they involve no casts and no other providers and can be
                // built in any order.
                0 -> ViewModelHolder()
                // Takes no arguments. Many of the composite validators below read it through
                // emptyOrNullValidatorProvider, among them the card, payer, postal, contact,
                // date-range and several deposit groups.
                1 -> EmptyOrNullValidator()
                // This is input.validation.DepositValidator. It is a separate class from
                // app.deposit4.DepositValidator, which the imports rename to
                // DepositAmountValidators and which id 148 constructs with three arguments.
                2 -> DepositValidator()
                // Takes no arguments. It is read through shebaValidatorProvider by id 38 and by
                // the satchel, TorlaRo and Sheba validator groups in ids 79 to 96 and 155.
                3 -> ShebaValidator()
                // The validator field is set after construction with also, so the object handed
                // back already carries the pattern. The pattern is anchored at both ends and
                // accepts exactly sixteen ASCII digits: 1234567812345678 matches, while fifteen or
                // seventeen digits, an empty string, or digits with spaces or dashes do not.
                4 -> CardNumberValidator().also { it.validator = Regex("^[0-9]{16}$") }
                // This is the implementation class. Ids 70, 107 and 121 read
                // notEmptyAsciiStringValidationProvider and cast the result to the
                // NotEmptyAsciiStringValidation abstraction, so the cast succeeds only if that
                // provider returns this class or another implementation of it.
                5 -> NotEmptyAsciiStringValidationImpl()
                // Nine positional arguments: the data source from
                // manageCardDepositApiDataSourceProvider cast to app.config.ConfigHolder, the app
                // config, the item mapper, and then three request and response mapper pairs for
                // report, add and remove. AppModule.provideAppConfig() is called directly here and
                // in other branches rather than through a provider, so it runs again on every
                // construction.
                6 -> EvdeViaDepositRepository(m.manageCardDepositApiDataSourceProvider.get() as app.config.ConfigHolder, AppModule.provideAppConfig(), m.cardItemMapperProvider.get() as ItemMapper, m.reportRequestMapperProvider.get() as EvdeViaDepositReportRequestMapper, m.reportResponseMapperProvider.get() as EvdeViaDepositReportResponseMapper, m.addCardRequestMapperProvider.get() as AddEvdeViaDepositRequestMapper, m.addCardResponseMapperProvider.get() as AddEvdeViaDepositResponseMapper, m.updateCardRequestMapperProvider.get() as RemoveEvdeViaDepositRequestMapper, m.updateCardResponseMapperProvider.get() as RemoveEvdeViaDepositResponseMapper)
                // The fully qualified name is needed because the imports bind the plain name
                // ConfigHolder to app.holder2.ConfigHolder, which id 24 constructs. The two are
                // distinct types. This one wraps a WebServiceCall around the manage-card-deposit
                // web service.
                7 -> app.config.ConfigHolder(WebServiceCall(s.manageCardDepositWebServiceProvider.get() as ManageCardDepositWebService))
                // Takes no arguments. Id 6 receives an ItemMapper through cardItemMapperProvider.
                8 -> ItemMapper()
                // Ids 9 to 14 build three request and response mapper pairs with no arguments. Id
                // 6 takes one value of each of these six types, in the order report, add, remove.
                9 -> EvdeViaDepositReportRequestMapper()
                10 -> EvdeViaDepositReportResponseMapper()
                11 -> AddEvdeViaDepositRequestMapper()
                12 -> AddEvdeViaDepositResponseMapper()
                13 -> RemoveEvdeViaDepositRequestMapper()
                14 -> RemoveEvdeViaDepositResponseMapper()
                // Takes no arguments. It is the first argument of several validator groups below,
                // and AmountRangeValidator in id 65 wraps one.
                15 -> AmountValidator()
                // ExpireDateValidationImpl is not taken from a provider. Every CardValidator gets
                // its own new instance, built around whatever DateValidation the module supplies.
                // The other two arguments come from the card-number and empty-or-null providers.
                16 -> CardValidator(m.cardNumberValidatorProvider.get() as CardNumberValidator, m.emptyOrNullValidatorProvider.get() as EmptyOrNullValidator, ExpireDateValidationImpl(m.dateValidationProvider.get() as DateValidation))
                // The no-argument implementation. Ids 16, 32, 37 and 38 read
                // dateValidationProvider and cast to the DateValidation abstraction.
                17 -> DateValidationImpl()
                // Holds the module's DepositValidator. The SatchelDepositToDepositValidator,
                // GarreVanSet and ShebaTransferValidators groups receive a DepositNumberValidator
                // through depositNumberValidatorProvider.
                18 -> DepositNumberValidator(m.depositValidatorProvider.get() as DepositValidator)
                // Takes no arguments. It is read by the deposit and satchel validator groups
                // through otpValidatorProvider.
                19 -> OtpValidator()
                // Takes no arguments. It is read through depositDescriptionValidatorProvider by
                // the deposit-to-deposit, digital and satchel groups.
                20 -> DepositDescriptionValidator()
                // The OTP api service (web service and its six mappers) is built inline from
                // singleton-component providers. This remote source is not exposed as a binding of
                // its own, so each OTPRepositoryImpl gets a separate one.
                // The V2 and Zaltano mappers have no singleton provider; they hold no state, so each is new here.
                21 -> OTPRepositoryImpl(AlvenorOtpApiServiceImpl(s.alvenorOtpWebServiceProvider.get() as AlvenorOtpWebService, s.alvenorOtpRequestMapperProvider.get() as AlvenorOtpV1RequestApiMapper, s.alvenorOtpResponseMapperProvider.get() as AlvenorOtpV1ResponseApiMapper, AlvenorOtpV2RequestApiMapper(), AlvenorOtpV2ResponseApiMapper(), ZaltanoOtpRequestApiMapper(), ZaltanoOtpResponseApiMapper()), AppModule.provideAppConfig())
                // The singleton component supplies the source card repository and the key pair creator. The module
                // component supplies the data source and all the mappers. Constructor arguments
                // are positional, so their order must match the IssueCardUseCase constructor.
                22 -> IssueCardUseCase(m.issueCardApiDataSourceProvider.get() as WrappedRequest, s.sourceCardStoreProvider.get() as SourceCardRepository, s.keyPairBuilder.get() as KeyPairCreator, AppModule.provideAppConfig(), m.issueCardRequestMapperProvider.get() as ConfigHolder, m.issueCardResponseMapperProvider.get() as ResultHolder, m.issueCardDeliveryRequestMapperProvider.get() as IssueCardDeliveryRequestMapper, m.issueCardPhysicallyCardListResponseMapperProvider.get() as IssueCardPhysicallyCardListResponseMapper, m.issueCardCacheMapperProvider.get() as RequestHolder, m.issueCardStatusMapperProvider.get() as EmptyMarker)
                // The issue-card web service is wrapped in WebServiceCall before WrappedRequest
                // receives it. Ids 7, 95 and 99 use the same WebServiceCall wrapping for their own
                // services.
                23 -> WrappedRequest(WebServiceCall(s.issueCardWebServiceProvider.get() as IssueCardWebService))
                // The request mapper receives the same key pair creator provider that the use case
                // in branch 22 reads. Whether both see one instance depends on how that provider
                // caches.
                24 -> ConfigHolder(s.keyPairBuilder.get() as KeyPairCreator)
                // Takes the KeyStoreHelper from issueCardCacheServiceProvider. Id 29 reads the
                // same provider, so ResultHolder and RequestHolder share one KeyStoreHelper only
                // if that provider returns a cached instance.
                25 -> ResultHolder(m.issueCardCacheServiceProvider.get() as KeyStoreHelper)
                // Takes no arguments. Ids 25 and 29 each read a KeyStoreHelper through
                // issueCardCacheServiceProvider.
                26 -> KeyStoreHelper()
                27 -> IssueCardDeliveryRequestMapper()
                28 -> IssueCardPhysicallyCardListResponseMapper()
                // Same dependency as id 25. Id 22 passes the RequestHolder it gets from
                // issueCardCacheMapperProvider as its ninth argument and the ResultHolder from
                // issueCardResponseMapperProvider as its sixth.
                29 -> RequestHolder(m.issueCardCacheServiceProvider.get() as KeyStoreHelper)
                // Takes no arguments. Id 22 passes the value of issueCardStatusMapperProvider,
                // cast to EmptyMarker, as its last argument.
                30 -> EmptyMarker()
                // The three remote sources come from methods on the singleton component, not from
                // providers, and two of them are wrapped in new adapter objects on each call. The
                // GenericHandler gets the value returned by io.sentry.clientreport.d_2 for the
                // arguments shown, together with 10. Id 40 builds a handler from the same
                // expression, so the use case and the card list repository each hold a separate
                // GenericHandler object.
                31 -> CardTransferUseCase(s.cardToCardRemoteSource(), CardToTaldeTroApiDataSourceImpl(s.cardToDepositRemoteSource()), MellaRelTransferApiDataSourceImpl(s.mellaRelRemoteSource()), GenericHandler(io.sentry.clientreport.d_2(9, s.provider31.get() as CardTransferReportMapper, s.provider33.get()), 10), AppModule.provideAppConfig())
                // Seven validators in this order: description, empty-or-null, amount, CVV2,
                // destination card, date, and a NotEqualsValidation taken from
                // emptyHolderProvider. That last cast succeeds only if the provider yields a
                // NotEqualsValidation. The order differs from ids 37 and 38, so it has to be
                // checked against the ValidationSet constructor on its own.
                32 -> ValidationSet(m.descriptionValidationProvider.get() as DescriptionValidation, m.emptyOrNullValidatorProvider.get() as EmptyOrNullValidator, m.amountValidatorProvider.get() as AmountValidator, m.cvv2ValidationProvider.get() as Cvv2Validation, m.destinationCardValidatorProvider.get() as DestinationCardValidator, m.dateValidationProvider.get() as DateValidation, m.emptyHolderProvider.get() as NotEqualsValidation)
                // This implementation is what the card transfer groups receive, cast to the
                // DescriptionValidation abstraction, through descriptionValidationProvider.
                33 -> CardTransferDescriptionValidationImpl()
                34 -> Cvv2Validation()
                // DestinationCardValidator is an import alias of SecondPinValidationImpl. The name
                // at the call sites and the class name differ, so a search for either one is
                // needed to find all its uses.
                35 -> DestinationCardValidator()
                // The card-to-card "not equal" check (CommonZoneModule binds NotEqualsValidation to it).
                36 -> NotEqualsValidationImpl()
                // Takes amount, description, empty-or-null, CVV2 and destination card validators,
                // then DepositValidator and DateValidation. Id 38 takes the same first five in the
                // same positions but has ShebaValidator in place of DepositValidator.
                37 -> CardTransactionValidators(m.amountValidatorProvider.get() as AmountValidator, m.descriptionValidationProvider.get() as DescriptionValidation, m.emptyOrNullValidatorProvider.get() as EmptyOrNullValidator, m.cvv2ValidationProvider.get() as Cvv2Validation, m.destinationCardValidatorProvider.get() as DestinationCardValidator, m.depositValidatorProvider.get() as DepositValidator, m.dateValidationProvider.get() as DateValidation)
                // Same seven-slot layout as id 37. Only the sixth argument changes, to
                // ShebaValidator, so a change to the shared five must be made in both branches.
                38 -> PaymentValidators(m.amountValidatorProvider.get() as AmountValidator, m.descriptionValidationProvider.get() as DescriptionValidation, m.emptyOrNullValidatorProvider.get() as EmptyOrNullValidator, m.cvv2ValidationProvider.get() as Cvv2Validation, m.destinationCardValidatorProvider.get() as DestinationCardValidator, m.shebaValidatorProvider.get() as ShebaValidator, m.dateValidationProvider.get() as DateValidation)
                // This reads the same three remote sources as branch 31 and adds the source-card
                // handler (the bank-user destinations: the repository calls submit*Destination on it).
                39 -> CardTransferRepository(s.cardToCardRemoteSource(), CardToTaldeTroApiDataSourceImpl(s.cardToDepositRemoteSource()), MellaRelTransferApiDataSourceImpl(s.mellaRelRemoteSource()), s.createBankUserRepositories(), AppModule.provideAppConfig())
                // Two GenericHandler instances. The first is built exactly as in id 31. The second
                // wraps a TransferStatusRemoteSource built inline from the singleton's
                // transfer-status web service and its request and response mappers, with 3 as its
                // second argument. Each call makes a new TransferStatusRemoteSource, because it
                // has no provider here.
                40 -> CardListRepository(GenericHandler(io.sentry.clientreport.d_2(9, s.provider31.get() as CardTransferReportMapper, s.provider33.get()), 10), GenericHandler(TransferStatusRemoteSource(s.transferStatusWebServiceProvider.get() as TransferStatusWebService, s.transferStatusRequestMapperProvider.get() as TransferStatusRequestMapper, s.transferStatusResponseMapperProvider.get() as TransferStatusResponseMapper), 3))
                // Takes no arguments and reads from neither component.
                41 -> ChequeBeneficiaryForm()
                // Four validators in the order national id, deposit, empty-or-null and customer
                // code.
                42 -> PayerValidator(m.nationalIdValidatorProvider.get() as NationalIdValidator, m.depositValidatorProvider.get() as DepositValidator, m.emptyOrNullValidatorProvider.get() as EmptyOrNullValidator, m.customerCodeValidatorProvider.get() as CustomerCodeValidator)
                // Takes no arguments. It is read through nationalIdValidatorProvider by ids 42, 54
                // and 97.
                43 -> NationalIdValidator()
                // This validator holds an EmptyOrNullValidator of its own. Resolving
                // PayerValidator in id 42 therefore reads emptyOrNullValidatorProvider twice, once
                // directly and once through customerCodeValidatorProvider. The two reads give the
                // same object only if that provider caches.
                44 -> CustomerCodeValidator(m.emptyOrNullValidatorProvider.get() as EmptyOrNullValidator)
                // The data source is typed ServiceWrapper. The Diba, owner-status and Pichak
                // mapper pairs follow, each as request then response, and the app config comes
                // last, so there are eight positional arguments.
                45 -> LansaNexRepository(m.lansaNexApiDataSourceProvider.get() as ServiceWrapper, m.dibaRequestMapperProvider.get() as DibaRequestMapper, m.dibaResponseMapperProvider.get() as DibaResponseMapper, m.chequeOwnerStatusRequestMapperProvider.get() as ChequeOwnerStatusRequestMapper, m.chequeOwnerStatusResponseMapperProvider.get() as ChequeOwnerStatusResponseMapper, m.pichakLansaNexRequestMapperProvider.get() as PichakChequeInquiryRequestMapper, m.pichakLansaNexResponseMapperProvider.get() as PichakChequeInquiryResponseMapper, AppModule.provideAppConfig())
                // Unlike ids 7, 23, 95 and 99, this web service is wrapped in WebServiceCaller
                // instead of WebServiceCall. Id 130 uses WebServiceCaller too.
                46 -> ServiceWrapper(WebServiceCaller(s.lansaNexWebServiceProvider.get() as LansaNexWebService))
                47 -> DibaRequestMapper()
                // The response mapper depends on the status mapper, so building it first resolves
                // accountStatusMapperProvider and casts the result to
                // AccountOwnerInquiryStatusMapper.
                48 -> DibaResponseMapper(m.accountStatusMapperProvider.get() as AccountOwnerInquiryStatusMapper)
                49 -> AccountOwnerInquiryStatusMapper()
                50 -> ChequeOwnerStatusRequestMapper()
                51 -> ChequeOwnerStatusResponseMapper()
                52 -> PichakChequeInquiryRequestMapper()
                53 -> PichakChequeInquiryResponseMapper()
                // Combines the national id and customer code validators, in that order. The
                // customer code validator carries its own empty-or-null check.
                54 -> IdValidationBundle(m.nationalIdValidatorProvider.get() as NationalIdValidator, m.customerCodeValidatorProvider.get() as CustomerCodeValidator)
                // Ten positional arguments: the remote source, seven cheque reminder mappers, a
                // user data store from s.createUserDataStore(), and the app config. The data store
                // comes from a method call, not a provider, so it is requested again every time
                // this branch runs.
                55 -> PelmeLiaRepository(m.pelmeLiaRemoteSourceProvider.get() as ChequeReminderApiDataSource, m.pelmeLiaAddRequestApiMapperProvider.get() as ChequeReminderAddRequestApiMapper, m.pelmeLiaDetailsResponseApiMapperProvider.get() as ChequeReminderDetailsResponseApiMapper, m.pelmeLiaListRequestApiMapperProvider.get() as ChequeReminderListRequestApiMapper, m.pelmeLiaListResponseApiMapperProvider.get() as ChequeReminderListResponseApiMapper, m.pelmeLiaAddTimeRequestApiMapperProvider.get() as PelmeLiaAddTimeRequestApiMapper, m.pelmeLiaTimeResponseItemMapperProvider.get() as PelmeLiaTimeResponseItemMapper, m.pelmeLiaUpdateRequestApiMapperProvider.get() as ChequeReminderUpdateRequestApiMapper, s.createUserDataStore(), AppModule.provideAppConfig())
                // PelmeLiaRemoteSource is an import alias of pelmeLia.PelmeLiaRepository. That
                // class is separate from the app.galnovik.PelmeLiaRepository built in id 55. The
                // same pelmeLia class is also imported as ChequeReminderApiDataSource, the type id
                // 55 casts its first argument to.
                56 -> PelmeLiaRemoteSource(s.pelmeLiaWebServiceProvider.get() as PelmeLiaWebService)
                57 -> ChequeReminderAddRequestApiMapper()
                // Ids 58, 62 and 69 share a shape: they read one or two providers, discard the
                // values, and then build an object that takes no arguments.
                58 -> {
                    // The dependencies are only resolved and checked; the mapper takes no arguments.
                    m.pelmeLiaResponseApiMapperProvider.get() as PelmeLiaResponseApiMapper
                    // The cast still executes. If the provider returns another type, this branch
                    // throws ClassCastException before the mapper is made, even though the value
                    // is discarded.
                    m.pelmeLiaTimeResponseItemMapperProvider.get() as PelmeLiaTimeResponseItemMapper
                    // The result is a new mapper on every call. This code does not keep the two
                    // values fetched above.
                    ChequeReminderDetailsResponseApiMapper()
                }
                59 -> PelmeLiaResponseApiMapper()
                60 -> PelmeLiaTimeResponseItemMapper()
                61 -> ChequeReminderListRequestApiMapper()
                62 -> {
                    // The dependency is only resolved and checked; the mapper takes no arguments.
                    m.pelmeLiaResponseApiMapperProvider.get() as PelmeLiaResponseApiMapper
                    // The discarded get() above still runs that provider and its cast first, so
                    // any failure there stops this branch even though the list response mapper has
                    // no constructor dependencies.
                    ChequeReminderListResponseApiMapper()
                }
                63 -> PelmeLiaAddTimeRequestApiMapper()
                64 -> ChequeReminderUpdateRequestApiMapper()
                // Wraps the module's AmountValidator. DepositAmountValidators in id 148 receives
                // an AmountRangeValidator through amountRangeValidatorProvider.
                65 -> AmountRangeValidator(m.amountValidatorProvider.get() as AmountValidator)
                // Receives the value of dateValidatorProvider cast to BirthDateValidator.
                // ExpiryDateValidator in id 89 is built from the same provider and cast.
                66 -> DateRangeValidator(m.dateValidatorProvider.get() as BirthDateValidator)
                67 -> BirthDateValidator()
                68 -> TimeValidator()
                69 -> {
                    // The dependency is only resolved and checked; the validator takes no arguments.
                    m.timeValidatorProvider.get() as TimeValidator
                    // As in id 58, the time validator fetched above only has to pass its cast. The
                    // range validator returned here is constructed without it.
                    TimeRangeValidator()
                }
                // Depends only on the not-empty ASCII string check, reached through its
                // abstraction type.
                70 -> UsernamePasswordValidator(m.notEmptyAsciiStringValidationProvider.get() as NotEmptyAsciiStringValidation)
                // The remote data source is built inline from nine singleton values: the deposit
                // web service, the inquiry and confirm mapper pairs, and two scheduled pairs, one
                // for OTP and one for the deposit. DepositInquiryClient is also imported as
                // DepositToDepositRepository, which names the same class.
                71 -> DepositInquiryClient(TaldeTroRemoteDataSource(s.depositToTaldeTroWebServiceProvider.get() as DepositToTaldeTroWebService, s.depositInquiryRequestMapperProvider.get() as DepositInquiryRequestMapper, s.depositInquiryResponseMapperProvider.get() as DepositInquiryResponseMapper, s.draroNorRequestMapperProvider.get() as DraroNorRequestMapper, s.draroNorResponseMapperProvider.get() as DraroNorResponseMapper, s.scheduledOtpRequestMapperProvider.get() as ScheduledOtpRequestMapper, s.scheduledOtpResponseMapperProvider.get() as ScheduledOtpResponseMapper, s.scheduledDepositRequestMapperProvider.get() as ScheduledDepositRequestMapper, s.scheduledDepositResponseMapperProvider.get() as ScheduledDepositResponseMapper))
                // Five validators in the order amount, deposit number, deposit description, OTP
                // and empty-or-null. GarreVanSet is also imported as DepositToDepositValidators.
                72 -> GarreVanSet(m.amountValidatorProvider.get() as AmountValidator, m.depositNumberValidatorProvider.get() as DepositNumberValidator, m.depositDescriptionValidatorProvider.get() as DepositDescriptionValidator, m.otpValidatorProvider.get() as OtpValidator, m.emptyOrNullValidatorProvider.get() as EmptyOrNullValidator)
                // Holds only the report data source. Id 74 constructs that type over the
                // process-wide transfer record.
                73 -> DepositTransferReportRepository(m.taldeTroReportDataSourceProvider.get() as TaldeTroReportDataSource)
                // The report manager is read from the process-wide ReportManagerProvider instance
                // at the moment this data source is built, not injected.
                // The mapper is stateless and built inline (the singleton has no provider of it).
                74 -> TaldeTroReportDataSource(ReportManagerProvider.getInstance().transferRecord, TaldeTroReportMapper())
                // DepositToDigitalRepository is an alias of the digital transfer API data source
                // implementation. TransferRemoteDataSource is an alias of
                // app.transfer2.TransferRepository and takes a web service plus inquiry and
                // confirm mapper pairs. Ids 82, 84, 86, 90 and 92 use the same five-argument shape
                // with their own services.
                75 -> DepositToDigitalRepository(TransferRemoteDataSource(s.depositToDigitalTransferWebServiceProvider.get() as DepositToDigitalTransferWebService, s.depositToDigitalInquiryRequestMapperProvider.get() as DepositToDigitalInquiryRequestMapper, s.depositToDigitalInquiryResponseMapperProvider.get() as DepositToDigitalInquiryResponseMapper, s.depositToDigitalConfirmRequestMapperProvider.get() as DepositToDigitalConfirmRequestMapper, s.depositToDigitalConfirmResponseMapperProvider.get() as DepositToDigitalConfirmResponseMapper))
                // Five validators in the order deposit, amount, mobile number, deposit description
                // and OTP. The mobile number validator comes from mobileNumberValidatorProvider,
                // which ids 137 and 150 also read.
                76 -> DepositValidators(m.depositValidatorProvider.get() as DepositValidator, m.amountValidatorProvider.get() as AmountValidator, m.mobileNumberValidatorProvider.get() as MobileNumberValidator, m.depositDescriptionValidatorProvider.get() as DepositDescriptionValidator, m.otpValidatorProvider.get() as OtpValidator)
                77 -> MobileNumberValidator()
                // Same nine-argument TaldeTroRemoteDataSource layout as id 71, with Paya services
                // and mappers. The sixth argument still comes from
                // scheduledOtpRequestMapperProvider, the provider id 71 reads, while the scheduled
                // OTP response and both scheduled transfer mappers are Paya-specific.
                78 -> PayaTransferRepository(TaldeTroRemoteDataSource(s.payaTransferWebServiceProvider.get() as PayaTransferWebService, s.payaInquiryRequestMapperProvider.get() as PayaInquiryRequestMapper, s.payaInquiryResponseMapperProvider.get() as PayaInquiryResponseMapper, s.payaConfirmRequestMapperProvider.get() as PayaConfirmRequestMapper, s.payaConfirmResponseMapperProvider.get() as PayaConfirmResponseMapper, s.scheduledOtpRequestMapperProvider.get() as ScheduledOtpRequestMapper, s.payaScheduledOtpResponseMapperProvider.get() as PayaScheduledOtpResponseMapper, s.payaScheduledTransferRequestMapperProvider.get() as PayaScheduledTransferRequestMapper, s.payaScheduledTransferResponseMapperProvider.get() as PayaScheduledTransferResponseMapper))
                // The first argument is a DepositValidator constructed here, not the value of
                // depositValidatorProvider that id 85 reads. The description slot takes
                // amountValidationProvider cast to CommentDescriptionValidator, an alias of
                // validation.expiry.DescriptionValidator.
                79 -> SatchelValidatorBundle(DepositValidator(), m.amountValidatorProvider.get() as AmountValidator, m.shebaValidatorProvider.get() as ShebaValidator, m.depositDescriptionValidatorProvider.get() as DepositDescriptionValidator, m.amountValidationProvider.get() as CommentDescriptionValidator, m.otpValidatorProvider.get() as OtpValidator, m.emptyOrNullValidatorProvider.get() as EmptyOrNullValidator, m.paymentIdValidatorProvider.get() as PaymentIdValidator)
                80 -> CommentDescriptionValidator()
                81 -> PaymentIdValidator()
                // Satna inquiry and confirm go through the five-argument TransferRemoteDataSource,
                // all taken from the singleton component.
                82 -> SatnaTransferRepository(TransferRemoteDataSource(s.satnaTransferWebServiceProvider.get() as SatnaTransferWebService, s.satnaInquiryRequestMapperProvider.get() as SatnaInquiryRequestMapper, s.satnaInquiryResponseMapperProvider.get() as SatnaInquiryResponseMapper, s.satnaConfirmRequestMapperProvider.get() as SatnaConfirmRequestMapper, s.satnaConfirmResponseMapperProvider.get() as SatnaConfirmResponseMapper))
                // Six arguments in the same order as id 85: deposit, amount, Sheba, description,
                // OTP and payment id. The two branches differ only in where the deposit validator
                // comes from; here it is newly constructed.
                83 -> SatchelTransferValidators(DepositValidator(), m.amountValidatorProvider.get() as AmountValidator, m.shebaValidatorProvider.get() as ShebaValidator, m.amountValidationProvider.get() as CommentDescriptionValidator, m.otpValidatorProvider.get() as OtpValidator, m.paymentIdValidatorProvider.get() as PaymentIdValidator)
                84 -> PolTransferRepository(TransferRemoteDataSource(s.polTransferWebServiceProvider.get() as PolTransferWebService, s.polInquiryRequestMapperProvider.get() as PolInquiryRequestMapper, s.polInquiryResponseMapperProvider.get() as PolInquiryResponseMapper, s.polConfirmRequestMapperProvider.get() as PolConfirmRequestMapper, s.polConfirmResponseMapperProvider.get() as PolConfirmResponseMapper))
                // Reads every one of its six validators from module providers. Id 83 has the same
                // order but builds its own DepositValidator.
                85 -> SatchelTransferAltValidators(m.depositValidatorProvider.get() as DepositValidator, m.amountValidatorProvider.get() as AmountValidator, m.shebaValidatorProvider.get() as ShebaValidator, m.amountValidationProvider.get() as CommentDescriptionValidator, m.otpValidatorProvider.get() as OtpValidator, m.paymentIdValidatorProvider.get() as PaymentIdValidator)
                86 -> SatchelDepositToDepositRepository(TransferRemoteDataSource(s.satchelDepositToDepositWebServiceProvider.get() as SatchelDepositToDepositWebService, s.satchelDepositInquiryRequestMapperProvider.get() as SatchelDepositInquiryRequestMapper, s.satchelDepositInquiryResponseMapperProvider.get() as SatchelDepositInquiryResponseMapper, s.satchelDraroNorRequestMapperProvider.get() as SatchelDraroNorRequestMapper, s.satchelDraroNorResponseMapperProvider.get() as SatchelDraroNorResponseMapper))
                // Six validators in the order amount, deposit number, deposit description, OTP,
                // satchel title and expiry date. It is also imported as
                // SatchelDepositToDepositValidators.
                87 -> SatchelDepositToDepositValidator(m.amountValidatorProvider.get() as AmountValidator, m.depositNumberValidatorProvider.get() as DepositNumberValidator, m.depositDescriptionValidatorProvider.get() as DepositDescriptionValidator, m.otpValidatorProvider.get() as OtpValidator, m.satchelTitleValidationProvider.get() as SatchelTitleValidation, m.expiryDateValidatorProvider.get() as ExpiryDateValidator)
                88 -> SatchelTitleValidation()
                // Built on the value of dateValidatorProvider cast to BirthDateValidator, the same
                // dependency DateRangeValidator takes in id 66.
                89 -> ExpiryDateValidator(m.dateValidatorProvider.get() as BirthDateValidator)
                // The satchel Paya inquiry and confirm pairs follow the same five-slot layout as
                // ids 86 and 92.
                90 -> SatchelPayaTransferRepository(TransferRemoteDataSource(s.satchelPayaTransferWebServiceProvider.get() as SatchelPayaTransferWebService, s.satchelPayaInquiryRequestMapperProvider.get() as SatchelPayaInquiryRequestMapper, s.satchelPayaInquiryResponseMapperProvider.get() as SatchelPayaInquiryResponseMapper, s.satchelPayaConfirmRequestMapperProvider.get() as SatchelPayaConfirmRequestMapper, s.satchelPayaConfirmResponseMapperProvider.get() as SatchelPayaConfirmResponseMapper))
                // The providers are read in one order and passed in another. Only the argument
                // order on the constructor call matters, and it must follow the
                // SatchelPayaValidator parameter list.
                91 -> {
                    // All nine reads finish before the constructor runs, so a failed cast in any
                    // of them stops the branch before a SatchelPayaValidator is built.
                    val amountValidator = m.amountValidatorProvider.get() as AmountValidator
                    val depositValidator = m.depositValidatorProvider.get() as DepositValidator
                    val depositDescriptionValidator = m.depositDescriptionValidatorProvider.get() as DepositDescriptionValidator
                    val shebaValidator = m.shebaValidatorProvider.get() as ShebaValidator
                    val satchelTitleValidation = m.satchelTitleValidationProvider.get() as SatchelTitleValidation
                    val amountValidation = m.amountValidationProvider.get() as CommentDescriptionValidator
                    val otpValidator = m.otpValidatorProvider.get() as OtpValidator
                    val paymentIdValidator = m.paymentIdValidatorProvider.get() as PaymentIdValidator
                    val expiryDateValidator = m.expiryDateValidatorProvider.get() as ExpiryDateValidator
                    // Constructor order: description (amountValidation), deposit description, OTP,
                    // expiry date, payment id, satchel title, amount, deposit, Sheba. Ids 93 and
                    // 96 pass the same nine values in these same positions.
                    SatchelPayaValidator(amountValidation, depositDescriptionValidator, otpValidator, expiryDateValidator, paymentIdValidator, satchelTitleValidation, amountValidator, depositValidator, shebaValidator)
                }
                // Same five-argument layout as id 90, with the satchel Satna web service and its
                // inquiry and confirm mappers.
                92 -> SatchelSatnaTransferRepository(TransferRemoteDataSource(s.satchelSatnaTransferWebServiceProvider.get() as SatchelSatnaTransferWebService, s.satchelSatnaInquiryRequestMapperProvider.get() as SatchelSatnaInquiryRequestMapper, s.satchelSatnaInquiryResponseMapperProvider.get() as SatchelSatnaInquiryResponseMapper, s.satchelSatnaConfirmRequestMapperProvider.get() as SatchelSatnaConfirmRequestMapper, s.satchelSatnaConfirmResponseMapperProvider.get() as SatchelSatnaConfirmResponseMapper))
                // Same dependency set as branch 91. Keep the argument order in line with the
                // SatchelSatnaValidator constructor.
                93 -> {
                    val amountValidator = m.amountValidatorProvider.get() as AmountValidator
                    val depositValidator = m.depositValidatorProvider.get() as DepositValidator
                    val satchelTitleValidation = m.satchelTitleValidationProvider.get() as SatchelTitleValidation
                    val shebaValidator = m.shebaValidatorProvider.get() as ShebaValidator
                    val paymentIdValidator = m.paymentIdValidatorProvider.get() as PaymentIdValidator
                    val amountValidation = m.amountValidationProvider.get() as CommentDescriptionValidator
                    val otpValidator = m.otpValidatorProvider.get() as OtpValidator
                    val expiryDateValidator = m.expiryDateValidatorProvider.get() as ExpiryDateValidator
                    val depositDescriptionValidator = m.depositDescriptionValidatorProvider.get() as DepositDescriptionValidator
                    // Same nine values as id 91 in the same positions. Only the sequence of the
                    // get() calls above differs.
                    SatchelSatnaValidator(amountValidation, depositDescriptionValidator, otpValidator, expiryDateValidator, paymentIdValidator, satchelTitleValidation, amountValidator, depositValidator, shebaValidator)
                }
                // Draws on both components: the API data source comes from the module, and all
                // four inquiry and confirm mappers come from the singleton. The app config comes
                // last.
                94 -> TorlaRoRepository(m.torlaRoApiDataSourceProvider.get() as SatchelPolApiDataSource, s.torlaRoInquiryRequestMapperProvider.get() as SatchelPolInquiryRequestApiMapper, s.torlaRoInquiryResponseMapperProvider.get() as SatchelPolInquiryResponseApiMapper, s.torlaRoConfirmRequestMapperProvider.get() as SatchelPolConfirmRequestApiMapper, s.torlaRoConfirmResponseMapperProvider.get() as SatchelPolConfirmResponseApiMapper, AppModule.provideAppConfig())
                // TorlaRoApiDataSource here is imported from satchelpoldata. Id 94 reads its data
                // source through torlaRoApiDataSourceProvider, typed SatchelPolApiDataSource.
                95 -> TorlaRoApiDataSource(WebServiceCall(s.torlaRoTransferWebServiceProvider.get() as TorlaRoTransferWebService))
                // Same dependency set as branches 91 and 93. Keep the argument order in line with
                // the TorlaRoValidator constructor.
                96 -> {
                    val amountValidator = m.amountValidatorProvider.get() as AmountValidator
                    val depositValidator = m.depositValidatorProvider.get() as DepositValidator
                    val satchelTitleValidation = m.satchelTitleValidationProvider.get() as SatchelTitleValidation
                    val shebaValidator = m.shebaValidatorProvider.get() as ShebaValidator
                    val paymentIdValidator = m.paymentIdValidatorProvider.get() as PaymentIdValidator
                    val amountValidation = m.amountValidationProvider.get() as CommentDescriptionValidator
                    val otpValidator = m.otpValidatorProvider.get() as OtpValidator
                    val expiryDateValidator = m.expiryDateValidatorProvider.get() as ExpiryDateValidator
                    val depositDescriptionValidator = m.depositDescriptionValidatorProvider.get() as DepositDescriptionValidator
                    // Same nine validators and argument positions as ids 91 and 93. A change to
                    // one of the three constructors must be checked against the other two if their
                    // lists are meant to stay in line.
                    TorlaRoValidator(amountValidation, depositDescriptionValidator, otpValidator, expiryDateValidator, paymentIdValidator, satchelTitleValidation, amountValidator, depositValidator, shebaValidator)
                }
                // Wraps only the national id validator.
                97 -> BelnotixIdChecker(m.nationalIdValidatorProvider.get() as NationalIdValidator)
                // Eight positional arguments: the bank data source, six mappers, and the app
                // config last.
                98 -> GeneralRepositoryContext(m.generalApiDataSourceProvider.get() as BankDataSource, m.generalCategoryMapperProvider.get() as GeneralCategoryMapper, m.branchListMapperProvider.get() as BranchListMapper, m.emptyMarkerProvider.get() as EsbBranchListMapper, m.satchelDefinitionsMapperProvider.get() as SatchelDefinitionsMapper, m.countryIsoCodeMapperProvider.get() as CountryIsoCodeMapper, m.fetchBanksMapperProvider.get() as FetchBanksMapper, AppModule.provideAppConfig())
                // The last id in the first block: 99 / 100 = 0. The general web service is wrapped
                // in WebServiceCall, in the same way as ids 7, 23 and 95.
                99 -> BankDataSource(WebServiceCall(s.generalWebServiceProvider.get() as GeneralWebService))
                else -> throw AssertionError(id)
            }
            // Ids 100 to 157 divide to 1 and are matched here. Ids 158 to 199 also reach this
            // block and fall to its else branch.
            1 -> when (id) { 100 -> GeneralCategoryMapper
                // BranchListMapper is an import alias of BranchListResponseMapper from the general
                // API mapper package.
                101 -> BranchListMapper()
                102 -> EsbBranchListMapper()
                103 -> SatchelDefinitionsMapper()
                104 -> CountryIsoCodeMapper()
                105 -> FetchBanksMapper()
                // Wraps the module's empty-or-null validator.
                106 -> EmptyOrNullValidations(m.emptyOrNullValidatorProvider.get() as EmptyOrNullValidator)
                // Takes the not-empty ASCII check and the confirm-password check, in that order.
                // The second comes from confirmNewPasswordValidatorProvider.
                107 -> ConfirmNewPasswordValidations(m.notEmptyAsciiStringValidationProvider.get() as NotEmptyAsciiStringValidation, m.confirmNewPasswordValidatorProvider.get() as ConfirmNewPasswordValidation)
                108 -> ConfirmNewPasswordValidation()
                // The dispatcher is the first argument here, unlike the repositories in the first
                // block where it comes last. Keep to the TelroNixRepository parameter order.
                109 -> TelroNixRepository(AppModule.provideAppConfig(), m.telroNixApiDataSourceProvider.get() as ApiDataSource, m.inquiryMobileNumberResponseMapperProvider.get() as ShahkarMobileNumberInquiryInternalMapper, m.inquiryResultWithStatusMapperProvider.get() as InquiryResultWithStatusMapper, m.inquireMobileNumberMapperProvider.get() as VerifyOtpMapper, m.entityMapperProvider.get() as InquiryResultMapper, m.personalPrimitiveInformationMapperProvider.get() as EvraBexRegisterPersonalPrimitiveInformationResponseMapper, m.createUserWithCustomerRequestMapperProvider.get() as CreateUserWithCustomerRequestMapper, m.createAccountRequestMapperProvider.get() as CreateUserWithCustomerResponseMapper, m.createUserWithoutCustomerResponseMapperProvider.get() as CreateUserWithoutCustomerResponseMapper, m.resultHolderProvider.get() as ForceSetPasswordRequestMapper, m.quateRiaResponseMapperProvider.get() as ForceSetPasswordResponseMapper)
                // The web service is wrapped in TelroNixService, not in WebServiceCall or
                // WebServiceCaller.
                110 -> NeoRegisterApiDataSource(TelroNixService(s.telroNixWebServiceProvider.get() as TelroNixWebService))
                111 -> ShahkarMobileNumberInquiryInternalMapper()
                // The TelroNix register mappers in ids 112 to 118 are built through import aliases
                // such as InquiryResultWithStatusMapper, VerifyOtpMapper and InquiryResultMapper.
                // The alias and the class name differ, so a search by class name alone misses
                // these lines.
                112 -> InquiryResultWithStatusMapper()
                113 -> VerifyOtpMapper()
                114 -> InquiryResultMapper()
                115 -> EvraBexRegisterPersonalPrimitiveInformationResponseMapper()
                116 -> CreateUserWithCustomerRequestMapper()
                117 -> CreateUserWithCustomerResponseMapper()
                118 -> CreateUserWithoutCustomerResponseMapper()
                // The only argument is the singleton's loginEncryptionApiMapper, cast to
                // LoginEncryptionApiMapper, an import alias of app.holder.SecureValueResolver.
                119 -> ForceSetPasswordRequestMapper(s.loginEncryptionApiMapper.get() as LoginEncryptionApiMapper)
                120 -> ForceSetPasswordResponseMapper()
                // Takes only the not-empty ASCII check, through its abstraction type.
                121 -> AsciiStringValidators(m.notEmptyAsciiStringValidationProvider.get() as NotEmptyAsciiStringValidation)
                // Every holder from this branch starts with simType set to PREPAID, applied
                // after construction.
                122 -> ZaltaRexDataHolder().apply { simType = SimCardType.PREPAID }
                // Takes empty-or-null then card number. CardValidator in id 16 takes the same two
                // in the opposite order, plus an expiry check.
                123 -> CardValidationBundle(m.emptyOrNullValidatorProvider.get() as EmptyOrNullValidator, m.cardNumberValidatorProvider.get() as CardNumberValidator)
                // Reads postalCodeValidatorProvider. That validator holds its own empty-or-null
                // check as well, so emptyOrNullValidatorProvider is reached twice.
                124 -> PostalValidationBundle(m.emptyOrNullValidatorProvider.get() as EmptyOrNullValidator, m.postalCodeValidatorProvider.get() as PostalCodeValidator)
                125 -> PostalCodeValidator(m.emptyOrNullValidatorProvider.get() as EmptyOrNullValidator)
                // The app config sits in the middle here, between the data source and the mapper,
                // unlike most repositories in this file.
                126 -> CustomerDetailLoader(m.customerApiDataSourceProvider.get() as CustomerApiDataSource, AppModule.provideAppConfig(), m.customerDetailMapperProvider.get() as CustomerDetailResponseMapper)
                // The customer web service is wrapped in CustomerRemoteSource, an import alias of
                // app.pipeline.ClientCardKeyChecker.
                127 -> CustomerApiDataSource(CustomerRemoteSource(s.customerWebServiceProvider.get() as CustomerWebService))
                128 -> CustomerDetailResponseMapper()
                // The key pair creator comes from the singleton component. The PIN data source and both
                // holders come from module providers.
                129 -> IssueCardPinRepository(AppModule.provideAppConfig(), s.keyPairBuilder.get() as KeyPairCreator, m.pinApiDataSourceProvider.get() as PinApiDataSource, m.actionHolderProvider.get() as ActionHolder, m.eventHolderProvider.get() as EventHolder)
                // The PIN web service is wrapped in WebServiceCaller, as in id 46.
                130 -> PinApiDataSource(WebServiceCaller(s.quaveToWebServiceProvider.get() as QuaveToWebService))
                // ActionHolder and EventHolder (branch 134) both read
                // quaveToCacheDataSourceProvider. They see the same cache data source only if
                // that provider caches.
                131 -> ActionHolder(m.quaveToCacheDataSourceProvider.get() as CardPinKeyProvider)
                // The PIN cache chain: CardPinCacheService feeds CardPinKeyProvider, ActionHolder
                // and EventHolder each take a CardPinKeyProvider, and both holders feed
                // IssueCardPinRepository.
                132 -> CardPinKeyProvider(m.cardPinCacheServiceProvider.get() as CardPinCacheService)
                133 -> CardPinCacheService()
                // Mirrors the ActionHolder branch: one argument, from the same provider and with
                // the same cast.
                134 -> EventHolder(m.quaveToCacheDataSourceProvider.get() as CardPinKeyProvider)
                135 -> GarreVanBundle(m.depositValidatorProvider.get() as DepositValidator)
                136 -> LengthValidator()
                // Takes mobile number then empty-or-null.
                137 -> MobileAndEmptyValidations(m.mobileNumberValidatorProvider.get() as MobileNumberValidator, m.emptyOrNullValidatorProvider.get() as EmptyOrNullValidator)
                138 -> StringValidationHolder(m.emptyOrNullValidatorProvider.get() as EmptyOrNullValidator)
                // Three validators in the order empty-or-null, postal code and email. The postal
                // code validator brings its own empty-or-null dependency too.
                139 -> ContactFieldValidators(m.emptyOrNullValidatorProvider.get() as EmptyOrNullValidator, m.postalCodeValidatorProvider.get() as PostalCodeValidator, m.emailValidatorProvider.get() as EmailValidator)
                140 -> EmailValidator()
                // The range validator is of the type id 66 constructs around a BirthDateValidator,
                // so this group indirectly depends on dateValidatorProvider as well.
                141 -> DateRangeValidators(m.emptyOrNullValidatorProvider.get() as EmptyOrNullValidator, m.dateRangeValidatorProvider.get() as DateRangeValidator)
                // The data source is cast to the OpenDepositApiDataSource abstraction. The
                // without-interest and with-interest request mappers, the config and response
                // mappers, and the app config follow in that positional order.
                142 -> OpenDepositRepository(m.openDepositApiDataSourceProvider.get() as OpenDepositApiDataSource, m.withoutInterestRequestMapperProvider.get() as OpenDepositWithoutInterestRequestApiMapper, m.withInterestRequestMapperProvider.get() as OpenDepositWithInterestRequestApiMapper, m.configResponseMapperProvider.get() as OpenDepositConfigResponseApiMapper, m.openDepositResponseMapperProvider.get() as OpenDepositResponseMapper, AppModule.provideAppConfig())
                // Two layers are built inline on each call: OpenDepositApiServiceImpl over the web
                // service, then the data-source implementation over that service.
                143 -> OpenDepositApiDataSourceImpl(OpenDepositApiServiceImpl(s.openDepositWebServiceProvider.get() as OpenDepositWebService))
                144 -> OpenDepositWithoutInterestRequestApiMapper()
                145 -> OpenDepositWithInterestRequestApiMapper()
                146 -> OpenDepositConfigResponseApiMapper()
                147 -> OpenDepositResponseMapper()
                // DepositAmountValidators is an alias of app.deposit4.DepositValidator. It takes
                // empty-or-null, amount range and input.validation.DepositValidator, in that
                // order.
                148 -> DepositAmountValidators(m.emptyOrNullValidatorProvider.get() as EmptyOrNullValidator, m.amountRangeValidatorProvider.get() as AmountRangeValidator, m.depositValidatorProvider.get() as DepositValidator)
                // The sub-deposit report data holder, first requested by view model 134 (after 126's 142-148), shared by 134-136.
                149 -> DepositHolder()
                // Takes mobile number then customer code. The customer code validator brings in
                // its own empty-or-null check.
                150 -> MobileNumberIdValidators(m.mobileNumberValidatorProvider.get() as MobileNumberValidator, m.customerCodeValidatorProvider.get() as CustomerCodeValidator)
                // Wraps the empty-or-null validator alone.
                151 -> EmptyOrNullValidators(m.emptyOrNullValidatorProvider.get() as EmptyOrNullValidator)
                // The ceiling API service over the web service is built inline, not through a
                // data-source binding, and is new for each repository.
                152 -> TransferCeilingRepositoryImpl(TransferCeilingApiServiceImpl(s.transferCeilingWebServiceProvider.get() as TransferCeilingWebService, m.transferCeilingRequestMapperProvider.get() as TransferCeilingRequestMapper, m.transferCeilingResponseMapperProvider.get() as TransferCeilingResponseMapper), m.transferCeilingRequestMapperProvider.get() as TransferCeilingRequestMapper, m.transferCeilingResponseMapperProvider.get() as TransferCeilingResponseMapper, AppModule.provideAppConfig())
                // TransferCeilingRequestMapper is an alias of
                // TransferTransactionCeilingRequestMapper. Id 152 reads the provider for this type
                // twice, once for its inline API service and once for the repository, so the two
                // share a mapper only if that provider caches.
                153 -> TransferCeilingRequestMapper()
                154 -> TransferCeilingResponseMapper()
                // Five validators in the order amount, deposit, empty-or-null, Sheba and deposit
                // number. The deposit number validator wraps a DepositValidator of its own.
                155 -> ShebaTransferValidators(m.amountValidatorProvider.get() as AmountValidator, m.depositValidatorProvider.get() as DepositValidator, m.emptyOrNullValidatorProvider.get() as EmptyOrNullValidator, m.shebaValidatorProvider.get() as ShebaValidator, m.depositNumberValidatorProvider.get() as DepositNumberValidator)
                // One remote data source carries both the deposit OTP mappers and the Sheba OTP
                // mappers, so the use case can serve either request.
                // The four stateless mappers are new instances (the singleton has no provider of their class forms).
                156 -> DepositOtpUseCase(TransferRemoteDataSource(s.taldeTroOtpWebServiceProvider.get() as TaldeTroOTPWebService, DepositOtpRequestMapper(), DepositOtpResponseMapper(), ShebaOtpRequestMapper(), ShebaOtpResponseMapper()))
                // The last mapped id. Ids 158 to 199 fall to the else branch just below, and ids
                // of 200 or more to the outer else, each throwing an AssertionError with the id.
                157 -> DepositStateHolder()
                else -> throw AssertionError(id) }
            else -> throw AssertionError(id)
        }
    }
}
