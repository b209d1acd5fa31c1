/*
 * Hands out two things: a class-keyed set of view-model names and a builder for a view-model-level
 * component. The two component references given to the constructor are stored once and passed
 * unchanged into every builder it creates. The key set is rebuilt on each request from a fixed
 * list of fully qualified class names, each paired with true, and then wrapped so callers look
 * entries up by Class rather than by String. All of the instance's own fields are final, so the
 * only order the code needs is that construction comes first.
 */
package app.di2;

import app.inject.ComponentBuilderEntryPoint;

import app.hilt.viewmodel.ExtendedViewModelDependencies;

import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Map;

import mobile.banking.activity.ActivityActionContract;
import mobile.banking.activity.ActivityCallback;
import mobile.banking.activity.ActivityCallbackContract;
import mobile.banking.activity.ActivityCallbackMarker;
import mobile.banking.activity.ActivityCallbackMarkerFour;
import mobile.banking.activity.ActivityCallbackMarkerThree;
import mobile.banking.activity.ActivityEventMarker;
import mobile.banking.activity.ActivityMarkerA;
import mobile.banking.activity.ActivityMarkerA2;
import mobile.banking.activity.ActivityMarkerB;
import mobile.banking.activity.ActivityMarkerC;
import mobile.banking.activity.ActivityStateMarker;
import mobile.banking.activity.ActivityTag2;
import mobile.banking.activity.ActivityTagMarker;
import mobile.banking.activity.BailInquiryComponent;
import mobile.banking.activity.BankingMarkerInterface;
import mobile.banking.activity.BelnotixChequeGiveBackComponent;
import mobile.banking.activity.BelnotixChequeGiveBackSignersComponent;
import mobile.banking.activity.BelnotixChequeRegisterComponent;
import mobile.banking.activity.BelnotixChequeTransferDetailPreviewActivity_GeneratedInjector;
import mobile.banking.activity.BelnotixChequeTransferReceiversComponent;
import mobile.banking.activity.BelnotixConfirmReportListComponent;
import mobile.banking.activity.BelnotixGiveBackReportListComponent;
import mobile.banking.activity.BelnotixRegisterReportListComponent;
import mobile.banking.activity.BelnotixTransferReportListComponent;
import mobile.banking.activity.BillComponent;
import mobile.banking.activity.BrokerServiceComponent;
import mobile.banking.activity.Callback2;
import mobile.banking.activity.CardScanMarkerInterface;
import mobile.banking.activity.ChequeListingHost;
import mobile.banking.activity.ChequeTransferComponent;
import mobile.banking.activity.DepositMarkerInterface;
import mobile.banking.activity.DetailPreviewInjector;
import mobile.banking.activity.DialogMarker;
import mobile.banking.activity.DigitalChequeIssueComponent;
import mobile.banking.activity.DigitalChequeSatchelComponent;
import mobile.banking.activity.FingerprintLoginComponent;
import mobile.banking.activity.FromDigitalTransferComponent;
import mobile.banking.activity.FromDigitalTransferConfirmComponent;
import mobile.banking.activity.GenerateQRCodeForLoansComponent;
import mobile.banking.activity.InquiryBelnotixIDAndSeriesSerialComponent;
import mobile.banking.activity.InquiryBouncedChequesComponent;
import mobile.banking.activity.LoanRequestAddComponent;
import mobile.banking.activity.LoanRequestConfirmComponent;
import mobile.banking.activity.LoanRequestInsuranceComponent;
import mobile.banking.activity.LoanRequestListComponent;
import mobile.banking.fragment.MarkerInterfaceOne;
import mobile.banking.fragment.MarkerInterfaceThree;
import mobile.banking.fragment.MarkerInterfaceTwo;
import mobile.banking.fragment.PichakChequeAgentsEntryPoint;
import mobile.banking.activity.PichakChequeConfirmComponent;
import mobile.banking.activity.RegisterPromissoryComponent;
import mobile.banking.activity.RequestToCloseDepositComponent;
import mobile.banking.activity.SamatLoanInquiryComponent;
import mobile.banking.activity.StartComponent;
import mobile.banking.activity.TelreVanCommentComponent;
import mobile.banking.activity.WebViewWithObservationComponent;

/**
 * The class is final and concrete and overrides only two methods, so each listed interface must
 * either declare nothing abstract beyond those two (and what Object already provides) or supply
 * default bodies. Otherwise this declaration would not compile. The list mixes interfaces from
 * several packages, including the dagger.hilt internal types named in full because they are not
 * imported. Adding an interface that declares a new abstract method requires an implementation
 * here.
 */
public final class ViewModelComponent implements ComponentBuilderEntryPoint, ExtendedViewModelDependencies,
        dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.internal.lifecycle.ActivityViewModelEntryPoint,
        ActivityActionContract, ActivityCallback,
        ActivityCallbackContract, ActivityCallbackMarker, ActivityCallbackMarkerFour,
        ActivityCallbackMarkerThree, ActivityEventMarker, ActivityMarkerA, ActivityMarkerA2, ActivityMarkerB,
        ActivityMarkerC, ActivityStateMarker, ActivityTag2, ActivityTagMarker, BailInquiryComponent,
        BankingMarkerInterface, BelnotixChequeGiveBackComponent, BelnotixChequeGiveBackSignersComponent,
        BelnotixChequeRegisterComponent, BelnotixChequeTransferDetailPreviewActivity_GeneratedInjector,
        BelnotixChequeTransferReceiversComponent, BelnotixConfirmReportListComponent,
        BelnotixGiveBackReportListComponent, BelnotixRegisterReportListComponent,
        BelnotixTransferReportListComponent, BillComponent, BrokerServiceComponent, Callback2,
        CardScanMarkerInterface, ChequeListingHost, ChequeTransferComponent, DepositMarkerInterface,
        DetailPreviewInjector, DialogMarker, DigitalChequeIssueComponent, DigitalChequeSatchelComponent,
        FingerprintLoginComponent, FromDigitalTransferComponent, FromDigitalTransferConfirmComponent,
        GenerateQRCodeForLoansComponent, InquiryBelnotixIDAndSeriesSerialComponent,
        InquiryBouncedChequesComponent, LoanRequestAddComponent, LoanRequestConfirmComponent,
        LoanRequestInsuranceComponent, LoanRequestListComponent, MarkerInterfaceOne, MarkerInterfaceThree,
        MarkerInterfaceTwo, PichakChequeAgentsEntryPoint, PichakChequeConfirmComponent,
        RegisterPromissoryComponent, RequestToCloseDepositComponent, SamatLoanInquiryComponent, StartComponent,
        TelreVanCommentComponent, WebViewWithObservationComponent
{

    // Holds a reference to this same instance. Field initializers run before the constructor body,
    // so this field is already set when the component and context fields are assigned, and it
    // never changes afterwards.
    public final ViewModelComponent self = this;

    // Stored exactly as passed to the constructor, with no null check. It is handed as the first
    // argument to every ViewModelComponentBuilder this class creates.
    public final ServiceComponent component;

    // Like the component field, it is stored without a null check and never reassigned. It becomes
    // the second argument of every builder made by getViewModelComponentBuilder, so both fields
    // reach each builder in the same fixed order.
    public final AppComponent context;

    // Assigns its two arguments to the final fields and does nothing else, so a null argument is
    // stored as is. Any failure from it would only appear later, in code that uses the builder or
    // the fields.
    public ViewModelComponent(ServiceComponent component, AppComponent context) {
        // The parameter and field share a name, so the explicit this is what makes the field, and
        // not the parameter, the target of the assignment.
        this.component = component;
        // After this line every field is set. The object is fully built and both methods below may
        // be called.
        this.context = context;
    }

    // Has no cache: every call runs the whole key-building method again, making a new map through
    // the same 185 put calls. Two calls therefore return equal contents but not necessarily the
    // same object, and callers that call it often pay the full cost each time.
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        // Delegates with no arguments and no extra work, so anything true of
        // createViewModelFactory's result, such as its keys and its read-only view, holds for this
        // return value too.
        return createViewModelFactory();
    }

    // Makes a new ViewModelComponentBuilder on every call rather than reusing one. State held by
    // one returned builder is therefore not seen through another, even though both were given the
    // same two references.
    @Override
    public app.hilt.viewmodel.ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Passes the component field first and the context field second. Swapping them would only
        // compile if the builder's constructor accepted both types in either position, so the
        // order here must follow that constructor's parameter list.
        return new app.hilt.viewmodel.ViewModelComponentBuilder(component, context);
    }

    // Keys of all view models known to this component, each mapped to true
    public final Map<Class<?>, Boolean> createViewModelFactory() {
        // Sizes the builder for 15 entries, while 185 put calls follow. The LinkedHashMap inside
        // the builder grows by rehashing as the later entries arrive, so the number affects only
        // allocation and never which keys end up present. The builder keeps insertion order, so
        // iterating the result follows the listing below, but lookups do not depend on that order.
        MapBuilder<String, Boolean> builder = MapBuilder.newMapBuilder(15);

        // Each key must match, character for character, what Class.getName returns for the
        // intended class, because the wrapped map finds entries by that name. String literals are
        // not checked by the compiler against real classes, so a misspelled or outdated name still
        // compiles but simply never matches. Building the map from plain strings loads none of the
        // listed classes.
        builder.put("mobile.banking.presentation.accountconverter.ui.AccountConverterViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.account.credentials.changepassword.ui.AccountCredentialsChangePasswordViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.account.credentials.changeusername.ui.AccountCredentialsChangeUsernameViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.card.pelvovo.managesubsidiarydeposit.ui.add.AddEvdeViaDepositViewModel", Boolean.TRUE);
        // Names here come from different package depths, some directly under
        // mobile.banking.viewmodel and others several levels below mobile.banking.presentation.
        // The package path is part of each key, so moving a view model to another package without
        // editing its string here leaves the old name unmatched.
        builder.put("mobile.banking.viewmodel.AuthenticationViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.account.login.ui.authorization_type.AuthorizationTypeViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.bill.ui.electricity.BillElectricityInquiryViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.bill.ui.option.TelreDexViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.BillPaymentAlvenorOtpViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.bill.ui.payment.BillPaymentViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.bill.ui.report.details.BillReportDetailsViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.bill.ui.report.list.RenvoLixViewModel", Boolean.TRUE);
        // Every value in this listing is Boolean.TRUE, so the map is used for which names are
        // present, not for what they map to. For example, looking up the class whose getName is
        // mobile.banking.viewmodel.BillViewModel finds this entry and yields TRUE, while a class
        // that is not listed yields no entry at all.
        builder.put("mobile.banking.viewmodel.BillViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.BrokerViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.card.common.CardTabViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.transfer.card.ui.confirm.CardTransferConfirmViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.transfer.card.ui.inquiry.CardTransferInquiryViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.transfer.card.ui.report.CardTransferReportViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.ChangePhoneNumberViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.ChangePinCardViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.ChargeViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.ChequeAgentViewModel", Boolean.TRUE);
        // Package segments are matched with case kept, so the modelView segment in this key must
        // be written exactly as the class's real package is spelled.
        builder.put("mobile.banking.viewmodel.modelView.ChequeByBelnotixIdViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.cheque.deposit.confirm.RenlaDorConfirmViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.cheque.deposit.inquiry.RenlaDorInquiryViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.cheque.deposit.report.details.LorviNixDetailsViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.cheque.deposit.report.list.LorviNixListViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.cheque.deposit.submit.RenlaDorSubmitViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.cheque.inquiry.ownerstatus.ui.inquiry.ChequeOwnerStatusInquiryViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.cheque.inquiry.ownerstatus.ui.result.ChequeOwnerStatusResultViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.cheque.reminder.details.PelmeLiaDetailsViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.cheque.reminder.filter.PelmeLiaFilterViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.cheque.reminder.list.PelmeLiaListViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.cheque.reminder.upsert.confirm.PelmeLiaUpsertConfirmViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.cheque.reminder.upsert.input.PelmeLiaUpsertInputViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.card.source.select.ui.ChooseSourceCardViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.ComposeActivityViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.loan.ui.request.sign.ConfirmSignLoanRequestViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.account.register.ui.result.CreateUserResultViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.DepositCloseViewModel", Boolean.TRUE);
        // If a later put used a string already added, the builder's map would replace the value
        // for that key. Since every value is TRUE, a duplicate line would change nothing and would
        // not add a second entry.
        builder.put("mobile.banking.viewmodel.TelreVanCommentViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.invoice.deposit.inputform.ui.TelreVanInputFormViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.invoice.deposit.invoicelist.TelreVanListViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.account.login.ui.main.DepositLoginMainViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.transfer.deposit.ui.confirm.TaldeTroConfirmViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.transfer.deposit.ui.inquiry.TaldeTroInquiryViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.common.deposittype.DepositTypeViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.notebook.symenex.list.SymeNexListViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.notebook.alsavio.list.AlsaVioListViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.notebook.alsavio.select.AlsaVioSelectViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.notebook.destiban.list.DestIbanListViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.notebook.symenex.select.DestinationCardSelectViewModel", Boolean.TRUE);
        // None of the keys contains a dollar sign, so each one names a top-level class. A view
        // model declared as a nested class would need its binary form, written with a dollar sign
        // between the outer and inner names, because that is what Class.getName reports for nested
        // classes.
        builder.put("mobile.banking.presentation.notebook.destiban.select.BelneLixSelectViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.cheque.inquiry.diba.ui.DibaViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.DigitalCertificateViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.DigitalChequeCashingViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.DigitalChequeIssueReportViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.DigitalChequeIssueViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.DigitalChequeRevokeViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.DigitalChequeSatchelViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.DigitalChequeViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.DigitalReportViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.card.source.edit.ui.EditCardViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.common.branches.FetchBranchesViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.common.category.city.FetchCityCategoryViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.common.category.education.FetchEducationCategoryViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.loan.ui.hamyarideposit.FetchHamyariDepositsViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.common.category.job.FetchJobCategoryViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.common.category.marriage.FetchMarriageCategoryViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.common.category.religion.FetchReligionCategoryViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.common.satcheldefinitions.FetchSatchelDefinitionsViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.common.category.state.FetchStateCategoryViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.card.source.filter.FilterSourceCardViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.fingerprint.FingerPrintLoginViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.account.login.ui.changepassword.ForceChangePasswordViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.account.register.ui.setpassword.QuateRiaViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.FromDigitalConfirmViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.FromDigitalInquiryViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.GenerateQRCodeForLoansViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.InquiryBailViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.bill.ui.inquirybyid.InquiryBillByIdViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.InquiryBouncedChequesViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.InquiryBelnotixIDAndSeriesSerialChequeViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.card.source.add.ui.InsertNewCardFormRouteViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.zaltarex.ui.confirm.ZaltaRexConfirmViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.zaltarex.ui.inquiry.ZaltaRexInquiryViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.zaltarex.ui.list.ZaltaRexListViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.zaltarex.ui.report.details.ZaltaRexReportDetailsViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.zaltarex.ui.report.list.ZaltaRexReportListViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.card.issue.activation.ui.request.IssueCardActivationRequestViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.card.issue.activation.ui.result.IssueCardActivationResultViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.card.issue.delivery.ui.IssueCardDeliveryRequestViewModel", Boolean.TRUE);
        // A view model that is removed from this listing is no longer found by a lookup through
        // the returned map. Adding one needs only a new put with its exact name; no other line in
        // this class has to change.
        builder.put("mobile.banking.presentation.card.pin.pin1.ui.PelviVioViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.card.issue.inquiry.ui.IssueCardPhysicalStateInquiryViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.card.pin.pin2.ui.IssueCardSecondPinViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.card.issue.newcard.ui.request.IssueNewCardRequestViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.card.issue.newcard.ui.result.IssueNewCardResultViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.KeyValueViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.loan.ui.request.lifeinsurance.LifeInsuranceConfirmViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.loan.ui.details.LoanDetailsViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.loan.ui.installments.details.LoanInstallmentDetailsViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.loan.ui.installments.list.LoanInstallmentListViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.loan.ui.list.LoanListViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.loan.ui.report.details.LoanPayInstallmentReportDetailsViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.loan.ui.report.list.LoanPayInstallmentReportListViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.loan.ui.pay.LoanPayInstallmentViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.loan.ui.request.details.LoanRequestDetailsViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.loan.ui.request.list.LoanRequestListViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.LoanRequestViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.loan.ui.settlement.confirm.PridaVikConfirmViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.loan.ui.settlement.inquiry.PridaVikInquiryViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.LoginFromWidgetViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.account.login.ui.otp.LoginOTPViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.MainReportViewModel", Boolean.TRUE);
        // Long keys are stored and compared in full, so the only cost of their length is string
        // hashing during lookups.
        builder.put("mobile.banking.presentation.card.pelvovo.managesubsidiarydeposit.ui.manage.ManageEvdeViaDepositViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.common.nationality.NationalityTypeViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.account.register.ui.birthdate.EvraBexBirthdateViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.account.register.ui.intro.EvraBexLevelsAndConditionsViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.account.register.ui.nationalcardserial.EvraBexCalnoVexSerialViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.account.register.ui.address.EvrabexAddressViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.account.register.ui.identifyinfo.EvrabexIdentifyInformationViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.account.register.ui.preview.EvrabexPreviewViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.account.register.ui.sign.EvrabexSignViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.account.register.ui.videoauthentication.EvrabexVideoViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.appupdate.afterlogin.ui.NewFeaturesViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.notebook.search.NotebookSearchViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.deposit.open.ui.request.OpenDepositRequestViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.deposit.open.ui.result.OpenDepositResultViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.notebook.lannora.list.LannoRaListViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.account.reactivation.paymentuser.PaymentUserReactivationViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.common.evvador.EvvaDorViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.PichakChequeConfirmViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.PreLoginViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.PromissoryViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.card.pelvovo.repostsubsidiarydeposit.ui.details.ReportEvdeViaDepositDetailsViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.card.pelvovo.repostsubsidiarydeposit.ui.filter.ReportEvdeViaBradaRelViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.card.pelvovo.repostsubsidiarydeposit.ui.reportlist.ReportEvdeViaDepositListViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.ReportDetailsViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.SamatViewModel", Boolean.TRUE);
        // SatchelFilterSharedViewModel is keyed by its name like every other entry. Nothing in
        // this method treats shared view models differently from any other listed name.
        builder.put("mobile.banking.presentation.satchel.common.SatchelFilterSharedViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.satchel.details.SatchelOperationViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.BelnotixChequeGiveBackPreviewViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.BelnotixChequeTransferPreviewViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.BelnotixConfirmReportViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.BelnotixGiveBackLevel1ViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.BelnotixGiveBackLevel2ViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.BelnotixGivebackReportViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.BelnotixRegisterReportViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.BelnotixTransferLevel3ViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.BelnotixTransferReportViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.card.scan.ui.ScanCardViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.common.bank.SelectBankViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.cheque.common.agent.SelectChequeAgentViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.notebook.lannora.select.SelectLannoRaViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.deposit.selectdeposit.payment.SelectPaymentDepositViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.bill.ui.special.SelectSpecialOrganizationViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.account.register.ui.authentication.ShahkarAuthenticationViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.account.login.ui.brinetia.BrineTiaViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.account.register.ui.verifyotp.ShakarVerifyOtpViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.torvito.ui.confirm.TorviToConfirmViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.torvito.ui.inquiry.TorviToInquiryViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.torvito.ui.report.details.TorviToReportDetailsViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.torvito.ui.report.list.TorviToReportListViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.deposit.alias.ui.SourceDepositAliasViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.bill.ui.special.SpecialOrganizationViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.loan.ui.request.submit.SubmitLoanRequestViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.transfer.common.transferceiling.TransferCeilingViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.TransferChainViewModel", Boolean.TRUE);
        // Together with the next entry, this shows that keys differ by both package and letter
        // case. TransferOTPViewModel in the transfer.deposit.ui.confirm package and
        // TransferOtpViewModel in mobile.banking.viewmodel are different strings, so both stay in
        // the map. Two entries would only merge if their full names were identical.
        builder.put("mobile.banking.presentation.transfer.deposit.ui.confirm.TransferOTPViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.TransferOtpViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.appupdate.afterlogin.ui.UpdateAfterLoginInformationViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.notebook.alsavio.upsert.UpsertAlsaVioViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.notebook.lannora.upsert.UpsertDestLoanViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.notebook.symenex.upsert.UpsertDestinationCardViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.notebook.destiban.upsert.UpsertBelneLixViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.account.register.ui.videoauthentication.VideoRouteViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.account.register.ui.waiting.WaitingAuthenticationViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.wallet.ui.charge.WalletChargeConfirmViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.wallet.ui.charge.WalletChargeInquiryViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.wallet.ui.charge.WalletChargeReceiptViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.wallet.ui.detail.WalletDetailViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.wallet.ui.invoice.WalletInvoiceDetailViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.wallet.ui.invoice.WalletInvoiceInquiryViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.wallet.ui.invoice.WalletInvoiceResultViewModel", Boolean.TRUE);
        // This is the final put. No entry is added after build, and the builder is not kept after
        // this method returns, so each call's map is complete once the return statement runs.
        builder.put("mobile.banking.presentation.wallet.ui.list.WalletListViewModel", Boolean.TRUE);

        // build() gives the shared immutable empty map for an empty builder and a read-only view
        // otherwise; the class-keyed map resolves each name to its class when it is looked up.
        return LazyClassKeyMap.of(builder.build());
    }
}
