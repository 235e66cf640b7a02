/*
 * Groups a token string, a UserInfoBean and a list of AccountsBean behind plain getters and
 * setters. Nothing is initialised, so each field reads null until set, and getAccounts returns the
 * stored list itself, not a copy.
 */
package com.cyralin.comm.entity;

import java.util.List;

public class UserDataBean {

    public String token;
    public UserInfoBean userinfo;
    public List<AccountsBean> accounts;

    public List<AccountsBean> getAccounts() {
        return accounts;
    }

    public String getToken() {
        return token;
    }

    public UserInfoBean getUserinfo() {
        return userinfo;
    }

    public void setAccounts(List<AccountsBean> accounts) {
        this.accounts = accounts;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserinfo(UserInfoBean userinfo) {
        this.userinfo = userinfo;
    }

}
