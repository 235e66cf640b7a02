/*
 * Holds eighteen theme color strings that can be replaced one by one and can move between Android
 * components as a Parcelable. Each field starts with a literal default. Each getter returns that
 * same literal when the stored value is null or empty, so reading through a getter always gives a
 * non-empty string, while reading a public field directly skips that fallback. writeToParcel and
 * the Parcel constructor move the strings in one fixed order, color1 through color18, and CREATOR
 * links the two when Android restores the object.
 */
package com.cyralin.comm.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class ColorEntity implements Parcelable {

    // Theme colors; each getter falls back to its default when the value is empty

    public String color1="#11C4A7";
    /**
     * Each default literal is repeated in the matching getter, so changing one default means
     * editing both places. If only one is edited, an emptied value returns the old literal while a
     * fresh object starts with the new one.
     */
    public String color2="#bfffffff";
    public String color3="#80cccccc";
    public String color4="#12ffffff";
    public String color5="#99ffffff";
    public String color6="#26ffffff";
    public String color7="#80ffffff";
    public String color8="#ffffff";
    public String color9="#80ffffff";
    public String color10="#5911C4A7";
    public String color11="#1E3238";
    public String color12="#1fffffff";
    public String color13="#1a000000";
    public String color14="#11C4A7";
    public String color15="#ff000000";
    public String color16="#26000000";
    public String color17="#ffffff";
    public String color18="#80ffffff";

    /**
     * Keeps every field at its initializer default; the setters then override individual colors.
     */
    public ColorEntity() {
    }

    public String getColor1() {
        // TextUtils.isEmpty is true for both null and a zero-length string, so after
        // setColor1(null) or setColor1("") this getter returns the default literal.
        if(TextUtils.isEmpty(color1)){
            return "#11C4A7";
        }
        return color1;
    }

    /**
     * The getters are ordered by sorted name text, so color10 to color18 come before color2; the
     * setters follow the same order.
     */
    public String getColor10() {
        if(TextUtils.isEmpty(color10)){
            return "#5911C4A7";
        }
        return color10;
    }

    public String getColor11() {
        if(TextUtils.isEmpty(color11)){
            return "#1E3238";
        }
        return color11;
    }

    public String getColor12() {
        if(TextUtils.isEmpty(color12)){
            return "#1fffffff";
        }
        return color12;
    }

    public String getColor13() {
        if(TextUtils.isEmpty(color13)){
            return "#1a000000";
        }
        return color13;
    }

    public String getColor14() {
        if(TextUtils.isEmpty(color14)){
            return "#11C4A7";
        }
        return color14;
    }

    public String getColor15() {
        if(TextUtils.isEmpty(color15)){
            return "#ff000000";
        }
        return color15;
    }

    public String getColor16() {
        if(TextUtils.isEmpty(color16)){
            return "#26000000";
        }
        return color16;
    }

    public String getColor17() {
        if(TextUtils.isEmpty(color17)){
            return "#ffffff";
        }
        return color17;
    }

    public String getColor18() {
        if(TextUtils.isEmpty(color18)){
            return "#80ffffff";
        }
        return color18;
    }

    public String getColor2() {
        if(TextUtils.isEmpty(color2)){
            return "#bfffffff";
        }
        return color2;
    }

    public String getColor3() {
        if(TextUtils.isEmpty(color3)){
            return "#80cccccc";
        }
        return color3;
    }

    public String getColor4() {
        if(TextUtils.isEmpty(color4)){
            return "#12ffffff";
        }
        return color4;
    }

    public String getColor5() {
        if(TextUtils.isEmpty(color5)){
            return "#99ffffff";
        }
        return color5;
    }

    public String getColor6() {
        if(TextUtils.isEmpty(color6)){
            return "#26ffffff";
        }
        return color6;
    }

    public String getColor7() {
        if(TextUtils.isEmpty(color7)){
            return "#80ffffff";
        }
        return color7;
    }

    public String getColor8() {
        if(TextUtils.isEmpty(color8)){
            return "#ffffff";
        }
        return color8;
    }

    public String getColor9() {
        if(TextUtils.isEmpty(color9)){
            return "#80ffffff";
        }
        return color9;
    }

    /**
     * The setters store any value, including null or empty; the fallback to a default happens only
     * in the getters.
     */
    public void setColor1(String color1) {
        this.color1 = color1;
    }

    public void setColor10(String color10) {
        this.color10 = color10;
    }

    public void setColor11(String color11) {
        this.color11 = color11;
    }

    public void setColor12(String color12) {
        this.color12 = color12;
    }

    public void setColor13(String color13) {
        this.color13 = color13;
    }

    public void setColor14(String color14) {
        this.color14 = color14;
    }

    public void setColor15(String color15) {
        this.color15 = color15;
    }

    public void setColor16(String color16) {
        this.color16 = color16;
    }

    public void setColor17(String color17) {
        this.color17 = color17;
    }

    public void setColor18(String color18) {
        this.color18 = color18;
    }

    public void setColor2(String color2) {
        this.color2 = color2;
    }

    public void setColor3(String color3) {
        this.color3 = color3;
    }

    public void setColor4(String color4) {
        this.color4 = color4;
    }

    public void setColor5(String color5) {
        this.color5 = color5;
    }

    public void setColor6(String color6) {
        this.color6 = color6;
    }

    public void setColor7(String color7) {
        this.color7 = color7;
    }

    public void setColor8(String color8) {
        this.color8 = color8;
    }

    public void setColor9(String color9) {
        this.color9 = color9;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Android uses this creator to rebuild instances from a Parcel; newArray only allocates an
     * array of nulls of the requested size.
     */
    public static final Creator<ColorEntity> CREATOR = new Creator<ColorEntity>() {
        @Override
        public ColorEntity createFromParcel(Parcel in) {
            return new ColorEntity(in);
        }

        @Override
        public ColorEntity[] newArray(int size) {
            return new ColorEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is a contract with the Parcel constructor below. Adding, removing or
        // reordering a color here without the same change there shifts every later value into the
        // wrong field.
        dest.writeString(color1);
        dest.writeString(color2);
        dest.writeString(color3);
        dest.writeString(color4);
        dest.writeString(color5);
        dest.writeString(color6);
        dest.writeString(color7);
        dest.writeString(color8);
        dest.writeString(color9);
        dest.writeString(color10);
        dest.writeString(color11);
        dest.writeString(color12);
        dest.writeString(color13);
        dest.writeString(color14);
        dest.writeString(color15);
        dest.writeString(color16);
        dest.writeString(color17);
        dest.writeString(color18);
    }

    /**
     * Reads overwrite the field defaults, so a color written as null comes back as null, and only
     * the getter fallback restores its default.
     */
    public ColorEntity(Parcel in) {
        color1 = in.readString();
        color2 = in.readString();
        color3 = in.readString();
        color4 = in.readString();
        color5 = in.readString();
        color6 = in.readString();
        color7 = in.readString();
        color8 = in.readString();
        color9 = in.readString();
        color10 = in.readString();
        color11 = in.readString();
        color12 = in.readString();
        color13 = in.readString();
        color14 = in.readString();
        color15 = in.readString();
        color16 = in.readString();
        color17 = in.readString();
        color18 = in.readString();
    }
}
