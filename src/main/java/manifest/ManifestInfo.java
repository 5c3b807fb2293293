/*
 * Mutable result holder: a package name and a final list that the parser fills with
 * uses-permission entries.
 */
package manifest;

import java.util.ArrayList;

/**
 * What ManifestParser reads from the app's AndroidManifest.xml.
 */
public final class ManifestInfo {
    public String packageName;
    public final ArrayList<PermissionInfo> permissions = new ArrayList<>();

    /**
     * One uses-permission entry; maxSdkVersion is Integer.MAX_VALUE when not given.
     */
    public static final class PermissionInfo {
        public String name;
        /**
         * The maximum default means an entry with no limit applies on every SDK level.
         */
        public int maxSdkVersion = Integer.MAX_VALUE;
    }
}
