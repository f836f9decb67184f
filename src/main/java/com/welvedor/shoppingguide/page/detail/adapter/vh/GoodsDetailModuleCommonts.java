/*
 * A view holder for the comment summary. bindData writes the count through the comments_count
 * resource and the first comment through comment_format with its nickname and content. It wires
 * the more button only when enabled. The listener lives in a field set separately, so
 * setOnMoreListener has to be called before the button is tapped.
 */
package com.welvedor.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1181295.R;
import com.dtk.lib_base.entity.CommentIntroResponse;
import com.welvedor.shoppingguide.page.detail.adapter.RecGoodDetailNewAdapter;

/**
 * 商品评论: how many comments the goods has and the first one. While enabled, "more" calls the
 * listener.
 */
public class GoodsDetailModuleCommonts extends RecyclerView.ViewHolder {

    private final Activity activity;
    private final TextView tvCount;
    private final TextView tvComment;
    private final TextView tvMore;
    private RecGoodDetailNewAdapter.CommentsMoreListener onMoreListener;

    /**
     * goodsId and goodsTitle are accepted but not stored.
     */
    public GoodsDetailModuleCommonts(View itemView, Activity activity, String goodsId, String goodsTitle) {
        super(itemView);
        this.activity = activity;
        tvCount = itemView.findViewById(R.id.tv_comments_count);
        tvComment = itemView.findViewById(R.id.tv_comment);
        tvMore = itemView.findViewById(R.id.tv_more);
    }

    public void setOnMoreListener(RecGoodDetailNewAdapter.CommentsMoreListener onMoreListener) {
        this.onMoreListener = onMoreListener;
    }

    /**
     * @param commentIntro null when the goods has no comments
     */
    public void bindData(CommentIntroResponse commentIntro, boolean enabled) {
        if (commentIntro == null) {
            tvCount.setText(activity.getString(R.string.comments_count, 0));
            // Clearing the text keeps a recycled holder from showing the previous goods' comment.
            tvComment.setText(null);
        } else {
            tvCount.setText(activity.getString(R.string.comments_count, commentIntro.getTotal()));
            tvComment.setText(activity.getString(R.string.comment_format, commentIntro.getNickname(), commentIntro.getContent()));
        }
        // The lambda reads the field at tap time, not at bind time, so a listener set after bind
        // still takes effect; a disabled bind removes any earlier click handler.
        tvMore.setOnClickListener(enabled ? v -> onMoreListener.onClick() : null);
    }
}
