package app.common

import loan.event.DataState
import mobile.banking.viewmodel.isSuccess

/** Whether a checked state is no error (the sim charge collectors go on to the charge request then). */
val DataState.hasSuccessState: Boolean
    get() = isSuccess(this)
