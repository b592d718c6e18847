/*
 * Clears cached chat data in two steps. Mode 0 removes every MMKV key that contains either cache
 * marker, then posts a mode-1 instance to the dialog's view. That second step flags the global
 * config, dismisses the dialog and runs the confirm callback.
 */
package unnamed

import com.garsafen.base.utils.MMKVUtil
import com.garsafen.chat.config.GlobalConfig
import com.garsafen.chat.dialog.ClearChatDialog

class ClearChatRunnable(val dialog: ClearChatDialog,val mode:Int) : Runnable {
    override fun run() {
        when(mode){
            0-> {
                val allKeys = MMKVUtil.mMAllKeys
                for (key in allKeys) {
                    if (key?.contains("key_cache_assist_chat") == true) {
                        MMKVUtil.remove(key)
                    }
                    if (key?.contains("key_cache_home_chat") == true) {
                        MMKVUtil.remove(key)
                    }
                }
                // If the dialog has no view, nothing is posted, so the second step never runs.
                dialog.view?.post(ClearChatRunnable(dialog,1))
            }
            else -> {
                GlobalConfig.getInstance.isClearChatData = true
                dialog.disMissDialog()
                dialog.btnSureListener.invoke()
            }
        }
    }
}
