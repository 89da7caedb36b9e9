/*
 * Immutable value holding a home page flag and title, with equality, hashing and text over both
 * fields; title is dereferenced in equals and hashCode, so it is expected to be non-null.
 */
package app.chat.support;

public final class HomePageConfig {
    public final boolean enabled;
    public final String title;

    public HomePageConfig(boolean enabled, String title) {
        this.enabled = enabled;
        this.title = title;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof HomePageConfig) {
                HomePageConfig homePageConfig = (HomePageConfig) o;
                if (this.enabled == homePageConfig.enabled && this.title.equals(homePageConfig.title)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false; that number is multiplied by 31
        // and the title's hash is added.
        return this.title.hashCode() + (Boolean.hashCode(this.enabled) * 31);
    }

    @Override
    public final String toString() {
        return "HomePageConfig(enabled=" + this.enabled + ", title=" + this.title + ")";
    }
}
