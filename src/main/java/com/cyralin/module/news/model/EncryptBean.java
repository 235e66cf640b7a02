/*
 * Holds one string field, encrypt, with a plain getter and setter.
 */
package com.cyralin.module.news.model;

public class EncryptBean {

    public String encrypt;

    public String getEncrypt() {
        return encrypt;
    }

    public void setEncrypt(String encrypt) {
        this.encrypt = encrypt;
    }
}
