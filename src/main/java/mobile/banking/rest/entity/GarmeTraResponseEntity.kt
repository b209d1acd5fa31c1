/*
 * Extends BaseResponseMessage with a nullable list of PodInvoiceBillApiItem, imported under the
 * alias PodInvoiceBillEntity.
 */
package mobile.banking.rest.entity

import java.util.ArrayList
import garmetra.PodInvoiceBillApiItem as PodInvoiceBillEntity

data class GarmeTraResponseEntity(var podInvoiceBills: ArrayList<PodInvoiceBillEntity>?) :
    BaseResponseMessage()
