/*
 * A horizontal scrolling strip of eight share buttons, built once when the view is constructed.
 * initView creates a horizontal LinearLayout as the scroll view's child. It then chooses one of
 * two fixed lists of eight (icon, tag, title) triples by the default locale's language and hands
 * them to addShareItems, which inflates one row layout, fills its eight slots and appends the row.
 * All eight click listeners share the same selection state, so at most one button is selected at a
 * time, and each click reports the button's tag to callback. The badge view of the slot tagged
 * sync_instagram is kept so setInstagramNewViewVisibility can toggle it later.
 */
package com.lorsatec.savepagescrollview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

import unnamed.DrawableLoader;
import unnamed.ShareItemIds;
import unnamed.ShareItemLayout;
import unnamed.ShareItemListener;
import unnamed.ShareIconDrawables;

public class ShareHorizentalScrollView extends HorizontalScrollView {
    /**
     * Holds every row of share buttons; a HorizontalScrollView takes a single child, so items go
     * here rather than into the scroll view itself.
     */
    public LinearLayout container;
    /**
     * May be null; clicks still update the selection, they just report to no one.
     */
    public ShareItemListener callback;
    /**
     * Badge view of the slot whose tag matches sync_instagram; stays null if no tag matches, and
     * if several matched, the last slot checked would win.
     */
    public View instagramView;
    /**
     * Last clicked button, read and written by all eight listeners; this is what lets a new click
     * clear the highlight on the previous one.
     */
    public View selectedView;

    /**
     * Both constructors call initView, so the buttons exist as soon as the view is created,
     * whether inflated from XML or built in code with attributes.
     */
    public ShareHorizentalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public ShareHorizentalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public final void initView() {
        container = new LinearLayout(getContext());
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the row spans the scroll
        // view's width and is as tall as its buttons.
        container.setLayoutParams(new LinearLayout.LayoutParams(-1,-2));
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container);
        // compareTo returning 0 means the language code is exactly "zh"; this runs only at
        // construction, so changing the locale later does not rebuild the items.
        if (Locale.getDefault().getLanguage().compareTo("zh") == 0) {
            // Triples map to slots left to right: "sync_more" fills slot 1 and Instagram lands in
            // slot 8, so newBadge8 becomes instagramView.
            addShareItems(ShareIconDrawables.shareMore, "sync_more", "更多", ShareIconDrawables.shareMoment, "sync_moment", "朋友圈", ShareIconDrawables.shareWechat, "sync_wechat", "微信好友",
                    ShareIconDrawables.shareQqzone, "sync_qqzone", "QQ空间", ShareIconDrawables.shareQq, "sync_qq", "QQ", ShareIconDrawables.shareSina, "sync_sina", "新浪微博",
                    ShareIconDrawables.shareFacebook, "sync_facebook", "Facebook", ShareIconDrawables.shareInstagram, "sync_instagram", "Instagram");
        } else {
            // In this list Instagram is the fourth triple, so newBadge4 becomes instagramView.
            addShareItems(ShareIconDrawables.shareMore, "sync_more", "More", ShareIconDrawables.shareMessenger, "sync_messenger", "Messenger", ShareIconDrawables.shareFacebook, "sync_facebook",
                    "Facebook", ShareIconDrawables.shareInstagram, "sync_instagram", "Instagram", ShareIconDrawables.shareTwitter, "sync_twitter", "Twitter", ShareIconDrawables.shareLine,
                    "sync_line", "Line", ShareIconDrawables.shareMoment, "sync_moment", "Moments", ShareIconDrawables.shareSina, "sync_sina", "Weibo");
        }
    }

    /**
     * Listeners read callback at click time, so a callback set after construction still applies to
     * buttons that already exist.
     */
    public void setmCallback(ShareItemListener callback) {
        this.callback = callback;
    }

    /**
     * Parameters come in eight (drawable resource, tag, title) triples; triple N fills slot N of
     * the inflated layout. Tags are compared case-insensitively, and a null tag would throw a
     * NullPointerException that the catch below does not handle.
     */
    public void addShareItems(int res1, String tag1, String title1, int res2, String tag2, String title2, int res3, String tag3, String title3, int res4, String tag4, String title4, int res5, String tag5, String title5, int res6, String tag6, String title6, int res7, String tag7, String title7, int res8, String tag8, String title8) {
        try {
            // Inflated without a parent, so the row is only attached to container at the end,
            // after all eight slots are filled.
            View v = LayoutInflater.from(getContext()).inflate(ShareItemLayout.shareItems, null);
            View view1 = v.findViewById(ShareItemIds.itemButton1);
            TextView textView1 = (TextView) v.findViewById(ShareItemIds.itemTitle1);
            // The badge id is chosen by the same slot index as the button, so the badge lines up
            // with whichever slot carries the Instagram tag.
            if (tag1.equalsIgnoreCase("sync_instagram")) {
                instagramView = v.findViewById(ShareItemIds.newBadge1);
            }
            v.findViewById(ShareItemIds.itemIcon1);
            textView1.setText(title1);
            // The tag stored here is what the click listener later casts to String and passes to
            // the callback.
            view1.setTag(tag1);
            view1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: click A, then B. A is deselected and B becomes selectedView.
                    // Clicking B again skips this block, keeps B selected and still fires the
                    // callback.
                    if (selectedView != v) {
                        if (selectedView != null) {
                            selectedView.setSelected(false);
                        }
                        selectedView = v;
                    }
                    v.setSelected(true);
                    if (callback != null) {
                        // Passing the scroll view lets the callback identify which strip was
                        // clicked.
                        callback.onShareItemClick((String) v.getTag(), ShareHorizentalScrollView.this);
                    }
                }
            });
            // A null result leaves the layout's own background on the button instead of failing.
            Drawable drawable1 = DrawableLoader.getDrawable(getContext(), res1);
            if (drawable1 != null) {
                view1.setBackgroundDrawable(drawable1);
            }
            // Slots 2 to 8 repeat slot 1's steps with their own ids: badge check, title, tag,
            // shared-selection listener, then background.
            if (tag2.equalsIgnoreCase("sync_instagram")) {
                instagramView = v.findViewById(ShareItemIds.newBadge2);
            }
            View view2 = v.findViewById(ShareItemIds.itemButton2);
            TextView textView2 = (TextView) v.findViewById(ShareItemIds.itemTitle2);
            v.findViewById(ShareItemIds.itemIcon2);
            textView2.setText(title2);
            view2.setTag(tag2);
            view2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedView != v) {
                        if (selectedView != null) {
                            selectedView.setSelected(false);
                        }
                        selectedView = v;
                    }
                    v.setSelected(true);
                    if (callback != null) {
                        callback.onShareItemClick((String) v.getTag(), ShareHorizentalScrollView.this);
                    }
                }
            });
            Drawable drawable2 = DrawableLoader.getDrawable(getContext(), res2);
            if (drawable2 != null) {
                view2.setBackgroundDrawable(drawable2);
            }

            // As in the earlier slots, the badge check runs before the slot's views are read, so
            // the order within a slot does not matter.
            if (tag3.equalsIgnoreCase("sync_instagram")) {
                instagramView = v.findViewById(ShareItemIds.newBadge3);
            }
            View view3 = v.findViewById(ShareItemIds.itemButton3);
            TextView textView3 = (TextView) v.findViewById(ShareItemIds.itemTitle3);
            v.findViewById(ShareItemIds.itemIcon3);
            textView3.setText(title3);
            view3.setTag(tag3);
            view3.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same selection rule as every other slot; because selectedView is shared,
                    // clicking here deselects a button in any other slot.
                    if (selectedView != v) {
                        if (selectedView != null) {
                            selectedView.setSelected(false);
                        }
                        selectedView = v;
                    }
                    v.setSelected(true);
                    if (callback != null) {
                        callback.onShareItemClick((String) v.getTag(), ShareHorizentalScrollView.this);
                    }
                }
            });
            Drawable drawable3 = DrawableLoader.getDrawable(getContext(), res3);
            if (drawable3 != null) {
                view3.setBackgroundDrawable(drawable3);
            }

            if (tag4.equalsIgnoreCase("sync_instagram")) {
                instagramView = v.findViewById(ShareItemIds.newBadge4);
            }
            View view4 = v.findViewById(ShareItemIds.itemButton4);
            TextView textView4 = (TextView) v.findViewById(ShareItemIds.itemTitle4);
            v.findViewById(ShareItemIds.itemIcon4);
            textView4.setText(title4);
            view4.setTag(tag4);
            view4.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedView != v) {
                        if (selectedView != null) {
                            selectedView.setSelected(false);
                        }
                        selectedView = v;
                    }
                    v.setSelected(true);
                    if (callback != null) {
                        callback.onShareItemClick((String) v.getTag(), ShareHorizentalScrollView.this);
                    }
                }
            });
            Drawable drawable4 = DrawableLoader.getDrawable(getContext(), res4);
            if (drawable4 != null) {
                view4.setBackgroundDrawable(drawable4);
            }

            // Only one triple per list carries the Instagram tag, so at most one of these checks
            // matches on each call.
            if (tag5.equalsIgnoreCase("sync_instagram")) {
                instagramView = v.findViewById(ShareItemIds.newBadge5);
            }
            View view5 = v.findViewById(ShareItemIds.itemButton5);
            TextView textView5 = (TextView) v.findViewById(ShareItemIds.itemTitle5);
            v.findViewById(ShareItemIds.itemIcon5);
            textView5.setText(title5);
            view5.setTag(tag5);
            view5.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedView != v) {
                        if (selectedView != null) {
                            selectedView.setSelected(false);
                        }
                        selectedView = v;
                    }
                    v.setSelected(true);
                    if (callback != null) {
                        callback.onShareItemClick((String) v.getTag(), ShareHorizentalScrollView.this);
                    }
                }
            });
            Drawable drawable5 = DrawableLoader.getDrawable(getContext(), res5);
            if (drawable5 != null) {
                view5.setBackgroundDrawable(drawable5);
            }

            // Slot 6 follows the same steps; its ids are the sixth set in ShareItemIds.
            if (tag6.equalsIgnoreCase("sync_instagram")) {
                instagramView = v.findViewById(ShareItemIds.newBadge6);
            }
            View view6 = v.findViewById(ShareItemIds.itemButton6);
            TextView textView6 = (TextView) v.findViewById(ShareItemIds.itemTitle6);
            v.findViewById(ShareItemIds.itemIcon6);
            textView6.setText(title6);
            view6.setTag(tag6);
            view6.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (selectedView != v) {
                        if (selectedView != null) {
                            selectedView.setSelected(false);
                        }
                        selectedView = v;
                    }

                    v.setSelected(true);
                    if (callback != null) {
                        callback.onShareItemClick((String) v.getTag(), ShareHorizentalScrollView.this);
                    }
                }
            });
            Drawable drawable6 = DrawableLoader.getDrawable(getContext(), res6);
            if (drawable6 != null) {
                view6.setBackgroundDrawable(drawable6);
            }

            // Slot 7 uses the seventh set of ids, in the same order as slot 1.
            if (tag7.equalsIgnoreCase("sync_instagram")) {
                instagramView = v.findViewById(ShareItemIds.newBadge7);
            }
            View view7 = v.findViewById(ShareItemIds.itemButton7);
            TextView textView7 = (TextView) v.findViewById(ShareItemIds.itemTitle7);
            v.findViewById(ShareItemIds.itemIcon7);
            textView7.setText(title7);
            view7.setTag(tag7);
            view7.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedView != v) {
                        if (selectedView != null) {
                            selectedView.setSelected(false);
                        }
                        selectedView = v;
                    }
                    v.setSelected(true);
                    if (callback != null) {
                        callback.onShareItemClick((String) v.getTag(), ShareHorizentalScrollView.this);
                    }
                }
            });
            Drawable drawable7 = DrawableLoader.getDrawable(getContext(), res7);
            if (drawable7 != null) {
                view7.setBackgroundDrawable(drawable7);
            }

            // In the Chinese list this is the check that matches, because Instagram is the last
            // triple there.
            if (tag8.equalsIgnoreCase("sync_instagram")) {
                instagramView = v.findViewById(ShareItemIds.newBadge8);
            }
            View view8 = v.findViewById(ShareItemIds.itemButton8);
            TextView textView8 = (TextView) v.findViewById(ShareItemIds.itemTitle8);
            v.findViewById(ShareItemIds.itemIcon8);
            textView8.setText(title8);
            view8.setTag(tag8);
            view8.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedView != v) {
                        if (selectedView != null) {
                            selectedView.setSelected(false);
                        }
                        selectedView = v;
                    }
                    v.setSelected(true);
                    if (callback != null) {
                        callback.onShareItemClick((String) v.getTag(), ShareHorizentalScrollView.this);
                    }
                }
            });
            Drawable drawable8 = DrawableLoader.getDrawable(getContext(), res8);
            if (drawable8 != null) {
                view8.setBackgroundDrawable(drawable8);
            }
            // Runs only if every slot was filled without a Resources.NotFoundException; if one is
            // thrown midway, the whole row is skipped.
            container.addView(v);
        } catch (Resources.NotFoundException e) {
            // Logs and swallows a missing resource so construction of the view still completes,
            // leaving container empty.
            Log.e("ShareHorizentalScrollVi", e.getMessage());
        }
    }

    /**
     * Does nothing when no Instagram slot was found. Otherwise it resets the badge background and
     * then sets visibility; INVISIBLE rather than GONE keeps the badge's space, so the buttons do
     * not shift when it is hidden.
     */
    public void setInstagramNewViewVisibility(boolean show) {
        if (instagramView != null) {
            instagramView.setBackgroundResource(ShareIconDrawables.newBadge);
            instagramView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
