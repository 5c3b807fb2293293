/*
 * Maps skin attribute names to the handler objects that apply them; the map is built once and
 * cached in a static ArrayMap. getInstance creates the registry on its first call and fills
 * attrHandlers, and getTag reads a view's SkinAttrHolder from its skin_attr_tag. Several names
 * share one handler instance, so any state a handler keeps is seen under all of its names.
 */
package skin;

import android.content.Context;
import android.util.ArrayMap;
import android.view.View;

import com.lorvitra.naozhongfengziii.R;

import java.util.HashMap;

import callback.AdEventCallback;
import attr.TintAttrHandler;
import attr.ColorAttrHandler;
import attr.SeparatorAttrHandler;

public final class SkinAttrRegistry {
    /**
     * Holds the built registry under the key null.
     */
    public static final ArrayMap registry = new ArrayMap();
    /**
     * Skin attribute name to the handler that applies it.
     */
    public final HashMap attrHandlers = new HashMap();

    public static SkinAttrHolder getTag(View view) {
        Object tag = view.getTag(R.id.skin_attr_tag);
        // A missing tag, or a tag of another type, gives null.
        return tag instanceof SkinAttrHolder ? (SkinAttrHolder) tag : null;
    }

    public static SkinAttrRegistry getInstance(Context context) {
        Context ctx = context.getApplicationContext();
        ctx.getResources();
        ctx.getPackageName();
        ArrayMap map = SkinAttrRegistry.registry;
        // Lookup and store both use the key null, so every context gets the same instance.
        SkinAttrRegistry instance = (SkinAttrRegistry) map.get(null);
        if (instance == null) {
            instance = new SkinAttrRegistry();
            HashMap attrHandlers = instance.attrHandlers;
            attrHandlers.put("background", new AdEventCallback(15));
            // One ColorAttrHandler serves both textColor and secondTextColor.
            ColorAttrHandler attr = new ColorAttrHandler();
            attrHandlers.put("textColor", attr);
            attrHandlers.put("secondTextColor", attr);
            attrHandlers.put("src", new TintAttrHandler());
            attrHandlers.put("border", new ColorAttrHandler());
            // One SeparatorAttrHandler serves all four separator names, which are matched exactly
            // as spelled.
            SeparatorAttrHandler separatorAttr = new SeparatorAttrHandler();
            attrHandlers.put("topSeparator", separatorAttr);
            attrHandlers.put("rightSeparator", separatorAttr);
            attrHandlers.put("bottomSeparator", separatorAttr);
            attrHandlers.put("LeftSeparator", separatorAttr);
            attrHandlers.put("tintColor", new ColorAttrHandler());
            attrHandlers.put("alpha", new AdEventCallback(14));
            attrHandlers.put("bgTintColor", new ColorAttrHandler());
            attrHandlers.put("progressColor", new SeparatorAttrHandler());
            attrHandlers.put("tclTintColor", new ColorAttrHandler());
            TintAttrHandler tintHandler = new TintAttrHandler();
            // This replaces the ColorAttrHandler stored just above, so tclTintColor and the three
            // keys below share this TintAttrHandler.
            attrHandlers.put("tclTintColor", tintHandler);
            attrHandlers.put("tctTintColor", tintHandler);
            attrHandlers.put("tcrTintColor", tintHandler);
            attrHandlers.put("tcbTintColor", tintHandler);
            attrHandlers.put("hintColor", new ColorAttrHandler());
            attrHandlers.put("underline", new ColorAttrHandler());
            attrHandlers.put("moreTextColor", new ColorAttrHandler());
            attrHandlers.put("moreBgColor", new ColorAttrHandler());
            // The instance is stored only after all handlers are added, so later calls get the
            // filled map.
            map.put(null, instance);
        }
        return instance;
    }
}
