package chequeagent

import cheque2.AgentStateEventType

/** The cheque agent list's state before the agents are fetched (SelectChequeAgentViewModel). */
object ChequeAgentInitialState : AgentStateEventType
