package app.fetch

import cheque2.AgentStateEventType

/*
 * States of the cheque agent (beneficiary) list fetch besides its result (cheque2.FetchAgentSuccess):
 * set by CardResponseMapper kind 6 and shown by SelectChequeAgentViewModel's agentsFlow
 * (app.callbacks3.MappingCollector mode 3: empty, error, loading).
 */

/** The agent list came back null or empty. */
object FetchEmpty : AgentStateEventType

/** The agent list fetch failed (server error or network failure). */
object FetchError : AgentStateEventType

/** The agent list fetch is running. */
object FetchLoading : AgentStateEventType
