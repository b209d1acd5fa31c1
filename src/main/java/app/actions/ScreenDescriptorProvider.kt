/*
 * Maps an integer code, fixed when the object is built, to a single object that invoke returns.
 * Depending on the code, that object is a Unit after touching a composable holder, a new Boolean
 * state, a thrown SerializationException, the sealed serializer for every MobileScreens subclass,
 * or an ObjectSerializer for one object screen. Nothing is cached or shared between calls, so each
 * invoke with code 1, 2 or 4 and above builds a new object. The caller picks the code and must
 * cast the Any result to what that code yields. The file-level Suppress lets this file import
 * kotlinx.serialization's internal ObjectSerializer, which it uses under the alias ExitResetTask;
 * without the Suppress that import is rejected as invisible.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.actions

import androidx.compose.runtime.mutableStateOf

import kotlin.Unit
import app.function.ActionCallback
import kotlinx.serialization.internal.ObjectSerializer as ExitResetTask
import kotlinx.serialization.SealedClassSerializer as ScreensSerializer
import app.serialization2.SerializationException

import mobile.banking.presentation.common.navigation.AccountConverterSerializer
import mobile.banking.presentation.common.navigation.AccountCredentialChangePasswordSerializer
import mobile.banking.presentation.common.navigation.AccountCredentialChangeUsernameSerializer
import mobile.banking.presentation.common.navigation.IssueCardDeliverySerializer
import mobile.banking.presentation.common.navigation.PelviVioSerializer
import mobile.banking.presentation.common.navigation.IssueCardPhysicalStateInquirySerializer
import mobile.banking.presentation.common.navigation.IssueCardSecondPinSerializer
import mobile.banking.presentation.common.navigation.PelvoVoForCardItemListSerializer
import mobile.banking.presentation.common.navigation.SourceCardEditSerializer
import mobile.banking.presentation.common.navigation.SourceCardInsertSerializer
import mobile.banking.presentation.common.navigation.TopLevelTabsSerializer

/**
 * localDescriptor is read only in invoke and is a val, so one instance always yields the same kind
 * of result; a caller that needs a different object needs a provider built with a different code.
 * Any Int is accepted here with no check: 0 to 28 have their own branch, and every other value,
 * negative ones included, falls to the final else.
 */
class ScreenDescriptorProvider(val localDescriptor: Int) : ActionCallback {
    /**
     * Returns Any because the branches produce unrelated types. For code 3 it never returns and
     * throws instead, so a caller that runs codes it does not know in advance must be ready for a
     * SerializationException.
     */
    override fun invoke(): Any {
        // Each branch matches one exact constant. Code 29, code 100 and code -1 all miss every
        // branch and reach the else, which returns Satchel's serializer with no error, so a wrong
        // code is not detected here.
        return when (localDescriptor) {
            // Code 0 runs only for its side effect. The value read on the next line is discarded,
            // and the caller always gets Unit.
            0 -> {
                // Touches the composable singleton so it gets initialized
                ComposableSingletons.contentLambda
                // Unit is written out so that the block's value is Unit and not the lambda read
                // just above; removing it would change what code 0 returns.
                Unit
            }
            // Each call builds a new MutableState holding false, so two invocations give two
            // independent states, and writing to one does not change the other.
            1 -> mutableStateOf(false)
            // Code 2 yields the same kind of value as code 1: a separate new state that starts at
            // false, not the state an earlier code 1 or code 2 call returned.
            2 -> mutableStateOf(false)
            // Code 3 never produces a value; every call throws with this fixed message. The
            // exception class comes from app.serialization2, not from kotlinx.serialization, so a
            // catch block has to name that class to handle it.
            3 -> throw SerializationException("It is not possible to retrieve an array serializer using KClass alone, use KType instead or ArraySerializer factory")
            // Code 4 builds the polymorphic serializer for MobileScreens. That serializer writes a
            // screen together with its subclass serial name, and when decoding it uses that name
            // to choose which subclass serializer reads the rest.
            4 -> {
                // The value of this expression is discarded. Reading the companion ensures that
                // MobileScreens and its companion are loaded before the serializer below lists
                // their subclasses.
                mobile.banking.presentation.common.navigation.MobileScreens.Companion
                // The third and fourth arguments are paired by position and must have the same
                // length, 40 entries each here. SealedClassSerializer rejects arrays of unequal
                // length, and it also rejects two subclasses that share a serial name. For
                // example, index 0 pairs AccountConverter with AccountConverterSerializer, index 3
                // pairs Bill with its ObjectSerializer, and index 26 pairs PelvoVoForCardItemList
                // with PelvoVoForCardItemListSerializer. To add a screen, insert its class and its
                // serializer at the same index in both arrays. The final emptyArray is the list of
                // class annotations.
                ScreensSerializer(
                    "mobile.banking.presentation.common.navigation.MobileScreens",
                    mobile.banking.presentation.common.navigation.MobileScreens::class,
                    arrayOf(
                        mobile.banking.presentation.common.navigation.MobileScreens.AccountConverter::class,
                        mobile.banking.presentation.common.navigation.MobileScreens.AccountCredentialChangePassword::class,
                        mobile.banking.presentation.common.navigation.MobileScreens.AccountCredentialChangeUsername::class,
                        mobile.banking.presentation.common.navigation.MobileScreens.Bill::class,
                        mobile.banking.presentation.common.navigation.MobileScreens.CardFilterScreen::class,
                        mobile.banking.presentation.common.navigation.MobileScreens.CardTransfer::class,
                        mobile.banking.presentation.common.navigation.MobileScreens.RenlaDor::class,
                        mobile.banking.presentation.common.navigation.MobileScreens.PelmeLia::class,
                        mobile.banking.presentation.common.navigation.MobileScreens.TelreVan::class,
                        mobile.banking.presentation.common.navigation.MobileScreens.DepositLogin::class,
                        mobile.banking.presentation.common.navigation.MobileScreens.TaldeTro::class,
                        mobile.banking.presentation.common.navigation.MobileScreens.DestinationCard::class,
                        mobile.banking.presentation.common.navigation.MobileScreens.CydeRex::class,
                        mobile.banking.presentation.common.navigation.MobileScreens.BelneLix::class,
                        mobile.banking.presentation.common.navigation.MobileScreens.Diba::class,
                        mobile.banking.presentation.common.navigation.MobileScreens.FingerPrintActivation::class,
                        mobile.banking.presentation.common.navigation.MobileScreens.InquiryChequeOwnerStatus::class,
                        mobile.banking.presentation.common.navigation.MobileScreens.ZaltaRex::class,
                        mobile.banking.presentation.common.navigation.MobileScreens.IssueCardActivation::class,
                        mobile.banking.presentation.common.navigation.MobileScreens.IssueCardDelivery::class,
                        mobile.banking.presentation.common.navigation.MobileScreens.PelviVio::class,
                        mobile.banking.presentation.common.navigation.MobileScreens.IssueCardPhysicalStateInquiry::class,
                        mobile.banking.presentation.common.navigation.MobileScreens.IssueCardSecondPin::class,
                        mobile.banking.presentation.common.navigation.MobileScreens.IssueNewCard::class,
                        mobile.banking.presentation.common.navigation.MobileScreens.Loan::class,
                        mobile.banking.presentation.common.navigation.MobileScreens.ManageEvdeViaDeposit::class,
                        mobile.banking.presentation.common.navigation.MobileScreens.PelvoVoForCardItemList::class,
                        mobile.banking.presentation.common.navigation.MobileScreens.EvraBexRegister::class,
                        mobile.banking.presentation.common.navigation.MobileScreens.Notebook::class,
                        mobile.banking.presentation.common.navigation.MobileScreens.OpenDeposit::class,
                        mobile.banking.presentation.common.navigation.MobileScreens.LannoRaScreen::class,
                        mobile.banking.presentation.common.navigation.MobileScreens.ReportEvdeViaDeposit::class,
                        mobile.banking.presentation.common.navigation.MobileScreens.Satchel::class,
                        mobile.banking.presentation.common.navigation.MobileScreens.ScanCardScreen::class,
                        mobile.banking.presentation.common.navigation.MobileScreens.TorviTo::class,
                        mobile.banking.presentation.common.navigation.MobileScreens.SourceCardEdit::class,
                        mobile.banking.presentation.common.navigation.MobileScreens.SourceCardInsert::class,
                        mobile.banking.presentation.common.navigation.MobileScreens.TopLevelTabs::class,
                        mobile.banking.presentation.common.navigation.MobileScreens.UpdateAfterLogin::class,
                        mobile.banking.presentation.common.navigation.MobileScreens.Wallet::class,
                    ),
                    arrayOf(
                        AccountConverterSerializer,
                        AccountCredentialChangePasswordSerializer,
                        AccountCredentialChangeUsernameSerializer,
                        ExitResetTask(
                            "mobile.banking.presentation.common.navigation.MobileScreens.Bill", mobile.banking.presentation.common.navigation.MobileScreens.Bill, emptyArray(),
                        ),
                        ExitResetTask(
                            "mobile.banking.presentation.common.navigation.MobileScreens.CardFilterScreen", mobile.banking.presentation.common.navigation.MobileScreens.CardFilterScreen, emptyArray(),
                        ),
                        ExitResetTask(
                            "mobile.banking.presentation.common.navigation.MobileScreens.CardTransfer", mobile.banking.presentation.common.navigation.MobileScreens.CardTransfer, emptyArray(),
                        ),
                        ExitResetTask(
                            "mobile.banking.presentation.common.navigation.MobileScreens.RenlaDor", mobile.banking.presentation.common.navigation.MobileScreens.RenlaDor, emptyArray(),
                        ),
                        ExitResetTask(
                            "mobile.banking.presentation.common.navigation.MobileScreens.PelmeLia", mobile.banking.presentation.common.navigation.MobileScreens.PelmeLia, emptyArray(),
                        ),
                        ExitResetTask(
                            "mobile.banking.presentation.common.navigation.MobileScreens.TelreVan", mobile.banking.presentation.common.navigation.MobileScreens.TelreVan, emptyArray(),
                        ),
                        ExitResetTask(
                            "mobile.banking.presentation.common.navigation.MobileScreens.DepositLogin", mobile.banking.presentation.common.navigation.MobileScreens.DepositLogin, emptyArray(),
                        ),
                        ExitResetTask(
                            "mobile.banking.presentation.common.navigation.MobileScreens.TaldeTro", mobile.banking.presentation.common.navigation.MobileScreens.TaldeTro, emptyArray(),
                        ),
                        ExitResetTask(
                            "mobile.banking.presentation.common.navigation.MobileScreens.DestinationCard", mobile.banking.presentation.common.navigation.MobileScreens.DestinationCard, emptyArray(),
                        ),
                        ExitResetTask(
                            "mobile.banking.presentation.common.navigation.MobileScreens.CydeRex", mobile.banking.presentation.common.navigation.MobileScreens.CydeRex, emptyArray(),
                        ),
                        ExitResetTask(
                            "mobile.banking.presentation.common.navigation.MobileScreens.BelneLix", mobile.banking.presentation.common.navigation.MobileScreens.BelneLix, emptyArray(),
                        ),
                        ExitResetTask(
                            "mobile.banking.presentation.common.navigation.MobileScreens.Diba", mobile.banking.presentation.common.navigation.MobileScreens.Diba, emptyArray(),
                        ),
                        ExitResetTask(
                            "mobile.banking.presentation.common.navigation.MobileScreens.FingerPrintActivation", mobile.banking.presentation.common.navigation.MobileScreens.FingerPrintActivation, emptyArray(),
                        ),
                        ExitResetTask(
                            "mobile.banking.presentation.common.navigation.MobileScreens.InquiryChequeOwnerStatus", mobile.banking.presentation.common.navigation.MobileScreens.InquiryChequeOwnerStatus, emptyArray(),
                        ),
                        ExitResetTask(
                            "mobile.banking.presentation.common.navigation.MobileScreens.ZaltaRex", mobile.banking.presentation.common.navigation.MobileScreens.ZaltaRex, emptyArray(),
                        ),
                        ExitResetTask(
                            "mobile.banking.presentation.common.navigation.MobileScreens.IssueCardActivation", mobile.banking.presentation.common.navigation.MobileScreens.IssueCardActivation, emptyArray(),
                        ),
                        IssueCardDeliverySerializer,
                        PelviVioSerializer,
                        IssueCardPhysicalStateInquirySerializer,
                        IssueCardSecondPinSerializer,
                        ExitResetTask(
                            "mobile.banking.presentation.common.navigation.MobileScreens.IssueNewCard", mobile.banking.presentation.common.navigation.MobileScreens.IssueNewCard, emptyArray(),
                        ),
                        ExitResetTask(
                            "mobile.banking.presentation.common.navigation.MobileScreens.Loan", mobile.banking.presentation.common.navigation.MobileScreens.Loan, emptyArray(),
                        ),
                        ExitResetTask(
                            "mobile.banking.presentation.common.navigation.MobileScreens.ManageEvdeViaDeposit", mobile.banking.presentation.common.navigation.MobileScreens.ManageEvdeViaDeposit, emptyArray(),
                        ),
                        PelvoVoForCardItemListSerializer,
                        ExitResetTask(
                            "mobile.banking.presentation.common.navigation.MobileScreens.EvraBexRegister", mobile.banking.presentation.common.navigation.MobileScreens.EvraBexRegister, emptyArray(),
                        ),
                        ExitResetTask(
                            "mobile.banking.presentation.common.navigation.MobileScreens.Notebook", mobile.banking.presentation.common.navigation.MobileScreens.Notebook, emptyArray(),
                        ),
                        ExitResetTask(
                            "mobile.banking.presentation.common.navigation.MobileScreens.OpenDeposit", mobile.banking.presentation.common.navigation.MobileScreens.OpenDeposit, emptyArray(),
                        ),
                        ExitResetTask(
                            "mobile.banking.presentation.common.navigation.MobileScreens.LannoRaScreen", mobile.banking.presentation.common.navigation.MobileScreens.LannoRaScreen, emptyArray(),
                        ),
                        ExitResetTask(
                            "mobile.banking.presentation.common.navigation.MobileScreens.ReportEvdeViaDeposit", mobile.banking.presentation.common.navigation.MobileScreens.ReportEvdeViaDeposit, emptyArray(),
                        ),
                        ExitResetTask(
                            "mobile.banking.presentation.common.navigation.MobileScreens.Satchel", mobile.banking.presentation.common.navigation.MobileScreens.Satchel, emptyArray(),
                        ),
                        ExitResetTask(
                            "mobile.banking.presentation.common.navigation.MobileScreens.ScanCardScreen", mobile.banking.presentation.common.navigation.MobileScreens.ScanCardScreen, emptyArray(),
                        ),
                        ExitResetTask(
                            "mobile.banking.presentation.common.navigation.MobileScreens.TorviTo", mobile.banking.presentation.common.navigation.MobileScreens.TorviTo, emptyArray(),
                        ),
                        SourceCardEditSerializer,
                        SourceCardInsertSerializer,
                        TopLevelTabsSerializer,
                        ExitResetTask(
                            "mobile.banking.presentation.common.navigation.MobileScreens.UpdateAfterLogin", mobile.banking.presentation.common.navigation.MobileScreens.UpdateAfterLogin, emptyArray(),
                        ),
                        ExitResetTask(
                            "mobile.banking.presentation.common.navigation.MobileScreens.Wallet", mobile.banking.presentation.common.navigation.MobileScreens.Wallet, emptyArray(),
                        ),
                    ),
                    emptyArray(),
                )
            }
            // Codes 5 to 28 cover the screens that use ExitResetTask in case 4, from Bill through
            // ReportEvdeViaDeposit, in the same order. The code numbers do not match the
            // array indexes in case 4. Bill is code 5 but index 3, and the gap changes after the
            // skipped IssueCard serializers and PelvoVoForCardItemListSerializer. Each call
            // makes a new ExitResetTask with the same arguments as the matching case 4 entry, not
            // the same object. ScanCardScreen, TorviTo, UpdateAfterLogin and Wallet have no
            // branch of their own; they appear only inside the case 4 arrays.
            5 -> ExitResetTask(
                "mobile.banking.presentation.common.navigation.MobileScreens.Bill", mobile.banking.presentation.common.navigation.MobileScreens.Bill, emptyArray(),
            )
            // Code 6 is CardFilterScreen, at index 4 in the case 4 arrays. Each ObjectSerializer
            // takes three arguments: the serial name, the single instance that decoding returns,
            // and an empty array of class annotations. It reads and writes an empty structure and
            // always hands back that same instance. The name must stay identical to the one in the
            // matching case 4 entry so that both serializers describe the object the same way.
            6 -> ExitResetTask(
                "mobile.banking.presentation.common.navigation.MobileScreens.CardFilterScreen", mobile.banking.presentation.common.navigation.MobileScreens.CardFilterScreen, emptyArray(),
            )
            // Code 7, CardTransfer, is at index 5. The code minus two gives the index for every
            // code from 5 through 20.
            7 -> ExitResetTask(
                "mobile.banking.presentation.common.navigation.MobileScreens.CardTransfer", mobile.banking.presentation.common.navigation.MobileScreens.CardTransfer, emptyArray(),
            )
            // Code 8, RenlaDor: 8 minus 2 gives index 6 in the case 4 arrays.
            8 -> ExitResetTask(
                "mobile.banking.presentation.common.navigation.MobileScreens.RenlaDor", mobile.banking.presentation.common.navigation.MobileScreens.RenlaDor, emptyArray(),
            )
            // Code 9, PelmeLia, is at index 7.
            9 -> ExitResetTask(
                "mobile.banking.presentation.common.navigation.MobileScreens.PelmeLia", mobile.banking.presentation.common.navigation.MobileScreens.PelmeLia, emptyArray(),
            )
            // Code 10, TelreVan: 10 minus 2 gives index 8.
            10 -> ExitResetTask(
                "mobile.banking.presentation.common.navigation.MobileScreens.TelreVan", mobile.banking.presentation.common.navigation.MobileScreens.TelreVan, emptyArray(),
            )
            // Code 11, DepositLogin, is at index 9.
            11 -> ExitResetTask(
                "mobile.banking.presentation.common.navigation.MobileScreens.DepositLogin", mobile.banking.presentation.common.navigation.MobileScreens.DepositLogin, emptyArray(),
            )
            // Code 12, TaldeTro, is at index 10.
            12 -> ExitResetTask(
                "mobile.banking.presentation.common.navigation.MobileScreens.TaldeTro", mobile.banking.presentation.common.navigation.MobileScreens.TaldeTro, emptyArray(),
            )
            // Code 13, DestinationCard, is at index 11.
            13 -> ExitResetTask(
                "mobile.banking.presentation.common.navigation.MobileScreens.DestinationCard", mobile.banking.presentation.common.navigation.MobileScreens.DestinationCard, emptyArray(),
            )
            // Code 14, CydeRex, is at index 12.
            14 -> ExitResetTask(
                "mobile.banking.presentation.common.navigation.MobileScreens.CydeRex", mobile.banking.presentation.common.navigation.MobileScreens.CydeRex, emptyArray(),
            )
            // Code 15, BelneLix, is at index 13.
            15 -> ExitResetTask(
                "mobile.banking.presentation.common.navigation.MobileScreens.BelneLix", mobile.banking.presentation.common.navigation.MobileScreens.BelneLix, emptyArray(),
            )
            // Code 16, Diba, is at index 14.
            16 -> ExitResetTask(
                "mobile.banking.presentation.common.navigation.MobileScreens.Diba", mobile.banking.presentation.common.navigation.MobileScreens.Diba, emptyArray(),
            )
            // Code 17, FingerPrintActivation, is at index 15.
            17 -> ExitResetTask(
                "mobile.banking.presentation.common.navigation.MobileScreens.FingerPrintActivation", mobile.banking.presentation.common.navigation.MobileScreens.FingerPrintActivation, emptyArray(),
            )
            // Code 18, InquiryChequeOwnerStatus, is at index 16.
            18 -> ExitResetTask(
                "mobile.banking.presentation.common.navigation.MobileScreens.InquiryChequeOwnerStatus", mobile.banking.presentation.common.navigation.MobileScreens.InquiryChequeOwnerStatus, emptyArray(),
            )
            // Code 19, ZaltaRex, is at index 17.
            19 -> ExitResetTask(
                "mobile.banking.presentation.common.navigation.MobileScreens.ZaltaRex", mobile.banking.presentation.common.navigation.MobileScreens.ZaltaRex, emptyArray(),
            )
            // Code 20, IssueCardActivation, is at index 18, the last code where the index is the
            // code minus two. Indexes 19 to 22 hold the IssueCardDelivery, PelviVio,
            // IssueCardPhysicalStateInquiry and IssueCardSecondPin serializers, which have no code
            // of their own here.
            20 -> ExitResetTask(
                "mobile.banking.presentation.common.navigation.MobileScreens.IssueCardActivation", mobile.banking.presentation.common.navigation.MobileScreens.IssueCardActivation, emptyArray(),
            )
            // Code 21, IssueNewCard, is at index 23, four places past index 19 where the skipped
            // serializers begin. From here the index is the code plus two.
            21 -> ExitResetTask(
                "mobile.banking.presentation.common.navigation.MobileScreens.IssueNewCard", mobile.banking.presentation.common.navigation.MobileScreens.IssueNewCard, emptyArray(),
            )
            // Code 22, Loan: 22 plus 2 gives index 24.
            22 -> ExitResetTask(
                "mobile.banking.presentation.common.navigation.MobileScreens.Loan", mobile.banking.presentation.common.navigation.MobileScreens.Loan, emptyArray(),
            )
            // Code 23 is ManageEvdeViaDeposit. PelvoVoForCardItemList is skipped
            // because it uses its own serializer, so code 24 goes to EvraBexRegister.
            23 -> ExitResetTask(
                "mobile.banking.presentation.common.navigation.MobileScreens.ManageEvdeViaDeposit", mobile.banking.presentation.common.navigation.MobileScreens.ManageEvdeViaDeposit, emptyArray(),
            )
            // Code 24, EvraBexRegister, is at index 27, because index 26 holds
            // PelvoVoForCardItemListSerializer. From here to the end of the explicit codes, the
            // index is the code plus three.
            24 -> ExitResetTask(
                "mobile.banking.presentation.common.navigation.MobileScreens.EvraBexRegister", mobile.banking.presentation.common.navigation.MobileScreens.EvraBexRegister, emptyArray(),
            )
            // Code 25, Notebook, is at index 28.
            25 -> ExitResetTask(
                "mobile.banking.presentation.common.navigation.MobileScreens.Notebook", mobile.banking.presentation.common.navigation.MobileScreens.Notebook, emptyArray(),
            )
            // Code 26, OpenDeposit, is at index 29.
            26 -> ExitResetTask(
                "mobile.banking.presentation.common.navigation.MobileScreens.OpenDeposit", mobile.banking.presentation.common.navigation.MobileScreens.OpenDeposit, emptyArray(),
            )
            // Code 27, LannoRaScreen, is at index 30.
            27 -> ExitResetTask(
                "mobile.banking.presentation.common.navigation.MobileScreens.LannoRaScreen", mobile.banking.presentation.common.navigation.MobileScreens.LannoRaScreen, emptyArray(),
            )
            // Code 28, ReportEvdeViaDeposit, is at index 31 and is the last explicit code. The
            // else branch below returns Satchel's serializer, whose entry is at index 32. Any new
            // explicit code would have to be placed above that else, because the else catches
            // every value not listed.
            28 -> ExitResetTask(
                "mobile.banking.presentation.common.navigation.MobileScreens.ReportEvdeViaDeposit", mobile.banking.presentation.common.navigation.MobileScreens.ReportEvdeViaDeposit, emptyArray(),
            )
            else -> ExitResetTask(
                "mobile.banking.presentation.common.navigation.MobileScreens.Satchel", mobile.banking.presentation.common.navigation.MobileScreens.Satchel, emptyArray(),
            )
        }
    }
}
