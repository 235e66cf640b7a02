package com.cyralin.starfish.entity;

import java.util.List;

/**
 * 解梦搜索历史（旧的在前），以 JSON 存入缓存
 */
public class DreamSearchHistory {

    public List<String> historyList;

    public List<String> getHistoryList() {
        return historyList;
    }

    public void setHistoryList(List<String> historyList) {
        this.historyList = historyList;
    }
}
