/*
 * Renders a message bubble in one of two ways, chosen by constructor: the three-argument form sets
 * kind 0 and the two-argument form sets kind 1. Kind 0 calls messageBubble with b1.z2_2.a(1) and
 * only checks that the flags Integer is non-null. Kind 1 reads the flags and calls
 * messageBubbleBody with a null third argument.
 */
package app.chat.ui2;

public final class ResourceLoaderContent implements vf.p_2 {
  public final int kind;
  public final String content;
  public final MessageBubbleStyleState icon;

  public ResourceLoaderContent(String payload, MessageBubbleStyleState icon, int ignored) {
    this.kind = 0;
    this.content = payload;
    this.icon = icon;
  }

  public ResourceLoaderContent(String wrappedContent, MessageBubbleStyleState icon) {
    this.kind = 1;
    this.content = wrappedContent;
    this.icon = icon;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    int kind = this.kind;
    ff.i0_2 unit = ff.i0_2.a;
    MessageBubbleStyleState icon = this.icon;
    String content = this.content;
    b1.p_2 composer = (b1.p_2) o;
    Integer changedFlags = (Integer) o1;
    switch (kind) {
      case 0:
        {
          changedFlags.getClass();
          ChatComposables2.messageBubble(content, icon, composer, b1.z2_2.a(1));
          return unit;
        }
      default:
        {
          int changed = changedFlags;
          b1.v4_2 localAppUrlHandler = ChatComposables2.LocalAppUrlHandler;
          // active is false only when the low two bits equal 2. Flags 2 go to V(), while flags 0,
          // 1 or 3 run messageBubbleBody when S returns true.
          boolean active = (changed & 3) != 2;
          int forceFlag = changed & 1;
          b1.s_2 composerImpl = (b1.s_2) composer;
          if (composerImpl.S(forceFlag, active)) {
            ChatComposables2.messageBubbleBody(content, icon, null, composerImpl, 0);
          } else {
            composerImpl.V();
          }
          return unit;
        }
    }
  }
}
