/*
 * Saves the given SIM operator to userDataStore when invoked; returns nothing.
 */
package app.welverex

import mobile.core.model.common.SimCardOperator

class UpdateSimCardOperator(
    private val viewModel: TorviToRepository,
    private val operator: SimCardOperator
) {
    suspend operator fun invoke() {
        viewModel.userDataStore.saveSimOperator(operator)
    }
}
