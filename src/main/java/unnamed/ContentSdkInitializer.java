/*
 * Check step in a chain of BaseCheckTask objects. It finds the content SDK class by reflection and
 * reports it as missing or reports its version, then calls requireVersion with a fixed version
 * string.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ContentSdkInitializer extends BaseCheckTask {

    public ContentSdkInitializer(BaseCheckTask next) {
        super(next);
    }

    @Override
    public void check(Context context) {
        Class<?> contentSdkClass;
        try {
            // Looking the class up by name keeps the check running when it is absent; in that case
            // the check reports it missing and returns before requireVersion.
            contentSdkClass = Class.forName("com.telmeno.core.content.ContentSdk");
        } catch (ClassNotFoundException e) {
            reportMissing("内容Sdk");
            return;
        }
        try {
            Method getVersionName = contentSdkClass.getDeclaredMethod("getVersionName");
            // Any of the caught reflection failures only skips the version report, and
            // requireVersion still runs.
            Object versionName = getVersionName.invoke(contentSdkClass);
            reportVersion("内容Sdk", (String) versionName);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
        }
        requireVersion("2.0.9.1");
    }

    @Override
    public String getDocUrl() {
        return "https://sdk-docs.example/docs/content-sdk";
    }

    @Override
    public String getSdkName() {
        return "内容Sdk";
    }
}
