/*
 * Pairs a module name with a payload of any type T; the constructor sets both, and the setters can
 * replace either later.
 */
package com.cyralin.comm.entity;

public class CloudModel<T> {

    public String moduleName;
    public T module;

    public CloudModel(String moduleName, T t) {
        this.moduleName = moduleName;
        this.module = t;
    }

    public T getModule() {
        return module;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModule(T module) {
        this.module = module;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }


}
