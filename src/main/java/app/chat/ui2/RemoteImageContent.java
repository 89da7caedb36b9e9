/*
 * Captures the arguments of ChannelIcons.renderChannelIcon and replays them when invoked with a
 * composer. The stored changed value gets bit 0 set before b1.z2_2.a, so changed 6 becomes 7 and 7
 * stays 7, while defaults is passed through as is. The second invoke argument must be a non-null
 * Integer, but its value is not used.
 */
package app.chat.ui2;

public final class RemoteImageContent implements vf.p_2 {
  public final String text;
  public final ButtonStyle style;
  public final p1.l_2 modifier;
  public final String contentDescription;
  public final w1.e0_2 tint;
  public final int size;
  public final vf.a_2 onClick;
  public final int changed;
  public final int defaults;

  public RemoteImageContent(String text, ButtonStyle style, p1.l_2 modifier, String contentDescription, w1.e0_2 tint, int size, vf.a_2 onClick, int changed, int defaults) {
    this.text = text;
    this.style = style;
    this.modifier = modifier;
    this.contentDescription = contentDescription;
    this.tint = tint;
    this.size = size;
    this.onClick = onClick;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    b1.p_2 composer = (b1.p_2) o;
    ((Integer) o1).getClass();
    int changedFlags = b1.z2_2.a(changed | 1);
    ChannelIcons.renderChannelIcon(text, style, modifier, contentDescription, tint, size, onClick, composer, changedFlags, defaults);
    return ff.i0_2.a;
  }
}
