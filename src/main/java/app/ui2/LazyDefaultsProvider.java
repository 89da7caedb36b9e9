/*
 * Maps caseIndex to a value produced on demand. Most cases return b1.h4_2.f applied to an empty
 * string, Boolean.FALSE or null. Several read a static field and return Unit.INSTANCE, a stored
 * object or null. Case 22 builds a disk cache directory under the system temp directory, sized
 * from the total size of that volume.
 */
package app.ui2;

import app.account.MembershipScreens;
import app.account.VpnComposables;
import analytics.TelemetryHub;
import android.os.StatFs;
import ff.Unit;
import java.io.File;
import java.util.List;
import okio.FileSystem;
import okio.Path;
import vf.Function0;

public final class LazyDefaultsProvider implements Function0 {
    /**
     * Fixed at construction and never changed, so every call on one instance runs the same branch.
     */
    public final int caseIndex;

    public LazyDefaultsProvider(int caseIndex) {
        super();
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: return b1.h4_2.f("");
            case 1: return b1.h4_2.f("");
            case 2: return b1.h4_2.f("");
            case 3: return b1.h4_2.f(Boolean.FALSE);
            case 4: return b1.h4_2.f(Boolean.FALSE);
            case 5: {
                return b1.h4_2.f(null);
            }
            case 6: return b1.h4_2.f(null);
            case 7: return b1.h4_2.f("");
            case 8: return b1.h4_2.f(null);
            case 9: return b1.h4_2.f(Boolean.FALSE);
            case 10: return b1.h4_2.f(null);
            case 11: return b1.h4_2.f("");
            case 12: return b1.h4_2.f(null);
            case 13: return b1.h4_2.f(null);
            case 14: return b1.h4_2.f(null);
            case 15: return b1.h4_2.f(null);
            case 16: return b1.h4_2.f("");
            case 17: return b1.h4_2.f("");
            case 18: return b1.h4_2.f("");
            case 19: return b1.h4_2.f(Boolean.FALSE);
            case 20: {
                // The value read is discarded; this case always returns Unit.INSTANCE.
                List vipGradient = NodeListingKt.vipGradient;
                return Unit.INSTANCE;
            }
            case 21: {
                b1.v4_2 local = k1.b_2.a;
                return k1.a_2.a;
            }
            case 22: {
                ff.l_2 lazy = k6.e_2.a;
                k6.a_2.a_3 settings = new k6.a_2.a_3();
                settings.a = FileSystem.SYSTEM;
                settings.b = 10485760L;
                settings.c = kf.g_2.s;
                // The directory name is fixed, so every instance built with index 22 points at the
                // same cache path.
                Path path = FileSystem.SYSTEM_TEMPORARY_DIRECTORY.resolve("coil3_disk_cache");
                k6.d_2 diskCache;
                if (path != null) {
                    long maxSize;
                    try {
                        File file = path.toFile();
                        // The boolean from mkdir is ignored, so an already existing directory is
                        // used as it is.
                        file.mkdir();
                        StatFs fs = new StatFs(file.getAbsolutePath());
                        // Volume size is block size times block count, e.g. 4096-byte blocks times
                        // 15,625,000 is 64,000,000,000 bytes; 2% is 1.28 GB, above the cap, so
                        // maxSize becomes 262144000.
                        long blockCount = fs.getBlockCountLong();
                        // Two percent of the volume, kept between 10 MB and 250 MB
                        maxSize = ag.g_2.d((long) (0.02 * (fs.getBlockSizeLong() * blockCount)), 10485760L, 262144000L);
                    } catch (Exception unused) {
                        // Any exception while creating the directory or reading its statistics
                        // falls back to the 10485760 bytes stored in settings.b.
                        maxSize = settings.b;
                    }
                    FileSystem fileSystem = settings.a;
                    kf.g_2 context = settings.c;
                    diskCache = new k6.d_2(new k6.c_2(fileSystem, path, context, maxSize));
                } else {
                    okio.a_2.p("directory == null");
                    diskCache = null;
                }
                return diskCache;
            }
            case 23: {
                int unsetFlag = VpnComposables.unsetFlag;
                return Unit.INSTANCE;
            }
            case 24: {
                int state = MembershipScreens.DEFAULT_STATE;
                return Unit.INSTANCE;
            }
            case 25: {
                TelemetryHub hub = TelemetryHub.instance;
                return TelemetryHub.pendingLogger;
            }
            case 26: return b1.h4_2.f(null);
            case 27: {
                b1.v0_2 local = m0.h_2.a;
                return null;
            }
            case 28: {
                b1.v4_2 local = o1.i.a;
                return null;
            }
        }
        // Any caseIndex outside 0 to 28 ends here and returns null.
        b1.v4_2 local = o1.k_2.a;
        return null;
    }

}
