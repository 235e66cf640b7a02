/*
 * Describes one holiday entry with text fields, a count, and a list of date and status pairs.
 * list_num and listNumMapped are separate ints. Through Gson, listNumMapped is read from the JSON
 * key named in its SerializedName annotation, while list_num uses its own field name as its key.
 * Each stays 0 when its key is absent.
 */
package com.cyralin.comm.entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Description: 日历 节假日列表实体
 */
public class HolidayEntity{

    public String desc;
    public String festival;
    public int list_num;
    public String name;
    public String rest;
    public List<ListBean> list;

    /**
     * Gson uses this annotation value in place of the field name, so the key must match the
     * incoming JSON exactly, including its # characters.
     */
    @SerializedName(value = "list#num#")
    public int listNumMapped;

    public String getDesc() {
        return desc;
    }

    public String getFestival() {
        return festival;
    }

    public List<ListBean> getList() {
        return list;
    }

    public int getList_num() {
        return list_num;
    }

    public String getName() {
        return name;
    }

    public String getRest() {
        return rest;
    }

    public int getListNumMapped() {
        return listNumMapped;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFestival(String festival) {
        this.festival = festival;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setList_num(int list_num) {
        this.list_num = list_num;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRest(String rest) {
        this.rest = rest;
    }

    public void setListNumMapped(int listNumMapped) {
        this.listNumMapped = listNumMapped;
    }


    /**
     * Keeps each date and status pair as raw strings, with no parsing.
     */
    public static class ListBean {

        public String date;
        public String status;

        public String getDate() {
            return date;
        }

        public String getStatus() {
            return status;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
