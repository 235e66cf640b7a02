// Stand-in for the KeepLive library's notification description (com.fanjun.keeplive.config.ForegroundNotification).
package com.fanjun.keeplive.config;

import java.io.Serializable;

public class ForegroundNotification implements Serializable {
    private final String title;
    private final String description;
    private final int iconRes;
    private final transient ForegroundNotificationClickListener foregroundNotificationClickListener;

    public ForegroundNotification(String title, String description, int iconRes, ForegroundNotificationClickListener foregroundNotificationClickListener) {
        this.title = title;
        this.description = description;
        this.iconRes = iconRes;
        this.foregroundNotificationClickListener = foregroundNotificationClickListener;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getIconRes() {
        return iconRes;
    }

    public ForegroundNotificationClickListener getForegroundNotificationClickListener() {
        return foregroundNotificationClickListener;
    }
}
