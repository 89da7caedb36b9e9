// Stand-in for libbox (the VPN core, not served by any registry): the Wi-Fi network the platform reports.
package io.nekohasekai.libbox;

public final class WIFIState {
    private final String ssid;
    private final String bssid;
    public WIFIState(String ssid, String bssid) { this.ssid = ssid; this.bssid = bssid; }
    public String getSSID() { return ssid; }
    public String getBSSID() { return bssid; }
}
