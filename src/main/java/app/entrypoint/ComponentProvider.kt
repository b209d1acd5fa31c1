package app.entrypoint

/**
 * Entry point of the singleton component; ServiceComponent implements it.
 */
interface ComponentProvider
