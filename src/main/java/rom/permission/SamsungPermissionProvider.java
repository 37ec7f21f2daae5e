/*
 * Selects protect and auto-start screens by a variant number. Variant 0 uses entry 1 of each map
 * with resolved extras. Other variants leave auto-start at the superclass result. For protection
 * they try protectMap entries 1 to 4 in order, then entry 5 only on listed devices whose system
 * XML holds the ChinaNalSecurity value. The two static helpers read device facts without touching
 * the response. Any Throwable in a getter is printed, and the partly built result is returned.
 */
package rom.permission;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import app.db.wrapper.IntentResolver;
import com.google.pguide.bean.PermissionIntent;
import com.google.pguide.bean.PermissionResponse;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class SamsungPermissionProvider extends DefaultPermissionProvider {

    /**
     * 0 picks the single-entry branches; any other value picks the ordered protection fallbacks
     * and the default auto-start.
     */
    public final int variant;

    public SamsungPermissionProvider(PermissionResponse response, int variant) {
        super(response);
        this.variant = variant;
    }

    /**
     * 判断是否有国内预装安全策略
     *
     * @return 有则返回true
     */
    public static boolean hasChinaNalSecurity() {
        try {
            // A missing file gives false without parsing; a file that fails to parse is caught
            // below and also gives false.
            File file = new File("/system/csc/others.xml");
            if (file.exists()) {
                // Parses with a default DocumentBuilderFactory and takes the root element, whose
                // descendants are then searched by tag name.
                Element element = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                        .parse(file).getDocumentElement();
                NodeList result;
                // Each matching element is checked in turn, and the first whose first child holds
                // exactly ChinaNalSecurity ends the search with true.
                if ((result = element.getElementsByTagName("CscFeature_Common_ConfigLocalSecurityPolicy")) != null) {
                    for (int i = 0; i < result.getLength(); i++) {
                        Node node = result.item(i);
                        // Only the first child node is compared, so the value must sit directly
                        // inside the element as its first node; elements with no child are
                        // skipped.
                        if ((node = node.getFirstChild()) != null) {
                            String value = node.getNodeValue();
                            if ("ChinaNalSecurity".equals(value)) return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when the file is absent, cannot be parsed, or holds no matching value.
        return false;
    }

    /**
     * 是否是老的Samsung机型
     */
    public static boolean isSamsungLegacyDevice() {
        // Exact, case-sensitive comparison of Build.DEVICE against a fixed list; TextUtils.equals
        // makes a null device simply not match.
        final String device = Build.DEVICE;
        for (String result : new String[]{
                "ja3g",
                "ja3gchnduos",
                "ja3gduosctc",
                "jactivelte",
                "jactivelteatt",
                "jactivelteskt",
                "jaltektt",
                "jaltelgt",
                "jalteskt",
                "jflte",
                "jflteaio",
                "jflteatt",
                "jfltecan",
                "jfltecri",
                "jfltecsp",
                "jfltelra",
                "jflteMetroPCS",
                "jflterefreshspr",
                "jfltespr",
                "jfltetfnatt",
                "jfltetfntmo",
                "jfltetmo",
                "jflteusc",
                "jfltevzw",
                "jfltevzwpp",
                "jftdd",
                "jfvelte",
                "jfwifi",
                "jgedlte",
                "jsglte",
                "ks01lte",
                "ks01ltektt",
                "ks01ltelgt",
                "ks01lteskt",
                "mproject3g",
                "mprojectlteatt",
                "mprojectltektt",
                "mprojectltelgt",
                "mprojectlteskt",
                "mprojectqlte",
                "SC-04E",
                "serrano3g",
                "serranods",
                "serranolte",
                "serranoltebmc",
                "serranoltektt",
                "serranoltekx",
                "serranoltelra",
                "serranoltespr",
                "serranolteusc",
                "serranoltevzw",
                "serranove3g",
                "serranovelte",
                "serranovolteatt",
        }) {
            if (TextUtils.equals(result, device)) return true;
        }
        return false;
    }

    @Override
    public final PermissionIntent getProtectIntent(Context context) {
        switch (variant) {
            case 0:
                PermissionResponse response = this.response;
                PermissionIntent intent = super.getProtectIntent(context);
                try {
                    Intent i = response.protectMap.get(1);
                    if (IntentResolver.canResolve(context, i)) {
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.intent = i;
                        intent.resolveExtra(i, null);
                        intent.index = 1;
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                return intent;
            default:
                response = this.response;
                intent = super.getProtectIntent(context);
                try {
                    Intent i = response.protectMap.get(1);
                    if (IntentResolver.canResolve(context, i)) {
                        intent.index = 1;
                        intent.resolveExtra(i, null);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.intent = i;
                    } else if (IntentResolver.canResolve(context,
                            (i = response.protectMap.get(2)))) {
                        intent.index = 2;
                        intent.resolveExtra(i, null);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.intent = i;
                    } else if (IntentResolver.canResolve(context,
                            (i = response.protectMap.get(3)))) {
                        intent.index = 3;
                        intent.resolveExtra(i, null);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.intent = i;
                    } else if (IntentResolver.canResolve(context,
                            (i = response.protectMap.get(4)))) {
                        // 目标包有启动入口时用 samsung_j5，否则用 samsung_s8
                        boolean isJ4;
                        // A null entry or one without an explicit component falls to samsung_j5,
                        // as does any failure while looking up the launch intent below.
                        if (i == null || i.getComponent() == null) {
                            isJ4 = true;
                        } else {
                            try {
                                String packageName = i.getComponent().getPackageName();
                                isJ4 = context.getPackageManager().getLaunchIntentForPackage(packageName) != null;
                            } catch (Throwable th) {
                                th.printStackTrace();
                                isJ4 = true;
                            }
                        }
                        final String platform = isJ4 ? "samsung_j5" : "samsung_s8";
                        intent.index = 4;
                        // Unlike entries 1 to 3, entry 4 passes a platform tag instead of null to
                        // resolveExtra.
                        intent.resolveExtra(i, platform);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.intent = i;
                    } else if (isSamsungLegacyDevice() && hasChinaNalSecurity()) {
                        if (IntentResolver.canResolve(context,
                                (i = response.protectMap.get(5)))) {
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // Entry 5 gets no resolveExtra; instead, its extras name the
                            // SecuritySettings fragment and a one-entry Bundle carrying this app's
                            // package under the key package.
                            i.putExtra(":settings:show_fragment", "SecuritySettings");
                            Bundle args = new Bundle(1);
                            args.putString("package", context.getPackageName());
                            i.putExtra(":settings:show_fragment_args", args);
                            intent.index = 5;
                            intent.intent = i;
                        }
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                // If nothing matched, or the legacy checks fail, this is still the superclass
                // battery-optimization result.
                return intent;
        }
    }

    @Override
    public final PermissionIntent getAutoStartIntent(Context context) {
        switch (variant) {
            case 0:
                PermissionResponse response = this.response;
                // Mirrors the variant 0 protection branch, reading autoMap entry 1 instead.
                PermissionIntent intent = super.getAutoStartIntent(context);
                try {
                    Intent i = response.autoMap.get(1);
                    if (IntentResolver.canResolve(context, i)) {
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.intent = i;
                        intent.resolveExtra(i, null);
                        intent.index = 1;
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                return intent;
            default:
                // Non-zero variants never supply an auto-start screen of their own.
                return super.getAutoStartIntent(context);
        }
    }
}
