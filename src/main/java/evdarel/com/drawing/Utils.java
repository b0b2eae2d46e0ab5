/*
 * Shared constants: the extra key that MainActivity writes and Details reads, and the drawing ids
 * 1–9 that both use, which must stay distinct.
 */
package evdarel.com.drawing;

public class Utils {
    public static final int INVISIBLE = 0;
    public static final int VISIBLE = 1;

    public static final String DRAWING_EXTRA_MSG = "DRAWING_EXTRA_MSG";

    /**
     * Details uses these as switch labels, which need compile-time constants such as these literal
     * static final ints.
     */
    public static final int FISH = 1;
    public static final int BUTTERFLY = 2;
    public static final int ELEPHANT = 3;
    public static final int HALZOON = 4;
    public static final int HINE = 5;
    public static final int PHANTOM = 6;
    public static final int MONKEY = 7;
    public static final int RED_CHERRY = 8;
    public static final int DEER = 9;
}
