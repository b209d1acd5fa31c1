package app.general.repository

import app.satchel.model.ChequeSettlementInfo

class EducationItemsMapper(private val repository: GeneralRepositoryContext) {
    /**
     * Null from getCountryIsoCodes gives null; the reply's alpha2Code fills both alpha2Code and
     * alpha3Code (the reply keeps its alpha3Code private).
     */
    suspend operator fun invoke() = repository.apiDataSource.getCountryIsoCodes()?.map {
        ChequeSettlementInfo(
            countryName = it.countryName,
            alpha2Code = it.alpha2Code,
            alpha3Code = it.alpha2Code,
            numericCode = it.numericCode
        )
    }
}
