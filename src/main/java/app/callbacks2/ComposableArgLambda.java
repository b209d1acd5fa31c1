/*
 * Two-argument function object that calls one of 29 composables again with a captured argument:
 * caseIndex picks the composable, argument becomes its first parameter, and changedFlags becomes
 * its changed mask. invoke receives a Composer and a Number, casts the captured argument to the
 * type the chosen case needs, ORs bit 0 into the stored mask and passes the result through
 * RecomposeScopeImplKt.updateChangedFlags before the call. Indices 0 to 27 each name one target,
 * and every other value, negative ones included, falls to the loan installment report route. Each
 * call returns Unit.
 */
package app.callbacks2;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.compose.DialogHostKt;
import androidx.navigation.compose.DialogNavigator;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.compose.ZaltaRexReportDetailsRouteKt;
import app.compose.screens.WalletChargeConfirmRouteKt;
import app.zaltarex.report.ZaltaRexReportDetailContentKt;
import app.cheque.deposit.LorviNixDomainEntity;
import app.simcard.charge.TorviToResponseDomainEntity;
import app.flow.mapping.LoanPayInstallmentReportDetailsRouteKt;
import app.wallet.invoice.WalletInvoiceDetailUi;
import app.evdevia.domain.EvdeViaDepositReportItemResponseDomainEntity;

import bill.payment.BillPaymentReportDomainEntity;
import billreport.BillPaymentReportDetailsUi;
import pelmelia.details.ui.PelmeLiaDetailsRouteKt;
import wallet.ui.detail.WalletDetailRouteKt;
import ixleno.ReportEvdeViaDepositScreen;
import app.loan.details.LoanRequestDetailsKt;
import mobile.banking.flow.TorviToReportDetailsRouteKt;
import velrivel.TorviToReportDetailsKt;
import pelvivio.ui.PelviVioRouteKt;
import flow.coroutine.LorviNixDetailsRouteKt;
import app.ui.issueactivation.IssueCardActivationResultUi;
import quaveto.IssueCardSecondPinKt;
import lorvinix.LorviNixDetailsContentKt;
import loandetails.LoanDetailsRouteKt;
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsNavigationKt;
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens;
import app.ui.cardexpire.BankNameComposablesKt;
import mobile.banking.presentation.card.source.add.ui.model.BankInfo;
import s70.UploadChequeHintBottomSheetKt;
import app.transfer.ceiling2.TransferCeilingBottomSheetKt;
import pelvovo.ManageCardDepositItemListKt;

import internet.purchase.ZaltaRexPurchaseResponseDomainEntity;
import mobile.banking.data.transfer.common.ceiling.model.TransactionCeilingInformationDomainEntity;
import mobile.banking.data.wallet.model.ClientStatementResponseDomainEntity;
import mobile.banking.domain.wallet.state.WalletChargeInquiryViewState;
import mobile.banking.presentation.card.issue.activation.ui.result.IssueCardActivationResultViewModel;
import mobile.banking.presentation.card.pelvovo.managesubsidiarydeposit.ui.manage.ManageEvdeViaDepositViewModel;
import mobile.banking.presentation.card.pelvovo.repostsubsidiarydeposit.ui.details.ReportEvdeViaDepositDetailsViewModel;
import mobile.banking.presentation.card.pin.pin1.ui.PelviVioViewModel;
import mobile.banking.presentation.card.pin.pin2.ui.IssueCardSecondPinViewModel;
import mobile.banking.presentation.cheque.deposit.report.details.LorviNixDetailsViewModel;
import mobile.banking.presentation.cheque.reminder.details.PelmeLiaDetailsViewModel;
import mobile.banking.presentation.zaltarex.ui.report.details.ZaltaRexReportDetailsViewModel;
import mobile.banking.presentation.loan.ui.details.LoanDetailsViewModel;
import mobile.banking.presentation.loan.ui.report.details.LoanPayInstallmentReportDetailsViewModel;
import mobile.banking.presentation.loan.ui.request.details.LoanRequestDetailsViewModel;
import mobile.banking.presentation.torvito.ui.report.details.TorviToReportDetailsViewModel;
import mobile.banking.presentation.wallet.ui.detail.WalletDetailViewModel;
import mobile.banking.presentation.wallet.ui.invoice.WalletInvoiceDetailViewModel;
import mobile.core.model.loan.LoanRequestItemResponseDomainEntity;
import mobile.core.model.loan.LoanResponseDomainItem;

public final class ComposableArgLambda implements Function2 {
    /**
     * Chooses the switch branch in invoke; it is fixed at construction, so one instance always
     * calls the same composable.
     */
    public final int caseIndex;
    /**
     * Held as Object and cast per case, so its type must match the case chosen by caseIndex; a
     * LoanDetailsViewModel with caseIndex 0, for example, throws ClassCastException in invoke.
     */
    public final Object argument;
    /**
     * Mask used for the call in place of the Number that invoke receives; it is stored unchanged
     * and only widened inside invoke.
     */
    public final int changedFlags;

    /**
     * Parameter order differs from field order: argument and mask come first, case index last.
     */
    public ComposableArgLambda(Object argument, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.argument = argument;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int index = this.caseIndex;
        int flags = this.changedFlags;
        // Example: caseIndex 5 with changedFlags 6 casts the argument to
        // WalletChargeInquiryViewState and calls WalletChargePreview with updateChangedFlags(7),
        // since 6 | 1 is 7.
        switch (index) {
            case 0:
                ManageEvdeViaDepositViewModel managecardsubsidiarydepositviewmodel = (ManageEvdeViaDepositViewModel) this.argument;
                ((Number) changedObject).getClass();
                // Route calls that take a view model, like this one, pass a trailing 0 as a
                // further int argument; the routes in cases 2, 8, 12 and 21 are called without it,
                // as are all the content composables.
                ManageEvdeViaDepositKt.ManageEvdeViaDepositRoute(managecardsubsidiarydepositviewmodel, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(flags | 1), 0);
                return Unit.INSTANCE;
            case 1:
                ZaltaRexReportDetailsViewModel internetpackagereportdetailsviewmodel = (ZaltaRexReportDetailsViewModel) this.argument;
                ((Number) changedObject).getClass();
                // Case 1 shows the ZaltaRex report details route for its view model, while case 4
                // renders the content of one purchase response entity.
                ZaltaRexReportDetailsRouteKt.ZaltaRexReportDetailsRoute(internetpackagereportdetailsviewmodel, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(flags | 1), 0);
                return Unit.INSTANCE;
            case 2:
                // The dialog host's restart: the served library's public DialogHost, called as the
                // other cases call their routes.
                DialogNavigator dialogNavigator = (DialogNavigator) this.argument;
                ((Number) changedObject).getClass();
                DialogHostKt.DialogHost(dialogNavigator, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 3:
                PelmeLiaDetailsViewModel chequereminderdetailsviewmodel = (PelmeLiaDetailsViewModel) this.argument;
                ((Number) changedObject).getClass();
                // PelmeLia details route fed by its view model, with the same trailing 0 as the
                // other view-model routes.
                PelmeLiaDetailsRouteKt.PelmeLiaDetailsRoute(chequereminderdetailsviewmodel, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(flags | 1), 0);
                return Unit.INSTANCE;
            case 4:
                ZaltaRexPurchaseResponseDomainEntity internetpackagepurchaseresponseentity = (ZaltaRexPurchaseResponseDomainEntity) this.argument;
                ((Number) changedObject).intValue();
                // Unlike the route cases, this one calls intValue rather than getClass on the
                // Number; both only check it, and the mask path is identical.
                ZaltaRexReportDetailContentKt.ReportDetailsContent(internetpackagepurchaseresponseentity, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 5:
                WalletChargeInquiryViewState walletchargeinquiryviewstate = (WalletChargeInquiryViewState) this.argument;
                ((Number) changedObject).intValue();
                // Preview built from an inquiry view state rather than a view model, so no
                // trailing int follows the mask.
                WalletChargeConfirmRouteKt.WalletChargePreview(walletchargeinquiryviewstate, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 6:
                BillPaymentReportDomainEntity billpaymentreportdomainentity = (BillPaymentReportDomainEntity) this.argument;
                ((Number) changedObject).intValue();
                int billFlags = flags | 1;
                // billFlags holds the same flags | 1 value that other cases write inline; naming
                // it does not change the call.
                BillPaymentReportDetailsUi.ReportDetailsContent(billpaymentreportdomainentity, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(billFlags));
                return Unit.INSTANCE;
            case 7:
                WalletDetailViewModel walletdetailviewmodel = (WalletDetailViewModel) this.argument;
                ((Number) changedObject).getClass();
                // Wallet detail route for its view model, the same shape as case 0.
                WalletDetailRouteKt.WalletDetailRoute(walletdetailviewmodel, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(flags | 1), 0);
                return Unit.INSTANCE;
            case 8:
                ReportEvdeViaDepositDetailsViewModel reportcardsubsidiarydepositdetailsviewmodel = (ReportEvdeViaDepositDetailsViewModel) this.argument;
                ((Number) changedObject).getClass();
                // This route from ReportEvdeViaDepositScreen takes just the view model, the
                // composer and the mask.
                ReportEvdeViaDepositScreen.ReportEvdeViaDepositRoute(reportcardsubsidiarydepositdetailsviewmodel, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 9:
                EvdeViaDepositReportItemResponseDomainEntity cardsubsidiarydepositreportitemresponsedomainentity = (EvdeViaDepositReportItemResponseDomainEntity) this.argument;
                ((Number) changedObject).intValue();
                // Cases 8 and 9 share ReportEvdeViaDepositScreen: 8 renders the whole route from a
                // view model, 9 renders one report item from its response entity.
                ReportEvdeViaDepositScreen.ReportEvdeViaDepositItem(cardsubsidiarydepositreportitemresponsedomainentity, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 10:
                LoanRequestDetailsViewModel loanrequestdetailsviewmodel = (LoanRequestDetailsViewModel) this.argument;
                ((Number) changedObject).getClass();
                // Cases 10 and 11 pair a route on LoanRequestDetailsViewModel with a screen on one
                // LoanRequestItemResponseDomainEntity, both from LoanRequestDetailsKt.
                LoanRequestDetailsKt.LoanRequestDetailsRoute(loanrequestdetailsviewmodel, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(flags | 1), 0);
                return Unit.INSTANCE;
            case 11:
                LoanRequestItemResponseDomainEntity loanrequestitemresponsedomainentity = (LoanRequestItemResponseDomainEntity) this.argument;
                ((Number) changedObject).intValue();
                LoanRequestDetailsKt.LoanRequestDetailsScreen(loanrequestitemresponsedomainentity, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 12:
                WalletInvoiceDetailViewModel walletinvoicedetailviewmodel = (WalletInvoiceDetailViewModel) this.argument;
                ((Number) changedObject).getClass();
                int invoiceFlags = flags | 1;
                Composer invoiceComposer = (Composer) composerObject;
                // The composer is cast into a local first; the call is the same as the inline
                // casts elsewhere, and this route takes no trailing int.
                WalletInvoiceDetailUi.WalletInvoiceDetailRoute(walletinvoicedetailviewmodel, invoiceComposer, RecomposeScopeImplKt.updateChangedFlags(invoiceFlags));
                return Unit.INSTANCE;
            case 13:
                ClientStatementResponseDomainEntity clientstatementresponsedomainentity = (ClientStatementResponseDomainEntity) this.argument;
                ((Number) changedObject).intValue();
                // Pairs with case 12: the same WalletInvoiceDetailUi, fed a
                // ClientStatementResponseDomainEntity and rendering the screen directly.
                WalletInvoiceDetailUi.WalletInvoiceDetailScreen(clientstatementresponsedomainentity, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 14:
                TorviToReportDetailsViewModel simcardchargereportdetailsviewmodel = (TorviToReportDetailsViewModel) this.argument;
                ((Number) changedObject).getClass();
                int simCardFlags = flags | 1;
                Composer simCardComposer = (Composer) composerObject;
                // TorviTo report route for its view model, with the trailing 0.
                TorviToReportDetailsRouteKt.TorviToReportDetailsRoute(simcardchargereportdetailsviewmodel, simCardComposer, RecomposeScopeImplKt.updateChangedFlags(simCardFlags), 0);
                return Unit.INSTANCE;
            case 15:
                TorviToResponseDomainEntity simcardchargeresponseentity = (TorviToResponseDomainEntity) this.argument;
                ((Number) changedObject).intValue();
                // Case 15 renders TorviTo report content from a response entity, drawn from a
                // different holder class than the case 14 route.
                TorviToReportDetailsKt.ReportDetailsContent(simcardchargeresponseentity, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 16:
                PelviVioViewModel issuecardfirstpinviewmodel = (PelviVioViewModel) this.argument;
                ((Number) changedObject).getClass();
                // First-PIN route, fed by PelviVioViewModel, with the trailing 0.
                PelviVioRouteKt.PelviVioRoute(issuecardfirstpinviewmodel, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(flags | 1), 0);
                return Unit.INSTANCE;
            case 17:
                LorviNixDetailsViewModel chequedepositreportdetailsviewmodel = (LorviNixDetailsViewModel) this.argument;
                ((Number) changedObject).getClass();
                LorviNixDetailsRouteKt.LorviNixDetailsRoute(chequedepositreportdetailsviewmodel, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(flags | 1), 0);
                return Unit.INSTANCE;
            case 18:
                IssueCardActivationResultViewModel issuecardactivationresultviewmodel = (IssueCardActivationResultViewModel) this.argument;
                ((Number) changedObject).getClass();
                // Activation result route for its view model, with the trailing 0 like cases 16,
                // 17 and 19.
                IssueCardActivationResultUi.IssueCardActivationResultRoute(issuecardactivationresultviewmodel, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(flags | 1), 0);
                return Unit.INSTANCE;
            case 19:
                IssueCardSecondPinViewModel issuecardsecondpinviewmodel = (IssueCardSecondPinViewModel) this.argument;
                ((Number) changedObject).getClass();
                int secondPinFlags = flags | 1;
                Composer secondPinComposer = (Composer) composerObject;
                // Second-PIN route; the locals only hold the same cast and mask that other cases
                // build inline.
                IssueCardSecondPinKt.IssueCardSecondPinRoute(issuecardsecondpinviewmodel, secondPinComposer, RecomposeScopeImplKt.updateChangedFlags(secondPinFlags), 0);
                return Unit.INSTANCE;
            case 20:
                LorviNixDomainEntity chequedepositreportentity = (LorviNixDomainEntity) this.argument;
                ((Number) changedObject).intValue();
                // Case 20 renders LorviNix details from a domain entity, while case 17 renders
                // them from the view model.
                LorviNixDetailsContentKt.LorviNixDetailsContent(chequedepositreportentity, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 21:
                LoanDetailsViewModel loandetailsviewmodel = (LoanDetailsViewModel) this.argument;
                ((Number) changedObject).getClass();
                int loanFlags = flags | 1;
                Composer loanComposer = (Composer) composerObject;
                // The loan details route is called without a trailing int, unlike the other
                // view-model routes outside cases 2, 8 and 12.
                LoanDetailsRouteKt.LoanDetailsRoute(loandetailsviewmodel, loanComposer, RecomposeScopeImplKt.updateChangedFlags(loanFlags));
                return Unit.INSTANCE;
            case 22:
                LoanResponseDomainItem loanresponsedomainitem = (LoanResponseDomainItem) this.argument;
                ((Number) changedObject).intValue();
                // Pairs with case 21: the same LoanDetailsRouteKt, rendering the screen from one
                // LoanResponseDomainItem.
                LoanDetailsRouteKt.LoanDetailsScreen(loanresponsedomainitem, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 23:
                TopLevelTabsScreens topleveltabsscreens = (TopLevelTabsScreens) this.argument;
                ((Number) changedObject).intValue();
                // FragmentHost is given a TopLevelTabsScreens value; it is the only case whose
                // argument has that type.
                TopLevelTabsNavigationKt.FragmentHost(topleveltabsscreens, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 24:
                BankInfo bankinfo = (BankInfo) this.argument;
                ((Number) changedObject).intValue();
                int bankNameFlags = flags | 1;
                Composer bankNameComposer = (Composer) composerObject;
                // Renders a bank name with its title from one BankInfo.
                BankNameComposablesKt.JCBankNameWithTitle(bankinfo, bankNameComposer, RecomposeScopeImplKt.updateChangedFlags(bankNameFlags));
                return Unit.INSTANCE;
            case 25:
                ModalBottomSheetState modalbottomsheetstate = (ModalBottomSheetState) this.argument;
                ((Number) changedObject).intValue();
                int chequeHintFlags = flags | 1;
                Composer chequeHintComposer = (Composer) composerObject;
                // The argument is a ModalBottomSheetState, passed straight to the cheque hint
                // bottom sheet.
                UploadChequeHintBottomSheetKt.UploadChequeHintBottomSheet(modalbottomsheetstate, chequeHintComposer, RecomposeScopeImplKt.updateChangedFlags(chequeHintFlags));
                return Unit.INSTANCE;
            case 26:
                TransactionCeilingInformationDomainEntity transactionceilinginformationdomainentity = (TransactionCeilingInformationDomainEntity) this.argument;
                ((Number) changedObject).intValue();
                int ceilingFlags = flags | 1;
                Composer ceilingComposer = (Composer) composerObject;
                // One row of the transfer ceiling bottom sheet, built from a ceiling information
                // entity.
                TransferCeilingBottomSheetKt.TransferCeilingRow(transactionceilinginformationdomainentity, ceilingComposer, RecomposeScopeImplKt.updateChangedFlags(ceilingFlags));
                return Unit.INSTANCE;
            case 27:
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.argument;
                ((Number) changedObject).intValue();
                int depositListFlags = flags | 1;
                Composer depositListComposer = (Composer) composerObject;
                // Here the argument is a Function1 handed to the list route as its first
                // parameter; only the raw Function1 cast checks it.
                ManageCardDepositItemListKt.ManageCardDepositItemListRoute(callback, depositListComposer, RecomposeScopeImplKt.updateChangedFlags(depositListFlags));
                return Unit.INSTANCE;
            default:
                // Reached for any caseIndex outside 0 to 27, so an out-of-range index does not
                // throw on its own; it casts the argument to
                // LoanPayInstallmentReportDetailsViewModel, which throws ClassCastException if it
                // is anything else.
                LoanPayInstallmentReportDetailsViewModel loanpayinstallmentreportdetailsviewmodel = (LoanPayInstallmentReportDetailsViewModel) this.argument;
                ((Number) changedObject).getClass();
                int installmentFlags = flags | 1;
                Composer installmentComposer = (Composer) composerObject;
                LoanPayInstallmentReportDetailsRouteKt.LoanPayInstallmentReportDetailsRoute(loanpayinstallmentreportdetailsviewmodel, installmentComposer, RecomposeScopeImplKt.updateChangedFlags(installmentFlags), 0);
                return Unit.INSTANCE;
        }
    }
}
