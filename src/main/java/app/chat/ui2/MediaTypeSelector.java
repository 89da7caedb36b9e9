/*
 * Turns a picked type and URL into a MediaContent and offers it to onPicked. "image" yields an
 * Image and "video" a Video; any other type does nothing and leaves selectedState as it was.
 * Matching is exact and case-sensitive, so "Image" is ignored.
 */
package app.chat.ui2;

import app.chat.ui2.MediaContent;

final class MediaTypeSelector implements vf.p_2<String, String, ff.i0_2> {
  public final vf.l_2 onPicked;
  public final b1.u1_2 selectedState;

  public MediaTypeSelector(b1.u1_2 selectedState, vf.l_2 onPicked) {
    this.onPicked = onPicked;
    this.selectedState = selectedState;
  }

  @Override
  public final ff.i0_2 invoke(String type, String url) {
    type.getClass();
    url.getClass();
    Object picked;
    if (type.equals("image")) {
      picked = new MediaContent.Image(url);
    } else if (type.equals("video")) {
      picked = new MediaContent.Video(url);
    } else {
      picked = null;
    }
    if (picked != null) {
      // onPicked must return a non-null Boolean, because the result is cast and unboxed.
      boolean handled = (Boolean) onPicked.invoke(picked);
      b1.v4_2 localAppUrlHandler = ChatComposables2.LocalAppUrlHandler;
      // The selection is kept only when the callback did not handle it.
      selectedState.setValue(!handled ? picked : null);
    }
    return ff.i0_2.a;
  }
}
