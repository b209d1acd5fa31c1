package deposit.response2

/**
 * Written from its one caller (GetDepositListByAgentSuspend): the body of the deposits-by-agent
 * request, the agent's id under Gson's default name for the field.
 */
data class DepositListAgentRequest(

    val agentId: String

)
