// Stand-in for libbox (the VPN core, not served by any registry): one DNS query handed to the platform resolver.
package io.nekohasekai.libbox;

public final class ExchangeContext {
    public interface Func { void invoke(); }

    private Func onCancel;
    private String result;
    private byte[] rawResult;
    private int error;

    public void onCancel(Func callback) { this.onCancel = callback; }
    public void cancel() { if (onCancel != null) onCancel.invoke(); }
    public void success(String addresses) { this.result = addresses; }
    public void rawSuccess(byte[] message) { this.rawResult = message; }
    public void errorCode(int code) { this.error = code; }
    public void errnoCode(int code) { this.error = code; }

    public String getResult() { return result; }
    public byte[] getRawResult() { return rawResult; }
    public int getError() { return error; }
}
