/*
 * Bundles the three strings one image download uses: a type, the url to fetch and the local
 * fileName. All three come from the constructor and stay replaceable through setters. Nothing here
 * checks them for null or empty values.
 */
package com.cyralin.comm.entity;

/**
 * 主题图片的下载封装类
 */
public class ThemeImageDownloadEntity {

    /**
     * 图片类型
     */
    public String imageType;
    public String url;

    /**
     * 文件名，保存到本地的文件名
     */
    public String fileName;

    public ThemeImageDownloadEntity(String imageType, String url, String fileName) {
        this.imageType = imageType;
        this.url = url;
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    public String getImageType() {
        return imageType;
    }

    public String getUrl() {
        return url;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
