package confirmflow

import app.card.service.AlvenorStateEvent
import app.deposit.flow.SourceFetchFlow
import base.ZaltaRexOtpSources
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The internet-package confirm screen's OTP request (ViewModelCallbackDispatcher case 6): one
 * mapped state for [stateEvent], sent through the sources [dispatchers] holds.
 */
fun confirmValidationFlow(stateEvent: AlvenorStateEvent, dispatchers: ZaltaRexOtpSources): Flow<Any?> =
    flow { SourceFetchFlow(stateEvent, dispatchers)(this) }
