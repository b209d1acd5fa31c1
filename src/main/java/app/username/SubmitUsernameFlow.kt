/*
 * Runs ValidateUsername for a username-change request, maps its result through
 * ValidationResultHandler and emits exactly one state to the collector.
 */
package app.username

import kotlinx.coroutines.withContext
import handler.ValidationResultHandler
import account.credential.ValidateInput as ValidateUsernameChange
import prelogin.PreLoginRepository
import loan.event.DataState as UsernameChangeState
import kotlinx.coroutines.flow.FlowCollector as j

internal class SubmitUsernameFlow(
    private val repo: PreLoginRepository,
    private val request: ValidateUsernameChange
) {

    suspend operator fun invoke(collector: j<UsernameChangeState>) {
        // Only the validation runs on repo.dispatcher; the handling and the emit resume in the
        // caller's context.
        val validation = withContext(repo.dispatcher) { ValidateUsername(repo, request)() }
        val state = ValidationResultHandler(validation, request).handle()
        collector.emit(state)
    }
}
