package renvolix

/** The bill payment report list as shown: its rows (ActionLambda2 kind 27). */
data class RenvoLixState(val items: List<Any?>)
