/*
 * Holds one day's fortune data for a sign, together with the matching Constellation and an
 * isChecked flag. setConstellation and setChecked return the bean itself, so a caller can attach a
 * sign and mark it against the current selection in one chain, such as
 * bean.setConstellation(c).setChecked(selected). The other setters return void.
 */
package com.cyralin.alarmclock.entity;

public class TodayBean {

    public String datetime;
    public String all;
    public String health;
    public String love;
    public String money;
    public String work;
    /**
     * number and date are ints, while datetime keeps the date as text.
     */
    public int number;
    public String summary;
    public String color;
    public int error_code;
    public String QFriend;
    public int date;
    public String name;
    public String resultcode;
    public Constellation constellation;
    /**
     * isChecked starts false and is derived by setChecked rather than set directly.
     */
    public boolean isChecked;

    public String getAll() {
        return all;
    }

    public String getColor() {
        return color;
    }

    public Constellation getConstellation() {
        return constellation;
    }

    public int getDate() {
        return date;
    }

    public String getDatetime() {
        return datetime;
    }

    public int getError_code() {
        return error_code;
    }

    public String getHealth() {
        return health;
    }

    public String getLove() {
        return love;
    }

    public String getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }

    public String getQFriend() {
        return QFriend;
    }

    public String getResultcode() {
        return resultcode;
    }

    public String getSummary() {
        return summary;
    }

    public String getWork() {
        return work;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setAll(String all) {
        this.all = all;
    }

    /**
     * Compares by identity, which for enum constants means equality. A bean holding JUXIE becomes
     * checked when marked with JUXIE and unchecked when marked with SHIZI. If both this bean's
     * constellation and the argument are null, it is also checked. Call it after setConstellation,
     * since it reads the stored constellation.
     */
    public TodayBean setChecked(Constellation constellation) {
        isChecked = constellation == this.constellation;
        return this;
    }

    public void setColor(String color) {
        this.color = color;
    }

    /**
     * Stores the sign without touching isChecked, so the flag keeps its old value until setChecked
     * is called again.
     */
    public TodayBean setConstellation(Constellation constellation) {
        this.constellation = constellation;
        return this;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public void setHealth(String health) {
        this.health = health;
    }

    public void setLove(String love) {
        this.love = love;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(int number) {

        this.number = number;
    }

    public void setQFriend(String QFriend) {
        this.QFriend = QFriend;
    }

    public void setResultcode(String resultcode) {
        this.resultcode = resultcode;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setWork(String work) {
        this.work = work;
    }
}
