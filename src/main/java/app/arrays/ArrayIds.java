package app.arrays;

import io.valleria.app.R;

/**
 * Array resources that the code names: the hosts whose links open in the app.
 */
public final class ArrayIds {
    public static int permalinkHosts = R.array.permalink_hosts;

    private ArrayIds() {
    }
}
