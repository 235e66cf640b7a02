/*
 * Models an app-update message as three nested levels. The outer bean holds appver_update, which
 * holds a code, fp and detail, and detail holds the update parameters. Nothing is initialised, so
 * each nested reference is null until populated and callers must check every level; for example,
 * getAppver_update().getDetail().isForce_update() throws if either level is missing.
 */
package com.cyralin.comm.entity;

/**
 * 应用更新的消息实体类
 */

public class UpdataMsgBean {

    /**
     * Null until set; the whole update payload hangs off this one field.
     */
    public AppverUpdateBean appver_update;

    public AppverUpdateBean getAppver_update() {
        return appver_update;
    }

    public void setAppver_update(AppverUpdateBean appver_update) {
        this.appver_update = appver_update;
    }

    /**
     * Static nested, so it can be created without an outer UpdataMsgBean instance.
     */
    public static class AppverUpdateBean {
        public int code;
        public DetailBean detail;
        public String fp;

        public int getCode() {
            return code;
        }

        public DetailBean getDetail() {
            return detail;
        }

        public String getFp() {
            return fp;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setDetail(DetailBean detail) {
            this.detail = detail;
        }

        public void setFp(String fp) {
            this.fp = fp;
        }

        /**
         * Unset primitives read as their defaults: force_update and kaiguan read false and
         * version_code reads 0. A missing value therefore looks the same as an explicit false or
         * zero.
         */
        public static class DetailBean {
            public boolean force_update;
            public String new_version;
            public int version_code;
            public String download_address;
            public String update_content;
            public boolean kaiguan;  // 升级开关

            public String getDownload_address() {
                return download_address;
            }

            public String getNew_version() {
                return new_version;
            }

            public String getUpdate_content() {
                return update_content;
            }

            public int getVersion_code() {
                return version_code;
            }

            public boolean isForce_update() {
                return force_update;
            }

            public boolean isKaiguan() {
                return kaiguan;
            }

            public void setDownload_address(String download_address) {
                this.download_address = download_address;
            }

            public void setForce_update(boolean force_update) {
                this.force_update = force_update;
            }

            public void setKaiguan(boolean kaiguan) {
                this.kaiguan = kaiguan;
            }

            public void setNew_version(String new_version) {
                this.new_version = new_version;
            }

            public void setUpdate_content(String update_content) {
                this.update_content = update_content;
            }

            public void setVersion_code(int version_code) {
                this.version_code = version_code;
            }
        }
    }
}
