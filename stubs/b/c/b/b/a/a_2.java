// Stand-in for the material AnimationUtils: linear interpolation of ints.
package b.c.b.b.a;

public class a_2 {
    public static int a(int start, int end, float fraction) {
        return start + Math.round(fraction * (end - start));
    }
}
