/*
 * Provides a single object that answers to a long list of fragment injector, entry-point and
 * marker interfaces, plus ExtendedViewModelDependencies and three interfaces from app.dialog2. It
 * holds nothing but the ViewModelComponent it was created with. The class declares no methods, so
 * under Java's rules each listed interface must be satisfiable without one; any abstract method in
 * them would stop this class from compiling. Code expecting any of these interfaces can therefore
 * be handed the same ScreenBridge, and its one piece of state is the parentComponent field.
 */
package app.di2;

import app.hilt.viewmodel.ExtendedViewModelDependencies;

import dagger.hilt.internal.GeneratedComponent;

import mobile.banking.fragment.ActivityFragment_GeneratedInjector;
import mobile.banking.fragment.ActivityHostMarker;
import mobile.banking.fragment.BrokerApplyPermissionFragmentInjector;
import mobile.banking.fragment.BrokerPermissionsListFragmentInjector;
import mobile.banking.fragment.CardListFragmentInjector;
import mobile.banking.fragment.CardSerialAuthenticationFragmentInjector;
import mobile.banking.fragment.ChangeMobileNumberFragmentInjector;
import mobile.banking.fragment.ChequeAgentListFragmentComponent;
import mobile.banking.fragment.ChequeAgentListInjector;
import mobile.banking.fragment.ChequeFragmentMarkerA;
import mobile.banking.fragment.ChequeTransferChainFragmentInjector;
import mobile.banking.fragment.CloseBradaRelFragmentInjector;
import mobile.banking.fragment.CloseDepositDetailEntryPoint;
import mobile.banking.fragment.CloseDepositEntryPoint;
import mobile.banking.fragment.CloseDepositListFragmentInjector;
import mobile.banking.fragment.ComparisonFragmentInjector;
import mobile.banking.fragment.CreditCardListFragmentInjector;
import mobile.banking.fragment.DetailBouncedChequesFragmentComponent;
import mobile.banking.fragment.DigitalChequeCashingEntryPoint;
import mobile.banking.fragment.DigitalChequeCashingInquiryResultEntryPoint;
import mobile.banking.fragment.DigitalChequeIssueBasicInformationInjector;
import mobile.banking.fragment.DigitalChequeReceiversInjector;
import mobile.banking.fragment.DigitalChequeRegisterEntryPoint;
import mobile.banking.fragment.DigitalChequeRevokeEntryPoint;
import mobile.banking.fragment.DigitalChequeSatchelListFragmentInjector;
import mobile.banking.fragment.DigitalLansaNexCashingFragment_GeneratedInjector;
import mobile.banking.fragment.FragmentEntryMarker;
import mobile.banking.fragment.FragmentHostInjector;
import mobile.banking.fragment.ConfirmPromissoryDetailsEntryPoint;
import mobile.banking.fragment.FragmentMarkerFd;
import mobile.banking.fragment.FragmentMarker;
import mobile.banking.fragment.FragmentMarkerA2;
import mobile.banking.fragment.FragmentMarkerB;
import mobile.banking.fragment.FragmentMarkerC;
import mobile.banking.fragment.FragmentMarkerC2;
import mobile.banking.fragment.FragmentMarkerD;
import mobile.banking.fragment.FragmentMarkerD4;
import mobile.banking.fragment.FragmentMarkerE;
import mobile.banking.fragment.FragmentMarkerF;
import mobile.banking.fragment.FragmentMarkerFour;
import mobile.banking.fragment.FragmentMarkerG;
import mobile.banking.fragment.FragmentMarkerH;
import mobile.banking.fragment.FragmentMarkerI;
import mobile.banking.fragment.FragmentMarkerI2;
import mobile.banking.fragment.FragmentMarkerOne;
import mobile.banking.fragment.FragmentMarkerP;
import mobile.banking.fragment.FragmentMarkerP1;
import mobile.banking.fragment.FragmentMarkerP2;
import mobile.banking.fragment.FragmentMarkerP3;
import mobile.banking.fragment.FragmentMarkerP6;
import mobile.banking.fragment.FragmentMarkerPh;
import mobile.banking.fragment.FragmentMarkerQ7;
import mobile.banking.fragment.FragmentMarkerThree;
import mobile.banking.fragment.FragmentMarkerTwo;
import mobile.banking.fragment.FragmentMarkerXc;
import mobile.banking.fragment.FragmentMarkerY2;
import mobile.banking.fragment.FragmentMarkerY4;
import mobile.banking.fragment.FragmentMarkerY6;
import mobile.banking.fragment.FragmentMarkerYe;
import mobile.banking.fragment.FragmentMarkerYg;
import mobile.banking.fragment.FragmentMarkerZ5;
import mobile.banking.fragment.FragmentScopeMarker;
import mobile.banking.fragment.GarmeTraConfirmFragmentComponent;
import mobile.banking.fragment.GenerateQRCodeForLoansFragmentInjector;
import mobile.banking.fragment.InquiryBailFragment_GeneratedInjector;
import mobile.banking.fragment.InquiryBelnotixIDAndSeriesSerialFragmentInjector;
import mobile.banking.fragment.InquiryDigitalChequeRevokeEntryPoint;
import mobile.banking.fragment.InquiryDigitalChequeRevokeFragmentInjector;
import mobile.banking.fragment.ListBouncedChequeFragmentComponent;
import mobile.banking.fragment.MarkerInterfaceOne;
import mobile.banking.fragment.MarkerInterfaceThree;
import mobile.banking.fragment.MarkerInterfaceTwo;
import mobile.banking.fragment.OpenInsuranceFragmentInjector;
import mobile.banking.fragment.PichakChequeAcceptFragmentInjector;
import mobile.banking.fragment.PichakChequeAgentsEntryPoint;
import mobile.banking.fragment.ReceiptMarkerInterface;
import mobile.banking.fragment.RegisterPromissoryPaymentEntryPoint;
import mobile.banking.fragment.RegisterPromissoryPaymentFragment_GeneratedInjector;
import mobile.banking.fragment.RegisterPromissoryPreviewFragment_GeneratedInjector;
import mobile.banking.fragment.RegisterPromissoryResultStatusInjector;
import mobile.banking.fragment.ReportMarkerInterface;
import mobile.banking.fragment.RevokeDigitalChequeFragmentInjector;
import mobile.banking.fragment.SamatLoanListFragmentInjector;
import mobile.banking.fragment.SearchBelnotixIdFragmentInjector;
import mobile.banking.fragment.ShahkarAuthenticationInjector;
import mobile.banking.fragment.StatementDepositFragmentInjector;
import mobile.banking.fragment.VerifyChangeMobileNumberFragmentInjector;
import mobile.banking.fragment.VideoAuthenticationFragmentInjector;
import mobile.banking.fragment.WaitingAuthenticationEntryPoint;

import app.dialog2.ActionClickListener4;
import app.dialog2.FragmentEntryPoint;
import app.dialog2.ViewEntryPoint;

/**
 * Implements more than ninety interfaces. Most are imported from mobile.banking.fragment, while
 * DibaResultSection is written with its full package, which is why it has no import line. Adding
 * another interface here needs no other change only if that interface has no abstract methods,
 * since the class body supplies none. Because the class is final, no subclass can supply them
 * either.
 */
public final class ScreenBridge implements GeneratedComponent, ActivityFragment_GeneratedInjector,
        ActivityHostMarker, BrokerApplyPermissionFragmentInjector, BrokerPermissionsListFragmentInjector,
        CardListFragmentInjector, CardSerialAuthenticationFragmentInjector, ChangeMobileNumberFragmentInjector,
        ChequeAgentListFragmentComponent, ChequeAgentListInjector, ChequeFragmentMarkerA,
        ChequeTransferChainFragmentInjector, CloseBradaRelFragmentInjector, CloseDepositDetailEntryPoint, CloseDepositEntryPoint,
        CloseDepositListFragmentInjector, ComparisonFragmentInjector, CreditCardListFragmentInjector,
        DetailBouncedChequesFragmentComponent, DigitalChequeCashingEntryPoint,
        DigitalChequeCashingInquiryResultEntryPoint, DigitalChequeIssueBasicInformationInjector,
        DigitalChequeReceiversInjector, DigitalChequeRegisterEntryPoint, DigitalChequeRevokeEntryPoint,
        DigitalChequeSatchelListFragmentInjector, DigitalLansaNexCashingFragment_GeneratedInjector,
        FragmentEntryMarker, FragmentHostInjector, FragmentMarker, FragmentMarkerA2, FragmentMarkerB,
        FragmentMarkerC, FragmentMarkerC2, FragmentMarkerD, FragmentMarkerD4, FragmentMarkerE, FragmentMarkerF,
        FragmentMarkerFour, FragmentMarkerG, FragmentMarkerH, FragmentMarkerI, FragmentMarkerI2,
        FragmentMarkerOne, FragmentMarkerP, FragmentMarkerP1, FragmentMarkerP2, FragmentMarkerP3,
        FragmentMarkerP6, FragmentMarkerPh, FragmentMarkerQ7, FragmentMarkerThree, FragmentMarkerTwo,
        FragmentMarkerXc, FragmentMarkerY2, FragmentMarkerY4, FragmentMarkerY6, FragmentMarkerYe,
        FragmentMarkerYg, FragmentMarkerZ5, FragmentScopeMarker, GarmeTraConfirmFragmentComponent,
        GenerateQRCodeForLoansFragmentInjector, InquiryBailFragment_GeneratedInjector,
        InquiryBelnotixIDAndSeriesSerialFragmentInjector, InquiryDigitalChequeRevokeEntryPoint,
        InquiryDigitalChequeRevokeFragmentInjector, ListBouncedChequeFragmentComponent, MarkerInterfaceOne,
        MarkerInterfaceThree, MarkerInterfaceTwo, OpenInsuranceFragmentInjector,
        PichakChequeAcceptFragmentInjector, PichakChequeAgentsEntryPoint, ReceiptMarkerInterface,
        RegisterPromissoryPaymentEntryPoint, RegisterPromissoryPaymentFragment_GeneratedInjector,
        RegisterPromissoryPreviewFragment_GeneratedInjector, RegisterPromissoryResultStatusInjector,
        ReportMarkerInterface, RevokeDigitalChequeFragmentInjector, SamatLoanListFragmentInjector,
        SearchBelnotixIdFragmentInjector, ShahkarAuthenticationInjector, StatementDepositFragmentInjector,
        VerifyChangeMobileNumberFragmentInjector, VideoAuthenticationFragmentInjector,
        WaitingAuthenticationEntryPoint, ActionClickListener4, FragmentEntryPoint, ViewEntryPoint, ExtendedViewModelDependencies,
        app.dialog2.DibaResultSection,
        ConfirmPromissoryDetailsEntryPoint, FragmentMarkerFd {
    // The component this bridge was built from. It is public and final, so it stays fixed for the
    // life of the object and can be read by any code holding the bridge. A null given to the
    // constructor is stored as is, since nothing checks it.
    public final ViewModelComponent parentComponent;

    // Only stores the parent and creates nothing else. Building a ScreenBridge is one field write,
    // and two bridges over the same parent are separate objects sharing that parent.
    public ScreenBridge(ViewModelComponent parentComponent) {
        this.parentComponent = parentComponent;
    }
}
