/*
 * Holds the resume state of a suspending ViewModelAction.execute call. As a ContinuationImpl it
 * keeps the label and the locals execute saves between suspension points, and on resumption it
 * stores the result and calls execute again with itself. The Suppress annotation lets the file
 * extend the stdlib's internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package reportlist

import card.domain.SourceCardResponseDomainEntity as SourceCardResponseEntity2
import kotlin.jvm.internal.Ref.IntRef as j0_2
import mobile.core.model.card.common.SourceCardResponseDomainModel
import app.support.suspend.ViewModelAction
import kotlin.coroutines.jvm.internal.ContinuationImpl as c

internal class ReportListContinuation(
    val owner: ViewModelAction,
    continuation: c?,
) : c(continuation) {
    var result: Any? = null
    var label: Int = 0
    var valuesByKey: Map<*, *>? = null
    var cardDepositReport: SourceCardResponseEntity2? = null
    var firstPage: j0_2? = null
    var secondPage: j0_2? = null
    var entryIterator: Iterator<*>? = null
    var sourceCardResponse: SourceCardResponseDomainModel? = null
    var pageIndex: Int = 0

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`
        // Sets the sign bit of the label before re-entering the suspended function
        this.label = label or Int.MIN_VALUE
        // Whatever execute returns, including COROUTINE_SUSPENDED if it suspends again, goes back
        // unchanged to the resuming caller.
        return owner.execute(null, this)
    }
}
