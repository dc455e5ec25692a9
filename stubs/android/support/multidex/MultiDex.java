/* Stand-in for the support library's MultiDex (not served here): install does nothing, as on any VM with multidex. */
package android.support.multidex;

import android.content.Context;

public final class MultiDex {
	public static void install(Context context) {
	}
}
