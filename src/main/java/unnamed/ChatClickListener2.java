/*
 * One click handler class for several chat screen buttons, with the action chosen by a type code.
 * The six shared instances keep no state besides that code, so each can be set on many views.
 * Types 0, 1 and 4 report the clicked view's id. Type 2 opens a web page unless the anti-shake
 * check blocks it. Type 3 shows a bubble popup, and any other type closes all activities.
 */
package unnamed;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.XPopup;
import com.garsafen.base.utils.ViewShakeUtilKt;
import com.garsafen.chat.dialog.CustomHorizontalBubbleAttachPopup;
import com.garsafen.chat.ui.WebViewActivity;
import com.garsafen.chat.view.ChatFunction;

public final class ChatClickListener2 implements View.OnClickListener {
    /**
     * The instances are fixed by code: main 0, chat 1, service 2, bubble 3, collect 4, exit 5.
     */
    public static final ChatClickListener2 MAIN_CLICK = new ChatClickListener2(0);
    public static final ChatClickListener2 CHAT_CLICK = new ChatClickListener2(1);
    public static final ChatClickListener2 SERVICE_CLICK = new ChatClickListener2(2);
    public static final ChatClickListener2 BUBBLE_CLICK = new ChatClickListener2(3);
    public static final ChatClickListener2 COLLECT_CLICK = new ChatClickListener2(4);
    public static final ChatClickListener2 EXIT_CLICK = new ChatClickListener2(5);

    public final int type;

    public ChatClickListener2(int i) {
        this.type = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // The view id is posted so that whoever observes the delete-layout listener can
                // tell which button was pressed. Cases 1 and 4 do the same.
                ChatFunction.Companion.getDelLayoutBtnListener().postValue(Integer.valueOf(view.getId()));
                return;
            case 1:
                ChatFunction.Companion.getDelLayoutBtnListener().postValue(Integer.valueOf(view.getId()));
                return;
            case 2:
                // The check is keyed by the view id, and the page opens only when it returns false
                // for this click.
                if (!ViewShakeUtilKt.checkAntiShake(Integer.valueOf(view.getId()))) {
                    WebViewActivity.Companion.start(view.getContext(), "在线客服", "https://ykf-webchat.7moor.com/wapchat.html?accessId=YOUR_ACCESS_ID&fromUrl=http://https://ykf-webchat.7moor.com/wapchat.html?accessId=YOUR_ACCESS_ID...fromUrl=http://");
                }
                return;
            case 3:
                // A new popup is built on each click. It is anchored to the clicked view, shows no
                // shadow background, and is kept rather than destroyed when dismissed.
                new XPopup.Builder(view.getContext()).isDestroyOnDismiss(false).atView(view).isViewMode(true).hasShadowBg(false).asCustom(new CustomHorizontalBubbleAttachPopup(view.getContext())).show();
                return;
            case 4:
                ChatFunction.Companion.getDelLayoutBtnListener().postValue(Integer.valueOf(view.getId()));
                return;
            // Reached by EXIT_CLICK (5) and by any type code outside 0 to 4.
            default:
                ActivityUtils.finishAllActivities();
                return;
        }
    }
}
