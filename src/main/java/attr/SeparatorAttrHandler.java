package attr;

/**
 * Skin attribute handler registered by SkinAttrRegistry for the separators and "progressColor".
 */
public final class SeparatorAttrHandler {
}
