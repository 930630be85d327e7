package app.feature.injection

import androidx.recyclerview.widget.LinearSnapHelper

/** Snaps the amount wheel so that one amount always rests in the centre. */
class WheelSnapHelper : LinearSnapHelper()
