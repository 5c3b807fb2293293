package attr;

/**
 * Skin attribute handler registered by SkinAttrRegistry for the colour attributes.
 */
public final class ColorAttrHandler {
}
