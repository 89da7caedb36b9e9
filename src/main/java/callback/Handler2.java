/*
 * Callback contract that receives one Event value to handle.
 */
package callback;

import event.Event;

public interface Handler2 {
    void handle(Event value);
}
