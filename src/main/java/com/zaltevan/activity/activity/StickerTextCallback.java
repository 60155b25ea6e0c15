/*
 * Transition callback that, when the panel-hiding animation ends, opens the keyboard dialog for a
 * text sticker on the UI thread.
 */
package com.zaltevan.activity.activity;

import com.zaltevan.activity.model.IStickerAble;

import unnamed.TransitionCallback;

class StickerTextCallback extends TransitionCallback {
    final IStickerAble sticker;
    final CollageComposeSingleNewActitivy activity;
    StickerTextCallback(CollageComposeSingleNewActitivy activity, IStickerAble sticker) {
        this.activity = activity;
        this.sticker = sticker;
    }

    @Override
    public void onTransitionEnd() {
        this.activity.runOnUiThread(new StickerTextRunnable(this));
    }
}
