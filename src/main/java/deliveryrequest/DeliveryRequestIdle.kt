package deliveryrequest

import app.delivery.BaseCustomerDetailsEvent

/** The card delivery request screen before any customer-detail or delivery result. */
object DeliveryRequestIdle : BaseCustomerDetailsEvent()
