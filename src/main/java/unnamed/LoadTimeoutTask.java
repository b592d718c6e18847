/*
 * Handles an AdLoader timeout: every mode calls loadNext, records a failure stat and sets
 * isTimeOut, and mode 0 first reports the failure through AdLoadReporter.
 */
package unnamed;

import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.AdLoadReporter;

public final class LoadTimeoutTask implements Runnable {

    public final int mode;
    public final AdLoader adLoader;

    public LoadTimeoutTask(AdLoader adLoader2, int i) {
	mode = i;
        adLoader = adLoader2;
    }

    @Override
    public void run() {

	switch (mode) {

	case 0:
        	int errorCode;

        	// S2S bidding gives 511 and a price-timeout message, otherwise 500 and a load-timeout
        	// message, so the stat string reads 500- followed by that message in the second case.
        	if (adLoader.isBiddingModeS2s())
        	    errorCode = 511;
        	else
        	    errorCode = 500;

        	String errorMsg;

        	if (adLoader.isBiddingModeS2s())
        	    errorMsg = "S2S获取价格超时";
        	else
        	    errorMsg = "广告源加载超时";
        
        	AdLoadReporter.reportFail(adLoader.statSessionId,
        		adLoader.positionId,
        		adLoader.adSource.getSourceType(),
        		errorCode,
        		errorMsg
        	);
        	adLoader.loadNext();
        	adLoader.loadFailStat(errorCode + "-" + errorMsg);
        	adLoader.isTimeOut = true;
        	break;

	default:
		adLoader.loadNext();
        	adLoader.loadFailStat("500-广告源加载超时");
        	adLoader.isTimeOut = true;
        	break;
	}	
    }
}
