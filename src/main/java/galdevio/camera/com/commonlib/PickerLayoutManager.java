/*
 * Layout manager for a picker row that scales, and can fade, each child by how far its center lies
 * from the midpoint. A1 (only when q2() returns 0) and b1 run the superclass step and then
 * applyScaleEffect, so sizes follow every pass. i1 reads those scales back to choose the
 * selection.
 */
package galdevio.camera.com.commonlib;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.h;

public class PickerLayoutManager extends LinearLayoutManager {

    public float scaleRatio;
    public float scaleDistance;
    public boolean fadeEnabled;
    public OnItemSelectedListener selectionListener;

    @Override
    public int A1(int dx, RecyclerView.v recycler, RecyclerView.z state) {
        // 0 is the horizontal orientation
        if (q2() == 0) {
            int scrolled = super.A1(dx, recycler, state);
            this.applyScaleEffect();
            return scrolled;
        } else {
            return 0;
        }
    }

    @Override
    public void M1(RecyclerView recyclerView, RecyclerView.z state, int position) {
        PickerSmoothScroller pickerSmoothScroller = new PickerSmoothScroller(recyclerView.getContext());
        pickerSmoothScroller.p(position);
        N1(pickerSmoothScroller);
    }

    public final void applyScaleEffect() {
        // Distance is clamped at drawingOffset, so scale runs from 1 at the midpoint down to 1 −
        // scaleRatio. Example: r0() of 1000, scaleDistance 0.8 and scaleRatio 0.4 give mid 500 and
        // offset 400. A child centered at 700 is 200 away and gets 0.8; one 400 or more away gets
        // 0.6. drawingOffset must be non-zero for a finite scale.
        float mid = r0() / 2.0f;
        float drawingOffset = mid * this.scaleDistance;

        for(int i = 0; i < M(); i++) {
            View child = this.L(i);
            float childMid = (T(child) + W(child)) / 2.0f;
            float distanceFromCenter = Math.min(drawingOffset, Math.abs(mid - childMid));
            float scale = 1 + this.scaleRatio * -1 * distanceFromCenter / drawingOffset;
            child.setScaleX(scale);
            child.setScaleY(scale);
            // Alpha reuses the scale value, so the child at the midpoint stays fully opaque.
            if(fadeEnabled) {
                child.setAlpha(scale);
            }
        }
    }

    @Override
    public void b1(RecyclerView.v recycler, RecyclerView.z state) {
        super.b1(recycler, state);
        this.applyScaleEffect();
    }

    @Override
    public void i1(int state) {
        super.i1(state);
        // 0 is the idle scroll state; report the largest child
        if(state == 0 && this.selectionListener != null) {
            // The strict < keeps the first child among equal scales, so scales of 0.8, 1.0 and 1.0
            // select index 1.
            float maxHeightScale = 0;
            int maxHeightId = 0;
            for(int i = 0; i < M(); i++) {
                if(maxHeightScale < L(i).getScaleY()) {
                    maxHeightScale = L(i).getScaleY();
                    maxHeightId = i;
                }
            }
            this.selectionListener.onItemSelected(L(maxHeightId));
        }
    }

    protected PickerLayoutManager() {
        super(null);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(View view);
    }

    public class PickerSmoothScroller extends h {

        public PickerSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public PointF a(int targetPosition) {
            return super.a(targetPosition);
        }

        /**
         * Returns 200 divided by the screen density, a third more than the 150 used by
         * CenterLinearManager's scroller.
         */
        @Override
        public float v(DisplayMetrics displayMetrics) {
            return 200f/displayMetrics.densityDpi;
        }
    }
}
