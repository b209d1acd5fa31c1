package belnelix

/**
 * The entered IBAN is being saved (before [InsertIbanSuccess]); the select screen shows the ok
 * button's progress and keeps its result until a later state arrives.
 */
data object InsertIbanLoading : BelneLixResult() {
    override fun toString(): String = "InsertLoading"
}
