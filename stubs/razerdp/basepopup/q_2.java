// Stand-in for razerdp's configuration-change owner: holds the popup helper to re-place.
package razerdp.basepopup;

public class q_2 {
    public final e_2 p;

    public q_2(e_2 p) {
        this.p = p;
    }
}
