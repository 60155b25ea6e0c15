/*
 * Runs a single-photo editing screen. It takes a bitmap that another screen left in
 * PreviewCache.bitmap and shows it as one piece of a puzzle view. The bottom button bar opens edit
 * panels that are created on first use, reused afterwards, and slid in and out by animating
 * ConstraintSet changes on the root layout. Other editors, such as crop and circle focus, receive
 * the current bitmap through PreviewCache.bitmap and return their result the same way.
 * onActivityResult then puts that result into the current piece and may rerun the filter chain on
 * a worker thread. Saving renders the puzzle, then the sticker and drawing layers, into one
 * bitmap, stores it and shares it.
 */
package com.zaltevan.activity.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.collagecommon.view.collageview.TcollageImageFilterContainerView;
import com.zaltevan.activity.commonview.collageview.TCollageBottomButtonSingleView;
import com.zaltevan.activity.commonview.collageview.TCollageDrawView;
import com.zaltevan.activity.commonview.collageview.TCollageHandleBGSingleView;
import com.zaltevan.activity.commonview.collageview.TCollageHandleEffectsSingleView;
import com.zaltevan.activity.commonview.collageview.TCollageHandleEffectsView;
import com.zaltevan.activity.commonview.collageview.TCollageHandleLayoutAndRatioSingleView;
import unnamed.StickerListener;
import com.zaltevan.activity.commonview.collageview.TCollageKeyboardView;
import com.zaltevan.activity.commonview.collageview.TCollageStickerView;
import com.zaltevan.activity.commonview.collageview.TCollageTextView;
import com.zaltevan.activity.commonview.tiezhiview.TStickerView;
import com.zaltevan.activity.commonview.tiezhiview.TTieZhiComposeView;
import com.zaltevan.activity.model.CollageRatioInfo;
import com.zaltevan.activity.model.FilterListInfo;
import com.zaltevan.activity.model.FontInfo;
import com.zaltevan.activity.model.FontTextLabelInfo;
import com.zaltevan.activity.model.IStickerAble;
import com.zaltevan.activity.model.StickerType;
import com.zaltevan.activity.model.TFrameItemInfo;
import com.zaltevan.activity.model.TFrameListInfo;
import com.zaltevan.activity.model.TTieZhiInfo;
import com.zaltevan.activity.model.TTieZhiListInfo;
import com.zaltevan.activity.model.TTieZhiTextInfo;
import com.raed.drawingview.DrawingView;
import com.xiaopo.flying.puzzle.NormalOriginFitPuzzleView;
import com.xiaopo.flying.puzzle.PuzzlePiece;
import com.xiaopo.flying.puzzle.PuzzleView;

import java.util.ArrayList;
import java.util.List;

import newgpuimage.filtercontainer.GaldeVioGroupFillter;

import org.wysaid.nativePort.CGENativeLibrary;

import test.analogfilm.com.collagelib.R;
import unnamed.AppConstant;
import unnamed.BaseResInfo;
import unnamed.PreviewCache;
import unnamed.BlurOptions;
import unnamed.BlurUtil;
import unnamed.FilterCatalog;
import unnamed.CollageLayout;
import unnamed.CollageLayoutProvider;
import unnamed.CollageStore;
import unnamed.ConstraintAnimator;
import unnamed.ErrorLogger;
import unnamed.FilterContainerListener;
import unnamed.FilterInfo;
import unnamed.FilterType;
import unnamed.ImageSaver;
import unnamed.OriginLayout;
import unnamed.PopupDialog;
import unnamed.PuzzleViewHost;
import unnamed.ResourceManager;
import unnamed.ShareHelper;
import unnamed.TransitionCallback;
import unnamed.ViewUtils;
import unnamed.WindowUtil;

import galdevio.camera.com.adslib.AdBaseActivity;

/**
 * Editor screen for a single photo: a puzzle view shows the image in either an origin layout or a
 * collage layout, and one bottom handle panel at a time edits it. Bitmaps move between screens
 * through the static PreviewCache.bitmap, and each reader clears it after taking it.
 */
public class CollageComposeSingleNewActitivy extends AdBaseActivity
        implements TCollageBottomButtonSingleView.OnButtonClickListener, TCollageHandleLayoutAndRatioSingleView.OnItemClickListener,
        TCollageHandleEffectsSingleView.EffectsListener, FilterContainerListener,
        TCollageHandleBGSingleView.BgListener, TCollageTextView.TextViewListener,
        TCollageKeyboardView.KeyboardListener, TTieZhiComposeView.ComposeHandleListener,
        TCollageDrawView.DrawListener, PuzzleView.OnPieceSelectedListener, StickerListener, PuzzleViewHost {

    /**
     * Root layout whose ConstraintSet is cloned and animated, both to slide the overlay panel and
     * to change the drawing container's aspect ratio.
     */
    public ConstraintLayout transitionRoot;

    /**
     * Layout used in collage mode. It is static so createIntent can set it before the activity
     * exists. onCreate falls back to the first provider layout when it is null, and onDestroy
     * resets it to null.
     */
    public static CollageLayout currentPuzzleLayout = null;

    public NormalOriginFitPuzzleView puzzleView;
    public TCollageBottomButtonSingleView bottomButtonView;
    /**
     * Hosts every handle panel. It sits below the screen while hidden and is anchored to the
     * parent's bottom while shown.
     */
    public FrameLayout overlayContainer;
    public FrameLayout frameContainer;
    /**
     * Holds the puzzle view and, once they are created, the drawing and sticker layers stacked
     * over it. The panel and ratio animations change its bottom constraint and dimension ratio.
     */
    public ConstraintLayout drawingContainer;
    /**
     * Freehand layer over the image; null until the draw panel first opens.
     */
    public DrawingView drawingView;
    /**
     * Sticker and text layer drawn over the puzzle view inside the drawing container. It is
     * created on demand and drawn into the saved image.
     */
    public TTieZhiComposeView tieZhiComposeView;
    public TCollageDrawView drawView;
    public TCollageHandleLayoutAndRatioSingleView layoutRatioView;
    public TCollageHandleEffectsSingleView effectsHandleView;
    public TCollageHandleBGSingleView bgHandleView;
    public TCollageStickerView stickerView;
    public TCollageTextView textView;
    public FrameLayout secondaryPanel;
    public TextView hintText;
    public FrameLayout pageContainer;

    /**
     * Filter chain whose config string runFilterAsync applies to the source bitmap.
     * loadPendingBitmap replaces it when a chain is waiting in CollageStore.pendingFilterGroup.
     */
    public GaldeVioGroupFillter filterGroup= new GaldeVioGroupFillter();

    /**
     * Stores a non-null layout in the static currentPuzzleLayout; a null layout keeps whatever was
     * set before. The intent itself carries no extras.
     */
    public static Intent createIntent(Context context, CollageLayout puzzleLayout) {
        Intent intent = new Intent(context, CollageComposeSingleNewActitivy.class);
        if(puzzleLayout!=null){
            currentPuzzleLayout = puzzleLayout;
        }
        return intent;
    }

    /**
     * Filter panel, created by ensureFilterView; it reports changes back through onFilterChanged.
     */
    public TcollageImageFilterContainerView filterContainerView;

    /**
     * True between showHandlePanel and switchPanel. onBackPressed and onStickerSelected read it to
     * tell whether the overlay is on screen.
     */
    public boolean panelShown = false;
    /**
     * Stored by setOriginMode and passed back to it unchanged on every call in this class.
     */
    public int pendingMode = 0;
    /**
     * Width over height of the last chosen ratio, set in onRatioSelected; for example, 3:4 gives
     * 0.75.
     */
    public float canvasRatio = 1;
    /**
     * True while OriginLayout shows the image on its own. It is reapplied after a crop so the mode
     * survives the replaced bitmap.
     */
    public boolean isOriginView = true;


    /**
     * Unfiltered image of the edited piece. Crop and the other editors replace it, and
     * runFilterAsync filters a copy of it, so filters are always applied to this base rather than
     * stacked on an earlier result.
     */
    public Bitmap sourceBitmap = null;


    /**
     * Holds the piece last reported by onPieceSelected and is cleared when that same piece is
     * reported again. startCropActivity sets it from the puzzle view's current piece.
     */
    public PuzzlePiece selectedPiece = null;



    /**
     * Request codes for the screens this activity starts. onActivityResult tells results apart by
     * comparing against these values, so the compared ones must stay distinct from each other,
     * from requestCodeCrop and from CollageStore.storeRequestCode.
     */
    public final int requestCodeOther = 1243;
    public final int requestCodeTieZhi = 1299;
    public final int requestCodeSecondary = 1499;
    public final int requestCodeCircleFocus = 1599;

    public final void showHintText(String hint) {
        hintText.setText(hint);
        ViewUtils.show(hintText);
    }

    public final void hideHintText() {
        ViewUtils.hide(hintText);
    }

    /**
     * Opens the panel that matches the item a store screen left in CollageStore.pendingItem. A
     * frame list opens the background panel and switches to collage mode, where
     * currentPuzzleLayout is used with 6 dp padding. A filter list opens the filter panel titled
     * for its filter type. A font opens the text panel with a new text sticker.
     */
    public final void applyPendingSelection() {
        BaseResInfo pendingItem = CollageStore.pendingItem;
        if (pendingItem instanceof TFrameListInfo) {
            showBgPanel();
            bottomButtonView.setIsOriginView(false);
            setOriginMode(false, pendingMode);
            CollageStore.pendingItem = null;
            return;
        }
        if (pendingItem instanceof FilterListInfo) {
            FilterType filterType = ((FilterListInfo) pendingItem).curfiltertype;
            // Filter types other than lookup, light leak and grain open no panel, but they still
            // clear the pending item.
            if (filterType == FilterType.FILTER_LOOKUP) {
                showFilterPanel(getResources().getString(R.string.filter));
            }else if(filterType == FilterType.LightLeak){
                showFilterPanel(getResources().getString(R.string.lightLeak));
            }else if( filterType == FilterType.Grain){
                showFilterPanel(getResources().getString(R.string.grain));
            }
            CollageStore.pendingItem = null;
            return;
        }
        // Unlike every other branch, this one leaves CollageStore.pendingItem set.
        if (pendingItem instanceof TTieZhiListInfo) {
            showStickerPanel();
            return;
        }
        if (pendingItem instanceof FontInfo) {
            hideAllPanels();
            startTieZhiTextEdit();
            CollageStore.pendingItem = null;
            return;
        }
        CollageStore.pendingItem = null;
    }

    /**
     * A null info deselects all stickers and hides the panel; any other info is added to the
     * sticker layer. Nothing happens until the sticker layer exists.
     */
    @Override
    public void onTieZhiSelected(TTieZhiInfo info, int position) {
        if (tieZhiComposeView != null){
            if(info == null) {
                tieZhiComposeView.deselectAll();
                hidePanel();
            }
            else
                tieZhiComposeView.addTieZhi(info);
        }
    }

    /**
     * Clears the sticker selection before sliding the panel out. The panel still hides when the
     * sticker layer was never created.
     */
    @Override
    public void onStickerClose() {
        if(tieZhiComposeView != null){
            tieZhiComposeView.deselectAll();
        }
        hidePanel();
    }

    /**
     * Makes sure the sticker layer exists, then opens the text panel, adding a default-text
     * sticker only when no normal text sticker exists yet.
     */
    public final void startTieZhiTextEdit() {
        ensureTieZhiView();
        final TTieZhiTextInfo normalText = tieZhiComposeView.getNormalTiezhiTextInfo();
        // Posted so it runs after showTextPanel below has created textView, because setTieZhiText
        // does nothing while textView is null.
        new Handler(getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if(normalText == null)setTieZhiText(TCollageTextView.DEFAULT_TEXT);
            }
        });
        showTextPanel();
    }

    /**
     * Adds a new text sticker and syncs the text panel's font and label to it. Text equal to
     * DEFAULT_TEXT, compared ignoring case, is stored as default text rather than user text. Only
     * textView is checked here, so tieZhiComposeView must already exist.
     */
    public final void setTieZhiText(String text) {
        if (textView != null) {
            TTieZhiTextInfo instance = new TTieZhiTextInfo();
            if (TCollageTextView.DEFAULT_TEXT.equalsIgnoreCase(text)) {
                instance.setDefaultText(text);
            } else {
                instance.setUserText(text);
            }
            tieZhiComposeView.addTextInfo(instance, true);
            textView.setFontInfo(instance.getFontInfo());
            textView.setLabelInfo(instance.getLabelinfo());
        }
    }

    @Override
    public void onStickerTypeChanged(StickerType type) {
        switch (type.ordinal()) {
            case 0:

                return;
            case 1:

                return;
            default:
                return;
        }
    }

    /**
     * The ensure* methods create a panel once, register this activity as its listener and add it
     * to the overlay at full width and wrap-content height.
     */
    public final void ensureBgHandleView() {
        if (bgHandleView == null) {
            bgHandleView = new TCollageHandleBGSingleView(this);
            bgHandleView.setListener(this);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            overlayContainer.addView(bgHandleView, lp);
        }
    }

    /**
     * Unlike the other panels, the draw panel needs setupViews before it is added.
     */
    public final void ensureDrawView() {
        if (drawView == null) {
            drawView = new TCollageDrawView(this);
            drawView.setListener(this);
            drawView.setupViews();
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            overlayContainer.addView(drawView, lp);
        }
    }

    public final void ensureEffectsView() {
        if (effectsHandleView == null) {
            effectsHandleView = new TCollageHandleEffectsSingleView(this);
            effectsHandleView.setListener(this);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            overlayContainer.addView(effectsHandleView, lp);
        }
    }

    /**
     * The filter panel receives sourceBitmap once, at creation, and only if a bitmap has already
     * been loaded.
     */
    public final void ensureFilterView() {
        if (filterContainerView == null) {
            filterContainerView = new TcollageImageFilterContainerView(this);
            filterContainerView.setListener(this);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            overlayContainer.addView(filterContainerView, lp);

            if (sourceBitmap != null){
                filterContainerView.setRenderBmp(sourceBitmap);
            }
        }
    }

    @Override
    public void onCloseClick() {
        hidePanel();
    }

    @Override
    public void onStickerSelected(TStickerView tStickerView, boolean isUserEdit) {
        // A null sticker view gives a null info, which fails the instanceof test below, so nothing
        // reopens.
        IStickerAble stickerAble = tStickerView != null ? tStickerView.getInfo() : null;
        // Reopens text input only if a user edit selects a text sticker while the text panel is
        // visible. The panel hides first, then StickerTextCallback opens the keyboard.
        if (panelShown && isUserEdit && textView != null && textView.getVisibility() == View.VISIBLE && (stickerAble instanceof TTieZhiTextInfo)) {
            switchPanel(new StickerTextCallback(this, stickerAble));
        }
    }

    /**
     * Unlike the other ensure methods, this one reloads the panel's data on every call, not only
     * on creation.
     */
    public final void ensureRatioView() {
        if (layoutRatioView == null) {
            layoutRatioView = new TCollageHandleLayoutAndRatioSingleView(this);
            layoutRatioView.setOnItemClickListener(this);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            overlayContainer.addView(layoutRatioView, lp);
        }
        layoutRatioView.reloadData();
    }

    /**
     * Hides every panel, then compares the label with localized strings, ignoring case; the first
     * match wins, and an unknown label only hides the panels. Ratio and layout share one panel,
     * switched by the boolean passed to showRatioPanel.
     */
    @Override
    public void onBottomButtonClick(String action) {
        hideAllPanels();

        if (action.equalsIgnoreCase(getResources().getString(R.string.collage))) {
            setOriginMode(false, pendingMode);
        } else if (action.equalsIgnoreCase(getResources().getString(R.string.original))) {
            setOriginMode(true, pendingMode);
        } else if (action.equalsIgnoreCase(getResources().getString(R.string.ratio))) {
            showRatioPanel(true);
        } else if (action.equalsIgnoreCase(getResources().getString(R.string.layout))) {
            showRatioPanel(false);
        } else if (action.equalsIgnoreCase(getResources().getString(R.string.background))) {
            showBgPanel();
        } else if (action.equalsIgnoreCase(getResources().getString(R.string.sticker))) {
            showStickerPanel();
        } else if (action.equalsIgnoreCase(getResources().getString(R.string.text))) {
            startTieZhiTextEdit();
        } else if (action.equalsIgnoreCase(getResources().getString(R.string.filter))) {
            showFilterPanel(action);
        } else if (action.equalsIgnoreCase(getResources().getString(R.string.draw))) {
            showDrawPanel();
        } else if (action.equalsIgnoreCase(getResources().getString(R.string.effects))) {
            showEffectsPanel();
        } else if (action.equalsIgnoreCase(getResources().getString(R.string.tieZhiUnlock))) {
            handleRequestCode(requestCodeTieZhi);
        } else if (action.equalsIgnoreCase(getResources().getString(R.string.crop))) {
            startCropActivity();
        }
        else if (action.equalsIgnoreCase(getResources().getString(R.string.adjust))) {
            showFilterPanel(action);
        }
        else if (action.equalsIgnoreCase(getResources().getString(R.string.bokeh))) {
            // Bokeh and fancy effect only stage sourceBitmap in PreviewCache.bitmap; no screen is
            // started from here.
            PreviewCache.bitmap = sourceBitmap;
        }
        else if (action.equalsIgnoreCase(getResources().getString(R.string.fancyEffect))) {
            PreviewCache.bitmap = sourceBitmap;
        }
        else if (action.equalsIgnoreCase(getResources().getString(R.string.circleFocus))) {
            // The result comes back through PreviewCache.bitmap in onActivityResult with
            // requestCodeCircleFocus.
            PreviewCache.bitmap = sourceBitmap;
            CircleFocusActionActivity.start(this, requestCodeCircleFocus);
        }
    }

    /**
     * Returns the live chain, so a caller that changes it changes what the next runFilterAsync
     * applies.
     */
    @Override
    public GaldeVioGroupFillter getFilterGroup() {
        return filterGroup;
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
       return  null;
    }

    public final void ensureStickerView() {
        if (stickerView == null) {
            stickerView = new TCollageStickerView(this);
            stickerView.setTiezhiItemClickListener(this);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            overlayContainer.addView(stickerView, lp);
        }
    }

    public void handleRequestCode(int requestCode) {
    }

    /**
     * Asks for confirmation and finishes the activity only on OK. The view argument is not read,
     * which is why onBackPressed can pass null.
     */
    public void backBtnClicked(View view) {
        PopupDialog.Builder builder = new PopupDialog.Builder(this);
        builder.setPrimaryColor(this.getResources().getColor(R.color.themeColor));
        builder.setAccentColor(this.getResources().getColor(R.color.themeColor));
        builder.asConfirm("", getString(R.string.exitConfirmMessage), getString(R.string.cancel), getString(R.string.ok),
                this::finish, null, false).show();
    }

    /**
     * A null layout closes the panel. A different layout becomes currentPuzzleLayout and is
     * applied to the puzzle view at once; choosing the current layout again does nothing.
     */
    @Override
    public void onLayoutSelected(CollageLayout puzzleLayout, int position) {
        if (puzzleLayout == null) {
            hidePanel();
        } else if (puzzleLayout != currentPuzzleLayout) {
            currentPuzzleLayout = puzzleLayout;
            puzzleView.setPuzzleLayout(puzzleLayout);
        }
    }

    /**
     * Lets a panel show or hide the shared hint text.
     */
    @Override
    public void onHintChanged(String hint, boolean show) {
        if (show) {
            showHintText(hint);
        } else {
            hideHintText();
        }
    }

    /**
     * Takes the bitmap waiting in PreviewCache.bitmap as the single piece, and finishes the
     * activity when there is none. The mode stays collage only if the background panel is visible;
     * otherwise it resets to origin. A waiting filter chain is adopted and run, and a pending
     * store selection is applied on a later message.
     */
    public final void loadPendingBitmap() {
        // Clears first so the loaded bitmap ends up as the only piece.
        puzzleView.clearPieces();
        Bitmap pendingBitmap = PreviewCache.bitmap;
        if (pendingBitmap != null) {
            this.sourceBitmap = pendingBitmap;
            PreviewCache.bitmap = null;
            puzzleView.setVisibility(View.VISIBLE);
            puzzleView.addPiece(this.sourceBitmap);
            if (bgHandleView != null &&
                    bgHandleView.getVisibility() == View.VISIBLE) {
                setOriginMode(false, pendingMode);
            } else {
                setOriginMode(true, pendingMode);
            }


            hideSecondaryPanel();

            GaldeVioGroupFillter gpuFilterGroup = CollageStore.pendingFilterGroup;
            if (gpuFilterGroup != null) {
                this.filterGroup = gpuFilterGroup;
                CollageStore.pendingFilterGroup = null;
                runFilterAsync();
            }
            // Runs on a later main-thread message, after this load and the mode change above have
            // finished.
            puzzleView.post(new Runnable() {
                @Override
                public void run() {
                    applyPendingSelection();
                }
            });
            return;
        }
        finish();
    }

    /**
     * Inflates the views, styles the puzzle view and gives it the current layout, then defers
     * loadPendingBitmap until the view has been laid out.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_collage_compose_single_new);

        // Window styling failures are logged and ignored so they cannot stop the screen from
        // opening.
        try {
            WindowUtil.setStatusBarColor(this, this.getResources().getColor(R.color.themeColor));
            WindowUtil.setNavigationBarColor(this, this.getResources().getColor(R.color.themeColor));
            WindowUtil.setLightStatusBar(this, this.getResources().getBoolean(R.bool.lightStatusBar));
        } catch (Throwable t) {
            ErrorLogger.log(t);
        }
        List<CollageLayout> puzzleLayoutList = CollageLayoutProvider.getLayouts();
        // Falls back to the first provider layout, which assumes the provider list is not empty.
        if(currentPuzzleLayout==null){
            currentPuzzleLayout = puzzleLayoutList.get(0);
        }

        // The ConstraintSet builders refer to handleviewcontainer, puzzleCollageShowContainer and
        // collagebuttoncontainer by id. Those ids must therefore stay bound to the overlay, the
        // drawing container and the bottom bar assigned here.
        transitionRoot =  findViewById(R.id.constraintLayout);
        pageContainer = findViewById(R.id.bannerAdContainer);
        secondaryPanel = findViewById(R.id.progressbarcontainer);
        frameContainer = findViewById(R.id.navTop);
        bottomButtonView = findViewById(R.id.collagebuttoncontainer);
        drawingContainer = findViewById(R.id.puzzleCollageShowContainer);
        overlayContainer = findViewById(R.id.handleviewcontainer);
        puzzleView = findViewById(R.id.puzzlecollageview);
        hintText = findViewById(R.id.showProgressTextView);

        puzzleView.setOnPieceSelectedListener(this);
        puzzleView.setNeedDrawLine(false);
        puzzleView.setNeedDrawOuterLine(false);
        puzzleView.setLineColor(Color.BLACK);
        puzzleView.setSelectedLineColor(Color.parseColor("#ff487bf9"));
        puzzleView.setHandleBarColor(Color.parseColor("#ff487bf9"));
        puzzleView.setPiecePaddingDp(2.0f);
        puzzleView.setAnimateDuration(300);
        // The layout set here is replaced by setOriginMode once the bitmap loads.
        puzzleView.setPuzzleLayout(currentPuzzleLayout);

        bottomButtonView.setListener(this);
        // Hidden until loadPendingBitmap adds the image and makes the view visible.
        puzzleView.setVisibility(View.INVISIBLE);

        // load the bitmap once the puzzle view has been laid out
        puzzleView.post(new Runnable() {
            @Override
            public void run() {
                loadPendingBitmap();
            }
        });

        showBannerAd(pageContainer, false);

        registerEventBus();
    }


    @Override
    public void onDestroy() {
        ResourceManager.getInstance().release();

        unregisterEventBus();
        super.onDestroy();
        // Failures in this cleanup are printed and ignored so destruction still completes.
        // Resetting the static layout means the next launch uses the first provider layout unless
        // createIntent supplies one.
        try {
            FilterCatalog.FilterCache.getInstance().release();
            if (puzzleView != null) puzzleView.clearPieces();
            if (currentPuzzleLayout != null) currentPuzzleLayout = null;
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Back first closes an open panel and only asks to exit when no panel is shown.
     */
    @Override
    public void onBackPressed() {
        if (panelShown) {
            hidePanel();
            return;
        }
        backBtnClicked(null);
    }

    public void saveShareBtnClicked(View view) {
        saveShareImage();
    }

    /**
     * Needs a current piece: it records that piece in selectedPiece and hands sourceBitmap to
     * ImageCropActivity through PreviewCache.bitmap. Without a current piece nothing starts. The
     * zero arguments to overridePendingTransition turn off the switch animation.
     */
    public void startCropActivity() {
        if(puzzleView != null && puzzleView.getCurrentPiece() != null) {
            this.selectedPiece = puzzleView.getCurrentPiece();
        }
        else{
            return;
        }

        PreviewCache.bitmap = this.sourceBitmap;
        startActivityForResult(new Intent(this, ImageCropActivity.class), requestCodeCrop);
        overridePendingTransition(0,0);
    }

    /**
     * Compared in onActivityResult to route the cropped bitmap.
     */
    public final int requestCodeCrop = 1230;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each editor returns its bitmap through PreviewCache.bitmap. The result is applied to the
        // current piece only if one is selected, and then the holder is cleared.
        if(requestCode ==CollageStore.storeRequestCode) {
             // For the store result only the pending selection is applied; PreviewCache.bitmap is
             // not read.
             applyPendingSelection();
        }
        else if(requestCode ==requestCodeCrop) {

            if (PreviewCache.bitmap != null) {
                // With no current piece, the returned bitmap stays in PreviewCache.bitmap and the
                // piece is left unchanged.
                if (puzzleView.getCurrentPiece() != null) {
                    sourceBitmap = PreviewCache.bitmap;
                    puzzleView.replace(this.sourceBitmap, puzzleView.getCurrentPiece().getPosition());
                    // Crop reapplies the current origin or collage mode, then reruns the filter
                    // chain on the new source.
                    setOriginMode(isOriginView, pendingMode);
                    runFilterAsync();
                    PreviewCache.bitmap = null;
                }
            }
        }

        else if(requestCode ==requestCodeSecondary) {

            if (PreviewCache.bitmap != null) {
                if (puzzleView.getCurrentPiece() != null) {
                    sourceBitmap = PreviewCache.bitmap;
                    puzzleView.replace(this.sourceBitmap, puzzleView.getCurrentPiece().getPosition());
                    // The secondary editor's result is filtered again, but the mode is left as it
                    // is.
                    runFilterAsync();
                    PreviewCache.bitmap = null;
                }
            }
        }
        else if(requestCode ==requestCodeCircleFocus) {

            if (PreviewCache.bitmap != null) {
                if (puzzleView.getCurrentPiece() != null) {
                    sourceBitmap = PreviewCache.bitmap;
                    // Circle focus output replaces the piece without rerunning the filter chain,
                    // so it is shown exactly as returned.
                    puzzleView.replace(this.sourceBitmap, puzzleView.getCurrentPiece().getPosition());
                    PreviewCache.bitmap = null;
                }
            }
        }
    }

    /**
     * Filters a mutable copy of sourceBitmap on a new thread with the filter chain's config
     * string, then puts the result into a piece on the UI thread. While one run is in progress,
     * isFilterRunning makes further calls return at once, so a change made meanwhile takes effect
     * only on a later call. Any failure is swallowed and the flag is reset.
     */
    public final void runFilterAsync() {
        if(!isFilterRunning) {
            isFilterRunning = true;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The filter works on a copy, which leaves sourceBitmap as the unfiltered
                        // base for later runs.
                        final Bitmap bitmapCopy = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
                        // With no piece selected yet, the filter goes to the first one.
                        final int selectedIndex = puzzleView.getCurrentPiece() != null ? puzzleView.getCurrentPiece().getPosition() : 0;
                        final String filterCfg = filterGroup.getFilterConfigNew();
                        final Bitmap result = CGENativeLibrary.filterImage_MultipleEffects(bitmapCopy, filterCfg, 1f);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // selectedIndex was read on the worker thread, so the result goes
                                // to the piece that was selected when the run started.
                                puzzleView.replace(result, selectedIndex);
                            }
                        });
                    }
                        catch (Throwable ignored) {
                    }
                    // Reset once the UI update has been posted, which may be before that update
                    // actually runs.
                    isFilterRunning = false;
                }
            }).start();
        }
    }

    /**
     * Guard set by runFilterAsync while its worker thread runs.
     */
    public boolean isFilterRunning = false;



    /**
     * Origin mode shows the image alone through an OriginLayout, with no padding and touch turned
     * off. Collage mode uses currentPuzzleLayout with 6 dp padding and touch turned on. Both modes
     * reset corner radius and frame size to zero, which drops earlier effect values, and both tell
     * the bottom bar which mode is active.
     */
    public final void setOriginMode(boolean shownInOrigin, int paddingMode) {
        this.pendingMode = paddingMode;
        this.isOriginView = shownInOrigin;
        puzzleView.setTouchEnable(!shownInOrigin);
        if (shownInOrigin) {
            puzzleView.setPuzzleLayout(new OriginLayout(0));
        } else {
            puzzleView.setPuzzleLayout(currentPuzzleLayout);
        }
        puzzleView.setPiecePaddingDp(shownInOrigin ? 0.0f : 6.0f);
        puzzleView.setPieceRadian(0.0f);
        puzzleView.setFrameSizeDp(0);
        bottomButtonView.setIsOriginView(shownInOrigin);
    }

    /**
     * Toggles the selection: a new piece is stored, while the stored piece again, or a null piece,
     * clears selectedPiece.
     */
    @Override
    public void onPieceSelected(PuzzlePiece selectedPiece, int position) {
        if (selectedPiece != null && this.selectedPiece != selectedPiece) {
            this.selectedPiece = selectedPiece;
        } else {
            this.selectedPiece = null;
        }
    }

    /**
     * Only changes marked for caching rerun the filter on the image; all other changes are ignored
     * here.
     */
    @Override
    public void onFilterChanged(boolean shouldCache) {
        if (shouldCache) {
            runFilterAsync();
        }
    }

    /**
     * Sets the drawing container's ratio as a W:H string and animates the change. For example, 4
     * and 3 give "4:3" and a canvasRatio of about 1.333. The 1.0f factor makes the division
     * floating point, so 4/3 is not truncated to 1.
     */
    @Override
    public void onRatioSelected(CollageRatioInfo ratio, int order) {
        canvasRatio = (ratio.infoRatioW * 1.0f) / ratio.infoRatioH;
        ConstraintAnimator.Companion transition = ConstraintAnimator.Companion;
        ConstraintSet constraintSet = transition.cloneSet(transitionRoot);

        constraintSet.setDimensionRatio(drawingContainer.getId(), ratio.infoRatioW + ":" + ratio.infoRatioH);

        transition.animate(constraintSet, transitionRoot, null);
    }

    /**
     * Scales the panel value to dp: corner radius is value times 40, frame size times 30 and
     * padding times 40, truncated to int, so 0.5 gives 20 dp corners and 0.33 gives a 9 dp frame.
     * showEffectsPanel divides by the same factors to restore the sliders, so the two places must
     * change together. Effect_None closes the panel.
     */
    @Override
    public void onEffectChanged(float value, TCollageHandleEffectsView.EffectType type) {
        if (type == TCollageHandleEffectsView.EffectType.Effect_None) {
            hidePanel();
        } else if (type == TCollageHandleEffectsView.EffectType.Effect_Corner) {
            puzzleView.setPieceRadianDp((int)(value * 40.0F));
        } else if (type == TCollageHandleEffectsView.EffectType.Effect_Edge) {
            puzzleView.setFrameSizeDp((int)(value * 30.0F));
        } else if (type == TCollageHandleEffectsView.EffectType.Effect_Space) {
            puzzleView.setPiecePaddingDp((int)(value * 40.0F));
        }
    }

    /**
     * A null info closes the panel. A frame that has an image becomes the background, tiled if the
     * frame says so. Otherwise the background becomes a blurred copy of the handled piece, or of
     * the first piece when none is handled. With no pieces at all, nothing changes.
     */
    @Override
    public void onFrameItemSelected(TFrameItemInfo info) {
        Bitmap bitmap;
        if(info == null) {
            hidePanel();
        }
        else if((bitmap = info.getImageBitmap(this)) != null) {
            puzzleView.setBackgroundBitmap(bitmap, info.isTiledImage);
        }
        else{

            PuzzlePiece currentPiece = puzzleView.getHandlingPiece();
            if(currentPiece == null && puzzleView.getAllPiece().size() > 0) {
                currentPiece = puzzleView.getAllPiece().get(0);
            }
            if(currentPiece != null) {
                final Bitmap pieceBitmap = currentPiece.getBitmap();

                // The blur, with radius 40, runs off the UI thread and the result is applied on
                // it. Errors are logged and leave the background as it was.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Bitmap thumbBitmap = Bitmap.createScaledBitmap(pieceBitmap, 150, 150, false);
                            BlurOptions options = new BlurOptions();
                            options.radius = 40;
                            options.width = thumbBitmap.getWidth();
                            options.height = thumbBitmap.getHeight();
                            final Bitmap newBitmap = BlurUtil.blur(CollageComposeSingleNewActitivy.this, pieceBitmap, options);
                            CollageComposeSingleNewActitivy.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    puzzleView.setBackgroundBitmap(newBitmap, false);
                                }
                            });
                        } catch (Throwable t) {
                            ErrorLogger.log(t);
                        }
                    }
                }).start();
            }
        }

    }

    /**
     * Creates the freehand layer once, filling the drawing container above the puzzle view. It
     * starts with a white brush, the first brush type at size 0.2, and undo and redo turned on.
     */
    public final void ensureDrawingView() {
        if (drawingView == null) {
            drawingView = new DrawingView(this);
            drawingView.getBrushSettings().setColor(Color.WHITE);
            drawingView.getBrushSettings().setSelectedBrush(0);
            drawingView.getBrushSettings().setSelectedBrushSize(0.2f);
            drawingView.setUndoAndRedoEnable(true);
            ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
            drawingContainer.addView(drawingView, lp);
        }
    }

    /**
     * Returns null until the draw panel has been opened once.
     */
    @Override
    public DrawingView getDrawingView() {
        return drawingView;
    }

    /**
     * Returns true only when this call created the view; ensureTieZhiView below follows the same
     * rule.
     */
    public final boolean ensureTextView() {
        if (textView == null) {
            textView = new TCollageTextView(this);
            textView.setListener(this);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            overlayContainer.addView(textView, lp);
            return true;
        }
        return false;
    }

    public final boolean ensureTieZhiView() {
        if (tieZhiComposeView == null) {
            tieZhiComposeView = new TTieZhiComposeView(this);
            tieZhiComposeView.setComposeHandleLisener(this);
            ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
            drawingContainer.addView(tieZhiComposeView, lp);
            return true;
        }
        return false;
    }

    /**
     * Assumes the sticker layer exists; showTextPanel creates it before the text panel is shown.
     */
    @Override
    public void onFontChanged(FontInfo fontInfo) {
        tieZhiComposeView.setTextFont(fontInfo);
    }

    @Override
    public void onLabelChanged(FontTextLabelInfo textLabelInfo) {
        tieZhiComposeView.setTextLabel(textLabelInfo);
    }

    @Override
    public void onAddText(String text) {
        setTieZhiText(text);
    }

    /**
     * Slides the panel out first; the keyboard dialog opens with the sticker's user text when the
     * transition ends. When no text is selected, nothing happens.
     */
    @Override
    public void onTextEdited(String text) {
        TTieZhiTextInfo textInfo = tieZhiComposeView.getSelectedTextInfo();
        if (textInfo != null) {
            switchPanel(new TextInputCallback(this, textInfo));
        }
    }

    @Override
    public void onDrawClose() {
        if (drawingView != null) {
            drawingView.setSelected(false);
        }
        hidePanel();
    }

    /**
     * Empty input is ignored. Otherwise the selected text sticker's label takes the new string and
     * is applied again, and the text panel reopens after a 500 ms delay.
     */
    @Override
    public void onTextConfirmed(String textStr) {
        if(TextUtils.isEmpty(textStr)){
            return;
        }
        TTieZhiTextInfo textInfo = tieZhiComposeView.getSelectedTextInfo();
        if(textInfo != null){
            FontTextLabelInfo labelInfo = textInfo.getLabelinfo();
            labelInfo.textStr = textStr;
            tieZhiComposeView.setTextLabel(labelInfo);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showTextPanel();
                }
            }, 500);
        }
    }
    public void hideSecondaryPanel() {
        setViewVisibility(secondaryPanel, View.GONE);
    }

    /**
     * Hidden state: the overlay's top is attached to the parent's bottom, which places it below the
     * screen. The drawing container ends at the bottom buttons.
     */
    public final ConstraintSet buildPanelHiddenConstraints() {
        ConstraintSet constraintSet = ConstraintAnimator.Companion.cloneSet(transitionRoot);
        int overlayId = R.id.handleviewcontainer;
        // Each side is cleared before the opposite one is connected, so the overlay is never held
        // by both a top and a bottom constraint.
        constraintSet.clear(overlayId, ConstraintSet.BOTTOM);
        constraintSet.connect(overlayId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
        int panelId = R.id.puzzleCollageShowContainer;
        constraintSet.clear(panelId, ConstraintSet.BOTTOM);
        constraintSet.connect(panelId, ConstraintSet.BOTTOM, R.id.collagebuttoncontainer, ConstraintSet.TOP, 0);
        return constraintSet;
    }

    /**
     * Mirror of the hidden state: the overlay's bottom sits on the parent's bottom, so it slides
     * up into view. The drawing container ends at the overlay's top, which keeps the image above
     * the panel.
     */
    public final ConstraintSet buildPanelShownConstraints() {
        ConstraintSet constraintSet = ConstraintAnimator.Companion.cloneSet(transitionRoot);
        int overlayId = R.id.handleviewcontainer;
        constraintSet.clear(overlayId, ConstraintSet.TOP);
        constraintSet.connect(overlayId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
        int panelId = R.id.puzzleCollageShowContainer;
        constraintSet.clear(panelId, ConstraintSet.BOTTOM);
        constraintSet.connect(panelId, ConstraintSet.BOTTOM, overlayId, ConstraintSet.TOP, 0);
        return constraintSet;
    }

    /**
     * Brings the overlay in front of its siblings before animating it up, so it is drawn over the
     * other views.
     */
    public final void showHandlePanel() {
        overlayContainer.bringToFront();
        panelShown = true;
        ConstraintAnimator.Companion.animate(buildPanelShownConstraints(), transitionRoot, null);
    }

    public final void hidePanel() {
        switchPanel(null);
    }

    /**
     * Marks the overlay hidden at once, before the animation ends. The callback is handed to the
     * animation, and the text callbacks open the keyboard from its onTransitionEnd, after the
     * panel has gone.
     */
    public final void switchPanel(TransitionCallback callback) {
        panelShown = false;
        ConstraintAnimator.Companion.animate(buildPanelHiddenConstraints(), transitionRoot, callback);
    }


    @Override
    public PuzzleView getPuzzleView() {
        return puzzleView;
    }

    /**
     * Hides only the panels that have been created. The drawing and sticker layers over the image
     * are not touched, so their content stays on screen while other panels open.
     */
    public final void hideAllPanels() {
        if (effectsHandleView != null) {
            setViewVisibility(effectsHandleView, View.GONE);
        }
        if (bgHandleView != null) {
            setViewVisibility(bgHandleView, View.GONE);
        }
        if (layoutRatioView != null) {
            setViewVisibility(layoutRatioView, View.GONE);
        }
        if (stickerView != null) {
            setViewVisibility(stickerView, View.GONE);
        }
        if (textView != null) {
            setViewVisibility(textView, View.GONE);
        }
        if (drawView != null) {
            setViewVisibility(drawView, View.GONE);
        }
        if (filterContainerView != null) {
            setViewVisibility(filterContainerView, View.GONE);
        }
    }

    public final void setViewVisibility(View target, int visibility) {
        target.setVisibility(visibility);
    }

    /**
     * Every show method follows the same order: create the panel, hide all panels, show this one,
     * load its data, then slide the overlay in.
     */
    public final void showBgPanel() {
        ensureBgHandleView();
        hideAllPanels();
        setViewVisibility(bgHandleView, View.VISIBLE);
        bgHandleView.reloadData(true);
        showHandlePanel();
    }
    public final void showTextPanel() {
        ensureTextView();
        ensureTieZhiView();
        hideAllPanels();
        setViewVisibility(textView, View.VISIBLE);
        showHandlePanel();
    }
    public final void showStickerPanel() {
        ensureStickerView();
        ensureTieZhiView();
        hideAllPanels();
        setViewVisibility(stickerView, View.VISIBLE);
        stickerView.reloadData();
        showHandlePanel();
    }

    /**
     * Opens a keyboard popup filled with the given text and registers this activity as its
     * listener. The popup closes on back or on a touch outside it.
     */
    public void showTextInputDialog(String backgroundText) {
        TCollageKeyboardView keyboardView = new TCollageKeyboardView(this);
        keyboardView.setCurrentText(backgroundText);
        keyboardView.setListener(this);
        PopupDialog.Builder builder = new PopupDialog.Builder(this);
        builder.dismissOnBackPressed(true).dismissOnTouchOutside(true).hasShadowBg(false).asCustom(keyboardView).show();
    }

    public final void showRatioPanel(boolean ratioMode) {
        ensureRatioView();
        hideAllPanels();
        setViewVisibility(layoutRatioView, View.VISIBLE);
        layoutRatioView.setIsRatioView(ratioMode);
        showHandlePanel();
    }

    /**
     * The drawing layer is selected and brought above the puzzle view and the sticker layer;
     * onDrawClose deselects it.
     */
    public final void showDrawPanel() {
        ensureDrawingView();
        ensureDrawView();
        hideAllPanels();
        setViewVisibility(drawingView, View.VISIBLE);
        drawingView.setSelected(true);
        drawingView.bringToFront();
        setViewVisibility(drawView, View.VISIBLE);
        showHandlePanel();
    }


    public final void showFilterPanel(String title) {
        ensureFilterView();
        hideAllPanels();
        setViewVisibility(filterContainerView, View.VISIBLE);
        filterContainerView.showFilterCategory(title);
        showHandlePanel();
    }

    /**
     * Turns the puzzle view's current dp values back into panel values with the factors used in
     * onEffectChanged, passed as padding, frame, then corner; for example, 20 dp padding gives
     * 0.5.
     */
    public final void showEffectsPanel() {
        ensureEffectsView();
        hideAllPanels();
        setViewVisibility(effectsHandleView, View.VISIBLE);
        effectsHandleView.setEffectValues(puzzleView.getPiecePaddingDp() / 40f, puzzleView.getFrameSizeDp() / 30f,
                puzzleView.getPieceRadianDp() / 40f);
        showHandlePanel();
    }

    /**
     * Renders the puzzle at a scale that keeps both sides within the size limit. For example, a
     * 1080 by 1440 view with a limit of 2048 gives min(1.896, 1.422) = 1.422. Stickers are drawn
     * at that same scale, then the freehand drawing, and the saved image is shared. Any failure is
     * logged and nothing is shared.
     */
    public final void saveShareImage() {

        float limit = AppConstant.picMaxSize(this,true);

        float scaleX = (limit * 1f / puzzleView.getWidth());
        float scaleY = (limit * 1f / puzzleView.getHeight());
        float scale = Math.min(scaleX, scaleY);

        try {
            Bitmap bitmap = puzzleView.createBitmap(scale);
            Canvas canvas = new Canvas(bitmap);

            if (tieZhiComposeView != null) {
                tieZhiComposeView.drawToCanvas(canvas, scale);
            }

            if(drawingView != null){
                drawingView.drawOnto(canvas);
            }


            Uri imgUri = ImageSaver.saveBitmap(this, bitmap, true, null);

            shareImage(imgUri);
        } catch (Throwable t) {
            ErrorLogger.log(t);
        }
    }



    public final void shareImage(Uri imgUri) {
        ShareHelper.share(this, imgUri);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
