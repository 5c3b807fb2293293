// Stand-in for razerdp's anchor info: the anchor view and whether the popup is limited to the space under it.
package razerdp.basepopup;

import android.view.View;

public class AnchorViewInfo {
    public final View view;
    public final boolean heightLimited;

    public AnchorViewInfo(View view, boolean heightLimited) {
        this.view = view;
        this.heightLimited = heightLimited;
    }
}
