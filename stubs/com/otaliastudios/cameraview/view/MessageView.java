// Stand-in for the camera demo's MessageView (not served): a row with a title and a message.
package com.otaliastudios.cameraview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MessageView extends LinearLayout {
    private final TextView title;
    private final TextView message;

    public MessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        title = new TextView(context);
        message = new TextView(context);
        addView(title);
        addView(message);
    }

    public void setTitleAndMessage(String title, String message) {
        this.title.setText(title);
        this.message.setText(message);
    }
}
