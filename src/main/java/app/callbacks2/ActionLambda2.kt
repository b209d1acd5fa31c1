/*
 * Packs many unrelated one-argument callbacks into one class: the constructor stores a target and
 * an integer kind, and invoke casts the target and the argument to the types that kind expects
 * before running its branch. The branches update view models, build serializer descriptors, track
 * navigation transitions, set up Room databases, create dependency definitions for modules, and
 * compare or format values. Branches share no state; each call reads only target, kind and its
 * argument. A target or argument of a type the kind does not expect makes its cast throw.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.callbacks2

import android.content.DialogInterface

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.FragmentNavigator
import androidx.room.CoroutinesRoom
import androidx.room.RoomConnectionManager
import androidx.room.RoomSQLiteQuery
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState
import account.status.ActivationMode

import billreport.BillReportResult
import renvolix.RenvoLixState

import cache.CacheModule

import camera.CameraModule

import cardtype.SourceCardKind

import chequereminderfilter.PelmeLiaFilterForm
import kotlinx.coroutines.flow.flowOf
import chequereminderrequest.PelmeLiaListParams

import definitions.ScopedDefinition

import di.DefinitionScope

import factorymodule.FactoryModule
import factorymodule.ModuleFactoryDefinition

import identifyinfostate.IdentifyInformationState

import internetpackagereport.ZaltaRexReportResult
import internetpackagereportlist.ZaltaRexReportListState

import java.util.Locale
import java.util.concurrent.Callable

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer

import loanreport.LoanInstallmentReportResult
import loanreportlist.LoanInstallmentReportListState

import mobile.banking.presentation.account.register.ui.identifyinfo.EvrabexIdentifyInformationViewModel
import mobile.banking.presentation.bill.ui.report.list.RenvoLixViewModel
import mobile.banking.presentation.card.pelvovo.managesubsidiarydeposit.ui.manage.ManageEvdeViaDepositViewModel
import mobile.banking.presentation.card.source.select.ui.ChooseSourceCardViewModel
import mobile.banking.presentation.cheque.reminder.filter.PelmeLiaFilterViewModel
import mobile.banking.presentation.zaltarex.ui.report.list.ZaltaRexReportListViewModel
import mobile.banking.presentation.loan.ui.report.list.LoanPayInstallmentReportListViewModel
import mobile.banking.viewmodel.CryptoMathUtils
import mobile.core.model.cheque.reminder.list.PelmeLiaListRequestDomainEntity
import mobile.core.model.notebook.LannoRaDomainEntity

import network.ApiModule
import network.ClientModule

import preferences.PreferencesModule

import repository.DataSourceModule
import repository.MapperModule
import repository.RepositoryModule
import repository.UseCaseModule

import security.SecurityModule

import singles.SingleDefinition

import sourcecard.PrimaryCardCancelled
import sourcecard.SecondaryCardCancelled
import sourcecard.SourceCardComponent

import storage.StorageModule

import validation.ValidationModule

// Single-argument callback; [kind] selects which of the merged callbacks runs on [target].
class ActionLambda2(
    val target: Any?,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * The component argument is not stored; only the module is kept, paired with kind 11, so
     * invoking this instance builds a ModuleFactoryDefinition from that module.
     */
    constructor(component: SourceCardComponent, module: FactoryModule) : this(module, 11)

    /**
     * The result depends on the kind: Unit for side-effect branches, a Boolean for kinds 10 and
     * 23, a definition object for module kinds, the observer for kind 4, a String for the
     * fallback, and the wrapped call's result for kinds 3, 5, 7 and 8.
     */
    @OptIn(InternalSerializationApi::class)
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val viewModel = target as ManageEvdeViaDepositViewModel
                val it = input as String
                // Both coroutines are launched without joining, so the refresh does not wait for
                // the update with the string to finish.
                viewModel.viewModelScope.launch(block = DrabeZaUpdateAction(viewModel, it))
                viewModel.viewModelScope.launch(block = DrabeZaRefreshAction(viewModel))
                return Unit
            }
            1 -> {
                val serializer = target as PolymorphicSerializer<*>
                val builder = input as ClassSerialDescriptorBuilder
                // The descriptor gets a String element named type and a contextual value element
                // named after the base class: base class Shape gives
                // kotlinx.serialization.Polymorphic<Shape>, and a class with no simple name gives
                // Polymorphic<null>.
                builder.element("type", String.serializer().descriptor)
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL
                    )
                )
                builder.annotations = emptyList()
                return Unit
            }
            2 -> {
                val viewModel = target as LoanPayInstallmentReportListViewModel
                val it = input as LoanInstallmentReportResult
                // Kinds 2, 24 and 27 share this shape: the result's items go through
                // CryptoMathUtils.toItemList and a new list state built from them is handed to
                // setState.
                viewModel.setState(LoanInstallmentReportListState(CryptoMathUtils.toItemList(it.items)))
                return Unit
            }
            // Reports the input as read to the current snapshot's read observer; with no observer
            // nothing is called and Unit is returned. The input must be non-null for the cast.
            3 -> return Snapshot.current.readObserver?.invoke(input as Any) ?: Unit
            // The observer is only built and returned here; it does nothing until the caller
            // attaches it to a lifecycle.
            4 -> return (target as FragmentNavigator).let { navigator ->
                val entry = input as NavBackStackEntry
                // The navigator's state is protected in the library; it is read as the navigator
                // reads it, and the entry's transition completes when its fragment's view resumes
                // while the entry is on the back stack, or when that view is destroyed.
                val state = Navigator::class.java.getDeclaredMethod("getState")
                    .apply { isAccessible = true }.invoke(navigator) as NavigatorState
                LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_RESUME && state.backStack.value.contains(entry)) {
                        state.markTransitionComplete(entry)
                    }
                    // Destruction completes the transition whether or not the entry is still on
                    // the back stack, so an entry removed before its view resumed is still marked
                    // complete.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        state.markTransitionComplete(entry)
                    }
                }
            }
            // Runs the Callable on the calling thread and returns its result; any exception it
            // throws reaches the caller.
            5 -> return (target as Callable<*>).call()
            // getDeclaredField looks only at fields declared on RoomConnectionManager itself; the
            // branch returns Unit after the field is set.
            6 -> return RoomConnectionManager::class.java.getDeclaredField("supportDatabase")
                // The opened database becomes the manager's support database (a private field of
                // the library, set as its open callback sets it).
                .apply { isAccessible = true }
                .set(target as RoomConnectionManager, input as SupportSQLiteDatabase).let { Unit }
            // Here the target is the query and the input the statement, the reverse of kind 8,
            // where the input is the database and the target the Locale.
            7 -> return (target as RoomSQLiteQuery).bindTo(input as SQLiteStatement)
            // The Locale is fixed when this instance is created; each call applies it to whichever
            // database is passed in.
            8 -> return (input as SupportSQLiteDatabase).setLocale(
                target as Locale
            )
            9 -> {
                val viewModel: ChooseSourceCardViewModel = target as ChooseSourceCardViewModel
                val dialogInterface: DialogInterface = input as DialogInterface
                val card = viewModel.selectedCard
                // A null selected card, or a mode other than Register or Reactivation, sends no cancel
                // event but still goes through the reset below.
                when (card?.zaltanoActivationState) {
                    ActivationMode.Register -> viewModel.onEvent(PrimaryCardCancelled)
                    ActivationMode.Reactivation -> viewModel.onEvent(SecondaryCardCancelled)
                    else -> {}
                }
                // The three selection holders are cleared before the dialog is dismissed, so
                // anything the dismissal triggers finds no selected or pending card.
                viewModel.selectedCard = null
                viewModel.selectedCardState.setValue(null)
                viewModel.pendingCard = null
                dialogInterface.dismiss()
                return Unit
            }
            // Equality by id alone: two entities with id 7 match even if every other field
            // differs. Both arguments must be non-null.
            10 -> return (target as LannoRaDomainEntity).id == (input as LannoRaDomainEntity).id
            11 -> {
                val module: FactoryModule = target as FactoryModule
                val it: DefinitionScope = input as DefinitionScope
                return ModuleFactoryDefinition(it, null, module)
            }
            12 -> {
                val module = target as ApiModule
                val it = input as DefinitionScope
                // Each module-definition kind (12 to 15, 17 to 22, 25 and 26) passes the scope,
                // the captured module and a fixed number that differs per module; kinds 17 and 20
                // build a SingleDefinition instead of a ScopedDefinition.
                return ScopedDefinition(it, module, 5)
            }
            13 -> {
                val module = target as ClientModule
                val it = input as DefinitionScope
                return ScopedDefinition(it, module, 6)
            }
            14 -> {
                val module = target as CacheModule
                val it = input as DefinitionScope
                return ScopedDefinition(it, module, 8)
            }
            15 -> {
                val module = target as StorageModule
                val it = input as DefinitionScope
                return ScopedDefinition(it, module, 9)
            }
            16 -> {
                val viewModel = target as PelmeLiaFilterViewModel
                val it = input as PelmeLiaFilterForm
                // Blank text fields become null, so an all-space cheque number is sent as null
                // while 12345 is sent as is; type, bank and both amounts pass through unchanged.
                val params = PelmeLiaListParams(
                    PelmeLiaListRequestDomainEntity(
                        it.type,
                        it.fromDate.text.ifBlank { null },
                        it.toDate.text.ifBlank { null },
                        it.chequeNumber.text.ifBlank { null },
                        it.bank,
                        it.fromAmount,
                        it.toAmount,
                        it.description.text.ifBlank { null },
                        3
                    )
                )
                // The same request object is passed twice: inside params and as the single value
                // of a one-element flow.
                viewModel.request(
                    params,
                    flowOf(params.request)
                )
                return Unit
            }
            17 -> {
                val module = target as RepositoryModule
                val it = input as DefinitionScope
                return SingleDefinition(it, module, 1)
            }
            18 -> {
                val module = target as DataSourceModule
                val it = input as DefinitionScope
                return ScopedDefinition(it, module, 10)
            }
            19 -> {
                val module = target as MapperModule
                val it = input as DefinitionScope
                return ScopedDefinition(it, module, 11)
            }
            20 -> {
                val module = target as UseCaseModule
                val it = input as DefinitionScope
                return SingleDefinition(it, module, 3)
            }
            21 -> {
                val module = target as CameraModule
                val it = input as DefinitionScope
                return ScopedDefinition(it, module, 15)
            }
            22 -> {
                val module = target as ValidationModule
                val it = input as DefinitionScope
                return ScopedDefinition(it, module, 16)
            }
            23 -> {
                val viewModel = target as EvrabexIdentifyInformationViewModel
                val it = input as ModalBottomSheetValue
                // Only a fully hidden sheet changes anything: a non-null selected value is applied
                // to the current state, otherwise uiState is replaced by a new state whose first
                // three fields are null.
                if (it == ModalBottomSheetValue.Hidden) {
                    val uiState = viewModel.uiState
                    val selected = viewModel.selectedValue.value as String?
                    if (selected != null) {
                        (uiState.value as IdentifyInformationState).updateSelection(selected)
                    } else {
                        val emptyState = IdentifyInformationState(null, null, null, 0, 127)
                        uiState.value = emptyState
                    }
                }
                // Returns false only for HalfExpanded; Hidden and Expanded both give true.
                return it != ModalBottomSheetValue.HalfExpanded
            }
            24 -> {
                val viewModel = target as ZaltaRexReportListViewModel
                val it = input as ZaltaRexReportResult
                viewModel.setState(ZaltaRexReportListState(CryptoMathUtils.toItemList(it.items)))
                return Unit
            }
            25 -> {
                val module = target as PreferencesModule
                val it = input as DefinitionScope
                return ScopedDefinition(it, module, 21)
            }
            26 -> {
                val module = target as SecurityModule
                val it = input as DefinitionScope
                return ScopedDefinition(it, module, 22)
            }
            27 -> {
                val viewModel = target as RenvoLixViewModel
                val it = input as BillReportResult
                // This branch has no return of its own and reaches the final return Unit after the
                // when.
                viewModel.setState(RenvoLixState(CryptoMathUtils.toItemList(it.items)))
            }
            28 -> {
                val serializer = target as ObjectSerializer<*>
                val builder = input as ClassSerialDescriptorBuilder
                // The builder takes over the object serializer's own descriptor annotations.
                val annotations = serializer.descriptor.annotations
                builder.annotations = annotations
                return Unit
            }
            else -> {
                val descriptor = target as SerialDescriptor
                val index = input as Int
                // Formats one element as its name and its descriptor's serial name, e.g. element 0
                // named id with an Int descriptor gives id: kotlin.Int. The index must be one of
                // the descriptor's element indexes.
                return "${descriptor.getElementName(index)}: ${descriptor.getElementDescriptor(index).serialName}"
            }
        }

        // Reached only by kind 27; every other branch returns earlier.
        return Unit
    }

}
