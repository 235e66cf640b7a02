/*
 * Models a nested client payload: client_info wraps a meta block with version, platform and
 * channel strings, data_info carries an app code, an fp string and a list of module codes, and
 * is_god is a plain flag. Every field is public and the getters and setters only read or assign,
 * so nothing is checked or defaulted. Unset references stay null and the flag stays false.
 */
package com.cyralin.comm.entity;

import java.util.List;

public class ClientInfoParentBean {

    public ClientInfoBean client_info;
    public DataInfoBean data_info;
    public boolean is_god;

    public ClientInfoBean getClient_info() {
        return client_info;
    }

    public DataInfoBean getData_info() {
        return data_info;
    }

    public boolean isIs_god() {
        return is_god;
    }

    public void setClient_info(ClientInfoBean client_info) {
        this.client_info = client_info;
    }

    public void setData_info(DataInfoBean data_info) {
        this.data_info = data_info;
    }

    public void setIs_god(boolean is_god) {
        this.is_god = is_god;
    }

    /**
     * Static, so it can be created without an outer ClientInfoParentBean; the setter stores the
     * given module_codes list reference as it is.
     */
    public static class DataInfoBean {
        public String app_code;
        public String fp;
        public List<String> module_codes;

        public String getApp_code() {
            return app_code;
        }

        public String getFp() {
            return fp;
        }

        public List<String> getModule_codes() {
            return module_codes;
        }

        public void setApp_code(String app_code) {
            this.app_code = app_code;
        }

        public void setFp(String fp) {
            this.fp = fp;
        }

        public void setModule_codes(List<String> module_codes) {
            this.module_codes = module_codes;
        }
    }

    /**
     * A non-static inner class, so by Java rules each instance needs an enclosing
     * ClientInfoParentBean and is created as outer.new ClientInfoBean().
     */
    public class ClientInfoBean {

        public MetaBean meta;

        public MetaBean getMeta() {
            return meta;
        }

        public void setMeta(MetaBean meta) {
            this.meta = meta;
        }

        /**
         * Also inner, so a MetaBean needs an enclosing ClientInfoBean, which in turn needs a
         * ClientInfoParentBean.
         */
        public class MetaBean {

            public String app_ver;
            public String platform;
            public String channel;

            public String getApp_ver() {
                return app_ver;
            }

            public String getPlatform() {
                return platform;
            }

            public String getChannel() {
                return channel;
            }

            public void setApp_ver(String app_ver) {
                this.app_ver = app_ver;
            }

            public void setPlatform(String platform) {
                this.platform = platform;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }
        }
    }
}
