package com.telmeno.core.support.functions.WinningDialog;

import com.telmeno.core.adcore.core.AdWorker;
import com.telmeno.core.base.BaseActivity;

/** Winning (reward result) page; shows its adWorker's ad when asked. */
public class GeneralWinningDialog extends BaseActivity {
    public AdWorker adWorker;
}
