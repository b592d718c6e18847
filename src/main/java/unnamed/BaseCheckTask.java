package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One check of the debug tools' SDK check chain (AdSdkChecker, ContentSdkInitializer): the SDKs it
 * found (name to version, null when absent) and its result (title, score 100 = all good, -1 = not,
 * message); next runs after it.
 */
public abstract class BaseCheckTask {
    public final BaseCheckTask next;
    public final Map<String, String> versions = new LinkedHashMap<>();
    public String resultTitle;
    public int resultScore;
    public String resultMessage;

    protected BaseCheckTask(BaseCheckTask next) {
        this.next = next;
    }

    public String getTitle() {
        return getSdkName();
    }

    public String getSdkName() {
        return null;
    }

    public String getDocUrl() {
        return null;
    }

    /** This task's check: doCheck, then the version check. */
    public void check(Context context) {
        doCheck(context);
        checkVersionError(context);
    }

    public void doCheck(Context context) {
    }

    /** Whether a present SDK is below its minimum version. */
    public boolean checkVersionError(Context context) {
        return false;
    }

    /** Runs this check and every one after it. */
    public void checkAll(Context context) {
        check(context);
        if (next != null) {
            next.checkAll(context);
        }
    }

    protected void recordMissing(String sdkName) {
        versions.put(sdkName, null);
    }

    protected void recordVersion(String sdkName, String version) {
        versions.put(sdkName, version);
    }

    protected void reportMissing(String sdkName) {
        recordMissing(sdkName);
        setResult(sdkName, -1, "建议接入" + sdkName);
    }

    protected void reportVersion(String sdkName, String version) {
        recordVersion(sdkName, version);
    }

    /** The SDK of getSdkName() must be at least minVersion (dotted numbers); an older or unknown one fails. */
    protected void requireVersion(String minVersion) {
        String name = getSdkName();
        String version = versions.get(name);
        if (version != null && compareVersion(version, minVersion) >= 0) {
            setResult(name, 100, name + "版本" + version);
        } else {
            setResult(name, -1, name + "版本应该至少为：" + minVersion);
        }
    }

    protected void setResult(String title, int score, String message) {
        resultTitle = title;
        resultScore = score;
        resultMessage = message;
    }

    private static int compareVersion(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
