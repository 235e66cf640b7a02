/*
 * Declares an empty event class whose only information is its type.
 */
package com.cyralin.comm.entity;

public class AlarmUpdateEvent {
}
