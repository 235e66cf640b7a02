/*
 * Empty class with no fields or methods; instances carry no data.
 */
package com.cyralin.comm.entity;

public class AuthorizationEvent {

}
