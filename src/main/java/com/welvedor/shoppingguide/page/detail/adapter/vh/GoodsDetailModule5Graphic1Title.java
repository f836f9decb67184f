/*
 * A view holder that shows one title line, formatted from the graphic_title string resource with
 * the number of detail pictures as its argument.
 */
package com.welvedor.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1181295.R;
import com.welvedor.shoppingguide.page.detail.bean.DetailPicBean;

import java.util.List;

/**
 * 图文详情: the title of the picture details, with how many pictures they hold.
 */
public class GoodsDetailModule5Graphic1Title extends RecyclerView.ViewHolder {

    private final Activity activity;
    private final TextView tvTitle;

    public GoodsDetailModule5Graphic1Title(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        tvTitle = itemView.findViewById(R.id.tv_graphic_title);
    }

    public void bindData(List<DetailPicBean> detailPics) {
        // A null list counts as zero pictures: three pictures format the resource with 3, and a
        // null list with 0.
        tvTitle.setText(activity.getString(R.string.graphic_title, detailPics == null ? 0 : detailPics.size()));
    }
}
