package feature

/**
 * A feature entry as presentation.simcard's isTargetFeature reads it: the entry's key.
 */
data class FeatureItem(val key: FeatureKeys?)

/**
 * The feature keys FeatureItem carries; TARGET is the one isTargetFeature checks for.
 */
enum class FeatureKeys {
    TARGET
}
