package com.cyralin.starfish.entity;

import java.util.List;

/**
 * 示例接口的数据（条目列表）
 */
public class DemoEntity {

    public List<ItemsEntity> items;

    public void setItems(List<ItemsEntity> items) {
        this.items = items;
    }

    public static class ItemsEntity {
        public int id;
        public String name;

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
