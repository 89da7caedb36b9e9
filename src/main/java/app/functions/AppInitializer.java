package app.functions;

import android.os.Build;

import app.ads.AdsLazyDefaults;
import app.auth.AuthRoute;
import app.nodes.BlobCrypto;
import app.prefs.IdHasher;
import analytics.EventLog2;
import analytics.FeatureFlagE;
import analytics.FeatureFlagT;
import analytics.FeatureFlagZ;
import analytics.TelemetryHub;
import app.vpn2.VpnState;
import app.vpn2.VpnStateStore;

import app.flow.h4_2;
import app.flow.v0_2;
import app.flow.v4_2;

import com.google.android.gms.internal.measurement.tb_2;

import ff.Unit;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.spec.SecretKeySpec;

import vf.Function0;

/**
 * Function0 whose produced value is selected by {@link #returnTypeCode}.
 */
public final class AppInitializer implements Function0 {

    public final int returnTypeCode;

    public AppInitializer(int typeCode) {
        this.returnTypeCode = typeCode;
    }

    /**
     * statePtr is not stored. This constructor always gives code 2, whose invoke returns Unit.
     */
    public AppInitializer(androidx.room.l_2 statePtr) {
        this.returnTypeCode = 2;
    }

    @Override
    public final Object invoke() {
        try {
            int type = returnTypeCode;
            Unit unit = Unit.INSTANCE;
            // Static fields read before a return do not take part in the returned value.
            switch (type) {
                case 0:
                    AdFormatterKt scrollDef = LazyDefaults.defaults;
                    // Code 0 gives a list state with both constructor arguments 0, as
                    // LazyDefaults.rememberDefaultState uses.
                    return new LazyListState(0, 0);
                case 1:
                    ff.l_2 prefVal = AdsLazyDefaults.value;
                    return Boolean.TRUE;
                case 2:
                    return unit;
                case 3:
                    return Boolean.TRUE;
                case 4:
                    String uidStr = UUID.randomUUID().toString();
                    return uidStr;
                case 5:
                    return unit;
                case 6:
                    v0_2 nullField = c.o_2.a;
                    return null;
                case 7:
                    v0_2 nullConn = c.p_2.a;
                    return null;
                case 8:
                    AtomicLong log = EventLog2.idCounter;
                    return null;
                case 9:
                    TelemetryHub hub = TelemetryHub.instance;
                    VpnState v = (VpnState) VpnStateStore.state.getValue();
                    String res2;
                    // The four singleton states are compared with equals, while Running, Stopped
                    // and ErrorState are matched by type.
                    if (v.equals(VpnState.Idle.instance)) {
                        res2 = "Idle";
                    } else if (v.equals(VpnState.Preparing.instance)) {
                        res2 = "Preparing";
                    } else if (v.equals(VpnState.Starting.instance)) {
                        res2 = "Starting";
                    } else if (v.equals(VpnState.Disconnecting.instance)) {
                        res2 = "Disconnecting";
                    } else if (v instanceof VpnState.Running) {
                        res2 = "Running";
                    } else if (v instanceof VpnState.Stopped) {
                        res2 = "Stopped";
                    } else if (v instanceof VpnState.ErrorState) {
                        res2 = "Error";
                    } else {
                        // Any other state goes to tb_2.r(); null is returned if that call comes
                        // back.
                        tb_2.r();
                        return null;
                    }
                    return "vpn=" + res2;
                case 10:
                    ff.l_2 enabled = FeatureFlagT.enabled;
                    return Boolean.TRUE;
                case 11:
                    ff.l_2 enabledReg = FeatureFlagZ.enabled;
                    String RV = "YOUR_APP_ID";
                    // The result is the negation of dg.n_2.u applied to the configured string.
                    boolean isValid = !dg.n_2.u(RV);
                    return Boolean.valueOf(isValid);
                case 12:
                    ff.l_2 enabledPin = FeatureFlagE.enabled;
                    String pinKey = "YOUR_API_KEY";
                    boolean status = !dg.n_2.u(pinKey);
                    return Boolean.valueOf(status);
                case 13:
                    v0_2 conf = d5.a_2.a;
                    return null;
                case 14:
                    return new dg.z_2();
                case 15:
                    yf.d_2.a_2 rand = yf.d_2.s;
                    // nextInt(2147418112) yields 0 to 2147418111, so the result spans 65536 to
                    // 2147483647 and cannot overflow.
                    return yf.d_2.t.g().nextInt(2147418112) + 65536;
                case 16:
                    v0_2 local = f0.j_2.a_5;
                    return new w1.l1_2(w1.g0_2.b(1308617531));
                case 17:
                    v4_2 staticLocal = f0.x_2.a;
                    return null;
                case 18:
                    return new m3.n_2(0L);
                case 19:
                    return new m3.n_2(0L);
                case 20:
                    k6.a_2 conf2 = (k6.a_2) k6.e_2.a.getValue();
                    return conf2;
                case 21:
                    List services = (List) w6.r_2.a.getValue();
                    g6.u_2 comp = new g6.u_2();
                    List sorted = gf.r_2.M(services, comp);
                    List<Object> output = new ArrayList<>();
                    int size = sorted.size();
                    // A non-empty list ends in z6.i.a() and returns null; only an empty list
                    // returns the empty output.
                    if (size > 0) {
                        Object fin = sorted.get(0);
                        fin.getClass();
                        z6.i.a();
                        return null;
                    }
                    return output;
                case 22:
                    List services2 = (List) w6.r_2.b.getValue();
                    g6.v_2 comp2 = new g6.v_2();
                    List sorted2 = gf.r_2.M(services2, comp2);
                    List<Object> output2 = new ArrayList<>();
                    int sz = sorted2.size();
                    for (int i = 0; i < sz; i++) {
                        ((n6.c_2) (w6.d_2) sorted2.get(i)).getClass();
                        // API 28 and above add m6.a_2.a_3, and older versions add m6.g_2.a_2,
                        // giving one entry per sorted element.
                        boolean sdk = Build.VERSION.SDK_INT >= 28;
                        if (sdk) {
                            output2.add(new m6.a_2.a_3());
                        } else {
                            output2.add(new m6.g_2.a_2());
                        }
                    }
                    return output2;
                case 23:
                    ff.l_2 rawHash = BlobCrypto.cipherKey;
                    MessageDigest hasher = MessageDigest.getInstance("SHA-256");
                    // The AES key is the SHA-256 of these parts joined with "|"
                    String b64 = "KEY_PART_1";
                    String b2 = "KEY_PART_2";
                    String b3 = "KEY_PART_3";
                    String b4 = "KEY_PART_4";
                    List rawStrings = gf.r_2.z(new String[]{b64, b2, b3, b4});
                    // The parts are joined in list order, so reordering them or changing the
                    // separator changes the digest and the key.
                    String glued = gf.r_2.v(rawStrings, "|", null, null, null, 62);
                    Charset tx = dg.d_2.a;
                    // The byte encoding comes from dg.d_2.a; a different charset can give a
                    // different key.
                    byte[] digest = hasher.digest(glued.getBytes(tx));
                    // A SHA-256 digest is 32 bytes, so this is a 256-bit AES key.
                    return new SecretKeySpec(digest, "AES");
                case 24:
                    Set seed = IdHasher.knownIds;
                    hf.b_2 w = gf.r_2.n();
                    String f = "9774d56d682e549c";
                    w.add(f);
                    w.addAll((Collection) IdHasher.knownIds);
                    int injections = 0;
                    // Add each 16-fold repeated character as a further candidate
                    for (int i = 0; i < 22; i++) {
                        char seedChar = "0123456789abcdefABCDEF".charAt(i);
                        int count = 16;
                        w.add(dg.n_2.D(count, String.valueOf(seedChar)));
                    }
                    hf.b_2 sWndow = gf.r_2.j(w);
                    ArrayList result2 = new ArrayList(gf.r_2.l(sWndow, 10));
                    Iterator loopIt = sWndow.listIterator(injections);
                    while (loopIt.hasNext()) {
                        String target = (String) loopIt.next();
                        result2.add(IdHasher.normalize(target));
                    }
                    ArrayList expanded = new ArrayList();
                    int sLen = result2.size();
                    for (int idx = 0; idx < sLen; idx++) {
                        String iter = (String) result2.get(idx);
                        String ext2 = IdHasher.hash(iter);
                        List arr = gf.r_2.z(new String[]{iter, ext2});
                        // Each normalized id is added together with its hash, the id first.
                        gf.r_2.e(arr, expanded);
                    }
                    return gf.r_2.V(expanded);
                case 25:
                    AuthRoute login = AuthRoute.LOGIN;
                    // Codes 25 to 27 and the default wrap their initial value with h4_2.f; every
                    // code above 27 gets an empty string.
                    return h4_2.f(login);
                case 26:
                    return h4_2.f(Boolean.FALSE);
                case 27:
                    return h4_2.f(null);
                default:
                    String eStr = "";
                    return h4_2.f(eStr);
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as those from MessageDigest.getInstance, pass through
            // unwrapped even though invoke declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The method never returns normally; the RuntimeException return type only lets callers
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
