/*
 * Tells a tap from a drag on an observable web view by tracking a small state machine across touch
 * events. On release it calls the view's click listener, unless the gesture was a drag with more
 * than five moves. It always returns false, so the event is never consumed here.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.telmeno.core.adcore.ad.view.ObservableWebView;

public class WebViewTouchListener implements View.OnTouchListener {
    private static final int S_CLICK = 1;
    private static final int S_DRAG = 2;
    private static final int S_WAITING = 0;
    private static final int S_UNKOWN = 3;
    public final ObservableWebView webView;
    public int state = S_WAITING;
    public int counter = 0;

    public WebViewTouchListener(ObservableWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Detect click or drag
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                counter=0;
                // A down that arrives while a gesture is still open marks the state unknown.
                if (state == S_WAITING || state == S_UNKOWN)
                    state = S_CLICK;
                else
                    state = S_UNKOWN;
                break;
            case MotionEvent.ACTION_MOVE:
                counter++;
                if (state == S_CLICK || state ==S_DRAG)
                    state = S_DRAG;
                else state = S_UNKOWN;
                break;
            case MotionEvent.ACTION_UP:
                // A drag of five moves or fewer still counts as a click, and so does an unknown
                // state; in either case the state resets to waiting.
                if (!(state == S_DRAG && counter > 5)) {
                    state = S_WAITING;
                    if (webView.clickListener != null) {
                        webView.clickListener.onClick(webView);
                    }
                }else {
                    state = S_WAITING;
                }
                break;
            // Other actions, such as cancel, mark S_UNKOWN until the next up or down.
            default:
                state = S_UNKOWN;
        }
        return false;
    }

}
