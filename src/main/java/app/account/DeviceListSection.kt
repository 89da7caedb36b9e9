/*
 * Draws the devices section of an account screen: a heading, a hint with the device limit, a
 * loading indicator or message, and one row per device. Each call to invoke runs as a composable
 * body through the composer, which may skip the whole group when its inputs are unchanged. The
 * loading flag and the device list choose among four states: a list with a refreshing spinner, a
 * loading message, an empty message, or a plain list. For each device, the loop works out a title,
 * a subtitle from OS and hardware fields, an icon and a remembered click callback, then hands them
 * to RalsavoScreens.DeviceRow.
 */
package app.account

import android.content.Context
import app.brisanix.UserDeviceSnapshot
import app.draw.AppTheme
import app.draw.Button
import app.draw.ProgressComposables
import app.flow.Composer
import java.util.Locale

/**
 * currentDeviceId marks the row that cannot be selected, and thisDeviceId marks the row flagged as
 * this device; deviceLimit only feeds the hint text.
 */
class DeviceListSection(
    private val deviceLimit: Int,
    private val loading: Boolean,
    private val devices: List<UserDeviceSnapshot>,
    private val currentDeviceId: String,
    private val thisDeviceId: String,
    private val onDeviceClick: (UserDeviceSnapshot) -> Unit,
    private val context: Context
) : Function3<LayoutScope, Composer, Int, Unit> {
    override operator fun invoke(scope: LayoutScope, composer: Composer, changed: Int) {
        val fieldWidth = RalsavoScreens.FieldWidth
        // shouldExecute receives the lowest changed bit and whether the bits under mask 17 differ
        // from 16; when it returns false, skipCurrentGroup keeps the section as last composed.
        if (composer.shouldExecute(changed and 1, (changed and 17) != 16)) {
            Column(
                modifier = Modifier.fillMaxWidth().insetsPadding().let { modifier ->
                    modifier.then(
                        PaddingModifier(
                            start = 24.0f,
                            top = 0.0f,
                            end = 24.0f,
                            bottom = 26.0f,
                            inspectorInfo = null
                        )
                    )
                },
                arrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                composer = composer,
                updater = 0
            ) {
                // The heading centres itself horizontally, while the column aligns every other
                // child to the start.
                Button.Text(
                    text = StringResources.get(com.galsalin.aox.R.string.devices, composer),
                    modifier = Modifier.Companion.align(Alignment.CenterHorizontally).let { modifier ->
                        modifier.then(
                            PaddingModifier(
                                start = 0.0f,
                                top = 0.0f,
                                end = 0.0f,
                                bottom = 12.0f,
                                inspectorInfo = null
                            )
                        )
                    },
                    color = 0L,
                    fontWeight = FontWeight.SemiBold,
                    style = AppTheme.typography(composer).h,
                    composer = composer,
                    textChanged = 131004
                )
                // The limit is boxed into the format arguments, so a limit of 5 fills the hint's
                // format argument with 5.
                Button.Text(
                    text = StringResources.getFormatted(com.galsalin.aox.R.string.devices_limit_hint, arrayOf(Integer.valueOf(deviceLimit)), composer),
                    modifier = Modifier.Companion.let { modifier ->
                        modifier.then(
                            PaddingModifier(
                                start = 0.0f,
                                top = 0.0f,
                                end = 0.0f,
                                bottom = 8.0f,
                                inspectorInfo = null
                            )
                        )
                    },
                    color = RalsavoScreens.WarningColor,
                    style = AppTheme.typography(composer).h,
                    composer = composer,
                    textChanged = 131064
                )
                // Refreshing while devices are already shown adds a spinner row above the list
                // instead of replacing it; the list below still renders because the next check
                // needs an empty list.
                if (loading && devices.isNotEmpty()) {
                    // Every branch, including the empty else, opens and closes its own replaceable
                    // group with a distinct key, so the composer keeps slot positions consistent
                    // whichever branch runs.
                    composer.startReplaceableGroup(-747408902)
                    Row(
                        modifier = Modifier.Companion.fillMaxWidth().let { modifier ->
                            modifier.then(
                                PaddingModifier(
                                    start = 0.0f,
                                    top = 0.0f,
                                    end = 0.0f,
                                    bottom = 8.0f,
                                    inspectorInfo = null
                                )
                            )
                        },
                        arrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                        composer = composer,
                        updater = 54
                    ) {
                        // The spinner is 14 wide with a stroke of 2, followed by an 8-wide gap
                        // before its label.
                        ProgressComposables.Indicator(
                            modifier = Modifier.size(14),
                            color = RalsavoScreens.AccentColor,
                            strokeWidth = 2.0f,
                            backgroundColor = 0L,
                            indicatorStyle = 0,
                            strokeCap = 0.0f,
                            composer = composer,
                            changed = 438
                        )
                        Spacer(modifier = Modifier.width(8.0f), composer = composer)
                        Button.Text(
                            text = StringResources.get(com.galsalin.aox.R.string.refreshing_devices, composer),
                            modifier = Modifier.Companion,
                            color = RalsavoScreens.ValueTextColor,
                            style = AppTheme.typography(composer).k,
                            composer = composer,
                            textChanged = 131066
                        )
                    }
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(-746601228)
                    composer.endReplaceableGroup()
                }
                // Outcome by inputs: loading with no devices shows the loading text, not loading
                // with no devices shows the empty text, and any non-empty list renders rows
                // whether or not it is loading.
                if (loading && devices.isEmpty()) {
                    composer.startReplaceableGroup(-746526394)
                    Button.Text(
                        text = StringResources.get(com.galsalin.aox.R.string.loading_devices, composer),
                        modifier = Modifier.Companion.let { modifier ->
                            modifier.then(
                                PaddingModifier(
                                    start = 0.0f,
                                    top = 12.0f,
                                    end = 0.0f,
                                    bottom = 12.0f,
                                    inspectorInfo = null
                                )
                            )
                        },
                        color = RalsavoScreens.ValueTextColor,
                        style = AppTheme.typography(composer).h,
                        composer = composer,
                        textChanged = 131064
                    )
                    composer.endReplaceableGroup()
                } else {
                    if (devices.isEmpty()) {
                        composer.startReplaceableGroup(-746198011)
                        Button.Text(
                            text = StringResources.get(com.galsalin.aox.R.string.no_devices_found, composer),
                            modifier = Modifier.Companion.let { modifier ->
                                modifier.then(
                                    PaddingModifier(
                                        start = 0.0f,
                                        top = 12.0f,
                                        end = 0.0f,
                                        bottom = 12.0f,
                                        inspectorInfo = null
                                    )
                                )
                            },
                            color = RalsavoScreens.ValueTextColor,
                            style = AppTheme.typography(composer).h,
                            composer = composer,
                            textChanged = 131064
                        )
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(-745853880)
                        // Rows are drawn in list order with no sorting or deduplication, so two
                        // entries with the same id both render.
                        for (device in devices) {
                            val id = device.id
                            // A blank currentDeviceId never matches, so with none set every row
                            // stays selectable.
                            val isCurrentDevice = !currentDeviceId.isBlank() && id == currentDeviceId
                            val name = device.name
                            // The title falls back from name to id to the unknown-device string;
                            // e.g. name "  " with id "a1" gives "a1", and both blank gives the
                            // localized fallback.
                            val title = if (name.isBlank()) {
                                if (id.isBlank()) {
                                    context.getString(com.galsalin.aox.R.string.unknown_device)
                                } else {
                                    id
                                }
                            } else {
                                name
                            }
                            val deviceType = device.osName
                            val deviceVersion = device.osVersion

                            // Both parts are trimmed and blanks dropped before joining, so osName
                            // "Android " with osVersion "14" gives "Android 14", and a blank
                            // version gives just "Android" with no trailing space.
                            val osString = listOf(deviceType, deviceVersion)
                                .map { it.trim() }
                                .filter { !it.isBlank() }
                                .joinToString(" ")

                            val sb = StringBuilder()
                            if (!osString.isBlank()) {
                                sb.append(osString)
                            }

                            val manufacturer = device.manufacturer
                            val model = device.model
                            val modelString = listOf(manufacturer, model)
                                .map { it.trim() }
                                .filter { !it.isBlank() }
                                .joinToString(" ")

                            // The space is added only when an OS part came first, so hardware
                            // alone gives "(Maker M1)" while both give "Android 14 (Maker M1)".
                            if (!modelString.isBlank()) {
                                if (!sb.isBlank()) {
                                    sb.append(" ")
                                }
                                sb.append("($modelString)")
                            }

                            // With neither OS nor hardware text, the subtitle is the raw id, which
                            // is empty when the id is blank too.
                            if (sb.isBlank()) {
                                sb.append(id)
                            }
                            val subtitle = sb.toString()

                            // Locale.ROOT keeps the match independent of the device locale, so
                            // "ANDROID" matches even under a Turkish locale; only "android" gets a
                            // distinct icon, and every other value, listed or not, maps to
                            // DeviceIcons.smartphone.
                            val osKey = deviceType.lowercase(Locale.ROOT)
                            val deviceIcon: ImageVector = when (osKey) {
                                "android" -> {
                                    // Filled Android icon, built on first use and cached
                                    var icon = AndroidIcons.android
                                    // Later rows and recompositions reuse the vector stored in
                                    // AndroidIcons.android, and nothing in this section clears it.
                                    if (icon == null) {
                                        // The vector is 24 by 24 dp over a 24 by 24 viewport, so
                                        // the path coordinates below are in the same units as the
                                        // drawn size.
                                        val builder = ImageVector.Builder(
                                            "Filled.Android", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96
                                        )
                                        val fillType = VectorKt.DefaultFillType
                                        val fill = SolidColor(Color.Black)
                                        val path = PathBuilder()
                                        // The first subpath is the outline closed along a straight
                                        // baseline at y 18; the next two are circles of radius
                                        // 1.25 centred at (7, 14) and (17, 14).
                                        path.moveTo(17.6f, 9.48f)
                                        path.lineToRelative(1.84f, -3.18f)
                                        path.curveToRelative(0.16f, -0.31f, 0.04f, -0.69f, -0.26f, -0.85f)
                                        path.curveToRelative(-0.29f, -0.15f, -0.65f, -0.06f, -0.83f, 0.22f)
                                        path.lineToRelative(-1.88f, 3.24f)
                                        path.curveToRelative(-2.86f, -1.21f, -6.08f, -1.21f, -8.94f, 0.0f)
                                        path.lineTo(5.65f, 5.67f)
                                        path.curveToRelative(-0.19f, -0.29f, -0.58f, -0.38f, -0.87f, -0.2f)
                                        path.curveTo(4.5f, 5.65f, 4.41f, 6.01f, 4.56f, 6.3f)
                                        path.lineTo(6.4f, 9.48f)
                                        path.curveTo(3.3f, 11.25f, 1.28f, 14.44f, 1.0f, 18.0f)
                                        path.horizontalLineTo(23.0f)
                                        path.curveTo(22.72f, 14.44f, 20.7f, 11.25f, 17.6f, 9.48f)
                                        path.close()
                                        path.moveTo(7.0f, 15.25f)
                                        path.curveToRelative(-0.69f, 0.0f, -1.25f, -0.56f, -1.25f, -1.25f)
                                        path.curveToRelative(0.0f, -0.69f, 0.56f, -1.25f, 1.25f, -1.25f)
                                        path.reflectiveCurveTo(8.25f, 13.31f, 8.25f, 14.0f)
                                        path.curveTo(8.25f, 14.69f, 7.69f, 15.25f, 7.0f, 15.25f)
                                        path.close()
                                        path.moveTo(17.0f, 15.25f)
                                        path.curveToRelative(-0.69f, 0.0f, -1.25f, -0.56f, -1.25f, -1.25f)
                                        path.curveToRelative(0.0f, -0.69f, 0.56f, -1.25f, 1.25f, -1.25f)
                                        path.reflectiveCurveToRelative(1.25f, 0.56f, 1.25f, 1.25f)
                                        path.curveTo(18.25f, 14.69f, 17.69f, 15.25f, 17.0f, 15.25f)
                                        path.close()
                                        builder.addPath(path.nodes, fill, 1.0f, 2, 1.0f)
                                        icon = builder.build()
                                        AndroidIcons.android = icon
                                    }
                                    icon
                                }
                                "ios" -> DeviceIcons.smartphone
                                "macos" -> DeviceIcons.smartphone
                                "windows" -> DeviceIcons.smartphone
                                else -> DeviceIcons.smartphone
                            }

                            // Unlike isCurrentDevice, this has no blank check, so a blank
                            // thisDeviceId matches a device whose id is blank; being this device
                            // does not affect whether the row is selectable.
                            val isThisDevice = thisDeviceId == id
                            val selectable = !isCurrentDevice
                            // The click callback is remembered per row and rebuilt only when the
                            // device instance or onDeviceClick changes, or when the slot is
                            // Composer.Empty on first composition; unchanged rows keep the same
                            // lambda across recompositions.
                            val deviceChanged = composer.changedInstance(device)
                            val invalid = deviceChanged or composer.changed(onDeviceClick)
                            var rememberedValue = composer.rememberedValue()
                            if (invalid || rememberedValue == Composer.Empty) {
                                rememberedValue = DispatchingTask(6, device, onDeviceClick)
                                composer.updateRememberedValue(rememberedValue)
                            }
                            RalsavoScreens.DeviceRow(
                                image = deviceIcon,
                                title = title,
                                subtitle = subtitle,
                                isThisDevice = isThisDevice,
                                enabled = selectable,
                                onClick = rememberedValue as () -> Unit,
                                composer = composer,
                                changed = 0
                            )
                        }
                        composer.endReplaceableGroup()
                    }
                }
            }
        } else {
            composer.skipCurrentGroup()
        }
    }
}
