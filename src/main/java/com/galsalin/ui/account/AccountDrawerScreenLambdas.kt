/*
 * Holds Compose content slots as top-level lambdas: text labels for the account drawer's dialogs,
 * buttons and routing options, two empty slots, and a back-arrow icon. Each label reads its string
 * resource only when composed, so it uses the resources of the current configuration. Receiver
 * types differ on purpose: the `RowScope` ones fit slot parameters that call their content inside
 * a row, while the plain ones fit slots typed `@Composable () -> Unit`.
 */
package com.galsalin.ui.account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.galsalin.R

/**
 * Keeping slots as top-level values means every caller passes the same lambda instance, with no
 * new lambda built at each call site.
 */
internal val autoStartSettingsUnavailableTitleLambda: @Composable () -> Unit = { 
            Text(
                stringResource(R.string.auto_start_settings_unavailable_title),
            )
        }

/**
 * The `RowScope` receiver is only for type compatibility; the body uses nothing from that scope.
 */
internal val cancelLambda: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.cancel)) }

internal val routingModeLambda: @Composable () -> Unit = { Text(stringResource(R.string.routing_mode)) }

/**
 * `fillMaxWidth` with `TextAlign.Start` keeps the label left-aligned across the full width of its
 * slot. The same layout is repeated for the global and direct labels, so a change to one should be
 * mirrored in the others.
 */
internal val routingRuleLambda: @Composable RowScope.() -> Unit = {
                        Text(
                            text = stringResource(R.string.routing_rule),
                            modifier = Modifier.fillMaxWidth(),
                            textAlign = TextAlign.Start,
                        )
                    }

internal val routingGlobalLambda: @Composable RowScope.() -> Unit = {
                        Text(
                            text = stringResource(R.string.routing_global),
                            modifier = Modifier.fillMaxWidth(),
                            textAlign = TextAlign.Start,
                        )
                    }

internal val routingDirectLambda: @Composable RowScope.() -> Unit = {
                        Text(
                            text = stringResource(R.string.routing_direct),
                            modifier = Modifier.fillMaxWidth(),
                            textAlign = TextAlign.Start,
                        )
                    }

/**
 * Renders nothing. It can fill a required slot when that part of the dialog should stay blank.
 */
internal val emptyRoutingDialogLambda: @Composable () -> Unit = {}

internal val emptyLanguageDialogLambda: @Composable () -> Unit = {}

internal val selectLanguageLambda: @Composable () -> Unit = { Text(stringResource(R.string.select_language)) }

internal val backgroundAccessStillRestrictedTitleLambda: @Composable () -> Unit = {
            Text(
                stringResource(R.string.background_access_still_restricted_title),
            )
        }

internal val backgroundAccessStillRestrictedMessageLambda: @Composable () -> Unit = {
            Text(
                stringResource(R.string.background_access_still_restricted_message),
            )
        }

/**
 * Typed for `RowScope` like `cancelLambda`, so the two can sit in matching button slots.
 */
internal val openSettingsLambda: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.open_settings)) }

internal val autoStartSettingsUnavailableMessageLambda: @Composable () -> Unit = {
            Text(
                stringResource(R.string.auto_start_settings_unavailable_message),
            )
        }

/**
 * The tint is a fixed color, so the arrow does not follow theme colors. The content description
 * gives screen readers a localized label for the icon.
 */
internal val backLambda: @Composable () -> Unit = {
                Icon(
                    imageVector = Icons.Filled.KeyboardArrowLeft,
                    contentDescription = stringResource(R.string.back),
                    modifier = Modifier.size(32.dp),
                    tint = Color(0xFF8391AB),
                )
            }
