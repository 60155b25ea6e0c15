/*
 * Transition callback that, when the panel-hiding animation ends, opens the keyboard dialog for
 * the selected text sticker on the UI thread.
 */
package com.zaltevan.activity.activity;

import com.zaltevan.activity.model.TTieZhiTextInfo;

import unnamed.TransitionCallback;

class TextInputCallback extends TransitionCallback {
    final TTieZhiTextInfo info;
    final CollageComposeSingleNewActitivy activity;

    TextInputCallback(CollageComposeSingleNewActitivy activity, TTieZhiTextInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onTransitionEnd() {
        this.activity.runOnUiThread(new TextInputRunnable(this));
    }
}
