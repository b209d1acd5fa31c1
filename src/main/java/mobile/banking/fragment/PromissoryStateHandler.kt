/*
 * A callable observer with two actions fixed at construction. Action 0 forwards a LoadState2 to
 * the fragment's loading view. Any other action handles the Resource of a request: LOADING passes
 * true to onFormValidityChanged and both final states pass false. Success then shows the pass
 * alert message, and an error shows either the PIN tip dialog or a general error dialog.
 */
package mobile.banking.fragment

import mob.banking.android.R
import mobile.banking.enums.LoadState2
import mobile.banking.util.Resource
import mobile.banking.util.ResultState

class PromissoryStateHandler(
    val fragment: FragmentHost,
    val action: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?): Unit {

        when (action) {
            0 -> {
                val state = p1 as LoadState2
                fragment.binding.loadingView.setState(state)
                return Unit
            }

            else -> {
                val resource = p1 as Resource<*>

                try {
                    val status = resource.status

                    val valueList = resource.error

                    when (status) {

                        ResultState.LOADING -> {
                            // True is passed only while the request is in progress. Both SUCCESS
                            // and ERROR pass false.
                            fragment.onFormValidityChanged(true)
                        }

                        ResultState.SUCCESS -> {
                            fragment.onFormValidityChanged(false)
                            // On success, shows the success message with no title; OK finishes
                            // the activity.
                            fragment.showMessageDialog(fragment.getPassAlertMessage(), null)
                        }

                        ResultState.ERROR -> {
                            fragment.onFormValidityChanged(false)

                            val errorCode = valueList?.errorCode
                            // A missing error or error code becomes 0, which goes to the general
                            // error dialog.
                            when (errorCode ?: 0) {
                                // These two error codes mean the entered PIN is not valid: the
                                // dialog with the link to the PIN rules is shown.
                                10, 1663 -> {
                                    fragment.showPinTipDialog()
                                }

                                else -> {
                                    // The server_error text is used when the error carries no
                                    // message.
                                    fragment.showErrorDialog(
                                        valueList?.errorMessage
                                            ?: fragment.getString(R.string.server_error)
                                    )
                                }
                            }
                        }
                    }

                } catch (e: Exception) {
                    // Any exception in this block is caught and dropped without any change to the
                    // UI.
                    e.message
                }

                return Unit
            }
        }
    }
}
