/*
 * Repository for diet data that holds the injected MyDietService and provides the SessionManager
 * that its NetworkRepository base declares as an overridable member.
 */
package pl.garrofen.feature.mydiet.repository

import javax.inject.Inject
import pl.garrofen.base.network.repository.NetworkRepository
import pl.garrofen.base.network.repository.session.SessionManager
import pl.garrofen.feature.mydiet.network.service.MyDietService

class MyDietRepositoryImpl @Inject constructor(
    private val myDietService: MyDietService,
    override val sessionManager: SessionManager
): MyDietRepository, NetworkRepository()
