/*
 * One picture entry holding only its image URL, with no setter.
 */
package com.welvedor.shoppingguide.page.detail.bean;

/**
 * One picture of the goods' picture details.
 */
public class DetailPicBean {
    private String img;

    public String getImg() {
        return img;
    }
}
