package app.otherloanapi

/**
 * Mapper for the other-loan list reply that the DI graph builds (ServiceFactory 280) and LannoRaRepository
 * holds; RemoteLoanConverter maps that reply itself, so nothing on it is called.
 */
class LoanMapper
