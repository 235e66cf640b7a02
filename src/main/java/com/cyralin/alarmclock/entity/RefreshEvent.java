/*
 * An empty marker class: its instances carry no data, so only their type matters.
 */
package com.cyralin.alarmclock.entity;

public class RefreshEvent {
}
