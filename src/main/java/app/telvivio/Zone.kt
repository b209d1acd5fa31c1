package app.telvivio

/** The validation zone ChequeRequestMarker's validation role (kind 22) holds with its dispatcher. */
interface Zone
