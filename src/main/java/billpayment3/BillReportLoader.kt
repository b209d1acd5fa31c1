package billpayment3

import app.report3.ReportManagerProvider
import mobile.banking.entity.BillPaymentEntity

/**
 * Copies the stored bill payment reports into the bill payment cache.
 */
class BillReportLoader(private val repository: BillPaymentRepository) {
    suspend fun invoke() {
        // The -1 argument is passed straight to fetchReports. A missing reportManager gives null
        // here, and that is handled the same as having no reports.
        val reports = ReportManagerProvider.getInstance().billPaymentRecord?.findAll(BillPaymentEntity::class.java, -1)?.toList()
        if (!reports.isNullOrEmpty()) {
            // Reports that fail to convert are skipped.
            val modelList = reports.mapNotNull {
                try {
                    repository.billPaymentMigrationMapper.toEntity(it as BillPaymentEntity)
                } catch (e: Exception) {
                    null
                }
            }
            // Only the reports that converted are upserted, so this can be called with an empty
            // list.
            repository.localRepository.upsertBillPayment(modelList)
        }
    }
}
