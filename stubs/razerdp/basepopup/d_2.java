// Stand-in for razerdp's anchor info: the anchor view and whether the popup is limited to the space under it.
package razerdp.basepopup;

import android.view.View;

public class d_2 {
    public final View a;
    public final boolean b;

    public d_2(View a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
