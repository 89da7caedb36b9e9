/*
 * Builds a MediaContent from message.fileUrl and passes it to onSelect: an Image when kind is 0,
 * and a Video for any other kind. kind comes last in the constructor and is stored unchecked.
 */
package app.chat.ui2;

import app.chat.ui2.MediaContent;

public final class MediaSelectionAction implements vf.a_2 {
  public final int kind;
  public final vf.l_2 onSelect;
  public final MediaTextMessageState message;

  public MediaSelectionAction(vf.l_2 onSelect, MediaTextMessageState message, int kind) {
    this.kind = kind;
    this.onSelect = onSelect;
    this.message = message;
  }

  @Override
  public final Object invoke() {
    int kind = this.kind;
    ff.i0_2 unit = ff.i0_2.a;
    MediaTextMessageState message = this.message;
    vf.l_2 onSelect = this.onSelect;
    switch (kind) {
      case 0:
        {
          b1.v4_2 localAppUrlHandler = ChatComposables2.LocalAppUrlHandler;
          onSelect.invoke(new MediaContent.Image(message.fileUrl));
          return unit;
        }
      // Any non-zero kind, including negative values, takes this path.
      default:
        {
          b1.v4_2 localAppUrlHandler = ChatComposables2.LocalAppUrlHandler;
          onSelect.invoke(new MediaContent.Video(message.fileUrl));
          return unit;
        }
    }
  }
}
