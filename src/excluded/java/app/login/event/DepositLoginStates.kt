package app.login.event

/*
 * The login screen's own states beside LoginSuccess, Authorization and ForgetPasswordSuccess; the
 * main login view model switches on them (see DepositLoginMainViewModel.onViewStateChanged).
 */

/** The entered credentials are accepted: the next step opens. */
object DepositNavigateToNext : LoginEvent()

/** The username was checked; shouldClear empties the field. */
data class UsernameValidated(val shouldClear: Boolean) : LoginEvent()

object DepositLoginDefault : LoginEvent()

/** First state when this app version was already seen on the device. */
object CardTransactionTask : LoginEvent()

/** First state on a first run or after an update. */
object DepositLoginInitial : LoginEvent()

/** A request finished: the loading indicator hides. */
object DepositLoginProcessing : LoginEvent()

/** A request runs: the loading indicator shows. */
object ShowLoading : LoginEvent()
