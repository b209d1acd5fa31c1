package deposit.list.sync

import app.deposit.model.DepositListAssignmentResponseDomainEntity

/**
 * Written from its caller (app.cheque.flow.reminderInquiryFlow, which builds the request with its dependencies and
 * runs it later): the assignment deposit list request as an object, running [GetDepositListAssignmentSuspend] on [deps].
 */
class GetDepositListAssignmentSuspend(val deps: CardDependencies) {
    suspend fun execute(): DepositListAssignmentResponseDomainEntity = deps.GetDepositListAssignmentSuspend()
}
