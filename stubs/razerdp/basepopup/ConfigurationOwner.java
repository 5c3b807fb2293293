// Stand-in for razerdp's configuration-change owner: holds the popup helper to re-place.
package razerdp.basepopup;

public class ConfigurationOwner {
    public final BasePopupHelper popupHelper;

    public ConfigurationOwner(BasePopupHelper popupHelper) {
        this.popupHelper = popupHelper;
    }
}
