package com.zaltevan.activity.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts.PickMultipleVisualMedia;
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.PreviewCache;

/**
 * Asks Android's photo picker for several photos, hands them to the collage screen through
 * PreviewCache.bitmaps, opens that screen and closes. Closing the picker without a photo closes
 * this screen with nothing opened.
 */
public class ComposeCollagePhotoSelectorActivity_Normal extends AppCompatActivity {
    private static final String EXTRA_TARGET = "target_activity";

    public static void start(Activity activity, Class<?> target) {
        activity.startActivity(new Intent(activity, ComposeCollagePhotoSelectorActivity_Normal.class).putExtra(EXTRA_TARGET, target));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityResultLauncher<PickVisualMediaRequest> picker = registerForActivityResult(new PickMultipleVisualMedia(), this::onPicked);
        if (savedInstanceState == null) {
            picker.launch(new PickVisualMediaRequest.Builder().setMediaType(PickVisualMedia.ImageOnly.INSTANCE).build());
        }
    }

    private void onPicked(List<Uri> uris) {
        ArrayList<Bitmap> bitmaps = new ArrayList<>();
        for (Uri uri : uris) {
            Bitmap bitmap = SinglePhotoSelectorActivity.decode(this, uri);
            if (bitmap != null) {
                bitmaps.add(bitmap);
            }
        }
        if (!bitmaps.isEmpty()) {
            PreviewCache.bitmaps = bitmaps;
            startActivity(new Intent(this, (Class<?>) getIntent().getSerializableExtra(EXTRA_TARGET)));
        }
        finish();
    }
}
