/*
 * Holds the name, icon and description of one member-module entry, with the icon itself a name and
 * URL pair in the nested VipIcon; the constructors set every field at once.
 */
package com.cyralin.comm.entity;

public class ViPHomeMemberModuleBean {

    public String name;
    public VipIcon icon;

    public String desc;

    public ViPHomeMemberModuleBean(String name, VipIcon icon, String desc) {
        this.name = name;
        this.icon = icon;
        this.desc = desc;
    }

    public static class VipIcon {
        public String name;
        public String url;

        public VipIcon(String name, String url) {
            this.name = name;
            this.url = url;
        }
    }
}
