package mobile.banking.fragment

import mob.banking.android.R
import mobile.banking.enums.LoadState2
import mobile.banking.util.Resource
import mobile.banking.util.ResultState

/**
 * Handler whose action selects the role: 0 forwards a load state to the layout, and any other
 * value reacts to a request resource.
 */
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
                            fragment.showProgress(true)
                        }

                        ResultState.SUCCESS -> {
                            fragment.showProgress(false)
                            // On success, runs the action that was waiting on this request, with
                            // no argument.
                            fragment.runAction(fragment.pendingAction, null)
                        }

                        ResultState.ERROR -> {
                            fragment.showProgress(false)

                            val errorCode = valueList?.errorCode
                            // A missing error code counts as 0 and shows the error message.
                            when (errorCode ?: 0) {
                                // These two error codes are handled as success rather than as a
                                // failure.
                                10, 1663 -> {
                                    fragment.onSuccess()
                                }

                                else -> {
                                    fragment.showErrorDialog(
                                        valueList?.errorMessage
                                            ?: fragment.getString(R.string.server_error)
                                    )
                                }
                            }
                        }
                    }

                } catch (e: Exception) {
                    // Exceptions while handling the resource are swallowed, so the progress
                    // indicator may stay in its last state.
                    e.message
                }

                return Unit
            }
        }
    }
}
