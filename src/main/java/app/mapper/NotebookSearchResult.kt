package app.mapper

import loan.event.DataState

/** What the notebook search collectors emit for one section: the screen's DataState (PelmeLiaSource.g). */
typealias NotebookSearchResult = DataState
