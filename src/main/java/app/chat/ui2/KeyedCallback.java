/*
 * Wraps pendingResultsIndicator as a two-argument callback. The first argument is cast to the
 * composer, the second must be a non-null Integer but its value is not used, and b1.z2_2.a(1) is
 * passed as the flags.
 */
package app.chat.ui2;

public final class KeyedCallback implements vf.p_2 {
  public final long pendingResults;

  public KeyedCallback(int ignored, long pendingResults) {
    this.pendingResults = pendingResults;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    b1.p_2 composer = (b1.p_2) o;
    ((Integer) o1).getClass();
    int changed = b1.z2_2.a(1);
    ChatComposables2.pendingResultsIndicator(pendingResults, composer, changed);
    return ff.i0_2.a;
  }
}
