/*
 * Handles values observed by the change-second-PIN screen, with type choosing how each value is
 * read. Type 0 expects a String: exactly the activated text shows the activation message with the
 * card from the screen's args, and any other text shows an error. Any other type expects a Boolean
 * load flag. The flag swaps the form and the loading view and, once loaded, launches
 * ChangeSecondPinShowKeyboardCoroutine in the fragment's lifecycle scope. A value of the wrong
 * type throws ClassCastException.
 */
package mobile.banking.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import mob.banking.android.R

class ChangeSecondPinObserver(private val fragment:ChangeSecondPinFragment,private val type:Int):Function1<Any?,Unit> {
    override fun invoke(value: Any?) {
        when(type){
            0->{
                val message= value as String
                if (message==fragment.getString(R.string.cardOtpIsActivated)) fragment.showActivatedMessage(message, fragment.args.card)
                else fragment.showErrorMessage(message,fragment.getString(R.string.error))
            }
            else->{
                val isLoaded= value as Boolean
                fragment.binding.scrollView.visibility=if (isLoaded) View.VISIBLE else View.GONE
                fragment.binding.loadingView.visibility=if (isLoaded) View.GONE else View.VISIBLE
                if (isLoaded) {
                    fragment.lifecycleScope.launch(
                        block = ChangeSecondPinShowKeyboardCoroutine(fragment),
                    )
                }

            }
        }
    }
}
