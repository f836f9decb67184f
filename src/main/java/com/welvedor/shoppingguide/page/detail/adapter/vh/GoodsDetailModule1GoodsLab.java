/*
 * A view holder that joins the label strings into one text, separated by two spaces; a null list
 * shows empty text.
 */
package com.welvedor.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1181295.R;
import com.welvedor.shoppingguide.page.detail.provider.LabInfo;

/**
 * 标签: the goods' labels in one line.
 */
public class GoodsDetailModule1GoodsLab extends RecyclerView.ViewHolder {

    private final TextView tvLabels;

    public GoodsDetailModule1GoodsLab(View itemView, Activity activity) {
        super(itemView);
        tvLabels = itemView.findViewById(R.id.tv_labels);
    }

    public void bindData(LabInfo labInfo, boolean enabled) {
        // Labels A, B and C show as "A  B  C"; an empty list also gives empty text, and enabled is
        // ignored.
        tvLabels.setText(labInfo.getLabels() == null ? "" : TextUtils.join("  ", labInfo.getLabels()));
    }
}
