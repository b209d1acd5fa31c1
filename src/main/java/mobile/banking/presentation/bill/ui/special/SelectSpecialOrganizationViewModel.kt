/*
 * Fetches the organization types once, at construction, and keeps the latest successful list in a
 * state that stays null until a result arrives. The fetch pairs an OrganizationFetchEvent with a
 * flow over the repository's data store and hands both to handleStateEvent. Each resulting view
 * state passes through onViewStateChanged, which stores the list on FetchSuccess and forwards
 * every event to setViewState.
 */
package mobile.banking.presentation.bill.ui.special

import android.app.Application
import bill.payment.Organization
import app.vellato.FlowCaseAdapter
import app.billpayment.migration.BillPaymentMigration
import app.elberio.ActionDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.catch
import app.bill.events.FetchSuccess
import app.bill.events.OrganizationEventMarker
import app.bill.events.OrganizationFetchEvent
import organizationevents.OrganizationIdle
import app.callbacks3.ErrorFlowHandler
import app.callbacks3.MappingFlow
import billpayment3.OrganizationTypesFlow
import app.composables2.BaseViewModel2
import loan.event.ViewState

class SelectSpecialOrganizationViewModel(
    application: Application,
    private val repository: BillPaymentMigration,
) : BaseViewModel2<ViewState>(application) {

    init {
        // Kotlin runs init blocks and property initializers in source order, so this call runs
        // before state and organizationsFlow below are initialized.
        loadOrganizations()
    }

    private val state =
        MutableStateFlow<List<Organization>?>(null)
    val uiState: StateFlow<List<Organization>?> = state.asStateFlow()

    /**
     * Errors raised in the mapped view state flow are caught by the catch operator here, so they
     * do not reach collectors.
     */
    val organizationsFlow =
        MappingFlow(getViewStateFlow(), 4)
            .catch(ErrorFlowHandler(5))

    override fun onViewStateChanged(viewState: ViewState) {
        // A view state outside OrganizationEventMarker makes this cast throw; the list cast on
        // success is unchecked, because generic types are erased at runtime.
        when (val event = viewState as OrganizationEventMarker) {
            is FetchSuccess -> state.value = event.response as List<Organization>?
            else -> Unit
        }

        setViewState(viewState)
    }

    override fun createInitialState(): ViewState {
        return OrganizationIdle
    }

    fun loadOrganizations() {
        handleStateEvent(
            OrganizationFetchEvent.INSTANCE,
            FlowCaseAdapter(
                0,
                flow(
                    OrganizationTypesFlow(
                        repository.dataStore,
                        null
                    )
                ),
                ActionDispatcher(4)
            )
        )
    }
}
