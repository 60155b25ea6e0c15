/*
 * Starts the system image picker as soon as the screen is created and shows no layout of its own.
 * It decodes the chosen image into a Bitmap, stores it in the static PreviewCache.bitmap and then
 * opens the activity class that was passed to start. The target class travels as a Serializable
 * intent extra and is cast back in onPicked.
 */
package com.zaltevan.activity.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia;
import androidx.appcompat.app.AppCompatActivity;

import java.io.InputStream;

import unnamed.ErrorLogger;
import unnamed.PreviewCache;

/**
 * Asks Android's photo picker for one photo, hands it to the target screen through
 * PreviewCache.bitmap, opens that screen and closes. Closing the picker without a photo closes this
 * screen with nothing opened.
 */
public class SinglePhotoSelectorActivity extends AppCompatActivity {
    private static final String EXTRA_TARGET = "target_activity";

    /**
     * target should be an activity class; it is stored under EXTRA_TARGET and cast back to a Class
     * in onPicked.
     */
    public static void start(Activity activity, Class<?> target) {
        activity.startActivity(new Intent(activity, SinglePhotoSelectorActivity.class).putExtra(EXTRA_TARGET, target));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration runs on every creation, before the activity is started, as the result API
        // requires, so a picker result that arrives after recreation still reaches onPicked.
        ActivityResultLauncher<PickVisualMediaRequest> picker = registerForActivityResult(new PickVisualMedia(), this::onPicked);
        // Launching only on a fresh start keeps a rotation or a restore from opening a second
        // picker while the first is still showing.
        if (savedInstanceState == null) {
            picker.launch(new PickVisualMediaRequest.Builder().setMediaType(PickVisualMedia.ImageOnly.INSTANCE).build());
        }
    }

    private void onPicked(Uri uri) {
        Bitmap bitmap = uri == null ? null : decode(this, uri);
        if (bitmap != null) {
            PreviewCache.bitmap = bitmap;
            // The bitmap is stored before the target starts, so the target can read it in its own
            // onCreate.
            startActivity(new Intent(this, (Class<?>) getIntent().getSerializableExtra(EXTRA_TARGET)));
        }
        // finish runs whether or not a photo arrived, so this screen never stays on the back
        // stack.
        finish();
    }

    /** The photo at uri, or null when it cannot be read. */
    static Bitmap decode(Activity activity, Uri uri) {
        // try-with-resources closes the stream on every path, including when decoding throws.
        try (InputStream input = activity.getContentResolver().openInputStream(uri)) {
            return input == null ? null : BitmapFactory.decodeStream(input);
        } catch (Exception e) {
            // Any exception from opening or decoding is logged and turned into null, which
            // onPicked treats the same as a cancelled pick.
            ErrorLogger.log(e);
            return null;
        }
    }
}
