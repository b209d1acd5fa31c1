/*
 * Adapts a plain function to NavController's destination listener, passing on only the new
 * destination and dropping the controller and arguments.
 */
package mobile.banking.util

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination

class DestinationChangeListener(
	private val callback: (NavDestination) -> Unit,
) : NavController.OnDestinationChangedListener {

	override fun onDestinationChanged(
		controller: NavController,
		destination: NavDestination,
		arguments: Bundle?
	) {
		callback(destination)
	}
}
