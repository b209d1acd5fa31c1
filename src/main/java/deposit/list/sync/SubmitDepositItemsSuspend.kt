/*
 * Passes the given items unchanged to the assignment use case's submit.
 */
package deposit.list.sync

import datamatrix.DepositAssignmentUseCase

suspend fun CardDependencies.SubmitDepositItemsSuspend(items: List<Any?>): Unit {
    (assignmentUseCase as DepositAssignmentUseCase).submit(items)
}
