/*
 * A popup view that inflates a text box with a confirm button and focuses the box as soon as it is
 * built. Confirming sends the box's text to the listener, if one is set, and then always dismisses
 * the popup.
 */
package com.zaltevan.activity.commonview.collageview

import android.content.Context
import android.view.LayoutInflater
import test.analogfilm.com.collagelib.databinding.ViewCollageComposeKeyboardBinding
import unnamed.PopupDialog

/** The text input popup: the confirm button reports the typed text and closes the popup. */
class TCollageKeyboardView(context: Context) : PopupDialog.PopupView(context) {
    interface KeyboardListener {
        fun onTextConfirmed(text: String?)
    }

    val binding = ViewCollageComposeKeyboardBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: KeyboardListener? = null

    init {
        binding.edittext.requestFocus()
        binding.btnOkFrame.setOnClickListener {
            // An empty box yields an empty string here, never null.
            listener?.onTextConfirmed(binding.edittext.text.toString())
            dismiss()
        }
    }

    /** The text to edit, cursor at its end; null leaves the box empty. */
    fun setCurrentText(text: String?) {
        binding.edittext.setText(text)
        // The selection is set after setText so it uses the new text's length.
        binding.edittext.setSelection(binding.edittext.length())
    }

    fun setListener(listener: KeyboardListener?) {
        this.listener = listener
    }
}
