package pl.garrofen.feature.mydiet.network.service

/**
 * My diet reads its data through the user panel service; this service has no calls of its own.
 */
interface MyDietService
