/*
 * Shows the user-info screen. It styles the title bar, reads the user bean held by GlobalConfig
 * and binds it to the layout. initView reads the config once to decide whether the bind-phone row
 * is shown. When the row is shown and the ad SDK reports an SMS login, it copies the SDK's login
 * phone into the bean. onResume binds the bean again each time the screen returns, filling in the
 * mobile only when the bean's own is null or empty.
 */
package com.garsafen.chat;

import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.garsafen.base.BaseActivity;
import com.garsafen.base.utils.LogUtilKt;
import com.garsafen.base.utils.StringUtilsKt;
import com.garsafen.base.utils.ToastUtils;
import com.garsafen.chat.bean.ChatConfigBean;
import com.garsafen.chat.bean.UserBean;
import com.garsafen.chat.config.GlobalConfig;
import com.garsafen.chat.databinding.ActivityUserInfoBinding;
import com.garsafen.chat.viewmodel.UserInfoViewModel;
import com.telmeno.core.adcore.core.SceneAdSdk;

import unnamed.ViewHolderLongClickListener;
import unnamed.ChatClickListener;
import unnamed.ClickDispatcher;
import unnamed.StringBuilders2;

/**
 * 个人资料页
 */
public final class UserInfoActivity extends BaseActivity<ActivityUserInfoBinding, UserInfoViewModel> {
    @Override
    public int getLayoutId() {
        // Status-bar styling runs here as a side effect of the layout id being requested.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        return R.layout.activity_user_info;
    }

    @Override
    public void initView() {
        getMDataBinding().titleBar.setTitle("用户信息");
        getMDataBinding().titleBar.setTitleBarBackgroundColor(R.color.setting_status_bar);
        getMDataBinding().titleBar.setTitleTextColor(R.color.theme_font_color);
        getMDataBinding().userinfoWx.setOnClickListener(ChatClickListener.userInfo);
        final UserBean userBean = GlobalConfig.Companion.getGetInstance().getUserBean();
        final boolean isLogin = SceneAdSdk.isLoginWithSms();
        LogUtilKt.logD(StringBuilders2.create(" mobile: ")
                .append(SceneAdSdk.getLoginPhone()).append("   isBindPhone: ").append(SceneAdSdk.isLoginWithSms()).toString());
        // Bind-phone entrance is shown unless the config explicitly disables it
        final GlobalConfig globalConfig = GlobalConfig.Companion.getGetInstance();
        final ChatConfigBean configBean = globalConfig != null ? globalConfig.getConfigBean() : null;
        final boolean isShowBindPhone = configBean != null ? configBean.getShowBindPhoneEntrance() : true;
        if (isShowBindPhone) {
            String mobile = SceneAdSdk.getLoginPhone();
            // This overwrites any mobile already in the bean, but only after an SMS login. For
            // example, if the row is shown and the user is logged in, the SDK phone replaces the
            // stored one. If the config hides the row, the mobile is left alone here.
            if (isLogin && userBean != null) {
                userBean.setMobile(mobile);
            }
        } else {
            getMDataBinding().flBindPhone.setVisibility(View.GONE);
        }
        // A null bean is bound too, before the toast below, so the views fall back to their
        // binding defaults.
        getMDataBinding().setUserInfoBean(userBean);
        if (userBean == null) {
            ToastUtils.INSTANCE.showShort("请检查网络连接");
            getMDataBinding().tvUserId.setText("");
        }

        getMDataBinding().flBindPhone.setOnClickListener(new ClickDispatcher(this));

        // Listeners are set even when the bean is null, and the long-click listener then receives
        // null.
        getMDataBinding().userinfoId.setOnLongClickListener(new ViewHolderLongClickListener(this, userBean));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any exception while refreshing is logged rather than allowed to escape onResume.
        try {
            final UserBean userBean = GlobalConfig.Companion.getGetInstance().getUserBean();
            if (userBean != null) {
                final String mobile = SceneAdSdk.getLoginPhone();
                // Unlike initView, this does not check the login state and never replaces a mobile
                // that is already set.
                if (StringUtilsKt.isNullOrEmpty(userBean.getMobile())) {
                    userBean.setMobile(mobile);
                }
                getMDataBinding().setUserInfoBean(userBean);
            }
        } catch (Exception e) {
            LogUtilKt.logE(e);
        }
    }

    public static final int defaultValue = 0;

    /** The same unused constant under the name ChatClickListener reads. */
    public static final int requestCode = defaultValue;
}
