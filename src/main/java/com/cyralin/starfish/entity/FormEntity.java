package com.cyralin.starfish.entity;

/**
 * 会员页表单数据（页面只持有实例）
 */
public class FormEntity {
}
