/*
 * Click handler for a debug-panel switch row. When the item's setting forbids clicks, it shows a
 * toast and changes nothing. Otherwise it flips the switch state, shows the matching open or
 * closed icon, and passes the new value to the setting's onChangeValue.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.telmeno.core.debugtools.R;
import com.telmeno.core.debugtools.model.subitem.DebugModelItemSwitchFac;
import com.telmeno.core.debugtools.view.SwitchItemView;

public class SwitchItemClickListener  implements View.OnClickListener {
   public final SwitchItemView switchView;
    public SwitchItemClickListener(SwitchItemView switchView){
        this.switchView = switchView;
    }
    @Override
    public void onClick(View v) {

        // Checked before any state changes, so a refused click leaves both the icon and the value
        // untouched.
        if(!switchView.debugModelItem.getIDebugModelItemSetting().canClick()){
            Toast.makeText(switchView.context,"别闹，人家已经有老公了 ~",Toast.LENGTH_SHORT).show();
            return;
        }
        // The state is flipped first, so the icon chosen below and the value reported both reflect
        // the new state.
        switchView.switchOn =!  switchView.switchOn ;
        switchView.switchIcon.setImageDrawable(switchView.switchOn? switchView.context.getResources().getDrawable(R.drawable.icon_switch_open) :  switchView.context.getResources().getDrawable(R.drawable.icon_switch_close));
        // The cast below throws ClassCastException if the item's setting does not implement
        // ISettingSwitch.
        if(switchView.debugModelItem !=null){
            ((DebugModelItemSwitchFac.DebugModelItemSwitch.ISettingSwitch) switchView.debugModelItem.getIDebugModelItemSetting()).onChangeValue(switchView.getContext(),switchView.switchOn);
        }
    }
}
