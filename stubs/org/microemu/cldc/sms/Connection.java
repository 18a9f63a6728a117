// Stand-in for the premium-SMS operator: it prints each message and answers unpaid.
package org.microemu.cldc.sms;

import java.io.IOException;

import javax.wireless.messaging.*;

public class Connection implements org.microemu.microedition.io.ConnectionImplementation, MessageConnection, TextMessage {

	public static boolean paid; // set by tests alone
	private String text;

	public javax.microedition.io.Connection openConnection(String name, int mode, boolean timeouts) {
		text = name;
		return this;
	}

	public Message newMessage(String type) {
		return this;
	}

	public void setPayloadText(String data) {
		text += " " + data;
	}

	public void send(Message message) throws IOException {
		System.out.println(text);
		if (!paid) {
			throw new IOException("unpaid");
		}
	}

	public void close() {
	}
}
