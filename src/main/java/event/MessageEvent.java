package event;

/**
 * Posted when the to-do list changed.
 */
public class MessageEvent {
}
