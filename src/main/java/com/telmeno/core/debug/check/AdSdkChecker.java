/*
 * Checks which ad SDKs are present, and at what version, for every CheckAdType value. doCheck
 * looks up each type's version info by its file name and records it under the type name plus
 * "Sdk", either as missing or with its version name. It then sets one module result: value 100
 * when every SDK is found, otherwise -1 with the text collected for the missing ones.
 * checkVersionError stops at the first present SDK whose version code is below the type's minimum.
 * It then shows a warning toast ten times, schedules a MessageTask with the same text after a
 * delay of 10000L, and returns true. It returns false when no SDK is too old.
 */
package com.telmeno.core.debug.check;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.telmeno.core.adcore.ad.loader.AdReflectVersionUtils;
import com.telmeno.core.base.utils.thread.ThreadUtils;

import java.util.Arrays;
import java.util.List;

import unnamed.BaseCheckTask;
import unnamed.MessageTask;
import unnamed.StringAppender;
import unnamed.StringBuilders;

public class AdSdkChecker extends BaseCheckTask {
    /**
     * Holds CheckAdType.values() in declaration order. Both checks walk this list in that order,
     * so the first too-old SDK reported is the earliest declared one.
     */
    public final List<CheckAdType> adTypes = Arrays.asList(CheckAdType.values());

    public AdSdkChecker(BaseCheckTask parent) {
        super(parent);
    }

    @Override
    public String getTitle() {

        return null;
    }

    @Override
    public void doCheck(Context context) {

        StringBuilder errorBuilder = new StringBuilder();
        CheckAdType type;
        AdReflectVersionUtils.VersionInfo value;
        String name;
        for (int i = 0, max = adTypes.size(); i < max; i++) {
            type = adTypes.get(i);
            value = getVersionInfo(type.getFileName());
            name = StringAppender.appendAll(new StringBuilder(), type.getName(), "Sdk");
            // Null version info means the SDK was not found. It is recorded as missing, and its
            // entry ending in a comma is added to the error text.
            if (value == null) {
                recordMissing(name);
                errorBuilder.append("\u5efa\u8bae\u63a5\u5165").append(name).append(',');
                continue;
            }
            recordVersion(name, value.getVersionName());
        }
        // An empty builder means no SDK was missing.
        if (TextUtils.isEmpty(errorBuilder)) {
            setResult("\u5e7f\u544a\u6a21\u5757", 100, "\u63a5\u5165\u5168\u90e8\u5e7f\u544a\u6e90");
        } else {
            // Each missing entry ends in a comma, and the substring drops only the last one. For
            // example, with two missing SDKs the text keeps the comma between the two entries but
            // loses the final one.
            setResult("\u5e7f\u544a\u6a21\u5757", -1, errorBuilder.substring(0, errorBuilder.length() - 1));
        }
    }

    @Override
    public boolean checkVersionError(Context context) {
        CheckAdType type;
        AdReflectVersionUtils.VersionInfo value;
        for (int i = 0, max = adTypes.size(); i < max; i++) {
            type = adTypes.get(i);
            value = getVersionInfo(type.getFileName());

            // Missing SDKs are ignored here. Only a present SDK whose mVersionCode is below
            // getMinVersionCode triggers the warning, for example code 3000 against a minimum of
            // 3100.
            if (value != null && value.mVersionCode < type.getMinVersionCode()) {
                final String msgText = StringBuilders.newBuilder3(
                        "\u7248\u672c\u63a5\u5165\u5f02\u5e38\uff0c", type.getName(), "\u7248\u672c\u5e94\u8be5\u81f3\u5c11\u4e3a\uff1a").append(type.getVersion()).toString();
                Toast.makeText(context, msgText, Toast.LENGTH_LONG).show();
                Toast.makeText(context, msgText, Toast.LENGTH_LONG).show();
                Toast.makeText(context, msgText, Toast.LENGTH_LONG).show();
                Toast.makeText(context, msgText, Toast.LENGTH_LONG).show();
                Toast.makeText(context, msgText, Toast.LENGTH_LONG).show();
                Toast.makeText(context, msgText, Toast.LENGTH_LONG).show();
                Toast.makeText(context, msgText, Toast.LENGTH_LONG).show();
                Toast.makeText(context, msgText, Toast.LENGTH_LONG).show();
                Toast.makeText(context, msgText, Toast.LENGTH_LONG).show();
                Toast.makeText(context, msgText, Toast.LENGTH_LONG).show();

                // The same text is scheduled again through ThreadUtils.runInUIThreadDelayed with a
                // delay of 10000L.
                ThreadUtils.runInUIThreadDelayed(new MessageTask(msgText, 6), 10000L);

                // Returns at the first outdated SDK, so the types after it are not checked.
                return true;

            }
        }
        return false;
    }
}
