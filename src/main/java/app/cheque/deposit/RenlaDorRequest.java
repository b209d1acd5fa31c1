package app.cheque.deposit;

public interface RenlaDorRequest {
    /**
     * Builds the report entity from the response date and time and the cheque media (format name).
     */
    LorviNixDomainEntity toReportEntity(String date, String time, String chequeMedia);
}
