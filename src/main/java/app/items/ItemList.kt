package app.items

import app.general.repository.EducationItemsEmitter
import app.general.repository.GeneralRepositoryContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The item list of this package's nationality states (FetchCountryIsoCodeStateEvent): the country
 * ISO code list, loading marker first, through EducationItemsEmitter (which fetches those codes,
 * as NationalityTypeViewModel's load does).
 */
fun GeneralRepositoryContext.getItemList(): Flow<Any?> =
    flow { EducationItemsEmitter(this@getItemList)(this) }
