package upload

import loan.event.ViewState

/**
 * Outcome of uploading the registration video: success with the inquiry result, or the error
 * response (the video view model's view states).
 */
abstract class UploadVideoResult : ViewState
