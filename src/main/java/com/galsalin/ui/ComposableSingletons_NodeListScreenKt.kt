/*
 * Holds fixed pieces of Compose UI as stored lambdas: purchase and close labels, title and message
 * texts from string resources, two back-arrow icons, several SVIP badge texts, a refresh label and
 * one empty block. Each value is built once when the object is first used, captures no variables,
 * and can be passed wherever a composable slot of its type is expected. Values typed RowScope.()
 * -> Unit fit row-scoped slots such as a button's content; the rest fit plain composable slots.
 */
package com.galsalin.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.galsalin.R

// Shared, capture-free composable content used by the node list screen.
object `ComposableSingletons$NodeListScreenKt` {
    /**
     * The RowScope receiver lets this label sit in a row-scoped slot, and the text follows the
     * current locale through purchase_vip.
     */
    internal val `lambda$599074801`: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.purchase_vip))
    }

    /**
     * This label is a literal, so unlike `lambda$-1665745993` it stays the same in every locale.
     */
    internal val `lambda$1895529715`: @Composable RowScope.() -> Unit = {
        Text("Close")
    }

    /**
     * The SemiBold weight sets this title apart from the message text in `lambda$522791033`.
     */
    internal val `lambda$-125436424`: @Composable () -> Unit = {
        Text(stringResource(R.string.vip_required), fontWeight = FontWeight.SemiBold)
    }

    internal val `lambda$522791033`: @Composable () -> Unit = {
        Text(stringResource(R.string.vip_required_message))
    }

    internal val `lambda$286803961`: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.purchase_vip))
    }

    internal val `lambda$-1665745993`: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.close))
    }

    internal val `lambda$-1416437614`: @Composable () -> Unit = {
        Text(stringResource(R.string.vip_required), fontWeight = FontWeight.SemiBold)
    }

    internal val `lambda$-245228943`: @Composable () -> Unit = {
        Text(stringResource(R.string.vip_required_message))
    }

    /**
     * The icon is 28dp, and its tint is a packed ARGB value passed to Color(Long).
     */
    internal val `lambda$718477982`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = stringResource(R.string.back),
            modifier = Modifier.size(28.dp),
            tint = Color(4285626763)
        )
    }

    /**
     * The SVIP badges differ only in padding, color and text style: this one and
     * `lambda$-14551849` use labelSmall with a fixed color, while the NodePrimary ones use larger
     * styles.
     */
    internal val `lambda$-1159652661`: @Composable () -> Unit = {
        Text(
            "SVIP",
            modifier = Modifier.padding(horizontal = 5.dp, vertical = 1.dp),
            color = Color(4280700839),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelSmall
        )
    }

    internal val `lambda$-14551849`: @Composable () -> Unit = {
        Text(
            "SVIP",
            modifier = Modifier.padding(horizontal = 4.dp, vertical = 1.dp),
            color = Color(4280700839),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelSmall
        )
    }

    internal val `lambda$-2042930223`: @Composable () -> Unit = {
        Text(
            "SVIP",
            modifier = Modifier.padding(horizontal = 7.dp, vertical = 1.dp),
            color = NodePrimary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelMedium
        )
    }

    /**
     * This icon is larger than the 28dp back icon and has its own tint.
     */
    internal val `lambda$-124098087`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = stringResource(R.string.back),
            modifier = Modifier.size(30.dp),
            tint = Color(4287272112)
        )
    }

    /**
     * The explicit 12.sp fontSize overrides the size that labelMedium would otherwise give.
     */
    internal val `lambda$-1270732680`: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.refresh),
            fontSize = 12.sp,
            style = MaterialTheme.typography.labelMedium
        )
    }

    /**
     * This is the largest badge, using labelLarge with 8dp by 2dp padding.
     */
    internal val `lambda$-1638086231`: @Composable () -> Unit = {
        Text(
            "SVIP",
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
            color = NodePrimary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelLarge
        )
    }

    /**
     * It emits nothing, so it fills a slot where no content should be drawn.
     */
    internal val `lambda$1693560290`: @Composable () -> Unit = {}
}
