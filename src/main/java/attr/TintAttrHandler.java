package attr;

/**
 * Skin attribute handler registered by SkinAttrRegistry for "src" and the tint colours.
 */
public final class TintAttrHandler {
}
