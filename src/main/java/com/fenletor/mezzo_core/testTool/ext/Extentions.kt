package com.fenletor.mezzo_core.testTool.ext

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Set margins for edge to edge view using window insets.
 */
fun View.enableEdgeToEdgeSupport(
    additionalLeftMargin: Int = 0,
    additionalRightMargin: Int = 0,
    additionalTopMargin: Int = 0,
    additionalBottomMargin: Int = 0,
    disableSetLeftMargin: Boolean = false,
    disableSetRightMargin: Boolean = false,
    disableSetTopMargin: Boolean = false,
    disableSetBottomMargin: Boolean = false,
) {
    // Replaces any insets listener already set on this view.
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->

        // Get the insets for the system bars
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

        // Apply the insets as margins to the view
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams

        // The view's params must be MarginLayoutParams or the cast above throws. Margins are
        // assigned, not added, so repeated inset passes don't accumulate: top bar 24 plus 8 gives
        // 32. Disabled sides keep their current margin.
        if (!disableSetLeftMargin) {
            layoutParams.leftMargin = insets.left + additionalLeftMargin
        }
        if (!disableSetRightMargin) {
            layoutParams.rightMargin = insets.right + additionalRightMargin
        }
        if (!disableSetTopMargin) {
            layoutParams.topMargin = insets.top + additionalTopMargin
        }
        if (!disableSetBottomMargin) {
            layoutParams.bottomMargin = insets.bottom + additionalBottomMargin
        }

        // Reassigning the params makes the view lay out again with the new margins.
        view.layoutParams = layoutParams

        // Consume the insets so they aren't passed down to descendant views.
        WindowInsetsCompat.CONSUMED
    }
}
