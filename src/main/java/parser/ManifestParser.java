package parser;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

import manifest.ManifestInfo;

/**
 * Reads the package and the uses-permission entries from the compiled manifest of the APK
 * behind the asset cookie.
 */
public final class ManifestParser {
    public static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public static ManifestInfo parseAndroidManifest(Context context, int cookie) throws IOException, XmlPullParserException {
        ManifestInfo info = new ManifestInfo();
        XmlResourceParser parser = context.getAssets().openXmlResourceParser(cookie, "AndroidManifest.xml");
        try {
            int type;
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (type != XmlPullParser.START_TAG) continue;
                switch (parser.getName()) {
                    case "manifest":
                        info.packageName = parser.getAttributeValue(null, "package");
                        break;
                    case "uses-permission":
                    case "uses-permission-sdk-23": {
                        ManifestInfo.PermissionInfo permission = new ManifestInfo.PermissionInfo();
                        permission.name = parser.getAttributeValue(ANDROID_NS, "name");
                        permission.maxSdkVersion = parser.getAttributeIntValue(ANDROID_NS, "maxSdkVersion", Integer.MAX_VALUE);
                        info.permissions.add(permission);
                        break;
                    }
                    default:
                }
            }
        } finally {
            parser.close();
        }
        return info;
    }
}
