/*
 * Declares no fields or methods, so an instance carries only its type.
 */
package com.cyralin.comm.entity;

public class JsEvent {
}
