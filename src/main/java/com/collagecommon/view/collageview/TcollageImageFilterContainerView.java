/*
 * Builds a vertical panel in code: a close button, a 0–100 slider and a horizontally scrolling row
 * of items that is rebuilt for each category. Every change goes through the listener's filter
 * group. An item tap sets the group's lookup, light-leak or dust image, and a slider drag writes a
 * value for sliderType, the type selected last. After each change the listener is asked to
 * re-render. setListener and setRenderBmp should be called before showFilterCategory: without a
 * listener taps do nothing, and without a render bitmap the items get no thumbnails.
 */
package com.collagecommon.view.collageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

import newgpuimage.filtercontainer.GaldeVioGroupFillter;
import newgpuimage.model.DustFilterInfo;
import newgpuimage.model.LightLeakFilterInfo;
import newgpuimage.model.LookupFilterInfo;
import org.wysaid.nativePort.CGENativeLibrary;
import test.analogfilm.com.collagelib.R;
import unnamed.AdjustConfig;
import unnamed.FilterCatalog;
import unnamed.FilterContainerListener;
import unnamed.FilterInfo;
import unnamed.FilterType;
import unnamed.LockState;
import unnamed.PurchaseStore;

/**
 * Filter panel of the collage editor. showFilterCategory picks what it lists: lookups ("Filter"),
 * light leaks, grain, or the adjust tools. A tapped item goes into the host's filter stack, the
 * slider sets its intensity (an adjust tool's value), and the host re-renders. Locked items are
 * reported but not applied until bought.
 */
public class TcollageImageFilterContainerView extends LinearLayout {
    /**
     * Thumbnails are 120 px wide, and their height follows the photo's aspect ratio.
     */
    private static final int THUMB_SIZE = 120;

    private FilterContainerListener listener;
    private Bitmap thumbSource;
    /**
     * The type that slider drags write to. selectSlider changes it even when it finds no config
     * for the type.
     */
    private FilterType sliderType = FilterType.FILTER_LOOKUP;
    private final HorizontalScrollView itemRow;
    private final SeekBar slider;

    public TcollageImageFilterContainerView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(0xff1e1e1e);
        TextView close = itemButton(context.getString(R.string.close));
        close.setOnClickListener(v -> {
            if (listener != null) listener.onCloseClick();
        });
        addView(close);
        slider = new SeekBar(context);
        slider.setMax(100);
        slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The setProgress calls from selectSlider arrive with fromUser false and are
                // ignored, so syncing the slider never writes a value back into the group.
                if (!fromUser || listener == null) return;
                AdjustConfig config = listener.getFilterGroup().getAdjustConfig(sliderType);
                // Maps progress 0–100 linearly onto the type's range. With min -1, max 1 and
                // progress 75, the value is -1 + 2 × 0.75 = 0.5.
                float value = config.minValue + (config.maxValue - config.minValue) * progress / 100f;
                listener.getFilterGroup().setFilterIntensityNew(value, sliderType, null);
                // The hint shows the raw progress, not the mapped value. Locale.US keeps the
                // digits ASCII.
                listener.onHintChanged(String.format(Locale.US, "%d", progress), true);
                listener.onFilterChanged(true);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The hint is hidden again when the finger lifts.
                if (listener != null) listener.onHintChanged("", false);
            }
        });
        addView(slider);
        itemRow = new HorizontalScrollView(context);
        // This single child holds the item buttons, and showFilterCategory finds it as child 0 of
        // the scroll view.
        itemRow.addView(new LinearLayout(context));
        addView(itemRow);
    }

    public void setListener(FilterContainerListener listener) {
        this.listener = listener;
    }

    /** The photo the item thumbnails are rendered from. */
    public void setRenderBmp(Bitmap bitmap) {
        // A 4000×3000 photo gives a height of 120 × 3000 / 4000 = 90 px. Math.max keeps a zero
        // width from dividing by zero.
        thumbSource = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE * bitmap.getHeight() / Math.max(1, bitmap.getWidth()), true);
    }

    public void showFilterCategory(String title) {
        ArrayList<?> items;
        // Titles are matched case-insensitively against localized strings. Any other title, the
        // "Filter" title included, falls through to the lookup list.
        if (title.equalsIgnoreCase(getResources().getString(R.string.adjust))) {
            items = FilterCatalog.factory.getAdjustFilters();
        } else if (title.equalsIgnoreCase(getResources().getString(R.string.lightLeak))) {
            items = FilterCatalog.factory.getLightLeakFilters();
        } else if (title.equalsIgnoreCase(getResources().getString(R.string.grain))) {
            items = FilterCatalog.factory.getDustFilters();
        } else {
            items = FilterCatalog.factory.getLookupFilterList();
        }
        LinearLayout row = (LinearLayout) itemRow.getChildAt(0);
        row.removeAllViews();
        // The lookup list also holds type headers, which are no FilterInfo.
        for (Object entry : items) {
            // Entries that are FilterInfo but have no filterType are skipped as well.
            if (!(entry instanceof FilterInfo) || ((FilterInfo) entry).filterType == null) continue;
            final FilterInfo info = (FilterInfo) entry;
            // A locked item gets a padlock after its name but still receives a click handler;
            // onItemClick decides what a tap does.
            TextView item = itemButton(info.curLockState == LockState.UNLOCK ? info.infoName : info.infoName + " \ud83d\udd12");
            Bitmap thumb = thumbnail(info);
            // The thumbnail is placed above the label.
            if (thumb != null) item.setCompoundDrawablesWithIntrinsicBounds(null, new BitmapDrawable(getResources(), thumb), null, null);
            item.setOnClickListener(v -> onItemClick(info));
            row.addView(item);
        }
        // The slider starts on the first real item's type, so it shows that type's current value.
        // An empty list leaves sliderType unchanged.
        for (Object entry : items) {
            if (entry instanceof FilterInfo && ((FilterInfo) entry).filterType != null) {
                selectSlider(((FilterInfo) entry).filterType);
                break;
            }
        }
    }

    private void onItemClick(FilterInfo info) {
        if (listener == null) return;
        // The listener hears about every tap, locked or not. Only unlocked items, or any item once
        // bought, go on to change the group.
        listener.onFilterItemClick(info);
        if (info.curLockState != LockState.UNLOCK && !PurchaseStore.isPurchased(getContext())) return;
        GaldeVioGroupFillter group = listener.getFilterGroup();
        String asset = assetOf(info);
        if (info instanceof LookupFilterInfo) {
            group.setLookupFilterBitmap(asset);
        } else if (info instanceof LightLeakFilterInfo) {
            group.setLightleakFilterBitmap(asset);
        } else if (info instanceof DustFilterInfo) {
            group.setDustFilterBitmap(asset);
        }
        // The slider moves to the tapped type before the re-render request, so the next drag edits
        // this item.
        selectSlider(info.filterType);
        listener.onFilterChanged(true);
    }

    private void selectSlider(FilterType type) {
        sliderType = type;
        AdjustConfig config = listener == null ? null : listener.getFilterGroup().getAdjustConfig(type);
        if (config == null) return;
        // This is the inverse of the slider mapping: curValue 0.5 in the range -1..1 gives (0.5 +
        // 1) × 100 / 2 = 75.
        slider.setProgress(Math.round((config.curValue - config.minValue) * 100 / (config.maxValue - config.minValue)));
    }

    private static String assetOf(FilterInfo info) {
        if (info instanceof LookupFilterInfo) return ((LookupFilterInfo) info).assetFilterLooup;
        if (info instanceof LightLeakFilterInfo) return ((LightLeakFilterInfo) info).assetFilterLooup;
        if (info instanceof DustFilterInfo) return ((DustFilterInfo) info).assetFilterLooup;
        // Adjust tools have no asset, so they get no thumbnail and a tap on one changes no bitmap.
        return null;
    }

    /** The thumbnail with the item's image effect applied; none for adjust tools. */
    private Bitmap thumbnail(FilterInfo info) {
        String asset = assetOf(info);
        if (thumbSource == null || asset == null) return null;
        // Each item gets a fresh group, so rendering thumbnails never touches the listener's
        // group. The else branch sees only dust, the one remaining kind that has an asset.
        GaldeVioGroupFillter group = new GaldeVioGroupFillter();
        if (info instanceof LookupFilterInfo) group.setLookupFilterBitmap(asset);
        else if (info instanceof LightLeakFilterInfo) group.setLightleakFilterBitmap(asset);
        else group.setDustFilterBitmap(asset);
        // Each render gets its own mutable ARGB_8888 copy of the scaled photo and applies the
        // effect at intensity 1.
        return CGENativeLibrary.filterImage_MultipleEffects(thumbSource.copy(Bitmap.Config.ARGB_8888, true), group.getFilterConfigNew(), 1f);
    }

    private TextView itemButton(String label) {
        TextView button = new TextView(getContext());
        button.setPadding(24, 24, 24, 24);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(0xffffffff);
        button.setText(label);
        return button;
    }
}
