/*
 * Holds an EventMessage and an arbitrary event object, keeping both final references exactly as
 * passed to the constructor.
 */
package cn.com.velletix.iucdframe.eventmvc;

public final class NoSubscriberEvent {
    public final EventMessage eventBus;
    public final Object originalEvent;

    public NoSubscriberEvent(EventMessage eventBus, Object originalEvent) {
        this.eventBus = eventBus;
        this.originalEvent = originalEvent;
    }
}
