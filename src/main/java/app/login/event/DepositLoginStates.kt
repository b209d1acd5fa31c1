package app.login.event

/*
 * States beside LoginSuccess, Authorization and ForgetPasswordSuccess, read by the newer login route's
 * pieces (deposit.login.screen); DepositLoginMainViewModel uses the route's DepositLoginMainViewState.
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

/** Nothing runs and nothing is to be shown (the login route's state effect calls its onIdle). */
object LoginIdle : LoginEvent()
