package flow

import kotlinx.coroutines.flow.FlowCollector
import loan.event.DataState

/**
 * Written from its caller (app.ui.citycategory.CityCategoryLoader): the city load action that the
 * loader hands to FetchCityCategoryViewModel.dispatch together with its state event.
 */
class ActionWrapper(val action: suspend (FlowCollector<DataState?>) -> Unit)
