package app.misc

/**
 * Mapper for the internet package list request that the DI graph builds and CardRepository holds;
 * nothing on it is called.
 */
class ZaltaRexListRequestApiMapper
