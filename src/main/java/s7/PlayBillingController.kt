package s7

/**
 * The Play Billing connection MainActivity holds. MainActivity keeps it null: the app launches no
 * billing flow, so no implementation exists.
 */
interface PlayBillingController {
    fun connect()

    fun release()
}
