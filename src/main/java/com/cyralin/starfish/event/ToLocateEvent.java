package com.cyralin.starfish.event;

/**
 * Event with no data; receiving it is the whole message.
 */
public class ToLocateEvent {
}
