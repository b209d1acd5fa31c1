/*
 * Parses one cheque record from the fixed response fields 3 to 11 into a new ChequeBookInfo, then
 * expands field 11 into its list of AlertInfoModel entries. Each parse replaces chequeBook with a
 * fresh object, so nothing carries over between replies. Field 3, field 5 and each alert's id and
 * channel go through Integer.valueOf, which throws NumberFormatException on non-numeric text.
 */
package app.message;

import java.util.ArrayList;
import java.util.Vector;

import mobile.banking.enums.NotificationChannel2;
import mobile.banking.enums.PaymentDirection;
import mobile.banking.session.AlertInfoModel;
import mobile.banking.session.ChequeBookInfo;

public final class ChequeBookListMessage extends TypedResponse {
    public ChequeBookInfo chequeBook;

    public ChequeBookListMessage(String responseCode) {
        super(responseCode);
    }

    @Override
    public void parseBody(Vector fields) {
        chequeBook = new ChequeBookInfo(0);

        chequeBook.setChequeId(Integer.valueOf((String) fields.elementAt(3)));
        // Fields 4 and 9 fill the two slots no other field sets (bank code and cheque number,
        // which the reminder detail screen shows); field 4 sits after the id as the bank code does
        // in ChequeBookListResponse.
        chequeBook.setIssuerBankCode((String) fields.elementAt(4));
        // Direction code 0 is All, 1 is Pardakhti and 2 is Daryafti. Any other number falls back
        // to Pardakhti, the same as 1.
        switch (Integer.valueOf((String) fields.elementAt(5))) {
            case 0:
                chequeBook.setType(PaymentDirection.All);
                break;
            case 1:
                chequeBook.setType(PaymentDirection.Pardakhti);
                break;
            case 2:
                chequeBook.setType(PaymentDirection.Daryafti);
                break;
            default:
                chequeBook.setType(PaymentDirection.Pardakhti);
                break;
        }
        chequeBook.setDescription((String) fields.elementAt(6));
        chequeBook.setDueDate((String) fields.elementAt(7));
        chequeBook.setAmount((String) fields.elementAt(8));
        chequeBook.setChequeNumber((String) fields.elementAt(9));
        chequeBook.setPayTo((String) fields.elementAt(10));
        // The alert list is created before field 11 is read. A reply whose alert field has no '@'
        // entries therefore ends with an empty list, not null.
        chequeBook.setAlertInfos(new ArrayList<AlertInfoModel>());
        String alertsStr = (String) fields.elementAt(11);
        // Alert entries are separated by '#', and the -1 limit keeps empty entries. Those have no
        // '@' and are skipped by the test below. For example, "1@a@b@c@d@e@f@3##" gives one alert
        // and two skipped empty entries.
        for (String alertStr : alertsStr.toString().split("#", -1)) {
            if (alertStr != null && alertStr.contains("@")) {
                // This split has no limit, so trailing empty parts are dropped. An entry needs
                // eight parts, and its channel part cannot be empty, or the fieldsIn[7] read
                // throws ArrayIndexOutOfBoundsException.
                String[] fieldsIn = alertStr.split("@");
                AlertInfoModel alert = new AlertInfoModel(0);
                alert.setId( Integer.valueOf(fieldsIn[0]));
                alert.setTitle(fieldsIn[1]);
                alert.setMessage(fieldsIn[2]);
                alert.setStartDate(fieldsIn[3]);
                alert.setEndDate(fieldsIn[4]);
                alert.setStatus(fieldsIn[5]);
                alert.setDescription(fieldsIn[6]);
                // Channel code 3 is Sms, 2 is Email and 1 is Dashboard. Any other number also maps
                // to Sms.
                switch (Integer.valueOf(fieldsIn[7])) {
                    case 3:
                        alert.setChannel(NotificationChannel2.Sms);
                        break;
                    case 2:
                        alert.setChannel(NotificationChannel2.Email);
                        break;
                    case 1:
                        alert.setChannel(NotificationChannel2.Dashboard);
                        break;
                    default:
                        alert.setChannel(NotificationChannel2.Sms);
                        break;
                }
                chequeBook.getAlertInfos().add(alert);

            }
        }
    }
}
