/*
 * Holds two flags, showLoadingIndicator and showBrokenImageIcon. equals is true only when both
 * flags match, so the four combinations are four distinct values.
 */
package app.chat.ui2;

public final class RemoteImagePlaceholderState {
  public final boolean showLoadingIndicator;
  public final boolean showBrokenImageIcon;

  public RemoteImagePlaceholderState(boolean showLoadingIndicator, boolean showBrokenImageIcon) {
    this.showLoadingIndicator = showLoadingIndicator;
    this.showBrokenImageIcon = showBrokenImageIcon;
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof RemoteImagePlaceholderState) {
        RemoteImagePlaceholderState state = (RemoteImagePlaceholderState) other;
        if (showLoadingIndicator == state.showLoadingIndicator && showBrokenImageIcon == state.showBrokenImageIcon) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Boolean.hashCode gives 1231 for true and 1237 for false, so showLoadingIndicator true seeds
    // f3.a0_2.d with 38161 and false seeds it with 38347.
    return f3.a0_2.d(Boolean.hashCode(showLoadingIndicator) * 31, showBrokenImageIcon, 31);
  }

  @Override
  public final String toString() {
    // The text=null suffix is a constant and does not come from any field.
    return "RemoteImagePlaceholderState(showLoadingIndicator=" + showLoadingIndicator + ", showBrokenImageIcon=" + showBrokenImageIcon + ", text=null)";
  }
}
