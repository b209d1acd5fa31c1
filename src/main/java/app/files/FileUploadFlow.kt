/*
 * Uploads the file at the request's path through the handler's repository target, maps the upload
 * result together with the request, and emits exactly one mapped state to the collector.
 */
package app.files

import app.mapper.CardResultMapper
import common.dispatch.GenericHandler
import java.io.File
import kotlinx.coroutines.flow.FlowCollector
import loan.event.DataState
import account.onboarding.TelroNixRepository
import upload.TelroNixUploadVideo as VideoUploadRequest

class FileUploadFlow(
        private val source: GenericHandler,
        private val request: VideoUploadRequest
) {
    suspend operator fun invoke(collector: FlowCollector<DataState>) {
        val file = File(request.filePath)
        // Throws ClassCastException if the handler's target is not a TelroNixRepository.
        val upload = (source.target as TelroNixRepository).uploadDocument(file)
        val mapper = CardResultMapper(
                body = upload,
                context = request,
                12,
        )
        val result = mapper.map() as DataState
        collector.emit(result)
    }
}
