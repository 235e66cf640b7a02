/*
 * Subclasses the push SDK's PushService without adding or overriding anything.
 */
package com.cyralin.biz_push.service;

import com.igexin.sdk.PushService;

public class DemoPushService extends PushService {
}
