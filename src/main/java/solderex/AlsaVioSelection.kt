package solderex

/**
 * Written from its one user (app.card.sync.LoanFlowForwarder): the deposit selection handed on as the result
 * collector's request; that collector's kind reads nothing of it, so it has no members.
 */
class AlsaVioSelection
