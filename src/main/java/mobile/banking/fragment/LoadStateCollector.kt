/*
 * Passes the satchel list adapter's load states to a StateFlowCollector in mode 3;
 * collectLoadStates suspends while collecting.
 */
package mobile.banking.fragment

import app.ui.sheet.StateFlowCollector

class LoadStateCollector(private val fragment: DigitalChequeSatchelListFragment) {
    suspend fun collectLoadStates() {
        fragment.listAdapter.loadStateFlow.collect(StateFlowCollector(fragment,3))
    }
}
