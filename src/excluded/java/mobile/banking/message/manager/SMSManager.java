/*
 * Sends a SecureMessage over SMS: manageSend Base64-encodes the bytes from getMessage(0) and gives
 * them to a new SMSSender, which throws SendSmsFailedException on failure. The single instance
 * also opens an SMSReceiver when it is constructed.
 */
package mobile.banking.message.manager;

import mobile.banking.exception.SendSmsFailedException;
import mobile.banking.message.SecureMessage;
import mobile.banking.sms.SMSReceiver;
import mobile.banking.sms.SMSSender;

import org.bouncycastle.util.encoders.Base64;

public class SMSManager extends MessageManager{

	private static SMSManager instance = null;
	protected SMSReceiver smsListener = new SMSReceiver("9880");
	
	public static SMSManager getInstance(){
		if(instance == null){
			instance = new SMSManager();
		}
		return instance;
	}
	
	
	public void manageSend(SecureMessage message) throws SendSmsFailedException{
		
		SMSSender smsSender = new SMSSender();
		smsSender.setData(Base64.encode(message.getMessage(0)));
		smsSender.send();
		
	}

}
