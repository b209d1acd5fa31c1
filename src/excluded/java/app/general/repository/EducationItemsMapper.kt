package app.general.repository

import app.satchel.model.ChequeSettlementInfo

class EducationItemsMapper(private val repository: GeneralRepositoryContext) {
    /**
     * Null from getCountryIsoCodes gives null; alpha2Code fills both image and description,
     * numericCode becomes isoCode.
     */
    suspend operator fun invoke() = repository.apiDataSource.getCountryIsoCodes()?.map {
        ChequeSettlementInfo(
            countryName = it.countryName,
            image = it.alpha2Code,
            description = it.alpha2Code,
            isoCode = it.numericCode
        )
    }
}
