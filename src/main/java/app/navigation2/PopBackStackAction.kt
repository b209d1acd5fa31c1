/*
 * Returns the back stack to this graph's destination or closes the hosting activity, depending on
 * kind, and serves as a plain no-argument callback.
 */
package app.navigation2

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import mobile.banking.activity.ComposeActivity

class PopBackStackAction(val navController: NavController, val graphBuilder: NavGraphBuilder, val kind: Int): () -> Unit{
    override fun invoke() {
        when(kind){
            // Kinds 0 and 1 keep the graph's destination on the stack, while kind 2 pops it too.
            0 -> navController.popBackStack(graphBuilder.id, inclusive =false)
            1 -> navController.popBackStack(graphBuilder.id, inclusive =false)
            2 -> navController.popBackStack(graphBuilder.id, inclusive =true)
            else ->{
                // An activity started for a result is finished, returning to its caller.
                if ((navController.context as ComposeActivity).callingActivity != null)
                    (navController.context as ComposeActivity).finish()
                else
                    navController.popBackStack(graphBuilder.id, inclusive =true)
            }
        }
    }

}
