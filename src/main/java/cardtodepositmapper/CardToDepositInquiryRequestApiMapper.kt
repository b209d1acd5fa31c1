package cardtodepositmapper

/**
 * Mapper for the card-to-deposit inquiry request that the DI graph builds and TransferRepository
 * holds; the repository maps that call itself, so nothing on it is called.
 */
class CardToDepositInquiryRequestApiMapper
