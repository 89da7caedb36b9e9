/*
 * Computes a byte budget for invoke, returned as a boxed Long: the device memory class in
 * megabytes, times 1048576, times multiplier.
 */
package app.cache2;

import android.app.ActivityManager;
import android.content.Context;

import vf.a_2;

public final class MemorySizeCalculator implements a_2 {

    public final double multiplier;
    public final Context context;

    public MemorySizeCalculator(double multiplier, Context context) {
        this.multiplier = multiplier;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        // Used when the ActivityManager lookup throws. With multiplier 0.25 this gives 256 ×
        // 1048576 × 0.25 = 67108864 bytes, and the long cast drops any fraction.
        int memoryClass = 256;
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(ActivityManager.class);
            // Uses the large memory class when the app requests a large heap.
            memoryClass = (context.getApplicationInfo().flags & 1048576) != 0 ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass();
        } catch (Exception unused) {
        }
        return Long.valueOf((long) (memoryClass * 1048576L * this.multiplier));
    }
}
