/*
 * Shares one click handler among seven preset instances, and each instance picks a branch by its
 * type code. Types 0, 2 and 4 post the clicked view's id to the delete-layout button listener.
 * Type 1 only runs the anti-shake check on that id. Type 3 opens a web page with the VIP
 * explanation URL from the global config. Types 5 and above only read a companion object.
 */
package unnamed;

import android.view.View;

import com.garsafen.base.utils.ViewShakeUtilKt;
import com.garsafen.chat.MainActivity;
import com.garsafen.chat.UserInfoActivity;
import com.garsafen.chat.bean.ChatConfigBean;
import com.garsafen.chat.config.GlobalConfig;
import com.garsafen.chat.ui.ChatActivity;
import com.garsafen.chat.ui.ChatSubscribeActivity;
import com.garsafen.chat.ui.WebViewActivity;
import com.garsafen.chat.ui.collect.CollectActivity;
import com.garsafen.chat.view.ChatFunction;
import com.garsafen.speech.dialog.VoiceToTextDialog;

public final class ChatClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Any value outside 0 to 5 falls to the default branch.
     */
    public final int type;

    public ChatClickListener(int i) {
        this.type = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                int tabIndex = MainActivity.initialTabIndex;
                // Passes the clicked view's id, boxed as an Integer, to the delete-layout button
                // listener through postValue.
                ChatFunction.Companion.getDelLayoutBtnListener().postValue(Integer.valueOf(view.getId()));
                return;
            }
            case 1: {
                int requestCode = UserInfoActivity.defaultValue;
                ViewShakeUtilKt.checkAntiShake(Integer.valueOf(view.getId()));
                return;
            }
            case 2: {
                ChatActivity.Companion companion = ChatActivity.Companion;
                ChatFunction.Companion.getDelLayoutBtnListener().postValue(Integer.valueOf(view.getId()));
                return;
            }
            case 3: {
                ChatSubscribeActivity.Companion companion = ChatSubscribeActivity.Companion;
                // The page opens only when checkAntiShake returns false for this view id. A true
                // result drops the click.
                if (!ViewShakeUtilKt.checkAntiShake(Integer.valueOf(view.getId()))) {
                    ChatConfigBean configBean = GlobalConfig.Companion.getGetInstance().getConfigBean();
                    // A missing config bean and a null URL both become an empty string, so start
                    // always gets a non-null URL.
                    String vipExplainUrl = configBean != null ? configBean.getVipExplainUrl() : null;
                    if (vipExplainUrl == null) {
                        vipExplainUrl = "";
                    }
                    WebViewActivity.Companion.start(view.getContext(), "会员服务协议", vipExplainUrl);
                }
                return;
            }
            case 4: {
                CollectActivity.Companion companion = CollectActivity.Companion;
                ChatFunction.Companion.getDelLayoutBtnListener().postValue(Integer.valueOf(view.getId()));
                return;
            }
            case 5: {
                ChatFunction.Companion companion = ChatFunction.Companion;
                return;
            }
            default: {
                VoiceToTextDialog.Companion companion = VoiceToTextDialog.Companion;
                return;
            }
        }
    }

    /**
     * Shared instances, one per type code. voiceToText uses 6, which reaches the default branch.
     */
    public static final ChatClickListener delLayoutButton = new ChatClickListener(0);
    public static final ChatClickListener userInfo = new ChatClickListener(1);
    public static final ChatClickListener chatButton = new ChatClickListener(2);
    public static final ChatClickListener vipAgreement = new ChatClickListener(3);
    public static final ChatClickListener collect = new ChatClickListener(4);
    public static final ChatClickListener functionPanel = new ChatClickListener(5);
    public static final ChatClickListener voiceToText = new ChatClickListener(6);
}
