@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.actions

import androidx.compose.runtime.snapshots.SnapshotStateObserver
import android.os.Build
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.savedstate.Recreator
import androidx.work.impl.Schedulers
import androidx.work.impl.background.systemjob.SystemJobScheduler
import androidx.work.impl.utils.EnqueueRunnable
import app.callbacks2.ActionLambda2
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.withContext
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.internal.NavDestinationImpl
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.room.coroutines.AndroidSQLiteDriverConnectionPool
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.PreferenceUtils

import app.function.ActionCallback
import kotlinx.serialization.internal.hashCodeImpl

import java.util.ArrayList
import java.util.concurrent.Callable

import mobile.banking.data.wallet.model.WalletInvoiceRequestDomainEntity
import mobile.banking.presentation.account.credentials.changepassword.ui.AccountCredentialsChangePasswordViewModel
import mobile.banking.presentation.account.register.ui.birthdate.EvraBexBirthdateViewModel
import mobile.banking.presentation.account.register.ui.identifyinfo.EvrabexIdentifyInformationViewModel
import mobile.banking.presentation.account.register.ui.nationalcardserial.EvraBexCalnoVexSerialViewModel
import mobile.banking.presentation.bill.ui.report.details.BillReportDetailsViewModel
import mobile.banking.presentation.cheque.common.agent.SelectChequeAgentViewModel
import app.bridge.FetchPelmeLiaDetailsEvent
import mobile.banking.presentation.cheque.reminder.details.PelmeLiaDetailsViewModel
import mobile.banking.presentation.cheque.reminder.filter.PelmeLiaFilterViewModel
import mobile.banking.presentation.common.evvador.EvvaDorViewModel
import mobile.banking.presentation.zaltarex.ui.report.details.ZaltaRexReportDetailsViewModel
import mobile.banking.presentation.notebook.destiban.upsert.UpsertBelneLixViewModel
import mobile.banking.presentation.wallet.ui.invoice.WalletInvoiceInquiryViewModel
import mobile.banking.presentation.wallet.ui.invoice.WalletInvoiceResultViewModel

import kotlin.Unit
import walletactions.FetchWalletInvoiceAction
import app.navigation.AddLoanAction
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor as DescriptorImpl
import kotlin.reflect.KType as SerializerEntry
import kotlinx.coroutines.flow.flow
import wallet.events.WalletInvoiceStateEvent

/**
 * Runs one of many unrelated actions picked by actionId, with target cast to the type that action
 * expects. A target of the wrong type throws ClassCastException when invoked, not at construction.
 */
class ActionRunner(
    private val target: Any,
    private val actionId: Int,
) : ActionCallback {
    /**
     * Actions that return nothing yield Unit, so every branch returns a value. Any
     * actionId not listed, including a negative one, falls to the last branch.
     */
    @OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
    override fun invoke(): Any? = when (actionId) {
        0 -> (target as EvraBexBirthdateViewModel).fireStateEvent().let {
            Unit
        }
        1 -> {
            // Builds the descriptor of a polymorphic serializer bound to its base class
            val serializer = target as PolymorphicSerializer<*>
            // The descriptor is built as an open polymorphic kind with no element descriptors,
            // then wrapped with the serializer's base class.
            val descriptor = buildSerialDescriptor(
                "kotlinx.serialization.Polymorphic",
                PolymorphicKind.OPEN,
                *emptyArray<SerialDescriptor>(),
            ) { ActionLambda2(target = serializer, kind = 1)(this) }
            val baseClass = serializer.baseClass
            descriptor.withContext(baseClass)
        }
        // Only the first element of the list is resolved, so an empty list throws
        // IndexOutOfBoundsException (the parametrized-serializer cache's classifier lambda).
        2 -> ((target as ArrayList<*>)[0] as SerializerEntry).classifier
        3 -> (target as ZaltaRexReportDetailsViewModel).loadReportDetails().let {
            Unit
        }
        4 -> (target as SnapshotStateObserver).notifyChanges(emptySet(), androidx.compose.runtime.snapshots.Snapshot.current)
        5 -> (target as NavBackStackEntry).savedStateHandle
        6 -> (target as NavHostFragment).navHostController
        7 -> NavDeepLink.Builder().setUriPattern(target as String).build()
        // RoomDatabase.runInTransaction's body lambdas (Room after the 2.7.0 jar wraps the caller's
        // Runnable / Callable this way): the body runs inside the transaction.
        8 -> (target as Runnable).run()
        9 -> (target as Callable<*>).call()
        10 -> (target as SharedSQLiteStatement).acquire()
        // The pool's connection (its lazy's value; the driver, file name and pooled connection
        // are private in the library, so the private getter is called as the pool calls it).
        11 -> AndroidSQLiteDriverConnectionPool::class.java.getDeclaredMethod("getAndroidConnection")
            .apply { isAccessible = true }.invoke(target as AndroidSQLiteDriverConnectionPool)
        12 -> (target as SavedStateRegistryOwner).let { it.lifecycle.addObserver(Recreator(it)) }
        // The helper's framework OpenHelper (its lazy's value, a private class of the library).
        13 -> FrameworkSQLiteOpenHelper::class.java.getDeclaredMethod("getDelegate")
            .apply { isAccessible = true }.invoke(target as FrameworkSQLiteOpenHelper)
        14 -> EnqueueRunnable.enqueue(target as WorkContinuationImpl)
        15 -> (target as PreferenceUtils).getLastCancelAllTimeMillis()
        16 -> (target as WorkManagerImpl).run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) SystemJobScheduler.cancelAllInAllNamespaces(applicationContext)
            workDatabase.workSpecDao().resetScheduledState()
            Schedulers.schedule(configuration, workDatabase, schedulers)
        }
        17 -> (target as BillReportDetailsViewModel).loadDetails().let {
            Unit
        }
        18 -> (target as PelmeLiaDetailsViewModel).run {
            onStateEvent(FetchPelmeLiaDetailsEvent(reminderId = detailsRoute.pelmeLiaId))
        }.let {
            Unit
        }
        19 -> (target as EvvaDorViewModel).clearSuggestions().let {
            Unit
        }
        20 -> (target as AddLoanAction).invoke().let {
            Unit
        }
        21 -> (target as SelectChequeAgentViewModel).loadAgents().let {
            Unit
        }
        22 -> (target as PelmeLiaFilterViewModel).applyFilter().let {
            Unit
        }
        23 -> {
            // The hash is taken over the descriptor together with its type parameters
            // (PluginGeneratedSerialDescriptor's lazy hash code).
            val descriptor = target as DescriptorImpl
            descriptor.hashCodeImpl(descriptor.typeParameterDescriptors)
        }
        24 -> (target as EvrabexIdentifyInformationViewModel).fireStateEvent().let {
            Unit
        }
        25 -> (target as UpsertBelneLixViewModel).fireStateEvent().let {
            Unit
        }
        26 -> {
            val viewModel = target as WalletInvoiceInquiryViewModel
            // This placeholder request is replaced two lines later by the request from the current
            // state.
            val entity = WalletInvoiceRequestDomainEntity(0)
            val event = WalletInvoiceStateEvent()
            event.requestDomainEntity = entity
            // Throws NullPointerException if the current state holds no request. The state's own
            // request object is reused, not copied, so the page reset below also changes the
            // state.
            val request = viewModel.viewStateOrDefault.request!!
            event.requestDomainEntity = request
            // A new inquiry starts from the first page
            request.pageNumber = 1
            val repository = viewModel.useCase
            val action = FetchWalletInvoiceAction(repository, event, null)
            viewModel.handleStateEvent(event, flow { action(this) })
            Unit
        }
        27 -> {
            val viewModel = target as WalletInvoiceResultViewModel
            val entity = WalletInvoiceRequestDomainEntity(0)
            val event = WalletInvoiceStateEvent()
            event.requestDomainEntity = entity
            // The view model's request object is shared with the event, so the page change below
            // also shows in viewModel.request.
            val request = viewModel.request
            event.requestDomainEntity = request
            // Moves on to the next page, if a page is set
            val page = request.pageNumber
            // A page of 3 becomes 4. A null page stays null, and the fetch still runs with no page
            // set.
            request.pageNumber = if (page != null) page + 1 else null
            val repository = viewModel.useCase
            // The action is given the same request that the event holds, so both see the
            // updated page.
            val action = FetchWalletInvoiceAction(repository, event, null)
            viewModel.handleStateEvent(event, flow { action(this) })
            Unit
        }
        28 -> (target as AccountCredentialsChangePasswordViewModel).submit().let {
            Unit
        }
        else -> (target as EvraBexCalnoVexSerialViewModel).fireStateEvent().let {
            Unit
        }
    }
}
