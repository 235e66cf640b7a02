package com.cyralin.starfish.event;

/**
 * 点击搜索历史：要重新搜索的词
 */
public class SearchEvent {

    public String word;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
