/*
 * Holds three strings, a goods category, a goods id and a payment channel. All three are given at
 * construction, and each can be replaced through its setter.
 */
package com.cyralin.starfish.entity;

public class GetPayParameter {

    public String goods_category;
    public String goods_id;
    public String payment_channel;

    /**
     * There is no no-argument constructor, so every instance starts with all three values
     * supplied, although any of them may be null.
     */
    public GetPayParameter(String goods_category, String goods_id, String payment_channel) {
        this.goods_category = goods_category;
        this.goods_id = goods_id;
        this.payment_channel = payment_channel;
    }

    public String getGoods_category() {
        return goods_category;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getPayment_channel() {
        return payment_channel;
    }

    public void setGoods_category(String goods_category) {
        this.goods_category = goods_category;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setPayment_channel(String payment_channel) {
        this.payment_channel = payment_channel;
    }
}
