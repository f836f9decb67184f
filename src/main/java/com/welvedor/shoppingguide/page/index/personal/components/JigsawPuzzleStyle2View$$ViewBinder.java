/*
 * Connects JigsawPuzzleStyle2View's root layout and recycler view fields to the views with the
 * matching ids in the given source, and clears both fields again on unbind.
 */
package com.welvedor.shoppingguide.page.index.personal.components;

import android.view.View;

import butterknife.ButterKnife;

import com.umeng.R;

public class JigsawPuzzleStyle2View$$ViewBinder<T extends com.welvedor.shoppingguide.page.index.personal.components.JigsawPuzzleStyle2View> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The root id is read from a different R class than the recycler id. findRequiredView fails if
    // no view with the id exists.
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = finder.castView(view, R.id.root, "field 'root'");
    view = finder.findRequiredView(source, com.dataoke.shoppingguide.app1181295.R.id.recycerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, com.dataoke.shoppingguide.app1181295.R.id.recycerview, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.root = null;
    target.recyclerView = null;
  }
}
