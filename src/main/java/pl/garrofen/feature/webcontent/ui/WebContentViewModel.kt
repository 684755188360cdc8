package pl.garrofen.feature.webcontent.ui

import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * The page content comes from the navigation arguments, so there is no state to hold.
 */
class WebContentViewModel @Inject constructor() : ViewModel()
