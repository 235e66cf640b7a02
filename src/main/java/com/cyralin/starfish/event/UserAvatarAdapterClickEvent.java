/*
 * Click event from the avatar adapter, carrying an image URL and an optional tapy string.
 */
package com.cyralin.starfish.event;

public class UserAvatarAdapterClickEvent {

    public String tapy;
    public String imageUrl;

    /**
     * Leaves tapy null.
     */
    public UserAvatarAdapterClickEvent(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Takes the image first and tapy second; swapping the arguments stores each value in the other
     * field.
     */
    public UserAvatarAdapterClickEvent(String image, String tapy) {
        this.imageUrl = image;
        this.tapy = tapy;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTapy() {
        return tapy;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTapy(String tapy) {
        this.tapy = tapy;
    }
}
