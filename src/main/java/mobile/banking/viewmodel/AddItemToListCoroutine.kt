/*
 * Launches fetchBalances in the view model's scope with a one-element list holding the item.
 */
package mobile.banking.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

infix fun ApplicationViewModel.addItemToList(
    item : String
) = viewModelScope.launch {
    fetchBalances(ArrayList<String>().apply { add(item) })
}
