/*
 * Carries one month's fortune data as public fields with getters and setters. These are the
 * overall, health, love, money and work texts, plus month, name, date, a happyMagic text, and the
 * error_code and resultcode fields. There is no constructor, so each string starts null, and month
 * and error_code start at 0 until set.
 */
package com.cyralin.alarmclock.entity;

/**
 * 月运势
 */
public class MonthBean {


    public String date;
    public String all;
    public String health;
    public String love;
    public String money;
    public String work;
    /**
     * month is kept as an int, while date is kept as a String.
     */
    public int month;
    public String name;
    /**
     * error_code is an int but resultcode is a String, so an unset error_code reads as 0 rather
     * than null.
     */
    public int error_code;
    public String resultcode;
    public String happyMagic;

    public String getAll() {
        return all;
    }

    public String getDate() {
        return date;
    }

    public int getError_code() {
        return error_code;
    }

    public String getHappyMagic() {
        return happyMagic;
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

    public int getMonth() {
        return month;
    }

    public String getName() {
        return name;
    }

    public String getResultcode() {
        return resultcode;
    }

    public String getWork() {
        return work;
    }

    public void setAll(String all) {
        this.all = all;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public void setHappyMagic(String happyMagic) {
        this.happyMagic = happyMagic;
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

    public void setMonth(int month) {
        this.month = month;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResultcode(String resultcode) {
        this.resultcode = resultcode;
    }

    public void setWork(String work) {
        this.work = work;
    }
}
