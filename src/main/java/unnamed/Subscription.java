/*
 * Pairs an EventBus subscriber object with one of its methods; a volatile active flag, true from
 * construction, can be read across threads.
 */
package unnamed;

import org.greenrobot.eventbus.SubscriberMethod;

public final class Subscription {
    public final Object subscriber;
    public final SubscriberMethod subscriberMethod;

    public volatile boolean active;

    public Subscription(Object subscriber, SubscriberMethod subscriberMethod) {
        this.subscriber = subscriber;
        this.subscriberMethod = subscriberMethod;
        active = true;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof Subscription) {
            Subscription otherSubscription = (Subscription) other;
            // The subscriber is compared by identity, so two distinct but equal subscriber objects
            // remain separate subscriptions.
            return subscriber == otherSubscription.subscriber
                    && subscriberMethod.equals(otherSubscription.subscriberMethod);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Consistent with equals: an identical subscriber with an equal method gives the same sum.
        return subscriber.hashCode() + subscriberMethod.hashCode();
    }
}
