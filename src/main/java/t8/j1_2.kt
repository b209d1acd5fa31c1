package t8

import kotlinx.coroutines.flow.Flow

/**
 * An R8-named holder of a flow (no jar holds it): app.vellato.FlowCaseAdapter case 19 collects its
 * field c for SymeNexListViewModel. Written from that use: it keeps the flow it is given.
 */
class j1_2(@JvmField val c: Flow<Any?>)
