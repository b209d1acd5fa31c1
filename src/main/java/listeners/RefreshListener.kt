package listeners

/** Written from its caller (DelegatingCallback): told that the screen it serves is to refresh. */
interface RefreshListener {
    fun onRefresh()
}
