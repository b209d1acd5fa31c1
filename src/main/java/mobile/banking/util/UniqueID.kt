package mobile.banking.util

import java.util.UUID

/**
 * Ids of requests and reports: a fresh random id for each request's RequestId header, and the
 * last dash-separated part of a transaction id that the report screens show.
 */
object UniqueID {

    fun generate(): String = UUID.randomUUID().toString()

    fun getUDIDAfterLastDash(id: String?): String? = id?.substringAfterLast('-')
}
