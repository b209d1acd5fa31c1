package solderex

/**
 * Written from its caller (app.deposit.flow2.MelriLorCollector, whose FlowOperator kind 17 reads it as the deposit
 * update event): the update of a stored deposit.
 */
typealias RenlaDorDataSource = app.cyderex.CydeRexUpdateStateEvent
