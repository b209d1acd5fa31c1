package mobile.banking.rest.entity.sayyad

import mobile.banking.rest.entity.BaseRestMessage

/**
 * Only belnotixId takes part in the generated equals, hashCode and toString; fields inherited from
 * BaseRestMessage are ignored by them.
 */
data class BelnotixInquiryModel(var belnotixId:String) : BaseRestMessage()
