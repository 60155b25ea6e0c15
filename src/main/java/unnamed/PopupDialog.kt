/*
 * Wraps a platform Dialog made by the nested Builder, which collects flags and button colours and
 * then builds either a bottom-anchored dialog around a PopupView or an AlertDialog with a confirm
 * button and an optional cancel button. Both paths end in setUp, which applies the shared back,
 * outside-touch and dimming flags, so the builder's setters only take effect when called before
 * asCustom or asConfirm. On the custom path the wrapper is stored back into the view, which is how
 * the view later closes its own popup.
 */
package unnamed

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout

/**
 * The app's popups, made with [Builder]: a custom view at the bottom of the screen, or a confirm
 * message.
 */
class PopupDialog private constructor(val dialog: Dialog) {
    fun show(): PopupDialog {
        dialog.show()
        return this
    }

    fun dismiss() {
        dialog.dismiss()
    }

    /** A view shown by [Builder.asCustom]; it can close its own popup. */
    open class PopupView(context: Context) : FrameLayout(context) {
        /**
         * Set by asCustom to the wrapper holding this view; while it is null, dismiss does
         * nothing.
         */
        var popup: PopupDialog? = null

        fun dismiss() {
            popup?.dismiss()
        }
    }

    fun interface OnConfirmListener {
        fun onConfirm()
    }

    fun interface OnCancelListener {
        fun onCancel()
    }

    /**
     * Defaults: closable by back and by an outside touch, with the dimmed background; colours left
     * unset keep the platform's button colours.
     */
    class Builder(private val context: Context) {
        private var dismissOnBack = true
        private var dismissOnOutside = true
        private var shadowBg = true
        /**
         * Null means the button keeps its own colour; only a set value is applied, when the dialog
         * shows.
         */
        private var primaryColor: Int? = null
        private var accentColor: Int? = null

        /** Colour of the confirm button. */
        fun setPrimaryColor(color: Int) = apply { primaryColor = color }

        /** Colour of the cancel button. */
        fun setAccentColor(color: Int) = apply { accentColor = color }

        fun dismissOnBackPressed(dismiss: Boolean) = apply { dismissOnBack = dismiss }

        fun dismissOnTouchOutside(dismiss: Boolean) = apply { dismissOnOutside = dismiss }

        fun hasShadowBg(has: Boolean) = apply { shadowBg = has }

        /** The view across the bottom of the screen, with the soft keyboard shown for its input. */
        fun asCustom(view: PopupView): PopupDialog {
            val dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(view)
            dialog.window?.apply {
                // Full width and content height along the bottom edge; the transparent background
                // lets the view draw its own shape in place of the default dialog frame.
                setGravity(Gravity.BOTTOM)
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Opens the soft keyboard together with the popup and resizes the window around
                // it, so input fields in the view stay above the keyboard.
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
            setUp(dialog)
            // Links the view to its wrapper so PopupView.dismiss can close this dialog.
            return PopupDialog(dialog).also { view.popup = it }
        }

        /** A message with a confirm button and, unless [hideCancel], a cancel button. */
        fun asConfirm(
            title: CharSequence?, content: CharSequence?, cancelText: CharSequence?,
            confirmText: CharSequence?, confirm: OnConfirmListener?, cancel: OnCancelListener?,
            hideCancel: Boolean
        ): PopupDialog {
            // The confirm button is always added; a null listener is tolerated because the
            // callback is reached with ?. only.
            val builder = AlertDialog.Builder(context).setTitle(title).setMessage(content)
                .setPositiveButton(confirmText) { _, _ -> confirm?.onConfirm() }
            // With hideCancel true no negative button is created, so cancelText and cancel go
            // unused.
            if (!hideCancel) builder.setNegativeButton(cancelText) { _, _ -> cancel?.onCancel() }
            val dialog = builder.create()
            // An AlertDialog's buttons exist only once it is shown, so the colours are applied in
            // the show listener rather than straight after create().
            dialog.setOnShowListener {
                primaryColor?.let { dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(it) }
                accentColor?.let { dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(it) }
            }
            setUp(dialog)
            return PopupDialog(dialog)
        }

        private fun setUp(dialog: Dialog) {
            // When back is disabled the outside-touch flag is left alone, because
            // setCanceledOnTouchOutside(true) would turn cancelling back on.
            dialog.setCancelable(dismissOnBack)
            if (dismissOnBack) dialog.setCanceledOnTouchOutside(dismissOnOutside)
            // Dimming is the window's default; it is only ever removed, so hasShadowBg(true) just
            // keeps that default.
            if (!shadowBg) dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }
}
