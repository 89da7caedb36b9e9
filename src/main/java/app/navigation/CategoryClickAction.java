/*
 * Binds a click callback to one NavigationCategory as a no-argument action. When invoked,
 * caseIndex 0 passes the category's id to the callback and any other index passes the whole
 * category; both paths return i0_2.a.
 */
package app.navigation;

import com.galsalin.domain.model.NavigationCategory;

import ff.i0_2;

public final class CategoryClickAction implements vf.a_2 {
    public final int caseIndex;
    public final vf.l_2 onClick;
    public final NavigationCategory $category;

    public CategoryClickAction(vf.l_2 onClick, NavigationCategory $category, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onClick = onClick;
        this.$category = $category;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                // Passes only the category's id
                onClick.invoke($category.getId());
                return i0_2.a;
            default:
                onClick.invoke($category);
                return i0_2.a;
        }
    }
}
