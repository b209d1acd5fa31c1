package mobile.banking.rest.entity

import java.util.ArrayList

/**
 * Bill list may be null, so callers must check before iterating.
 */
data class GarmeTraResponseEntity(var podInvoiceBills: ArrayList<PodInvoiceBillEntity>?) :
    BaseResponseMessage()
