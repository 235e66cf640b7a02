/*
 * Carries a code, an fq string and a list of module display entries, each with a key, a name and
 * two flags, one for showing and one for bottom placement. The list is stored in the field detail
 * but is read and written through getDisplayModule and setDisplayModule, so either name reaches
 * the same list.
 */
package com.cyralin.comm.entity;

import java.util.List;

public class GetupDisplayBean {

    public int code;
    public String fq;
    public List<DisplayModuleBean> detail;

    public int getCode() {
        return code;
    }

    public List<DisplayModuleBean> getDisplayModule() {
        return detail;
    }

    public String getFq() {
        return fq;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDisplayModule(List<DisplayModuleBean> displayModule) {
        this.detail = displayModule;
    }

    public void setFq(String fq) {
        this.fq = fq;
    }

    /**
     * isShow has two getters, isIsShow and isShow, and two setters, setIsShow and setShow, and all
     * four touch the same field. setBottom is the only setter that returns this, so it can be
     * chained.
     */
    public static class DisplayModuleBean {

        public String module;
        public String moduleName;
        public boolean isBottom;
        public boolean isShow;

        /**
         * The argument order puts isShow before isBottom, unlike the field order, so two swapped
         * booleans still compile.
         */
        public DisplayModuleBean(String module, String moduleName, boolean isShow, boolean isBottom) {
            this.module = module;
            this.moduleName = moduleName;
            this.isShow = isShow;
            this.isBottom = isBottom;
        }

        public String getModule() {
            return module;
        }

        public String getModuleName() {
            return moduleName;
        }

        public boolean isBottom() {
            return isBottom;
        }

        public boolean isIsShow() {
            return isShow;
        }

        public boolean isShow() {
            return isShow;
        }

        public DisplayModuleBean setBottom(boolean bottom) {
            isBottom = bottom;
            return this;
        }

        public void setIsShow(boolean isShow) {
            this.isShow = isShow;
        }

        public void setModule(String module) {
            this.module = module;
        }

        public void setModuleName(String moduleName) {
            this.moduleName = moduleName;
        }

        public void setShow(boolean show) {
            isShow = show;
        }

    }
}
