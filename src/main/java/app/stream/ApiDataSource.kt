package app.stream

/** The remote data source ChequeRequestMarker's data-source role (kind 5) holds. */
interface ApiDataSource
