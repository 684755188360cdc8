package pl.garrofen.feature.autopaytransaction.ui

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The transaction screen keeps no state of its own; the Autopay SDK view drives it.
 */
@HiltViewModel
class AutoPayTransactionViewModel @Inject constructor() : ViewModel()
