/*
 * Pairs a subscriber with an active flag that starts true; only the flag can change afterwards.
 */
package unnamed;

/** A subscription of a subscriber to the event bus, active until it is unregistered. */
public final class Subscription {
    public final Object subscriber;
    public boolean active = true;

    public Subscription(Object subscriber) {
        this.subscriber = subscriber;
    }
}
