/*
 * Supplies picture URLs, each shown as a screen-wide square.
 */
package com.welvedor.shoppingguide.page.detail.provider;

import java.util.List;

/**
 * The goods' pictures, shown at the top of the detail list.
 */
public interface TopPicInfo {
    List<String> getPics();
}
