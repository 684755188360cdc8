/*
 * Turns BMR form input into an observable fetch state: setFormData pushes each form into query,
 * and bmrFetchState switches to the LiveData that the provider returns for the newest form.
 */
package pl.garrofen.feature.bmrcalculator.result.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import javax.inject.Inject
import pl.garrofen.feature.bmrcalculator.form.ui.model.UiBmrRequestForm
import pl.garrofen.feature.bmrcalculator.result.CalculatorRequestMapper
import pl.garrofen.feature.bmrcalculator.result.CalculatorResponseMapper
import pl.garrofen.feature.bmrcalculator.result.repository.BmrCalculatorRepository
import pl.garrofen.feature.bmrcalculator.result.ui.model.UiBmrFactor
import pl.garrofen.feature.common.model.FetchState

class BmrFactorViewModel @Inject constructor(
    repository: BmrCalculatorRepository,
    requestMapper: CalculatorRequestMapper,
    responseMapper: CalculatorResponseMapper
) : ViewModel() {

    /**
     * Created here rather than injected, so this view model owns the provider and must release it
     * in onCleared.
     */
    private val bmrFactorProvider = BmrFactorProvider(repository, requestMapper, responseMapper)
    private val query = MutableLiveData<UiBmrRequestForm>()

    // Re-fetches the BMR factor each time new form data is set
    val bmrFetchState: LiveData<FetchState<UiBmrFactor>> = query.switchMap(bmrFactorProvider::getBmrFactor)

    /**
     * Called when the owning scope is finished; the provider is disposed here so it does not
     * outlive the view model.
     */
    override fun onCleared() {
        bmrFactorProvider.dispose()
    }

    fun setFormData(value: UiBmrRequestForm) {
        // setValue must run on the main thread; switchMap calls getBmrFactor again for every value
        // set, even one equal to the last form.
        query.value = value
    }

}
