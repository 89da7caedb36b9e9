/*
 * Shows a full-screen launch view: a resource color fills the whole screen, and one 220dp image
 * sits centered, kept clear of the system bars, display cutouts and a 24dp side margin.
 */
package com.galsalin.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.displayCutoutPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.galsalin.R

@Composable
internal fun LaunchScreen(
    modifier: Modifier = Modifier
) {
    // The background comes before the inset paddings, so the color still spreads under the status
    // bar, cutout and navigation bar while only the content is pushed inward.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.launch_screen_background))
            .statusBarsPadding()
            .displayCutoutPadding()
            .navigationBarsPadding()
            .padding(horizontal = 24.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null content description marks the image as decorative for accessibility services,
            // and its size stays fixed at 220dp whatever the screen.
            Image(
                painter = painterResource(id = R.drawable.launch_screen),
                contentDescription = null,
                modifier = Modifier
                    .size(220.dp)
            )
        }
    }
}
