/*
 * Shows a saved photo and lets the user share it or leave. start() passes the photo URI as a
 * string extra. onCreate parses it, loads a preview through BitmapLoader and sizes the image view
 * to the photo's aspect ratio. Back finishes this screen; home clears the bitmap caches and
 * returns to MainActivity. The pro and ad cards start hidden, and a rating prompt is shown only to
 * users without a purchase.
 */
package com.pelbezo.kunicam.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.vhs.cam.glitch.camcorder.vhs.vintage.R;

import unnamed.BitmapCache;
import unnamed.PreviewCache;
import unnamed.PurchaseStore;
import unnamed.BitmapLoader;

public class PhotoShareActivity extends AppBaseActivity {
    public ImageView backButton, homeButton;
    public ImageView previewImage;
    public ConstraintLayout rootLayout;

    /**
     * Click handlers set one of these before calling handleExit; if both are set, the back branch
     * wins.
     */
    public boolean backRequested = false;
    public boolean nextRequested = false;

    /**
     * Both click handlers ignore clicks while this is false.
     */
    public boolean buttonsEnabled = true;


    /**
     * A null bitmap is ignored and the preview stays empty. A 3000x4000 bitmap gives ratio
     * "3000:4000", so the view keeps the photo's shape. The set is cloned from the layout and
     * applied back because ConstraintSet edits a copy.
     */
    private void showPreview(Bitmap bitmap) {
        if (bitmap != null) {
            previewImage.setImageBitmap(bitmap);
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(rootLayout);
            constraintSet.setDimensionRatio(R.id.iv_preview, bitmap.getWidth() + ":" + bitmap.getHeight());
            constraintSet.applyTo(rootLayout);
        }
    }


    /**
     * A null URI returns without starting anything; the URI travels as a string under the key
     * onCreate reads.
     */
    public static void start(Context from, Uri photoUri) {
        if (photoUri == null) {
            return;
        }
        Intent intent = new Intent(from, PhotoShareActivity.class);
        intent.putExtra("PhotoShareActivity_ToShareImageUri", photoUri.toString());
        from.startActivity(intent);
    }

    public Uri shareUri;

    public final void handleExit() {
        if (backRequested == true) {
            try {
                System.gc();
                finish();

            } catch (ActivityNotFoundException e) {
                Log.e("PhotoShare", e.getMessage());
            }
        } else if (nextRequested == true) {
            // The home path drops the cached bitmaps, then relies on FLAG_ACTIVITY_CLEAR_TOP: if
            // MainActivity is already in the task, the activities above it are closed and it comes
            // to the front. This screen then finishes itself.
            try {

                System.gc();

                BitmapCache.getInstance().clear();
                PreviewCache.bitmap = null;

                Intent intent = new Intent();
                intent.setClass(PhotoShareActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

                PhotoShareActivity.this.finish();

            } catch (ActivityNotFoundException e) {
                Log.e("PhotoShare", e.getMessage());
            }
        }
    }


    public void backBtnClicked(View view) {
        if (buttonsEnabled == false) return;

        backRequested = true;
        handleExit();
    }

    public void nextBtnClicked(View view) {
        if (buttonsEnabled == false) return;

        nextRequested = true;
        handleExit();
    }

    public CardView proCard, adCard;
    public FrameLayout adContainer;

    @Override
    @SuppressLint("InlinedApi")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_new_photo_share);

        backButton = findViewById(R.id.btn_cancel);
        homeButton = findViewById(R.id.btn_home);
        rootLayout = findViewById(org.wysaid.library.R.id.constraintLayout);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backBtnClicked(v);
            }
        });

        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextBtnClicked(v);
            }
        });

        previewImage = findViewById(R.id.iv_preview);

        // This requires the extra set by start(); the same string both feeds the preview loader
        // and becomes the URI that is shared.
        final String photoPath = getIntent().getStringExtra("PhotoShareActivity_ToShareImageUri");
        shareUri = Uri.parse(photoPath);

        BitmapLoader.load(photoPath, this, 400, (bitmap) -> showPreview(bitmap));


        proCard = findViewById(R.id.probutton);
        findViewById(R.id.sharebutton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share intent sends the URI as EXTRA_STREAM typed image/jpeg, with the app
                // name as subject; createChooser asks for a target each time.
                Intent intent = new Intent();
                intent.setAction(android.content.Intent.ACTION_SEND);
                intent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(org.wysaid.library.R.string.app_name));
                intent.putExtra(Intent.EXTRA_STREAM, shareUri);
                intent.setType("image/jpeg");

                startActivity(Intent.createChooser(intent, getResources().getText(org.wysaid.library.R.string.app_name)));
            }
        });

        adCard = findViewById(R.id.adlayoutcardview);
        adContainer = findViewById(R.id.adcontainerlayout);

        proCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                w1();
            }
        });

        proCard.setVisibility(View.GONE);
        adCard.setVisibility(View.GONE);

        // The rating prompt runs only when no purchase is recorded.
        if (!PurchaseStore.isPurchased(this)) {
            angtrim.com.fivestarslibrary.b.RatingPrompt.showUntilFiveStars(this, angtrim.com.fivestarslibrary.b.RatingPlacement.ShareUI);
        }

    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back key event counts, not auto-repeats; it takes the same path as the
        // back button, and returning true consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            backRequested = true;
            handleExit();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
