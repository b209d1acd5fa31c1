package ibanevents

import loan.event.StateEvent
import mobile.core.model.notebook.BelneLixDomainEntity

/**
 * The requests of the add/edit saved-IBAN screen (UpsertBelneLixViewModel.dispatchAction); its save
 * action (ViewModelActionLambda case 7) sends an update in edit mode, else a create. Each runs as the
 * state event of its request (BaseViewModel2.handleStateEvent); a failure shows the server's message.
 */
sealed interface UpsertBelneLixAction : StateEvent {
    override fun getMessage(): String? = null
    override fun getDetail(): String = javaClass.simpleName
    override fun isRecoverable(): Boolean = false
}

/** Saves a new IBAN with the entered number and title. */
data class CreateIbanEvent(val ibanNumber: String, val ibanName: String) : UpsertBelneLixAction

/** Saves the edited IBAN (the loaded one with the entered number and title). */
data class UpdateIbanEvent(val iban: BelneLixDomainEntity) : UpsertBelneLixAction
