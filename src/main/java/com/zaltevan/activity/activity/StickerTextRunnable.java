/*
 * Opens the keyboard dialog with the sticker's user text; the cast holds because onStickerSelected
 * only creates this for TTieZhiTextInfo stickers.
 */
package com.zaltevan.activity.activity;

import com.zaltevan.activity.model.TTieZhiTextInfo;

class StickerTextRunnable implements Runnable {
    private final StickerTextCallback callback;

    StickerTextRunnable(StickerTextCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.activity.showTextInputDialog(((TTieZhiTextInfo) this.callback.sticker).getUserText());
    }
}
