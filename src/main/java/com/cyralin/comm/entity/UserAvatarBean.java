/*
 * Nests the avatar upload result four levels deep: avatar_list holds code, fp and a list of detail
 * entries, each detail holds a list of upload entries, and each upload has a name and url.
 * Reaching one URL means walking two lists, for example
 * getAvatar_list().getDetail().get(0).getUpload().get(0).getUrl(). Every reference and list on
 * that path starts null.
 */
package com.cyralin.comm.entity;

import java.util.List;

/**
 * 上传头像接口返回的消息实体类
 */

public class UserAvatarBean {

    public AvatarListBean avatar_list;

    public AvatarListBean getAvatar_list() {
        return avatar_list;
    }

    public void setAvatar_list(AvatarListBean avatar_list) {
        this.avatar_list = avatar_list;
    }

    public static class AvatarListBean {

        public int code;
        public String fp;
        /**
         * A list, so an instance may hold several detail entries; getDetail returns the stored
         * list itself rather than a copy.
         */
        public List<DetailBean> detail;

        public int getCode() {
            return code;
        }

        public String getFp() {
            return fp;
        }

        public List<DetailBean> getDetail() {
            return detail;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setFp(String fp) {
            this.fp = fp;
        }

        public void setDetail(List<DetailBean> detail) {
            this.detail = detail;
        }

        public static class DetailBean {
            public List<UploadBean> upload;

            public List<UploadBean> getUpload() {
                return upload;
            }

            public void setUpload(List<UploadBean> upload) {
                this.upload = upload;
            }

            public static class UploadBean {

                public String name;
                public String url;

                public String getName() {
                    return name;
                }

                public String getUrl() {
                    return url;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
