package app.transferresult

/**
 * Mapper of the deposit transfer result that the DI graph builds as a singleton (ServiceFactory 210);
 * nothing in the tree reads it, so it has no members.
 */
class TaldeTroResultMapper
