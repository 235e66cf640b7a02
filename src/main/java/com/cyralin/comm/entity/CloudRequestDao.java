/*
 * Builds a request body from client metadata, data info and an is_god integer, each given through
 * a constructor, with setters for later changes. ClientInfoBean wraps a MetaBean, and every nested
 * type is static, so each can be created on its own. The outer constructor stores client_info and
 * data_info as given. It copies is_god only when AppBuildInfo.buildType() reports the build type
 * checked below; otherwise is_god keeps the int default of 0.
 */
package com.cyralin.comm.entity;

import java.util.List;

import unnamed.AppBuildInfo;

public class CloudRequestDao {

    public ClientInfoBean client_info;

    public DataInfoBean data_info;

    public int is_god;

    public CloudRequestDao(ClientInfoBean client_info, DataInfoBean data_info, int is_god) {
        this.client_info = client_info;
        this.data_info = data_info;
        // is_god is only sent from beta builds
        if("beta".equals(AppBuildInfo.buildType())){
            this.is_god = is_god;
        }

    }

    public ClientInfoBean getClient_info() {
        return client_info;
    }

    public DataInfoBean getData_info() {
        return data_info;
    }

    /**
     * Returns the int field despite the is-prefix; callers get 0 whenever the constructor skipped
     * the assignment.
     */
    public int isIs_god() {
        return is_god;
    }

    public void setClient_info(ClientInfoBean client_info) {
        this.client_info = client_info;
    }

    public void setData_info(DataInfoBean data_info) {
        this.data_info = data_info;
    }

    /**
     * Assigns directly, without the build-type check that the constructor applies.
     */
    public void setIs_god(int is_god) {
        this.is_god = is_god;
    }

    public static class ClientInfoBean {

        public MetaBean meta;

        public ClientInfoBean(MetaBean meta) {
            this.meta = meta;
        }

        public MetaBean getMeta() {
            return meta;
        }

        public void setMeta(MetaBean meta) {
            this.meta = meta;
        }

        public static class MetaBean {

            public String app_ver;
            public String platform;
            public String channel;

            public MetaBean(String app_ver, String platform, String channel) {
                this.app_ver = app_ver;
                this.platform = platform;
                this.channel = channel;
            }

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

    public static class DataInfoBean {

        public String app_code;
        public String fp;
        public List<String> module_codes;

        /**
         * Stores the list reference as passed, so later changes to that list show up here.
         */
        public DataInfoBean(String app_code, String fp, List<String> module_codes) {
            this.app_code = app_code;
            this.fp = fp;
            this.module_codes = module_codes;
        }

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
}
