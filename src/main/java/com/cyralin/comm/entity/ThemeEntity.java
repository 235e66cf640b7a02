/*
 * Describes one theme, with its identity, name, image URLs, price strings, tag, status and
 * background settings, and can be passed between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor must stay in lockstep: both handle id as an int, then seven strings,
 * then status as an int, then bg_color and bgFilePath. defaultBg is not part of the parcel, so an
 * instance rebuilt through CREATOR has defaultBg null.
 */
package com.cyralin.comm.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ThemeEntity extends BaseThemeEntity implements Parcelable {

    /**
     * Boxed Boolean, so it starts null rather than false; unboxing getDefaultBg() without a check
     * throws a NullPointerException.
     */
    public Boolean defaultBg;
    public String bgFilePath;

    public int id;
    public String update_time;
    public String name;
    public String source_url;
    public String thumb_url;

    public String jifen_price;
    public String money_price;

    public String tag;
    public int status;

    /**
     * Held as a plain String here, unlike the ColorEntity used for bg_color in SkinEntity.
     */
    public String bg_color;

    public Boolean getDefaultBg() {
        return defaultBg;
    }

    public void setDefaultBg(Boolean defaultBg) {
        this.defaultBg = defaultBg;
    }

    public String getBgFilePath() {
        return bgFilePath;
    }

    public void setBgFilePath(String bgFilePath) {
        this.bgFilePath = bgFilePath;
    }

    public ThemeEntity() {

    }

    public String getBg_color() {
        return bg_color;
    }

    public int getId() {
        return id;
    }

    public String getJifen_price() {
        return jifen_price;
    }

    public String getMoney_price() {
        return money_price;
    }

    public String getName() {
        return name;
    }

    public String getSource_url() {
        return source_url;
    }

    public int getStatus() {
        return status;
    }

    public String getTag() {
        return tag;
    }

    public String getThumb_url() {
        return thumb_url;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJifen_price(String jifen_price) {
        this.jifen_price = jifen_price;
    }

    public void setMoney_price(String money_price) {
        this.money_price = money_price;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSource_url(String source_url) {
        this.source_url = source_url;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setThumb_url(String thumb_url) {
        this.thumb_url = thumb_url;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Positional format: reading an int where a string was written shifts every following
        // value, so any new field must take the same position in this method and in the Parcel
        // constructor.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.update_time);
        dest.writeString(this.source_url);
        dest.writeString(this.thumb_url);
        dest.writeString(this.jifen_price);
        dest.writeString(this.money_price);
        dest.writeString(this.tag);
        dest.writeInt(this.status);
        dest.writeString(this.bg_color);
        dest.writeString(this.bgFilePath);
    }

    public ThemeEntity(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.update_time = in.readString();
        this.source_url = in.readString();
        this.thumb_url = in.readString();
        this.jifen_price = in.readString();
        this.money_price = in.readString();
        this.tag = in.readString();
        this.status = in.readInt();
        this.bg_color = in.readString();
        this.bgFilePath = in.readString();
    }

    /**
     * Android finds this CREATOR by name when unparcelling a ThemeEntity; newArray just allocates
     * an empty array of the given size.
     */
    public static final Parcelable.Creator<ThemeEntity> CREATOR = new Parcelable.Creator<ThemeEntity>() {
        @Override
        public ThemeEntity createFromParcel(Parcel source) {
            return new ThemeEntity(source);
        }

        @Override
        public ThemeEntity[] newArray(int size) {
            return new ThemeEntity[size];
        }
    };
}
