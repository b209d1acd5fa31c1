package general

import mobile.core.model.general.BankModelResponseDomainItem

/**
 * Written from its caller (SelectBankViewModel): the bank list as the server last sent it in this
 * run of the app. Later searches of the bank sheet filter it instead of asking the server again;
 * BankRepository.filterBanks keeps each fetched list here.
 */
object GeneralRepository {
    var items: List<BankModelResponseDomainItem>? = null
}
