/*
 * Appends the loader's position id and then the given text to the caller's builder, and returns
 * the loader's target worker.
 */
package unnamed;

import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.core.AdWorker;

public final class AdLoaderHelper {
    public static AdWorker appendPositionAndGetWorker(AdLoader adLoader, StringBuilder sb, String str) {
        sb.append(adLoader.getPositionId());
        sb.append(str);
        return adLoader.getTargetWorker();
    }
}
