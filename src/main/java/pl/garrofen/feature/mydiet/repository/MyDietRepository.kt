/*
 * Repository contract that declares no members, so nothing can be called through it.
 */
package pl.garrofen.feature.mydiet.repository

interface MyDietRepository
