/*
 * Empty marker type with no fields or methods: an instance carries no data, only its type.
 */
package com.cyralin.ad.model;

public class LoadADEvent {
}
