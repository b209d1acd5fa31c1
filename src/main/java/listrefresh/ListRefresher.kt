package listrefresh

/** Reloads a list through its [repository] once a change to it completed (FlowDelegate kind 10). */
class ListRefresher(val repository: Repository) {

    /** The list's repository: [refresh] loads the list anew. */
    fun interface Repository {
        fun refresh()
    }
}
