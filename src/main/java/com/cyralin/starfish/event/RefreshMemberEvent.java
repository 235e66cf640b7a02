/*
 * Field-free event; its type alone is the signal.
 */
package com.cyralin.starfish.event;

public class RefreshMemberEvent {
}
