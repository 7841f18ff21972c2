package us.zoom.core.interfaces;

/**
 * Marker for the listeners that a ListenerList holds.
 */
public interface IListener {
}
