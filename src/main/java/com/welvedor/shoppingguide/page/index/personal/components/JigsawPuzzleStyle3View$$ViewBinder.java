/*
 * Connects JigsawPuzzleStyle3View's root layout and its three image fields to the views with the
 * matching ids in the given source. unbind sets all four fields back to null.
 */
package com.welvedor.shoppingguide.page.index.personal.components;

import android.view.View;

import butterknife.ButterKnife;

import com.umeng.R;

public class JigsawPuzzleStyle3View$$ViewBinder<T extends com.welvedor.shoppingguide.page.index.personal.components.JigsawPuzzleStyle3View> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The root id comes from a different R class than the image ids. Each findRequiredView call
    // fails when no view carries the id, so the inflated layout must contain root and img1 through
    // img3.
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = finder.castView(view, R.id.root, "field 'root'");
    view = finder.findRequiredView(source, com.dataoke.shoppingguide.app1181295.R.id.img1, "field 'img1'");
    target.img1 = finder.castView(view, com.dataoke.shoppingguide.app1181295.R.id.img1, "field 'img1'");
    view = finder.findRequiredView(source, com.dataoke.shoppingguide.app1181295.R.id.img2, "field 'img2'");
    target.img2 = finder.castView(view, com.dataoke.shoppingguide.app1181295.R.id.img2, "field 'img2'");
    view = finder.findRequiredView(source, com.dataoke.shoppingguide.app1181295.R.id.img3, "field 'img3'");
    target.img3 = finder.castView(view, com.dataoke.shoppingguide.app1181295.R.id.img3, "field 'img3'");
  }

  @Override
  public void unbind(T target) {
    target.root = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
  }
}
