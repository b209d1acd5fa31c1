package depositloginmain

/** The login screen's main action (ViewModelActionReference kind 4): send the login by the current login type. */
object DepositLoginMainAction
