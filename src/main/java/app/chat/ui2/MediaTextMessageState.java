/*
 * Holds four final strings set once in the constructor. equals and hashCode both use all four, so
 * states with the same file type, URL, name and caption compare equal and hash alike.
 * MediaSelectionAction reads fileUrl from it.
 */
package app.chat.ui2;

/**
 * Data class holding media message state.
 * Encapsulates file type, URL, name, and caption.
 */
public final class MediaTextMessageState {
  public final String fileType;
  public final String fileUrl;
  public final String fileName;
  public final String caption;

  public MediaTextMessageState(String fileType, String fileUrl, String fileName, String caption) {
    this.fileType = fileType;
    this.fileUrl = fileUrl;
    this.fileName = fileName;
    this.caption = caption;
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof MediaTextMessageState) {
        MediaTextMessageState state = (MediaTextMessageState) other;
        // The comparison calls String.equals on this state's fields, so all four must be non-null
        // here.
        if (fileType.equals(state.fileType) && fileUrl.equals(state.fileUrl) && fileName.equals(state.fileName) && caption.equals(state.caption)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // fileType's hash times 31 seeds the chain, fileUrl and fileName are folded in through
    // f3.a0_2.c with 31, and caption's hash is added last.
    int result = f3.a0_2.c(f3.a0_2.c(fileType.hashCode() * 31, fileUrl, 31), fileName, 31);
    return caption.hashCode() + result;
  }

  @Override
  public final String toString() {
    return f5.a_2.o(f5.a_2.r("MediaTextMessageState(fileType=", fileType, ", fileUrl=", fileUrl, ", fileName="), fileName, ", caption=",
        caption, ")");
  }
}
