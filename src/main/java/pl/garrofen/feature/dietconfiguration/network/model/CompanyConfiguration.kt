/*
 * Pairs nullable company info with a required test-order configuration in one immutable value.
 */
package pl.garrofen.feature.dietconfiguration.network.model

import pl.garrofen.feature.common.company.model.NetworkCompanyInfo
import pl.garrofen.feature.common.company.model.NetworkTestOrderConfiguration

data class CompanyConfiguration(val companyInfo: NetworkCompanyInfo?, val testOrderConfiguration: NetworkTestOrderConfiguration)
