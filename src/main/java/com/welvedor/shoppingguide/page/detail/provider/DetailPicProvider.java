/*
 * Supplies the detail pictures; the title holder treats a null list as zero pictures.
 */
package com.welvedor.shoppingguide.page.detail.provider;

import com.welvedor.shoppingguide.page.detail.bean.DetailPicBean;

import java.util.List;

/**
 * The pictures of the goods' picture details.
 */
public interface DetailPicProvider {
    List<DetailPicBean> getDetailPics();
}
