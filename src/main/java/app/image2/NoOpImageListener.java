/*
 * Implements d_2 without declaring any members of its own, so it relies only on d_2's defaults.
 */
package app.image2;

import w6.d_2;

public final class NoOpImageListener implements d_2 {
}
