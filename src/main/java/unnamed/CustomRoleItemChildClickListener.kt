package unnamed

import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.garsafen.chat.ui.CustomRoleActivity

/** A tap on one of the user's roles opens its chat (type 3): ItemChildClickDispatcher's kind 0. */
class CustomRoleItemChildClickListener(activity: CustomRoleActivity) :
    OnItemChildClickListener by ItemChildClickDispatcher(activity)
