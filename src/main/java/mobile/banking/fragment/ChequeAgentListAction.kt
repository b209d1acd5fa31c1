/*
 * Carries out one of several actions for ChequeAgentListFragment, chosen by the mode fixed at
 * construction. Mode 0 and any unlisted mode open the add-agent dialog. Mode 1 returns the host
 * activity. Mode 2 binds the shared companion list agentNames to the recycler view, hides the soft
 * keyboard and may mark the screen as loaded.
 */
package mobile.banking.fragment

import android.view.WindowManager
import mobile.banking.enums.LoadState2

class ChequeAgentListAction(
        @JvmField val fragment: ChequeAgentListFragment,
        @JvmField val mode: Int
) : Function0<Any> {

    override fun invoke(): Any {
        when (mode) {
            0 -> {
                val items = ChequeAgentListFragment.Companion.agentNames
                fragment.showAddAgentDialog()
            }
            1 -> {
                val items = ChequeAgentListFragment.Companion.agentNames
                // This is the only branch that returns something other than Unit, and
                // requireActivity throws if the fragment is detached.
                return fragment.requireActivity()
            }
            2 -> {
                val items = ChequeAgentListFragment.Companion.agentNames

                // ---- Setup RecyclerView ----
                fragment.binding.recyclerView.also { rv ->
                    fragment.setupRecycler(items, rv)
                }

                // ---- Window keyboard behavior ----
                fragment.getActivity()?.getWindow()?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

                // ---- View state ----
                if (items.size > 0) {
                    // An empty agent list leaves the view state unchanged, so Success is never set
                    // for zero items.
                    fragment.setViewState(LoadState2.Success)
                }
            }
            else -> {
                val items = ChequeAgentListFragment.Companion.agentNames
                fragment.showAddAgentDialog()
            }
        }
        // Modes 0, 2 and every unlisted mode fall through to here.
        return Unit
    }
}
