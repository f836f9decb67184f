/*
 * A view holder for a single detail picture; each bind starts a Glide load of the picture's URL
 * into the same image view, with no placeholder.
 */
package com.welvedor.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dataoke.shoppingguide.app1181295.R;
import com.dtk.lib_view.imageview.SuperDraweeLoader;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.welvedor.shoppingguide.page.detail.bean.DetailPicBean;

/**
 * 图文详情:图片: one picture of the picture details.
 */
public class GoodsDetailModule5Graphic2 extends RecyclerView.ViewHolder {

    private final Activity activity;
    private final SuperDraweeView imgDetail;

    public GoodsDetailModule5Graphic2(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        imgDetail = itemView.findViewById(R.id.img_detail);
    }

    public void bindData(DetailPicBean detailPic) {
        // detailPic must not be null, since its getImg is called directly; a null URL is handed to
        // Glide as it is.
        SuperDraweeLoader.getInstance(activity).loadImage(detailPic.getImg(), imgDetail, 0);
    }
}
