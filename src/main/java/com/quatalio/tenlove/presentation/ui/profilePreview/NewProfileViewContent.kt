/*
 * Holds the composable lambdas that fill the profile screen's slots: the bottom action row and the
 * insides of the share and report buttons. Each one is a val typed as a @Composable RowScope
 * lambda, so callers pass it straight in as Row or Button content without wrapping. The action row
 * places five fixed-size Row slots, each holding one centred drawable. The two buttons share the
 * same Box-then-Row layout, one over a vertical gradient and one over a solid colour.
 */
package com.quatalio.tenlove.presentation.ui.profilePreview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quatalio.tenlove.R

/**
 * internal, so these lambdas are visible only inside this module.
 */
internal object NewProfileViewContent {
  /**
   * Renders nothing, so using it as slot content leaves that slot empty.
   */
  internal val emptyContent: @Composable () -> Unit = {}

  // Bottom bar: back, dislike, rose, like and boost buttons
  internal val actionBarButtons: @Composable RowScope.() -> Unit = {
    Row(modifier = Modifier.width(43.dp).height(43.dp)) {
      // The slot is a Row, so the Image is placed at its top start. When the drawable is larger
      // than the slot, Image scales it down to fit and alignment keeps it centred within its own
      // bounds.
      Image(
          painter = painterResource(R.drawable.ic_back_button),
          contentDescription = "",
          alignment = Alignment.Center
      )
    }
    Row(modifier = Modifier.padding(start = 17.dp).width(53.dp).height(53.dp)) {
      // The dislike and like slots are 53 dp, and the others are 43 dp. Each slot after the first
      // has a 17 dp start gap, so the row is 3×43 + 2×53 + 4×17 = 303 dp wide.
      Image(
          painter = painterResource(R.drawable.ic_dislike_button),
          contentDescription = "",
          alignment = Alignment.Center
      )
    }
    Row(modifier = Modifier.padding(start = 17.dp).width(43.dp).height(43.dp)) {
      // It has the same 43 dp size as the back slot, so the rose button matches the outer buttons.
      Image(
          painter = painterResource(R.drawable.ic_rose_button),
          contentDescription = "",
          alignment = Alignment.Center
      )
    }
    Row(modifier = Modifier.padding(start = 17.dp).width(53.dp).height(53.dp)) {
      // It is 53 dp like the dislike slot, so like and dislike are the two largest buttons in the
      // row.
      Image(
          painter = painterResource(R.drawable.ic_like_button),
          contentDescription = "",
          alignment = Alignment.Center
      )
    }
    Row(modifier = Modifier.padding(start = 17.dp).width(43.dp).height(43.dp)) {
      // ProfileView centres the whole group with Arrangement.Center, so the back and boost slots
      // end up equally far from the screen edges.
      Image(
          painter = painterResource(R.drawable.ic_boost_button),
          contentDescription = "",
          alignment = Alignment.Center
      )
    }
  }

  // Content of the "share profile" button
  internal val shareButtonContent: @Composable RowScope.() -> Unit = {
    Column {
      // The background comes before the padding, so the gradient also fills the 25 dp side and 15
      // dp top and bottom insets. It runs from stories_details_1 at the top to stories_details_2
      // at the bottom. With the default start and end, it spans the whole box height.
      Box(
          modifier = Modifier
              .background(
                  Brush.verticalGradient(
                      0f to colorResource(R.color.stories_details_1),
                      1f to colorResource(R.color.stories_details_2),
                      tileMode = TileMode.Mirror
                  )
              )
              .padding(horizontal = 25.dp, vertical = 15.dp)
      ) {
        // No verticalAlignment is set, so the icon and the text both sit at the top of the row.
        Row {
          // The icon is drawn at 18×20 dp and tinted with onPrimary, while the text next to it
          // uses fixed white.
          Icon(
              painter = painterResource(R.drawable.ic_share_profile),
              contentDescription = "",
              modifier = Modifier.size(18.dp, 20.dp),
              tint = MaterialTheme.colors.onPrimary
          )
          // The text takes its size and weight from typography.button, so it follows the theme's
          // button style while only its colour is fixed.
          Text(
              text = "Compartir este perfil",
              modifier = Modifier.padding(start = 17.dp),
              color = Color.White,
              style = MaterialTheme.typography.button
          )
        }
      }
    }
  }

  // Content of the "report profile" button
  internal val reportButtonContent: @Composable RowScope.() -> Unit = {
    Box(
        modifier = Modifier
            .background(colorResource(R.color.button_report))
            .padding(horizontal = 25.dp, vertical = 15.dp)
    ) {
      // Same inner layout as the share button but on a solid background, so the two buttons keep
      // matching text and icon positions.
      Row {
        // Icon applies the tint to the whole drawable, so the colours of ic_report_profile are
        // replaced by the theme's onPrimary.
        Icon(
            painter = painterResource(R.drawable.ic_report_profile),
            contentDescription = "",
            modifier = Modifier.size(18.dp, 20.dp),
            tint = MaterialTheme.colors.onPrimary
        )
        // The 25 dp inset, the 18 dp icon and the 17 dp gap put this label 60 dp from the box's
        // left edge, the same as the share label.
        Text(
            text = "Denunciar este perfil",
            modifier = Modifier.padding(start = 17.dp),
            color = Color.White,
            style = MaterialTheme.typography.button
        )
      }
    }
  }
}
