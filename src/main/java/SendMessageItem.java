/*
 * Sends one SMS text to a number and delivers the attached item only if sending raises no
 * exception; failures are printed and nothing is granted.
 */
import javax.microedition.io.Connector;
import javax.wireless.messaging.*;

public class SendMessageItem implements Runnable {

	private String text, number;
	private GoldItem item;

	public SendMessageItem(String text, String number, GoldItem item) {
		this.text = text;
		this.number = number;
		this.item = item;
	}

	public void run() {
		try {
			MessageConnection connection = (MessageConnection) Connector.open("sms://" + number);
			TextMessage message = (TextMessage) connection.newMessage("text");
			message.setPayloadText(text);
			try {
				connection.send(message);
			} finally {
				connection.close();
			}
			// A null item means a plain message with nothing to deliver.
			if (item != null) {
				item.deliver();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
