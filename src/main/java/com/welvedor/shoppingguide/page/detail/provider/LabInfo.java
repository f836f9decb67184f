/*
 * Supplies label strings; a null list shows as empty text.
 */
package com.welvedor.shoppingguide.page.detail.provider;

import java.util.List;

/**
 * The goods' labels.
 */
public interface LabInfo {
    List<String> getLabels();
}
