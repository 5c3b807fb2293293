// Stand-in for razerdp's delayed show: holds the popup that a posted action shows.
package razerdp.basepopup;

public class i {
    public final BasePopupWindow o;

    public i(BasePopupWindow o) {
        this.o = o;
    }
}
