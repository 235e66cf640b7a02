package com.cyralin.comm.entity;

/**
 * "我的"页功能入口：type 为 NATIVE（location 是路由）或 H5（location 是网址）
 */
public class MemberModuleBean {

    public String name;
    public String type;
    public String location;
    public MemberModuleIconBean icon;

    public MemberModuleBean(String name, String type, String location, MemberModuleIconBean icon) {
        this.name = name;
        this.type = type;
        this.location = location;
        this.icon = icon;
    }

    public MemberModuleIconBean getIcon() {
        return icon;
    }

    public String getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public static class MemberModuleIconBean {
        public String name;
        public String url;

        public MemberModuleIconBean(String name, String url) {
            this.name = name;
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }
}
