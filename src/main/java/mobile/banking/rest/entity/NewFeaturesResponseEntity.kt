/*
 * Carries a map from string keys to string lists, extending BaseResponseMessage.
 */
package mobile.banking.rest.entity

data class NewFeaturesResponseEntity(val features: Map<String, ArrayList<String>>) : BaseResponseMessage()
