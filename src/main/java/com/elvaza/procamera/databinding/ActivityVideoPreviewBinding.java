/*
 * Wraps the inflated video-preview layout so callers reach its children through final fields
 * instead of repeated lookups. The layout has a ScrollView root holding a VideoView, two ImageView
 * buttons and nine MessageView rows. Both inflate overloads end in bind, which resolves every
 * child in a fixed order. It builds the instance only when all twelve are present, and the fields
 * never change after that.
 */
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

public final class ActivityVideoPreviewBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot; typed as ScrollView because bind casts the root to
     * that class.
     */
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

    /**
     * Private, so instances come only from bind after every lookup has succeeded; no argument
     * reaching here is null.
     */
    private ActivityVideoPreviewBinding(ScrollView rootView, MessageView actualResolution, MessageView audio, MessageView audioBitRate, MessageView audioCodec, ImageView backbutton, MessageView isSnapshot, MessageView rotation, ImageView sharebutton, MessageView videoBitRate, MessageView videoCodec, MessageView videoFrameRate, VideoView videoView) {
        this.rootView = rootView;
        this.actualResolution = actualResolution;
        this.audio = audio;
        this.audioBitRate = audioBitRate;
        this.audioCodec = audioCodec;
        this.backbutton = backbutton;
        this.isSnapshot = isSnapshot;
        this.rotation = rotation;
        this.sharebutton = sharebutton;
        this.videoBitRate = videoBitRate;
        this.videoCodec = videoCodec;
        this.videoFrameRate = videoFrameRate;
        this.videoView = videoView;
    }

    public ScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_* attributes are not turned into LayoutParams
     * and the result is left unattached.
     */
    public static ActivityVideoPreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityVideoPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; a given parent only supplies LayoutParams, and the
        // explicit addView below does the attaching. Passing attachToParent true with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_video_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step stores the next id before searching below rootView, so id always names the lookup
     * most recently tried. When a search returns null, the nested checks fall through to the throw
     * with that id. For example, if actualResolution, audio and audioBitRate are found but
     * audioCodec is not, the message names R.id.audioCodec and the later eight views are never
     * searched.
     */
    public static ActivityVideoPreviewBinding bind(View rootView) {
        int id = R.id.actualResolution;
        MessageView actualResolution = ViewBindings.findChildViewById(rootView, R.id.actualResolution);
        if (actualResolution != null) {
            id = R.id.audio;
            MessageView audio = ViewBindings.findChildViewById(rootView, R.id.audio);
            if (audio != null) {
                id = R.id.audioBitRate;
                MessageView audioBitRate = ViewBindings.findChildViewById(rootView, R.id.audioBitRate);
                if (audioBitRate != null) {
                    id = R.id.audioCodec;
                    MessageView audioCodec = ViewBindings.findChildViewById(rootView, R.id.audioCodec);
                    if (audioCodec != null) {
                        // This id is read from the org.wysaid.library R class rather than the
                        // app's own, so the lookup matches whichever view carries that id value.
                        id = org.wysaid.library.R.id.backbutton;
                        ImageView backbutton = ViewBindings.findChildViewById(rootView, org.wysaid.library.R.id.backbutton);
                        if (backbutton != null) {
                            id = R.id.isSnapshot;
                            MessageView isSnapshot = ViewBindings.findChildViewById(rootView, R.id.isSnapshot);
                            if (isSnapshot != null) {
                                id = R.id.rotation;
                                MessageView rotation = ViewBindings.findChildViewById(rootView, R.id.rotation);
                                if (rotation != null) {
                                    id = R.id.sharebutton;
                                    ImageView sharebutton = ViewBindings.findChildViewById(rootView, R.id.sharebutton);
                                    if (sharebutton != null) {
                                        id = R.id.videoBitRate;
                                        MessageView videoBitRate = ViewBindings.findChildViewById(rootView, R.id.videoBitRate);
                                        if (videoBitRate != null) {
                                            id = R.id.videoCodec;
                                            MessageView videoCodec = ViewBindings.findChildViewById(rootView, R.id.videoCodec);
                                            if (videoCodec != null) {
                                                id = R.id.videoFrameRate;
                                                MessageView videoFrameRate = ViewBindings.findChildViewById(rootView, R.id.videoFrameRate);
                                                if (videoFrameRate != null) {
                                                    id = R.id.videoView;
                                                    VideoView videoView = ViewBindings.findChildViewById(rootView, R.id.videoView);
                                                    if (videoView != null) {
                                                        // Reached only when all twelve checks pass; the cast
                                                        // throws ClassCastException if the layout's root is
                                                        // not a ScrollView.
                                                        return new ActivityVideoPreviewBinding((ScrollView) rootView, actualResolution, audio, audioBitRate, audioCodec, backbutton, isSnapshot, rotation, sharebutton, videoBitRate, videoCodec, videoFrameRate, videoView);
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
        // getResourceName turns the numeric id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
