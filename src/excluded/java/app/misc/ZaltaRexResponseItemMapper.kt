package app.misc

/**
 * Mapper for the internet package list item that the DI graph builds and CardRepository holds;
 * nothing on it is called.
 */
class ZaltaRexResponseItemMapper
