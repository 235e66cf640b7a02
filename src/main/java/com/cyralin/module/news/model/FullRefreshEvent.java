/*
 * Empty EventBus event; NewsFragment refreshes on it only after its first load.
 */
package com.cyralin.module.news.model;

public class FullRefreshEvent {
}
