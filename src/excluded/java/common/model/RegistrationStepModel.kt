package common.model

/**
 * One registration step: its title, an icon value and its StepStatus.
 */
data class EvrabexRegistrationStepModel(val title:String,val icon:Int,val status:StepStatus)
