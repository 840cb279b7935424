package ui

import androidx.activity.ComponentActivity

/** An activity that mini apps may be launched over, as LaunchAppCallback launches them. */
abstract class LaunchOwner : ComponentActivity()
