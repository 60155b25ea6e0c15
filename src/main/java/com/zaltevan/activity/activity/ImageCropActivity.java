/*
 * Shows the shared photo in PreviewCache.bitmap in a crop view and, on confirm, overwrites that
 * same static field with the crop, so the caller reads the result from the field rather than from
 * an intent. Both buttons finish the screen, so at most one crop is handed back per visit.
 */
package com.zaltevan.activity.activity;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.elvaza.procamera.databinding.ActivityCropimageBinding;
import com.pelbezo.kunicam.activity.AppBaseActivity;

import unnamed.PreviewCache;

/**
 * Crops the handed-over photo (PreviewCache.bitmap). Confirming puts the cropped photo back in its
 * place and reports RESULT_OK; closing leaves the photo as it was.
 */
public class ImageCropActivity extends AppBaseActivity {
    private ActivityCropimageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCropimageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.cropImageView.setImageBitmap(PreviewCache.bitmap);
        binding.closebutton.setOnClickListener(v -> finish());
        binding.surebutton.setOnClickListener(v -> {
            Bitmap cropped = binding.cropImageView.getCroppedImage();
            // A null crop leaves the shared photo and the default cancelled result untouched, so
            // the caller sees the same outcome as pressing close.
            if (cropped != null) {
                PreviewCache.bitmap = cropped;
                setResult(RESULT_OK);
            }
            finish();
        });
    }
}
