/* Stand-in for OkGo's Progress (see g.i.a.b): f is the fraction done, 0..1. */
package g.i.a.m;

public class e_2 {

    public float f;
    public long currentSize;
    public long totalSize;

    public e_2 copy() {
        e_2 copy = new e_2();
        copy.f = f;
        copy.currentSize = currentSize;
        copy.totalSize = totalSize;
        return copy;
    }
}
