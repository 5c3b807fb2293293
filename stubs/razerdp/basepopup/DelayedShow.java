// Stand-in for razerdp's delayed show: holds the popup that a posted action shows.
package razerdp.basepopup;

public class DelayedShow {
    public final BasePopupWindow popup;

    public DelayedShow(BasePopupWindow popup) {
        this.popup = popup;
    }
}
