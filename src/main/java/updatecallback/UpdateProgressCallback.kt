package updatecallback

/**
 * The update screen's view model as UpdateDownloader keeps it while a download runs: the progress
 * poller and the failure handler write the download's progress and outcome into its states.
 */
class UpdateProgressCallback(@JvmField val viewModel: Any?, val kind: Int)
