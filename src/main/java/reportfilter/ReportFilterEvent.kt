package reportfilter

/** The subsidiary-deposit report filter's events: the report list and the config requests. */
typealias ReportFilterEvent = evdevia.DrabeZaStateEvent
