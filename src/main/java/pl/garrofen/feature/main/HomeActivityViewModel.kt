package pl.garrofen.feature.main

import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * The home shell's view model; the shell keeps its state in the activity-bound view models.
 */
class HomeActivityViewModel @Inject constructor() : ViewModel()
