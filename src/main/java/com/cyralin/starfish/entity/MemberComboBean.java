/*
 * Holds one entry with a string id, name and description, an int duration, an int auto-renew value
 * and two int prices, all read and written through getters and setters.
 */
package com.cyralin.starfish.entity;

public class MemberComboBean {
    public String id;
    public String name;
    public int duration;
    public String desc;
    /**
     * is_auto_renew is an int rather than a boolean, and this class imposes no range on it, so
     * callers decide what its values mean.
     */
    public int is_auto_renew;
    /**
     * Both prices are ints that default to 0, so an unset price cannot be told apart from a price
     * of zero.
     */
    public int jifen_price;
    public int money_price;

    public String getDesc() {
        return desc;
    }

    public int getDuration() {
        return duration;
    }

    public String getId() {
        return id;
    }

    public int getIs_auto_renew() {
        return is_auto_renew;
    }

    public int getJifen_price() {
        return jifen_price;
    }

    public int getMoney_price() {
        return money_price;
    }

    public String getName() {
        return name;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_auto_renew(int is_auto_renew) {
        this.is_auto_renew = is_auto_renew;
    }

    public void setJifen_price(int jifen_price) {
        this.jifen_price = jifen_price;
    }

    public void setMoney_price(int money_price) {
        this.money_price = money_price;
    }

    public void setName(String name) {
        this.name = name;
    }
}
