@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package kotlinx.coroutines.flow

/**
 * The equivalence test of a distinctUntilChanged flow (kotlinx.coroutines' DistinctFlowImpl, a class private to its
 * package), read here in its own package for app.deposit.fetch.FlowOperator kind 8, which runs its collect step.
 */
val Flow<*>.areEquivalent: (Any?, Any?) -> Boolean
    get() = (this as DistinctFlowImpl<*>).areEquivalent
