package di

import app.galnovik.PelmeLiaRepository
import app.stream.PelmeLiaRepositoryHolder
import mobile.banking.presentation.cheque.reminder.details.PelmeLiaDetailsViewModel
import mobile.banking.presentation.cheque.reminder.list.PelmeLiaListViewModel
import app.receipt.ReceiptZoneContext
import chequereportdb.LorviNixDao
import depositresponse.ChequeDepositResponseApiMapper
import externalrequest.ExternalDigitalAsAgentRequestMapper
import externalrequest.ExternalDigitalRequestMapper
import externalrequest.ExternalPaperAsAgentRequestMapper
import externalrequest.ExternalPaperRequestMapper
import internalrequest.InternalDigitalAsAgentRequestMapper
import internalrequest.InternalDigitalRequestMapper
import internalrequest.InternalPaperAsAgentRequestMapper
import internalrequest.InternalPaperRequestMapper
import mobile.banking.data.cheque.deposit.api.abstraction.RenlaDorWebService
import mobile.banking.presentation.cheque.deposit.confirm.RenlaDorConfirmViewModel
import mobile.banking.presentation.cheque.deposit.report.details.LorviNixDetailsViewModel
import mobile.banking.presentation.cheque.deposit.report.list.LorviNixListViewModel
import payment.validation.PayerValidator
import renlador.RenlaDorRepository
import rest.caller.WebServiceCaller
import transfer.card.mapper.CardTransferReportEntityMapper
import account.onboarding.TelroNixRepository
import mobile.banking.presentation.account.register.ui.videoauthentication.EvrabexVideoViewModel
import android.app.Application
import androidx.work.WorkManager
import app.banking.services.BankServiceProvider
import app.loan.payment.PayInstallmentDependencies
import input.validation.DepositValidator
import input.validation.LengthValidator
import installment.LoanInstallmentValidator
import kotlinx.coroutines.Dispatchers
import mobile.banking.presentation.loan.ui.settlement.confirm.PridaVikConfirmViewModel
import validation.expiry.ExpiryDateValidator
import validation.expiry.SatchelTitleValidation
import app.transfer.deposit.BillPaymentComponents
import input.validation.AmountValidator
import input.validation.CardValidator
import mobile.banking.presentation.account.register.ui.videoauthentication.VideoRouteViewModel
import mobile.banking.presentation.bill.ui.payment.BillPaymentViewModel
import transfervalidation.TransferValidators
import validation.expiry.DepositDescriptionValidator
import validation.expiry.DepositNumberValidator
import validation.expiry.OtpValidator
import app.bill.mapper.BillEntityDecryptor
import app.bill.mapper.BillEntityEncryptor
import app.bill.mapper.BillReportEntityMapper
import app.cards.collect.CardRepositoryHolder
import app.cardtransfer2.ReportRepositoryHolder
import mobile.banking.data.transfer.common.ceiling.repository.abstraction.TransferCeilingRepository
import mobile.banking.presentation.transfer.common.transferceiling.TransferCeilingViewModel
import app.cheque.form.ChequeBeneficiaryForm
import app.cheque2.DigitalChequeRepository
import app.cheque2.BailInquiryRepository
import mobile.banking.rest.service.apiService.InquiryBouncedChequesApiService
import app.cheque2.ReportAccessUseCase
import mobile.banking.viewmodel.MainReportViewModel
import app.cheque2.DigitalChequeIssueRepository
import app.cheque2.DepositRepository
import app.deposit.DepositListUseCases
import app.deposit.UpsertDepositUseCase
import mobile.banking.presentation.notebook.alsavio.upsert.UpsertAlsaVioViewModel
import app.deposit.DepositUseCases
import app.transfer2.TransferRepository
import depositstore.DepositStore
import mobile.banking.data.deposit.source.cache.implementation.SourceDepositCacheServiceImpl
import mobile.banking.presentation.deposit.alias.ui.SourceDepositAliasViewModel
import mobile.banking.util.AppUtils
import ibanevents.UpsertBelneLixUseCase
import mobile.banking.domain.notebook.destinationiban.interactors.upsert.insert.DestinationIbanInsertUseCase
import destination.iban.BelneLixValidator
import input.validation.ShebaValidator
import mobile.banking.presentation.notebook.destiban.upsert.UpsertBelneLixViewModel
import mobile.banking.presentation.notebook.symenex.upsert.UpsertDestinationCardViewModel
import app.card.events.UpsertDestinationCardUseCase
import app.destinationcard.DestinationCardRepository
import app.userdata.BankPaymentRepositories
import mobile.banking.presentation.notebook.symenex.list.SymeNexListViewModel
import belnelix.BelneLixSelectUseCase
import mobile.banking.presentation.notebook.destiban.select.BelneLixSelectViewModel
import app.deposit.DepositInteractor
import mobile.banking.presentation.notebook.alsavio.select.AlsaVioSelectViewModel
import mobile.banking.presentation.notebook.alsavio.list.AlsaVioListViewModel
import mobile.banking.viewmodel.PromissoryViewModel
import mobile.banking.rest.service.apiService.PromissoryApiService
import otp.OtpFlowInteractor
import datasource.ChequeDepositDataSource
import mobile.banking.presentation.cheque.reminder.upsert.input.PelmeLiaUpsertInputViewModel
import mobile.banking.presentation.cheque.reminder.upsert.confirm.PelmeLiaUpsertConfirmViewModel
import app.validation.transfer.DateTimeValidator
import app.validation.transfer.TransferInputValidator
import input.validation.BirthDateValidator
import input.validation.NationalIdValidator
import validators.TimeValidator
import details.DeleteUseCase
import times.ChequeReminderRepositoryWrapper
import update.ConfirmUseCase
import provider.StateProvider
import app.sync.ScreenAlertSyncManager
import customerdatasource.CustomerApiDataSource
import mobile.banking.data.customer.mapper.CustomerDetailResponseMapper
import app.session.api.ChequeRequestMarker
import mobile.banking.domain.account.login.interactors.common.OperationAfterSuccessLoginUseCase
import mobile.banking.data.common.di.CardTransferReportsMigration
import mobile.banking.domain.account.login.interactors.sessionkey.SessionKeyInteractor
import mobile.banking.domain.account.login.api.implementation.sessionkey.SessionKeyApiDataSourceImpl
import mobile.banking.data.account.login.api.abstraction.sessionkey.GetSessionKeyWebService
import mobile.banking.data.account.login.api.abstraction.fingerprint.FingerprintWebService
import mobile.banking.data.account.login.api.mappers.sessionkey.GetSessionKeyResponseApiMapper
import mobile.banking.domain.notebook.destinationdeposit.interactors.select.DestinationDepositListFetchInteractor
import sayadcheque.BelnotixChequeConfirmDao
import mobile.banking.viewmodel.BelnotixConfirmReportViewModel
import mobile.banking.viewmodel.BelnotixGivebackReportViewModel
import mobile.banking.viewmodel.BelnotixRegisterReportViewModel
import mobile.banking.viewmodel.BelnotixTransferReportViewModel
import mobile.banking.viewmodel.PichakChequeConfirmViewModel
import digitalcheque.DigitalChequeIssueDao
import mobile.banking.rest.service.apiService.DigitalChequeIssueApiService
import mobile.banking.viewmodel.DigitalChequeIssueReportViewModel
import mobile.banking.viewmodel.DigitalChequeIssueViewModel
import account.validation.UsernameValidator
import app.general.repository.GeneralRepositoryContext
import app.general.GeneralUseCase
import branch.BranchRepository
import mobile.banking.presentation.card.issue.delivery.ui.IssueCardDeliveryRequestViewModel
import validators.PostalValidationBundle
import mobile.banking.domain.card.issue.interactors.delivery.IssueCardDeliveryRequestInteractor
import customerDetail.CustomerDetailLoader
import mobile.banking.presentation.common.branches.FetchBranchesViewModel
import app.items.GeneralRepositoryHolder
import general.GeneralRepositoryHolder as CategoryRepositoryHolder
import mobile.banking.presentation.common.category.marriage.FetchMarriageCategoryViewModel
import mobile.banking.presentation.common.category.religion.FetchReligionCategoryViewModel
import mobile.banking.presentation.common.category.state.FetchStateCategoryViewModel
import mobile.banking.presentation.common.nationality.NationalityTypeViewModel
import app.cheque2.DigitalSignAuthRepository
import app.cheque2.PostLoginDepositSource
import app.core.network.MultiRoleAdapter
import app.support.suspend.ViewModelAction
import app.di.AppModule
import fingerprintusecase.FingerprintLoginUseCase
import mobile.banking.presentation.fingerprint.FingerPrintLoginViewModel
import app.di2.AppComponent
import app.di2.BankingServiceFactory
import app.di2.ServiceComponent
import app.network.continuations.ZoneViewModel
import app.pipeline.ClientCardKeyChecker
import app.pipeline.TransferZoneProvider
import app.support.holder.FeatureHolder
import app.transfer.card2.CardListRepository
import mobile.banking.presentation.common.evvador.EvvaDorViewModel
import datasource.PhoneSuggestionDataSource
import app.validation.forms.ConfirmNewPasswordValidations
import app.validation.forms.MobileAndEmptyValidations
import app.validation.forms.UsernamePasswordValidator
import app.webservice.WebServiceCall
import app.satchel.SatchelComponents
import mobile.banking.data.satchel.api.abstraction.SatchelWebService
import mobile.banking.presentation.satchel.common.SatchelFilterSharedViewModel
import mobile.banking.presentation.satchel.details.SatchelOperationViewModel
import mobile.banking.presentation.common.satcheldefinitions.FetchSatchelDefinitionsViewModel
import billpayment3.BillPaymentRepository
import billusecase.BillComponents
import mobile.banking.presentation.bill.ui.option.TelreDexViewModel
import common.dispatch.GenericHandler
import mobile.banking.presentation.account.register.ui.authentication.ShahkarAuthenticationViewModel
import mobile.banking.presentation.common.category.job.FetchJobCategoryViewModel
import mobile.banking.presentation.common.category.city.FetchCityCategoryViewModel
import input.validation.EmptyOrNullValidator
import app.cheque.inquiry.LansaNexRepository
import mobile.banking.domain.common.zone.implementaion.BelnotixIdValidationImpl
import mobile.banking.domain.diba.zone.implementation.InquiryDibaZoneDataSourceImpl
import mobile.banking.presentation.cheque.inquiry.diba.ui.DibaViewModel
import iban.IbanService
import mobile.banking.presentation.notebook.destiban.list.DestIbanListViewModel
import app.billpayment.migration.BillPaymentMigration
import mobile.banking.presentation.bill.ui.report.details.BillReportDetailsViewModel
import mobile.banking.presentation.bill.ui.special.SelectSpecialOrganizationViewModel
import mobile.banking.presentation.deposit.selectdeposit.payment.SelectPaymentDepositViewModel
import paymentdepositusecase.GetPaymentDepositsUseCase
import filterusecase.GetFilteredDepositsUseCase
import card.issue.coroutines.IssueCardUseCase
import card.pin.issue.QuaveToParams
import card.otp.flow.OfflinePaymentRepository
import cardrefresh.CardRefreshModule
import conversion.AlertCacheStore
import dagger.hilt.android.internal.Contexts
import holder.DepositHolder
import input.validation.CardNumberValidator
import io.sentry.k2_2
import mobile.banking.data.bill.api.abstraction.BillWebService
import mobile.banking.data.invoice.deposit.api.abstraction.TelreVanApiService
import mobile.banking.data.transfer.deposit.api.abstraction.common.TaldeTroOTPWebService
import mobile.banking.data.transfer.deposit.api.abstraction.todeposit.DepositToTaldeTroWebService
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.DepositToDepositConfirmRequestApiMapper as ConfirmRequestMapper
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.DepositToDepositConfirmResponseApiMapper as ConfirmResponseMapper
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.DepositToDepositInquiryRequestApiMapper as InquiryRequestMapper
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.DepositToDepositInquiryResponseApiMapper as InquiryResponseMapper
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.ScheduledDepositRequestApiMapper as ScheduledDepositRequestMapper
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.ScheduledDepositResponseApiMapper as ScheduledDepositResponseMapper
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.ScheduledOTPTransferRequestApiMapper as ScheduledOtpRequestMapper
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.ScheduledOTPTransferResponseApiMapper as ScheduledOtpResponseMapper
import mobile.banking.data.account.login.repository.implementation.ForceChangePasswordRepositoryImpl
import validation.rules.AsciiStringValidators
import mobile.banking.domain.card.issue.interactors.activation.FetchPhysicalCardsInteractor
import mobile.banking.domain.card.issue.interactors.activation.IssueCardActivationInteractor
import mobile.banking.domain.card.issue.interactors.activation.ResendActivationCodeInteractor
import validation.rules.DateRangeValidators
import mobile.banking.presentation.account.login.ui.authorization_type.AuthorizationTypeViewModel
import mobile.banking.presentation.account.login.ui.brinetia.BrineTiaViewModel
import mobile.banking.presentation.account.login.ui.main.DepositLoginMainViewModel
import mobile.banking.presentation.account.login.ui.otp.LoginOTPViewModel
import mobile.banking.presentation.account.login.ui.changepassword.ForceChangePasswordViewModel
import mobile.banking.presentation.account.register.ui.identifyinfo.EvrabexIdentifyInformationViewModel
import mobile.banking.presentation.account.register.ui.intro.EvraBexLevelsAndConditionsViewModel
import mobile.banking.presentation.account.register.ui.birthdate.EvraBexBirthdateViewModel
import mobile.banking.presentation.account.register.ui.nationalcardserial.EvraBexCalnoVexSerialViewModel
import mobile.banking.domain.common.zone.abstraction.DateValidation
import mobile.banking.presentation.account.register.ui.preview.EvrabexPreviewViewModel
import mobile.banking.presentation.account.register.ui.result.CreateUserResultViewModel
import mobile.banking.presentation.account.register.ui.setpassword.QuateRiaViewModel
import mobile.banking.presentation.account.register.ui.sign.EvrabexSignViewModel
import mobile.banking.presentation.account.register.ui.waiting.WaitingAuthenticationViewModel
import mobile.banking.presentation.appupdate.afterlogin.ui.NewFeaturesViewModel
import mobile.banking.presentation.appupdate.afterlogin.ui.UpdateAfterLoginInformationViewModel
import mobile.banking.presentation.card.issue.activation.ui.request.IssueCardActivationRequestViewModel
import mobile.banking.presentation.card.issue.activation.ui.result.IssueCardActivationResultViewModel
import mobile.banking.presentation.card.issue.inquiry.ui.IssueCardPhysicalStateInquiryViewModel
import mobile.banking.presentation.card.issue.newcard.ui.request.IssueNewCardRequestViewModel
import mobile.banking.presentation.card.issue.newcard.ui.result.IssueNewCardResultViewModel
import mobile.banking.presentation.card.pin.pin1.ui.PelviVioViewModel
import mobile.banking.presentation.card.pin.pin2.ui.IssueCardSecondPinViewModel
import mobile.banking.presentation.cheque.deposit.submit.RenlaDorSubmitViewModel
import mobile.banking.presentation.cheque.inquiry.ownerstatus.ui.result.ChequeOwnerStatusResultViewModel
import mobile.banking.presentation.cheque.reminder.filter.PelmeLiaFilterViewModel
import mobile.banking.presentation.deposit.open.ui.result.OpenDepositResultViewModel
import mobile.banking.presentation.deposit.open.ui.request.OpenDepositRequestViewModel
import app.opendeposit.flow.OpenDepositUseCase
import depositinfousecase.GetOpenDepositInfoUseCase
import opendeposit.OpenDepositRepository
import mobile.banking.presentation.invoice.deposit.invoicelist.TelreVanListViewModel
import mobile.banking.presentation.loan.ui.details.LoanDetailsViewModel
import mobile.banking.presentation.loan.ui.installments.details.LoanInstallmentDetailsViewModel
import mobile.banking.presentation.loan.ui.list.LoanListViewModel
import mobile.banking.presentation.loan.ui.hamyarideposit.FetchHamyariDepositsViewModel
import hamyari.FetchHamyariDepositsUseCase
import mobile.banking.presentation.loan.ui.request.details.LoanRequestDetailsViewModel
import mobile.banking.presentation.loan.ui.request.list.LoanRequestListViewModel
import mobile.banking.presentation.loan.ui.request.submit.SubmitLoanRequestViewModel
import mobile.banking.presentation.loan.ui.request.lifeinsurance.LifeInsuranceConfirmViewModel
import mobile.banking.presentation.loan.ui.request.sign.ConfirmSignLoanRequestViewModel
import mobile.banking.presentation.transfer.card.ui.report.CardTransferReportViewModel
import mobile.banking.presentation.transfer.deposit.ui.inquiry.TaldeTroInquiryViewModel
import mobile.banking.presentation.wallet.ui.charge.WalletChargeConfirmViewModel
import mobile.banking.presentation.wallet.ui.charge.WalletChargeInquiryViewModel
import mobile.banking.presentation.wallet.ui.charge.WalletChargeReceiptViewModel
import mobile.banking.presentation.wallet.ui.detail.WalletDetailViewModel
import mobile.banking.presentation.wallet.ui.invoice.WalletInvoiceInquiryViewModel
import mobile.banking.presentation.wallet.ui.invoice.WalletInvoiceDetailViewModel
import mobile.banking.presentation.loan.ui.settlement.inquiry.PridaVikInquiryViewModel
import deposit.validation.GarreVanHolder
import mobile.banking.presentation.wallet.ui.invoice.WalletInvoiceResultViewModel
import mobile.banking.presentation.wallet.ui.list.WalletListViewModel
import app.wallet.balance.WalletListRepository
import app.wallet.balance.WalletBalanceMapper
import wallet.invoice.validation.ZoneValidator
import mobile.banking.presentation.zaltarex.ui.report.details.ZaltaRexReportDetailsViewModel
import mobile.banking.presentation.zaltarex.ui.confirm.ZaltaRexConfirmViewModel
import mobile.banking.presentation.zaltarex.ui.inquiry.ZaltaRexInquiryViewModel
import app.cache2.CardDataSource as ZaltaRexPurchaseUseCase
import base.ZaltaRexOtpSources
import card.otp.flow.LoanDataGateway
import input.validation.MobileNumberValidator
import validation.TransactionValidators
import mobile.banking.presentation.zaltarex.ui.list.ZaltaRexListViewModel
import app.banking.model.ProxyAdapter
import mobile.banking.domain.common.zone.implementaion.MobileNumberValidationImpl
import zaltarex.ZaltaRexDataHolder
import zaltarex.ZaltaRexInquiryValidation
import mobile.banking.rest.service.apiService.BrokerApiService
import mobile.banking.rest.service.apiService.CardListOtpApiService
import mobile.banking.rest.service.apiService.CardPaymentApiService
import mobile.banking.rest.service.apiService.ChakadBaseApiService
import mobile.banking.rest.service.apiService.ChangeMobileNumberApiService
import mobile.banking.rest.service.apiService.ChangePinCardApiService
import mobile.banking.rest.service.apiService.ChequeAgentApiService
import mobile.banking.rest.service.apiService.DigitalCertificateApiService
import mobile.banking.rest.service.apiService.DepositOfflineCloseApiService
import mobile.banking.viewmodel.DepositCloseViewModel
import mobile.banking.rest.service.apiService.DigitalChequeApiService
import mobile.banking.rest.service.apiService.DigitalChequeCashingApiService
import mobile.banking.rest.service.apiService.DigitalChequeRevokeApiService
import mobile.banking.rest.service.apiService.DigitalChequeSatchelApiService
import mobile.banking.rest.service.apiService.DigitalSignAuthenticationPostLoginApiService
import mobile.banking.rest.service.apiService.HtmlApiService
import mobile.banking.rest.service.apiService.NewFeaturesApiService
import mobile.banking.rest.service.apiService.PichakChequeConfirmApiService
import mobile.banking.rest.service.apiService.PostLoginApiService
import mobile.banking.rest.service.apiService.SamatApiService
import mobile.banking.rest.service.apiService.TransferChainApiService
import mobile.banking.viewmodel.AuthenticationViewModel
import mobile.banking.viewmodel.BelnotixChequeGiveBackPreviewViewModel
import mobile.banking.viewmodel.BelnotixChequeTransferPreviewViewModel
import mobile.banking.viewmodel.BelnotixGiveBackLevel1ViewModel
import mobile.banking.viewmodel.BelnotixGiveBackLevel2ViewModel
import mobile.banking.viewmodel.BelnotixTransferLevel3ViewModel
import mobile.banking.viewmodel.BillPaymentAlvenorOtpViewModel
import mobile.banking.viewmodel.BillViewModel
import mobile.banking.viewmodel.BrokerViewModel
import mobile.banking.viewmodel.ChangePhoneNumberViewModel
import mobile.banking.viewmodel.ChangePinCardViewModel
import mobile.banking.viewmodel.ChargeViewModel
import mobile.banking.viewmodel.ChequeAgentViewModel
import mobile.banking.viewmodel.ComposeActivityViewModel
import mobile.banking.viewmodel.DigitalCertificateViewModel
import mobile.banking.viewmodel.DigitalChequeCashingViewModel
import mobile.banking.viewmodel.DigitalChequeViewModel
import mobile.banking.viewmodel.DigitalChequeRevokeViewModel
import mobile.banking.viewmodel.DigitalChequeSatchelViewModel
import mobile.banking.viewmodel.FromDigitalInquiryViewModel
import mobile.banking.viewmodel.FromDigitalConfirmViewModel
import mobile.banking.viewmodel.DigitalReportViewModel
import mobile.banking.viewmodel.ReportDetailsViewModel
import dispatcher.DigitalReportRepository
import app.database2.DatabaseProvider
import mobile.banking.viewmodel.GenerateQRCodeForLoansViewModel
import mobile.banking.viewmodel.InquiryBailViewModel
import mobile.banking.viewmodel.InquiryBelnotixIDAndSeriesSerialChequeViewModel
import mobile.banking.viewmodel.InquiryBouncedChequesViewModel
import mobile.banking.viewmodel.KeyValueViewModel
import mobile.banking.viewmodel.LoginFromWidgetViewModel
import mobile.banking.viewmodel.LoanRequestViewModel
import mobile.banking.viewmodel.PreLoginViewModel
import mobile.banking.viewmodel.SamatViewModel
import mobile.banking.viewmodel.TelreVanCommentViewModel
import mobile.banking.viewmodel.TransferChainViewModel
import mobile.banking.viewmodel.TransferOtpViewModel
import mobile.banking.presentation.transfer.deposit.ui.confirm.TransferOTPViewModel
import app.deposit6.DepositRemoteSource
import app.deposit.validation3.TelreVanListValidator
import input.validation.DateRangeValidator
import input.validation.TimeRangeValidator
import mobile.banking.presentation.invoice.deposit.inputform.ui.TelreVanInputFormViewModel
import transfersource.TransferDataSource
import mobile.banking.data.invoice.deposit.api.implementation.TelreVanServiceImpl
import mobile.banking.data.invoice.deposit.api.mappers.TelreVanListRequestMapper
import mobile.banking.data.invoice.deposit.api.mappers.TelreVanListResponseMapper
import deposit.transfer.flow.TaldeTroRepository as DepositOtpRepository
import mobile.banking.domain.transfer.deposit.api.abstraction.common.OTPTransferApiDataSource
import mobile.banking.domain.transfer.deposit.api.abstraction.tosheba.PayaTransferApiDataSource
import mobile.banking.domain.transfer.deposit.api.implementation.todeposit.DepositToTaldeTroApiDataSourceImpl
import renmeno.ShebaTransferValidators
import wrap.DepositInquiryClient
import mobile.banking.viewmodel.modelView.ChequeByBelnotixIdViewModel
import prelogin.PreLoginHolder
import prelogin.PreLoginRepository
import mobile.banking.domain.card.managedeposit.dataholder.EvdeViaDepositReportDataHolder
import mobile.banking.presentation.card.pelvovo.repostsubsidiarydeposit.ui.details.ReportEvdeViaDepositDetailsViewModel
import mobile.banking.presentation.card.pelvovo.repostsubsidiarydeposit.ui.reportlist.ReportEvdeViaDepositListViewModel
import mobile.banking.presentation.card.pelvovo.repostsubsidiarydeposit.ui.filter.ReportEvdeViaBradaRelViewModel
import mobile.banking.presentation.account.register.ui.verifyotp.ShakarVerifyOtpViewModel
import shahkar.VerifyShahkarCodeUseCase
import app.card.drabeza.EvdeViaDepositRepository
import provider.ViewModelSupplier
import repository.collect.RepositoryHolder
import security.AesCipher
import simcard.charge.TorviToProvider
import transfer.deposit.service.TaldeTroRepository
import upsert.UpsertHolder
import validation.rules.MobileNumberIdValidators
import validators.CardValidationBundle
import app.holder.SecureValueResolver
import app.session.SessionDeps
import mobile.banking.data.account.credentials.api.abstraction.AccountCredentialsWebService
import mobile.banking.domain.account.login.cache.implementation.LoginCacheDataSourceImpl
import mobile.banking.presentation.account.credentials.changepassword.ui.AccountCredentialsChangePasswordViewModel
import mobile.banking.presentation.account.credentials.changeusername.ui.AccountCredentialsChangeUsernameViewModel
import password.PasswordChangeCollector
import password.PasswordRepository
import repository.ChangePasswordRepository
import mobile.banking.presentation.cheque.common.agent.SelectChequeAgentViewModel
import io.sentry.clientreport.d_2
import mobile.banking.presentation.bill.ui.report.list.RenvoLixViewModel
import billreport.BillReportRepositoryHolder
import mobile.banking.presentation.common.category.education.FetchEducationCategoryViewModel
import mobile.banking.presentation.loan.ui.installments.list.LoanInstallmentListViewModel
import app.loan.installment.InstallmentUseCase
import app.cache.DiskCacheFallback
import mobile.banking.presentation.loan.ui.pay.LoanPayInstallmentViewModel
import mobile.banking.presentation.loan.ui.report.details.LoanPayInstallmentReportDetailsViewModel
import reportusecase.DepositLocalSource
import installments.InstallmentDependencies
import mobile.banking.presentation.bill.ui.electricity.BillElectricityInquiryViewModel
import mobile.banking.presentation.bill.ui.inquirybyid.InquiryBillByIdViewModel
import app.vellato.InquiryBillDependencies
import transfervalidation.DepositValidators
import app.validation3.DepositValidators as LoanRequestValidators
import app.recordstore.RecordStore
import app.cache2.CardDataSource as ConverterLookupSource
import app.cache2.CardDataSource as NotebookDeleteSources
import app.destination.load.BelneLixRepository
import mobile.banking.presentation.notebook.search.NotebookSearchViewModel
import app.flow4.FlowHandlerHolder
import conversion.ConverterApiDataSource
import conversion.EvdaNorRepository
import mobile.banking.data.convert.api.abstraction.ConverterWebService
import mobile.banking.presentation.accountconverter.ui.AccountConverterViewModel
import taldetro.TaldeTroRepository as DepositTransferRepository
import app.deposit.continuation.PayaRepository
import app.deposit.continuation.SatnaRepository
import app.deposit.continuation.SatchelPayaRepository
import app.deposit8.SatchelDepositRepository
import mobile.banking.domain.transfer.deposit.api.abstraction.todeposit.SatchelDepositToTaldeTroApiDataSource
import garrevan.SatchelDepositToDepositValidator
import app.deposit.continuation.PolRepository
import app.deposit.continuation.DepositToDigitalRepository
import mobile.banking.domain.transfer.deposit.api.abstraction.tosheba.PolTransferApiDataSource
import mobile.banking.domain.transfer.deposit.api.abstraction.todigital.DepositToDigitalTransferApiDataSource
import satchel.validation.SatchelTransferAltValidators
import app.deposit.validation.DepositValidators as DigitalTransferValidators
import app.deposit.continuation.SatchelSatnaRepository
import garrevan.GarreVanSet
import transfercount.TransferCountSource
import satchel.validation.SatchelValidatorBundle
import satchel.validation.SatchelTransferValidators
import satchel.validation.SatchelPayaValidator
import satchel.validation.SatchelSatnaValidator
import mobile.banking.domain.transfer.deposit.api.abstraction.tosheba.SatnaTransferApiDataSource
import mobile.banking.domain.transfer.deposit.api.abstraction.tosheba.SatchelPayaTransferApiDataSource
import mobile.banking.domain.transfer.deposit.api.abstraction.tosheba.SatchelSatnaTransferApiDataSource
import mobile.banking.domain.transfer.deposit.interactors.common.TaldeTroConfirmUseCases
import mobile.banking.domain.transfer.deposit.interactors.common.TaldeTroInquiryUseCases
import torlaro.TorlaRoRepository
import transferusecase.SatchelPolUseCase
import mobile.banking.presentation.transfer.deposit.ui.confirm.TaldeTroConfirmViewModel
import mobile.banking.presentation.transfer.card.ui.confirm.CardTransferConfirmViewModel
import mobile.banking.domain.transfer.card.interactors.common.CardTransferConfirmInteractors
import mobile.banking.data.card.common.SourceCardRepository
import mobile.banking.validation.PaymentValidators
import validation.form.ValidationSet
import teldenor.CardTransactionValidators
import app.transfer.card2.CardTransferRepository
import app.transfer.card2.CardTransferUseCase
import app.transfer.cardflow.CardTransferViewModel
import app.deposit.transfer.DepositServiceProvider
import mobile.banking.presentation.common.deposittype.DepositTypeViewModel
import mobile.banking.presentation.torvito.ui.report.details.TorviToReportDetailsViewModel
import mobile.banking.presentation.torvito.ui.inquiry.TorviToInquiryViewModel
import app.repository2.RepositoryHolder as ChargeReportHolder
import app.welverex.TorviToRepository as TorviToChargeRepository
import mobile.banking.presentation.torvito.ui.report.list.TorviToReportListViewModel
import chargereports.ChargeReportSource
import repository.holder.RepositoryHolder as ChargeDeleteHolder
import deposit.list.sync.CardDependencies
import mobile.banking.presentation.card.source.add.ui.InsertNewCardFormRouteViewModel
import app.newfeatures.ComponentHolder
import addcard.AddSourceCardRepository
import app.card.flow2.SourceCardStore
import crypto.aes.DecimalValueFormatter as DuplicateCardChecker
import app.zaltano.provisioning.SourceHolder
import app.zaltano.provisioning.SourceCardFlowContext
import app.zaltano.provisioning.SourceWrapper
import app.cache2.CardDataSource as SourceCardEditStore
import app.cache2.CardDataSource as LoanSaveSource
import app.support.suspend.ManageStatementUseCase
import mobile.banking.presentation.card.source.edit.ui.EditCardViewModel
import app.invoice.coroutines.TorviToDependencies
import card.transfer.validation.DorraToValidator
import mobile.banking.presentation.card.source.filter.FilterSourceCardViewModel
import payee.SaveFavoritePayeeUseCase
import mobile.banking.data.card.common.SourceCardRepositoryImpl
import mobile.banking.presentation.torvito.ui.confirm.TorviToConfirmViewModel
import sim.card.flow.SimCardRepositoryHolder
import domain.ChargeRequestUseCase
import card.transfer.validation.ValidationSet as ChargeValidationSet
import mobile.banking.presentation.loan.ui.report.list.LoanPayInstallmentReportListViewModel
import mobile.banking.presentation.card.pelvovo.managesubsidiarydeposit.ui.add.AddEvdeViaDepositViewModel
import mobile.banking.presentation.card.pelvovo.managesubsidiarydeposit.ui.manage.ManageEvdeViaDepositViewModel
import app.recordstore.SeedSource
import app.repository3.CardDepositDependencies
import app.validation2.ValidatorHolder
import mobile.banking.presentation.bill.ui.special.SpecialOrganizationViewModel
import mobile.banking.databinding.DelegatingCallback
import mobile.banking.presentation.cheque.inquiry.ownerstatus.ui.inquiry.ChequeOwnerStatusInquiryViewModel
import inquiry.ChequeOwnerStatusRepository
import identity.IdValidationBundle
import mobile.banking.presentation.notebook.lannora.select.SelectLannoRaViewModel
import mobile.banking.presentation.notebook.lannora.list.LannoRaListViewModel
import mobile.banking.presentation.account.reactivation.paymentuser.PaymentUserReactivationViewModel
import mobile.banking.reactivation.repository.ReactivationRepository
import app.loan.sync.LoanSyncSource
import app.loan.lannora.LannoRaManager
import app.loan.interest.LoanInteractor
import app.flow.PelmeLiaSource
import app.loans.LannoRaRepository
import mobile.banking.presentation.transfer.card.ui.inquiry.CardTransferInquiryViewModel
import mobile.banking.presentation.cheque.deposit.inquiry.RenlaDorInquiryViewModel
import mobile.banking.presentation.common.bank.SelectBankViewModel
import general.BankListHolder
import general.BankRepository
import app.bank.BankDataSource
import mobile.banking.presentation.card.common.CardTabViewModel
import app.sourcecard.SourceCardInteractors
import app.sourcecard.SourceCardDependencies
import app.zaltano.provisioning.ReactivationCardLoader
import app.zaltano.provisioning.SourceCardFlowFactory
import app.cards.physicalstate.SourceCardStateUpdater
import mobile.banking.presentation.card.source.select.ui.ChooseSourceCardViewModel
import mobile.banking.presentation.zaltarex.ui.report.list.ZaltaRexReportListViewModel
import app.zaltarex.usecase.ZaltaRexReportUseCase
import mobile.banking.presentation.account.register.ui.address.EvrabexAddressViewModel
import input.validation.StringValidationHolder
import dispatchers.CoroutineDispatchers

/**
 * Switching provider of the view-model component ([BankingServiceFactory]): builds the view model
 * numbered [id], with the application, the request's SavedStateHandle and the bindings of the
 * singleton ([ServiceComponent]) and activity-retained ([AppComponent]) components. Each call
 * builds a new view model. An id with no branch ends in an AssertionError that carries the id.
 */
class ViewModelFactory(
    @JvmField val singletonComponent: ServiceComponent,
    @JvmField val retainedComponent: AppComponent,
    @JvmField val viewModelComponent: BankingServiceFactory,
    @JvmField val id: Int,
) : ViewModelSupplier {
    override fun get(): Any {
        val s = singletonComponent
        val m = retainedComponent
        val app: Application = Contexts.getApplication(s.appContext.context)
        val handle = viewModelComponent.savedStateHandle
        val io = AppModule.provideAppConfig()
        return when (id) {
            // The account converter: the deposit/IBAN/card lookup over the converter web service (the
            // singleton's provider 90) in the store's primary, the card owner name inquiry through the
            // card-owner repository (as case 173); its record store is held nowhere (the no-argument form).
            0 -> AccountConverterViewModel(
                app,
                AlertCacheStore(EvdaNorRepository(ConverterLookupSource(ConverterApiDataSource(s.provider90.get() as ConverterWebService), io)), null),
                FlowHandlerHolder(cardOwnerNameRepository()),
                RecordStore(),
                handle,
            )
            // The password change: the change step over the credentials repository, and the
            // validate step's holder (validators in d, dispatcher in q, as kind 28 holds a source and
            // its dispatcher): the graph's new-password validators (binding 107, as the forced
            // change takes them), the PasswordValidators the validate step casts d to.
            1 -> AccountCredentialsChangePasswordViewModel(
                app,
                PasswordChangeCollector(changePasswordRepository()),
                d_2(28, m.bindingProvider107.get() as ConfirmNewPasswordValidations, io),
            )
            // The username change: the change over the credentials repository; the validation
            // through the pre-login repository, built as the pre-login screen builds it.
            2 -> AccountCredentialsChangeUsernameViewModel(
                app,
                PasswordRepository(changePasswordRepository()),
                PreLoginRepository(s.preLoginRepositoryProvider.get(), io),
            )
            // Adding a subsidiary deposit to a card: the commission from the post-login config, the add over
            // the sub-deposit dependencies; the record store is held nowhere (the store's no-argument form).
            3 -> AddEvdeViaDepositViewModel(app, SeedSource(), cardDepositDependencies(), RecordStore())
            4 -> AuthenticationViewModel(app, DigitalSignAuthRepository(s.provider105.get() as DigitalSignAuthenticationPostLoginApiService))
            5 -> AuthorizationTypeViewModel(app, ClientCardKeyChecker(s.createCoreOtpUseCase(), 2))
            // The bill inquiries (electricity, by bill id): the inquiry dependencies; their record store is
            // held nowhere, so it is the store's no-argument form.
            6 -> BillElectricityInquiryViewModel(app, handle, inquiryBillDependencies(), RecordStore())
            // The bill option screen: its list is the recent bills from the bill payment cache (BillComponents).
            7 -> TelreDexViewModel(app, handle, BillComponents(billPaymentRepository()))
            8 -> BillPaymentAlvenorOtpViewModel(WebServiceCall(s.provider120.get() as CardPaymentApiService), app)
            // The locked-card bill payment (DalnoDexFlow) reads q: the offline payment over the card OTP
            // repository (the wallet use case, as 84 hands LoanDataGateway); d is the bill payment repository.
            9 -> billPaymentComponents().let { components ->
                BillPaymentViewModel(app, handle, components(0), components(1), components(2), k2_2(0, OfflinePaymentRepository(s.createWalletUseCase()), billPaymentRepository()), components(3), components(4))
            }
            10 -> BillReportDetailsViewModel(app, handle, BillPaymentMigration(billPaymentRepository()))
            // The bill report list: the fetch through the report holder (its source d is the bill payment
            // repository, q the cached list; 32 is a kind no other d_2 role uses), the delete through the
            // same repository.
            11 -> billPaymentRepository().let { RenvoLixViewModel(app, d_2(32, it, null), BillReportRepositoryHolder(it)) }
            12 -> BillViewModel(app, billPaymentRepository())
            13 -> BrokerViewModel(WebServiceCall(s.provider127.get() as BrokerApiService), app)
            // The card tab: the sync, reorder and delete over the singleton's source card repository (96) and
            // its local store (the filter's refresh too; 31 is a kind no other MultiRoleAdapter role uses),
            // the client card key check (as 5), the hub enrollment, register and reactivation over the card hub
            // repository (as 83; the k2_2 reactivation holder reads d, 0 as 9's), the physical-state inquiry
            // over the issue-card use case (binding 22), on IO.
            14 -> {
                val sourceCards = s.sourceCardStoreProvider.get() as SourceCardRepositoryImpl
                val hub = s.createTaldeTroUseCase()
                val reorder = ReactivationCardLoader(sourceCards)
                CardTabViewModel(
                    app,
                    SourceCardInteractors(
                        SourceCardDependencies(sourceCards.cardRepository, ClientCardKeyChecker(s.createCoreOtpUseCase(), 2), io),
                        reorder,
                        sourceCards,
                        SourceCardFlowFactory(hub, sourceCards, reorder, io),
                        ComponentHolder(hub, 0),
                        SourceHolder(hub),
                        k2_2(0, null, hub),
                        MultiRoleAdapter(sourceCards.cardRepository, 31),
                        SourceCardStateUpdater(m.bindingProvider22.get() as IssueCardUseCase),
                    ),
                )
            }
            // The card transfer confirm: its four confirm interactors over the card transfer graph
            // (bindings 31-40): card to deposit (the card transfer repository, the source cards and
            // the card-to-deposit validators, 37), card to IBAN (the repository and the payment
            // validators, 38), and card to card through the hub and directly (the card transfer use
            // case and the card-to-card validators, 32).
            15 -> CardTransferConfirmViewModel(app, handle, cardTransferConfirmInteractors())
            // The card transfer inquiry: card to card, card to deposit and card to IBAN, each a
            // TransferZoneProvider over the inquiry repository (39) with its validators (32, 37, 38).
            16 -> CardTransferInquiryViewModel(app, handle, AlertCacheStore(
                TransferZoneProvider(m.bindingProvider39.get() as CardTransferRepository, m.bindingProvider32.get() as ValidationSet, io, Dispatchers.Default),
                TransferZoneProvider(m.bindingProvider39.get() as CardTransferRepository, m.bindingProvider37.get() as CardTransactionValidators, io, Dispatchers.Default),
                TransferZoneProvider(m.bindingProvider39.get() as CardTransferRepository, m.bindingProvider38.get() as PaymentValidators, io, Dispatchers.Default),
            ))
            17 -> CardTransferReportViewModel(
                app,
                ReportRepositoryHolder(m.bindingProvider40.get() as CardListRepository, io, 0),
                ReportRepositoryHolder(m.bindingProvider40.get() as CardListRepository, io, 1),
                ReportRepositoryHolder(m.bindingProvider40.get() as CardListRepository, io, 2),
            )
            18 -> ChangePhoneNumberViewModel(WebServiceCall(s.provider163.get() as ChangeMobileNumberApiService), app)
            19 -> ChangePinCardViewModel(WebServiceCall(s.provider164.get() as ChangePinCardApiService), WebServiceCall(s.provider168.get() as CardListOtpApiService), app)
            20 -> ChargeViewModel(app, s.torviToProvider.get() as TorviToProvider)
            21 -> ChequeAgentViewModel(WebServiceCall(s.provider169.get() as ChequeAgentApiService), app)
            22 -> ChequeByBelnotixIdViewModel(app, PostLoginDepositSource(s.postLoginApiService.get() as PostLoginApiService, 0))
            // The eight deposit use cases (external/internal, paper/digital, as agent or not) each
            // read their own zone: the cheque deposit repository, the payer validator (binding 42)
            // and the IO dispatcher.
            23 -> RenlaDorConfirmViewModel(
                app,
                m.bindingProvider41.get() as ChequeBeneficiaryForm,
                receiptZone(), receiptZone(), receiptZone(), receiptZone(),
                receiptZone(), receiptZone(), receiptZone(), receiptZone(),
            )
            // The cheque deposit inquiry: the cheque inquiry repository (binding 45) as the handler's target (a kind
            // no other role of that grab-bag uses; DepositListFlow reads only the target) and the beneficiary form.
            24 -> RenlaDorInquiryViewModel(app, GenericHandler(m.bindingProvider45.get() as LansaNexRepository, 26), m.bindingProvider41.get() as ChequeBeneficiaryForm)
            25 -> LorviNixDetailsViewModel(app, handle, renlaDorRepository())
            26 -> LorviNixListViewModel(app, k2_2(repository = renlaDorRepository()), renlaDorRepository())
            27 -> RenlaDorSubmitViewModel(app, m.bindingProvider41.get() as ChequeBeneficiaryForm)
            // The cheque owner-status inquiry: the id checks (binding 54) and the cheque inquiry repository
            // (binding 45), on the IO dispatcher.
            28 -> ChequeOwnerStatusInquiryViewModel(
                app,
                ChequeOwnerStatusRepository(m.bindingProvider54.get() as IdValidationBundle, m.bindingProvider45.get() as LansaNexRepository, io),
            )
            29 -> ChequeOwnerStatusResultViewModel(app, handle)
            // The cheque reminder screens read the reminder repository (binding 55) through its holder.
            30 -> PelmeLiaDetailsViewModel(app, PelmeLiaRepositoryHolder(m.bindingProvider55.get() as PelmeLiaRepository), handle)
            // Its filter source is held only (read nowhere); prelogin.PreLoginRepository is the
            // type it names, built as the pre-login screen builds it.
            31 -> PelmeLiaFilterViewModel(app, handle, PreLoginRepository(s.preLoginRepositoryProvider.get(), io))
            32 -> PelmeLiaListViewModel(
                PelmeLiaRepositoryHolder(m.bindingProvider55.get() as PelmeLiaRepository),
                PelmeLiaRepositoryHolder(m.bindingProvider55.get() as PelmeLiaRepository),
                app,
                handle,
            )
            // The upsert confirm: its two AlertCacheStores hold the reminder repository (binding 55),
            // a validator and IO; upsert checks the input (TransferInputValidator), add-time the
            // date/time range (DateTimeValidator), over the validators the graph binds (15, 43, 66-69).
            33 -> {
                val repository = m.bindingProvider55.get() as PelmeLiaRepository
                PelmeLiaUpsertConfirmViewModel(
                    app,
                    handle,
                    AlertCacheStore(repository, TransferInputValidator(m.amountValidatorProvider.get() as AmountValidator, m.nationalIdValidatorProvider.get() as NationalIdValidator, m.dateValidatorProvider.get() as BirthDateValidator, m.timeValidatorProvider.get() as TimeValidator), io),
                    DeleteUseCase(repository),
                    ChequeReminderRepositoryWrapper(repository),
                    AlertCacheStore(repository, DateTimeValidator(m.dateRangeValidatorProvider.get() as DateRangeValidator, m.bindingProvider69.get() as TimeRangeValidator), io),
                    ConfirmUseCase(repository),
                    StateProvider(s.preLoginRepositoryProvider.get() as ScreenAlertSyncManager),
                )
            }
            34 -> PelmeLiaUpsertInputViewModel(app, handle, ChequeDepositDataSource())
            // The source-card select screen: the sync over the singleton's source card repository (96) and its
            // local store with the client card key check (as 14), the reorder loader, the hub refresh and
            // provisioning over the card hub repository and the source cards (as 83's duplicate check), the
            // hub add and the delivery info over the hub repository, on IO.
            35 -> {
                val sourceCards = s.sourceCardStoreProvider.get() as SourceCardRepositoryImpl
                val hub = s.createTaldeTroUseCase()
                val reorder = ReactivationCardLoader(sourceCards)
                val hubCards = DuplicateCardChecker(hub, sourceCards)
                ChooseSourceCardViewModel(
                    app,
                    SourceCardDependencies(sourceCards.cardRepository, ClientCardKeyChecker(s.createCoreOtpUseCase(), 2), io),
                    reorder,
                    hubCards,
                    SourceCardFlowFactory(hub, sourceCards, reorder, io),
                    SourceWrapper(hub),
                    hubCards,
                    handle,
                )
            }
            36 -> ComposeActivityViewModel(app, handle)
            37 -> ConfirmSignLoanRequestViewModel(app, s.createLoanUseCase(), handle)
            38 -> CreateUserResultViewModel(app, handle)
            // The deposit close coroutines cast configStore.webService to the offline close API service
            // (provider 195); WebServiceCall has no constructor for it, so it is set on an instance of
            // id 11, one of the ids only the Int constructor sets (all sent as depositService).
            39 -> DepositCloseViewModel(WebServiceCall(11).apply { webService = s.provider195.get() as DepositOfflineCloseApiService }, app)
            40 -> TelreVanCommentViewModel(WebServiceCall(s.provider196.get() as TelreVanApiService), app)
            // The invoice input form holds the invoice source (DepositRemoteSource kind 4: its data source and the
            // list validator over the time range (binding 69), date range (66) and deposit (2) validators).
            41 -> TelreVanInputFormViewModel(
                app,
                DepositRemoteSource(
                    TransferDataSource(
                        TelreVanServiceImpl(
                            s.provider196.get() as TelreVanApiService,
                            s.provider197.get() as TelreVanListRequestMapper,
                            s.provider198.get() as TelreVanListResponseMapper,
                        ),
                    ),
                    TelreVanListValidator(
                        m.bindingProvider69.get() as TimeRangeValidator,
                        m.dateRangeValidatorProvider.get() as DateRangeValidator,
                        m.depositValidatorProvider.get() as DepositValidator,
                    ),
                ),
                handle,
            )
            42 -> TelreVanListViewModel(app, WebServiceCall(s.provider196.get() as TelreVanApiService), handle)
            43 -> DepositLoginMainViewModel(
                app,
                loginConnector(app),
                PreLoginHolder(s.preLoginRepositoryProvider.get()),
                handle,
            )
            // The deposit transfer confirm: the confirm use cases over the transfer repositories
            // (see taldeTroConfirmUseCases).
            44 -> TaldeTroConfirmViewModel(app, taldeTroConfirmUseCases())
            45 -> TaldeTroInquiryViewModel(
                app,
                TaldeTroRepository(
                    s.depositToTaldeTroWebServiceProvider.get() as DepositToTaldeTroWebService,
                    s.depositInquiryRequestMapperProvider.get() as InquiryRequestMapper,
                    s.depositInquiryResponseMapperProvider.get() as InquiryResponseMapper,
                    s.draroNorRequestMapperProvider.get() as ConfirmRequestMapper,
                    s.draroNorResponseMapperProvider.get() as ConfirmResponseMapper,
                    s.scheduledOtpRequestMapperProvider.get() as ScheduledOtpRequestMapper,
                    s.scheduledOtpResponseMapperProvider.get() as ScheduledOtpResponseMapper,
                    s.scheduledDepositRequestMapperProvider.get() as ScheduledDepositRequestMapper,
                    s.scheduledDepositResponseMapperProvider.get() as ScheduledDepositResponseMapper,
                ),
                handle,
                taldeTroInquiryUseCases(),
            )
            // The destination-deposit list: fetch and deletes, and the reorder, over the bank-user and
            // payment-user deposit repositories (bindings 73 and 79, the pair DepositUseCases takes).
            // The deposit type sheet: its selection check reads the deposits in memory, on the IO
            // dispatcher the adapter holds (ChargeRequestAction's flowOn; 30 is a kind no other
            // MultiRoleAdapter role uses).
            46 -> DepositTypeViewModel(app, MultiRoleAdapter(io, 30))
            // The saved destination-card list: fetch, multiple delete and reorder over the bank-user and
            // payment-user card stores (picked by login state), the single delete through their repository.
            47 -> {
                val bankUserCards = s.cardBankUserRepository.get() as mobile.banking.data.notebook.destinationcard.repository.abstraction.DestinationCardRepository
                val paymentUserCards = s.cardPaymentUserRepository.get() as mobile.banking.data.notebook.destinationcard.repository.abstraction.DestinationCardRepository
                val cards = BankPaymentRepositories(bankUserCards, paymentUserCards)
                SymeNexListViewModel(app, cards, cards, DestinationCardRepository(bankUserCards, paymentUserCards), cards, handle)
            }
            48 -> {
                val deposits = DepositListUseCases(
                    s.depositBankUserRepository.get() as deposit.repository.DepositRepository,
                    s.depositPaymentUserRepository.get() as deposit.repository.DepositRepository,
                )
                AlsaVioListViewModel(
                    app,
                    deposits,
                    DepositUseCases(deposits.bankUserRepository, deposits.paymentUserRepository),
                    deposits,
                    deposits,
                    handle,
                )
            }
            // The destination-deposit select: fetch, delete and save over the same repositories, the
            // reorder through DepositInteractor.
            49 -> {
                val deposits = DepositListUseCases(
                    s.depositBankUserRepository.get() as deposit.repository.DepositRepository,
                    s.depositPaymentUserRepository.get() as deposit.repository.DepositRepository,
                )
                AlsaVioSelectViewModel(
                    app,
                    deposits,
                    DepositInteractor(deposits.bankUserRepository, deposits.paymentUserRepository),
                    deposits,
                    deposits,
                    handle,
                )
            }
            50 -> DestIbanListViewModel(app, s.ibanBankUserRepository.get() as IbanService, handle)
            // The select-IBAN screen: its add, fetch, remove and reorder over the bank-user and payment-user
            // IBAN stores (bindings 82 and 87), the add checked as the add/edit screen's (case 174).
            52 -> {
                val select = BelneLixSelectUseCase(
                    DestinationIbanInsertUseCase(
                        s.ibanBankUserRepository.get() as IbanService,
                        s.ibanPaymentUserRepository.get() as IbanService,
                        BelneLixValidator(ShebaValidator(), m.emptyOrNullValidatorProvider.get() as EmptyOrNullValidator),
                        io,
                    )
                )
                BelneLixSelectViewModel(app, select, select, select, select, ShebaValidator(), handle)
            }
            53 -> DibaViewModel(
                app,
                k2_2(repository = m.bindingProvider45.get() as LansaNexRepository, zoneDataSource = InquiryDibaZoneDataSourceImpl(BelnotixIdValidationImpl())),
            )
            54 -> DigitalCertificateViewModel(WebServiceCall(s.provider254.get() as DigitalCertificateApiService), app)
            55 -> DigitalChequeCashingViewModel(WebServiceCall(s.provider255.get() as DigitalChequeCashingApiService), WebServiceCall(s.provider256.get() as ChakadBaseApiService), app)
            56 -> DigitalChequeIssueReportViewModel(app, digitalChequeIssueRepository())
            57 -> DigitalChequeIssueViewModel(app, digitalChequeIssueRepository(), WebServiceCall(s.provider256.get() as ChakadBaseApiService))
            58 -> DigitalChequeRevokeViewModel(WebServiceCall(s.provider259.get() as DigitalChequeRevokeApiService), WebServiceCall(s.provider256.get() as ChakadBaseApiService), app)
            59 -> DigitalChequeSatchelViewModel(WebServiceCall(s.provider260.get() as DigitalChequeSatchelApiService), app)
            60 -> DigitalChequeViewModel(app, DigitalChequeRepository(s.provider261.get() as DigitalChequeApiService))
            61 -> DigitalReportViewModel(app, digitalReportRepository())
            // The branch list: GeneralFlowCollector's chain over the general repository (binding 98).
            // The source card edit form: the local edit over the source card store the card list reads
            // (inside the singleton's source card repository, 96, as 83), the hub register/add/reactivate
            // holders over the card hub repository, and the hub edit/submit role of AlertCacheStore (the hub
            // repository in primary, the local store in secondary, as app/card/edit reads them).
            62 -> {
                val sourceCards = s.sourceCardStoreProvider.get() as SourceCardRepositoryImpl
                val store = sourceCards.localAdapter.target as SourceCardStore
                val hub = s.createTaldeTroUseCase()
                val hubEdit = AlertCacheStore(hub, store)
                EditCardViewModel(
                    app,
                    SourceCardEditStore(store),
                    hubEdit,
                    SourceWrapper(hub),
                    SourceCardFlowContext(hub, sourceCards, io),
                    SourceHolder(hub),
                    hubEdit,
                    handle,
                )
            }
            63 -> FetchBranchesViewModel(app, BranchRepository(GeneralUseCase(m.bindingProvider98.get() as GeneralRepositoryContext, 0)))
            64 -> FetchCityCategoryViewModel(app, AlertCacheStore(m.bindingProvider98.get() as GeneralRepositoryContext, m.emptyOrNullValidatorProvider.get() as EmptyOrNullValidator, io))
            // The education list reads the general repository (binding 98) through its use case, as the branch list.
            65 -> FetchEducationCategoryViewModel(app, GeneralUseCase(m.bindingProvider98.get() as GeneralRepositoryContext, 0))
            66 -> FetchHamyariDepositsViewModel(app, FetchHamyariDepositsUseCase(s.createLoanUseCase()))
            67 -> FetchJobCategoryViewModel(app, GenericHandler(generalRepository = m.bindingProvider98.get() as GeneralRepositoryContext))
            68 -> FetchMarriageCategoryViewModel(app, generalRepositoryHolder())
            69 -> FetchReligionCategoryViewModel(app, generalRepositoryHolder())
            70 -> FetchSatchelDefinitionsViewModel(app, generalRepositoryHolder())
            71 -> FetchStateCategoryViewModel(app, UsernameValidator(CategoryRepositoryHolder(m.bindingProvider98.get() as GeneralRepositoryContext)))
            // The source-card filter: its save over the source card repository (ServiceFactory 96, whose
            // local card store keeps each card's visibility), on IO.
            72 -> FilterSourceCardViewModel(app, SaveFavoritePayeeUseCase(s.sourceCardStoreProvider.get() as SourceCardRepositoryImpl, io))
            73 -> FingerPrintLoginViewModel(app, FingerprintLoginUseCase(s.provider263.get() as FingerprintWebService), s.provider263.get() as FingerprintWebService)
            74 -> ForceChangePasswordViewModel(
                app,
                TransferZoneProvider(ForceChangePasswordRepositoryImpl(s.createLoginUseCase(), io), m.bindingProvider107.get() as ConfirmNewPasswordValidations, afterLoginUseCase(app), io),
            )
            75 -> QuateRiaViewModel(app, handle, AlertCacheStore(m.bindingProvider109.get() as TelroNixRepository, m.bindingProvider121.get() as AsciiStringValidators, io))
            // The digital transfer confirm: the digital API service (as 77), the digital transfer report
            // repository over the table_digital_transaction DAO (singleton 28) and the bank-user
            // destinations (FromDigitalConfirmSave calls submitDepositDestination on them).
            76 -> FromDigitalConfirmViewModel(WebServiceCall(16).apply { webService = s.digitalApiServiceProvider.get() }, digitalReportRepository(), s.createBankUserRepositories(), app)
            77 -> FromDigitalInquiryViewModel(WebServiceCall(16).apply { webService = s.digitalApiServiceProvider.get() }, app)
            78 -> GenerateQRCodeForLoansViewModel(app)
            // The bail inquiry posts bail/search-bail through its repository over the post-login API service.
            79 -> InquiryBailViewModel(app).apply { repository = BailInquiryRepository(s.postLoginApiService.get() as PostLoginApiService) }
            80 -> InquiryBillByIdViewModel(app, handle, inquiryBillDependencies(), RecordStore())
            // The bounced-cheque inquiry's service (a bank-user deposit service call, id 19 as FromDigital's 16).
            81 -> InquiryBouncedChequesViewModel(app).apply { service = WebServiceCall(19).apply { webService = s.provider265.get() as InquiryBouncedChequesApiService } }
            82 -> InquiryBelnotixIDAndSeriesSerialChequeViewModel(WebServiceCall(s.provider266.get() as PichakChequeConfirmApiService), app)
            // The add-card form: the card owner name inquiry (the holder's delegate is the card-owner
            // DigitalChequeIssueRepository CardOwnerNameCollector reads; only the loader build reads the kind),
            // the plain add over the source card store the card list reads (the one inside the singleton's
            // source card repository, 96), the duplicate check and the hub upsert/submit over the card hub
            // repository and the source cards, on IO.
            83 -> {
                val sourceCards = s.sourceCardStoreProvider.get() as SourceCardRepositoryImpl
                val hub = s.createTaldeTroUseCase()
                InsertNewCardFormRouteViewModel(
                    app,
                    ComponentHolder(cardOwnerNameRepository(), 0),
                    AddSourceCardRepository(sourceCards.localAdapter.target as SourceCardStore),
                    DuplicateCardChecker(hub, sourceCards),
                    SourceHolder(hub),
                    SourceCardFlowContext(hub, sourceCards, io),
                    handle,
                )
            }
            // The confirm screen: the shared data holder (binding 122), the purchase use case (the
            // internet package repository, card + mobile number validators, IO) and the OTP request
            // sources: a locked card's OTP request while logged out goes through the card OTP flow
            // (card.otp.flow.LoanDataGateway's requestOtp over the card OTP repository, the wallet use case).
            84 -> ZaltaRexConfirmViewModel(
                app,
                m.bindingProvider122.get() as ZaltaRexDataHolder,
                ZaltaRexPurchaseUseCase(
                    s.createZaltaRexUseCase(),
                    TransactionValidators(m.bindingProvider16.get() as CardValidator, m.mobileNumberValidatorProvider.get() as MobileNumberValidator),
                    io,
                ),
                ZaltaRexOtpSources(s.createZaltaRexUseCase(), LoanDataGateway(s.createWalletUseCase())),
            )
            85 -> ZaltaRexInquiryViewModel(
                app,
                handle,
                k2_2(zaltaRexInquiryValidation = ZaltaRexInquiryValidation(MobileNumberValidationImpl()), coroutineDispatcher = Dispatchers.Default),
                m.bindingProvider122.get() as ZaltaRexDataHolder,
            )
            // The list's ProxyAdapter holds the internet package repository (getZaltaRexList reads
            // only the delegate; 27 is a kind no other ProxyAdapter role uses).
            86 -> ZaltaRexListViewModel(app, ProxyAdapter(s.createZaltaRexUseCase(), 27), handle)
            87 -> ZaltaRexReportDetailsViewModel(app, handle, FeatureHolder(s.createZaltaRexUseCase()))
            // The internet package report list: the fetch through the holder over the internet package repository
            // (LoadReportsSuspendAction reads d and caches the list in q; 33 is a kind no other d_2 role uses),
            // the delete through the report use case over the same repository.
            88 -> s.createZaltaRexUseCase().let { ZaltaRexReportListViewModel(app, d_2(it, 33), ZaltaRexReportUseCase(it)) }
            89 -> IssueCardActivationRequestViewModel(
                app,
                IssueCardActivationInteractor(m.bindingProvider22.get() as IssueCardUseCase, m.bindingProvider123.get() as CardValidationBundle, io),
                FetchPhysicalCardsInteractor(m.bindingProvider22.get() as IssueCardUseCase),
                ResendActivationCodeInteractor(m.bindingProvider22.get() as IssueCardUseCase, m.cardNumberValidatorProvider.get() as CardNumberValidator, io),
                handle,
            )
            90 -> IssueCardActivationResultViewModel(app, handle)
            // Customer details (CollectAndMapContinuation fetches through the loader the adapter holds; the
            // adapter's kind is read by no member on this path) and the delivery request interactor over
            // bindings 22 (IssueCardUseCase) and 124 (PostalValidationBundle).
            91 -> IssueCardDeliveryRequestViewModel(app, IssueCardDeliveryRequestInteractor(m.bindingProvider22.get() as IssueCardUseCase, m.bindingProvider124.get() as PostalValidationBundle, io), ProxyAdapter(m.bindingProvider126.get() as CustomerDetailLoader, 27), handle)
            92 -> PelviVioViewModel(app, DepositHolder(m.bindingProvider129.get() as QuaveToParams), handle)
            93 -> IssueCardPhysicalStateInquiryViewModel(app, handle)
            94 -> IssueCardSecondPinViewModel(app, CardRefreshModule(m.bindingProvider129.get() as QuaveToParams), handle)
            95 -> IssueNewCardRequestViewModel(m.bindingProvider22.get() as IssueCardUseCase, app, handle)
            96 -> IssueNewCardResultViewModel(app, handle)
            97 -> KeyValueViewModel(WebServiceCall(s.provider269.get() as HtmlApiService), app)
            98 -> LifeInsuranceConfirmViewModel(app, handle, s.createLoanUseCase())
            99 -> LoanDetailsViewModel(app, handle)
            100 -> LoanInstallmentDetailsViewModel(app, handle)
            // The installment list: the fetch over the loan repository, the tab selection in DiskCacheFallback.
            101 -> LoanInstallmentListViewModel(app, InstallmentUseCase(s.createLoanUseCase()), DiskCacheFallback(), handle)
            102 -> s.createLoanUseCase().let { LoanListViewModel(app, it, it) }
            103 -> LoanPayInstallmentReportDetailsViewModel(app, handle, DepositLocalSource(s.createLoanUseCase()))
            // The installment payment report list: the fetch over the loan repository through the holder that
            // also caches the fetched list (syncItems reads d and q; 31 is a kind no other d_2 role uses), the
            // delete through the same repository.
            104 -> s.createLoanUseCase().let { LoanPayInstallmentReportListViewModel(app, d_2(it, 31), DepositLocalSource(it)) }
            // Paying an installment (from a deposit or a satchel) and the installment list it offers.
            105 -> LoanPayInstallmentViewModel(app, handle, payInstallmentDependencies(), payInstallmentDependencies(), InstallmentDependencies(s.createLoanUseCase()))
            106 -> LoanRequestDetailsViewModel(app, handle)
            107 -> LoanRequestListViewModel(app, s.createLoanUseCase())
            108 -> LoanRequestViewModel(app, s.createLoanUseCase())
            // The settlement's pay-installment dependencies (see payInstallmentDependencies).
            109 -> PridaVikConfirmViewModel(app, handle, payInstallmentDependencies())
            // The settlement inquiry: the source-deposit check (k2_2 kind 13) on the default dispatcher, and the loan repository.
            110 -> PridaVikInquiryViewModel(app, handle, k2_2(GarreVanHolder(DepositValidator()), Dispatchers.Default), s.createLoanUseCase())
            111 -> LoginFromWidgetViewModel(app, loginConnector(app))
            112 -> LoginOTPViewModel(
                app,
                ClientCardKeyChecker(s.createCoreOtpUseCase(), 2),
                TransferZoneProvider(s.createShahkarOtpUseCase(), m.bindingProvider137.get() as MobileAndEmptyValidations, afterLoginUseCase(app), io, 0),
                TransferZoneProvider(s.createCoreOtpUseCase(), m.bindingProvider137.get() as MobileAndEmptyValidations, afterLoginUseCase(app), io),
                TransferZoneProvider(s.createShahkarOtpUseCase(), m.bindingProvider137.get() as MobileAndEmptyValidations, afterLoginUseCase(app), io, 0),
            )
            // The report menu: its access use case is held by the view model and called by nobody, so the
            // no-argument holder (as RecordStore()).
            113 -> MainReportViewModel(app, ReportAccessUseCase(singletonComponent.provider28.get() as DatabaseProvider))
            // Managing a card's subsidiary deposits: the commission, the add and the remove over the same
            // dependencies (see cardDepositDependencies).
            114 -> ManageEvdeViaDepositViewModel(app, handle, SeedSource(), cardDepositDependencies(), cardDepositDependencies(), RecordStore())
            115 -> NationalityTypeViewModel(app, generalRepositoryHolder())
            // The birthday inquiry's sources (SourceCardFetchFlow): the register repository in
            // primary, the zone birth-date validation (binding 17) in secondary, IO in tertiary.
            116 -> EvraBexBirthdateViewModel(app, handle, AlertCacheStore(m.bindingProvider109.get() as TelroNixRepository, m.dateValidationProvider.get() as DateValidation, io))
            117 -> EvraBexLevelsAndConditionsViewModel(app)
            // The national card serial: the registration repository in primary, its check (binding 138, the
            // empty-or-null check, first requested here after 116's) in secondary, IO in tertiary (as 116).
            118 -> EvraBexCalnoVexSerialViewModel(AlertCacheStore(m.bindingProvider109.get() as TelroNixRepository, m.bindingProvider138.get() as StringValidationHolder, io), app, handle)
            // The address form: its constructor takes the dispatchers alone (the library's own).
            119 -> EvrabexAddressViewModel(app, handle, CoroutineDispatchers(), RepositoryHolder(m.bindingProvider109.get() as TelroNixRepository, 0))
            120 -> EvrabexIdentifyInformationViewModel(app, handle, k2_2(19, io, m.bindingProvider141.get() as DateRangeValidators))
            121 -> EvrabexPreviewViewModel(app, handle, RepositoryHolder(m.bindingProvider109.get() as TelroNixRepository, 0))
            122 -> EvrabexSignViewModel(app, handle, AlertCacheStore(m.bindingProvider109.get() as TelroNixRepository, m.bindingProvider150.get() as MobileNumberIdValidators, io))
            123 -> EvrabexVideoViewModel(app, m.bindingProvider109.get() as TelroNixRepository)
            124 -> NewFeaturesViewModel(WebServiceCall(s.provider276.get() as NewFeaturesApiService), app)
            // The notebook search: the stores of the current user kind (PelmeLiaSource, as 153) for the search,
            // the single delete over the card, deposit, IBAN and other-loan stores (DestinationTypeDispatcher),
            // and the loan inquiry through the loan repository (ProductComponentHolder, as 153).
            125 -> {
                val loans = s.provider277.get() as LannoRaRepository
                val bankUserCards = s.cardBankUserRepository.get() as mobile.banking.data.notebook.destinationcard.repository.abstraction.DestinationCardRepository
                val paymentUserCards = s.cardPaymentUserRepository.get() as mobile.banking.data.notebook.destinationcard.repository.abstraction.DestinationCardRepository
                val bankUserDeposits = s.depositBankUserRepository.get() as deposit.repository.DepositRepository
                val paymentUserDeposits = s.depositPaymentUserRepository.get() as deposit.repository.DepositRepository
                val bankUserIbans = s.ibanBankUserRepository.get() as IbanService
                val paymentUserIbans = s.ibanPaymentUserRepository.get() as IbanService
                NotebookSearchViewModel(
                    app,
                    PelmeLiaSource(bankUserCards, paymentUserCards, bankUserDeposits, paymentUserDeposits, bankUserIbans, paymentUserIbans, loans),
                    NotebookDeleteSources(
                        DestinationCardRepository(bankUserCards, paymentUserCards),
                        DepositUseCases(bankUserDeposits, paymentUserDeposits),
                        BelneLixRepository(bankUserIbans, paymentUserIbans),
                        LannoRaManager(loans),
                    ),
                    product.ProductComponentHolder(product.LoanNameSource(s.createLoanUseCase())),
                    handle,
                )
            }
            // The open-deposit request: both open paths through one use case over the repository (142)
            // and the request validator (148), the config load over the same repository.
            126 -> OpenDepositUseCase(m.bindingProvider142.get() as OpenDepositRepository, m.bindingProvider148.get() as app.deposit4.DepositValidator, io).let {
                OpenDepositRequestViewModel(app, it, it, GetOpenDepositInfoUseCase(it.openDepositRepository))
            }
            127 -> OpenDepositResultViewModel(app, handle)
            // The other-loan list: the select screen's sources over the other-loan repository (singleton 277),
            // its list load, reorder, delete and bulk delete; a tapped loan's inquiry asks the loan name through
            // the loan repository (ProductComponentHolder, as 153).
            128 -> {
                val loans = s.provider277.get() as LannoRaRepository
                LannoRaListViewModel(
                    app,
                    LoanSyncSource(k2_2(loans, null), LannoRaManager(loans)),
                    LannoRaManager(loans),
                    LannoRaManager(loans),
                    LoanInteractor(loans),
                    product.ProductComponentHolder(product.LoanNameSource(s.createLoanUseCase())),
                    handle,
                )
            }
            // The payment-user reactivation: its repository is held by the view model and called by nobody,
            // so the no-argument holder (as 113).
            129 -> PaymentUserReactivationViewModel(app, ReactivationRepository())
            130 -> EvvaDorViewModel(app, phone.suggestion.CardListRepository(), PhoneSuggestionDataSource())
            131 -> PichakChequeConfirmViewModel(pichakDepositRepository(), app, io)
            132 -> PreLoginViewModel(app, PreLoginRepository(s.preLoginRepositoryProvider.get(), io), s.provider284.get() as WorkManager)
            // The promissory screens: the promissory constructor of the cheque deposit repository (the
            // singleton's 285) and the customer detail load of the inquiry (bindings 127/128, as 126).
            133 -> PromissoryViewModel(app, DepositRepository(s.provider285.get() as PromissoryApiService, io), OtpFlowInteractor(m.customerApiDataSourceProvider.get() as CustomerApiDataSource, io, m.customerDetailMapperProvider.get() as CustomerDetailResponseMapper), handle)
            // 134-136 share the retained sub-deposit report holder (149, first requested after 126's 142-148).
            134 -> ReportEvdeViaDepositDetailsViewModel(app, handle, m.bindingProvider149.get() as EvdeViaDepositReportDataHolder)
            // The filter asks for its config and the report through the sub-deposit repository (binding 6).
            135 -> ReportEvdeViaBradaRelViewModel(app, m.bindingProvider6.get() as EvdeViaDepositRepository, m.bindingProvider6.get() as EvdeViaDepositRepository, m.bindingProvider149.get() as EvdeViaDepositReportDataHolder)
            // The list loads the branch list once through GeneralUseCase over the general repository (binding 98);
            // the use case's kind is never stored.
            136 -> ReportEvdeViaDepositListViewModel(app, m.bindingProvider149.get() as EvdeViaDepositReportDataHolder, GeneralUseCase(m.bindingProvider98.get() as GeneralRepositoryContext, 0))
            // The digital transfer report details read the same report repository as 61 (its table and customer number).
            137 -> ReportDetailsViewModel(app, digitalReportRepository())
            138 -> SamatViewModel(WebServiceCall(s.provider286.get() as SamatApiService), app)
            139 -> SatchelFilterSharedViewModel(app, SatchelComponents(WebServiceCall(s.satchelWebService.get() as SatchelWebService)))
            140 -> SatchelOperationViewModel(app, SatchelComponents(WebServiceCall(s.satchelWebService.get() as SatchelWebService)))
            141 -> BelnotixChequeGiveBackPreviewViewModel(app, DigitalChequeRepository(s.provider261.get() as DigitalChequeApiService))
            142 -> BelnotixChequeTransferPreviewViewModel(app, DigitalChequeRepository(s.provider261.get() as DigitalChequeApiService))
            143 -> BelnotixConfirmReportViewModel(app, pichakDepositRepository())
            144 -> BelnotixGiveBackLevel1ViewModel(app)
            145 -> BelnotixGiveBackLevel2ViewModel(app)
            146 -> BelnotixGivebackReportViewModel(app, k2_2(app, 22))
            147 -> BelnotixRegisterReportViewModel(app, ChequeRequestMarker(application = app))
            148 -> BelnotixTransferLevel3ViewModel(app)
            149 -> BelnotixTransferReportViewModel(app, k2_2(app, 23))
            // The agent list (ChequeBeneficiariesFlowCollector): the pichak cheque repository in d (its
            // service is the pichak confirm API service) and the IO dispatcher in q (kind 28's shape).
            // The other-loan select screen: its list source (k2_2 of tag 14 over the other-loan repository, singleton
            // 277, with the order keeper), the delete and reorder over the same repository, and the notebook's stores
            // of the current user kind (PelmeLiaSource) for its loan inquiry failures; the inquiry itself asks the
            // loan name through the loan repository (ProductComponentHolder, as the notebook search's).
            153 -> {
                val loans = s.provider277.get() as LannoRaRepository
                SelectLannoRaViewModel(
                    app,
                    LoanSyncSource(k2_2(loans, null), LannoRaManager(loans)),
                    LannoRaManager(loans),
                    LoanInteractor(loans),
                    PelmeLiaSource(
                        s.cardBankUserRepository.get() as mobile.banking.data.notebook.destinationcard.repository.abstraction.DestinationCardRepository,
                        s.cardPaymentUserRepository.get() as mobile.banking.data.notebook.destinationcard.repository.abstraction.DestinationCardRepository,
                        s.depositBankUserRepository.get() as deposit.repository.DepositRepository,
                        s.depositPaymentUserRepository.get() as deposit.repository.DepositRepository,
                        s.ibanBankUserRepository.get() as IbanService,
                        s.ibanPaymentUserRepository.get() as IbanService,
                        loans,
                    ),
                    product.ProductComponentHolder(product.LoanNameSource(s.createLoanUseCase())),
                    handle,
                )
            }
            // The select-bank sheet: the bank list's repository over the graph's general API data source (binding 99).
            // The card scan screen: the picture read on the device (datasource.CardPictureScanDataSource), its reply passed on.
            150 -> mobile.banking.presentation.card.scan.ui.ScanCardViewModel(
                app, card.scan.CardScanDependencies(datasource.CardPictureScanDataSource(), mapper.CardScanResponseMapper(), kotlinx.coroutines.Dispatchers.IO))
            151 -> SelectBankViewModel(app, BankListHolder(BankRepository(m.generalApiDataSourceProvider.get() as BankDataSource)))
            152 -> SelectChequeAgentViewModel(app, d_2(28, pichakDepositRepository(), io))
            154 -> SelectPaymentDepositViewModel(app, GetPaymentDepositsUseCase(), GetFilteredDepositsUseCase())
            155 -> SelectSpecialOrganizationViewModel(app, BillPaymentMigration(billPaymentRepository()))
            156 -> ShahkarAuthenticationViewModel(app, GenericHandler(repository = m.bindingProvider109.get() as TelroNixRepository))
            157 -> BrineTiaViewModel(app, TransferZoneProvider(s.createShahkarOtpUseCase(), m.bindingProvider137.get() as MobileAndEmptyValidations, afterLoginUseCase(app), io, 0))
            // The registration OTP: the check through the registration repository (binding 109) in the
            // store's first slot, the resend through the same repository.
            158 -> ShakarVerifyOtpViewModel(app, handle, AlertCacheStore(m.bindingProvider109.get() as TelroNixRepository, null), VerifyShahkarCodeUseCase(m.bindingProvider109.get() as TelroNixRepository))
            // The sim card charge inquiry: its form check (the card number, empty-or-null and mobile number
            // validators, run on IO) and the last bought charges over the charge repository (47).
            // The sim card charge confirm: the pin and top-up confirm dependencies (the charge repository 47,
            // the charge check over the card (binding 16) and mobile number validators, IO, the source cards);
            // its dispatcher is read by nothing, so it is IO.
            159 -> TorviToConfirmViewModel(app, torviToDependencies(), torviToDependencies(), io, handle)
            160 -> TorviToInquiryViewModel(
                app,
                handle,
                ChargeRequestUseCase(
                    ChargeValidationSet(
                        m.mobileNumberValidatorProvider.get() as MobileNumberValidator,
                        m.emptyOrNullValidatorProvider.get() as EmptyOrNullValidator,
                        m.cardNumberValidatorProvider.get() as CardNumberValidator,
                    ),
                    io,
                ),
                SimCardRepositoryHolder(s.provider47.get() as TorviToChargeRepository, 1),
            )
            // One saved charge report, read through the charge repository (the singleton's 47).
            161 -> TorviToReportDetailsViewModel(app, handle, ChargeReportHolder(s.provider47.get() as TorviToChargeRepository))
            // The saved charge reports list: the fetch (query/operator filter), the delete and the default
            // operator holders over the charge repository (the singleton's 47, as 161); the refresh holder
            // is the view model's own (nothing in the tree emits its refreshEvents yet).
            162 -> {
                val charges = s.provider47.get() as TorviToChargeRepository
                TorviToReportListViewModel(
                    app,
                    ChargeReportSource(charges),
                    ChargeDeleteHolder(charges),
                    CardDependencies(),
                    ChargeReportHolder(charges),
                )
            }
            // The deposit alias screen: the alias repository's five slots in the order DepositAliasCollector
            // runs them (the stored entries, insert, update, remove, over the deposit repositories of the
            // current user kind as DepositUseCases picks them) and the store of the user's own deposits.
            163 -> {
                val deposits = DepositUseCases(
                    s.depositBankUserRepository.get() as deposit.repository.DepositRepository,
                    s.depositPaymentUserRepository.get() as deposit.repository.DepositRepository,
                )
                val repository = if (AppUtils.isLoggedIn()) deposits.paymentUserRepository else deposits.bankUserRepository
                SourceDepositAliasViewModel(
                    app,
                    TransferRepository(deposits, repository, repository, deposits, DepositStore(DepositStore.Dao(SourceDepositCacheServiceImpl()))),
                )
            }
            // The special organization bill: the bill inquiry's dependencies (as 6 and 80) and the bill
            // repository the structure inquiry reads from the callback's target (30 is a kind no other
            // DelegatingCallback role uses).
            164 -> SpecialOrganizationViewModel(app, handle, inquiryBillDependencies(), DelegatingCallback(billPaymentRepository(), 30))
            // The loan request form: the loan repository, the request's validators (length 136, empty-or-null, amount
            // range and deposit number, the order DepositValidators takes them) and the IO dispatcher.
            165 -> SubmitLoanRequestViewModel(app, AlertCacheStore(s.createLoanUseCase(), LoanRequestValidators(
                m.bindingProvider136.get() as LengthValidator,
                m.emptyOrNullValidatorProvider.get() as EmptyOrNullValidator,
                m.amountRangeValidatorProvider.get() as input.validation.AmountRangeValidator,
                m.depositValidatorProvider.get() as DepositValidator,
            ), io))
            166 -> TransferCeilingViewModel(app, k2_2(repository = m.bindingProvider152.get() as TransferCeilingRepository, dispatcher = io))
            167 -> TransferChainViewModel(WebServiceCall(s.provider289.get() as TransferChainApiService), app)
            // The deposit transfer OTP: the OTP data source (binding 156) with the Sheba transfer validators
            // (155), once per variant (0 deposit/Paya/Satna OTP, 1 Pol OTP); the scheduled OTPs over the Paya
            // data source (78) and the deposit-to-deposit API service that binding 71 holds.
            168 -> TransferOTPViewModel(
                app,
                DepositOtpRepository(m.bindingProvider156.get() as OTPTransferApiDataSource, m.bindingProvider155.get() as ShebaTransferValidators, 0),
                DepositOtpRepository(m.bindingProvider156.get() as OTPTransferApiDataSource, m.bindingProvider155.get() as ShebaTransferValidators, 1),
                DepositRemoteSource(m.bindingProvider78.get() as PayaTransferApiDataSource, m.bindingProvider155.get() as ShebaTransferValidators),
                DepositRemoteSource(
                    DepositToTaldeTroApiDataSourceImpl((m.bindingProvider71.get() as DepositInquiryClient).value),
                    m.bindingProvider155.get() as ShebaTransferValidators,
                ),
            )
            169 -> TransferOtpViewModel(app, PostLoginDepositSource(s.postLoginApiService.get() as PostLoginApiService, 0))
            170 -> UpdateAfterLoginInformationViewModel(app)
            // The add/edit saved-deposit screen: insert and update over the bank-user and payment-user
            // deposit repositories (the pair DepositUseCases takes).
            171 -> {
                val upsert = UpsertDepositUseCase(
                    s.depositBankUserRepository.get() as deposit.repository.DepositRepository,
                    s.depositPaymentUserRepository.get() as deposit.repository.DepositRepository,
                )
                UpsertAlsaVioViewModel(app, handle, upsert, upsert)
            }
            // The add/edit other-loan screen: the insert and the update save through the loan save role over the
            // other-loan repository (singleton 277, as 128) with the other-loan check (the empty-or-null check),
            // on IO; the owner-name inquiry asks the loan name through the loan repository (as 125).
            172 -> {
                val loans = s.provider277.get() as LannoRaRepository
                val save = LoanSaveSource(
                    CardDependencies(CardDependencies(loans)),
                    loans,
                    io,
                    lannora.LannoRaValidator(m.emptyOrNullValidatorProvider.get() as EmptyOrNullValidator),
                )
                mobile.banking.presentation.notebook.lannora.upsert.UpsertDestLoanViewModel(
                    app,
                    handle,
                    ManageStatementUseCase(save),
                    destination.DestinationDepositInsertUseCase(save),
                    deposit.DepositInsertInquiryUseCase(product.LoanNameSource(s.createLoanUseCase())),
                )
            }
            // The add/edit saved-card screen: insert and update over the bank-user and payment-user card
            // stores (bindings 64 and 70), the owner-name inquiry through the card-owner form of the
            // digital cheque repository (its web service and mappers are the singleton's 91-93, its zone
            // check the empty-or-null check of the card number).
            173 -> {
                val upsert = UpsertDestinationCardUseCase(
                    DestinationCardRepository(
                        s.cardBankUserRepository.get() as mobile.banking.data.notebook.destinationcard.repository.abstraction.DestinationCardRepository,
                        s.cardPaymentUserRepository.get() as mobile.banking.data.notebook.destinationcard.repository.abstraction.DestinationCardRepository,
                    ),
                    cardOwnerNameRepository(),
                )
                UpsertDestinationCardViewModel(app, handle, upsert, upsert, upsert)
            }
            // The add/edit saved-IBAN screen: the insert use case over the bank-user and payment-user IBAN
            // stores (bindings 82 and 87), its validator (the sheba check and the empty-or-null check).
            174 -> {
                val upsert = UpsertBelneLixUseCase(
                    DestinationIbanInsertUseCase(
                        s.ibanBankUserRepository.get() as IbanService,
                        s.ibanPaymentUserRepository.get() as IbanService,
                        BelneLixValidator(ShebaValidator(), m.emptyOrNullValidatorProvider.get() as EmptyOrNullValidator),
                        io,
                    )
                )
                UpsertBelneLixViewModel(app, handle, upsert, upsert)
            }
            175 -> VideoRouteViewModel(app, handle, io)
            176 -> WaitingAuthenticationViewModel(app, handle, RepositoryHolder(m.bindingProvider109.get() as TelroNixRepository, 0), CardRepositoryHolder(m.bindingProvider109.get() as TelroNixRepository), CardRepositoryHolder(m.bindingProvider109.get() as TelroNixRepository))
            177 -> WalletChargeConfirmViewModel(app, s.createWalletUseCase(), handle)
            178 -> WalletChargeInquiryViewModel(app, handle, s.createWalletUseCase())
            179 -> WalletChargeReceiptViewModel(app, handle)
            180 -> WalletDetailViewModel(app, handle)
            181 -> WalletInvoiceDetailViewModel(app, handle, s.invoiceHolder)
            182 -> WalletInvoiceInquiryViewModel(s.createWalletUseCase(), app, handle)
            183 -> WalletInvoiceResultViewModel(app, s.createWalletUseCase(), s.invoiceHolder, handle)
            // The wallet list: the list request and the balance requests over the wallet use case,
            // and the app-wide wallet holder the list resets when it is cleared.
            184 -> WalletListViewModel(
                app,
                WalletListRepository(s.createWalletUseCase()),
                WalletBalanceMapper(s.createWalletUseCase(), ZoneValidator(), Dispatchers.Default),
                s.walletDataHolder,
            )
            else -> throw AssertionError(id)
        }
    }

    /** The deposit transfer inquiry's use cases: the inquiries of the confirm use cases' repositories. */
    private fun taldeTroInquiryUseCases(): TaldeTroInquiryUseCases = with(taldeTroConfirmUseCases()) {
        TaldeTroInquiryUseCases(
            taldeTroRepository, payaRepository, satnaRepository, satchelPayaRepository,
            satchelSatnaRepository, satchelDepositRepository, polRepository, depositToDigitalRepository,
            satchelPolUseCase,
        )
    }

    /**
     * The deposit transfer confirm use cases: each transfer type's repository over its API data
     * source and validators, as the retained graph binds them one after the other (deposit to
     * deposit 71/72, Paya 78/79, Satna 82/83, satchel Paya 90/91, satchel Satna 92/93, satchel deposit 86/87, Pol 84/85, deposit to digital 75/76, satchel Pol 94), all
     * writing their transfer records to the deposit transfer report store (73).
     */
    private fun taldeTroConfirmUseCases(): TaldeTroConfirmUseCases {
        val m = retainedComponent
        val records = m.bindingProvider73.get() as TransferCountSource
        return TaldeTroConfirmUseCases(
            DepositTransferRepository(m.bindingProvider71.get() as DepositInquiryClient, m.bindingProvider72.get() as GarreVanSet, records, 0),
            PayaRepository(m.bindingProvider78.get() as PayaTransferApiDataSource, m.bindingProvider79.get() as SatchelValidatorBundle, records, 0),
            SatnaRepository(m.bindingProvider82.get() as SatnaTransferApiDataSource, m.bindingProvider83.get() as SatchelTransferValidators, records, 0),
            SatchelPayaRepository(m.bindingProvider90.get() as SatchelPayaTransferApiDataSource, m.bindingProvider91.get() as SatchelPayaValidator, records, 0),
            SatchelSatnaRepository(m.bindingProvider92.get() as SatchelSatnaTransferApiDataSource, m.bindingProvider93.get() as SatchelSatnaValidator, records, 0),
            SatchelDepositRepository(m.bindingProvider86.get() as SatchelDepositToTaldeTroApiDataSource, m.bindingProvider87.get() as SatchelDepositToDepositValidator, records, 0),
            PolRepository(m.bindingProvider84.get() as PolTransferApiDataSource, m.bindingProvider85.get() as SatchelTransferAltValidators, records, 0),
            DepositToDigitalRepository(m.bindingProvider75.get() as DepositToDigitalTransferApiDataSource, m.bindingProvider76.get() as DigitalTransferValidators, records, 0),
            SatchelPolUseCase(m.bindingProvider94.get() as TorlaRoRepository, records),
        )
    }

    /**
     * The card transfer confirm interactors (CardTransferConfirmViewModel_Factory's third
     * argument): card to deposit, card to IBAN, card to card through the hub and card to card,
     * each validating on the default dispatcher and sending on IO.
     */
    private fun cardTransferConfirmInteractors(): CardTransferConfirmInteractors {
        val m = retainedComponent
        val io = AppModule.provideAppConfig()
        val sourceCards = singletonComponent.sourceCardStoreProvider.get() as SourceCardRepository
        // The second PIN requests go through the card OTP repository over the Alvenor/Zaltano OTP service (the
        // remote source's kind 0; the wallet use case holds the wallet service's kind).
        val otp = app.wallet.CoroutineDispatchers(
            app.wallet.otp.WalletOtpRemoteSource(
                (singletonComponent.retrofit.get() as retrofit2.Retrofit).create(mobile.banking.data.transfer.card.api.abstraction.common.AlvenorOtpWebService::class.java),
                mobile.banking.data.transfer.card.api.mappers.common.AlvenorOtpV1RequestApiMapper(),
                mobile.banking.data.transfer.card.api.mappers.common.AlvenorOtpV1ResponseApiMapper(),
                mobile.banking.data.transfer.card.api.mappers.common.AlvenorOtpV2RequestApiMapper(),
                mobile.banking.data.transfer.card.api.mappers.common.AlvenorOtpV2ResponseApiMapper(),
                mobile.banking.data.transfer.card.api.mappers.common.ZaltanoOtpRequestApiMapper(),
                mobile.banking.data.transfer.card.api.mappers.common.ZaltanoOtpResponseApiMapper(),
            ),
            AppModule.provideAppConfig(),
        )
        val cardToCard = { kind: Int ->
            CardTransferViewModel(m.bindingProvider31.get() as CardTransferUseCase, sourceCards, m.bindingProvider32.get() as ValidationSet, io, Dispatchers.Default, kind)
        }
        return CardTransferConfirmInteractors(
            DepositServiceProvider(m.bindingProvider31.get() as CardTransferUseCase, sourceCards, m.bindingProvider37.get() as CardTransactionValidators, io, Dispatchers.Default),
            TransferZoneProvider(m.bindingProvider31.get() as CardTransferUseCase, m.bindingProvider38.get() as PaymentValidators, io, Dispatchers.Default),
            cardToCard(0),
            cardToCard(1),
            GenericHandler(otp),
            ViewModelAction(otp),
            MultiRoleAdapter(otp, 23),
        )
    }

    /** The sim card charge confirm dependencies (TorviToDependencies), as factory 159 describes them. */
    private fun torviToDependencies(): TorviToDependencies = TorviToDependencies(
        singletonComponent.provider47.get() as TorviToChargeRepository,
        DorraToValidator(
            retainedComponent.bindingProvider16.get() as CardValidator,
            retainedComponent.mobileNumberValidatorProvider.get() as MobileNumberValidator,
        ),
        AppModule.provideAppConfig(),
        singletonComponent.sourceCardStoreProvider.get() as SourceCardRepository,
    )

    /**
     * The subsidiary-deposit add/remove dependencies: the sub-deposit repository (binding 6), the
     * source cards, the deposit title check (the graph's empty-or-null validator) and the default
     * dispatcher the checks run on.
     */
    private fun cardDepositDependencies(): CardDepositDependencies = CardDepositDependencies(
        retainedComponent.bindingProvider6.get() as EvdeViaDepositRepository,
        singletonComponent.sourceCardStoreProvider.get() as SourceCardRepository,
        ValidatorHolder(retainedComponent.emptyOrNullValidatorProvider.get() as EmptyOrNullValidator),
        Dispatchers.Default,
    )

    /**
     * The pay-installment dependencies: the loan repository, the installment validator over the
     * graph's deposit (2), amount (15), expiry date (89), length (136) and satchel title (88)
     * validators, and the default dispatcher its validation runs on.
     */
    private fun payInstallmentDependencies(): PayInstallmentDependencies {
        val m = retainedComponent
        return PayInstallmentDependencies(
            singletonComponent.createLoanUseCase(),
            LoanInstallmentValidator(
                m.depositValidatorProvider.get() as DepositValidator,
                m.amountValidatorProvider.get() as AmountValidator,
                m.expiryDateValidatorProvider.get() as ExpiryDateValidator,
                m.bindingProvider136.get() as LengthValidator,
                m.satchelTitleValidationProvider.get() as SatchelTitleValidation,
            ),
            Dispatchers.Default,
        )
    }

    /**
     * The bill inquiry's dependencies: the bill repository, the deposit form's validators (the graph's
     * empty-or-null, deposit number and amount validators) and the IO dispatcher; the variant is
     * stored nowhere.
     */
    private fun inquiryBillDependencies(): InquiryBillDependencies = InquiryBillDependencies(
        billPaymentRepository(),
        DepositValidators(
            retainedComponent.emptyOrNullValidatorProvider.get() as EmptyOrNullValidator,
            retainedComponent.depositValidatorProvider.get() as DepositValidator,
            retainedComponent.amountValidatorProvider.get() as AmountValidator,
        ),
        AppModule.provideAppConfig(),
        0,
    )

    /**
     * The bill repository (as BillViewModel takes it): the bill web service (113) with the deposit
     * payment and OTP web services, the bill DAO holder (116), the bill entity en/decryptors and report
     * mapper over the symmetric cipher, and the IO dispatcher. The report details and the special
     * organization list read it through BillPaymentMigration.dataStore.
     */
    private fun billPaymentRepository(): BillPaymentRepository = BillPaymentRepository(
        BankServiceProvider(
            singletonComponent.provider113.get() as BillWebService,
            singletonComponent.depositToTaldeTroWebServiceProvider.get() as DepositToTaldeTroWebService,
            singletonComponent.taldeTroOtpWebServiceProvider.get() as TaldeTroOTPWebService,
        ),
        MultiRoleAdapter(dao = singletonComponent.provider116.get() as UpsertHolder),
        BillEntityEncryptor(singletonComponent.symmetricCryptography.get() as AesCipher),
        BillEntityDecryptor(singletonComponent.symmetricCryptography.get() as AesCipher),
        BillReportEntityMapper(singletonComponent.symmetricCryptography.get() as AesCipher),
        AppModule.provideAppConfig(),
    )

    /**
     * The bill payment use cases (deposit, bill, card, OTP and special OTP payments) as
     * BillPaymentViewModel takes them: each over the bill repository, the transfer form's validators
     * (bindings 16, 15, 18, 19, 20: card, amount, deposit number, OTP and description, the order
     * TransferValidators takes them) and the IO dispatcher; the variant is read nowhere.
     */
    private fun billPaymentComponents(): (Int) -> BillPaymentComponents {
        val m = retainedComponent
        val validators = TransferValidators(
            m.bindingProvider16.get() as CardValidator,
            m.amountValidatorProvider.get() as AmountValidator,
            m.depositNumberValidatorProvider.get() as DepositNumberValidator,
            m.otpValidatorProvider.get() as OtpValidator,
            m.depositDescriptionValidatorProvider.get() as DepositDescriptionValidator,
        )
        return { variant -> BillPaymentComponents(billPaymentRepository(), validators, AppModule.provideAppConfig(), variant) }
    }

    /**
     * The digital cheque issue repository in its card-owner form: the card owner name inquiry API
     * (the singleton's providers 91-93) and its zone validation (UpsertDestinationCard, the account
     * converter).
     */
    private fun cardOwnerNameRepository(): DigitalChequeIssueRepository = DigitalChequeIssueRepository(
        mobile.banking.data.card.inquiryname.api.implementation.InquiryCardOwnerNameApiServiceImpl(
            singletonComponent.provider91.get() as mobile.banking.data.card.inquiryname.api.abstraction.InquiryCardOwnerNameWebService,
            singletonComponent.provider92.get() as mobile.banking.data.card.inquiryname.api.mapper.InquiryCardOwnerNameRequestApiMapper,
            singletonComponent.provider93.get() as mobile.banking.data.card.inquiryname.api.mapper.InquiryCardOwnerNameResponseApiMapper,
        ),
        mobile.banking.domain.card.inquiryname.zone.implementation.InquiryCardOwnerNameValidationImpl(
            mobile.banking.domain.common.zone.implementaion.EmptyOrNullStringValidationImpl()
        ),
        Dispatchers.Default,
        AppModule.provideAppConfig(),
    )

    /**
     * The digital cheque issue repository in its issue form: the issue API service and the saved
     * issue reports' DAO (the singleton's providers 257 and 258, beside the other digital cheque
     * services 255-261); it is also the report store the issue report screen clears.
     */
    private fun digitalChequeIssueRepository(): DigitalChequeIssueRepository = DigitalChequeIssueRepository(
        singletonComponent.provider257.get() as DigitalChequeIssueApiService,
        singletonComponent.provider258.get() as DigitalChequeIssueDao,
    )

    /**
     * The pichak cheque confirm repository: the pichak confirm API service (266, as the belnotix id
     * inquiry takes it) and the confirmed cheque reports' DAO (283); the confirm report screen reads
     * and clears its reports through it.
     */
    private fun pichakDepositRepository(): DepositRepository = DepositRepository(
        singletonComponent.provider266.get() as PichakChequeConfirmApiService,
        singletonComponent.provider283.get() as BelnotixChequeConfirmDao,
    )

    /**
     * The cheque deposit repository: the deposit web service (the singleton's 170) in its
     * WebServiceCaller form, the cheque deposit report DAO (171), the held-only request and reply
     * mappers and the report row mapper (32).
     */
    private fun renlaDorRepository(): RenlaDorRepository = RenlaDorRepository(
        WebServiceCaller(singletonComponent.provider170.get() as RenlaDorWebService),
        singletonComponent.provider171.get() as LorviNixDao,
        ExternalPaperRequestMapper(),
        ExternalDigitalRequestMapper(),
        ExternalPaperAsAgentRequestMapper(),
        ExternalDigitalAsAgentRequestMapper(),
        InternalPaperRequestMapper(),
        InternalDigitalRequestMapper(),
        InternalPaperAsAgentRequestMapper(),
        InternalDigitalAsAgentRequestMapper(),
        singletonComponent.provider32.get() as CardTransferReportEntityMapper,
        ChequeDepositResponseApiMapper(),
        AppModule.provideAppConfig(),
    )

    private fun receiptZone(): ReceiptZoneContext = ReceiptZoneContext(
        renlaDorRepository(),
        retainedComponent.bindingProvider42.get() as PayerValidator,
        AppModule.provideAppConfig(),
    )

    /**
     * The category and nationality lists read their items through the holder of the general
     * repository's dependencies (binding 98), the one GeneralRepositoryHolder takes.
     */
    private fun generalRepositoryHolder(): GeneralRepositoryHolder =
        GeneralRepositoryHolder(retainedComponent.bindingProvider98.get() as GeneralRepositoryContext)

    /**
     * The account credentials changes (auth.login's steps over SessionDeps): the login key mapper
     * (encrypts the entered values, decrypts the stored authorize value), the credentials web
     * service (the singleton's 94) in its WebServiceCaller form, the IO dispatcher and the login
     * cache that names the authorize key's alias.
     */
    private fun changePasswordRepository(): ChangePasswordRepository = ChangePasswordRepository(
        SessionDeps(
            singletonComponent.loginEncryptionApiMapper.get() as SecureValueResolver,
            WebServiceCaller(singletonComponent.provider94.get() as AccountCredentialsWebService),
            AppModule.provideAppConfig(),
            LoginCacheDataSourceImpl(),
        ),
    )

    /**
     * The login interactor copy: the login repository (createLogoutUseCase), the username/password
     * zone (binding 70), the after-login step (the login reply mapper runs it on a LoginSuccess, the
     * third slot as LoginInteractor's) and the IO dispatcher.
     */
    private fun loginConnector(app: Application): ZoneViewModel = ZoneViewModel(
        singletonComponent.createLogoutUseCase(),
        retainedComponent.bindingProvider70.get() as UsernamePasswordValidator,
        afterLoginUseCase(app),
        AppModule.provideAppConfig(),
    )

    /**
     * The digital transfer report repository (dispatcher.DigitalReportRepository) over
     * the singleton's table_digital_transaction DAO (28); a new one per view model.
     */
    private fun digitalReportRepository(): DigitalReportRepository =
        DigitalReportRepository(singletonComponent.provider28.get() as DatabaseProvider)

    /**
     * The step after a verified login (TransferZoneProvider's login forms hand it to
     * TransferResultHandler): the report migration, the session-key fetch over the singleton's
     * session-key web service and mapper (200/201, ChequeRequestMarker's session-key form) and
     * the held-only destination-deposit fetch.
     */
    private fun afterLoginUseCase(app: Application): OperationAfterSuccessLoginUseCase =
        OperationAfterSuccessLoginUseCase(
            CardTransferReportsMigration(app),
            SessionKeyInteractor(SessionKeyApiDataSourceImpl(ChequeRequestMarker(
                singletonComponent.provider200.get() as GetSessionKeyWebService,
                singletonComponent.provider201.get() as GetSessionKeyResponseApiMapper,
            ))),
            DestinationDepositListFetchInteractor(),
            AppModule.provideAppConfig(),
        )
}
