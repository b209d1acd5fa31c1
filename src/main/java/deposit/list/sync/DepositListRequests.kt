package deposit.list.sync

import app.deposit.model.DepositListAssignmentResponseDomainEntity

/**
 * Written from its caller (app.cheque.flow.reminderInquiryFlow, which builds the request with its dependencies and
 * runs it later): the assignment deposit list request as an object, running [GetDepositListAssignmentSuspend] on [deps].
 */
class GetDepositListAssignmentSuspend(val deps: CardDependencies) {
    suspend fun execute(): DepositListAssignmentResponseDomainEntity = deps.GetDepositListAssignmentSuspend()
}

/**
 * Written from its caller (app.cheque.flow.renlaDorInquiryFlow, the fallback list): the deposits-by-agent request as
 * an object, running [GetDepositListByAgentSuspend] on [context] (the step's k2_2 data source) with the code as the
 * agent id.
 */
class GetDepositListByAgentSuspend(val context: Any?, val agentNationalCode: String) {
    suspend fun execute(): app.deposit.model.DepositListByAgentResponseDomainEntity =
        (context as io.sentry.k2_2).GetDepositListByAgentSuspend(agentNationalCode)
}
