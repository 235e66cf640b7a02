/*
 * Declares a type with no fields or methods, so an instance carries nothing but its class.
 */
package com.cyralin.starfish.entity;

public class DownloadEvent {
}
