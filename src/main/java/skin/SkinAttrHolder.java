/*
 * Abstract type stored as a view's skin tag; subclasses must define equals.
 */
package skin;

public abstract class SkinAttrHolder {
    @Override
    public abstract boolean equals(Object object);
}
