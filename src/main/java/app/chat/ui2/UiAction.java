/*
 * Closed set of user-triggered actions made of two stateless singletons, NoAction and OpenModal,
 * and OpenLink, which carries a url. The singletons are equal by type and OpenLink by url, and
 * each hashCode agrees with its equals.
 */
package app.chat.ui2;

import app.format.StringFormat;

/**
 * UI actions that can be triggered from user interactions.
 */
public abstract class UiAction {

    /**
     * No action.
     */
    public static final class NoAction extends UiAction {
        /**
         * Shared instance, though equals accepts any NoAction object, so a second instance would
         * still compare equal.
         */
        public static final UiAction.NoAction INSTANCE = new UiAction.NoAction();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UiAction.NoAction)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed value stays consistent with equals because all NoAction objects are equal.
            return 129809715;
        }

        @Override
        public final String toString() {
            // Prints None rather than the class name.
            return "None";
        }
    }

    /**
     * Open an external link.
     */
    public static final class OpenLink extends UiAction {
        public final String url;

        public OpenLink(String url) {
            this.url = url;
        }

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (o instanceof UiAction.OpenLink) {
                    UiAction.OpenLink other = (UiAction.OpenLink) o;
                    // Compares by url, and a null url on this object throws NullPointerException.
                    // The hash is the url's own hash, so equal links hash alike.
                    if (url.equals(other.url)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return url.hashCode();
        }

        @Override
        public final String toString() {
            return StringFormat.concat("OpenLink(url=", url, ")");
        }
    }

    /**
     * Open a modal dialog/sheet.
     */
    public static final class OpenModal extends UiAction {
        /**
         * Follows the same pattern as NoAction, with a shared instance, equals by type and a
         * constant hashCode.
         */
        public static final UiAction.OpenModal INSTANCE = new UiAction.OpenModal();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UiAction.OpenModal)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 2089990504;
        }

        @Override
        public final String toString() {
            return "OpenModal";
        }
    }
}
