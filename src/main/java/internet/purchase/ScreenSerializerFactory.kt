/*
 * Maps an integer index to a newly built kotlinx.serialization serializer or, for indexes 5, 12
 * and 14, a Compose MutableState<Boolean> starting at false, and returns it as Any through the
 * function-type invoke. The index is fixed at construction, so one instance always yields the same
 * kind of value. Each invoke call builds its outer return value anew instead of returning a stored
 * one. The serializers cover sealed screen hierarchies, simple enums, singleton objects and one
 * list type. Several object entries nested in a sealed serializer are also offered standalone
 * under later indexes, so the nested and standalone serial-name strings have to change together.
 * The file-wide suppression lets the code reach ObjectSerializer, ArrayListSerializer and
 * createSimpleEnumSerializer from kotlinx.serialization's internal package, which normal
 * visibility rules would reject.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package internet.purchase

import androidx.compose.runtime.mutableStateOf
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer
import app.card.serializers.RequestStatus
import app.enums.AuthenticationStep
import app.enums.GenderType
import loan.model.LoanInstallmentPaymentResponseDomainItemSerializer
import mobile.banking.presentation.account.register.navigation.AuthenticationStateSerializer
import mobile.banking.presentation.account.register.navigation.BirthdaySerializer
import mobile.banking.presentation.account.register.navigation.ClientAddressSerializer
import mobile.banking.presentation.account.register.navigation.ClientSignSerializer
import mobile.banking.presentation.account.register.navigation.ConfirmInformationSerializer
import mobile.banking.presentation.account.register.navigation.IdentifyInformationSerializer
import mobile.banking.presentation.account.register.navigation.LevelsAndConditionsSerializer
import mobile.banking.presentation.account.register.navigation.CalnoVexSerialSerializer
import mobile.banking.presentation.account.register.navigation.EvraBexRegisterScreens
import mobile.banking.presentation.account.register.navigation.ResultSerializer
import mobile.banking.presentation.account.register.navigation.SetPasswordSerializer
import mobile.banking.presentation.account.register.navigation.ShahkarAuthenticationSerializer
import mobile.banking.presentation.account.register.navigation.ShahkarOTPSerializer
import mobile.banking.presentation.account.register.navigation.VideoAuthenticationSerializer
import mobile.banking.presentation.bill.navigation.BillElectricityInquiryScreenSerializer
import mobile.banking.presentation.bill.navigation.BillIdInquiryScreenSerializer
import mobile.banking.presentation.bill.navigation.TelreDexScreenSerializer
import mobile.banking.presentation.bill.navigation.BillPaymentScreenSerializer
import mobile.banking.presentation.bill.navigation.BillScreens
import mobile.banking.presentation.bill.navigation.OrganizationHtmlScreenSerializer
import mobile.banking.presentation.bill.navigation.ReportDetailsSerializer
import mobile.banking.presentation.bill.navigation.SpecialOrganizationScreenSerializer
import mobile.banking.presentation.card.pelvovo.managesubsidiarydeposit.navigation.ManageEvdeViaDepositScreens
import mobile.banking.presentation.cheque.inquiry.diba.navigation.LansaNexByCreditInformationScreenSerializer
import mobile.banking.presentation.cheque.inquiry.diba.navigation.DibaScreens
import mobile.banking.presentation.cheque.inquiry.ownerstatus.navigation.InquiryChequeOwnerStatusScreens
import mobile.banking.presentation.cheque.inquiry.ownerstatus.navigation.InquiryChequeOwnerStatusSerializer
import mobile.banking.presentation.cheque.inquiry.ownerstatus.navigation.ResultChequeOwnerStatusSerializer
import mobile.banking.presentation.notebook.alsavio.navigation.AlsaVioListScreenSerializer
import mobile.banking.presentation.notebook.alsavio.navigation.AlsaVioSelectScreenSerializer
import mobile.banking.presentation.notebook.alsavio.navigation.CydeRexScreens
import mobile.banking.presentation.notebook.alsavio.navigation.UpsertAlsaVioScreenSerializer
import mobile.banking.presentation.transfer.deposit.navigation.ConfirmScreenSerializer
import mobile.banking.presentation.transfer.deposit.navigation.TaldeTroScreens
import mobile.core.model.card.issue.SourceCardPhysicalState
import mobile.core.model.card.issue.SourceCardPhysicalStateSendSerializer
import mobile.core.model.zaltarex.SimCardType

// Each index selects one lazily created value: a serializer or an initial compose state.
class ScreenSerializerFactory(@JvmField val index: Int) : () -> Any {
    /**
     * Any index not listed, including negatives and anything above 28, falls through to the
     * ManageEvdeViaDepositScreens.Add object serializer rather than failing. Callers must
     * cast the returned Any to the type they expect for their index.
     */
    override fun invoke() = when (index) {
        // Builds an enum serializer named by the given string, with its constants taken from
        // SimCardType.values(). In JSON a value is written as its constant name, so renaming a
        // constant changes what is accepted on decode, and an unknown name is rejected.
        0 -> createSimpleEnumSerializer(
            "mobile.core.model.zaltarex.SimCardType",
            SimCardType.values()
        )

        // Pairs the eight BillScreens subclasses with their serializers by array position.
        // ReportList is seventh in both arrays, which is where its inline ObjectSerializer sits.
        // The library rejects arrays of different lengths, and it also rejects duplicate subclass
        // serial names when the serializer is constructed. The final empty array means no class
        // annotations are attached.
        1 -> SealedClassSerializer(
            "mobile.banking.presentation.bill.navigation.BillScreens",
            BillScreens::class,
            arrayOf(
                BillScreens.BillElectricityInquiryScreen::class,
                BillScreens.BillIdInquiryScreen::class,
                BillScreens.TelreDexScreen::class,
                BillScreens.BillPaymentScreen::class,
                BillScreens.OrganizationHtmlScreen::class,
                BillScreens.ReportDetails::class,
                BillScreens.ReportList::class,
                BillScreens.SpecialOrganizationScreen::class
            ),
            arrayOf(
                BillElectricityInquiryScreenSerializer,
                BillIdInquiryScreenSerializer,
                TelreDexScreenSerializer,
                BillPaymentScreenSerializer,
                OrganizationHtmlScreenSerializer,
                ReportDetailsSerializer,
                ObjectSerializer(
                    "mobile.banking.presentation.bill.navigation.BillScreens.ReportList",
                    BillScreens.ReportList,
                    arrayOf()
                ),
                SpecialOrganizationScreenSerializer
            ),
            arrayOf()
        )

        // Standalone form of the ReportList serializer nested in index 1, using the same serial
        // name string. An object serializer writes an empty structure, and decoding hands back the
        // BillScreens.ReportList instance itself rather than a new object.
        2 -> ObjectSerializer(
            "mobile.banking.presentation.bill.navigation.BillScreens.ReportList",
            BillScreens.ReportList,
            arrayOf()
        )

        // Two DibaScreens subclasses, paired by position. The information screen uses its own
        // named serializer. The result screen is an object, so it sits second in both arrays with
        // an ObjectSerializer built around its INSTANCE.
        3 -> SealedClassSerializer(
            "mobile.banking.presentation.cheque.inquiry.diba.navigation.DibaScreens",
            DibaScreens::class,
            arrayOf(
                DibaScreens.LansaNexByCreditInformationScreen::class,
                DibaScreens.LansaNexByCreditResultScreen::class
            ),
            arrayOf(
                LansaNexByCreditInformationScreenSerializer,
                ObjectSerializer(
                    "mobile.banking.presentation.cheque.inquiry.diba.navigation.DibaScreens.LansaNexByCreditResultScreen",
                    DibaScreens.LansaNexByCreditResultScreen.INSTANCE,
                    arrayOf()
                )
            ),
            arrayOf()
        )

        // Repeats the second DibaScreens entry from index 3 as a standalone serializer, with the
        // same serial name and the same INSTANCE. Both strings must change together.
        4 -> ObjectSerializer(
            "mobile.banking.presentation.cheque.inquiry.diba.navigation.DibaScreens.LansaNexByCreditResultScreen",
            DibaScreens.LansaNexByCreditResultScreen.INSTANCE,
            arrayOf()
        )

        // Returns a new observable Boolean state that starts at false; a composable that reads its
        // value recomposes when the value is set. Each invoke call gives a separate state, so two
        // calls never share one.
        5 -> mutableStateOf(false)


        // ConfirmScreen uses a named serializer, while InquiryScreen's serializer comes from its
        // serializer() function, called afresh on each invoke. Only the order of the two arrays
        // links each subclass to its serializer.
        6 -> SealedClassSerializer(
            "mobile.banking.presentation.transfer.deposit.navigation.TaldeTroScreens",
            TaldeTroScreens::class,
            arrayOf(
                TaldeTroScreens.ConfirmScreen::class,
                TaldeTroScreens.InquiryScreen::class
            ),
            arrayOf(ConfirmScreenSerializer, TaldeTroScreens.InquiryScreen.serializer()),
            arrayOf()
        )

        // There are fourteen subclasses and fourteen serializers, paired by position.
        // GalnoNix is thirteenth in both arrays, where its ObjectSerializer sits. Any
        // insertion must land at the same position in both arrays.
        7 -> SealedClassSerializer(
            "mobile.banking.presentation.account.register.navigation.EvraBexRegisterScreens",
            EvraBexRegisterScreens::class,
            arrayOf(
                EvraBexRegisterScreens.AuthenticationState::class,
                EvraBexRegisterScreens.Birthday::class,
                EvraBexRegisterScreens.ClientAddress::class,
                EvraBexRegisterScreens.ClientSign::class,
                EvraBexRegisterScreens.ConfirmInformation::class,
                EvraBexRegisterScreens.IdentifyInformation::class,
                EvraBexRegisterScreens.LevelsAndConditions::class,
                EvraBexRegisterScreens.CalnoVexSerial::class,
                EvraBexRegisterScreens.Result::class,
                EvraBexRegisterScreens.SetPassword::class,
                EvraBexRegisterScreens.ShahkarAuthentication::class,
                EvraBexRegisterScreens.ShahkarOTP::class,
                EvraBexRegisterScreens.GalnoNix::class,
                EvraBexRegisterScreens.VideoAuthentication::class
            ),
            arrayOf(
                AuthenticationStateSerializer,
                BirthdaySerializer,
                ClientAddressSerializer,
                ClientSignSerializer,
                ConfirmInformationSerializer,
                IdentifyInformationSerializer,
                LevelsAndConditionsSerializer,
                CalnoVexSerialSerializer,
                ResultSerializer,
                SetPasswordSerializer,
                ShahkarAuthenticationSerializer,
                ShahkarOTPSerializer,
                ObjectSerializer(
                    "mobile.banking.presentation.account.register.navigation.EvraBexRegisterScreens.GalnoNix",
                    EvraBexRegisterScreens.GalnoNix,
                    arrayOf()
                ),
                VideoAuthenticationSerializer
            ),
            arrayOf()
        )

        // The serial name must match the GalnoNix entry nested in index 7.
        8 -> ObjectSerializer(
            "mobile.banking.presentation.account.register.navigation.EvraBexRegisterScreens.GalnoNix",
            EvraBexRegisterScreens.GalnoNix,
            arrayOf()
        )

        // The descriptor is named by the string given here, not by the AuthenticationStep class
        // name, so that name stays the same if the enum type is renamed. The constants and their
        // order still come from AuthenticationStep.values().
        9 -> createSimpleEnumSerializer(
            "mobile.core.model.account.register.enums.TelroNixAuthenticationState",
            AuthenticationStep.values()
        )

        // As with index 9, the descriptor name comes from the string rather than from GenderType.
        // Decoding maps names only onto GenderType's constants.
        10 -> createSimpleEnumSerializer(
            "mobile.core.model.account.register.enums.Gender",
            GenderType.values()
        )

        // Two subclasses, paired by position: Inquiry goes with InquiryChequeOwnerStatusSerializer
        // and Result with ResultChequeOwnerStatusSerializer. Reordering only one of the arrays
        // would hand a subclass the wrong serializer.
        11 -> SealedClassSerializer(
            "mobile.banking.presentation.cheque.inquiry.ownerstatus.navigation.InquiryChequeOwnerStatusScreens",
            InquiryChequeOwnerStatusScreens::class,
            arrayOf(
                InquiryChequeOwnerStatusScreens.Inquiry::class,
                InquiryChequeOwnerStatusScreens.Result::class
            ),
            arrayOf(InquiryChequeOwnerStatusSerializer, ResultChequeOwnerStatusSerializer),
            arrayOf()
        )

        // Another fresh state starting at false, independent of the states returned for indexes 5
        // and 14.
        12 -> mutableStateOf(false)


        // Three CydeRexScreens subclasses, each with its own named serializer in matching order:
        // list, then select, then upsert.
        13 -> SealedClassSerializer(
            "mobile.banking.presentation.notebook.alsavio.navigation.CydeRexScreens",
            CydeRexScreens::class,
            arrayOf(
                CydeRexScreens.AlsaVioListScreen::class,
                CydeRexScreens.AlsaVioSelectScreen::class,
                CydeRexScreens.UpsertAlsaVioScreen::class
            ),
            arrayOf(
                AlsaVioListScreenSerializer,
                AlsaVioSelectScreenSerializer,
                UpsertAlsaVioScreenSerializer
            ),
            arrayOf()
        )

        // A third fresh false state, separate from the states for indexes 5 and 12 and from any
        // earlier call with this index.
        14 -> mutableStateOf(false)


        // The descriptor takes its name from the string, while the constants come from
        // RequestStatus.values(), the same split as indexes 9 and 10.
        15 -> createSimpleEnumSerializer(
            "mobile.core.model.card.issue.CardPrintingRequestState",
            RequestStatus.values()
        )

        // Twelve subclasses and twelve serializers, paired by position. Eleven of them are objects
        // given inline ObjectSerializers. Send, eleventh in both arrays, uses
        // SourceCardPhysicalStateSendSerializer instead, and it is the one state with no
        // standalone index among 17 to 27. A new state has to be added at the same position in
        // both arrays.
        16 -> SealedClassSerializer(
            "mobile.core.model.card.issue.SourceCardPhysicalState",
            SourceCardPhysicalState::class,
            arrayOf(
                SourceCardPhysicalState.Deactivated::class,
                SourceCardPhysicalState.Delivered::class,
                SourceCardPhysicalState.Error::class,
                SourceCardPhysicalState.Expired::class,
                SourceCardPhysicalState.Injured::class,
                SourceCardPhysicalState.IssuedLogical::class,
                SourceCardPhysicalState.Loading::class,
                SourceCardPhysicalState.Lost::class,
                SourceCardPhysicalState.Print::class,
                SourceCardPhysicalState.Robbed::class,
                SourceCardPhysicalState.Send::class,
                SourceCardPhysicalState.Undefined::class
            ),
            arrayOf(
                ObjectSerializer(
                    "mobile.core.model.card.issue.SourceCardPhysicalState.Deactivated",
                    SourceCardPhysicalState.Deactivated,
                    arrayOf()
                ),
                ObjectSerializer(
                    "mobile.core.model.card.issue.SourceCardPhysicalState.Delivered",
                    SourceCardPhysicalState.Delivered,
                    arrayOf()
                ),
                ObjectSerializer(
                    "mobile.core.model.card.issue.SourceCardPhysicalState.Error",
                    SourceCardPhysicalState.Error,
                    arrayOf()
                ),
                ObjectSerializer(
                    "mobile.core.model.card.issue.SourceCardPhysicalState.Expired",
                    SourceCardPhysicalState.Expired,
                    arrayOf()
                ),
                ObjectSerializer(
                    "mobile.core.model.card.issue.SourceCardPhysicalState.Injured",
                    SourceCardPhysicalState.Injured,
                    arrayOf()
                ),
                ObjectSerializer(
                    "mobile.core.model.card.issue.SourceCardPhysicalState.IssuedLogical",
                    SourceCardPhysicalState.IssuedLogical,
                    arrayOf()
                ),
                ObjectSerializer(
                    "mobile.core.model.card.issue.SourceCardPhysicalState.Loading",
                    SourceCardPhysicalState.Loading,
                    arrayOf()
                ),
                ObjectSerializer(
                    "mobile.core.model.card.issue.SourceCardPhysicalState.Lost",
                    SourceCardPhysicalState.Lost,
                    arrayOf()
                ),
                ObjectSerializer(
                    "mobile.core.model.card.issue.SourceCardPhysicalState.Print",
                    SourceCardPhysicalState.Print,
                    arrayOf()
                ),
                ObjectSerializer(
                    "mobile.core.model.card.issue.SourceCardPhysicalState.Robbed",
                    SourceCardPhysicalState.Robbed,
                    arrayOf()
                ),
                SourceCardPhysicalStateSendSerializer,
                ObjectSerializer(
                    "mobile.core.model.card.issue.SourceCardPhysicalState.Undefined",
                    SourceCardPhysicalState.Undefined,
                    arrayOf()
                )
            ),
            arrayOf()
        )

        // Indexes 17 through 27 repeat, in the same order, the eleven object serializers nested in
        // index 16, each with an identical serial name. Changing a name here without changing it
        // in index 16 would leave the nested and standalone serializers with differing descriptors
        // for the same object.
        17 -> ObjectSerializer(
            "mobile.core.model.card.issue.SourceCardPhysicalState.Deactivated",
            SourceCardPhysicalState.Deactivated,
            arrayOf()
        )

        // Delivered is second in index 16's arrays and second in this standalone run.
        18 -> ObjectSerializer(
            "mobile.core.model.card.issue.SourceCardPhysicalState.Delivered",
            SourceCardPhysicalState.Delivered,
            arrayOf()
        )

        // Error keeps the same serial name string as its nested twin. Decoding returns the Error
        // object itself.
        19 -> ObjectSerializer(
            "mobile.core.model.card.issue.SourceCardPhysicalState.Error",
            SourceCardPhysicalState.Error,
            arrayOf()
        )

        20 -> ObjectSerializer(
            "mobile.core.model.card.issue.SourceCardPhysicalState.Expired",
            SourceCardPhysicalState.Expired,
            arrayOf()
        )

        21 -> ObjectSerializer(
            "mobile.core.model.card.issue.SourceCardPhysicalState.Injured",
            SourceCardPhysicalState.Injured,
            arrayOf()
        )

        // IssuedLogical is sixth in index 16's object list and sixth in this run.
        22 -> ObjectSerializer(
            "mobile.core.model.card.issue.SourceCardPhysicalState.IssuedLogical",
            SourceCardPhysicalState.IssuedLogical,
            arrayOf()
        )

        23 -> ObjectSerializer(
            "mobile.core.model.card.issue.SourceCardPhysicalState.Loading",
            SourceCardPhysicalState.Loading,
            arrayOf()
        )

        // Lost is followed by Print and Robbed, matching the order inside index 16.
        24 -> ObjectSerializer(
            "mobile.core.model.card.issue.SourceCardPhysicalState.Lost",
            SourceCardPhysicalState.Lost,
            arrayOf()
        )

        25 -> ObjectSerializer(
            "mobile.core.model.card.issue.SourceCardPhysicalState.Print",
            SourceCardPhysicalState.Print,
            arrayOf()
        )

        // Robbed is the last state before Send in index 16's arrays. This run skips Send and
        // continues straight to Undefined.
        26 -> ObjectSerializer(
            "mobile.core.model.card.issue.SourceCardPhysicalState.Robbed",
            SourceCardPhysicalState.Robbed,
            arrayOf()
        )

        // Undefined closes both index 16's arrays and this standalone run. As with every object
        // serializer here, decoding gives back the same Undefined instance.
        27 -> ObjectSerializer(
            "mobile.core.model.card.issue.SourceCardPhysicalState.Undefined",
            SourceCardPhysicalState.Undefined,
            arrayOf()
        )

        // Wraps the item serializer in a list serializer. Encoding writes each element in order,
        // and decoding builds an ArrayList; an empty list is encoded as an empty collection. This
        // is the highest listed index, so 29 and above reach the fallback below.
        28 -> ArrayListSerializer(LoanInstallmentPaymentResponseDomainItemSerializer)
        else -> ObjectSerializer(
            "mobile.banking.presentation.card.pelvovo.managesubsidiarydeposit.navigation.ManageEvdeViaDepositScreens.Add",
            ManageEvdeViaDepositScreens.Add,
            arrayOf()
        )
    }
}
