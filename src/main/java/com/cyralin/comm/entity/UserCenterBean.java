/*
 * Only public fields; memberModule stays null until something assigns it.
 */
package com.cyralin.comm.entity;

import java.util.List;

/**
 * 个人中心消息列表实体类
 */

public class UserCenterBean {

    public int code;
    public String fp;
    public List<MemberModuleBean> memberModule;
}
