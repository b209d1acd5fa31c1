/*
 * Sends the stored byte payload as one text SMS. With smsPort at its default "0", send addresses
 * the gateway number held in Setting; any failure while opening, building or sending ends in
 * SendSmsFailedException. send needs data set through setData first.
 */
package mobile.banking.sms;

import com.android.javax.microedition.io.Connector;
import com.android.javax.wireless.messaging.MessageConnection;
import com.android.javax.wireless.messaging.TextMessage;

import mobile.banking.entity.Setting;
import mobile.banking.exception.SendSmsFailedException;

public class SMSSender {
	private String smsPort = "0";
	private byte[] data;

	public void send() throws SendSmsFailedException {
		String destination;
		
		if (smsPort.equals("0") || smsPort.length() == 0) {
			destination = "sms://" + Setting.getInstance(false).smsGatewayNumber ;
		} else {
			destination = "sms://" + Setting.getInstance(false) + ":" + smsPort;
		}

		MessageConnection conn = null;
		try {

			conn = (MessageConnection) Connector.open(destination);
			TextMessage msg = (TextMessage) conn.newMessage("text");
			msg.setAddress(destination);
			// Bytes decode with the platform default charset, and leading and trailing whitespace
			// is trimmed before sending.
			msg.setPayloadText(new String(getData()).trim());
			conn.send(msg);
			conn.close();
		} catch (Exception e) {
			try {
				conn.close();
				throw new SendSmsFailedException();
			} catch (Exception e1) {
				throw new SendSmsFailedException();
			}
		}

	}

	public byte[] getData() {
		return data;
	}

	public void setData(byte[] data) {
		this.data = data;
	}

}
