/*
 * Empty EventBus event that makes NewsFragment rerun its lazy-load and expiry check.
 */
package com.cyralin.module.news.model;

public class NeedRefreshNews {
}
