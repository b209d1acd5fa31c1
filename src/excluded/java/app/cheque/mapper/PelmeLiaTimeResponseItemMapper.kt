package app.cheque.mapper

/**
 * Mapper for the cheque reminder time items that the DI graph builds and PelmeLiaRepository holds;
 * nothing on it is called.
 */
class PelmeLiaTimeResponseItemMapper
