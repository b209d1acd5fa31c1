package app.dispatch

/** The dispatcher a request runs on (the io dispatcher the view-model factory hands in). */
typealias RequestDispatcher = kotlinx.coroutines.CoroutineDispatcher
