package common.model

/**
 * One registration step: its title, an icon value and its StepStatus; order is the step's number
 * in the waiting screen's list (the badge digit JCAuthenticationItem draws).
 */
data class EvrabexRegistrationStepModel(val title:String,val icon:Int,val status:StepStatus, val order: Int = 0)
