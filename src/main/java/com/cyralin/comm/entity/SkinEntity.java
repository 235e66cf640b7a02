/*
 * Carries one skin's display and download data and lets it cross Android component boundaries as a
 * Parcelable. writeToParcel flattens the ten fields declared here in a fixed order. Both the
 * Parcel constructor, reached through CREATOR, and readFromParcel read them back in exactly that
 * order, because a Parcel stores values by position with no names. The plain constructor plus
 * setters serve code that fills an instance field by field.
 */
package com.cyralin.comm.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SkinEntity extends BaseThemeEntity implements Parcelable {

    public ColorEntity bg_color;
    public String style;
    public String id;
    public int min_visible_version_number;

    public String name;
    public String permission;
    public String size;
    public List<String> original_imgs; // 皮肤大图
    public List<String> thumbnails;  // 皮肤小图
    public String skinPackageUrl; // 皮肤下载链接

    /**
     * Leaves every reference null and min_visible_version_number at 0 until setters or
     * readFromParcel fill them.
     */
    public SkinEntity() {

    }

    public ColorEntity getBg_color() {
        return bg_color;
    }

    public String getId() {
        return id;
    }

    public int getMin_visible_version_number() {
        return min_visible_version_number;
    }

    public String getName() {
        return name;
    }

    public List<String> getOriginal_imgs() {
        return original_imgs;
    }

    public String getPermission() {
        return permission;
    }

    public String getSize() {
        return size;
    }

    public String getSkinPackageUrl() {
        return skinPackageUrl;
    }

    public String getStyle() {
        return style;
    }

    public List<String> getThumbnails() {
        return thumbnails;
    }

    /**
     * Refills this existing instance using the same read sequence as the Parcel constructor. A
     * change to the field order must be made here, in that constructor and in writeToParcel
     * together, or every later value is read from the wrong slot.
     */
    public void readFromParcel(Parcel parcel) {
        bg_color = parcel.readParcelable(ColorEntity.class.getClassLoader());
        style = parcel.readString();
        id = parcel.readString();
        min_visible_version_number = parcel.readInt();
        name = parcel.readString();
        permission = parcel.readString();
        size = parcel.readString();
        // createStringArrayList returns null when the writer stored a null list, so both image
        // lists can come back null rather than empty.
        original_imgs = parcel.createStringArrayList();
        thumbnails = parcel.createStringArrayList();
        skinPackageUrl = parcel.readString();
    }

    public void setBg_color(ColorEntity bg_color) {
        this.bg_color = bg_color;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMin_visible_version_number(int min_visible_version_number) {
        this.min_visible_version_number = min_visible_version_number;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginal_imgs(List<String> original_imgs) {
        this.original_imgs = original_imgs;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSkinPackageUrl(String skinPackageUrl) {
        this.skinPackageUrl = skinPackageUrl;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setThumbnails(List<String> thumbnails) {
        this.thumbnails = thumbnails;
    }

    /**
     * Zero declares that the flattened data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the order both readers expect; for example, swapping the style and id writes
        // here would silently hand each reader the other's value.
        dest.writeParcelable(bg_color, flags);
        dest.writeString(style);
        dest.writeString(id);
        dest.writeInt(min_visible_version_number);
        dest.writeString(name);
        dest.writeString(permission);
        dest.writeString(size);
        dest.writeStringList(original_imgs);
        dest.writeStringList(thumbnails);
        dest.writeString(skinPackageUrl);
    }

    public SkinEntity(Parcel in) {
        bg_color = in.readParcelable(ColorEntity.class.getClassLoader());
        style = in.readString();
        id = in.readString();
        min_visible_version_number = in.readInt();
        name = in.readString();
        permission = in.readString();
        size = in.readString();
        original_imgs = in.createStringArrayList();
        thumbnails = in.createStringArrayList();
        skinPackageUrl = in.readString();
    }

    /**
     * Android locates this static CREATOR field by name to rebuild instances; newArray only
     * allocates an empty typed array of the requested length.
     */
    public static final Creator<SkinEntity> CREATOR = new Creator<SkinEntity>() {
        @Override
        public SkinEntity createFromParcel(Parcel parcel) {
            return new SkinEntity(parcel);
        }

        @Override
        public SkinEntity[] newArray(int i) {
            return new SkinEntity[i];
        }
    };
}
