package upload

/**
 * Outcome of uploading the registration video: success with the inquiry result, or the error
 * response.
 */
abstract class UploadVideoResult
