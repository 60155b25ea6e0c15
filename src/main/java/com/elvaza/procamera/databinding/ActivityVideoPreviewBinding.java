package com.elvaza.procamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.VideoView;

import com.otaliastudios.cameraview.view.MessageView;
import com.vhs.cam.glitch.camcorder.vhs.vintage.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed references to every required view of the activity_video_preview layout. All are looked up
 * once in bind and never reassigned, so each field stays non-null for the life of the binding.
 */
public final class ActivityVideoPreviewBinding implements ViewBinding {
    private final ScrollView rootView;
    public final MessageView actualResolution;
    public final MessageView audio;
    public final MessageView audioBitRate;
    public final MessageView audioCodec;
    public final ImageView backbutton;
    public final MessageView isSnapshot;
    public final MessageView rotation;
    public final ImageView sharebutton;
    public final MessageView videoBitRate;
    public final MessageView videoCodec;
    public final MessageView videoFrameRate;
    public final VideoView videoView;

    private ActivityVideoPreviewBinding(ScrollView rootView, MessageView actualResolution, MessageView audio2, MessageView audioBitRate2, MessageView audioCodec2, ImageView backbutton2, MessageView isSnapshot2, MessageView rotation2, ImageView sharebutton2, MessageView videoBitRate2, MessageView videoCodec2, MessageView videoFrameRate2, VideoView videoView2) {
        this.rootView = rootView;
        this.actualResolution = actualResolution;
        this.audio = audio2;
        this.audioBitRate = audioBitRate2;
        this.audioCodec = audioCodec2;
        this.backbutton = backbutton2;
        this.isSnapshot = isSnapshot2;
        this.rotation = rotation2;
        this.sharebutton = sharebutton2;
        this.videoBitRate = videoBitRate2;
        this.videoCodec = videoCodec2;
        this.videoFrameRate = videoFrameRate2;
        this.videoView = videoView2;
    }

    public ScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is left
     * detached.
     */
    public static ActivityVideoPreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never told to attach, so bind always runs on the layout root itself, while a
     * non-null parent still supplies layout params. If attachToParent is true, parent must be
     * non-null or addView throws NullPointerException.
     */
    public static ActivityVideoPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_video_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks each required child in a fixed order and builds the binding only when all twelve are
     * non-null. id is updated before every lookup, so on the first null result it names exactly
     * the view that failed.
     */
    public static ActivityVideoPreviewBinding bind(View rootView2) {
        int id = R.id.actualResolution;
        MessageView actualResolution2 = ViewBindings.findChildViewById(rootView2, R.id.actualResolution);
        if (actualResolution2 != null) {
            id = R.id.audio;
            MessageView audio2 = ViewBindings.findChildViewById(rootView2, R.id.audio);
            if (audio2 != null) {
                id = R.id.audioBitRate;
                MessageView audioBitRate2 = ViewBindings.findChildViewById(rootView2, R.id.audioBitRate);
                if (audioBitRate2 != null) {
                    id = R.id.audioCodec;
                    MessageView audioCodec2 = ViewBindings.findChildViewById(rootView2, R.id.audioCodec);
                    if (audioCodec2 != null) {
                        // The back button's id comes from org.wysaid.library.R, not the app's R.
                        // The lookup and the id kept for the error message must use the same one.
                        id = org.wysaid.library.R.id.backbutton;
                        ImageView backbutton2 = ViewBindings.findChildViewById(rootView2, org.wysaid.library.R.id.backbutton);
                        if (backbutton2 != null) {
                            id = R.id.isSnapshot;
                            MessageView isSnapshot2 = ViewBindings.findChildViewById(rootView2, R.id.isSnapshot);
                            if (isSnapshot2 != null) {
                                id = R.id.rotation;
                                MessageView rotation2 = ViewBindings.findChildViewById(rootView2, R.id.rotation);
                                if (rotation2 != null) {
                                    id = R.id.sharebutton;
                                    ImageView sharebutton2 = ViewBindings.findChildViewById(rootView2, R.id.sharebutton);
                                    if (sharebutton2 != null) {
                                        id = R.id.videoBitRate;
                                        MessageView videoBitRate2 = ViewBindings.findChildViewById(rootView2, R.id.videoBitRate);
                                        if (videoBitRate2 != null) {
                                            id = R.id.videoCodec;
                                            MessageView videoCodec2 = ViewBindings.findChildViewById(rootView2, R.id.videoCodec);
                                            if (videoCodec2 != null) {
                                                id = R.id.videoFrameRate;
                                                MessageView videoFrameRate2 = ViewBindings.findChildViewById(rootView2, R.id.videoFrameRate);
                                                if (videoFrameRate2 != null) {
                                                    id = R.id.videoView;
                                                    VideoView videoView2 = ViewBindings.findChildViewById(rootView2, R.id.videoView);
                                                    if (videoView2 != null) {
                                                        // This cast needs the layout's root element to be a
                                                        // ScrollView. Any other root type throws
                                                        // ClassCastException here.
                                                        return new ActivityVideoPreviewBinding((ScrollView) rootView2, actualResolution2, audio2, audioBitRate2, audioCodec2, backbutton2, isSnapshot2, rotation2, sharebutton2, videoBitRate2, videoCodec2, videoFrameRate2, videoView2);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null. Only the first missing view is reported,
        // even when later ones are missing too.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
