// Stand-in for the GuideView showcase overlay library (smartdevelop.ir.eram.showcaseviewlib),
// which is not published to any package registry reachable here. A plain dark overlay added to the
// activity's decor view with a text placed by the target view; only what HomeActivity uses.
package smartdevelop.ir.eram.showcaseviewlib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The Builder's settings are copied into the view at build time, and nothing appears until show()
 * attaches it to the activity's decor view, placing the text below the target's bottom edge,
 * measured from the decor's top. A touch that ends inside or outside the target's on-screen bounds
 * dismisses it according to the dismiss type. Dismissal detaches the view before the listener gets
 * the target, and the showing flag makes a second show() or dismiss() do nothing.
 */
public class GuideView extends FrameLayout {

    public enum Gravity { auto, center }

    public enum DismissType { outside, anywhere, targetView }

    public interface GuideListener {
        void onDismiss(View view);
    }

    private final Gravity gravity;
    private final DismissType dismissType;
    private final String contentText;
    private final View targetView;
    private final GuideListener listener;
    private final TextView textView;
    private boolean showing;

    private GuideView(Context context, Builder b) {
        super(context);
        gravity = b.gravity;
        dismissType = b.dismissType;
        contentText = b.contentText;
        targetView = b.targetView;
        listener = b.listener;
        setBackgroundColor(Color.argb(0xB0, 0, 0, 0));
        setClickable(true);
        textView = new TextView(context);
        textView.setText(contentText);
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundColor(Color.DKGRAY);
        int pad = 24;
        textView.setPadding(pad, pad, pad, pad);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public View getTargetView() {
        return targetView;
    }

    public boolean isShowing() {
        return showing;
    }

    /** Adds the overlay to the activity's decor view, the text centered or below the target. */
    public void show() {
        if (showing) {
            return;
        }
        ViewGroup decor = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        Rect target = targetRect();
        if (gravity == Gravity.center || target == null) {
            lp.gravity = android.view.Gravity.CENTER;
        } else {
            int[] decorLoc = new int[2];
            decor.getLocationOnScreen(decorLoc);
            lp.gravity = android.view.Gravity.TOP | android.view.Gravity.CENTER_HORIZONTAL;
            lp.topMargin = Math.max(0, target.bottom - decorLoc[1]);
        }
        textView.setLayoutParams(lp);
        decor.addView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
    }

    /** Removes the overlay and tells the listener, passing the target view. */
    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (listener != null) {
            listener.onDismiss(targetView);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Rect target = targetRect();
            boolean inside = target != null
                    && target.contains((int) event.getRawX(), (int) event.getRawY());
            if (dismissType == DismissType.anywhere
                    || (dismissType == DismissType.outside && !inside)
                    || (dismissType == DismissType.targetView && inside)) {
                dismiss();
            }
        }
        return true;
    }

    /** A click on the overlay dismisses it (whatever the dismiss type), for tests. */
    @Override
    public boolean performClick() {
        super.performClick();
        dismiss();
        return true;
    }

    private Rect targetRect() {
        if (targetView == null) {
            return null;
        }
        int[] loc = new int[2];
        targetView.getLocationOnScreen(loc);
        return new Rect(loc[0], loc[1], loc[0] + targetView.getWidth(), loc[1] + targetView.getHeight());
    }

    public static class Builder {
        private final Context context;
        private Gravity gravity = Gravity.auto;
        private DismissType dismissType = DismissType.outside;
        private String contentText;
        private View targetView;
        private GuideListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setGravity(Gravity gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setDismissType(DismissType dismissType) {
            this.dismissType = dismissType;
            return this;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        public Builder setTargetView(View targetView) {
            this.targetView = targetView;
            return this;
        }

        public Builder setGuideListener(GuideListener listener) {
            this.listener = listener;
            return this;
        }

        /** Makes a new GuideView from the current settings; it is not shown. */
        public GuideView build() {
            return new GuideView(context, this);
        }
    }
}
