/*
 * Holds one permission name string as a nested constant.
 */
package evdarel.com.drawing;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="evdarel.com.DRAWING_EXTRA_MSG.permission.C2D_MESSAGE";
    }
}
