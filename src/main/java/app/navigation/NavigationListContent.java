/*
 * Fills a list scope with a header and one row per category. invoke casts its argument to h0_2,
 * adds the header through h0_2.b, then hands a0.m's d the row count with builders for each row's
 * key, content type and content. caseIndex 0 uses thirdLambda and the First builders; any other
 * index uses secondLambda and the Second builders.
 */
package app.navigation;

import app.functions.h0_2;

import app.account.ComposeSectionLambda;
import app.ads.CreativeCache;
import app.compose.KeyLambda;

import com.galsalin.ui.navigation.NavigationViewModel;

import ff.i0_2;

import java.util.List;

public final class NavigationListContent implements vf.l_2 {
    public final int caseIndex;
    public final List categories;
    public final NavigationViewModel $viewModel;
    public final CreativeCache $stateHolder;
    public final vf.l_2 $onItemClick;

    public NavigationListContent(List categories, NavigationViewModel viewModel, CreativeCache stateHolder,
            vf.l_2 onItemClick, int caseIndex) {
        this.caseIndex = caseIndex;
        this.categories = categories;
        this.$viewModel = viewModel;
        this.$stateHolder = stateHolder;
        this.$onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object obj) {
        h0_2 listScope = (h0_2) obj;
        switch (caseIndex) {
            case 0:
                {
                    h0_2.b(listScope, null, LambdaConstants.thirdLambda, 3);
                    KeyLambda keyLambda = new KeyLambda(28);
                    // The row count is the list size read at this moment, e.g. 5 categories give 5
                    // rows; the builders receive the same list reference to resolve each index.
                    int size = categories.size();
                    FirstListKey itemKey = new FirstListKey(keyLambda, categories);
                    FirstListContentType contentType = new FirstListContentType(categories);
                    FirstListItem item = new FirstListItem(categories, $viewModel, $stateHolder, $onItemClick);
                    // The true flag and a key different from the other branch's wrap the row
                    // builder; the scope must also be an a0.m or the next cast fails with
                    // ClassCastException.
                    j1.g_2 itemContent = new j1.g_2(802480018, true, item);
                    ((a0.m) listScope).d(size, itemKey, contentType, itemContent);
                    return i0_2.a;
                }
            default:
                {
                    h0_2.b(listScope, null, LambdaConstants.secondLambda, 3);
                    ComposeSectionLambda keyLambda = new ComposeSectionLambda(21);
                    int size = categories.size();
                    SecondListKey itemKey = new SecondListKey(keyLambda, categories);
                    SecondListContentType contentType = new SecondListContentType(categories);
                    SecondListItem item = new SecondListItem(categories, $viewModel, $stateHolder, $onItemClick);
                    j1.g_2 itemContent = new j1.g_2(2039820996, true, item);
                    ((a0.m) listScope).d(size, itemKey, contentType, itemContent);
                    return i0_2.a;
                }
        }
    }
}
