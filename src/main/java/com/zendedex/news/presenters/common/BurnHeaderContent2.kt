/*
 * Draws the burn action icon from the ic_delete drawable, using the default content tint.
 */
package com.zendedex.news.presenters.common

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.zendedex.news.R

@Composable
internal fun BurnHeaderContent2() {
  Icon(
    painter = painterResource(id = R.drawable.ic_delete),
    contentDescription = "Burn Icon"
  )
}
