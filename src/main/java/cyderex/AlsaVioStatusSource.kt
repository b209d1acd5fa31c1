package cyderex

/**
 * Written from its one user (app.card.sync.StatusFlowForwarder): the deposit status source handed on as the result
 * collector's request; that collector's kind reads nothing of it, so it has no members.
 */
class AlsaVioStatusSource
