// Stub: Wireless Messaging API.
package javax.wireless.messaging;

public interface Message {
}
