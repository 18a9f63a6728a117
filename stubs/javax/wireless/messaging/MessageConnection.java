// Stub: Wireless Messaging API.
package javax.wireless.messaging;

/**
 * Declares only newMessage and send, fewer methods than the full WMA interface.
 */
public interface MessageConnection extends javax.microedition.io.Connection {

	Message newMessage(String type);

	void send(Message message) throws java.io.IOException;
}
