package app.backend;

import app.functions.NavHostState;
import app.functions.TaskInvoker;

import app.lambdas.Limit;

import cg.o_2;
import cg.y_2;

import dg.a0_2;

import app.brisanix.OssConfig;

import ff.l_2;
import ff.m;

import gg.u0_2;

import java.util.List;

public final class OssHostFetcher {

    public final byte[] xorKey;
    public final l_2 lazyParser;
    public final byte[] encodedB;
    public final byte[] encodedC;
    public final byte[] encodedD;
    public final byte[] encodedE;
    public final byte[] encodedF;
    public final byte[] encodedG;

    public OssHostFetcher() {
        // XOR key placeholder
        this.xorKey = new byte[]{0, 0, 0, 0, 0, 0, 0, 0};
        this.encodedB = new byte[]{22, 40, -48, 122, -101, 99, -98, 6, 98, 20, -93, 126, -38, 93,
                -121, 59, 62, 61, -91, 114, -52, 33, -80, 11};
        this.encodedC = new byte[]{19, 49, -38, 127, -61, 86, -105, 63, 44, 26, -53, 92, -7, 96,
                -126, 93, 10, 16, -9, 127, -37, 121, -72, 24, 13, 12, -26, 107, -58, 90};
        this.encodedD = new byte[]{45, 25, -1, 86, -38, 58, -70, 29, 56};
        this.encodedE = new byte[]{53, 15, -30, 30, -51, 121, -1, 27, 50, 25, -1, 73, -58, 114,
                -68, 70, 59, 16, -8, 74, -37, 121, -79, 27, 116, 31, -2, 94};
        this.encodedF = new byte[]{42, 14, -2, 87, -37, 116, -90, 1, 53, 18, -66, 82, -63, 111,
                -1, 10, 59, 31, -6, 70, -34, 58, -77, 24, 51, 82, -27, 75, -38};
        this.encodedG = new byte[]{57, 18, -68, 64, -58, 114, -68, 18, 50, 25, -1};
        // The parser is created on first access, not here.
        this.lazyParser = m.b(new TaskInvoker(this, 9));
    }

    // XOR each byte with the repeating key.
    public final String decode(byte[] encoded) {
        byte[] result = new byte[encoded.length];
        int i = 0;
        int length = encoded.length;
        while (i < length) {
            // The key index wraps, so output length always equals input length.
            result[i] = (byte) (encoded[i] ^ xorKey[i % xorKey.length]);
            i++;
        }
        return new String(result, dg.d_2.b);
    }

    /**
     * Suspends the caller while OssFetchCoroutine runs under ng.b_2.u. The result is the response
     * body, or the fetch's exception.
     */
    public final Object fetch(OssConfig request, kf.d_2 continuation) {
        ng.c_2 dispatcher = u0_2.a;
        return gg.g_2.f(ng.b_2.u, new OssFetchCoroutine(this, request, null), continuation);
    }

    /**
     * Pipeline: split the body into lines, map with NavHostState(12), filter with
     * NavHostState(13), parse with parseHostLine, then cut by Limit(1). o_2.g collects the result
     * into a list.
     */
    public final List parseHosts(String str) {
        a0_2 source = new a0_2(str);
        NavHostState map1 = new NavHostState(12);
        y_2 lines = new y_2<>(source, map1);
        NavHostState filter = new NavHostState(13);
        cg.i filteredLines = o_2.f(
                new cg.i<>(lines, true, filter),
                new CymeraRuntime(1, this, OssHostFetcher.class, "parseHostLine",
                        "parseHostLine(Ljava/lang/String;)Lcom/galsalin/backend/GrpcHost;", 0)
        );
        Limit take = new Limit(1);
        cg.c_2 takeStream = new cg.c_2<>(filteredLines, take);
        return o_2.g(takeStream);
    }
}
