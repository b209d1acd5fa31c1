package loan.event

/** No view state yet (SourceCardEditor's initial state). Written from that caller. */
object Absent : ViewState
