/*
 * Gives the one integer resource its identifier, resolved through Resources.getInteger.
 */
package com.lorvitra.naozhongfengziii;

public final class R$integer {
    public static final int anythink_native_button_col = 2131296259;
}
