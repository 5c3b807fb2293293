// Stand-in for the ImmersionBar library's OSUtils: tells Huawei's EMUI 3.x from its system property.
package com.gyf.immersionbar;

public final class OSUtils {
    public static boolean isEMUI3_x() {
        String version;
        try {
            Class<?> props = Class.forName("android.os.SystemProperties");
            version = String.valueOf(props.getMethod("get", String.class, String.class).invoke(null, "ro.build.version.emui", ""));
        } catch (Exception e) {
            version = "";
        }
        return version.contains("EmotionUI_3") || version.contains("EmotionUI 3");
    }
}
