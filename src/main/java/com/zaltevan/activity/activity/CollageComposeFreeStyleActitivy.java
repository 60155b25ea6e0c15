package com.zaltevan.activity.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts.PickMultipleVisualMedia;
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.collagecommon.view.collageview.TcollageImageFilterContainerView;
import com.pelbezo.kunicam.activity.AppBaseActivity;
import com.pelbezo.kunicam.activity.PhotoShareActivity;
import com.raed.drawingview.DrawingView;
import com.zaltevan.activity.commonview.collageview.TCollageDrawView;
import com.zaltevan.activity.commonview.collageview.TCollageKeyboardView;
import com.zaltevan.activity.commonview.collageview.TCollageStickerView;
import com.zaltevan.activity.commonview.collageview.TCollageTextView;
import com.zaltevan.activity.commonview.tiezhiview.TStickerView;
import com.zaltevan.activity.commonview.tiezhiview.TTieZhiComposeNewView;
import com.zaltevan.activity.commonview.tiezhiview.TTieZhiComposeView;
import com.zaltevan.activity.model.FontInfo;
import com.zaltevan.activity.model.FontTextLabelInfo;
import com.zaltevan.activity.model.StickerType;
import com.zaltevan.activity.model.TTieZhiInfo;
import com.zaltevan.activity.model.TTieZhiTextInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import newgpuimage.filtercontainer.GaldeVioGroupFillter;
import test.analogfilm.com.collagelib.R;
import test.analogfilm.com.collagelib.databinding.ActivityCollageComposeFreestyleBinding;
import test.analogfilm.com.collagelib.databinding.ViewCollageComposeBottomBinding;
import unnamed.AppConstant;
import unnamed.ErrorLogger;
import unnamed.FilterContainerListener;
import unnamed.FilterInfo;
import unnamed.ImageSaver;
import unnamed.PopupDialog;
import unnamed.PreviewCache;
import unnamed.StickerListener;

/**
 * The free-style collage: the photos the selector handed over (PreviewCache.bitmaps) lie on one
 * canvas, where touch moves, scales and rotates them. The top buttons act on the selected photo;
 * the bottom bar adds photos, stickers, texts and drawing, or filters the selected photo. Save
 * draws the canvas into one image and opens the share screen with it.
 */
public class CollageComposeFreeStyleActitivy extends AppBaseActivity
        implements TTieZhiComposeView.ComposeHandleListener, StickerListener, TCollageTextView.TextViewListener,
        TCollageKeyboardView.KeyboardListener, FilterContainerListener, TCollageDrawView.DrawListener {

    public final int requestCodeCrop = 1230;

    public ActivityCollageComposeFreestyleBinding binding;
    public TTieZhiComposeNewView composeView;
    public TCollageStickerView stickerView;
    public TCollageTextView textView;
    public TcollageImageFilterContainerView filterContainerView;
    public TCollageDrawView drawView;
    public DrawingView drawingView;
    /** The photo the filter panel works on. */
    public TStickerView filterPhoto;
    private ActivityResultLauncher<PickVisualMediaRequest> photoPicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCollageComposeFreestyleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        composeView = binding.tiezhicollageview;
        composeView.setComposeHandleLisener(this);
        photoPicker = registerForActivityResult(new PickMultipleVisualMedia(), this::onPhotosPicked);

        binding.backIv.setOnClickListener(v -> onBackPressed());
        binding.saveShareIv.setOnClickListener(v -> saveShareImage());
        binding.btnChoosephoto.setOnClickListener(v -> pickPhotos());
        binding.btnClipTop.setOnClickListener(v -> startCropActivity());
        binding.btnRotatePhoto.setOnClickListener(v -> composeView.rotateSelectedPhoto(90f));
        binding.btnHorizonFlip.setOnClickListener(v -> composeView.flipSelectedPhoto(true));
        binding.btnVerticalFlip.setOnClickListener(v -> composeView.flipSelectedPhoto(false));
        binding.btnFilterTop.setOnClickListener(v -> showFilterPanel(getString(R.string.filter)));
        binding.btnEditTop.setOnClickListener(v -> showFilterPanel(getString(R.string.adjust)));
        binding.btnDeleteTop.setOnClickListener(v -> composeView.removeSelected());

        ViewCollageComposeBottomBinding bottom = binding.collagebuttoncontainer.getBinding();
        bottom.addimageTv.setOnClickListener(v -> pickPhotos());
        bottom.stickerTv.setOnClickListener(v -> showStickerPanel());
        bottom.textTv.setOnClickListener(v -> startTextEdit());
        bottom.filterTv.setOnClickListener(v -> showFilterPanel(getString(R.string.filter)));
        bottom.editTv.setOnClickListener(v -> showFilterPanel(getString(R.string.adjust)));
        bottom.drawTv.setOnClickListener(v -> showDrawPanel());

        // The photos are placed once the canvas has its size.
        composeView.post(this::loadPendingPhotos);
        loadBannerAd(binding.bannerAdContainer, false);
    }

    /** Takes the photos handed over; with none there is nothing to arrange and the screen closes. */
    public final void loadPendingPhotos() {
        ArrayList<Bitmap> bitmaps = PreviewCache.bitmaps;
        PreviewCache.bitmaps = null;
        if (bitmaps == null || bitmaps.isEmpty()) {
            finish();
            return;
        }
        for (Bitmap bitmap : bitmaps) {
            composeView.addPhoto(bitmap);
        }
    }

    public final void pickPhotos() {
        photoPicker.launch(new PickVisualMediaRequest.Builder().setMediaType(PickVisualMedia.ImageOnly.INSTANCE).build());
    }

    private void onPhotosPicked(List<Uri> uris) {
        for (Uri uri : uris) {
            Bitmap bitmap = SinglePhotoSelectorActivity.decode(this, uri);
            if (bitmap != null) {
                composeView.addPhoto(bitmap);
            }
        }
    }

    /** The crop screen takes the selected photo and hands the cropped one back; without a selected photo nothing opens. */
    public final void startCropActivity() {
        TStickerView photo = composeView.getSelectedPhoto();
        if (photo == null) {
            return;
        }
        PreviewCache.bitmap = ((TTieZhiComposeNewView.PhotoItem) photo.getInfo()).getSource();
        startActivityForResult(new Intent(this, ImageCropActivity.class), requestCodeCrop);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == requestCodeCrop) {
            if (resultCode == RESULT_OK && PreviewCache.bitmap != null) {
                composeView.setSelectedPhoto(PreviewCache.bitmap);
            }
            PreviewCache.bitmap = null;
        }
    }

    /** Panels share the bottom container, one shown at a time. */
    public final void showPanel(View panel) {
        FrameLayout container = binding.handleviewcontainer;
        if (panel.getParent() == null) {
            container.addView(panel, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }
        for (int i = 0; i < container.getChildCount(); i++) {
            container.getChildAt(i).setVisibility(container.getChildAt(i) == panel ? View.VISIBLE : View.GONE);
        }
        container.setVisibility(View.VISIBLE);
        container.bringToFront();
    }

    public final void hidePanel() {
        binding.handleviewcontainer.setVisibility(View.GONE);
    }

    public final boolean isPanelShown() {
        return binding.handleviewcontainer.getVisibility() == View.VISIBLE;
    }

    public final void showStickerPanel() {
        if (stickerView == null) {
            stickerView = new TCollageStickerView(this);
            stickerView.setTiezhiItemClickListener(this);
        }
        showPanel(stickerView);
        stickerView.reloadData();
    }

    @Override
    public void onTieZhiSelected(TTieZhiInfo item, int position) {
        if (item == null) {
            composeView.deselectAll();
            hidePanel();
        } else {
            composeView.addTieZhi(item);
        }
    }

    @Override
    public void onStickerClose() {
        composeView.deselectAll();
        hidePanel();
    }

    /** Opens the text panel; the first text of the canvas starts as a placeholder to type over. */
    public final void startTextEdit() {
        if (textView == null) {
            textView = new TCollageTextView(this);
            textView.setListener(this);
        }
        showPanel(textView);
        if (composeView.getNormalTiezhiTextInfo() == null) {
            onAddText(TCollageTextView.DEFAULT_TEXT);
        }
    }

    @Override
    public void onAddText(String text) {
        TTieZhiTextInfo info = new TTieZhiTextInfo();
        if (TCollageTextView.DEFAULT_TEXT.equalsIgnoreCase(text)) {
            info.setDefaultText(text);
        } else {
            info.setUserText(text);
        }
        composeView.addTextInfo(info, true);
        textView.setFontInfo(info.getFontInfo());
        textView.setLabelInfo(info.getLabelinfo());
    }

    @Override
    public void onFontChanged(FontInfo info) {
        composeView.setTextFont(info);
    }

    @Override
    public void onLabelChanged(FontTextLabelInfo info) {
        composeView.setTextLabel(info);
    }

    @Override
    public void onTextEdited(String text) {
        TTieZhiTextInfo info = composeView.getSelectedTextInfo();
        if (info == null) {
            return;
        }
        TCollageKeyboardView keyboardView = new TCollageKeyboardView(this);
        keyboardView.setCurrentText(info.getUserText());
        keyboardView.setListener(this);
        new PopupDialog.Builder(this).dismissOnBackPressed(true).dismissOnTouchOutside(true).hasShadowBg(false)
                .asCustom(keyboardView).show();
    }

    @Override
    public void onTextConfirmed(String text) {
        TTieZhiTextInfo info = composeView.getSelectedTextInfo();
        if (TextUtils.isEmpty(text) || info == null) {
            return;
        }
        FontTextLabelInfo label = info.getLabelinfo();
        label.textStr = text;
        composeView.setTextLabel(label);
    }

    /** The filter panel (title "filter") or the adjust panel (title "adjust") for the selected photo. */
    public final void showFilterPanel(String title) {
        filterPhoto = composeView.getSelectedPhoto();
        if (filterPhoto == null) {
            return;
        }
        if (filterContainerView == null) {
            filterContainerView = new TcollageImageFilterContainerView(this);
            filterContainerView.setListener(this);
        }
        filterContainerView.setRenderBmp(((TTieZhiComposeNewView.PhotoItem) filterPhoto.getInfo()).getSource());
        showPanel(filterContainerView);
        filterContainerView.showFilterCategory(title);
    }

    @Override
    public GaldeVioGroupFillter getFilterGroup() {
        return ((TTieZhiComposeNewView.PhotoItem) filterPhoto.getInfo()).getFilterGroup();
    }

    @Override
    public void onFilterChanged(boolean shouldRender) {
        if (shouldRender) {
            composeView.renderPhoto(filterPhoto);
        }
    }

    @Override
    public void onFilterItemClick(FilterInfo info) {
    }

    @Override
    public Object getFilterExtra() {
        return null;
    }

    @Override
    public ArrayList<GaldeVioGroupFillter> getFilterGroups() {
        return null;
    }

    @Override
    public void onHintChanged(String hint, boolean show) {
        binding.showProgressTextView.setText(hint);
        binding.showProgressTextView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCloseClick() {
        hidePanel();
    }

    /** Drawing lies over the canvas while the draw panel is open; closed, touches go to the photos again. */
    public final void showDrawPanel() {
        if (drawingView == null) {
            drawingView = new DrawingView(this);
            drawingView.getBrushSettings().setColor(Color.WHITE);
            drawingView.getBrushSettings().setSelectedBrush(0);
            drawingView.getBrushSettings().setSelectedBrushSize(0.2f);
            drawingView.setUndoAndRedoEnable(true);
            binding.puzzleCollageShowContainer.addView(drawingView, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
            drawView = new TCollageDrawView(this);
            drawView.setListener(this);
            drawView.setupViews();
        }
        drawingView.setSelected(true);
        drawingView.bringToFront();
        showPanel(drawView);
    }

    @Override
    public DrawingView getDrawingView() {
        return drawingView;
    }

    @Override
    public void onDrawClose() {
        drawingView.setSelected(false);
        hidePanel();
    }

    @Override
    public void onStickerTypeChanged(StickerType type) {
    }

    @Override
    public void onStickerSelected(TStickerView view, boolean bStillTouching) {
        // A text tapped while the text panel shows opens the keyboard with its text.
        if (bStillTouching && view != null && view.getInfo() instanceof TTieZhiTextInfo && textView != null && textView.isShown()) {
            onTextEdited(null);
        }
    }

    /** Draws photos, stickers, texts and drawing at the largest scale the photo size limit allows, saves and shares. */
    public final void saveShareImage() {
        int width = binding.puzzleCollageShowContainer.getWidth();
        int height = binding.puzzleCollageShowContainer.getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        float limit = AppConstant.picMaxSize(this, true);
        float scale = Math.min(limit / width, limit / height);
        try {
            Bitmap bitmap = Bitmap.createBitmap(Math.round(width * scale), Math.round(height * scale), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            composeView.drawToCanvas(canvas, scale);
            if (drawingView != null) {
                drawingView.drawOnto(canvas);
            }
            ImageSaver.save(this, bitmap, true, null, false, (success, uri) -> {
                if (success) {
                    runOnUiThread(() -> PhotoShareActivity.start(this, uri));
                }
                return Unit.INSTANCE;
            });
        } catch (Throwable t) {
            ErrorLogger.log(t);
        }
    }


    /** Back closes an open panel first; otherwise it asks before leaving for the home screen. */
    @Override
    public void onBackPressed() {
        if (isPanelShown()) {
            hidePanel();
            return;
        }
        new PopupDialog.Builder(this).asConfirm("", getString(R.string.exitConfirmMessage), getString(R.string.cancel),
                getString(R.string.ok), this::finish, null, false).show();
    }
}
