package com.cyralin.starfish.event;

/**
 * Marker event with no fields; only its type matters.
 */
public class UpdateLocationWeatherEvent {
}
