// Stub: Wireless Messaging API.
package javax.wireless.messaging;

public interface TextMessage extends Message {

	void setPayloadText(String data);
}
