/*
 * Builds a fresh gRPC Metadata on each invoke from the profile that profileProvider returns. It
 * writes eight ASCII headers. Device id, language, OS version and skipCache come from the profile,
 * while os, app-version, source and app-id use fixed strings. Each value passes through n_2.W and
 * toString before it is stored. When n_2.u rejects the processed skipCache value, the header is
 * written as "0" instead.
 */
package app.metadata;

import app.flow.q_2;

import dg.n_2;

import io.grpc.Metadata;

import vf.a_2;

public final class MetadataProvider implements a_2<Metadata> {
    public final q_2 profileProvider;
    /**
     * ASCII_STRING_MARSHALLER keys take lowercase names without the -bin suffix, and their values
     * must be printable ASCII.
     */
    public final static Metadata.Key DEVICE_ID_KEY = Metadata.Key.of("device-id", Metadata.ASCII_STRING_MARSHALLER);

    public final static Metadata.Key LANGUAGE_KEY = Metadata.Key.of("lang", Metadata.ASCII_STRING_MARSHALLER);

    public final static Metadata.Key OS_KEY = Metadata.Key.of("os", Metadata.ASCII_STRING_MARSHALLER);

    public final static Metadata.Key OS_VERSION_KEY = Metadata.Key.of("os-version", Metadata.ASCII_STRING_MARSHALLER);

    public final static Metadata.Key APP_VERSION_KEY = Metadata.Key.of("app-version", Metadata.ASCII_STRING_MARSHALLER);

    public final static Metadata.Key SOURCE_KEY = Metadata.Key.of("source", Metadata.ASCII_STRING_MARSHALLER);
    public final static Metadata.Key SKIP_CACHE_KEY = Metadata.Key.of("skip-cache", Metadata.ASCII_STRING_MARSHALLER);
    public final static Metadata.Key APP_ID_KEY = Metadata.Key.of("app-id", Metadata.ASCII_STRING_MARSHALLER);

    public MetadataProvider(q_2 profileProvider){
        this.profileProvider = profileProvider;
    }
    @Override
    public Metadata invoke() {
        // The provider must return a BuiltinGrpcMetadataProfile; any other type throws
        // ClassCastException.
        BuiltinGrpcMetadataProfile profile = (BuiltinGrpcMetadataProfile) profileProvider.invoke();
        // A new Metadata is made on every call because put appends values, so reusing one object
        // would pile up duplicate headers.
        Metadata metadata = new Metadata();
        metadata.put(DEVICE_ID_KEY, n_2.W(profile.deviceId).toString());
        metadata.put(LANGUAGE_KEY, n_2.W(profile.language).toString());
        metadata.put(OS_KEY, n_2.W("android").toString());
        metadata.put(OS_VERSION_KEY, n_2.W(profile.osVersion).toString());
        metadata.put(APP_VERSION_KEY, n_2.W("10.3.8").toString());
        metadata.put(SOURCE_KEY, n_2.W("aoxlite").toString());
        String str = n_2.W(profile.skipCache).toString();
        // Either way skip-cache is always present; with the profile's fixed "0", both branches end
        // up writing "0".
        if (!n_2.u(str)){
            metadata.put(SKIP_CACHE_KEY, str);
        }else {
            metadata.put(SKIP_CACHE_KEY, "0");
        }
        metadata.put(APP_ID_KEY, n_2.W("0").toString());
        return metadata;
    }

}
