/*
 * Stores the arguments of ChatScreens.toggleSurface and forwards them when invoked with a
 * composer, always passing b1.z2_2.a(1) as the flags. The second invoke argument is only checked
 * to be a non-null Integer.
 */
package app.chat.ui2;

public final class ToggleSurfaceContent implements vf.p_2 {
  public final boolean enabled;
  public final boolean pressed;
  public final long contentColor;
  public final vf.a_2 onClick;
  public final vf.a_2 onLongClick;
  public final int iconRes;

  public ToggleSurfaceContent(boolean enabled, boolean pressed, long contentColor, vf.a_2 onClick, vf.a_2 onLongClick, int iconRes, int ignored) {
    this.enabled = enabled;
    this.pressed = pressed;
    this.contentColor = contentColor;
    this.onClick = onClick;
    this.onLongClick = onLongClick;
    this.iconRes = iconRes;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    b1.p_2 composer = (b1.p_2) o;
    ((Integer) o1).getClass();
    int changedFlags = b1.z2_2.a(1);
    ChatScreens.toggleSurface(enabled, pressed, contentColor, onClick, onLongClick, iconRes, composer, changedFlags);
    return ff.i0_2.a;
  }
}
