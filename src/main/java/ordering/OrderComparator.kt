package ordering

import com.galsalin.domain.model.Order

/** The order history's order (PricingViewModel.loadOrders): the newest order first, by creation time, then by id. */
class OrderComparator : Comparator<Order> {
    override fun compare(a: Order, b: Order): Int =
        compareValuesBy(b, a, { it.createTime }, { it.id })
}
