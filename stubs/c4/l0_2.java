// Stand-in for kotlinx.coroutines' boxed incomplete state: the value a.
package c4;

public class l0_2 {
    public final Object a;

    public l0_2(Object a) {
        this.a = a;
    }
}
