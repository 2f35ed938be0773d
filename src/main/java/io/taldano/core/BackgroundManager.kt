package io.taldano.core

import android.app.Application

/**
 * Tells the kits when the app goes to the background and comes back. No code in the build listens
 * yet.
 */
class BackgroundManager(
    private val application: Application
)
