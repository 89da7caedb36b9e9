/*
 * Acts as a one-argument function that turns a token into a NodesRequestProfile. It combines the
 * token with device and app fields fixed at construction and values read at call time.
 */
package app.backend;

import android.os.Build;

import com.galsalin.domain.model.SnapshotKey;

import dg.n_2;

import app.nodes2.NodesRequestProfile;

import vf.l_2;

public final class ReportInfoFactory implements l_2 {

    public final String appKey;
    public final String channel;
    public final String deviceId;
    public final String manufacturer;
    public final String model;
    public final String packageName;
    public final String language;
    public final int platformId;

    public ReportInfoFactory(int platformId, String appKey, String channel,
                             String deviceId, String manufacturer, String model,
                             String packageName, String language) {
        super();
        this.appKey = appKey;
        this.channel = channel;
        this.deviceId = deviceId;
        this.manufacturer = manufacturer;
        this.model = model;
        this.packageName = packageName;
        this.language = language;
        this.platformId = platformId;
    }

    @Override
    public final Object invoke(Object str) {
        // A null token is sent as "" rather than failing.
        String token = (String) str;
        if (token == null) token = "";
        String channel = this.channel;
        String[] abis = Build.SUPPORTED_ABIS;
        // The first entry of SUPPORTED_ABIS is the device's most preferred ABI; an empty array
        // gives "".
        String abi = abis.length == 0 ? null : abis[0];
        if (abi == null) abi = "";
        String manufacturer = this.manufacturer;
        String model = this.model;
        // Manufacturer and model are joined with a single space before being passed to n_2.W.
        String displayName = n_2.W(manufacturer + " " + model).toString();
        String emptySmart = "";
        String emptyLinks = "";
        // Fields after the token come from this factory; the version text, zero and empty strings
        // are fixed for every call.
        return new NodesRequestProfile(
                this.appKey,
                "10.3.8",
                token,
                channel,
                this.deviceId,
                abi,
                displayName,
                this.packageName,
                this.language,
                manufacturer,
                model,
                0L,
                "",
                new SnapshotKey(emptySmart, emptyLinks),
                "",
                this.platformId
        );
    }
}
