/*
 * Opens the keyboard dialog filled with the stored text info's user text.
 */
package com.zaltevan.activity.activity;

class TextInputRunnable implements Runnable {
    private final TextInputCallback callback;

    TextInputRunnable(TextInputCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.activity.showTextInputDialog(this.callback.info.getUserText());
    }
}
