/*
 * Holds one installment entry and turns its Persian-calendar date text into epoch milliseconds at
 * 08:00:00 on that day.
 */
package mobile.banking.entity;

import java.io.Serializable;
import java.util.Calendar;

import mobile.banking.util.PersianCalendarUtil;

/**
 * This class is the model while parsing json type of a installment reminder
 * and storing in a installment reminder database.
 */
public final class InstallmentReminder implements Serializable {
    public String rowNum;
    public String dateOfInstallment;
    public Integer installmentId;

    /**
     * Converts 'dateOfInstallment' parameter to time in milliseconds
     *
     * @return Time in milliseconds
     */
    public final long getTimeInMillis() {
        // dateOfInstallment must be year/month/day digits separated by slashes. A null date, fewer
        // than three parts or a non-numeric part throws instead of returning. For "1402/05/10" the
        // parts 1402, 5 and 10 are passed to PersianCalendarUtil.toGregorian as they stand.
        String[] dateParameters = dateOfInstallment.split("/");
        String[] timeParameters = "08:00:00".split(":");
        int yearInstallment = Integer.valueOf(dateParameters[0]);
        int monthInstallment = Integer.valueOf(dateParameters[1]);
        int dayInstallment = Integer.valueOf(dateParameters[2]);
        PersianCalendarUtil.toGregorian(yearInstallment, monthInstallment, dayInstallment);
        Calendar calendar = PersianCalendarUtil.toGregorian(yearInstallment, monthInstallment, dayInstallment);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.get(Calendar.YEAR);
        calendar.get(Calendar.MONTH);
        calendar.get(Calendar.DAY_OF_MONTH);
        // The fixed text splits into 8, 0 and 0, which set the hour, minute and second of the
        // converted day.
        calendar.set(Calendar.HOUR_OF_DAY, Integer.valueOf(timeParameters[0]));
        calendar.set(Calendar.MINUTE, Integer.valueOf(timeParameters[1]));
        calendar.set(Calendar.SECOND, Integer.valueOf(timeParameters[2]));
        return calendar.getTimeInMillis();
    }

    @Override
    public final String toString() {
        // installmentId is left out of this text.
        return "InstallmentReminderDetail [rowNum=" + rowNum + ", dateOfInstallment=" + dateOfInstallment + "]";
    }
}
