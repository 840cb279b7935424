package android.support.v4.media;

/**
 * Stands in for the cast helper that the app's shrinker generated under this name: it cast its
 * argument to a type that the shrinker had removed because nothing implemented it. No object can
 * be of such a type, so only null passes.
 */
public final class a_2 {
    private a_2() {
    }

    public static void a(Object obj) {
        if (obj != null) {
            throw new ClassCastException(obj.getClass().getName() + " is not of the removed type");
        }
    }
}
